/*
 * Binds the integral info list fragment layout. It maps the inflated views into slots and tracks
 * changes in a dirty-bit mask. On a rebind it copies three string fields from IntegralViewModel
 * into two TextViews and attaches two click listeners that call back into the click handler. The
 * setters and the field-change callbacks only set bits and request a rebind; executeBindings later
 * reads and clears the mask under the lock, then refreshes only the views whose bits are set. The
 * embedded refresh/recycler binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevan.recycleuser.BR;
import com.vallevan.recycleuser.R;

public class FragmentIntegralInfoListBindingImpl extends FragmentIntegralInfoListBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout in slot 0 includes include_refresh_recycleview, and that child binding
        // is stored in slot 4 of the six-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_refresh_recycleview"},
            new int[] {4},
            new int[] {R.layout.include_refresh_recycleview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The titlebar has an id but no expression, so it is given slot 5 only so the view can be
        // found and handed to the superclass.
        sViewsWithIds.put(R.id.titlebar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIntegralInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into six slots: 0 root layout, 1 the total TextView, 2
        // tvSelectTime, 3 ivArrow, 4 the included binding, 5 titlebar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches the cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.vallevan.recycleuser.databinding.IncludeRefreshRecycleviewBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.vallevan.commonlib.view.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.include);
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSelectTime.setTag(null);
        // setTag(null) removes the tag the layout used to locate each bound view, so the view tags
        // are free for other use.
        setRootTag(root);
        // listeners
        mCallback5 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners are built, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is set to 0x40 rather than OR'ed. 0x40 lies inside both masks in
                // executeBindings (0x62 and 0x6c), so this one bit forces every view to refresh
                // and the listeners to be attached.
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, because its bindings run from this binding's
        // executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than click and viewmodel returns false so the caller can tell it went
        // unused.
        if (BR.click == variableId) {
            setClick((com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment.IntegralObtainProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment.IntegralObtainProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is never tested in executeBindings. The click handlers read mClick when a
            // click happens, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.IntegralViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in both 0x62 and 0x6c, so a new viewmodel refreshes both text views and
            // registers its fields again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true tells the
        // superclass to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.vallevan.recycleuser.databinding.IncludeRefreshRecycleviewBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectDateField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelCountIntegralField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelPageTypeField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.vallevan.recycleuser.databinding.IncludeRefreshRecycleviewBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other fieldId returns false and
        // schedules nothing; the three field handlers below work the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectDateField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelSelectDateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountIntegralField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelCountIntegralField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPageTypeField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelPageTypeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A change that arrives during the
        // refresh then sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment.IntegralObtainProxyClick click = mClick;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelSelectDateField = null;
        com.vallevan.recycleuser.viewmodel.IntegralViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPageTypeFieldGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelCountIntegralField = null;
        java.lang.String viewmodelCountIntegralFieldGet = null;
        java.lang.String androidStringTextFenMboundView1 = null;
        java.lang.String viewmodelSelectDateFieldGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelPageTypeField = null;

        // 0x6e is the union of the two masks below. When only the click or include bits are set,
        // every viewmodel read is skipped.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectDateField
                        viewmodelSelectDateField = viewmodel.getSelectDateField();
                    }
                    // If the viewmodel is null, registering null removes the listener from the
                    // previous field, so the old field no longer triggers rebinds.
                    updateRegistration(1, viewmodelSelectDateField);


                    if (viewmodelSelectDateField != null) {
                        // read viewmodel.selectDateField.get()
                        viewmodelSelectDateFieldGet = viewmodelSelectDateField.get();
                    }
            }
            if ((dirtyFlags & 0x6cL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.countIntegralField
                        // read viewmodel.pageTypeField
                        viewmodelCountIntegralField = viewmodel.getCountIntegralField();
                        viewmodelPageTypeField = viewmodel.getPageTypeField();
                    }
                    updateRegistration(2, viewmodelCountIntegralField);
                    updateRegistration(3, viewmodelPageTypeField);


                    if (viewmodelCountIntegralField != null) {
                        // read viewmodel.countIntegralField.get()
                        viewmodelCountIntegralFieldGet = viewmodelCountIntegralField.get();
                    }
                    if (viewmodelPageTypeField != null) {
                        // read viewmodel.pageTypeField.get()
                        viewmodelPageTypeFieldGet = viewmodelPageTypeField.get();
                    }


                    // For example, pageType "A", count "120" and a text_fen string S give "A120S",
                    // with no separators between the parts.
                    androidStringTextFenMboundView1 = viewmodelPageTypeFieldGet+ viewmodelCountIntegralFieldGet+mboundView1.getResources().getString(R.string.text_fen);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners are attached only on a full-refresh pass. After that they stay on the
            // views and read mClick lazily.
            this.ivArrow.setOnClickListener(mCallback5);
            this.tvSelectTime.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringTextFenMboundView1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTime, viewmodelSelectDateFieldGet);
        }
        // The included binding is run on every pass, whatever this binding's bits are.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback4 on tvSelectTime and sourceId 2 from mCallback5 on
        // ivArrow; both call selectDate.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment.IntegralObtainProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment.IntegralObtainProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectDate();
                }
                break;
            }
        }
    }
}
