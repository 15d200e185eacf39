/*
 * Concrete binding for dialog_start_notice. Its constructor walks the inflated tree once through
 * mapBindings, puts each view that has a listed id into a fixed slot of an array, and passes the
 * slots to the parent constructor as typed fields. The layout binds no variables and observes no
 * fields, so the dirty flag only records that a bind is pending. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reads it under the same lock.
 */
package com.vallevan.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

public class DialogStartNoticeBindingImpl extends DialogStartNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array; slot 0 holds the root, so the ids use
        // slots 1 to 5. Example: tvCommCancel goes to slot 3, which the private constructor casts
        // to AlphaTextView and passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCommContent, 1);
        sViewsWithIds.put(R.id.view_division_1, 2);
        sViewsWithIds.put(R.id.tvCommCancel, 3);
        sViewsWithIds.put(R.id.view_division_2, 4);
        sViewsWithIds.put(R.id.tvCommSubmit, 5);
    }
    // views
    @NonNull
    private final com.vallevan.commonlib.view.ShapeConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogStartNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root plus the five mapped ids; sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogStartNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; the view arguments follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.vallevan.commonlib.view.alpha.AlphaTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.vallevan.commonlib.view.ShapeConstraintLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag stores this binding on the root so the
        // view can later be traced back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, because it can be set here and
        // cleared in executeBindings on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is updated, so hasPendingBindings stays false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
