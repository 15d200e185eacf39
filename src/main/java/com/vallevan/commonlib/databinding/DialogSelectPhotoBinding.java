/*
 * Gives typed access to the camera, album and cancel entries of the dialog_select_photo layout, by
 * inflating the layout or by binding to a view inflated from it. Overloads without a component
 * argument read DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 * That overload passes R.layout.dialog_select_photo to the ViewDataBinding runtime, which creates
 * the concrete subclass. The three view fields are assigned once in the constructor.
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
import com.vallevan.commonlib.view.alpha.AlphaTextView;

/**
 * Binding for the dialog_select_photo layout: the camera, album and cancel choices.
 */
public abstract class DialogSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView tvCamera;

  @NonNull
  public final AlphaTextView tvCancel;

  /**
   * Album entry; the field name differs from the layout's wording, but it is the view with id
   * tvPhoto.
   */
  @NonNull
  public final AlphaTextView tvPhoto;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it observes no fields; the three
   * views arrive in parameter order camera, cancel, photo.
   */
  protected DialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView tvCamera, AlphaTextView tvCancel, AlphaTextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params of the inflated root, and the
    // caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotoBinding>inflateInternal(inflater, R.layout.dialog_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the root view have none to resolve
    // against.
    return ViewDataBinding.<DialogSelectPhotoBinding>inflateInternal(inflater, R.layout.dialog_select_photo, null, false, component);
  }

  public static DialogSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_select_photo.
    return (DialogSelectPhotoBinding)bind(component, view, R.layout.dialog_select_photo);
  }
}
