/*
 * Holds direct references to the views of one brand row, so callers never repeat findViewById
 * calls. inflate builds the view tree from R.layout.brand_list_row_item and passes it to bind.
 * bind looks up the image and name children once and returns an immutable holder. getRoot returns
 * that same inflated view.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class BrandListRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind passes the root view for this field as well, so clBrand and getRoot() are the same object
   * rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ImageView ivBrands;

  @NonNull
  public final TextView listItemTvName;

  private BrandListRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBrand, @NonNull ImageView ivBrands, @NonNull TextView listItemTvName) {
    this.rootView = rootView;
    this.clBrand = clBrand;
    this.ivBrands = ivBrands;
    this.listItemTvName = listItemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params, and the
    // call still returns the row itself, which is what bind needs. Any attaching happens
    // afterwards, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.brand_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_brands;
      ImageView ivBrands = ViewBindings.findChildViewById(rootView, id);
      if (ivBrands == null) {
        break missingId;
      }

      id = R.id.list_item_tv_name;
      TextView listItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (listItemTvName == null) {
        break missingId;
      }

      return new BrandListRowItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivBrands, listItemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
