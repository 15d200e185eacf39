/*
 * Binds the login layout to a LoginViewModel and two click handlers, and keeps the views and the
 * observable fields in step in both directions. The setters and the field-change callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, re-reads only the affected fields, re-registers observers and pushes
 * the values into the views. Click wrappers built in the constructor carry numeric ids that are
 * routed through _internalCallbackOnClick to LoginProxyClick or ProxyClick methods. Three inverse
 * listeners copy the checkbox state and the edited text back into the view model. Listeners are
 * attached to views only in the full-rebind pass marked by bit 0x400.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevan.recycleuser.R;

/**
 * Implements the callback Listener interface so that every click wrapper built in the constructor
 * reports its id back to _internalCallbackOnClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * slots 12 to 16; mapBindings fills slots 0 to 11 from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ivTopBg lands in bindings[12] and reaches the superclass as its ImageView
        // argument.
        sViewsWithIds.put(R.id.ivTopBg, 12);
        sViewsWithIds.put(R.id.tvLoginWelcomeText, 13);
        sViewsWithIds.put(R.id.clLoginBg, 14);
        sViewsWithIds.put(R.id.tvPhoneText, 15);
        sViewsWithIds.put(R.id.tvVerifyCode, 16);
    }
    // views
    @NonNull
    private final com.vallevan.commonlib.view.ShapeTextView mboundView0;
    /**
     * The number in a field name and the id given to its wrapper differ, so the id decides the
     * handler; for example, mCallback9 carries id 6.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks root and fills a 17-slot array (indices 0 to 16), which the private
     * constructor unpacks.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, matching cases 0 to 5 in onFieldChange; each cast
        // must match the view type found at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[10]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (com.vallevan.commonlib.view.InsetConstraintLayout) bindings[0]
            , (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[14]
            , (com.vallevan.commonlib.view.WeconexClearEditText) bindings[2]
            , (com.vallevan.commonlib.view.WeconexClearEditText) bindings[4]
            , (com.vallevan.commonlib.view.alpha.AlphaImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[8]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[11]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[6]
            );
        // Clears the tag that located each view during mapping, so the tag does not stay on the
        // view.
        this.btnFastLogin.setTag(null);
        this.btnLogin.setTag(null);
        this.cbAgreement.setTag(null);
        this.clLayout.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etVerifyCode.setTag(null);
        this.ivFinish.setTag(null);
        // Slot 3 has no public field in the superclass and is kept here; executeBindings drives it
        // from the phone-focus field.
        this.mboundView0 = (com.vallevan.commonlib.view.ShapeTextView) bindings[3];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvChangeIp.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.verifyCodeUnderLine.setTag(null);
        // Links root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 6);
        // Ids route as follows in _internalCallbackOnClick, per the setOnClickListener calls in
        // executeBindings: 1 ivFinish, 2 tvGetVerifyCode, 3 tvAgreement, 4 btnLogin, 5
        // btnFastLogin, 6 tvChangeIp.
        mCallback7 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 4);
        // Leaves only bit 0x400 pending; the first pass therefore reads every field and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x400 is part of every mask tested in executeBindings,
        // so any other pending bit adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    /**
     * True while any bit is waiting, including the all-ones starting value that the field holds
     * before invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not use, so callers can
     * tell the variable was not accepted; a value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.vallevan.recycleuser.BR.constant == variableId) {
            setConstant((com.vallevan.commonlib.network.H5HostConfig) variable);
        }
        else if (com.vallevan.recycleuser.BR.loginClick == variableId) {
            setLoginClick((com.vallevan.recycleuser.ui.fragment.login.LoginFragment.LoginProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.click == variableId) {
            setClick((com.vallevan.recycleuser.click.ProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConstant(@Nullable com.vallevan.commonlib.network.H5HostConfig Constant) {
        this.mConstant = Constant;
    }
    /**
     * Sets bit 7 (0x80); the click routing reads mLoginClick when a click happens, so a handler
     * replaced here serves the next click without reattaching listeners.
     */
    public void setLoginClick(@Nullable com.vallevan.recycleuser.ui.fragment.login.LoginFragment.LoginProxyClick LoginClick) {
        this.mLoginClick = LoginClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.loginClick);
        super.requestRebind();
    }
    /**
     * Sets bit 8 (0x100); like mLoginClick, mClick is read at click time.
     */
    public void setClick(@Nullable com.vallevan.recycleuser.click.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.click);
        super.requestRebind();
    }
    /**
     * Bit 9 (0x200) is in every field mask, so the next pass re-reads all six observables from the
     * new model and moves the registrations onto them; a null model unregisters them and the views
     * receive the defaults.
     */
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot passed to
     * updateRegistration, and returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsFocusInputPhoneField((com.vallevan.baselib.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSelectAgreement((com.vallevan.baselib.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIsFocusInputSmsCodeField((com.vallevan.baselib.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelSmsCode((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelPhone((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelCurIpField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-value change, marks bit 0 (0x1); any other property id returns false
     * and schedules nothing.
     */
    private boolean onChangeViewmodelIsFocusInputPhoneField(com.vallevan.baselib.callback.databind.BooleanObservableField ViewmodelIsFocusInputPhoneField, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2 (agreement checkbox).
     */
    private boolean onChangeViewmodelIsSelectAgreement(com.vallevan.baselib.callback.databind.BooleanObservableField ViewmodelIsSelectAgreement, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, marking bit 0x4 (code underline focus).
     */
    private boolean onChangeViewmodelIsFocusInputSmsCodeField(com.vallevan.baselib.callback.databind.BooleanObservableField ViewmodelIsFocusInputSmsCodeField, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, marking bit 0x8 (code text).
     */
    private boolean onChangeViewmodelSmsCode(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelSmsCode, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4, marking bit 0x10 (phone text).
     */
    private boolean onChangeViewmodelPhone(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelPhone, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 5, marking bit 0x20 (IP text).
     */
    private boolean onChangeViewmodelCurIpField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelCurIpField, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, false booleans) are what the views receive when the view
        // model or a field is null.
        java.lang.String viewmodelSmsCodeGet = null;
        com.vallevan.recycleuser.ui.fragment.login.LoginFragment.LoginProxyClick loginClick = mLoginClick;
        com.vallevan.recycleuser.click.ProxyClick click = mClick;
        com.vallevan.recycleuser.viewmodel.LoginViewModel viewmodel = mViewmodel;
        boolean viewmodelIsFocusInputPhoneFieldGet = false;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelSmsCode = null;
        java.lang.String viewmodelPhoneGet = null;
        java.lang.String viewmodelCurIpFieldGet = null;
        com.vallevan.baselib.callback.databind.BooleanObservableField viewmodelIsFocusInputSmsCodeField = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelPhone = null;
        boolean viewmodelIsFocusInputSmsCodeFieldGet = false;
        boolean viewmodelIsSelectAgreementGet = false;
        com.vallevan.baselib.callback.databind.BooleanObservableField viewmodelIsFocusInputPhoneField = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelCurIpField = null;
        com.vallevan.baselib.callback.databind.BooleanObservableField viewmodelIsSelectAgreement = null;

        // 0x63f = 0x400 | 0x200 | 0x3f: a full invalidate, a new view model or a change in any of
        // the six fields enters this block.
        if ((dirtyFlags & 0x63fL) != 0) {


            // 0x601 = 0x400 | 0x200 | 0x1; for example, flags of 0x10 (phone only) skip this
            // block, and the phone-focus view is left untouched.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isFocusInputPhoneField
                        viewmodelIsFocusInputPhoneField = viewmodel.isFocusInputPhoneField();
                    }
                    // Registers slot 0 on the current field object, or clears the slot when it is
                    // null, so a field replaced by a new model is observed and its later changes
                    // reach onFieldChange case 0.
                    updateRegistration(0, viewmodelIsFocusInputPhoneField);


                    // safeUnbox turns a null Boolean from get() into false.
                    if (viewmodelIsFocusInputPhoneField != null) {
                        // read viewmodel.isFocusInputPhoneField.get()
                        viewmodelIsFocusInputPhoneFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFocusInputPhoneField.get());
                    }
            }
            // Slot 1 follows the same read, register and unbox steps for the agreement flag.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSelectAgreement
                        viewmodelIsSelectAgreement = viewmodel.isSelectAgreement();
                    }
                    updateRegistration(1, viewmodelIsSelectAgreement);


                    if (viewmodelIsSelectAgreement != null) {
                        // read viewmodel.isSelectAgreement.get()
                        viewmodelIsSelectAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectAgreement.get());
                    }
            }
            // Slot 2: sms-code focus flag.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isFocusInputSmsCodeField
                        viewmodelIsFocusInputSmsCodeField = viewmodel.isFocusInputSmsCodeField();
                    }
                    updateRegistration(2, viewmodelIsFocusInputSmsCodeField);


                    if (viewmodelIsFocusInputSmsCodeField != null) {
                        // read viewmodel.isFocusInputSmsCodeField.get()
                        viewmodelIsFocusInputSmsCodeFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFocusInputSmsCodeField.get());
                    }
            }
            // Slot 3: the sms code string; a null field leaves the text null.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.smsCode
                        viewmodelSmsCode = viewmodel.getSmsCode();
                    }
                    updateRegistration(3, viewmodelSmsCode);


                    if (viewmodelSmsCode != null) {
                        // read viewmodel.smsCode.get()
                        viewmodelSmsCodeGet = viewmodelSmsCode.get();
                    }
            }
            // Slot 4: the phone string.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    updateRegistration(4, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.get()
                        viewmodelPhoneGet = viewmodelPhone.get();
                    }
            }
            // Slot 5: the current IP string shown on tvChangeIp.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.curIpField
                        viewmodelCurIpField = viewmodel.getCurIpField();
                    }
                    updateRegistration(5, viewmodelCurIpField);


                    if (viewmodelCurIpField != null) {
                        // read viewmodel.curIpField.get()
                        viewmodelCurIpFieldGet = viewmodelCurIpField.get();
                    }
            }
        }
        // Runs only on a full invalidate, so listeners are attached once; the click wrappers read
        // their handlers at click time, so the handler setters do not need this block.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnFastLogin.setOnClickListener(mCallback3);
            this.btnLogin.setOnClickListener(mCallback6);
            // No plain change listener, only agreementCheckedChanged, so ticking the box writes
            // back into isSelectAgreement.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementCheckedChanged);
            // Only the last argument is set, phoneTextChanged, so every edit to the phone field is
            // copied into viewmodel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextChanged);
            // Same for the verification code field and viewmodel.smsCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeTextChanged);
            this.ivFinish.setOnClickListener(mCallback5);
            this.tvAgreement.setOnClickListener(mCallback7);
            this.tvChangeIp.setOnClickListener(mCallback9);
            // Applied to tvChangeIp with true once per full pass; its effect is defined in
            // DataBindBindAdapter.
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.debugShowView(this.tvChangeIp, true);
            this.tvGetVerifyCode.setOnClickListener(mCallback8);
        }
        // Each view update uses the same mask as its read block above, so a view changes only when
        // its own field, the model or everything is dirty.
        if ((dirtyFlags & 0x602L) != 0) {

            // setChecked skips the call when the box already has this state, which keeps the
            // inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewmodelIsSelectAgreementGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // setText skips text that is already equal, so echoing back what the user just typed
            // does not reset the cursor or loop through phoneTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewmodelSmsCodeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The phone-focus flag drives mboundView0 (slot 3) through
            // DataBindBindAdapter.isSelectView.
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.isSelectView(this.mboundView0, viewmodelIsFocusInputPhoneFieldGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeIp, viewmodelCurIpFieldGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The sms-code focus flag drives the underline view in the same way.
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.isSelectView(this.verifyCodeUnderLine, viewmodelIsFocusInputSmsCodeFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginClick != null
        boolean loginClickJavaLangObjectNull = false;
        // loginClick
        com.vallevan.recycleuser.ui.fragment.login.LoginFragment.LoginProxyClick loginClick = mLoginClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.vallevan.recycleuser.click.ProxyClick click = mClick;



        // The local copies taken above are used here; a null handler means the click is silently
        // ignored.
        switch(sourceId) {
            // Id 5 is btnFastLogin, which calls fastLogin.
            case 5: {
                loginClickJavaLangObjectNull = (loginClick) != (null);
                if (loginClickJavaLangObjectNull) {


                    loginClick.fastLogin();
                }
                break;
            }
            // Id 3 is tvAgreement, which passes that view to toUserAgreement.
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toUserAgreement(this.tvAgreement);
                }
                break;
            }
            // Id 1 is ivFinish, which passes that view to finish on the shared ProxyClick.
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.finish(this.ivFinish);
                }
                break;
            }
            // Id 6 is tvChangeIp, which calls changeIp.
            case 6: {
                loginClickJavaLangObjectNull = (loginClick) != (null);
                if (loginClickJavaLangObjectNull) {


                    loginClick.changeIp();
                }
                break;
            }
            // Id 4 is btnLogin, which calls login.
            case 4: {
                loginClickJavaLangObjectNull = (loginClick) != (null);
                if (loginClickJavaLangObjectNull) {


                    loginClick.login();
                }
                break;
            }
            // Id 2 is tvGetVerifyCode, which calls captcha.
            case 2: {
                loginClickJavaLangObjectNull = (loginClick) != (null);
                if (loginClickJavaLangObjectNull) {


                    loginClick.captcha();
                }
                break;
            }
        }
    }
    // Listener Impl
    private androidx.databinding.InverseBindingListener agreementCheckedChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the box state at the moment of the change and writes it into isSelectAgreement,
        // doing nothing when the model or the field is null; the resulting slot-1 change schedules
        // a rebind in which setChecked finds the same state.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isSelectAgreement
            //         is viewmodel.isSelectAgreement.set((Boolean) callbackArg_0)
            boolean callbackArg0 = cbAgreement.isChecked();
            // localize variables for thread safety
            // viewmodel.isSelectAgreement
            com.vallevan.baselib.callback.databind.BooleanObservableField viewmodelIsSelectAgreement = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.isSelectAgreement != null
            boolean viewmodelIsSelectAgreementJavaLangObjectNull = false;
            // viewmodel
            com.vallevan.recycleuser.viewmodel.LoginViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelIsSelectAgreement = viewmodel.isSelectAgreement();

                viewmodelIsSelectAgreementJavaLangObjectNull = (viewmodelIsSelectAgreement) != (null);
                if (viewmodelIsSelectAgreementJavaLangObjectNull) {




                    viewmodelIsSelectAgreement.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Attached to etPhoneNumber in the full pass; it copies the field's current text into
     * viewmodel.phone.
     */
    private androidx.databinding.InverseBindingListener phoneTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone
            //         is viewmodel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewmodel.phone
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelPhone = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phone != null
            boolean viewmodelPhoneJavaLangObjectNull = false;
            // viewmodel
            com.vallevan.recycleuser.viewmodel.LoginViewModel viewmodel = mViewmodel;



            // Uses the model captured in the local, so a model swapped while this runs is not
            // half-read.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhone = viewmodel.getPhone();

                viewmodelPhoneJavaLangObjectNull = (viewmodelPhone) != (null);
                if (viewmodelPhoneJavaLangObjectNull) {




                    // The write fires slot 4 and schedules a rebind, and setText then skips the
                    // identical text.
                    viewmodelPhone.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Mirrors phoneTextChanged for etVerifyCode and viewmodel.smsCode, which is slot 3.
     */
    private androidx.databinding.InverseBindingListener verifyCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsCode
            //         is viewmodel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewmodel.smsCode != null
            boolean viewmodelSmsCodeJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.smsCode
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelSmsCode = null;
            // viewmodel
            com.vallevan.recycleuser.viewmodel.LoginViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSmsCode = viewmodel.getSmsCode();

                viewmodelSmsCodeJavaLangObjectNull = (viewmodelSmsCode) != (null);
                if (viewmodelSmsCodeJavaLangObjectNull) {




                    // The write marks bit 0x8, and the following pass finds etVerifyCode already
                    // showing this text.
                    viewmodelSmsCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isFocusInputPhoneField
        flag 1 (0x2L): viewmodel.isSelectAgreement
        flag 2 (0x4L): viewmodel.isFocusInputSmsCodeField
        flag 3 (0x8L): viewmodel.smsCode
        flag 4 (0x10L): viewmodel.phone
        flag 5 (0x20L): viewmodel.curIpField
        flag 7 (0x80L): loginClick
        flag 8 (0x100L): click
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
}
