/*
 * Keeps the feedback screen's views in step with FeedbackViewModel and forwards the photo tap to
 * the click proxy. Setters and observable-field callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * sources changed. Four observable fields are registered in slots 0 to 3, and onFieldChange maps
 * each slot back to its bit. The two edit texts are two-way: text watchers copy user input into
 * the view model's fields, and changes to those fields come back to the views through the same
 * dirty-bit path.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.R;

/**
 * Implementing Listener lets the click wrapper built in the constructor hand taps back to
 * _internalCallbackOnClick.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the 24-entry view array; ids fill slots 7 to 23, while
     * slots 0 to 6 hold the views that receive bound values and get their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so view mapping covers only this layout's own views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.viewDivision, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clTop, 10);
        sViewsWithIds.put(R.id.tvFeedbackTypeTitle, 11);
        sViewsWithIds.put(R.id.rvFeedbackType, 12);
        sViewsWithIds.put(R.id.tvDetailContentTitle, 13);
        sViewsWithIds.put(R.id.clInputContent, 14);
        sViewsWithIds.put(R.id.tvMaxLengthText, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.clSelectPhoto, 17);
        sViewsWithIds.put(R.id.tvSelectPhoto, 18);
        sViewsWithIds.put(R.id.tvMaxSelectPhotoNumberText, 19);
        sViewsWithIds.put(R.id.clContact, 20);
        sViewsWithIds.put(R.id.tvContactText, 21);
        sViewsWithIds.put(R.id.clConfirm, 22);
        sViewsWithIds.put(R.id.tvSubmitBtn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the contact text changes: it reads the current text and stores it into
        // inputContactField, and does nothing when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.inputContactField.get()
            //         is viewmodel.inputContactField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            // mViewmodel is read at change time, so a view model set after the watcher was
            // attached still receives the edits.
            com.vallevan.recycleuser.viewmodel.FeedbackViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                com.vallevan.baselib.callback.databind.StringObservableField viewmodelInputContactField = viewmodel.getInputContactField();

                if (viewmodelInputContactField != null) {
                    viewmodelInputContactField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the contact listener for etInput, writing the typed text into detailContentField.
     */
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.detailContentField.get()
            //         is viewmodel.detailContentField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            com.vallevan.recycleuser.viewmodel.FeedbackViewModel viewmodel = mViewmodel;

            if (viewmodel != null) {
                com.vallevan.baselib.callback.databind.StringObservableField viewmodelDetailContentField = viewmodel.getDetailContentField();

                if (viewmodelDetailContentField != null) {
                    viewmodelDetailContentField.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 24-slot array, one slot for each tagged or
     * id-listed view, which the private constructor then unpacks.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume each slot holds the listed view type; for example slot 6 must be the
        // WeconexClearEditText and slot 1 the plain EditText.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.vallevan.commonlib.view.WeconexClearEditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.vallevan.commonlib.view.alpha.AlphaImageView) bindings[4]
            , (com.vallevan.commonlib.view.alpha.AlphaImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.Space) bindings[16]
            , (com.vallevan.commonlib.view.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.vallevan.commonlib.view.ShapeTextView) bindings[23]
            , (android.view.View) bindings[8]
            );
        // The seven views in slots 0 to 6 were found by tag; their tags are cleared once they have
        // been captured.
        this.etContact.setTag(null);
        this.etInput.setTag(null);
        this.ivDeletePhoto.setTag(null);
        this.ivSelectPhoto.setTag(null);
        // Slot 0 is the root ConstraintLayout, which has no public field but is handled like the
        // other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCutLengthText.setTag(null);
        this.tvCutSelectPhotoNumberText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidateAll bit set, which makes the first pass fill every view and
        // attach the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing into them; 0x40 alone is enough,
                // because every update mask includes it (for example, 0x40 & 0x61 is nonzero).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10, even though executeBindings never
            // acts on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than feedbackClick and viewmodel returns false so the caller knows the
        // variable is not used here.
        if (com.vallevan.recycleuser.BR.feedbackClick == variableId) {
            setFeedbackClick((com.vallevan.recycleuser.ui.fragment.feedback.FeedbackFragment.FeedBackProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackClick(@Nullable com.vallevan.recycleuser.ui.fragment.feedback.FeedbackFragment.FeedBackProxyClick FeedbackClick) {
        this.mFeedbackClick = FeedbackClick;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so the rebind requested here
            // changes no view; the new proxy is read directly on the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.feedbackClick);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.FeedbackViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in all four field masks (0x61, 0x62, 0x64, 0x68), so a new view model
            // makes every field be re-read and moves each registration onto the new model's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; an unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInputContactField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelCurSelectPhotoPathField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelDetailContentField((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelCurDetailContentLengthField((com.vallevan.baselib.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInputContactField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelInputContactField, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports true; any other property
        // id is ignored and causes no refresh.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurSelectPhotoPathField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelCurSelectPhotoPathField, int fieldId) {
        // Same rule as for the contact field, marking bit 0x2 for the photo path.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDetailContentField(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelDetailContentField, int fieldId) {
        // Same rule, marking bit 0x4 for the detail text.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurDetailContentLengthField(com.vallevan.baselib.callback.databind.IntObservableField ViewmodelCurDetailContentLengthField, int fieldId) {
        // Same rule, marking bit 0x8 for the detail length.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallevan.recycleuser.ui.fragment.feedback.FeedbackFragment.FeedBackProxyClick feedbackClick = mFeedbackClick;
        // Both variables are copied once into locals so that a single pass works with one
        // consistent pair.
        com.vallevan.recycleuser.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCurSelectPhotoPathFieldValue = null;
        java.lang.String viewmodelInputContactFieldValue = null;
        java.lang.String viewmodelCurDetailContentLengthFieldValueToString = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelCurSelectPhotoPathField = null;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelInputContactField = null;
        java.lang.String viewmodelCurSelectPhotoPathFieldValueIsEmptyInt0Int1ToString = null;
        java.lang.String viewmodelDetailContentFieldValue = null;
        boolean viewmodelCurSelectPhotoPathFieldValueIsEmpty = false;
        int viewmodelCurSelectPhotoPathFieldValueIsEmptyViewGONEViewVISIBLE = 0;
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelDetailContentField = null;
        com.vallevan.baselib.callback.databind.IntObservableField viewmodelCurDetailContentLengthField = null;
        java.lang.Integer viewmodelCurDetailContentLengthFieldValue = null;

        // 0x6f covers bits 0 to 3, 0x20 and 0x40 but not 0x10, so a change to the click proxy
        // alone skips every view-model read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.inputContactField
                        viewmodelInputContactField = viewmodel.getInputContactField();
                    }
                    // This is called even when the field is null, so a field that was replaced or
                    // removed stops being observed in slot 0.
                    updateRegistration(0, viewmodelInputContactField);


                    if (viewmodelInputContactField != null) {
                        // read viewmodel.inputContactField.get()
                        viewmodelInputContactFieldValue = viewmodelInputContactField.get();
                    }
            }
            // Covers the photo path field together with the two values derived from it,
            // delete-icon visibility and the count text.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.curSelectPhotoPathField
                        viewmodelCurSelectPhotoPathField = viewmodel.getCurSelectPhotoPathField();
                    }
                    updateRegistration(1, viewmodelCurSelectPhotoPathField);


                    if (viewmodelCurSelectPhotoPathField != null) {
                        // read viewmodel.curSelectPhotoPathField.get()
                        viewmodelCurSelectPhotoPathFieldValue = viewmodelCurSelectPhotoPathField.get();
                    }


                    // A null field or value leaves this false, so the not-empty results are
                    // chosen. Example: path "" gives true, so GONE and "0"; path "a.jpg" gives
                    // false, so VISIBLE and "1".
                    viewmodelCurSelectPhotoPathFieldValueIsEmpty = false;
                if (viewmodelCurSelectPhotoPathFieldValue != null) {
                    // read viewmodel.curSelectPhotoPathField.get().isEmpty()
                    viewmodelCurSelectPhotoPathFieldValueIsEmpty = viewmodelCurSelectPhotoPathFieldValue.isEmpty();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelCurSelectPhotoPathFieldValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.curSelectPhotoPathField.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelCurSelectPhotoPathFieldValueIsEmptyViewGONEViewVISIBLE = ((viewmodelCurSelectPhotoPathFieldValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read viewmodel.curSelectPhotoPathField.get().isEmpty() ? 0 : 1, as text
                    viewmodelCurSelectPhotoPathFieldValueIsEmptyInt0Int1ToString = java.lang.Integer.toString((viewmodelCurSelectPhotoPathFieldValueIsEmpty) ? (0) : (1));
            }
            // Reads the detail text only when its own bit, the view-model bit or the invalidateAll
            // bit is set.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.detailContentField
                        viewmodelDetailContentField = viewmodel.getDetailContentField();
                    }
                    updateRegistration(2, viewmodelDetailContentField);


                    if (viewmodelDetailContentField != null) {
                        // read viewmodel.detailContentField.get()
                        viewmodelDetailContentFieldValue = viewmodelDetailContentField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.curDetailContentLengthField
                        viewmodelCurDetailContentLengthField = viewmodel.getCurDetailContentLengthField();
                    }
                    // Registration in slot 3 means later changes to the length arrive at
                    // onFieldChange case 3 and set bit 0x8.
                    updateRegistration(3, viewmodelCurDetailContentLengthField);


                    if (viewmodelCurDetailContentLengthField != null) {
                        // read viewmodel.curDetailContentLengthField.get()
                        viewmodelCurDetailContentLengthFieldValue = viewmodelCurDetailContentLengthField.get();
                    }


                    // A null Integer leaves the text null instead of the string "null".
                    if (viewmodelCurDetailContentLengthFieldValue != null) {
                        // read viewmodel.curDetailContentLengthField.get().toString()
                        viewmodelCurDetailContentLengthFieldValueToString = viewmodelCurDetailContentLengthFieldValue.toString();
                    }
            }
        }
        // Each write block reuses the mask of its read block, so a view is written only when its
        // source, the view model or the whole binding changed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, viewmodelInputContactFieldValue);
        }
        // The watchers and the click listener are attached only on a full pass, because they read
        // mViewmodel and mFeedbackClick when they fire and need no replacing after later changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.ivSelectPhoto.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // When the user's own edit led to this pass, this writes the text the watcher just
            // stored back into the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewmodelDetailContentFieldValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The delete icon depends only on whether the path is empty, not on whether the image
            // loads.
            this.ivDeletePhoto.setVisibility(viewmodelCurSelectPhotoPathFieldValueIsEmptyViewGONEViewVISIBLE);
            // An empty or null path shows icon_addphone, which loadImage also uses on error.
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.loadImage(this.ivSelectPhoto, viewmodelCurSelectPhotoPathFieldValue, R.drawable.icon_addphone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCutSelectPhotoNumberText, viewmodelCurSelectPhotoPathFieldValueIsEmptyInt0Int1ToString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The length text follows curDetailContentLengthField, which this binding only
            // displays and never writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCutLengthText, viewmodelCurDetailContentLengthFieldValueToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy makes the null check and the call use the same reference, even if the proxy
        // is replaced at the same time.
        com.vallevan.recycleuser.ui.fragment.feedback.FeedbackFragment.FeedBackProxyClick feedbackClick = mFeedbackClick;
        // feedbackClick != null
        boolean feedbackClickJavaLangObjectNull = false;



        // With no proxy set the tap is ignored; sourceId is not used, because this binding has one
        // click source.
        feedbackClickJavaLangObjectNull = (feedbackClick) != (null);
        if (feedbackClickJavaLangObjectNull) {



            // The proxy decides what happens on a tap; any path it chooses reaches the view only
            // through curSelectPhotoPathField.
            feedbackClick.selectImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.inputContactField
        flag 1 (0x2L): viewmodel.curSelectPhotoPathField
        flag 2 (0x4L): viewmodel.detailContentField
        flag 3 (0x8L): viewmodel.curDetailContentLengthField
        flag 4 (0x10L): feedbackClick
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewmodel.curSelectPhotoPathField.get() is not empty
        flag 8 (0x100L): viewmodel.curSelectPhotoPathField.get() is empty
        flag 9 (0x200L): viewmodel.curSelectPhotoPathField.get() is not empty
        flag 10 (0x400L): viewmodel.curSelectPhotoPathField.get() is empty
    flag mapping end*/
}
