/*
 * Binds a nickname editing layout to a UserInfoViewModel and a click handler. The view model's
 * nickName observable field is written into the etNickName edit text, and text the user types
 * flows back into that same field. Taps on btnSave are forwarded to the handler's updateNickName.
 * Setters and field notifications only raise bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes every pending bit at once, updating just the views whose inputs
 * changed.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevan.recycleuser.R;

public class FragmentAmendNickNameBindingImpl extends FragmentAmendNickNameBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, at slots 3 to 5. Slots 0 to 2
        // hold the root and the two views that carry expressions in the layout, which makes the 6
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.clNickName, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private android.view.View.OnClickListener mCallback1;
    /**
     * Runs whenever etNickName's text changes, because executeBindings installs it as the text
     * watcher's attr-changed hook, and it writes the current text back into viewmodel.nickName. If
     * the view model or its field is null, the edit is dropped, so the write-back only works once
     * setViewmodel has supplied a model with a non-null nickName.
     */
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener etNickNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.nickName.get()
            //         is viewmodel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.nickName != null
            boolean viewmodelNickNameJavaLangObjectNull = false;
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelNickName = null;
            // viewmodel
            com.vallevan.recycleuser.viewmodel.UserInfoViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.nickName
                viewmodelNickName = viewmodel.getNickName();


                viewmodelNickNameJavaLangObjectNull = (viewmodelNickName) != (null);
                if (viewmodelNickNameJavaLangObjectNull) {




                    viewmodelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags: 0x1 viewmodel.nickName, 0x2 click, 0x4 viewmodel, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentAmendNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 6 slots indexed as described
        // for sViewsWithIds; the private constructor then casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAmendNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only slot 0,
        // viewmodel.nickName, is ever registered.
        super(bindingComponent, root, 1
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[2]
            , (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[4]
            , (com.vallevan.commonlib.view.WeconexClearEditText) bindings[1]
            , (com.vallevan.commonlib.view.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the binding tags left by the layout on the bound views; the root instead gets
        // the binding itself as its tag through setRootTag, so the binding can be found from the
        // view later.
        this.btnSave.setTag(null);
        this.etNickName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass; nothing is shown in the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, since 0x8 alone matches both masks
                // used in executeBindings (0xd and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded but not yet consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than click and viewmodel returns false so the caller knows the variable is
        // not part of this layout.
        if (com.vallevan.recycleuser.BR.click == variableId) {
            setClick((com.vallevan.recycleuser.ui.fragment.userinfo.AmendNicknameFragment.UpdateNickProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.vallevan.recycleuser.ui.fragment.userinfo.AmendNicknameFragment.UpdateNickProxyClick Click) {
        // The handler is stored before 0x2 is raised, but neither mask in executeBindings includes
        // 0x2, so a new handler takes effect at tap time through _internalCallbackOnClick rather
        // than through a rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.UserInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls within the 0xd mask, so swapping the view model re-reads nickName, moves
            // the observer to the new field and rewrites the edit text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the nickName field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewmodelNickName((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelNickName, int fieldId) {
        // Only the whole-object notification BR._all marks the nickname dirty; any other property
        // id reports no change.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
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
        // Flags are copied and cleared under the lock, so a change raised during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNickNameGet = null;
        com.vallevan.recycleuser.ui.fragment.userinfo.AmendNicknameFragment.UpdateNickProxyClick click = mClick;
        com.vallevan.recycleuser.viewmodel.UserInfoViewModel viewmodel = mViewmodel;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelNickName = null;

        // 0xd combines nickName (0x1), viewmodel (0x4) and all (0x8). For example, after
        // setViewmodel only 0x4 is set; 0x4 & 0xd is nonzero, so the text is refreshed, while the
        // 0x8 block that attaches listeners is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.nickName
                    viewmodelNickName = viewmodel.getNickName();
                }
                // Registering even a null field drops the observer on any earlier nickName field,
                // so an old view model stops driving the view.
                updateRegistration(0, viewmodelNickName);


                if (viewmodelNickName != null) {
                    // read viewmodel.nickName.get()
                    viewmodelNickNameGet = viewmodelNickName.get();
                }
        }
        // Listeners depend on no variable, so they are attached only on a full pass: the first one
        // after construction or one after a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSave.setOnClickListener(mCallback1);
            // Only the attr-changed hook is supplied; it is what carries typed text back into
            // nickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches. This
            // keeps the inverse listener's write-back from looping through another setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewmodelNickNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.vallevan.recycleuser.ui.fragment.userinfo.AmendNicknameFragment.UpdateNickProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A tap is ignored while no handler is set; sourceId is not checked because mCallback1 is
        // the only callback this binding creates.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.updateNickName();
        }
    }
}
