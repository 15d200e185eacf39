/*
 * Binds the integral-withdraw home layout to an IntegralViewModel and a ProxyClick, keeping the
 * balance, exchangeable-amount, rule, tip and apply-button views in step with five observable
 * fields of the view model. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. Each observable is fetched and registered again
 * whenever its own bit or the view-model bit is set, so swapping the view model moves every
 * listener to the new fields. The apply button's click goes through mCallback18 back into this
 * object, which forwards it to whatever ProxyClick is current at click time.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevan.recycleuser.R;

public class FragmentIntegralWithdrawHomeBindingImpl extends FragmentIntegralWithdrawHomeBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry no bound expression to their slots in the
        // array mapBindings fills; slots 6 to 17 are used here, while slots 0 to 5 hold the root
        // and the views the bindings below write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbarLayout, 11);
        sViewsWithIds.put(R.id.clCurIntegral, 12);
        sViewsWithIds.put(R.id.tvCurIntegralText, 13);
        sViewsWithIds.put(R.id.tvCanExchangeText, 14);
        sViewsWithIds.put(R.id.tvUnit, 15);
        sViewsWithIds.put(R.id.tvExchangeRuleText, 16);
        sViewsWithIds.put(R.id.tvWithdrawDetailTitle, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener for the apply button; it calls back into _internalCallbackOnClick with source
     * id 1 and does not keep a ProxyClick, so a later setProxyClick takes effect without
     * reattaching the listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentIntegralWithdrawHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots, covering the root, the bound views and every
        // index in the table above; the private constructor then casts each slot to the view type
        // the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralWithdrawHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots, matching cases 0 to 4 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.vallevan.commonlib.view.TitleBar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the five bound views were found by their tags during mapBindings; those
        // tags are reset to null once the views are located.
        this.mboundView0.setTag(null);
        this.tvApplyWithdraw.setTag(null);
        this.tvCanExchangeNumber.setTag(null);
        this.tvCurIntegralNumber.setTag(null);
        this.tvExchangeRule.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set by its initializer, and invalidateAll replaces
        // that with flag 7 alone. That still makes the first pass bind everything, since every
        // mask in executeBindings, such as 0xc1, includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 alone is enough to run every branch of executeBindings; requestRebind
                // then schedules that pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between a setter or field change and the next
            // executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than proxyClick and viewmodel, so a caller can
        // tell that the layout declares no such variable.
        if (com.vallevan.recycleuser.BR.proxyClick == variableId) {
            setProxyClick((com.vallevan.recycleuser.click.ProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.vallevan.recycleuser.click.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Flag 5 (0x20) is in no mask in executeBindings (0xdf leaves it out), so this rebind
            // changes no view; the click path reads mProxyClick when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.IntegralViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 6 (0x40) is part of every view-model mask, so a new view model makes the next
            // pass read and register all five observables again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets the matching
        // flag bit. For example, slot 3 sets 0x8, which rebinds the exchangeable-amount view. Any
        // other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCreditBalance((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelIsApplyWithdrawField((com.vallevan.baselib.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelWithdrawTipField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelIntegralConversionRmb((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelWithdrawRuleIntegralNumberField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCreditBalance(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelCreditBalance, int fieldId) {
        // Only a change notice for the whole field (BR._all) marks the flag; notices for any other
        // property id return false and leave the view unchanged. The four handlers below follow
        // the same rule.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsApplyWithdrawField(com.vallevan.baselib.callback.databind.BooleanObservableField ViewmodelIsApplyWithdrawField, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWithdrawTipField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelWithdrawTipField, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIntegralConversionRmb(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelIntegralConversionRmb, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWithdrawRuleIntegralNumberField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelWithdrawRuleIntegralNumberField, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallevan.recycleuser.click.ProxyClick proxyClick = mProxyClick;
        com.vallevan.recycleuser.viewmodel.IntegralViewModel viewmodel = mViewmodel;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelCreditBalance = null;
        boolean viewmodelIsApplyWithdrawFieldSafeUnbox = false;
        java.lang.String viewmodelWithdrawTipFieldGet = null;
        java.lang.String viewmodelIntegralConversionRmbGet = null;
        com.vallevan.baselib.callback.databind.BooleanObservableField viewmodelIsApplyWithdrawField = null;
        java.lang.Boolean viewmodelIsApplyWithdrawFieldGet = null;
        java.lang.String viewmodelCreditBalanceGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelWithdrawTipField = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelIntegralConversionRmb = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelWithdrawRuleIntegralNumberField = null;
        java.lang.String viewmodelWithdrawRuleIntegralNumberFieldGetAndroidStringTextIntegralRual = null;
        java.lang.String viewmodelWithdrawRuleIntegralNumberFieldGet = null;

        // 0xdf covers flags 0 to 4, 6 and 7 but not 5, so a pass caused only by a proxyClick
        // change skips every view-model read.
        if ((dirtyFlags & 0xdfL) != 0) {


                // 0xc1 is the creditBalance bit (0x1) combined with the viewmodel and initial bits
                // (0xc0); each field below uses the same pattern of its own bit OR 0xc0.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewmodel.creditBalance
                        viewmodelCreditBalance = null;
                    if (viewmodel != null) {
                        // read viewmodel.creditBalance
                        viewmodelCreditBalance = viewmodel.getCreditBalance();
                    }
                    // Registering slot 0 with the field just read moves the listener off a
                    // previous view model's field; with no view model the slot is registered with
                    // null.
                    updateRegistration(0, viewmodelCreditBalance);


                    if (viewmodelCreditBalance != null) {
                        // read viewmodel.creditBalance.get()
                        viewmodelCreditBalanceGet = viewmodelCreditBalance.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewmodel.isApplyWithdrawField
                        viewmodelIsApplyWithdrawField = null;
                    if (viewmodel != null) {
                        // read viewmodel.isApplyWithdrawField
                        viewmodelIsApplyWithdrawField = viewmodel.isApplyWithdrawField();
                    }
                    updateRegistration(1, viewmodelIsApplyWithdrawField);


                    if (viewmodelIsApplyWithdrawField != null) {
                        // read viewmodel.isApplyWithdrawField.get()
                        viewmodelIsApplyWithdrawFieldGet = viewmodelIsApplyWithdrawField.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.isApplyWithdrawField.get())
                    viewmodelIsApplyWithdrawFieldSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsApplyWithdrawFieldGet);
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewmodel.withdrawTipField
                        viewmodelWithdrawTipField = null;
                    if (viewmodel != null) {
                        // read viewmodel.withdrawTipField
                        viewmodelWithdrawTipField = viewmodel.getWithdrawTipField();
                    }
                    updateRegistration(2, viewmodelWithdrawTipField);


                    if (viewmodelWithdrawTipField != null) {
                        // read viewmodel.withdrawTipField.get()
                        viewmodelWithdrawTipFieldGet = viewmodelWithdrawTipField.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewmodel.integralConversionRmb
                        viewmodelIntegralConversionRmb = null;
                    if (viewmodel != null) {
                        // read viewmodel.integralConversionRmb
                        viewmodelIntegralConversionRmb = viewmodel.getIntegralConversionRmb();
                    }
                    updateRegistration(3, viewmodelIntegralConversionRmb);


                    if (viewmodelIntegralConversionRmb != null) {
                        // read viewmodel.integralConversionRmb.get()
                        viewmodelIntegralConversionRmbGet = viewmodelIntegralConversionRmb.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {



                        // read viewmodel.withdrawRuleIntegralNumberField
                        viewmodelWithdrawRuleIntegralNumberField = null;
                    if (viewmodel != null) {
                        // read viewmodel.withdrawRuleIntegralNumberField
                        viewmodelWithdrawRuleIntegralNumberField = viewmodel.getWithdrawRuleIntegralNumberField();
                    }
                    updateRegistration(4, viewmodelWithdrawRuleIntegralNumberField);


                    if (viewmodelWithdrawRuleIntegralNumberField != null) {
                        // read viewmodel.withdrawRuleIntegralNumberField.get()
                        viewmodelWithdrawRuleIntegralNumberFieldGet = viewmodelWithdrawRuleIntegralNumberField.get();
                    }
                    // read viewmodel.withdrawRuleIntegralNumberField.get() + @string/text_integral_rual
                    viewmodelWithdrawRuleIntegralNumberFieldGetAndroidStringTextIntegralRual = (viewmodelWithdrawRuleIntegralNumberFieldGet) + (tvExchangeRule.getResources().getString(R.string.text_integral_rual));
                }
        }
        // View updates run after all reads, and each uses the same mask as its read, so a view is
        // touched only when its own field, the view model or the initial flag changed.
        if ((dirtyFlags & 0xc2L) != 0) {

            tvApplyWithdraw.setEnabled(viewmodelIsApplyWithdrawFieldSafeUnbox);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on the first pass, because in this class only invalidateAll sets flag 7.
            this.tvApplyWithdraw.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The conversion value is handed to formatIntegral as a string, and that adapter
            // decides how it is displayed.
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.formatIntegral(this.tvCanExchangeNumber, viewmodelIntegralConversionRmbGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.formatIntegral(this.tvCurIntegralNumber, viewmodelCreditBalanceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvExchangeRule.setText(viewmodelWithdrawRuleIntegralNumberFieldGetAndroidStringTextIntegralRual);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewmodelWithdrawTipFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick
        com.vallevan.recycleuser.click.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // mProxyClick is read once into a local, so the null check and the call use the same
        // object; with no ProxyClick set, the click does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {



            // sourceId is not checked because this binding creates only one callback (id 1); the
            // bound button is passed rather than callbackArg_0.
            proxyClick.toIntegralWithdraw(tvApplyWithdraw);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.creditBalance
        flag 1 (0x2L): viewmodel.isApplyWithdrawField
        flag 2 (0x4L): viewmodel.withdrawTipField
        flag 3 (0x8L): viewmodel.integralConversionRmb
        flag 4 (0x10L): viewmodel.withdrawRuleIntegralNumberField
        flag 5 (0x20L): proxyClick
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
