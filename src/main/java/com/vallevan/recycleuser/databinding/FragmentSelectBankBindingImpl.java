/*
 * Concrete binding for the bank selection layout. The static include table makes mapBindings
 * produce a two-slot array: the root in 0, the nested binding in 1. The constructor registers that
 * nested binding as the one observed local field. Its whole-binding changes set bit 0x1, while
 * invalidation, pending checks, the lifecycle owner and each bind pass are forwarded to it.
 */
package com.vallevan.recycleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallevan.recycleuser.BR;
import com.vallevan.recycleuser.R;

/**
 * The include takes slot 1 and local field 0; there are no variables.
 */
public class FragmentSelectBankBindingImpl extends FragmentSelectBankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 2 to match the binding array, and setIncludes(0, ...) says the root, index 0, contains
    // the include that fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"include_refresh_recycleview"},
        new int[] {1},
        new int[] {R.layout.include_refresh_recycleview});
    // No view is tagged by id, so this table is null.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSelectBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentSelectBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the include, handled as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (IncludeRefreshRecycleviewBinding) bindings[1]
        );
    // Registers this binding as the include's container, so the include's rebind requests are
    // routed through here.
    setContainedBinding(this.includeId);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the force bit here, because 0x1 belongs to the include, and the plain assignment
      // drops any bits already set.
      mDirtyFlags = 0x2L;
    }
    // The nested binding keeps its own dirty flags, so it has to be invalidated as well.
    includeId.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include makes this binding pending too.
    if (includeId.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the include uses the same lifecycle owner.
    includeId.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed, and other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeId((IncludeRefreshRecycleviewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeId(IncludeRefreshRecycleviewBinding IncludeId, int fieldId) {
    // Only BR._all sets bit 0x1; a notification for a specific property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared first, so changes that arrive during the pass remain marked for the next
      // one.
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the pass only runs the include's pending
    // bindings.
    executeBindingsOn(includeId);
  }

  /**
   * All bits start set, until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeId
      flag 1 (0x2L): null
  flag mapping end*/
}
