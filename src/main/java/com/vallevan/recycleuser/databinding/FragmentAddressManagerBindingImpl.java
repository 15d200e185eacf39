/*
 * Concrete binding for the address manager layout. The static tables describe one include and one
 * id-tagged view. mapBindings turns them into a three-slot array: root in 0, include in 1, save
 * button in 2. The private constructor passes those slots up, and the include's changes mark dirty
 * bit 0x1. Invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded
 * to the nested binding, because it keeps its own dirty state.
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

import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.viewmodel.AddressViewModel;
import com.vallevan.recycleuser.BR;
import com.vallevan.recycleuser.R;

/**
 * The include takes slot 1 and local field 0. viewmodel is only stored; no expression
 * reads it.
 */
public class FragmentAddressManagerBindingImpl extends FragmentAddressManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 3 to match the binding array, and setIncludes(0, ...) says the root view, index 0,
    // contains the include whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"include_refresh_recycleview"},
        new int[] {1},
        new int[] {R.layout.include_refresh_recycleview});
    sViewsWithIds = new SparseIntArray();
    // btnSave has no expressions, so it is found only by its id and put in slot 2.
    sViewsWithIds.put(R.id.btnSave, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentAddressManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: root, include and btnSave.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAddressManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed up is the local field count: the include, observed as local field 0 in
    // onFieldChange. The slot indices read here must match sIncludes and sViewsWithIds, or the
    // casts fail.
    super(bindingComponent, root, 1
        , (ShapeTextView) bindings[2]
        , (IncludeRefreshRecycleviewBinding) bindings[1]
        );
    // Registers this binding as the container of the included one, so the include's rebind
    // requests are routed through this binding.
    setContainedBinding(this.include);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared here, and setRootTag below then tags the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the 'null' bit in the mapping below, used only to force a pass. The plain
      // assignment replaces any bits already set instead of adding to them.
      mDirtyFlags = 0x4L;
    }
    // The include tracks its own dirty flags, so it has to be invalidated on its own as well.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here too.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so callers can tell that the variable does not belong to
    // this layout.
    if (BR.viewmodel == variableId) {
      setViewmodel((AddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable AddressViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the include uses the same lifecycle owner as this binding.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, is observed, and any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((IncludeRefreshRecycleviewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInclude(IncludeRefreshRecycleviewBinding Include, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1. A notification for a specific property
    // id is ignored and returns false.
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
      // Flags are cleared before the work runs, so any change that arrives during the pass stays
      // marked for the next one.
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the pass only runs whatever is pending in the
    // include.
    executeBindingsOn(include);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
  flag mapping end*/
}
