/*
 * Finds the item_input_bank_info views, passes them to the abstract parent and keeps one dirty
 * mask that marks a rebind as pending. No variables or observable fields are bound, so setting and
 * clearing that mask is the whole binding cycle: invalidateAll sets it, executeBindings resets it
 * and hasPendingBindings reads it, all under the object's lock.
 */
package com.vallevan.recycleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.view.WeconexClearEditText;
import com.vallevan.commonlib.view.alpha.AlphaConstraintLayout;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.recycleuser.R;

public class ItemInputBankInfoBindingImpl extends ItemInputBankInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, which has no entry here, so the ids fill slots 1 to 3.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.etInput, 2);
    sViewsWithIds.put(R.id.ivOperationIcon, 3);
  }

  public ItemInputBankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemInputBankInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: etInput comes from slot 2,
    // tvTitle from slot 1.
    super(bindingComponent, root, 0
        , (AlphaConstraintLayout) bindings[0]
        , (WeconexClearEditText) bindings[2]
        , (AlphaImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.clItemLayout.setTag(null);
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
      // Writes no view; it only clears the mask, so hasPendingBindings turns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
