/*
 * Declares the binding for the select-time layout. It holds final references to seven views and a
 * bindable click handler, mClick, whose setter the concrete subclass supplies. The static inflate
 * and bind methods all resolve to R.layout.fragment_select_time. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.vallevan.commonlib.databinding;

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

import com.necer.calendar.Miui9Calendar;
import com.necer.view.WeekBar;
import com.vallevan.commonlib.R;
import com.vallevan.commonlib.commUi.fragment.recycle.SelectTimeFragment;
import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.commonlib.view.alpha.AlphaTextView;

public abstract class FragmentSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final Miui9Calendar monthCalendar;

  @NonNull
  public final RecyclerView rvSelectTime;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCurSelectYearMonth;

  @NonNull
  public final AlphaTextView viewClickExpansion;

  @NonNull
  public final WeekBar weekBar;

  /**
   * Written only through setClick in the subclass; getClick and the subclass's click callback read
   * it.
   */
  @Bindable
  protected SelectTimeFragment.SelectTimeProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * must arrive in the order of the fields they fill.
   */
  protected FragmentSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, Miui9Calendar monthCalendar, RecyclerView rvSelectTime,
      TitleBar titlebar, TextView tvCurSelectYearMonth, AlphaTextView viewClickExpansion,
      WeekBar weekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.monthCalendar = monthCalendar;
    this.rvSelectTime = rvSelectTime;
    this.titlebar = titlebar;
    this.tvCurSelectYearMonth = tvCurSelectYearMonth;
    this.viewClickExpansion = viewClickExpansion;
    this.weekBar = weekBar;
  }

  public abstract void setClick(@Nullable SelectTimeFragment.SelectTimeProxyClick click);

  @Nullable
  public SelectTimeFragment.SelectTimeProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTimeBinding>inflateInternal(inflater, R.layout.fragment_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied until
    // the caller attaches the view.
    return ViewDataBinding.<FragmentSelectTimeBinding>inflateInternal(inflater, R.layout.fragment_select_time, null, false, component);
  }

  public static FragmentSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_select_time, the layout id this binding is
    // keyed to.
    return (FragmentSelectTimeBinding)bind(component, view, R.layout.fragment_select_time);
  }
}
