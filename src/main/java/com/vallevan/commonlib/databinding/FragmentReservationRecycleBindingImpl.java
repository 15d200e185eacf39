/*
 * Keeps the reservation-recycle screen and a RecycleViewModel in sync in both directions.
 * executeBindings copies seven observable view-model fields into the views. Five text listeners
 * copy edited text back into the matching StringObservableField. The long bitmask mDirtyFlags
 * records what must be refreshed: setViewModel sets 0x80, each field's change handler sets its own
 * bit through onFieldChange, and invalidateAll sets 0x100. executeBindings takes and clears that
 * mask under the object lock, re-reads and re-registers only the fields whose masks match, then
 * pushes the values into the views.
 */
package com.vallevan.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallevan.baselib.callback.databind.StringObservableField;
import com.vallevan.commonlib.BR;
import com.vallevan.commonlib.R;
import com.vallevan.commonlib.viewmodel.RecycleViewModel;

/**
 * Concrete binding for the layout; the view fields it fills come from
 * FragmentReservationRecycleBinding, and mViewModel is read both by executeBindings and by the
 * write-back listeners.
 */
public class FragmentReservationRecycleBindingImpl extends FragmentReservationRecycleBinding {

    /**
     * Null means this layout maps no included layouts for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8–22 of the bindings array for views found by id; slots 0–7 are
        // found through their layout tags, so every slot here must match the index cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 8);
        sViewsWithIds.put(R.id.llContent, 9);
        sViewsWithIds.put(R.id.clAddress, 10);
        sViewsWithIds.put(R.id.ivAddressIcon, 11);
        sViewsWithIds.put(R.id.ivArrow, 12);
        sViewsWithIds.put(R.id.tvDoorTime, 13);
        sViewsWithIds.put(R.id.clDoorTime, 14);
        sViewsWithIds.put(R.id.ivArrowDoorTime, 15);
        sViewsWithIds.put(R.id.tvRecycleGoods, 16);
        sViewsWithIds.put(R.id.rvRecycleGoods, 17);
        sViewsWithIds.put(R.id.tvRemark, 18);
        sViewsWithIds.put(R.id.clRemark, 19);
        sViewsWithIds.put(R.id.tvMaxLengthText, 20);
        sViewsWithIds.put(R.id.clOrders, 21);
        sViewsWithIds.put(R.id.tvExchangeIntegerTitle, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRemarkInputandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after the user edits the remark field; it is installed by setTextWatcher in
        // executeBindings only when bit 0x100 is set.
        @Override
        public void onChange() {
            // write etRemarkInput text back into viewModel.remark
            String text = TextViewBindingAdapter.getTextString(etRemarkInput);
            // Works on one snapshot of mViewModel so the null check and the write see the same
            // object; with no view model or a null remark field, the typed text is simply not
            // stored.
            RecycleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    viewModelRemark.set(text);
                }
            }
        }
    };
    /**
     * Same write-back pattern as the remark listener, but for ivLinkAddress into linkAddress;
     * executeBindings also writes linkAddress into this view, so the value travels both ways.
     */
    private InverseBindingListener ivLinkAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write ivLinkAddress text back into viewModel.linkAddress
            String text = TextViewBindingAdapter.getTextString(ivLinkAddress);
            RecycleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelLinkAddress = viewModel.getLinkAddress();
                if (viewModelLinkAddress != null) {
                    viewModelLinkAddress.set(text);
                }
            }
        }
    };
    /**
     * Write-back listener pairing ivLinkman with linkInfo; it reads mViewModel at change time, so
     * it follows a view model swapped in later without being reinstalled.
     */
    private InverseBindingListener ivLinkmanandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write ivLinkman text back into viewModel.linkInfo
            String text = TextViewBindingAdapter.getTextString(ivLinkman);
            RecycleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelLinkInfo = viewModel.getLinkInfo();
                if (viewModelLinkInfo != null) {
                    viewModelLinkInfo.set(text);
                }
            }
        }
    };
    /**
     * Write-back listener for tvCutLengthText into curRemarkLength. executeBindings writes the
     * same field into this view, and TextViewBindingAdapter.setText skips text equal to what is
     * already shown, which keeps that round trip from repeating.
     */
    private InverseBindingListener tvCutLengthTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvCutLengthText text back into viewModel.curRemarkLength
            String text = TextViewBindingAdapter.getTextString(tvCutLengthText);
            RecycleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelCurRemarkLength = viewModel.getCurRemarkLength();
                if (viewModelCurRemarkLength != null) {
                    viewModelCurRemarkLength.set(text);
                }
            }
        }
    };
    /**
     * Write-back listener pairing tvSelectDoorTime with doorTime, following the same null-guarded
     * snapshot pattern.
     */
    private InverseBindingListener tvSelectDoorTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvSelectDoorTime text back into viewModel.doorTime
            String text = TextViewBindingAdapter.getTextString(tvSelectDoorTime);
            RecycleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelDoorTime = viewModel.getDoorTime();
                if (viewModelDoorTime != null) {
                    viewModelDoorTime.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 23-slot array, taking tagged views by their
     * tag index and id-only views by sViewsWithIds; 23 is one past the highest slot, 22.
     */
    public FragmentReservationRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentReservationRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots this binding tracks, matching
        // registration ids 0–6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[7]
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[10]
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.vallevan.commonlib.view.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find the expression views, once each
        // view is held in a field.
        this.btnOrders.setTag(null);
        this.etRemarkInput.setTag(null);
        this.ivLinkAddress.setTag(null);
        this.ivLinkman.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCutLengthText.setTag(null);
        this.tvExchangeIntegerNumber.setTag(null);
        this.tvSelectDoorTime.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last so every view field is assigned before the first bind is requested.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x100 rather than OR-ing it in. Every view mask in executeBindings (0x181,
     * 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0) contains 0x100, so this single bit refreshes every
     * view and also installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet applied.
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
     * Only BR.viewModel is accepted; any other id returns false and leaves this binding unchanged,
     * so callers can tell that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.vallevan.commonlib.viewmodel.RecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80, which is part of every field mask. A new view model therefore re-reads all seven
     * fields and moves the observer registrations onto its fields, but it does not reinstall the
     * text watchers, which read mViewModel themselves.
     */
    @Override
    public void setViewModel(@Nullable com.vallevan.commonlib.viewmodel.RecycleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies anything observing this binding's viewModel property, then schedules
        // executeBindings to apply the 0x80 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so each cast must
     * match the field type registered in that slot: slot 1 holds a BooleanObservableField, and the
     * others hold StringObservableField. Returning true asks the framework to rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinkAddress((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsClickOrderField((com.vallevan.baselib.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCurRemarkLength((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIntegralScopeCount((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelDoorTime((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelRemark((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelLinkInfo((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which signals that the whole field changed; any other property id
     * sets no bit and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelLinkAddress(com.vallevan.baselib.callback.databind.StringObservableField ViewModelLinkAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClickOrderField(com.vallevan.baselib.callback.databind.BooleanObservableField ViewModelIsClickOrderField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurRemarkLength(com.vallevan.baselib.callback.databind.StringObservableField ViewModelCurRemarkLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralScopeCount(com.vallevan.baselib.callback.databind.StringObservableField ViewModelIntegralScopeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorTime(com.vallevan.baselib.callback.databind.StringObservableField ViewModelDoorTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(com.vallevan.baselib.callback.databind.StringObservableField ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkInfo(com.vallevan.baselib.callback.databind.StringObservableField ViewModelLinkInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step, so a change that arrives during this pass
        // sets bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads default to null or false; with no view model, the views below receive those
        // defaults.
        java.lang.String viewModelCurRemarkLengthGet = null;
        java.lang.String viewModelIntegralScopeCountTextFen = null;
        com.vallevan.commonlib.viewmodel.RecycleViewModel viewModel = mViewModel;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelDoorTimeGet = null;
        com.vallevan.baselib.callback.databind.BooleanObservableField viewModelIsClickOrderField = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewModelCurRemarkLength = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewModelLinkAddress = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewModelLinkInfo = null;
        java.lang.String viewModelLinkAddressGet = null;
        boolean viewModelIsClickOrderFieldGet = false;
        com.vallevan.baselib.callback.databind.StringObservableField viewModelIntegralScopeCount = null;
        java.lang.String viewModelLinkInfoGet = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewModelRemark = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewModelDoorTime = null;

        // 0x1ff covers all nine flag bits (0x1 through 0x100); if none are set, no field is read
        // and none of the view updates below match.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: 0x181 is linkAddress (0x1), viewModel (0x80) and full refresh (0x100). If
            // only remark changed, the mask is 0x20, and 0x20 & 0x181 is 0, so linkAddress is
            // neither read nor rebound.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.linkAddress
                        viewModelLinkAddress = viewModel.getLinkAddress();
                    }
                    // Runs even when the field is null, so slot 0 drops its listener on an old
                    // field and starts watching the current one.
                    updateRegistration(0, viewModelLinkAddress);


                    if (viewModelLinkAddress != null) {
                        // read viewModel.linkAddress.get()
                        viewModelLinkAddressGet = viewModelLinkAddress.get();
                    }
            }
            // Each block below repeats the pattern for its own bit: 0x2 isClickOrderField, 0x4
            // curRemarkLength, 0x8 integralScopeCount, 0x10 doorTime, 0x20 remark, 0x40 linkInfo,
            // each combined with 0x180.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isClickOrderField
                        viewModelIsClickOrderField = viewModel.isClickOrderField();
                    }
                    updateRegistration(1, viewModelIsClickOrderField);


                    // safeUnbox turns a missing Boolean into false, so the orders button stays
                    // disabled until the field holds true.
                    if (viewModelIsClickOrderField != null) {
                        // read viewModel.isClickOrderField.get()
                        viewModelIsClickOrderFieldGet = ViewDataBinding.safeUnbox(viewModelIsClickOrderField.get());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.curRemarkLength
                        viewModelCurRemarkLength = viewModel.getCurRemarkLength();
                    }
                    updateRegistration(2, viewModelCurRemarkLength);


                    if (viewModelCurRemarkLength != null) {
                        // read viewModel.curRemarkLength.get()
                        viewModelCurRemarkLengthGet = viewModelCurRemarkLength.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.integralScopeCount
                        viewModelIntegralScopeCount = viewModel.getIntegralScopeCount();
                    }
                    // Slot 3 observes integralScopeCount; its changes reach
                    // onChangeViewModelIntegralScopeCount and set 0x8.
                    updateRegistration(3, viewModelIntegralScopeCount);


                    if (viewModelIntegralScopeCount != null) {
                        // read viewModel.integralScopeCount.get()
                        viewModelIntegralScopeCountTextFen = viewModelIntegralScopeCount.get();
                    }
                    // read viewModel.integralScopeCount.get() + @string/text_fen
                    viewModelIntegralScopeCountTextFen = viewModelIntegralScopeCountTextFen + tvExchangeIntegerNumber.getResources().getString(R.string.text_fen);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.doorTime
                        viewModelDoorTime = viewModel.getDoorTime();
                    }
                    updateRegistration(4, viewModelDoorTime);


                    if (viewModelDoorTime != null) {
                        // read viewModel.doorTime.get()
                        viewModelDoorTimeGet = viewModelDoorTime.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateRegistration(5, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.linkInfo
                        viewModelLinkInfo = viewModel.getLinkInfo();
                    }
                    updateRegistration(6, viewModelLinkInfo);


                    if (viewModelLinkInfo != null) {
                        // read viewModel.linkInfo.get()
                        viewModelLinkInfoGet = viewModelLinkInfo.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so each view is written only when
        // its value was just re-read.
        if ((dirtyFlags & 0x182L) != 0) {

            // Enables or disables the orders button directly from isClickOrderField.
            this.btnOrders.setEnabled(viewModelIsClickOrderFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemarkInput, viewModelRemarkGet);
        }
        // Only the full-refresh bit installs the five text watchers, so they are attached once
        // after the constructor's invalidateAll and are not replaced when setViewModel runs.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivLinkAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivLinkAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivLinkman, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivLinkmanandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCutLengthText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCutLengthTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectDoorTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectDoorTimeandroidTextAttrChanged);
        }
        // Pushes linkAddress into ivLinkAddress; the listener installed above carries user edits
        // back the other way.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLinkAddress, viewModelLinkAddressGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLinkman, viewModelLinkInfoGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCutLengthText, viewModelCurRemarkLengthGet);
        }
        // tvExchangeIntegerNumber gets the concatenated count and suffix, and it is the only view
        // here with no write-back listener.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeIntegerNumber, viewModelIntegralScopeCountTextFen);
        }
        // Pushes doorTime into tvSelectDoorTime; the listener installed above carries text changes
        // back into doorTime.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDoorTime, viewModelDoorTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.linkAddress
        flag 1 (0x2L): viewModel.isClickOrderField
        flag 2 (0x4L): viewModel.curRemarkLength
        flag 3 (0x8L): viewModel.integralScopeCount
        flag 4 (0x10L): viewModel.doorTime
        flag 5 (0x20L): viewModel.remark
        flag 6 (0x40L): viewModel.linkInfo
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
