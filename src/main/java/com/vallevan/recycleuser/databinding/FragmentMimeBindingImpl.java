/*
 * Keeps the fragment_mime views in step with three variables. Observable fields on the user and
 * integral view models are read into the views, edits to the user-name view are written back to
 * the nick name field, and a click on one view is handed to the click handler. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, recomputes the values each dirty bit affects and pushes them to the
 * views. updateRegistration keeps one listener per observable field, with ids 0 to 5, and those
 * ids match both onFieldChange and the low six dirty bits.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallevan.baselib.callback.databind.StringObservableField;
import com.vallevan.commonlib.view.alpha.AlphaTextView;
import com.vallevan.recycleuser.BR;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.viewmodel.UserInfoViewModel;

/**
 * Implementing the click Listener lets mCallback6 route its clicks back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentMimeBindingImpl extends FragmentMimeBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 8 to 14 of the bindings array hold views that are found by id and carry no
        // expressions. Indexes 0 to 7 are the views found by their binding tags, which the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.clIntegral, 10);
        sViewsWithIds.put(R.id.tvCurIntegralText, 11);
        sViewsWithIds.put(R.id.tvTotalIntegralText, 12);
        sViewsWithIds.put(R.id.tvParticipateNumberText, 13);
        sViewsWithIds.put(R.id.rvOperation, 14);
    }
    // views
    @NonNull
    private final AlphaTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewmodel.nickName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvUserName);
            // If the view model or its nick-name field is null, the edit is dropped; nothing is
            // kept to apply later.
            UserInfoViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringObservableField viewmodelNickName = viewmodel.getNickName();
                if (viewmodelNickName != null) {
                    // Setting the field fires this binding's listener at registration id 2. That
                    // sets dirty bit 0x4, so the same text is pushed back to tvUserName on the
                    // next pass.
                    viewmodelNickName.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentMimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: the tag-found views at indexes 0 to 7 plus the id-found views at 8 to
        // 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding listens to, matching registration ids
        // 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[10]
            , (com.vallevan.commonlib.view.alpha.AlphaImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.github.forjrking.image.widget.SelectImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.vallevan.commonlib.view.AutoMoveTextView) bindings[2]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[3]
            );
        // Clears the tags that located these views during mapping. setRootTag then stores this
        // binding on the root so DataBindingUtil can find it again from the view.
        this.ivUserIcon.setTag(null);
        this.mboundView4 = (AlphaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvCurIntegralNumber.setTag(null);
        this.tvParticipateNumber.setTag(null);
        this.tvTotalIntegralNumber.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until it runs, the views show only what the layout itself
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x200 alone is enough because every mask tested
                // in executeBindings includes it. Example: 0x200 & 0x325 and 0x200 & 0x25a are
                // both non-zero, so all user and integral values are recomputed and the one-time
                // listeners are attached.
                mDirtyFlags = 0x200L;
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
        if (BR.integralViewmodel == variableId) {
            setIntegralViewmodel((com.vallevan.recycleuser.viewmodel.IntegralViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.vallevan.recycleuser.click.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.IntegralViewModel Integralviewmodel) {
        // Assigns before flagging so the next executeBindings reads the new view model. Bit 0x40
        // is in masks 0x242, 0x248 and 0x250, so all three integral values and their listeners are
        // refreshed.
        this.mIntegralViewmodel = Integralviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.integralViewmodel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.vallevan.recycleuser.click.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 appears in no mask in executeBindings, because the handler is read only
            // when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.UserInfoViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x100 appears in masks 0x301, 0x304 and 0x320, so a new user view model
            // refreshes phone, nick name and avatar and moves their listeners to the new fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration: 0 phone, 1 recycled
        // count, 2 nick name, 3 credit balance, 4 total credit, 5 avatar URL. Returning true asks
        // the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeIntegralViewmodelRecycledCount((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelNickName((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeIntegralViewmodelCreditBalance((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeIntegralViewmodelTotalCredit((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelAvatarUrl((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelPhone, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the phone
        // dirty. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegralViewmodelRecycledCount(com.vallevan.baselib.callback.databind.StringObservableField IntegralViewmodelRecycledCount, int fieldId) {
        // Same rule, with bit 0x2. Only the recycled-count branch (mask 0x242) and its view update
        // rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelNickName, int fieldId) {
        // Same rule, with bit 0x4, which drives mask 0x304: the nick name is reread and pushed to
        // tvUserName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegralViewmodelCreditBalance(com.vallevan.baselib.callback.databind.StringObservableField IntegralViewmodelCreditBalance, int fieldId) {
        // Same rule, with bit 0x8, which drives mask 0x248 for the credit balance.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegralViewmodelTotalCredit(com.vallevan.baselib.callback.databind.StringObservableField IntegralViewmodelTotalCredit, int fieldId) {
        // Same rule, with bit 0x10, which drives mask 0x250 for the total credit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAvatarUrl(androidx.databinding.ObservableField<java.lang.Object> ViewmodelAvatarUrl, int fieldId) {
        // Same rule, with bit 0x20, which drives mask 0x320. The avatar field holds an Object,
        // passed on unconverted.
        if (fieldId == BR._all) {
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
        // Takes and clears the bits under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one set of
        // references even if a setter runs meanwhile.
        com.vallevan.recycleuser.viewmodel.IntegralViewModel integralViewmodel = mIntegralViewmodel;
        com.vallevan.recycleuser.click.ProxyClick click = mClick;
        com.vallevan.baselib.callback.databind.StringObservableField integralViewmodelTotalCredit = null;
        com.vallevan.recycleuser.viewmodel.UserInfoViewModel viewmodel = mViewmodel;
        java.lang.String integralViewmodelRecycledCountStringValue = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelNickName = null;
        com.vallevan.baselib.callback.databind.StringObservableField integralViewmodelCreditBalance = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelPhone = null;
        com.vallevan.baselib.callback.databind.StringObservableField integralViewmodelRecycledCount = null;
        androidx.databinding.ObservableField<java.lang.Object> viewmodelAvatarUrl = null;
        java.lang.String integralViewmodelCreditBalanceStringValue = null;
        java.lang.String viewmodelPhoneStringValue = null;
        java.lang.String integralViewmodelTotalCreditStringValue = null;
        java.lang.String integralViewmodelCreditBalanceIntegralViewmodelCreditBalanceInMimeAndroidStringTextFen = null;
        java.lang.String integralViewmodelTotalCreditIntegralViewmodelTotalCreditInMimeAndroidStringTextFen = null;
        java.lang.String viewmodelNickNameViewmodelNickNameStringValue = null;
        java.lang.String integralViewmodelRecycledCountIntegralViewmodelRecycledCountInMimeAndroidStringTextCi = null;
        java.lang.Object viewmodelAvatarUrlViewmodelAvatarUrlValue = null;

        // 0x325 combines the user view model bit 0x100, the full-rebind bit 0x200 and the field
        // bits 0x1, 0x4 and 0x20. Any of them means at least one user-derived value must be read.
        if ((dirtyFlags & 0x325L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // A null view model leaves viewmodelPhone null, so updateRegistration drops
                    // the old listener and the phone view is given null.
                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    // Registers again on every pass so the listener moves when the view model
                    // supplies a different field object. Id 0 must match case 0 in onFieldChange.
                    updateRegistration(0, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.get()
                        viewmodelPhoneStringValue = viewmodelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.nickName
                        viewmodelNickName = viewmodel.getNickName();
                    }
                    // Registration id 2 ties nick-name changes to bit 0x4 through
                    // onChangeViewmodelNickName.
                    updateRegistration(2, viewmodelNickName);


                    if (viewmodelNickName != null) {
                        // read viewmodel.nickName.get()
                        viewmodelNickNameViewmodelNickNameStringValue = viewmodelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.avatarUrl
                        viewmodelAvatarUrl = viewmodel.getAvatarUrl();
                    }
                    // Registration id 5 ties avatar changes to bit 0x20.
                    updateRegistration(5, viewmodelAvatarUrl);


                    if (viewmodelAvatarUrl != null) {
                        // read viewmodel.avatarUrl.get()
                        viewmodelAvatarUrlViewmodelAvatarUrlValue = viewmodelAvatarUrl.get();
                    }
            }
        }
        // 0x25a gathers the integral view model bit 0x40, bit 0x200 and the field bits 0x2, 0x8
        // and 0x10.
        if ((dirtyFlags & 0x25aL) != 0) {


            if ((dirtyFlags & 0x242L) != 0) {
                    if (integralViewmodel != null) {
                        // read integralViewmodel.recycledCount
                        integralViewmodelRecycledCount = integralViewmodel.getRecycledCount();
                    }
                    // The recycled-count listener uses registration id 1. Its text is then joined
                    // with the text_ci string from the count view's resources.
                    updateRegistration(1, integralViewmodelRecycledCount);


                    if (integralViewmodelRecycledCount != null) {
                        // read integralViewmodel.recycledCount.get()
                        integralViewmodelRecycledCountStringValue = integralViewmodelRecycledCount.get();
                    }


                    // read (integralViewmodel.recycledCount.get()) + (@string/text_ci)
                    integralViewmodelRecycledCountIntegralViewmodelRecycledCountInMimeAndroidStringTextCi = (integralViewmodelRecycledCountStringValue) + (tvParticipateNumber.getResources().getString(R.string.text_ci));
            }
            // Credit balance: read, registered as id 3, then joined with the text_fen string
            // before display.
            if ((dirtyFlags & 0x248L) != 0) {
                    if (integralViewmodel != null) {
                        // read integralViewmodel.creditBalance
                        integralViewmodelCreditBalance = integralViewmodel.getCreditBalance();
                    }
                    updateRegistration(3, integralViewmodelCreditBalance);


                    if (integralViewmodelCreditBalance != null) {
                        // read integralViewmodel.creditBalance.get()
                        integralViewmodelCreditBalanceStringValue = integralViewmodelCreditBalance.get();
                    }


                    // read (integralViewmodel.creditBalance.get()) + (@string/text_fen)
                    integralViewmodelCreditBalanceIntegralViewmodelCreditBalanceInMimeAndroidStringTextFen = (integralViewmodelCreditBalanceStringValue) + (tvCurIntegralNumber.getResources().getString(R.string.text_fen));
            }
            // Total credit follows the same steps with registration id 4 and the same text_fen
            // suffix, taken from the total-credit view's resources.
            if ((dirtyFlags & 0x250L) != 0) {
                    if (integralViewmodel != null) {
                        // read integralViewmodel.totalCredit
                        integralViewmodelTotalCredit = integralViewmodel.getTotalCredit();
                    }
                    updateRegistration(4, integralViewmodelTotalCredit);


                    if (integralViewmodelTotalCredit != null) {
                        // read integralViewmodel.totalCredit.get()
                        integralViewmodelTotalCreditStringValue = integralViewmodelTotalCredit.get();
                    }


                    // read (integralViewmodel.totalCredit.get()) + (@string/text_fen)
                    integralViewmodelTotalCreditIntegralViewmodelTotalCreditInMimeAndroidStringTextFen = (integralViewmodelTotalCreditStringValue) + (tvTotalIntegralNumber.getResources().getString(R.string.text_fen));
            }
        }
            // View updates run only after all values are computed. Each one uses the same mask as
            // the branch that computed its value, so a view is touched only when its input may
            // have changed.
            if ((dirtyFlags & 0x320L) != 0) {

                com.vallevan.commonlib.bindadapter.DataBindBindAdapter.loadUserIcon(this.ivUserIcon, viewmodelAvatarUrlViewmodelAvatarUrlValue);
            }
            // Only invalidateAll sets 0x200, so the click listener and the text watcher are
            // attached once per full rebind rather than on every field change.
            if ((dirtyFlags & 0x200L) != 0) {

                this.mboundView4.setOnClickListener(mCallback6);
                // Only the after-change hook is supplied, as the inverse listener. The three null
                // callbacks mean no other handler runs on edits.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x248L) != 0) {

                // The third argument is passed through as written: 2 for both credit views and 0
                // for the recycled-count view.
                com.vallevan.commonlib.bindadapter.DataBindBindAdapter.showMaterialIntegral(this.tvCurIntegralNumber, integralViewmodelCreditBalanceIntegralViewmodelCreditBalanceInMimeAndroidStringTextFen, 2);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                com.vallevan.commonlib.bindadapter.DataBindBindAdapter.showMaterialIntegral(this.tvParticipateNumber, integralViewmodelRecycledCountIntegralViewmodelRecycledCountInMimeAndroidStringTextCi, 0);
            }
            if ((dirtyFlags & 0x250L) != 0) {

                com.vallevan.commonlib.bindadapter.DataBindBindAdapter.showMaterialIntegral(this.tvTotalIntegralNumber, integralViewmodelTotalCreditIntegralViewmodelTotalCreditInMimeAndroidStringTextFen, 2);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
                // This is what stops the write-back from tvUserNameandroidTextAttrChanged from
                // cycling between view and field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewmodelNickNameViewmodelNickNameStringValue);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                // The raw phone string, possibly null, goes to showStarPhoneNumber rather than
                // straight into the view.
                com.vallevan.commonlib.bindadapter.DataBindBindAdapter.showStarPhoneNumber(this.tvUserPhone, viewmodelPhoneStringValue);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.vallevan.recycleuser.click.ProxyClick click = mClick;


        // sourceId is not checked because only one callback, id 1, exists. A null handler makes
        // the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // The handler receives the user-icon view, not the clicked view passed in as
            // callbackArg_0.
            click.toUserInfo(ivUserIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): integralViewmodel.recycledCount
        flag 2 (0x4L): viewmodel.nickName
        flag 3 (0x8L): integralViewmodel.creditBalance
        flag 4 (0x10L): integralViewmodel.totalCredit
        flag 5 (0x20L): viewmodel.avatarUrl
        flag 6 (0x40L): integralViewmodel
        flag 7 (0x80L): click
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
