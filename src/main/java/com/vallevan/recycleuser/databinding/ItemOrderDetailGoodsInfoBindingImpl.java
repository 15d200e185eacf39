/*
 * Builds the item_order_detail_goods_info binding from its root view: mapBindings returns five
 * views, four go to the parent and the root ConstraintLayout is kept privately. The dirty mask is
 * the only state that changes later; it starts at all ones, becomes 0x1 in the constructor and
 * drops to 0 when executeBindings runs.
 */
package com.vallevan.recycleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.R;

public class ItemOrderDetailGoodsInfoBindingImpl extends ItemOrderDetailGoodsInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root fills slot 0, so these four ids fill slots 1 to 4 and the constructor asks for 5.
    sViewsWithIds.put(R.id.tvGoodsName, 1);
    sViewsWithIds.put(R.id.tvGoodsWeight, 2);
    sViewsWithIds.put(R.id.space, 3);
    sViewsWithIds.put(R.id.tvGoodsIntegral, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemOrderDetailGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemOrderDetailGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in parent field order: space from slot 3, tvGoodsIntegral from 4, tvGoodsName
    // from 1, tvGoodsWeight from 2.
    super(bindingComponent, root, 0
        , (Space) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind only after every field, including mboundView0, is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Read and written only inside synchronized blocks, so threads calling invalidateAll and the
   * rebind see one value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
