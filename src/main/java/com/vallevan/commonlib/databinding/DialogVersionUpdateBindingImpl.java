/*
 * Concrete binding for dialog_version_update. It collects the nine views it needs, the
 * LinearLayout root plus eight id-tagged views, in one mapBindings pass. It then passes them, cast
 * to their widget types, to the parent's final fields. Because no variables or observable fields
 * are bound, a dirty flag is the only state. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings checks it under the same lock.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id its index in the bindings array, from 1 to 8, with 0 left for the root.
        // Example: ivCloseTip gets 8, so bindings[8] is cast to ImageView and passed as the second
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clUpdateVersionContent, 1);
        sViewsWithIds.put(R.id.tvVersionNumber1, 2);
        sViewsWithIds.put(R.id.tvVersionNumber2, 3);
        sViewsWithIds.put(R.id.tvPackageSize, 4);
        sViewsWithIds.put(R.id.svVersionContent, 5);
        sViewsWithIds.put(R.id.tvVersionContent, 6);
        sViewsWithIds.put(R.id.tvAtOnceUpdate, 7);
        sViewsWithIds.put(R.id.ivCloseTip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogVersionUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and the eight mapped ids; no included layouts because sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVersionUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count; the casts are listed in the parent constructor's
        // parameter order, not by slot.
        super(bindingComponent, root, 0
            , (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag, then setRootTag records this binding on the root so later lookups
        // from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock so that a concurrent executeBindings cannot leave a half-seen value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without updating any view, so hasPendingBindings turns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
