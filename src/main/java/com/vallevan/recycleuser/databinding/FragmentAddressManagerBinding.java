/*
 * Base binding for the address manager layout. It holds final references to the save button and to
 * the nested binding of the included refresh list layout, plus an AddressViewModel variable that
 * only a concrete subclass can write, through the abstract setter. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_address_manager, and each bind overload
 * ends in the base bind lookup for that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.viewmodel.AddressViewModel;
import com.vallevan.recycleuser.R;

/**
 * Binding for R.layout.fragment_address_manager. include is the nested binding of the
 * included include_refresh_recycleview layout.
 */
public abstract class FragmentAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final IncludeRefreshRecycleviewBinding include;

  /**
   * Written only by a subclass's setViewmodel, and getViewmodel returns it unchanged, so it reads
   * null until a value is stored.
   */
  @Bindable
  protected AddressViewModel mViewmodel;

  /**
   * The subclass locates both views and passes them in; _localFieldCount tells the base class how
   * many observed local fields to track.
   */
  protected FragmentAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSave, IncludeRefreshRecycleviewBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.include = include;
  }

  public abstract void setViewmodel(@Nullable AddressViewModel viewmodel);

  @Nullable
  public AddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params, and with attachToRoot true the inflated view is
    // also added to it.
    return ViewDataBinding.<FragmentAddressManagerBinding>inflateInternal(inflater, R.layout.fragment_address_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<FragmentAddressManagerBinding>inflateInternal(inflater, R.layout.fragment_address_manager, null, false, component);
  }

  public static FragmentAddressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup is cast to this type, so view is expected to be the root of a
    // fragment_address_manager layout.
    return (FragmentAddressManagerBinding)bind(component, view, R.layout.fragment_address_manager);
  }
}
