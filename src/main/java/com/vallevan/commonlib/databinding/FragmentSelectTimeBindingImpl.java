/*
 * Concrete binding for the select-time layout, whose only binding work is a click on
 * viewClickExpansion. An OnClickListener wrapper with source id 1 routes the click to
 * _internalCallbackOnClick, which calls clickExpansion on the current mClick if one is set. The
 * mask uses 0x1 for click and 0x2 for a full refresh, and only the full refresh attaches the
 * listener. It tracks no observable fields, so onFieldChange never requests a rebind.
 */
package com.vallevan.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.BR;
import com.vallevan.commonlib.R;

public class FragmentSelectTimeBindingImpl extends FragmentSelectTimeBinding implements com.vallevan.commonlib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to bindings slots 2–7; slot 0 is the root and slot 1 the tagged
        // viewClickExpansion, and each index must match its cast in the private constructor.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.tvCurSelectYearMonth, 3);
        sViewsWithIds.put(R.id.weekBar, 4);
        sViewsWithIds.put(R.id.monthCalendar, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.rvSelectTime, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable slots are registered, which is why the onFieldChange
        // switch has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.necer.calendar.Miui9Calendar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.vallevan.commonlib.view.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[1]
            , (com.necer.view.WeekBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewClickExpansion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.vallevan.commonlib.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback3 is created, because the first executeBindings attaches that
        // listener.
        invalidateAll();
    }

    /**
     * Sets only 0x2, the one bit executeBindings acts on, so a full refresh reattaches the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.click is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.click == variableId) {
            setClick((com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment.SelectTimeProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment.SelectTimeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 starts a rebind but matches no update in executeBindings. The listener reads
            // mClick when the click happens, so a new handler takes effect without touching the
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment.SelectTimeProxyClick click = mClick;

        // Attaches the wrapper once per full refresh; the wrapper does not hold the handler
        // itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewClickExpansion.setOnClickListener(this.mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment.SelectTimeProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback3 with id 1 is the only wrapper created here;
        // with no handler set, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickExpansion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
