/*
 * Keeps the add-address form's views and an AddressViewModel in step in both directions, and sends
 * two button clicks to click and proxyClick handlers. Setters and field-change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads
 * only the view-model fields whose bits are set, re-registers observers on them, and writes their
 * text into the edit fields and the area label. Text typed into the detail-address, contact-name
 * and phone fields flows back into the view model through three InverseBindingListeners. Bit 0x200
 * is set only by invalidateAll, and it triggers the one-time install of listeners, text watchers
 * and the filter.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevan.commonlib.BR;
import com.vallevan.commonlib.R;
import com.vallevan.commonlib.generated.callback.OnClickListener;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding implements com.vallevan.commonlib.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, slots 6 to 20. Slot 0 is the root, and
        // slots 1 to 5 are the views with binding expressions, which mapBindings finds by their
        // binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.clInputAddress, 7);
        sViewsWithIds.put(R.id.clLinkMan, 8);
        sViewsWithIds.put(R.id.tvLinkMan, 9);
        sViewsWithIds.put(R.id.viewDivisionLinkMan, 10);
        sViewsWithIds.put(R.id.clPhone, 11);
        sViewsWithIds.put(R.id.tvPhone, 12);
        sViewsWithIds.put(R.id.viewDivisionPhone, 13);
        sViewsWithIds.put(R.id.clArea, 14);
        sViewsWithIds.put(R.id.tvArea, 15);
        sViewsWithIds.put(R.id.ivArrow, 16);
        sViewsWithIds.put(R.id.viewDivisionArea, 17);
        sViewsWithIds.put(R.id.clDetailAddress, 18);
        sViewsWithIds.put(R.id.tvDetailAddress, 19);
        sViewsWithIds.put(R.id.tvTip, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback wraps this binding with a source id (2 for the save button, 1 for the area
     * label), and _internalCallbackOnClick uses that id to pick the handler.
     */
    private final View.OnClickListener mCallback1;

    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array size: the root, five tagged views and fifteen id-only views
        // (slots 0 to 20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, ids 0 to 5, which must match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
                , (com.vallevan.commonlib.view.ShapeTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.vallevan.commonlib.view.WeconexClearEditText) bindings[4]
                , (com.vallevan.commonlib.view.WeconexClearEditText) bindings[1]
                , (com.vallevan.commonlib.view.WeconexClearEditText) bindings[2]
                , (android.widget.ImageView) bindings[16]
                , (com.vallevan.commonlib.view.TitleBar) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (com.vallevan.commonlib.view.AutoMoveTextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[13]
        );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.btnSave.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etLinkMan.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectArea.setTag(null);
        // Stores this binding on the root view so the library's lookup from a view back to its
        // binding can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first executeBindings pass has non-null
        // listeners to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x200, yet every group mask in executeBindings includes it. For example,
            // 0x200 & 0x313 = 0x200, which is nonzero, so every text binding is refreshed along
            // with the one-time setup.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because mDirtyFlags is written by setters, field-change callbacks and
        // executeBindings, which may run on different threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((com.vallevan.commonlib.click.CommProxyClick) variable);
        } else if (BR.click == variableId) {
            setClick((com.vallevan.commonlib.commUi.fragment.recycle.address.AddOrAmendAddressFragment.AddressProxyClick) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.commonlib.viewmodel.AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProxyClick(@Nullable com.vallevan.commonlib.click.CommProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized (this) {
            // 0x40 is in none of the masks tested in executeBindings, so a new proxyClick updates
            // no view. The click handler reads mProxyClick at click time instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    public void setClick(@Nullable com.vallevan.commonlib.commUi.fragment.recycle.address.AddOrAmendAddressFragment.AddressProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Like proxyClick, 0x80 triggers no view update. mClick is read only when the save
            // button is pressed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable com.vallevan.commonlib.viewmodel.AddressViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x100 is part of every group mask (0x313, 0x304, 0x308, 0x320), so a new view model
            // refreshes all text and moves every observer registration onto the new model's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each slot maps to one view-model
        // field and one dirty bit: province 0x1, city 0x2, street 0x4, linkUser 0x8, district
        // 0x10, linkPhone 0x20. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelProvince((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 1:
                return onChangeViewmodelCity((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 2:
                return onChangeViewmodelStreet((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 3:
                return onChangeViewmodelLinkUser((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 4:
                return onChangeViewmodelDistrict((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 5:
                return onChangeViewmodelLinkPhone((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelProvince(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelProvince, int fieldId) {
        // Only a whole-object change (BR._all) dirties the bit. Any other property id returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCity(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelStreet(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelLinkUser(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelLinkUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelDistrict(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelLinkPhone(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelLinkPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under one lock means a change that arrives while
            // binding runs sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All read results start as null, so with no view model or a missing field the matching
        // views are given null text.
        java.lang.String viewmodelProvinceGet = null;
        com.vallevan.commonlib.click.CommProxyClick proxyClick = mProxyClick;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelProvince = null;
        com.vallevan.commonlib.viewmodel.AddressViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCityGet = null;
        java.lang.String viewmodelCityGetViewmodelProvinceGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelCity = null;
        com.vallevan.commonlib.commUi.fragment.recycle.address.AddOrAmendAddressFragment.AddressProxyClick click = mClick;
        java.lang.String viewmodelDistrictGet = null;
        java.lang.String viewmodelCityGetViewmodelProvinceGetViewmodelDistrictGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelDistrict = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelStreet = null;
        java.lang.String viewmodelStreetGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelLinkUser = null;
        java.lang.String viewmodelLinkUserGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelLinkPhone = null;
        java.lang.String viewmodelLinkPhoneGet = null;

        // 0x33f covers bits 0 to 5, 8 and 9, that is, any observed field, the view model itself,
        // or full invalidation. When only click handlers changed (0x40 or 0x80), every read is
        // skipped.
        if ((dirtyFlags & 0x33fL) != 0) {


            // 0x313 = province 0x1 + city 0x2 + district 0x10 + viewmodel 0x100 + all 0x200. These
            // three fields are read together because the area label shows their combined text.
            if ((dirtyFlags & 0x313L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.province
                        viewmodelProvince = viewmodel.getProvince();
                        // read viewmodel.city
                        viewmodelCity = viewmodel.getCity();
                        // read viewmodel.district
                        viewmodelDistrict = viewmodel.getDistrict();
                    }
                    // Points observer slots 0, 1 and 4 at the current field objects, so later
                    // changes to them reach onFieldChange under those ids.
                    updateRegistration(0, viewmodelProvince);
                    updateRegistration(1, viewmodelCity);
                    updateRegistration(4, viewmodelDistrict);


                    if (viewmodelProvince != null) {
                        // read viewmodel.province.get()
                        viewmodelProvinceGet = viewmodelProvince.get();
                    }
                    if (viewmodelCity != null) {
                        // read viewmodel.city.get()
                        viewmodelCityGet = viewmodelCity.get();
                    }
                    if (viewmodelDistrict != null) {
                        // read viewmodel.district.get()
                        viewmodelDistrictGet = viewmodelDistrict.get();
                    }

                    // Plain string concatenation with no separator. For example, province "X",
                    // city "Y" and district "Z" become "XY", then "XYZ" on the next line.
                    viewmodelCityGetViewmodelProvinceGet = (viewmodelProvinceGet) + (viewmodelCityGet);

                    viewmodelCityGetViewmodelProvinceGetViewmodelDistrictGet = (viewmodelCityGetViewmodelProvinceGet) + (viewmodelDistrictGet);
            }
            // 0x304 = street 0x4 + viewmodel 0x100 + all 0x200.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.street
                        viewmodelStreet = viewmodel.getStreet();
                    }
                    updateRegistration(2, viewmodelStreet);


                    if (viewmodelStreet != null) {
                        // read viewmodel.street.get()
                        viewmodelStreetGet = viewmodelStreet.get();
                    }
            }
            // 0x308 = linkUser 0x8 + viewmodel + all.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.linkUser
                        viewmodelLinkUser = viewmodel.getLinkUser();
                    }
                    updateRegistration(3, viewmodelLinkUser);


                    if (viewmodelLinkUser != null) {
                        // read viewmodel.linkUser.get()
                        viewmodelLinkUserGet = viewmodelLinkUser.get();
                    }
            }
            // 0x320 = linkPhone 0x20 + viewmodel + all.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.linkPhone
                        viewmodelLinkPhone = viewmodel.getLinkPhone();
                    }
                    updateRegistration(5, viewmodelLinkPhone);


                    if (viewmodelLinkPhone != null) {
                        // read viewmodel.linkPhone.get()
                        viewmodelLinkPhoneGet = viewmodelLinkPhone.get();
                    }
            }
        }
        // Only invalidateAll sets 0x200, so click listeners, text watchers and the contact-name
        // filter are installed once, not again on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnSave.setOnClickListener(mCallback2);
            // Only the last argument is set. Each text change calls
            // etDetailAddressandroidTextAttrChanged, which writes the text into viewmodel.street.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailAddressandroidTextAttrChanged);
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.filterText(this.etLinkMan, true, 15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLinkMan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLinkManandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.tvSelectArea.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // content. This stops the loop of typing, writing to the view model, rebinding and
            // setting the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, viewmodelStreetGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLinkMan, viewmodelLinkUserGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewmodelLinkPhoneGet);
        }
        if ((dirtyFlags & 0x313L) != 0) {

            // The area label gets no text watcher, so it only displays the combined region text.
            // Presses on it go through mCallback1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectArea, viewmodelCityGetViewmodelProvinceGetViewmodelDistrictGet);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // click
        com.vallevan.commonlib.commUi.fragment.recycle.address.AddOrAmendAddressFragment.AddressProxyClick click = mClick;
        // click and proxyClick are copied into locals once, so a setter running concurrently
        // cannot swap or null them between the null check and the call.
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.vallevan.commonlib.click.CommProxyClick proxyClick = mProxyClick;



        // sourceId is the id given to the OnClickListener in the constructor: 2 for btnSave, 1 for
        // tvSelectArea.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no click handler set, a press on the save button does nothing.
                if (clickJavaLangObjectNull) {




                    click.updateAddress();
                }
                break;
            }
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Receives the area label itself as the argument. Does nothing while
                    // proxyClick is null.
                    proxyClick.toMapSearchFragment(tvSelectArea);
                }
                break;
            }
        }
    }
    /**
     * Reads the detail-address text and stores it in viewmodel.street, doing nothing if the view
     * model or street is null. That write comes back through onChangeViewmodelStreet (bit 0x4),
     * and the rebind's setText then skips the unchanged text.
     */
    private androidx.databinding.InverseBindingListener etDetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.street.get()
            //         is viewmodel.street.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailAddress);
            // localize variables for thread safety
            // viewmodel.street != null
            boolean viewmodelStreetJavaLangObjectNull = false;
            // viewmodel.street
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelStreet = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.vallevan.commonlib.viewmodel.AddressViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStreet = viewmodel.getStreet();

                viewmodelStreetJavaLangObjectNull = (viewmodelStreet) != (null);
                if (viewmodelStreetJavaLangObjectNull) {




                    viewmodelStreet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the street listener, but for etLinkMan and viewmodel.linkUser, which comes back
     * through bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etLinkManandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.linkUser.get()
            //         is viewmodel.linkUser.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLinkMan);
            // localize variables for thread safety
            // viewmodel.linkUser != null
            boolean viewmodelLinkUserJavaLangObjectNull = false;
            // viewmodel.linkUser
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelLinkUser = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.vallevan.commonlib.viewmodel.AddressViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLinkUser = viewmodel.getLinkUser();

                viewmodelLinkUserJavaLangObjectNull = (viewmodelLinkUser) != (null);
                if (viewmodelLinkUserJavaLangObjectNull) {




                    viewmodelLinkUser.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etPhone and viewmodel.linkPhone, which comes back through bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.linkPhone.get()
            //         is viewmodel.linkPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewmodel.linkPhone != null
            boolean viewmodelLinkPhoneJavaLangObjectNull = false;
            // viewmodel.linkPhone
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelLinkPhone = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.vallevan.commonlib.viewmodel.AddressViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLinkPhone = viewmodel.getLinkPhone();

                viewmodelLinkPhoneJavaLangObjectNull = (viewmodelLinkPhone) != (null);
                if (viewmodelLinkPhoneJavaLangObjectNull) {




                    viewmodelLinkPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.province
        flag 1 (0x2L): viewmodel.city
        flag 2 (0x4L): viewmodel.street
        flag 3 (0x8L): viewmodel.linkUser
        flag 4 (0x10L): viewmodel.district
        flag 5 (0x20L): viewmodel.linkPhone
        flag 6 (0x40L): proxyClick
        flag 7 (0x80L): click
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
