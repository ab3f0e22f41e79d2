/*
 * Maps the views of layout_list_with_title_background_green onto typed public fields: a
 * RelativeLayout root with a ConstraintLayout section, a title, a view-all text and icon, and a
 * RecyclerView for the items. inflate creates the view tree and hands it to bind. bind checks five
 * ids one after another and constructs the object only when all of them resolve. If any is
 * missing, it throws a NullPointerException carrying that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class LayoutListWithTitleBackgroundGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeElements;

  @NonNull
  public final AppCompatImageView ivViewAll;

  @NonNull
  public final RecyclerView rvElement;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private LayoutListWithTitleBackgroundGreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHomeElements, @NonNull AppCompatImageView ivViewAll,
      @NonNull RecyclerView rvElement, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.clHomeElements = clHomeElements;
    this.ivViewAll = ivViewAll;
    this.rvElement = rvElement;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListWithTitleBackgroundGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListWithTitleBackgroundGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; the attachToParent flag is honoured by the explicit
    // addView below instead, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_list_with_title_background_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListWithTitleBackgroundGreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Assigning id before each findChildViewById call keeps the failing id available after the
      // labelled break; a null result means the id was not found below the root.
      id = R.id.cl_home_elements;
      ConstraintLayout clHomeElements = ViewBindings.findChildViewById(rootView, id);
      if (clHomeElements == null) {
        break missingId;
      }

      id = R.id.iv_view_all;
      AppCompatImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.rv_element;
      RecyclerView rvElement = ViewBindings.findChildViewById(rootView, id);
      if (rvElement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The same view passed to bind becomes the root, cast to RelativeLayout; a root of another
      // type throws ClassCastException.
      return new LayoutListWithTitleBackgroundGreenBinding((RelativeLayout) rootView, clHomeElements,
          ivViewAll, rvElement, tvTitle, tvViewAll);
    }
    // getResourceName turns the stored id into a readable name, so the exception message names the
    // first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
