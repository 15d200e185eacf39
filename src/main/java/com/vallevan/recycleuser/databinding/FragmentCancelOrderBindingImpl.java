/*
 * Binds the cancel-order screen to an OrderViewModel and a click handler. Two observable string
 * fields are kept in step with views in both directions: inputCancelOrderSeasonContent with the
 * reason edit text, and orderIntegral with the integral text view. Each field is watched in its
 * own observer slot (0 and 1), so a change to one refreshes only its view. Setters and field
 * notifications set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears the bits and re-reads only the fields whose bits are set. Taps on btnSubmit reach the
 * handler's cancelOrder through mCallback8.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevan.recycleuser.R;

public class FragmentCancelOrderBindingImpl extends FragmentCancelOrderBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 4 to 10. Slots 0 to 3 are the root ScrollView,
        // tvOrderIntegralValue, etCancelOrderReason and btnSubmit, the views that carry
        // expressions, for 11 in all.
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.clOrderIntegral, 5);
        sViewsWithIds.put(R.id.tvOrderIntegralTitle, 6);
        sViewsWithIds.put(R.id.clCancelReason, 7);
        sViewsWithIds.put(R.id.tvCancelReasonTitle, 8);
        sViewsWithIds.put(R.id.viewDivisionRecycleInfo, 9);
        sViewsWithIds.put(R.id.rvCancelOrderSeason, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private android.view.View.OnClickListener mCallback8;
    /**
     * Installed by executeBindings as the attr-changed hook on etCancelOrderReason, it copies the
     * edit text's current text into viewmodel.inputCancelOrderSeasonContent. If the view model or
     * its field is null, the text is not stored anywhere.
     */
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener etCancelOrderReasonTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.inputCancelOrderSeasonContent.get()
            //         is viewmodel.inputCancelOrderSeasonContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCancelOrderReason);
            // viewmodel
            com.vallevan.recycleuser.viewmodel.OrderViewModel viewmodel = mViewmodel;
            // viewmodel.inputCancelOrderSeasonContent != null
            boolean viewmodelInputCancelOrderSeasonContentJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelInputCancelOrderSeasonContent = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.inputCancelOrderSeasonContent
                viewmodelInputCancelOrderSeasonContent = viewmodel.getInputCancelOrderSeasonContent();


                viewmodelInputCancelOrderSeasonContentJavaLangObjectNull = (viewmodelInputCancelOrderSeasonContent) != (null);
                if (viewmodelInputCancelOrderSeasonContentJavaLangObjectNull) {




                    viewmodelInputCancelOrderSeasonContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Performs the same write-back for tvOrderIntegralValue, copying its current text into
     * viewmodel.orderIntegral whenever that view's text changes, with the same null checks.
     */
    @androidx.annotation.NonNull
    private androidx.databinding.InverseBindingListener tvOrderIntegralValueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.orderIntegral.get()
            //         is viewmodel.orderIntegral.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOrderIntegralValue);
            // viewmodel
            com.vallevan.recycleuser.viewmodel.OrderViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.orderIntegral
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelOrderIntegral = null;
            // viewmodel.orderIntegral != null
            boolean viewmodelOrderIntegralJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOrderIntegral = viewmodel.getOrderIntegral();


                viewmodelOrderIntegralJavaLangObjectNull = (viewmodelOrderIntegral) != (null);
                if (viewmodelOrderIntegralJavaLangObjectNull) {





                    viewmodelOrderIntegral.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags: 0x1 viewmodel.inputCancelOrderSeasonContent, 0x2 viewmodel.orderIntegral, 0x4 click, 0x8 viewmodel, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, matching the layout of sViewsWithIds plus the four expression-carrying views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: slot 0 is inputCancelOrderSeasonContent and slot 1 is
        // orderIntegral.
        super(bindingComponent, root, 2
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[3]
            , (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[7]
            , (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.vallevan.commonlib.view.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clearing the binding tags from the expression-carrying views; the root instead gets the
        // binding itself through setRootTag.
        this.btnSubmit.setTag(null);
        this.etCancelOrderReason.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderIntegralValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full pass re-reads both
                // fields and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Any id other than click and viewmodel is reported as not set.
        if (com.vallevan.recycleuser.BR.click == variableId) {
            setClick((com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment.CancelOrderProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment.CancelOrderProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in none of the masks 0x1b, 0x19, 0x1a or 0x10, so a new handler is picked up
            // only at tap time, when _internalCallbackOnClick reads mClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.OrderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model re-reads, re-registers and
            // rewrites both fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings.
                return onChangeViewmodelInputCancelOrderSeasonContent((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelOrderIntegral((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInputCancelOrderSeasonContent(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelInputCancelOrderSeasonContent, int fieldId) {
        // Only BR._all counts as a change; any other property id reports nothing changed.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrderIntegral(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelOrderIntegral, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a notification arriving mid-pass sets new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelInputCancelOrderSeasonContentGet = null;
        java.lang.String viewmodelOrderIntegralGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelInputCancelOrderSeasonContent = null;
        com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment.CancelOrderProxyClick click = mClick;
        com.vallevan.recycleuser.viewmodel.OrderViewModel viewmodel = mViewmodel;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelOrderIntegral = null;

        // 0x1b combines both field bits (0x1, 0x2), viewmodel (0x8) and all (0x10), and the inner
        // masks split it: 0x19 for the reason field and 0x1a for the integral. For example, if
        // orderIntegral notifies and sets 0x2, then 0x2 & 0x19 is 0, so the reason field is
        // neither re-read nor re-registered, while 0x2 & 0x1a is nonzero and only
        // tvOrderIntegralValue is rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.inputCancelOrderSeasonContent
                        viewmodelInputCancelOrderSeasonContent = viewmodel.getInputCancelOrderSeasonContent();
                    }
                    // Registering a null field drops the observer on the previous one when the
                    // view model or its field goes away.
                    updateRegistration(0, viewmodelInputCancelOrderSeasonContent);


                    if (viewmodelInputCancelOrderSeasonContent != null) {
                        // read viewmodel.inputCancelOrderSeasonContent.get()
                        viewmodelInputCancelOrderSeasonContentGet = viewmodelInputCancelOrderSeasonContent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.orderIntegral
                        viewmodelOrderIntegral = viewmodel.getOrderIntegral();
                    }
                    // Slot 1 is watched separately from slot 0, so each field's notification sets
                    // only its own bit.
                    updateRegistration(1, viewmodelOrderIntegral);


                    if (viewmodelOrderIntegral != null) {
                        // read viewmodel.orderIntegral.get()
                        viewmodelOrderIntegralGet = viewmodelOrderIntegral.get();
                    }
            }
        }
        // Listeners depend on no variable and are attached only on a full pass, the first one
        // after construction or one after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCancelOrderReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCancelOrderReasonTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOrderIntegralValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOrderIntegralValueTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText skips the write when the text already matches, which keeps the inverse
            // listener's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCancelOrderReason, viewmodelInputCancelOrderSeasonContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or field leaves the value null, and that null is what gets passed
            // to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderIntegralValue, viewmodelOrderIntegralGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment.CancelOrderProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A tap does nothing while no handler is set; sourceId is not checked because mCallback8
        // is this binding's only callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.cancelOrder();
        }
    }
}
