/*
 * Keeps the user-info views in step with a UserInfoViewModel and routes clicks to two handlers,
 * using a bit mask of dirty flags to decide what to refresh. Setters and observable-change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask
 * under the object lock, re-reads only the viewmodel fields whose bits are set, and pushes those
 * values into the views. The nickname text view also writes edits back into viewmodel.nickName
 * through an inverse listener. The two click callbacks read the current handler fields at click
 * time, so swapping a handler needs no view update.
 */
package com.vallevan.recycleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements com.vallevan.recycleuser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array. Slots 0 to 4 are left for the root and the four views the layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.ivTag, 6);
        sViewsWithIds.put(R.id.tvUserNameTitle, 7);
        sViewsWithIds.put(R.id.ivArrow1, 8);
        sViewsWithIds.put(R.id.clPhone, 9);
        sViewsWithIds.put(R.id.tvPhoneTitle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvUserName's text changes and copies the text into viewmodel.nickName; if the
        // viewmodel or its nickName field is null, the edit is dropped. Reading mViewmodel once
        // into a local keeps the null check and the set call on the same object, even if
        // setViewmodel runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of viewmodel.nickName.get()
            //         is viewmodel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.nickName != null
            boolean viewmodelNickNameJavaLangObjectNull = false;
            // viewmodel.nickName
            com.vallevan.baselib.callback.databind.StringObservableField viewmodelNickName = null;
            // viewmodel
            com.vallevan.recycleuser.viewmodel.UserInfoViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNickName = viewmodel.getNickName();

                viewmodelNickNameJavaLangObjectNull = (viewmodelNickName) != (null);
                if (viewmodelNickNameJavaLangObjectNull) {




                    viewmodelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 11 slots: the 5 bound views plus
        // the 6 ids listed above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables watched: phone, nickName and avatarUrl. These match local
        // field ids 0 to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[9]
            , (com.vallevan.commonlib.view.ShadowConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.github.forjrking.image.widget.SelectImageView) bindings[1]
            , (com.vallevan.commonlib.view.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.vallevan.commonlib.view.AutoMoveTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.clUserName.setTag(null);
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the user
        // icon and 2 for the nickname row, matching where executeBindings attaches each listener.
        mCallback2 = new com.vallevan.recycleuser.generated.callback.OnClickListener(this, 2);
        // Comes last, so every view field and both callbacks exist before the first bind pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. 0x40 alone falls inside every test in
                // executeBindings, so the next pass re-reads all three fields and reattaches the
                // listeners. Assigning here also drops the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears the mask, including the
            // click-handler bits that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the ones the setters below pass to notifyPropertyChanged; an unknown id
        // returns false and nothing changes.
        if (com.vallevan.recycleuser.BR.userInfoClick == variableId) {
            setUserInfoClick((com.vallevan.recycleuser.ui.fragment.userinfo.UserInfoFragment.UserInfoProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.click == variableId) {
            setClick((com.vallevan.recycleuser.click.ProxyClick) variable);
        }
        else if (com.vallevan.recycleuser.BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.recycleuser.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which no block in executeBindings tests; the new handler takes effect because
     * _internalCallbackOnClick reads mUserInfoClick at click time.
     */
    public void setUserInfoClick(@Nullable com.vallevan.recycleuser.ui.fragment.userinfo.UserInfoFragment.UserInfoProxyClick UserInfoClick) {
        this.mUserInfoClick = UserInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.userInfoClick);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x10; mClick is read on each nickname-row click.
     */
    public void setClick(@Nullable com.vallevan.recycleuser.click.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0x61, 0x62 and 0x64. A new viewmodel, or null, therefore makes the next
     * pass re-read and re-register all three fields.
     */
    public void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.UserInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.vallevan.recycleuser.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelNickName((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelAvatarUrl((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewmodelPhone(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelPhone, int fieldId) {
        // Only a whole-object change sets the phone bit 0x1; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == com.vallevan.recycleuser.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNickName(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelNickName, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAvatarUrl(androidx.databinding.ObservableField<java.lang.Object> ViewmodelAvatarUrl, int fieldId) {
        if (fieldId == com.vallevan.recycleuser.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.vallevan.recycleuser.ui.fragment.userinfo.UserInfoFragment.UserInfoProxyClick userInfoClick = mUserInfoClick;
        // viewmodel.phone
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelPhone = null;
        // viewmodel.nickName
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelNickName = null;
        // viewmodel
        com.vallevan.recycleuser.viewmodel.UserInfoViewModel viewmodel = mViewmodel;
        // viewmodel.avatarUrl
        androidx.databinding.ObservableField<java.lang.Object> viewmodelAvatarUrl = null;
        // click
        com.vallevan.recycleuser.click.ProxyClick click = mClick;
        // viewmodel.avatarUrl.get()
        java.lang.Object viewmodelAvatarUrlGet = null;
        // viewmodel.phone.get()
        java.lang.String viewmodelPhoneGet = null;
        // viewmodel.nickName.get()
        java.lang.String viewmodelNickNameGet = null;

        // 0x67 covers every bit that affects a viewmodel read (0x1, 0x2, 0x4, 0x20, 0x40); a mask
        // holding only click-handler bits skips all reads.
        if ((dirtyFlags & 0x67L) != 0) {

            // Example: after setViewmodel the mask is 0x20, and 0x20 & 0x61 is nonzero, so phone
            // is read. After only a phone change the mask is 0x1, so the nickName and avatarUrl
            // blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                }
                // Moves the listener in slot 0 to the current phone field, or removes it when
                // viewmodelPhone is null, so later phone changes arrive in onFieldChange.
                updateRegistration(0, viewmodelPhone);

                if (viewmodelPhone != null) {
                    // read viewmodel.phone.get()
                    viewmodelPhoneGet = viewmodelPhone.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.nickName
                    viewmodelNickName = viewmodel.getNickName();
                }
                updateRegistration(1, viewmodelNickName);

                if (viewmodelNickName != null) {
                    // read viewmodel.nickName.get()
                    viewmodelNickNameGet = viewmodelNickName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.avatarUrl
                    viewmodelAvatarUrl = viewmodel.getAvatarUrl();
                }
                updateRegistration(2, viewmodelAvatarUrl);

                if (viewmodelAvatarUrl != null) {
                    // read viewmodel.avatarUrl.get()
                    viewmodelAvatarUrlGet = viewmodelAvatarUrl.get();
                }
            }
        }
        // Listeners are attached only on a full invalidation. They stay set afterwards, since they
        // read the handler fields themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clUserName.setOnClickListener(mCallback2);
            this.ivUserIcon.setOnClickListener(mCallback1);
            // Hooks tvUserNameandroidTextAttrChanged so that user edits to the text flow back into
            // viewmodel.nickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives null when the viewmodel or its avatarUrl is null, since the local stays
            // null then.
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.loadUserIcon(this.ivUserIcon, viewmodelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvPhone shows the phone through showStarPhoneNumber rather than plain setText; a
            // null phone is passed straight through.
            com.vallevan.commonlib.bindadapter.DataBindBindAdapter.showStarPhoneNumber(this.tvPhone, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewmodelNickNameGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Entry point for both click listeners. Handlers are read into locals once, so the null check
     * and the call use the same object. A null handler makes the click do nothing, and an unknown
     * sourceId falls through the switch without effect.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.vallevan.recycleuser.click.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // userInfoClick != null
        boolean userInfoClickJavaLangObjectNull = false;
        // userInfoClick
        com.vallevan.recycleuser.ui.fragment.userinfo.UserInfoFragment.UserInfoProxyClick userInfoClick = mUserInfoClick;



        switch(sourceId) {
            case 1: {
                userInfoClickJavaLangObjectNull = (userInfoClick) != (null);
                if (userInfoClickJavaLangObjectNull) {




                    userInfoClick.selectAmendIcon();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toAmendNickname(this.clUserName);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): viewmodel.nickName
        flag 2 (0x4L): viewmodel.avatarUrl
        flag 3 (0x8L): userInfoClick
        flag 4 (0x10L): click
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
