/*
 * Holds typed references to the views of the fragment_mime layout and the three variables that
 * layout binds: a ProxyClick click handler, a UserInfoViewModel and an IntegralViewModel. The
 * static inflate and bind methods build an instance from the layout resource, or wrap a view
 * already inflated from it. The variable setters are abstract so a concrete subclass can record
 * what changed and schedule a rebind, while the getters only return what was last set. The
 * @NonNull view fields are final and assigned once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.forjrking.image.widget.SelectImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallevan.commonlib.view.AutoMoveTextView;
import com.vallevan.commonlib.view.ShadowConstraintLayout;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.commonlib.view.alpha.AlphaTextView;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.click.ProxyClick;
import com.vallevan.recycleuser.viewmodel.IntegralViewModel;
import com.vallevan.recycleuser.viewmodel.UserInfoViewModel;

public abstract class FragmentMimeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout clIntegral;

  @NonNull
  public final AlphaImageView ivArrow;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SelectImageView ivUserIcon;

  @NonNull
  public final RecyclerView rvOperation;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCurIntegralNumber;

  @NonNull
  public final TextView tvCurIntegralText;

  @NonNull
  public final TextView tvParticipateNumber;

  @NonNull
  public final TextView tvParticipateNumberText;

  @NonNull
  public final TextView tvTotalIntegralNumber;

  @NonNull
  public final TextView tvTotalIntegralText;

  @NonNull
  public final AutoMoveTextView tvUserName;

  @NonNull
  public final AlphaTextView tvUserPhone;

  /**
   * Set only through setClick. The subclass reads it when a click arrives, so it may be null until
   * a handler is supplied.
   */
  @Bindable
  protected ProxyClick mClick;

  /**
   * Supplies the phone, nick name and avatar shown at the top of the screen; null until
   * setViewmodel is called.
   */
  @Bindable
  protected UserInfoViewModel mViewmodel;

  /**
   * Supplies the credit balance, total credit and recycled count shown in the integral area; null
   * until set.
   */
  @Bindable
  protected IntegralViewModel mIntegralViewmodel;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable slots it must keep change listeners for.
   */
  protected FragmentMimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowConstraintLayout clIntegral, AlphaImageView ivArrow, ImageView ivTopBg,
      SelectImageView ivUserIcon, RecyclerView rvOperation, SmartRefreshLayout smartRefreshLayout,
      TextView tvCurIntegralNumber, TextView tvCurIntegralText, TextView tvParticipateNumber,
      TextView tvParticipateNumberText, TextView tvTotalIntegralNumber, TextView tvTotalIntegralText,
      AutoMoveTextView tvUserName, AlphaTextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntegral = clIntegral;
    this.ivArrow = ivArrow;
    this.ivTopBg = ivTopBg;
    this.ivUserIcon = ivUserIcon;
    this.rvOperation = rvOperation;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCurIntegralNumber = tvCurIntegralNumber;
    this.tvCurIntegralText = tvCurIntegralText;
    this.tvParticipateNumber = tvParticipateNumber;
    this.tvParticipateNumberText = tvParticipateNumberText;
    this.tvTotalIntegralNumber = tvTotalIntegralNumber;
    this.tvTotalIntegralText = tvTotalIntegralText;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Abstract so the implementation can flag the click variable dirty and request a rebind. Passing
   * null is allowed and clears the handler.
   */
  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable UserInfoViewModel viewmodel);

  @Nullable
  public UserInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setIntegralViewmodel(@Nullable IntegralViewModel integralViewmodel);

  @Nullable
  public IntegralViewModel getIntegralViewmodel() {
    return mIntegralViewmodel;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMimeBinding>inflateInternal(inflater, R.layout.fragment_mime, root, attachToParent, component);
  }

  @NonNull
  public static FragmentMimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMimeBinding>inflateInternal(inflater, R.layout.fragment_mime, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mime: it wraps that view instead of inflating a new
   * one.
   */
  public static FragmentMimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the given layout id in general form, hence the cast
    // back to this type.
    return (FragmentMimeBinding)bind(component, view, R.layout.fragment_mime);
  }
}
