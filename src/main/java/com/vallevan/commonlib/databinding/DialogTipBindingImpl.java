/*
 * Concrete binding for dialog_tip. It turns the inflated tree into an array of views indexed by
 * the slot numbers in sViewsWithIds and casts them into the parent's typed fields. No variables or
 * observed fields exist, so the dirty flag is the only state. The constructor's invalidateAll
 * marks it and requests a rebind. executeBindings later clears it without changing any view, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

public class DialogTipBindingImpl extends DialogTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers per id; slot 0 is reserved for the ConstraintLayout root. Example:
        // tvConfirm maps to 5, so bindings[5] becomes the parent's second argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTipContent, 1);
        sViewsWithIds.put(R.id.viewHor, 2);
        sViewsWithIds.put(R.id.viewVer, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids; with sIncludes null, no included layouts are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered as the parent constructor declares them (tvCancel, tvConfirm,
        // tvTipContent, viewHor, viewVer), which is why slots 4, 5, 1, 2, 3 appear in that order.
        super(bindingComponent, root, 0
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[4]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag, and the next call attaches this binding to the root so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag because requestRebind may run executeBindings on another thread.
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
        // Ignores the id and value and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply to the views, so a pass only resets the flag to 0, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
