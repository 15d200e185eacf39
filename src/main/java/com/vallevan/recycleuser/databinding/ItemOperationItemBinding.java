/*
 * Gives typed access to the icon, title, right arrow and divider views of the item_operation_item
 * layout. Instances come from the static inflate methods, which build the layout, or from bind,
 * which wraps a view already built from it; all of them reach ViewDataBinding with
 * R.layout.item_operation_item as the fixed layout.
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

public abstract class ItemOperationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOperationIcon;

  @NonNull
  public final ImageView ivOperationRightArrow;

  @NonNull
  public final TextView tvOperationTitle;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewOperationDivision;

  /**
   * Subclasses must pass the views already found; nothing here looks views up.
   */
  protected ItemOperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOperationIcon, ImageView ivOperationRightArrow, TextView tvOperationTitle,
      View viewOperationDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOperationIcon = ivOperationIcon;
    this.ivOperationRightArrow = ivOperationRightArrow;
    this.tvOperationTitle = tvOperationTitle;
    this.viewOperationDivision = viewOperationDivision;
  }

  @NonNull
  public static ItemOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the view is added to root only when
    // attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationItemBinding>inflateInternal(inflater, R.layout.item_operation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached root view.
    return ViewDataBinding.<ItemOperationItemBinding>inflateInternal(inflater, R.layout.item_operation_item, null, false, component);
  }

  public static ItemOperationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this binding type for an existing view; the cast holds for views inflated from
    // item_operation_item.
    return (ItemOperationItemBinding)bind(component, view, R.layout.item_operation_item);
  }
}
