/*
 * Wraps the FrameLayout root and the included crash log binding. Its flags record that the include
 * changed (0x1) or that everything was invalidated (0x2), and executeBindings clears them and runs
 * the include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach into the include, so the two bindings stay in step.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.BR;
import com.vallevan.commonlib.R;

/**
 * Concrete binding for activity_error. It has no variables of its own and only passes rebinds and
 * the lifecycle owner on to the included crash log binding.
 */
public class ActivityErrorBindingImpl extends ActivityErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Two slots: 0 is the root and 1 the included fragment_crash_log.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The included layout is looked up by its tag, and its binding is placed in bindings[1].
        sIncludes.setIncludes(0,
            new String[] {"fragment_crash_log"},
            new int[] {1},
            new int[] {R.layout.fragment_crash_log});
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes the include.
        super(bindingComponent, root, 1
            , (com.vallevan.commonlib.databinding.FragmentCrashLogBinding) bindings[1]
            );
        // Links the include to this binding, so a rebind the include asks for is run from here.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so one pass redraws both.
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
        // Pending work in the include counts as pending here, so a flush is not skipped.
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
        // The include gets the same owner, so its LiveData expressions follow this screen's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.vallevan.commonlib.databinding.FragmentCrashLogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.vallevan.commonlib.databinding.FragmentCrashLogBinding Include, int fieldId) {
        // Only BR._all marks the include dirty, and any other property id is ignored.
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
        // The flags are cleared without being read, because the only work is flushing the include.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
}
