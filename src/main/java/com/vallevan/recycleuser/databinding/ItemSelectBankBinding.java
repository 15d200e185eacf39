/*
 * Binding for the item_select_bank layout, exposing the ivBankIcon image and the tvBankName text
 * as public final fields. The concrete subclass, ItemSelectBankBindingImpl, finds both by id and
 * passes them to the constructor. The static inflate and bind methods reach that path through
 * ViewDataBinding with R.layout.item_select_bank, and the short overloads supply the default
 * component.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.R;

/**
 * Binding for R.layout.item_select_bank, one bank of the bank list.
 */
public abstract class ItemSelectBankBinding extends ViewDataBinding {
  /**
   * Set once from the view with id ivBankIcon.
   */
  @NonNull
  public final ImageView ivBankIcon;

  /**
   * Set once from the view with id tvBankName.
   */
  @NonNull
  public final TextView tvBankName;

  /**
   * The views arrive already found by the subclass, so no lookup is needed after construction.
   */
  protected ItemSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankIcon, TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankIcon = ivBankIcon;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select_bank under root; the returned binding already holds both views.
    return ViewDataBinding.<ItemSelectBankBinding>inflateInternal(inflater, R.layout.item_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<ItemSelectBankBinding>inflateInternal(inflater, R.layout.item_select_bank, null, false, component);
  }

  public static ItemSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_select_bank; the cast holds when the library builds
    // this layout's binding for it.
    return (ItemSelectBankBinding)bind(component, view, R.layout.item_select_bank);
  }
}
