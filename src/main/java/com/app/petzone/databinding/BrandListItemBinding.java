/*
 * Wraps a brand row: a LinearLayout root holding a RecyclerView. inflate builds the row unattached
 * and adds it to the parent only on request. bind finds the list by id and throws
 * NullPointerException with its resource name if it is absent.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class BrandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvBrandsRow;

  private BrandListItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBrandsRow) {
    this.rootView = rootView;
    this.rvBrandsRow = rvBrandsRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_brands_row;
      RecyclerView rvBrandsRow = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandsRow == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new BrandListItemBinding((LinearLayout) rootView, rvBrandsRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
