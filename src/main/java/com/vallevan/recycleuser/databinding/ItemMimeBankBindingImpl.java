/*
 * Turns an inflated item_mime_bank view into a binding: mapBindings collects the root and six
 * views found by id into a seven-slot array, the private constructor hands them to the parent in
 * field order, and the root's tag is cleared before the binding registers itself on the root.
 * Afterwards the only state is the dirty mask, which marks whether executeBindings still has to
 * run.
 */
package com.vallevan.recycleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.view.ShapeConstraintLayout;
import com.vallevan.commonlib.view.alpha.AlphaConstraintLayout;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.commonlib.view.swipemenu.EasySwipeMenuLayout;
import com.vallevan.recycleuser.R;

public class ItemMimeBankBindingImpl extends ItemMimeBankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The swipe menu root sits in slot 0, so these six ids fill slots 1 to 6 and the array needs 7
    // entries.
    sViewsWithIds.put(R.id.clItemLayout, 1);
    sViewsWithIds.put(R.id.ivBankIcon, 2);
    sViewsWithIds.put(R.id.tvBankName, 3);
    sViewsWithIds.put(R.id.tvBankNumber, 4);
    // The resource id is ll_swipe_delete; the binding field for it is llSwipeDelete.
    sViewsWithIds.put(R.id.ll_swipe_delete, 5);
    sViewsWithIds.put(R.id.ivSwipeDelete, 6);
  }

  public ItemMimeBankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemMimeBankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ: for example llSwipeDelete comes from slot 5 and
    // ivSwipeDelete from slot 6.
    super(bindingComponent, root, 0
        , (AlphaConstraintLayout) bindings[1]
        , (EasySwipeMenuLayout) bindings[0]
        , (ImageView) bindings[2]
        , (AlphaImageView) bindings[6]
        , (ShapeConstraintLayout) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The root already has a public field, so its tag is cleared through that field rather than a
    // private copy.
    this.easySwipeMenuLayout.setTag(null);
    setRootTag(root);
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
