/*
 * Wires up the LinearLayout root, the btnQuitLogin view and the included list binding. Flag 0x1
 * records a change the include reported and 0x2 records a full invalidation. executeBindings
 * clears both and flushes the include, and invalidation and the lifecycle owner are passed down so
 * the include stays in step with this binding.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.BR;
import com.vallevan.commonlib.R;

/**
 * Has no expressions of its own; a rebind only flushes the included list binding.
 */
public class CommFragmentSettingBindingImpl extends CommFragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the include at 1 and the button found by id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_vertical_recycleview"},
            new int[] {1},
            new int[] {R.layout.include_vertical_recycleview});
        sViewsWithIds = new android.util.SparseIntArray();
        // btnQuitLogin is found by its id and lands in slot 2, which matches the cast in the
        // constructor.
        sViewsWithIds.put(R.id.btnQuitLogin, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[2]
            , (com.vallevan.commonlib.databinding.IncludeVerticalRecycleviewBinding) bindings[1]
            );
        // From here on, a rebind the include requests runs through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier 0x1, and either value keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means the requested rebind redraws it too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps this binding pending, so executePendingBindings does not return
        // early.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must share the owner for its LiveData-backed expressions to update.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.vallevan.commonlib.databinding.IncludeVerticalRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.vallevan.commonlib.databinding.IncludeVerticalRecycleviewBinding Include, int fieldId) {
        // Only BR._all counts, and returning true tells the base class to schedule a rebind.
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
        // There are no expressions of its own to evaluate, so only the include's pending bindings
        // run.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
