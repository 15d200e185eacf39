/*
 * Holds typed references to the views of the fragment_user_info layout and to the three variables
 * that layout binds: a UserInfoViewModel and two click handlers. The static inflate methods create
 * the views from that layout, and bind adopts a view tree that is already inflated; every path
 * ends in ViewDataBinding with the same layout id. The variable setters are abstract, so the
 * concrete binding decides how a new value marks views for refresh. The getters only return the
 * stored field.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.image.widget.SelectImageView;
import com.vallevan.commonlib.view.AutoMoveTextView;
import com.vallevan.commonlib.view.ShadowConstraintLayout;
import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.click.ProxyClick;
import com.vallevan.recycleuser.ui.fragment.userinfo.UserInfoFragment;
import com.vallevan.recycleuser.viewmodel.UserInfoViewModel;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout clPhone;

  @NonNull
  public final ShadowConstraintLayout clUserName;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final SelectImageView ivUserIcon;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final AutoMoveTextView tvUserName;

  @NonNull
  public final TextView tvUserNameTitle;

  /**
   * Read by the concrete binding when it refreshes the phone, nickname and avatar views; a null
   * viewmodel leaves those views bound to null values.
   */
  @Bindable
  protected UserInfoViewModel mViewmodel;

  @Bindable
  protected ProxyClick mClick;

  /**
   * Kept apart from mClick because each serves a different view: this one the user icon, and
   * mClick the nickname row.
   */
  @Bindable
  protected UserInfoFragment.UserInfoProxyClick mUserInfoClick;

  /**
   * _localFieldCount is how many observable fields the subclass can watch at once. The view fields
   * are final, so they keep the views passed here for the life of the binding.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowConstraintLayout clPhone, ShadowConstraintLayout clUserName, ImageView ivArrow1,
      ImageView ivTag, SelectImageView ivUserIcon, TitleBar titlebar, TextView tvPhone,
      TextView tvPhoneTitle, AutoMoveTextView tvUserName, TextView tvUserNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhone = clPhone;
    this.clUserName = clUserName;
    this.ivArrow1 = ivArrow1;
    this.ivTag = ivTag;
    this.ivUserIcon = ivUserIcon;
    this.titlebar = titlebar;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  public abstract void setViewmodel(@Nullable UserInfoViewModel viewmodel);

  @Nullable
  public UserInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  public abstract void setUserInfoClick(@Nullable UserInfoFragment.UserInfoProxyClick userInfoClick);

  @Nullable
  public UserInfoFragment.UserInfoProxyClick getUserInfoClick() {
    return mUserInfoClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add getRoot() to a parent.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_user_info instead of creating new ones; the cast
   * assumes the view came from that layout.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
