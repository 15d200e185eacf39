/*
 * Holds references to the seven views of the item_mime_bank layout, including a swipe-menu
 * container, an item row, a bank icon, two text views and a delete control made of a layout and an
 * image. Static inflate and bind methods produce instances; each routes to ViewDataBinding with
 * R.layout.item_mime_bank fixed, and the non-deprecated ones pass DataBindingUtil's default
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

import com.vallevan.commonlib.view.ShapeConstraintLayout;
import com.vallevan.commonlib.view.alpha.AlphaConstraintLayout;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.commonlib.view.swipemenu.EasySwipeMenuLayout;
import com.vallevan.recycleuser.R;

public abstract class ItemMimeBankBinding extends ViewDataBinding {
  @NonNull
  public final AlphaConstraintLayout clItemLayout;

  /**
   * Slot 0 of the bindings array, that is the layout's root view; clItemLayout and the other views
   * lie inside it.
   */
  @NonNull
  public final EasySwipeMenuLayout easySwipeMenuLayout;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final AlphaImageView ivSwipeDelete;

  @NonNull
  public final ShapeConstraintLayout llSwipeDelete;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  /**
   * Seven views arrive already located and are stored once; the parameters run in the same order
   * as the fields.
   */
  protected ItemMimeBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaConstraintLayout clItemLayout, EasySwipeMenuLayout easySwipeMenuLayout,
      ImageView ivBankIcon, AlphaImageView ivSwipeDelete, ShapeConstraintLayout llSwipeDelete,
      TextView tvBankName, TextView tvBankNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLayout = clItemLayout;
    this.easySwipeMenuLayout = easySwipeMenuLayout;
    this.ivBankIcon = ivBankIcon;
    this.ivSwipeDelete = ivSwipeDelete;
    this.llSwipeDelete = llSwipeDelete;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
  }

  @NonNull
  public static ItemMimeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMimeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null, in which case nothing is
    // attached.
    return ViewDataBinding.<ItemMimeBankBinding>inflateInternal(inflater, R.layout.item_mime_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMimeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMimeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view carries no parent layout parameters.
    return ViewDataBinding.<ItemMimeBankBinding>inflateInternal(inflater, R.layout.item_mime_bank, null, false, component);
  }

  public static ItemMimeBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMimeBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_mime_bank.
    return (ItemMimeBankBinding)bind(component, view, R.layout.item_mime_bank);
  }
}
