/*
 * Connects an inflated item_operation_item view to its binding. The constructor gathers five views
 * through mapBindings, passes the four named ones to the parent, keeps the root
 * AlphaConstraintLayout privately and clears its tag, then registers the binding on the root and
 * marks it dirty. executeBindings only resets the mask, as no values are bound.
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

import com.vallevan.commonlib.view.alpha.AlphaConstraintLayout;
import com.vallevan.recycleuser.R;

public class ItemOperationItemBindingImpl extends ItemOperationItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 belongs to the root; the right arrow is slot 3 though it is
    // the second parent argument.
    sViewsWithIds.put(R.id.ivOperationIcon, 1);
    sViewsWithIds.put(R.id.tvOperationTitle, 2);
    sViewsWithIds.put(R.id.ivOperationRightArrow, 3);
    sViewsWithIds.put(R.id.viewOperationDivision, 4);
  }
  @NonNull
  private final AlphaConstraintLayout mboundView0;

  public ItemOperationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemOperationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
    // Cast to AlphaConstraintLayout; a root of another type would fail here with
    // ClassCastException.
    this.mboundView0 = (AlphaConstraintLayout) bindings[0];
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

  /**
   * Keeps no variables: the value is dropped and true is returned for any id.
   */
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
