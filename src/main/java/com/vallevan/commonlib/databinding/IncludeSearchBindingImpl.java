package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.BR;
import com.vallevan.commonlib.R;

/**
 * Binds etSearch text to keyboard both ways. Typing calls setKeyboard, which notifies BR.keyboard
 * so an including binding can copy the value into its own model.
 */
public class IncludeSearchBindingImpl extends IncludeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged etSearch; tvCancel is found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, etSearch at 1 found by its tag, and tvCancel at 2 found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[2]
            );
        // Clears the tag mapBindings used to locate etSearch, which leaves the view's tag free.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The next executeBindings both sets the text and
                // installs the watcher.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.keyboard == variableId) {
            // A value that is not a String throws ClassCastException here. null is accepted.
            setKeyboard((java.lang.String) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyboard(@Nullable java.lang.String Keyboard) {
        this.mKeyboard = Keyboard;
        synchronized(this) {
            // Only the keyboard bit is set, so a plain value change does not reinstall the
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        // Also heard by the inverse listener an including binding registers for BR.keyboard.
        notifyPropertyChanged(BR.keyboard);
        // Schedules executeBindings instead of writing the text now, so several sets in a row give
        // one view update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setKeyboard that arrives during
            // the view work sets its bit again and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyboard = mKeyboard;

        // 0x3 covers keyboard or a full rebind. For example, dirtyFlags 0x2 from invalidateAll
        // also writes the text.
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips text equal to what the box already shows, so the watcher does not
            // loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keyboard);
        }
        // Only a full rebind installs the watcher, so ordinary passes do not replace the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of keyboard
            //         is setKeyboard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);

            // Typing feeds back into setKeyboard, which marks flag 0x1. The pass that follows
            // finds the text unchanged.
            setKeyboard(((java.lang.String) (callbackArg_0)));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyboard
        flag 1 (0x2L): null
    flag mapping end*/
}
