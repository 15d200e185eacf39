/*
 * Changes are tracked as bits in mDirtyFlags. setViewmodel ORs in 0x2, a change in the watched
 * field ORs in 0x1, and invalidateAll sets the flags to 0x4. executeBindings takes and clears the
 * flags under the lock, registers the current field in local slot 0 and rewrites the label. The
 * 0x7 mask covers all three bits, so any set bit leads to the same full recompute of the text.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.BR;
import com.vallevan.commonlib.R;

/**
 * Binds the skip label to viewmodel.timerValueFiled, so each countdown tick updates its text.
 */
public class ActivityBannerBindingImpl extends ActivityBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged tvSkip; ivBanner is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings[0..2], and the casts in the private constructor rely on that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: viewmodel.timerValueFiled in local slot 0.
        super(bindingComponent, root, 1
            , (com.vallevan.commonlib.view.alpha.AlphaImageView) bindings[2]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tags the layout put on the views leaves the views' tags free.
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the label even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set, so the caller can tell it is unknown here.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.commonlib.viewmodel.LaunchBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.vallevan.commonlib.viewmodel.LaunchBannerViewModel Viewmodel) {
        // The field is stored before the lock is taken. notifyPropertyChanged lets observers of
        // this binding see the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot registered by updateRegistration(0, ...) in executeBindings.
                return onChangeViewmodelTimerValueFiled((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTimerValueFiled(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelTimerValueFiled, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty. Returning true makes the base
        // class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh flags and is not lost.
            mDirtyFlags = 0;
        }
        com.vallevan.commonlib.viewmodel.LaunchBannerViewModel viewmodel = mViewmodel;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelTimerValueFiled = null;
        java.lang.String viewmodelTimerValueFiledGet = null;
        java.lang.String javaLangStringViewmodelTimerValueFiledGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.timerValueFiled
                    viewmodelTimerValueFiled = viewmodel.getTimerValueFiled();
                }
                // Registering a different or null field drops the watch on the previous one, so a
                // replaced view model's field stops triggering rebinds.
                updateRegistration(0, viewmodelTimerValueFiled);


                if (viewmodelTimerValueFiled != null) {
                    // read viewmodel.timerValueFiled.get()
                    viewmodelTimerValueFiledGet = viewmodelTimerValueFiled.get();
                }

                // read ("跳过 ") + (viewmodel.timerValueFiled.get())
                javaLangStringViewmodelTimerValueFiledGet = ("跳过 ") + (viewmodelTimerValueFiledGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For a field value "5" the label shows "跳过 5". The adapter skips the update when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, javaLangStringViewmodelTimerValueFiledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.timerValueFiled
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
