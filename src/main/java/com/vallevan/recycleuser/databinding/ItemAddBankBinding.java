/*
 * Declares the typed binding for the add-bank footer layout. It holds the clAddBank root view and
 * one bindable ProxyClick handler. It offers static factories that either inflate
 * R.layout.item_add_bank or attach to a root that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the concrete
 * subclass comes from the data binding mapper and not from this class. Callers supply the handler
 * through setProxyClick, which the subclass implements and which also requests a rebind.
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

import com.vallevan.commonlib.view.ShapeConstraintLayout;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.click.ProxyClick;

/**
 * Binding for R.layout.item_add_bank, the "add bank card" footer. Its root is clAddBank,
 * and a tap on it goes to proxyClick.toAddBank.
 */
public abstract class ItemAddBankBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clAddBank;

  /**
   * Written by the subclass setter and null until setProxyClick runs. The click path reads it when
   * a tap arrives, not when views are bound.
   */
  @Bindable
  protected ProxyClick mProxyClick;

  protected ItemAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clAddBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddBank = clAddBank;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks it dirty and schedules a binding
   * pass. Passing null is allowed and makes taps do nothing.
   */
  public abstract void setProxyClick(@Nullable ProxyClick proxyClick);

  @Nullable
  public ProxyClick getProxyClick() {
    // Returns the last handler given to setProxyClick, or null if none was set.
    return mProxyClick;
  }

  @NonNull
  public static ItemAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: a non-null root supplies
    // layout params, and true also adds the inflated view to that root.
    return ViewDataBinding.<ItemAddBankBinding>inflateInternal(inflater, R.layout.item_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and is not attached;
    // the caller must add it to a view group.
    return ViewDataBinding.<ItemAddBankBinding>inflateInternal(inflater, R.layout.item_add_bank, null, false, component);
  }

  public static ItemAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_add_bank layout. The cast relies on the mapper
    // returning the binding registered for that layout id.
    return (ItemAddBankBinding)bind(component, view, R.layout.item_add_bank);
  }
}
