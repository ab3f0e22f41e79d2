/*
 * Binds the row_product_category_carousal layout: the ConstraintLayout root, which also serves as
 * clCategory, plus a RelativeLayout and a RadioButton found by ID. inflate creates the tree. bind
 * checks the two child IDs and throws NullPointerException naming whichever is missing first.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowProductCategoryCarousalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final RelativeLayout rlCategory;

  /**
   * Typed as RadioButton, so callers get checked state in addition to text through this field.
   */
  @NonNull
  public final RadioButton tvCategory;

  private RowProductCategoryCarousalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull RelativeLayout rlCategory,
      @NonNull RadioButton tvCategory) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.rlCategory = rlCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductCategoryCarousalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductCategoryCarousalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams for the root. Attaching waits for the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_product_category_carousal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductCategoryCarousalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clCategory = (ConstraintLayout) rootView;

      // rl_category is checked before tv_category, so when both are missing the error names
      // rl_category.
      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      RadioButton tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new RowProductCategoryCarousalBinding((ConstraintLayout) rootView, clCategory,
          rlCategory, tvCategory);
    }
    // Converts the failing numeric ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
