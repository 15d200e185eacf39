/*
 * Maps the views of an inflated dialog_select_recycle_goods tree into the binding's fields and
 * tracks whether a rebind is pending, with no variables to write into them. The public constructor
 * has mapBindings fill a six-slot array. The private constructor casts slots 1 to 5 into the
 * superclass fields in the superclass's parameter order and slot 0 into mboundView0. mDirtyFlags
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

/**
 * Concrete binding for dialog_select_recycle_goods with no variables; rebinding does no view work.
 */
public class DialogSelectRecycleGoodsBindingImpl extends DialogSelectRecycleGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so five ids plus the root make the array length 6 used by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rvRecycleGoods, 2);
        sViewsWithIds.put(R.id.rvGoodsWeight, 3);
        sViewsWithIds.put(R.id.tvRest, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogSelectRecycleGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectRecycleGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is ivClose, rvGoodsWeight, rvRecycleGoods, tvConfirm, tvRest, which
        // maps to slots 1, 3, 2, 5, 4; a wrong index would fail its cast or put a view in the
        // wrong field.
        super(bindingComponent, root, 0
            , (com.vallevan.commonlib.view.alpha.AlphaImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[5]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, over the initial -1L, then schedules the rebind outside
                // the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set, though nothing is kept.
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
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
