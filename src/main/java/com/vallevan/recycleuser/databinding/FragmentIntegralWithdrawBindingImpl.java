/*
 * Keeps the integral withdraw screen's views in step with an IntegralViewModel and two click
 * handlers, and sends user edits and taps back to them. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later swaps those flags out
 * under the lock and refreshes just the views whose bits are set. Text typed into etInputMoney
 * flows back into the view model through an inverse listener, while taps on tvAllWithdraw and
 * tvBank reach _internalCallbackOnClick by source id. The handler fields are read at tap time, so
 * replacing them needs no view refresh.
 */
package com.vallevan.recycleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.generated.callback.OnClickListener;

/**
 * Acting as OnClickListener.Listener lets both click callbacks funnel into one method that
 * switches on the id each callback was built with.
 */
public class FragmentIntegralWithdrawBindingImpl extends FragmentIntegralWithdrawBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id found by id to its slot in the bindings array. Slots 0 to 6 are the tagged
     * views that receive bound values or listeners instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.clWithdrawMoney, 8);
        sViewsWithIds.put(R.id.titleWithdrawMoney, 9);
        sViewsWithIds.put(R.id.tvMoneySymbol, 10);
        sViewsWithIds.put(R.id.viewDivision, 11);
        sViewsWithIds.put(R.id.tvCanWithdrawMoney, 12);
        sViewsWithIds.put(R.id.titleWithdrawMode, 13);
        sViewsWithIds.put(R.id.rvBank, 14);
        sViewsWithIds.put(R.id.clConfirm, 15);
        sViewsWithIds.put(R.id.tvDeductIntegerTitle, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * mCallback14 and mCallback15 are built once in the constructor and attached only on the full
     * 0x80 pass in executeBindings.
     */
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers

    private InverseBindingListener etInputMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etInputMoney's text changes and pushes the new text into
        // viewmodel.inputWithdrawField, the two-way half of the binding.
        @Override
        public void onChange() {
            //         Inverse of viewmodel.inputWithdrawField.get()
            //         is viewmodel.inputWithdrawField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputMoney);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.vallevan.recycleuser.viewmodel.IntegralViewModel viewmodel = mViewmodel;

            // mViewmodel is copied to a local first, so the null check and the use see the same
            // object. With no view model or no field, the typed text is simply dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.inputWithdrawField != null
                boolean viewmodelInputWithdrawFieldJavaLangObjectNull = false;
                // viewmodel.inputWithdrawField
                com.vallevan.baselib.callback.databind.StringObservableField viewmodelInputWithdrawField = viewmodel.getInputWithdrawField();

                viewmodelInputWithdrawFieldJavaLangObjectNull = (viewmodelInputWithdrawField) != (null);
                if (viewmodelInputWithdrawFieldJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so the next rebind writes the same text
                    // back. TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which keeps this round trip from looping.
                    viewmodelInputWithdrawField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentIntegralWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot per indexed view from 0 to 16.
        // mapBindings fills it from the view tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching the local field
        // ids 0 to 3 that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[8]
            , (com.vallevan.commonlib.view.WeconexClearEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.vallevan.commonlib.view.TitleBar) bindings[7]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[3]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The tags only served to locate these views during mapBindings, so they are reset to
        // null. setRootTag then marks the root so the binding can be found from it.
        this.btnConfirm.setTag(null);
        this.etInputMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllWithdraw.setTag(null);
        this.tvBank.setTag(null);
        this.tvCanExchangeNumber.setTag(null);
        this.tvDeductIntegerNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for
        // tvAllWithdraw, 2 for tvBank.
        mCallback14 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the listeners and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so it alone
            // forces every value branch, and it is the only bit that guards listener setup.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a handler bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than proxyClick, integralWithdrawClick and viewmodel returns false and
        // nothing is stored.
        if (com.vallevan.recycleuser.BR.proxyClick == variableId) {
            setProxyClick((com.vallevan.recycleuser.click.ProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.integralWithdrawClick == variableId) {
            setIntegralWithdrawClick((com.vallevan.recycleuser.ui.fragment.integral.IntegralWithdrawFragment.IntegralWithdrawClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable com.vallevan.recycleuser.click.ProxyClick ProxyClick) {
        // Bit 0x10 is recorded and a rebind requested, but no mask in executeBindings contains it,
        // so no view changes. The new handler is simply read on the next tvBank tap.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells listeners on this binding which variable changed, separately
        // from the view refresh that requestRebind schedules.
        notifyPropertyChanged(com.vallevan.recycleuser.BR.proxyClick);
        super.requestRebind();
    }
    public void setIntegralWithdrawClick(@Nullable com.vallevan.recycleuser.ui.fragment.integral.IntegralWithdrawFragment.IntegralWithdrawClick IntegralWithdrawClick) {
        this.mIntegralWithdrawClick = IntegralWithdrawClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.integralWithdrawClick);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.IntegralViewModel Viewmodel) {
        // Bit 0x40 is in every value mask, so a new view model causes all four of its fields to be
        // reread and re-registered on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // maps one observable field to its dirty bit. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInputWithdrawField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelIsApplyWithdrawField((com.vallevan.baselib.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIntegralConversionRmb((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelDeductIntegralField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInputWithdrawField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelInputWithdrawField, int fieldId) {
        // Only a whole-object change (BR._all) dirties the field. Any other property id returns
        // false and leaves the views untouched; the three handlers below follow the same rule.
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
    private boolean onChangeViewmodelIntegralConversionRmb(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelIntegralConversionRmb, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeductIntegralField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelDeductIntegralField, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while the views update
        // sets fresh bits and is handled in a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallevan.recycleuser.click.ProxyClick proxyClick = mProxyClick;
        java.lang.String integralConversionRmbViewmodelIntegralConversionRmbGet = null;
        boolean viewmodelIsApplyWithdrawFieldGet = false;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelInputWithdrawField = null;
        com.vallevan.baselib.callback.databind.BooleanObservableField viewmodelIsApplyWithdrawField = null;
        java.lang.String viewmodelInputWithdrawFieldGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelIntegralConversionRmb = null;
        com.vallevan.recycleuser.ui.fragment.integral.IntegralWithdrawFragment.IntegralWithdrawClick integralWithdrawClick = mIntegralWithdrawClick;
        java.lang.String deductIntegralFieldViewmodelDeductIntegralFieldGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelDeductIntegralField = null;
        com.vallevan.recycleuser.viewmodel.IntegralViewModel viewmodel = mViewmodel;

        // 0xcf is the union of the four value masks below. Handler bits 0x10 and 0x20 are left out
        // because no view shows them.
        if ((dirtyFlags & 0xcfL) != 0) {



                // Each mask pairs one field bit with 0x40 and 0x80. For example, if only
                // inputWithdrawField changed, dirtyFlags is 0x1, so only this block and the
                // etInputMoney update run.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.inputWithdrawField
                            viewmodelInputWithdrawField = viewmodel.getInputWithdrawField();
                        }
                        // Re-registering slot 0 moves the change listener to the current field
                        // object, dropping the old one if the view model or field was replaced. A
                        // null field just unregisters.
                        updateRegistration(0, viewmodelInputWithdrawField);


                        // If the field is missing, the local stays null and etInputMoney is given
                        // null text.
                        if (viewmodelInputWithdrawField != null) {
                            // read viewmodel.inputWithdrawField.get()
                            viewmodelInputWithdrawFieldGet = viewmodelInputWithdrawField.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isApplyWithdrawField
                            viewmodelIsApplyWithdrawField = viewmodel.isApplyWithdrawField();
                        }
                        updateRegistration(1, viewmodelIsApplyWithdrawField);


                        // safeUnbox turns a null Boolean into false, so the confirm button is
                        // disabled when the view model, the field or its value is missing.
                        if (viewmodelIsApplyWithdrawField != null) {
                            // read viewmodel.isApplyWithdrawField.get()
                            viewmodelIsApplyWithdrawFieldGet = ViewDataBinding.safeUnbox(viewmodelIsApplyWithdrawField.get());
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.integralConversionRmb
                            viewmodelIntegralConversionRmb = viewmodel.getIntegralConversionRmb();
                        }
                        updateRegistration(2, viewmodelIntegralConversionRmb);


                        if (viewmodelIntegralConversionRmb != null) {
                            // read viewmodel.integralConversionRmb.get()
                            integralConversionRmbViewmodelIntegralConversionRmbGet = viewmodelIntegralConversionRmb.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.deductIntegralField
                            viewmodelDeductIntegralField = viewmodel.getDeductIntegralField();
                        }
                        updateRegistration(3, viewmodelDeductIntegralField);


                        // After this read, the text from R.string.text_fen is appended to whatever
                        // the local holds, so tvDeductIntegerNumber always shows it as a suffix.
                        if (viewmodelDeductIntegralField != null) {
                            // read viewmodel.deductIntegralField.get()
                            deductIntegralFieldViewmodelDeductIntegralFieldGet = viewmodelDeductIntegralField.get();
                        }
                        // read (viewmodel.deductIntegralField.get()) + (@string/text_fen)
                        deductIntegralFieldViewmodelDeductIntegralFieldGet = (deductIntegralFieldViewmodelDeductIntegralFieldGet) + (tvDeductIntegerNumber.getResources().getString(R.string.text_fen));
                }
        }
        // View writes happen only after all reads, and only for dirty branches.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnConfirm.setEnabled(viewmodelIsApplyWithdrawFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputMoney, viewmodelInputWithdrawFieldGet);
        }
        // The text watcher and both click listeners are attached only on the full pass that
        // invalidateAll triggers, since they never depend on bound values.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputMoneyandroidTextAttrChanged);
            this.tvAllWithdraw.setOnClickListener(mCallback14);
            this.tvBank.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The conversion value is passed as-is to DataBindBindAdapter.formatIntegral, which
            // sets tvCanExchangeNumber instead of a plain setText.
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.formatIntegral(this.tvCanExchangeNumber, integralConversionRmbViewmodelIntegralConversionRmbGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductIntegerNumber, deductIntegralFieldViewmodelDeductIntegralFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        boolean proxyClickJavaLangObjectNull;
        // proxyClick
        com.vallevan.recycleuser.click.ProxyClick proxyClick = mProxyClick;
        // integralWithdrawClick
        boolean integralWithdrawClickJavaLangObjectNull;
        // integralWithdrawClick
        com.vallevan.recycleuser.ui.fragment.integral.IntegralWithdrawFragment.IntegralWithdrawClick integralWithdrawClick = mIntegralWithdrawClick;


        // The handlers were read into locals before the switch. A handler that is null at tap time
        // makes the tap do nothing.
        switch(sourceId) {
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.toMimeBank(this.tvBank);
                }
                break;
            }
            case 1: {
                // integralWithdrawClick != null
                integralWithdrawClickJavaLangObjectNull = (integralWithdrawClick) != (null);
                if (integralWithdrawClickJavaLangObjectNull) {




                    // allWithdrawClick takes no arguments, so the tapped view is not forwarded.
                    integralWithdrawClick.allWithdrawClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.inputWithdrawField
        flag 1 (0x2L): viewmodel.isApplyWithdrawField
        flag 2 (0x4L): viewmodel.integralConversionRmb
        flag 3 (0x8L): viewmodel.deductIntegralField
        flag 4 (0x10L): proxyClick
        flag 5 (0x20L): integralWithdrawClick
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
