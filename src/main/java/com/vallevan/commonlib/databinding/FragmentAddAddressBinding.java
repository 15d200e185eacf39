/*
 * Binds the fragment_add_address layout. It exposes its views as final fields and carries three
 * bindable values: an AddressProxyClick from AddOrAmendAddressFragment, a CommProxyClick and an
 * AddressViewModel. A caller first obtains an instance through the static inflate or bind
 * factories, which resolve R.layout.fragment_add_address through ViewDataBinding with the default
 * or a given component. It then passes the three values through the abstract setters, which a
 * concrete subclass implements. The getters read back the protected fields those setters fill, and
 * each returns null until its value has been stored.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.click.CommProxyClick;
import com.vallevan.commonlib.commUi.fragment.recycle.address.AddOrAmendAddressFragment;
import com.vallevan.commonlib.view.AutoMoveTextView;
import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.commonlib.view.WeconexClearEditText;
import com.vallevan.commonlib.viewmodel.AddressViewModel;

/**
 * The views split into row containers (ConstraintLayouts), three WeconexClearEditText inputs, an
 * AutoMoveTextView, TextView labels, an arrow ImageView, a TitleBar, a ShapeTextView and three
 * divider Views.
 */
public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clDetailAddress;

  @NonNull
  public final ConstraintLayout clInputAddress;

  @NonNull
  public final ConstraintLayout clLinkMan;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final WeconexClearEditText etDetailAddress;

  @NonNull
  public final WeconexClearEditText etLinkMan;

  @NonNull
  public final WeconexClearEditText etPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvLinkMan;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AutoMoveTextView tvSelectArea;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewDivisionArea;

  @NonNull
  public final View viewDivisionLinkMan;

  @NonNull
  public final View viewDivisionPhone;

  @Bindable
  protected AddOrAmendAddressFragment.AddressProxyClick mClick;

  @Bindable
  protected CommProxyClick mProxyClick;

  /**
   * The view model slot; layout expressions that read it have nothing to show until a value is
   * set.
   */
  @Bindable
  protected AddressViewModel mViewmodel;

  /**
   * All twenty views arrive already found by the subclass and are assigned once, so they never
   * change for the life of the binding.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSave, ConstraintLayout clArea, ConstraintLayout clDetailAddress,
      ConstraintLayout clInputAddress, ConstraintLayout clLinkMan, ConstraintLayout clPhone,
      WeconexClearEditText etDetailAddress, WeconexClearEditText etLinkMan,
      WeconexClearEditText etPhone, ImageView ivArrow, TitleBar titlebar, TextView tvArea,
      TextView tvDetailAddress, TextView tvLinkMan, TextView tvPhone,
      AutoMoveTextView tvSelectArea, TextView tvTip, View viewDivisionArea,
      View viewDivisionLinkMan, View viewDivisionPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clArea = clArea;
    this.clDetailAddress = clDetailAddress;
    this.clInputAddress = clInputAddress;
    this.clLinkMan = clLinkMan;
    this.clPhone = clPhone;
    this.etDetailAddress = etDetailAddress;
    this.etLinkMan = etLinkMan;
    this.etPhone = etPhone;
    this.ivArrow = ivArrow;
    this.titlebar = titlebar;
    this.tvArea = tvArea;
    this.tvDetailAddress = tvDetailAddress;
    this.tvLinkMan = tvLinkMan;
    this.tvPhone = tvPhone;
    this.tvSelectArea = tvSelectArea;
    this.tvTip = tvTip;
    this.viewDivisionArea = viewDivisionArea;
    this.viewDivisionLinkMan = viewDivisionLinkMan;
    this.viewDivisionPhone = viewDivisionPhone;
  }

  /**
   * Abstract because storing the value and scheduling a rebind depend on the subclass's own dirty
   * flags; getClick returns what this setter last stored.
   */
  public abstract void setClick(@Nullable AddOrAmendAddressFragment.AddressProxyClick Click);

  @Nullable
  public AddOrAmendAddressFragment.AddressProxyClick getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick, for the CommProxyClick value read by getProxyClick.
   */
  public abstract void setProxyClick(@Nullable CommProxyClick ProxyClick);

  @Nullable
  public CommProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Same contract as setClick, for the AddressViewModel read by getViewmodel.
   */
  public abstract void setViewmodel(@Nullable AddressViewModel viewmodel);

  @Nullable
  public AddressViewModel getViewmodel() {
    // Null before setViewmodel runs, so callers reading it early must handle null.
    return mViewmodel;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules, and the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_address and builds the binding in one call with the given
    // component.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach nothing, so the caller or fragment adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call finds or creates the binding for a view inflated from
    // R.layout.fragment_add_address, and the cast narrows it to this type.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
