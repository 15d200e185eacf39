/*
 * Builds the item_integral_obtain binding from an inflated view: it collects the layout's views
 * into a five-slot array, hands four of them to the parent and keeps the root, which has no id in
 * the table, in a private field. After setup only the dirty mask changes, set by invalidateAll and
 * cleared by executeBindings without touching any view.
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

public class ItemIntegralObtainBindingImpl extends ItemIntegralObtainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0, so the four ids take 1 to 4, and mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.tvTypeName, 1);
    sViewsWithIds.put(R.id.tvCreateTime, 2);
    sViewsWithIds.put(R.id.tvIntegral, 3);
    sViewsWithIds.put(R.id.viewDivision, 4);
  }
  /**
   * The parent has no public field for the root, so it is held here and used only to clear its
   * tag.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemIntegralObtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemIntegralObtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[4]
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
      // Any nonzero mask counts, whether the 0x1 from invalidateAll or the initial all-ones value.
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
