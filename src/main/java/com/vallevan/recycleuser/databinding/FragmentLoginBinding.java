/*
 * Declares the binding type for the login layout. It exposes sixteen views as final fields and
 * holds four bindable variables: a ProxyClick, an H5HostConfig, a LoginFragment.LoginProxyClick
 * and a LoginViewModel, whose setters are abstract. The static inflate and bind methods produce an
 * instance for R.layout.fragment_login through ViewDataBinding, either by inflating the layout or
 * by wrapping an already inflated view. They use the default DataBindingUtil component unless a
 * component is passed.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.network.H5HostConfig;
import com.vallevan.commonlib.view.InsetConstraintLayout;
import com.vallevan.commonlib.view.ShapeConstraintLayout;
import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.view.WeconexClearEditText;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.commonlib.view.alpha.AlphaTextView;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.click.ProxyClick;
import com.vallevan.recycleuser.ui.fragment.login.LoginFragment;
import com.vallevan.recycleuser.viewmodel.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnFastLogin;

  @NonNull
  public final ShapeTextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final InsetConstraintLayout clLayout;

  @NonNull
  public final ShapeConstraintLayout clLoginBg;

  @NonNull
  public final WeconexClearEditText etPhoneNumber;

  @NonNull
  public final WeconexClearEditText etVerifyCode;

  @NonNull
  public final AlphaImageView ivFinish;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final AlphaTextView tvAgreement;

  @NonNull
  public final AlphaTextView tvChangeIp;

  @NonNull
  public final AlphaTextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLoginWelcomeText;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final ShapeTextView verifyCodeUnderLine;

  /**
   * The four bindable variables are held in these protected fields, and each getter returns
   * whatever its field holds, which is null until a subclass stores a value.
   */
  @Bindable
  protected ProxyClick mClick;

  @Bindable
  protected H5HostConfig mConstant;

  @Bindable
  protected LoginFragment.LoginProxyClick mLoginClick;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
   * subclass uses. The views are stored exactly as given, so callers must pass them in the
   * parameter order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnFastLogin, ShapeTextView btnLogin, CheckBox cbAgreement,
      InsetConstraintLayout clLayout, ShapeConstraintLayout clLoginBg,
      WeconexClearEditText etPhoneNumber, WeconexClearEditText etVerifyCode,
      AlphaImageView ivFinish, ImageView ivTopBg, AlphaTextView tvAgreement,
      AlphaTextView tvChangeIp, AlphaTextView tvGetVerifyCode, TextView tvLoginWelcomeText,
      TextView tvPhoneText, TextView tvVerifyCode, ShapeTextView verifyCodeUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFastLogin = btnFastLogin;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.clLayout = clLayout;
    this.clLoginBg = clLoginBg;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivFinish = ivFinish;
    this.ivTopBg = ivTopBg;
    this.tvAgreement = tvAgreement;
    this.tvChangeIp = tvChangeIp;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLoginWelcomeText = tvLoginWelcomeText;
    this.tvPhoneText = tvPhoneText;
    this.tvVerifyCode = tvVerifyCode;
    this.verifyCodeUnderLine = verifyCodeUnderLine;
  }

  /**
   * Each setter is left to a subclass; this class only declares it and returns the stored field
   * from the matching getter.
   */
  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  public abstract void setConstant(@Nullable H5HostConfig constant);

  @Nullable
  public H5HostConfig getConstant() {
    return mConstant;
  }

  public abstract void setLoginClick(@Nullable LoginFragment.LoginProxyClick loginClick);

  @Nullable
  public LoginFragment.LoginProxyClick getLoginClick() {
    return mLoginClick;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and no parent-derived layout
    // parameters are applied to its root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_login; the cast relies on that view
    // coming from this layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
