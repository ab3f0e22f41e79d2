/*
 * Binds a personalized-attribute block whose RelativeLayout root holds an arrow image, a second
 * image, a title, a subtitle and a RecyclerView, exposing each as a typed field. inflate produces
 * the view and passes it to bind, which checks the five children in turn and throws naming the
 * first one missing. The root is exposed twice, as the private rootView behind getRoot and as the
 * public rlPersonalized. An instance exists only after every lookup succeeds, so no public field
 * is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentAttributePersonalizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivPersonalized;

  @NonNull
  public final RelativeLayout rlPersonalized;

  @NonNull
  public final RecyclerView rvPersonalized;

  @NonNull
  public final AppCompatTextView tvPersonalizedSubTitle;

  @NonNull
  public final AppCompatTextView tvPersonalizedTitle;

  /**
   * Called only from bind with views already checked; rootView and rlPersonalized receive the same
   * object.
   */
  private ComponentAttributePersonalizedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivPersonalized,
      @NonNull RelativeLayout rlPersonalized, @NonNull RecyclerView rvPersonalized,
      @NonNull AppCompatTextView tvPersonalizedSubTitle,
      @NonNull AppCompatTextView tvPersonalizedTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPersonalized = ivPersonalized;
    this.rlPersonalized = rlPersonalized;
    this.rvPersonalized = rvPersonalized;
    this.tvPersonalizedSubTitle = tvPersonalizedSubTitle;
    this.tvPersonalizedTitle = tvPersonalizedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAttributePersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAttributePersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from it without
    // adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.component_attribute_personalized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAttributePersonalizedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // id is set before each lookup, so if iv_arrow and tv_personalized_title are both absent,
      // the message names iv_arrow because it is checked first.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_personalized;
      AppCompatImageView ivPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalized == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it never triggers the missing-view path; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlPersonalized = (RelativeLayout) rootView;

      id = R.id.rv_personalized;
      RecyclerView rvPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalized == null) {
        break missingId;
      }

      id = R.id.tv_personalized_sub_title;
      AppCompatTextView tvPersonalizedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_personalized_title;
      AppCompatTextView tvPersonalizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedTitle == null) {
        break missingId;
      }

      return new ComponentAttributePersonalizedBinding((RelativeLayout) rootView, ivArrow,
          ivPersonalized, rlPersonalized, rvPersonalized, tvPersonalizedSubTitle,
          tvPersonalizedTitle);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
