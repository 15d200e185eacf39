/*
 * Holds typed references to the views of the home layout that the bindings reach, plus two
 * bindable variables, a view model and a click handler. A concrete subclass turns those two
 * variables into view updates. Callers get an instance from one of the inflate methods, which
 * inflate R.layout.fragment_home, or from bind on a view that already exists; every path goes
 * through ViewDataBinding, which creates the concrete subclass. After that, setHomeViewModel and
 * setClick supply the data, and the getters return whatever those setters last stored.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallevan.commonlib.view.ShadowConstraintLayout;
import com.vallevan.commonlib.view.ShapeConstraintLayout;
import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.commonlib.view.alpha.AlphaTextView;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.click.ProxyClick;
import com.vallevan.recycleuser.viewmodel.HomeViewModel;

/**
 * Abstract so that only the subclass decides how the two variables reach the views; each view
 * field is final and is assigned exactly once, in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnReservationRecycle;

  @NonNull
  public final ShapeConstraintLayout clGoods1;

  @NonNull
  public final ShapeConstraintLayout clGoods2;

  @NonNull
  public final ShapeConstraintLayout clGoods3;

  @NonNull
  public final ShadowConstraintLayout clRecycleGoods;

  @NonNull
  public final ShadowConstraintLayout clReservationRecycle;

  @NonNull
  public final FragmentContainerView containerBanner;

  @NonNull
  public final AlphaImageView ivCallPhone;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final ImageView ivLed1;

  @NonNull
  public final ImageView ivLed2;

  @NonNull
  public final TextView ivStep1;

  @NonNull
  public final TextView ivStep2;

  @NonNull
  public final TextView ivStep3;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceStateBar;

  @NonNull
  public final TextView tvGoods1;

  @NonNull
  public final TextView tvGoods2;

  @NonNull
  public final TextView tvGoods3;

  @NonNull
  public final TextView tvGoodsDesc1;

  @NonNull
  public final TextView tvGoodsDesc2;

  @NonNull
  public final TextView tvGoodsDesc3;

  @NonNull
  public final AlphaTextView tvIntegralIntroduce;

  @NonNull
  public final AlphaTextView tvLocation;

  @NonNull
  public final AlphaTextView tvRecycleClassify;

  @NonNull
  public final AlphaTextView tvRecycleGuide;

  @NonNull
  public final TextView tvReservationRecycle;

  /**
   * Stored by the subclass's setHomeViewModel; it stays null until a view model is set, and
   * getHomeViewModel then returns null.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Stored by setClick; the subclass reads this field at the moment the reservation button is
   * clicked instead of keeping its own copy.
   */
  @Bindable
  protected ProxyClick mClick;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register. The views must arrive in parameter order; many share the type TextView, so a mix-up
   * would compile and still put the wrong view in a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnReservationRecycle, ShapeConstraintLayout clGoods1,
      ShapeConstraintLayout clGoods2, ShapeConstraintLayout clGoods3,
      ShadowConstraintLayout clRecycleGoods, ShadowConstraintLayout clReservationRecycle,
      FragmentContainerView containerBanner, AlphaImageView ivCallPhone, ImageView ivGoods1,
      ImageView ivGoods2, ImageView ivGoods3, ImageView ivLed1, ImageView ivLed2, TextView ivStep1,
      TextView ivStep2, TextView ivStep3, SmartRefreshLayout smartRefreshLayout,
      Space spaceStateBar, TextView tvGoods1, TextView tvGoods2, TextView tvGoods3,
      TextView tvGoodsDesc1, TextView tvGoodsDesc2, TextView tvGoodsDesc3,
      AlphaTextView tvIntegralIntroduce, AlphaTextView tvLocation, AlphaTextView tvRecycleClassify,
      AlphaTextView tvRecycleGuide, TextView tvReservationRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReservationRecycle = btnReservationRecycle;
    this.clGoods1 = clGoods1;
    this.clGoods2 = clGoods2;
    this.clGoods3 = clGoods3;
    this.clRecycleGoods = clRecycleGoods;
    this.clReservationRecycle = clReservationRecycle;
    this.containerBanner = containerBanner;
    this.ivCallPhone = ivCallPhone;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.ivLed1 = ivLed1;
    this.ivLed2 = ivLed2;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceStateBar = spaceStateBar;
    this.tvGoods1 = tvGoods1;
    this.tvGoods2 = tvGoods2;
    this.tvGoods3 = tvGoods3;
    this.tvGoodsDesc1 = tvGoodsDesc1;
    this.tvGoodsDesc2 = tvGoodsDesc2;
    this.tvGoodsDesc3 = tvGoodsDesc3;
    this.tvIntegralIntroduce = tvIntegralIntroduce;
    this.tvLocation = tvLocation;
    this.tvRecycleClassify = tvRecycleClassify;
    this.tvRecycleGuide = tvRecycleGuide;
    this.tvReservationRecycle = tvReservationRecycle;
  }

  /**
   * Abstract; the subclass stores the value, marks its pending work and schedules a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates with the default binding component, so any component set through DataBindingUtil
   * applies to this overload too.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home under root, attaches the result only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home layout; the default component is used,
   * as in the inflate overloads.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_home, whose binding class is
    // this one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
