/*
 * Binds a filter row whose root is a ConstraintLayout holding one main-category text view. inflate
 * builds the view tree from the row layout and delegates to bind, which looks up that text view
 * and either returns a binding or throws.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowFilterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainCategory;

  @NonNull
  public final TextView tvMainCategory;

  private RowFilterMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMainCategory, @NonNull TextView tvMainCategory) {
    this.rootView = rootView;
    this.clMainCategory = clMainCategory;
    this.tvMainCategory = tvMainCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_filter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found. For example, a layout lacking tv_main_category leaves id set to
    // it, and the exception message carries its resource name.
    missingId: {
      id = R.id.tv_main_category;
      TextView tvMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCategory == null) {
        break missingId;
      }

      return new RowFilterMainBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvMainCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
