/*
 * Maps the views of an inflated dialog_share tree into the binding's fields and keeps the
 * pending-rebind flag the base class reads, with no variables to bind. The public constructor has
 * mapBindings build a five-slot array, and the private one casts slots 1 to 4 into the superclass
 * fields and slot 0 into mboundView0. invalidateAll marks mDirtyFlags and schedules
 * executeBindings, which only clears it.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

/**
 * Concrete binding for dialog_share with no variables; rebinding does no view work.
 */
public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so four ids plus the root give the array size of 5 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvShareWx, 1);
        sViewsWithIds.put(R.id.tvShareWxFriends, 2);
        sViewsWithIds.put(R.id.tvQQ, 3);
        sViewsWithIds.put(R.id.tvSina, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tvQQ first, which is slot 3, then slots 1, 2 and 4; the indexes
        // must follow the slot numbers assigned above.
        super(bindingComponent, root, 0
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[3]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[1]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[2]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[4]
            );
        // The cast needs the layout's root view to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and replaces the initial -1L; requestRebind runs after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings sets the flags back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
