/*
 * Keeps the home screen's views in step with HomeViewModel and routes the reservation button's
 * clicks to ProxyClick. Setters and observable change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and redoes
 * only the view groups whose bits were set. Each of the view model's four observable fields,
 * goods1 to goods3 and locationAddressField, owns one registration slot and one dirty bit, while
 * bit 0x40 asks for a full rebind. Edits typed into tvLocation flow back into locationAddressField
 * through an inverse listener, so the location text moves both ways.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevan.recycleuser.R;

/**
 * Implements the callback Listener so the one OnClickListener built in the constructor, created
 * with source id 1, can forward clicks to _internalCallbackOnClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 0 to 11 hold the root and the views that do carry expressions. The slot
     * numbers must stay in step with the indices read in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spaceStateBar, 12);
        sViewsWithIds.put(R.id.ivCallPhone, 13);
        sViewsWithIds.put(R.id.smartRefreshLayout, 14);
        sViewsWithIds.put(R.id.containerBanner, 15);
        sViewsWithIds.put(R.id.tvRecycleGuide, 16);
        sViewsWithIds.put(R.id.tvRecycleClassify, 17);
        sViewsWithIds.put(R.id.tvIntegralIntroduce, 18);
        sViewsWithIds.put(R.id.clReservationRecycle, 19);
        sViewsWithIds.put(R.id.ivStep1, 20);
        sViewsWithIds.put(R.id.ivLed1, 21);
        sViewsWithIds.put(R.id.ivStep2, 22);
        sViewsWithIds.put(R.id.ivLed2, 23);
        sViewsWithIds.put(R.id.ivStep3, 24);
        sViewsWithIds.put(R.id.tvReservationRecycle, 25);
        sViewsWithIds.put(R.id.clRecycleGoods, 26);
        sViewsWithIds.put(R.id.clGoods1, 27);
        sViewsWithIds.put(R.id.clGoods2, 28);
        sViewsWithIds.put(R.id.clGoods3, 29);
    }
    // views
    @NonNull
    private final com.vallevan.commonlib.view.InsetConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in tvLocation once executeBindings has installed the watcher.
        // It reads mHomeViewModel at that moment, so edits go to whichever view model is current;
        // if the view model or its field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited location text back into homeViewModel.locationAddressField
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLocation);
            // localize variables for thread safety
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel
            com.vallevan.recycleuser.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
            // homeViewModel.locationAddressField
            com.vallevan.baselib.callback.databind.StringObservableField homeViewModelLocationAddressField = null;
            // homeViewModel.locationAddressField != null
            boolean homeViewModelLocationAddressFieldJavaLangObjectNull = false;



            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {




                homeViewModelLocationAddressField = homeViewModel.getLocationAddressField();

                homeViewModelLocationAddressFieldJavaLangObjectNull = (homeViewModelLocationAddressField) != (null);
                if (homeViewModelLocationAddressFieldJavaLangObjectNull) {




                    homeViewModelLocationAddressField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll then narrows it to
     * 0x40. The meaning of each bit is listed in the flag mapping at the end of the class; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 30 entries, slots 0 to 29, using the views'
     * tags and sViewsWithIds.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange. Each bindings index picks the view for the matching
        // parameter of FragmentHomeBinding, for example slot 1 for tvLocation and slot 2 for
        // btnReservationRecycle.
        super(bindingComponent, root, 4
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[2]
            , (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[27]
            , (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[28]
            , (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[29]
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[26]
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (com.vallevan.commonlib.view.alpha.AlphaImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[18]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[1]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[17]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            );
        // The tags on these views served only to find them while mapping, so they are cleared;
        // setRootTag then tags the root so the binding can be found again from the root view.
        this.btnReservationRecycle.setTag(null);
        this.ivGoods1.setTag(null);
        this.ivGoods2.setTag(null);
        this.ivGoods3.setTag(null);
        this.mboundView0 = (com.vallevan.commonlib.view.InsetConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoods1.setTag(null);
        this.tvGoods2.setTag(null);
        this.tvGoods3.setTag(null);
        this.tvGoodsDesc1.setTag(null);
        this.tvGoodsDesc2.setTag(null);
        this.tvGoodsDesc3.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x40, but 0x40 is part of every mask in executeBindings, so the first pass
        // binds every view and installs the click listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 already covers all the work that any other
                // bit would request.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change callback until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by BR id. It returns false for ids this layout does not
        // declare, and a value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (com.vallevan.recycleuser.BR.homeViewModel == variableId) {
            setHomeViewModel((com.vallevan.recycleuser.viewmodel.HomeViewModel) variable);
        }
        else if (com.vallevan.recycleuser.BR.click == variableId) {
            setClick((com.vallevan.recycleuser.click.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.vallevan.recycleuser.viewmodel.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four data masks (0x51, 0x52, 0x54, 0x58), so a new view model
            // makes the next pass reread all four fields and move each registration to the new
            // model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.homeViewModel);
        super.requestRebind();
    }
    public void setClick(@Nullable com.vallevan.recycleuser.click.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 passes the outer 0x7f test but no view group tests for it, so no view is
            // redone. Clicks read mClick when they happen, so the new handler takes effect without
            // rebinding the button.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under by updateRegistration in
        // executeBindings; for example, slot 1 is locationAddressField. Returning true asks for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelGoods2((androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelLocationAddressField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeHomeViewModelGoods1((androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelGoods3((androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelGoods2(androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse> HomeViewModelGoods2, int fieldId) {
        // Only a whole-field notification, BR._all, which ObservableField sends when its value is
        // replaced, marks goods2 dirty. Events for any other property id are ignored and return
        // false.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelLocationAddressField(com.vallevan.baselib.callback.databind.StringObservableField HomeViewModelLocationAddressField, int fieldId) {
        // Same rule as for goods2, but it sets bit 0x2, so only the location text is reread.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelGoods1(androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse> HomeViewModelGoods1, int fieldId) {
        // Sets bit 0x4, so only goods1's icon, name and description are redone.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelGoods3(androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse> HomeViewModelGoods3, int fieldId) {
        // Sets bit 0x8, so only goods3's views are redone.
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
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model, field or response leaves it null,
        // and the views then get null text and a null image path.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2TypeName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLocationAddressFieldGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1TypeDesc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Icon = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Icon = null;
        com.vallevan.commonlib.model.bean.response.RecycleTypeResponse androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Get = null;
        com.vallevan.recycleuser.click.ProxyClick click = mClick;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1TypeName = null;
        androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse> homeViewModelGoods2 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3TypeDesc = null;
        com.vallevan.recycleuser.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        com.vallevan.commonlib.model.bean.response.RecycleTypeResponse androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Get = null;
        com.vallevan.baselib.callback.databind.StringObservableField homeViewModelLocationAddressField = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Icon = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2TypeDesc = null;
        androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse> homeViewModelGoods1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3TypeName = null;
        androidx.databinding.ObservableField<com.vallevan.commonlib.model.bean.response.RecycleTypeResponse> homeViewModelGoods3 = null;
        com.vallevan.commonlib.model.bean.response.RecycleTypeResponse androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Get = null;

        // 0x7f covers all seven bits; when none is set, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is bit 0x40 (full rebind), 0x10 (new view model) or 0x1 (goods2 replaced). For
            // example, setHomeViewModel alone leaves 0x10, and 0x10 & 0x51 = 0x10, so this block
            // runs.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.goods2
                        homeViewModelGoods2 = homeViewModel.getGoods2();
                    }
                    // Registering slot 0 even with a null field drops the observer on any earlier
                    // goods2 field, so changes in an old view model no longer reach this binding.
                    updateRegistration(0, homeViewModelGoods2);


                    // get() can return null while the field holds no response; the name, icon and
                    // description then stay null.
                    if (homeViewModelGoods2 != null) {
                        // read homeViewModel.goods2.get()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Get = homeViewModelGoods2.get();
                    }

                if ((dirtyFlags & 0x51L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Get != null) {
                        // read homeViewModel.goods2.get().typeName
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2TypeName = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Get.getTypeName();
                        // read homeViewModel.goods2.get().bigIcon
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Icon = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Get.getBigIcon();
                        // read homeViewModel.goods2.get().typeDesc
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2TypeDesc = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Get.getTypeDesc();
                    }
                }
            }
            // 0x52 = 0x40 | 0x10 | 0x2, and only the location text depends on it.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.locationAddressField
                        homeViewModelLocationAddressField = homeViewModel.getLocationAddressField();
                    }
                    // Slot 1 routes later changes in locationAddressField to
                    // onChangeHomeViewModelLocationAddressField.
                    updateRegistration(1, homeViewModelLocationAddressField);


                    if (homeViewModelLocationAddressField != null) {
                        // read homeViewModel.locationAddressField.get()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLocationAddressFieldGet = homeViewModelLocationAddressField.get();
                    }
            }
            // 0x54 = 0x40 | 0x10 | 0x4 for goods1. A change in goods2 alone gives 0x1 & 0x54 = 0,
            // so goods1's views are left as they are.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.goods1
                        homeViewModelGoods1 = homeViewModel.getGoods1();
                    }
                    updateRegistration(2, homeViewModelGoods1);


                    if (homeViewModelGoods1 != null) {
                        // read homeViewModel.goods1.get()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Get = homeViewModelGoods1.get();
                    }

                if ((dirtyFlags & 0x54L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Get != null) {
                        // read homeViewModel.goods1.get().typeDesc
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1TypeDesc = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Get.getTypeDesc();
                        // read homeViewModel.goods1.get().typeName
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1TypeName = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Get.getTypeName();
                        // read homeViewModel.goods1.get().bigIcon
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Icon = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Get.getBigIcon();
                    }
                }
            }
            // 0x58 = 0x40 | 0x10 | 0x8 covers goods3 in the same way, with registration under slot
            // 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.goods3
                        homeViewModelGoods3 = homeViewModel.getGoods3();
                    }
                    updateRegistration(3, homeViewModelGoods3);


                    if (homeViewModelGoods3 != null) {
                        // read homeViewModel.goods3.get()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Get = homeViewModelGoods3.get();
                    }

                if ((dirtyFlags & 0x58L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Get != null) {
                        // read homeViewModel.goods3.get().bigIcon
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Icon = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Get.getBigIcon();
                        // read homeViewModel.goods3.get().typeDesc
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3TypeDesc = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Get.getTypeDesc();
                        // read homeViewModel.goods3.get().typeName
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3TypeName = androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Get.getTypeName();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener and the text watcher are installed only on a full rebind, bit 0x40,
            // because they do not depend on the variables. The watcher's first three callbacks are
            // null, so only tvLocationandroidTextAttrChanged runs.
            this.btnReservationRecycle.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLocationandroidTextAttrChanged);
        }
        // Redoes goods1's icon, name and description together from the values read above; goods2
        // and goods3 follow below with their own masks.
        if ((dirtyFlags & 0x54L) != 0) {

            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.loadImage(this.ivGoods1, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1Icon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods1, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1TypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsDesc1, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods1TypeDesc);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.loadImage(this.ivGoods2, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2Icon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods2, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2TypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsDesc2, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods2TypeDesc);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.loadImage(this.ivGoods3, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3Icon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods3, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3TypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsDesc3, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelGoods3TypeDesc);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // When the new text differs from the text shown, setText fires the watcher installed
            // above, which writes the same string back into locationAddressField.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLocationAddressFieldGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.vallevan.recycleuser.click.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is never read, because the reservation button's callback, id 1, is the only one
        // here. mClick is read at click time, so a null handler makes the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // Passes the bound button field rather than callbackArg_0; for this callback both
            // refer to the same view.
            click.toReservationRecycle(btnReservationRecycle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): homeViewModel.goods2
        flag 1 (0x2L): homeViewModel.locationAddressField
        flag 2 (0x4L): homeViewModel.goods1
        flag 3 (0x8L): homeViewModel.goods3
        flag 4 (0x10L): homeViewModel
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
