/*
 * Gives typed access to the fragment_mine_bank layout: a title bar, a title text view and the
 * binding of an included refresh-list layout, exposed as includeId. The layout declares no
 * variables, so there are no setters or getters. The static inflate and bind methods either
 * inflate the layout resource or wrap a view already inflated from it, using the default binding
 * component unless one is passed.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.recycleuser.R;

public abstract class FragmentMineBankBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRefreshRecycleviewBinding includeId;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount covers the included binding, which the subclass tracks like an observable
   * field.
   */
  protected FragmentMineBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshRecycleviewBinding includeId, TitleBar titlebar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeId = includeId;
    this.titlebar = titlebar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMineBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBankBinding>inflateInternal(inflater, R.layout.fragment_mine_bank, root, attachToParent, component);
  }

  @NonNull
  public static FragmentMineBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentMineBankBinding>inflateInternal(inflater, R.layout.fragment_mine_bank, null, false, component);
  }

  public static FragmentMineBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the binding for the layout id in general
    // form.
    return (FragmentMineBankBinding)bind(component, view, R.layout.fragment_mine_bank);
  }
}
