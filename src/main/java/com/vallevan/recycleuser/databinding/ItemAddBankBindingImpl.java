/*
 * Implements the add-bank footer binding. It maps the single root view, wires one click listener
 * to it, and forwards taps to the current ProxyClick. The shared state is mDirtyFlags, guarded by
 * the instance lock: invalidateAll sets bit 0x2, setProxyClick sets bit 0x1, and executeBindings
 * reads and clears both. Only bit 0x2 changes a view, because the listener looks up mProxyClick at
 * tap time, so swapping handlers needs no view update.
 */
package com.vallevan.recycleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.view.ShapeConstraintLayout;
import com.vallevan.recycleuser.BR;
import com.vallevan.recycleuser.click.ProxyClick;
import com.vallevan.recycleuser.generated.callback.OnClickListener;

/**
 * The root clAddBank is slot 0. Its click listener is attached on the first pass.
 */
public class ItemAddBankBindingImpl extends ItemAddBankBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because there are no included layouts and no child ids to map, so mapBindings
    // fills only slot 0 with the root.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  @NonNull
  private final View.OnClickListener mCallback20;

  public ItemAddBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 1 leaves room for the root alone, which becomes clAddBank.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemAddBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeConstraintLayout) bindings[0]
        );
    // Clears the root's mapping tag once the views are found. setRootTag then stores this binding
    // on the root view so later bind calls on the same view can find it.
    this.clAddBank.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new OnClickListener(this, 1);
    // The listener is created just above so it exists before the first pass attaches it.
    // invalidateAll sets bit 0x2 and schedules that pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any bits already set, including the all-ones start value,
      // collapse to 0x2.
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
    // Only the proxyClick id is accepted. Any other id returns false and nothing is stored.
    if (BR.proxyClick == variableId) {
      setProxyClick((ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProxyClick(@Nullable ProxyClick ProxyClick) {
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets listeners registered for BR.proxyClick see the change. The rebind that follows finds
    // only bit 0x1, which touches no view.
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so this never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock and applied outside it. A setter that runs
      // during this pass sets its bit again, and the next pass sees it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so the listener is attached. A later
    // setProxyClick leaves 0x1, this test fails, and the view is left as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      this.clAddBank.setOnClickListener(mCallback20);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reads the field once into a local, so the null check and the call see the same handler even
    // if it is swapped between them. sourceId is not checked because 1 is the only callback id.
    ProxyClick proxyClick = mProxyClick;
    // With no proxy set, taps on the footer do nothing.
    if (proxyClick != null) {
      proxyClick.toAddBank(callbackArg_0);
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it before any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): proxyClick
      flag 1 (0x2L): null
  flag mapping end*/
}
