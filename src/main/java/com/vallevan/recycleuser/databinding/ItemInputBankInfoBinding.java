/*
 * Exposes the four views of the item_input_bank_info layout as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory passes the fixed layout id to ViewDataBinding, which returns the concrete subclass with
 * the fields filled in.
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

import com.vallevan.commonlib.view.WeconexClearEditText;
import com.vallevan.commonlib.view.alpha.AlphaConstraintLayout;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.recycleuser.R;

public abstract class ItemInputBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final AlphaConstraintLayout clItemLayout;

  @NonNull
  public final WeconexClearEditText etInput;

  @NonNull
  public final AlphaImageView ivOperationIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this; the views arrive already found and are stored once, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemInputBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaConstraintLayout clItemLayout, WeconexClearEditText etInput,
      AlphaImageView ivOperationIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLayout = clItemLayout;
    this.etInput = etInput;
    this.ivOperationIcon = ivOperationIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the default DataBindingComponent; with attachToRoot true the new layout is added to
   * root, otherwise root only lends layout parameters.
   */
  @NonNull
  public static ItemInputBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInputBankInfoBinding>inflateInternal(inflater, R.layout.item_input_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters until
    // a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputBankInfoBinding>inflateInternal(inflater, R.layout.item_input_bank_info, null, false, component);
  }

  public static ItemInputBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast expects view to be the root of
    // item_input_bank_info.
    return (ItemInputBankInfoBinding)bind(component, view, R.layout.item_input_bank_info);
  }
}
