/*
 * Binds the component_products_list layout, a LinearLayout root with two RecyclerViews, to final
 * fields. The inflate overloads inflate without attaching, optionally add the root to the parent,
 * and pass it to bind. bind resolves both ids in order and throws a NullPointerException naming
 * the first one not found.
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

public final class ComponentProductsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductsListingProductList;

  @NonNull
  public final RecyclerView rvProductsListingTab;

  private ComponentProductsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProductsListingProductList, @NonNull RecyclerView rvProductsListingTab) {
    this.rootView = rootView;
    this.rvProductsListingProductList = rvProductsListingProductList;
    this.rvProductsListingTab = rvProductsListingTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent with a null parent makes the addView
    // below run on null.
    View root = inflater.inflate(R.layout.component_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both lists are missing the message names
      // rv_products_listing_productList; that id mixes camelCase into a snake_case name and must
      // match the layout exactly.
      id = R.id.rv_products_listing_productList;
      RecyclerView rvProductsListingProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsListingProductList == null) {
        break missingId;
      }

      id = R.id.rv_products_listing_tab;
      RecyclerView rvProductsListingTab = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsListingTab == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the cast then requires the root to be a
      // LinearLayout.
      return new ComponentProductsListBinding((LinearLayout) rootView, rvProductsListingProductList, rvProductsListingTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
