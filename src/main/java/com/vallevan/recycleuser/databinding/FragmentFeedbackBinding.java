/*
 * Gives typed access to the views of the fragment_feedback layout and holds the two bindable
 * variables, a click proxy and a FeedbackViewModel. Its static factories either inflate that
 * layout or attach to a view already inflated from it. Both paths end in
 * FragmentFeedbackBindingImpl, which fills the final view fields through the constructor here and
 * implements the two abstract setters. Callers first obtain an instance through inflate or bind,
 * then set the view model and click proxy, and only then do the bound views show live values and
 * react to taps.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.commonlib.view.ShadowConstraintLayout;
import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.commonlib.view.WeconexClearEditText;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.ui.fragment.feedback.FeedbackFragment;
import com.vallevan.recycleuser.viewmodel.FeedbackViewModel;

/**
 * Each view field is assigned once in the constructor from the array the subclass builds out of
 * the layout, and is never reassigned afterwards.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ShadowConstraintLayout clInputContent;

  @NonNull
  public final ConstraintLayout clSelectPhoto;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Two-way text target: FragmentFeedbackBindingImpl writes viewmodel.inputContactField into it
   * and copies the user's edits back into that field.
   */
  @NonNull
  public final WeconexClearEditText etContact;

  /**
   * Same two-way pairing as etContact, but with viewmodel.detailContentField.
   */
  @NonNull
  public final EditText etInput;

  /**
   * The subclass sets this GONE when the selected photo path is an empty string and VISIBLE in
   * every other case.
   */
  @NonNull
  public final AlphaImageView ivDeletePhoto;

  /**
   * A tap calls selectImageClick on the current feedbackClick proxy, and the image shown is loaded
   * from viewmodel.curSelectPhotoPathField.
   */
  @NonNull
  public final AlphaImageView ivSelectPhoto;

  @NonNull
  public final RecyclerView rvFeedbackType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvContactText;

  /**
   * Receives viewmodel.curDetailContentLengthField as text, or null text when that value or the
   * field is absent.
   */
  @NonNull
  public final TextView tvCutLengthText;

  /**
   * Receives "0" when the selected photo path is an empty string and "1" otherwise.
   */
  @NonNull
  public final TextView tvCutSelectPhotoNumberText;

  @NonNull
  public final TextView tvDetailContentTitle;

  @NonNull
  public final TextView tvFeedbackTypeTitle;

  @NonNull
  public final TextView tvMaxLengthText;

  @NonNull
  public final TextView tvMaxSelectPhotoNumberText;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final ShapeTextView tvSubmitBtn;

  @NonNull
  public final View viewDivision;

  /**
   * Read only when the photo view is tapped, so a new proxy takes effect on the next tap without a
   * view refresh.
   */
  @Bindable
  protected FeedbackFragment.FeedBackProxyClick mFeedbackClick;

  /**
   * Source of the four observable fields the subclass renders; while it is null the bound text
   * views are given null text.
   */
  @Bindable
  protected FeedbackViewModel mViewmodel;

  /**
   * The argument order must match the subclass call, which casts slots of its mapped view array by
   * position; _localFieldCount is the number of observable-field slots the subclass registers,
   * four here.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConfirm, ConstraintLayout clContact, ShadowConstraintLayout clInputContent,
      ConstraintLayout clSelectPhoto, ConstraintLayout clTop, WeconexClearEditText etContact,
      EditText etInput, AlphaImageView ivDeletePhoto, AlphaImageView ivSelectPhoto,
      RecyclerView rvFeedbackType, ScrollView scrollView, Space space, TitleBar titlebar,
      TextView tvContactText, TextView tvCutLengthText, TextView tvCutSelectPhotoNumberText,
      TextView tvDetailContentTitle, TextView tvFeedbackTypeTitle, TextView tvMaxLengthText,
      TextView tvMaxSelectPhotoNumberText, TextView tvSelectPhoto, ShapeTextView tvSubmitBtn,
      View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.clContact = clContact;
    this.clInputContent = clInputContent;
    this.clSelectPhoto = clSelectPhoto;
    this.clTop = clTop;
    this.etContact = etContact;
    this.etInput = etInput;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivSelectPhoto = ivSelectPhoto;
    this.rvFeedbackType = rvFeedbackType;
    this.scrollView = scrollView;
    this.space = space;
    this.titlebar = titlebar;
    this.tvContactText = tvContactText;
    this.tvCutLengthText = tvCutLengthText;
    this.tvCutSelectPhotoNumberText = tvCutSelectPhotoNumberText;
    this.tvDetailContentTitle = tvDetailContentTitle;
    this.tvFeedbackTypeTitle = tvFeedbackTypeTitle;
    this.tvMaxLengthText = tvMaxLengthText;
    this.tvMaxSelectPhotoNumberText = tvMaxSelectPhotoNumberText;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvSubmitBtn = tvSubmitBtn;
    this.viewDivision = viewDivision;
  }

  /**
   * The subclass stores the proxy, marks its dirty bit and requests a rebind.
   */
  public abstract void setFeedbackClick(@Nullable FeedbackFragment.FeedBackProxyClick feedbackClick);

  @Nullable
  public FeedbackFragment.FeedBackProxyClick getFeedbackClick() {
    return mFeedbackClick;
  }

  /**
   * The subclass stores the model, marks the bit that makes every field be re-read, and requests a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable FeedbackViewModel viewmodel);

  @Nullable
  public FeedbackViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with the fragment_feedback layout id, so the returned
    // binding always belongs to that layout.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_feedback; the default component is passed
    // along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_feedback; a view from another layout does not
    // produce this type.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
