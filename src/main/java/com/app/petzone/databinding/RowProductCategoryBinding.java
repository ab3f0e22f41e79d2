/*
 * Binds the row_product_category layout to typed fields for its card, image, inner RelativeLayout
 * and label, and the ConstraintLayout root doubles as clCategory. inflate creates the view tree.
 * bind checks four child IDs in order and throws NullPointerException with the resource name of
 * the first missing ID.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class RowProductCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a child; no ID lookup fills it.
   */
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final MaterialCardView cvCategory;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final TextView tvCategory;

  private RowProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull MaterialCardView cvCategory,
      @NonNull ImageView ivCategory, @NonNull RelativeLayout rlCategory,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.cvCategory = cvCategory;
    this.ivCategory = ivCategory;
    this.rlCategory = rlCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching happens in the next step, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so if the root isn't a ConstraintLayout, bind fails with
      // ClassCastException before it checks any child ID.
      ConstraintLayout clCategory = (ConstraintLayout) rootView;

      id = R.id.cv_category;
      MaterialCardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new RowProductCategoryBinding((ConstraintLayout) rootView, clCategory, cvCategory,
          ivCategory, rlCategory, tvCategory);
    }
    // If cv_category is found but iv_category is absent, id still holds R.id.iv_category, so the
    // message ends with id/iv_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
