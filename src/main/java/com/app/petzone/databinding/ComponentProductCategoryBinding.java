/*
 * Binds the product category component: a RelativeLayout root holding two constraint containers,
 * an image, a text, a RecyclerView and a plain view. inflate creates the tree from
 * R.layout.component_product_category and passes it to bind. bind resolves the six children in
 * order and either builds the binding with all of them or throws for the first id it cannot find.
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

public final class ComponentProductCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeElements;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivAddAddress;

  /**
   * Only the view is exposed. No adapter or layout manager is set here, so the caller must attach
   * them before any items can show.
   */
  @NonNull
  public final RecyclerView rvElement;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  /**
   * Typed as plain View, so the view with this id may be of any class; bind applies no narrower
   * type.
   */
  @NonNull
  public final View view1;

  private ComponentProductCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHomeElements, @NonNull ConstraintLayout clMain,
      @NonNull AppCompatImageView ivAddAddress, @NonNull RecyclerView rvElement,
      @NonNull AppCompatTextView tvAddAddress, @NonNull View view1) {
    this.rootView = rootView;
    this.clHomeElements = clHomeElements;
    this.clMain = clMain;
    this.ivAddAddress = ivAddAddress;
    this.rvElement = rvElement;
    this.tvAddAddress = tvAddAddress;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the layout params during inflation. Adding to it happens
   * through addView below, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ComponentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id identifies the missing view. With
      // cl_home_elements present and cl_main absent, the error names cl_main.
      id = R.id.cl_home_elements;
      ConstraintLayout clHomeElements = ViewBindings.findChildViewById(rootView, id);
      if (clHomeElements == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_add_address;
      AppCompatImageView ivAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.rv_element;
      RecyclerView rvElement = ViewBindings.findChildViewById(rootView, id);
      if (rvElement == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      AppCompatTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ComponentProductCategoryBinding((RelativeLayout) rootView, clHomeElements, clMain,
          ivAddAddress, rvElement, tvAddAddress, view1);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
