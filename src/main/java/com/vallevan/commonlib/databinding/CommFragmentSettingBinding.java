/*
 * Abstract binding of comm_fragment_setting that exposes the btnQuitLogin view and the nested
 * binding of the included vertical list. Its static inflate and bind overloads fill in the default
 * component when none is given, and all of them resolve through ViewDataBinding inflateInternal or
 * bind with R.layout.comm_fragment_setting.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.view.ShapeTextView;

/**
 * Binding for comm_fragment_setting. include is the nested binding of the included list layout;
 * it declares no variables.
 */
public abstract class CommFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnQuitLogin;

  @NonNull
  public final IncludeVerticalRecycleviewBinding include;

  /**
   * Both views come from the subclass, which finds them in the layout before calling this.
   */
  protected CommFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnQuitLogin, IncludeVerticalRecycleviewBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuitLogin = btnQuitLogin;
    this.include = include;
  }

  @NonNull
  public static CommFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal as given, null included.
    return ViewDataBinding.<CommFragmentSettingBinding>inflateInternal(inflater, R.layout.comm_fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static CommFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommFragmentSettingBinding>inflateInternal(inflater, R.layout.comm_fragment_setting, null, false, component);
  }

  public static CommFragmentSettingBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from comm_fragment_setting.
    return (CommFragmentSettingBinding)bind(component, view, R.layout.comm_fragment_setting);
  }
}
