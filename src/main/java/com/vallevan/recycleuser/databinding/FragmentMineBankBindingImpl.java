/*
 * Wires the fragment_mine_bank views to their binding and passes each binding operation on to the
 * included refresh-list binding. The layout has no expressions of its own, so executeBindings only
 * clears its flags and runs the included binding. Invalidation, pending checks and the lifecycle
 * owner are all passed down so the included views stay in step with this one.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.BR;
import com.vallevan.recycleuser.R;

public class FragmentMineBankBindingImpl extends FragmentMineBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the size of the bindings array. The root at index 0 contains one include, stored at
        // index 1 and inflated from include_refresh_recycleview.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_refresh_recycleview"},
            new int[] {1},
            new int[] {com.vallevan.recycleuser.R.layout.include_refresh_recycleview});
        // Indexes 2 and 3 are views located by id with no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the included binding is tracked at id 0, so its changes reach
        // onChangeIncludeId.
        super(bindingComponent, root, 1
            , (com.vallevan.recycleuser.databinding.IncludeRefreshRecycleviewBinding) bindings[1]
            , (com.vallevan.commonlib.view.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Marks includeId as contained by this binding, so a rebind the included binding requests
        // is requested on this one instead.
        setContainedBinding(this.includeId);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        includeId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because it is executed only
        // from this binding's pass.
        if (includeId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables. Nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        includeId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeId((com.vallevan.recycleuser.databinding.IncludeRefreshRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeId(com.vallevan.recycleuser.databinding.IncludeRefreshRecycleviewBinding IncludeId, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1. The bit is not read
        // back, since executeBindings always runs the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(includeId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeId
        flag 1 (0x2L): null
    flag mapping end*/
}
