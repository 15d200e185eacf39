package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.view.alpha.AlphaTextView;

/**
 * Binding for the include_search layout: the search box and its cancel button. keyboard is the
 * text of the search box, bound both ways so an including layout can follow it.
 */
public abstract class IncludeSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AlphaTextView tvCancel;

  /**
   * Text of etSearch; edits in the box are written back through setKeyboard.
   */
  @Bindable
  protected String mKeyboard;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views come from
   * the implementation's slot array.
   */
  protected IncludeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, AlphaTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvCancel = tvCancel;
  }

  /**
   * The implementation stores the value, marks flag 0x1 and schedules a rebind that writes
   * etSearch's text.
   */
  public abstract void setKeyboard(@Nullable String keyboard);

  @Nullable
  public String getKeyboard() {
    // Returns the last value set or read back from the box. It is null until either has happened.
    return mKeyboard;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<IncludeSearchBinding>inflateInternal(inflater, R.layout.include_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchBinding>inflateInternal(inflater, R.layout.include_search, null, false, component);
  }

  public static IncludeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from include_search.
    return (IncludeSearchBinding)bind(component, view, R.layout.include_search);
  }
}
