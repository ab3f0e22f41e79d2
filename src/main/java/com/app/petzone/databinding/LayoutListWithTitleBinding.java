/*
 * Wraps the layout_list_with_title layout, a RelativeLayout root with a ConstraintLayout section,
 * title text, a view-all text and icon, and a RecyclerView. Callers obtain an instance through
 * inflate, which builds the views, or through bind on an existing tree. bind resolves the five
 * children by id in order and passes them to the private constructor, so no public field is ever
 * null. The first id that cannot be found ends bind with a NullPointerException naming it.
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

public final class LayoutListWithTitleBinding implements ViewBinding {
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
   * Reached only from bind after every lookup succeeded; the references are final and never
   * reassigned.
   */
  private LayoutListWithTitleBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutListWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, which returns a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, the addView call
    // below attaches the root, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_list_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListWithTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so when one returns null the break leaves id pointing at
      // exactly that view.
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

      // The cast assumes the root view is a RelativeLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutListWithTitleBinding((RelativeLayout) rootView, clHomeElements, ivViewAll,
          rvElement, tvTitle, tvViewAll);
    }
    // Executed only after a break; the readable resource name of the id that failed goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
