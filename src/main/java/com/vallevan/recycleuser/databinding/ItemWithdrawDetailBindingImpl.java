/*
 * Concrete binding for the withdrawal record row. It finds the six text views through an
 * id-to-slot table, hands them to the parent constructor and keeps the root ConstraintLayout.
 * There are no bound variables, so the dirty flag only marks that a first pass is pending.
 * invalidateAll sets that flag and requests a rebind, and executeBindings just clears it.
 */
package com.vallevan.recycleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.R;

/**
 * The six text views are found by id; there are no variables.
 */
public class ItemWithdrawDetailBindingImpl extends ItemWithdrawDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // these views take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvWithdrawBankNumber, 1);
    sViewsWithIds.put(R.id.tvMoney, 2);
    sViewsWithIds.put(R.id.tvOrderNumber, 3);
    sViewsWithIds.put(R.id.tvOrderStatus, 4);
    sViewsWithIds.put(R.id.tvOrderTime, 5);
    sViewsWithIds.put(R.id.tvTip, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemWithdrawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: the root plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters, so slot 1, the bank number view, goes
    // last.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  /**
   * Starts with every bit set, and invalidateAll in the constructor narrows it to the single flag
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
