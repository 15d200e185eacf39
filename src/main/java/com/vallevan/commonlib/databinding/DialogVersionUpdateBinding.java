/*
 * Exposes the eight views of the dialog_version_update layout as final fields. These are a
 * ShapeConstraintLayout, an ImageView, a ScrollView, two ShapeTextViews and three TextViews.
 * Static inflate overloads inflate R.layout.dialog_version_update and return the binding. Static
 * bind overloads wrap a view tree that was already inflated from that layout. Overloads that take
 * no component argument look up DataBindingUtil.getDefaultComponent() and forward to the overload
 * that accepts one. All four inflate overloads reach ViewDataBinding.inflateInternal, and both
 * bind overloads reach ViewDataBinding.bind, each with the same layout id. The constructor is
 * protected, so instances come only through those helpers and the concrete subclass in
 * DialogVersionUpdateBindingImpl.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.view.ShapeConstraintLayout;
import com.vallevan.commonlib.view.ShapeTextView;

/**
 * Abstract; the subclass owns the id-to-slot mapping and the binding cycle, while this type fixes
 * the public field set.
 */
public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clUpdateVersionContent;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ScrollView svVersionContent;

  @NonNull
  public final ShapeTextView tvAtOnceUpdate;

  @NonNull
  public final TextView tvPackageSize;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final ShapeTextView tvVersionNumber1;

  @NonNull
  public final TextView tvVersionNumber2;

  /**
   * Receives views that the subclass has already located and cast; each is stored once into a
   * final field.
   */
  protected DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clUpdateVersionContent, ImageView ivCloseTip,
      ScrollView svVersionContent, ShapeTextView tvAtOnceUpdate, TextView tvPackageSize,
      TextView tvVersionContent, ShapeTextView tvVersionNumber1, TextView tvVersionNumber2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUpdateVersionContent = clUpdateVersionContent;
    this.ivCloseTip = ivCloseTip;
    this.svVersionContent = svVersionContent;
    this.tvAtOnceUpdate = tvAtOnceUpdate;
    this.tvPackageSize = tvPackageSize;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionNumber1 = tvVersionNumber1;
    this.tvVersionNumber2 = tvVersionNumber2;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the top view; attachToRoot decides whether the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_version_update and builds the binding with the given component in a
    // single call.
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree parentless and without
    // parent-derived layout params.
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, null, false, component);
  }

  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding attached to, or created for, this view under the version-update layout
    // id and narrows it to this type.
    return (DialogVersionUpdateBinding)bind(component, view, R.layout.dialog_version_update);
  }
}
