/*
 * Gives typed inflate and bind entry points for R.layout.fragment_add_bank, and holds its two
 * views with ids as public fields. The component-free overloads use DataBindingUtil's default
 * component and forward to the @Deprecated overloads. The constructor takes the two views from the
 * subclass, which finds them by id.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.recycleuser.R;

/**
 * Binding for R.layout.fragment_add_bank: the list of bank card input rows and the submit
 * button.
 */
public abstract class FragmentAddBankBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the view with id rvAddBank.
   */
  @NonNull
  public final RecyclerView rvAddBank;

  /**
   * Set once in the constructor to the view with id tvAddBank.
   */
  @NonNull
  public final ShapeTextView tvAddBank;

  protected FragmentAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddBank, ShapeTextView tvAddBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddBank = rvAddBank;
    this.tvAddBank = tvAddBank;
  }

  @NonNull
  public static FragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and does not receive the inflated
    // view.
    return ViewDataBinding.<FragmentAddBankBinding>inflateInternal(inflater, R.layout.fragment_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the result has no parent.
    return ViewDataBinding.<FragmentAddBankBinding>inflateInternal(inflater, R.layout.fragment_add_bank, null, false, component);
  }

  public static FragmentAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast expects view to be the root of
    // fragment_add_bank.
    return (FragmentAddBankBinding)bind(component, view, R.layout.fragment_add_bank);
  }
}
