/*
 * Binds layout_no_data: a RelativeLayout root with a ConstraintLayout container, an image, two
 * text views and an included button layout. bind looks up the children by id in a fixed order. The
 * included button is first found as a plain View and then passed to ButtonDarkBinding.bind, so the
 * result holds a second binding in includeButton. An absent id makes bind throw a
 * NullPointerException naming it; otherwise the private constructor receives every reference.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  /**
   * Holds a nested binding rather than a view; the button's own child views are reached through
   * it, and its root is the view found under include_button.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final AppCompatImageView ivNoResult;

  @NonNull
  public final AppCompatTextView tvEmptyDesc;

  @NonNull
  public final AppCompatTextView tvNoResult;

  /**
   * Called only from bind, once every lookup and the nested bind have returned.
   */
  private LayoutNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ButtonDarkBinding includeButton,
      @NonNull AppCompatImageView ivNoResult, @NonNull AppCompatTextView tvEmptyDesc,
      @NonNull AppCompatTextView tvNoResult) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.includeButton = includeButton;
    this.ivNoResult = ivNoResult;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching stays with addView below; a true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.include_button;
      // Typed as plain View because the included layout is not used directly; the next step wraps
      // it in its own binding.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the remaining three lookups for
      // iv_no_result, tv_empty_desc and tv_no_result.
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.iv_no_result;
      AppCompatImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      AppCompatTextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      AppCompatTextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot, so a root of another type throws
      // ClassCastException here.
      return new LayoutNoDataBinding((RelativeLayout) rootView, clNoData, binding_includeButton,
          ivNoResult, tvEmptyDesc, tvNoResult);
    }
    // id still names whichever lookup came back null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
