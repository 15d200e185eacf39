/*
 * Exposes the icon and three TextViews of one item_map_search row as final fields, and provides
 * inflate and bind factories for that layout. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.item_map_search to inflateInternal or ViewDataBinding.bind. The row root is reached
 * through getRoot() rather than through a field.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

/**
 * Binding for one row of item_map_search: location icon, name, detail address and distance.
 */
public abstract class ItemMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  /**
   * Parameters follow name order (ivLocationIcon, tvAddress, tvDetailAddress, tvDistance). This
   * differs from the slot order in ItemMapSearchBindingImpl, so arguments have to be matched by
   * name and not by index.
   */
  protected ItemMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocationIcon, TextView tvAddress, TextView tvDetailAddress, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationIcon = ivLocationIcon;
    this.tvAddress = tvAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root, if any, for layout params.
    return ViewDataBinding.<ItemMapSearchBinding>inflateInternal(inflater, R.layout.item_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row comes back detached, for a caller that adds it itself.
    return ViewDataBinding.<ItemMapSearchBinding>inflateInternal(inflater, R.layout.item_map_search, null, false, component);
  }

  public static ItemMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_map_search.
    return (ItemMapSearchBinding)bind(component, view, R.layout.item_map_search);
  }
}
