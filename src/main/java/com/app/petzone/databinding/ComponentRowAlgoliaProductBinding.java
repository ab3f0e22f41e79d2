/*
 * Binds one product-row layout: a button, a card that wraps the product image, the image itself,
 * price, special-price, subtitle and title text, an inner RelativeLayout and a divider. Both
 * inflate overloads inflate R.layout.component_row_algolia_product and pass the root to bind. bind
 * resolves the children in declaration order. It returns a holder only when all nine are present;
 * otherwise it throws a NullPointerException that names the first missing ID. The root must be a
 * RelativeLayout for the final cast.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class ComponentRowAlgoliaProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buy;

  /**
   * This is typed as MaterialCardView, so code that changes this row's card can call card-specific
   * setters such as the corner radius without a cast.
   */
  @NonNull
  public final MaterialCardView cvProductImage;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSpecialPrice;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * This is found by ID below the root, so it is a child RelativeLayout and not the root view,
   * even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlAlgoliaItem;

  @NonNull
  public final View viewAlgoliaSearchDivider;

  private ComponentRowAlgoliaProductBinding(@NonNull RelativeLayout rootView, @NonNull Button buy,
      @NonNull MaterialCardView cvProductImage, @NonNull AppCompatImageView itemImage,
      @NonNull TextView itemPrice, @NonNull TextView itemSpecialPrice,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull RelativeLayout rlAlgoliaItem, @NonNull View viewAlgoliaSearchDivider) {
    this.rootView = rootView;
    this.buy = buy;
    this.cvProductImage = cvProductImage;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.itemSpecialPrice = itemSpecialPrice;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.rlAlgoliaItem = rlAlgoliaItem;
    this.viewAlgoliaSearchDivider = viewAlgoliaSearchDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRowAlgoliaProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the row root's XML layout_ attributes are not
    // applied until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRowAlgoliaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; addView below does that only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_row_algolia_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRowAlgoliaProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups stop at the first null, so when several views are missing, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cv_product_image;
      MaterialCardView cvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProductImage == null) {
        break missingId;
      }

      // The R.id names follow the layout XML as written, which mixes camelCase (itemImage,
      // itemTitle) with snake_case (item_price); renaming an ID in the XML renames the constant
      // used here.
      id = R.id.itemImage;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_special_price;
      TextView itemSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialPrice == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rl_algolia_item;
      RelativeLayout rlAlgoliaItem = ViewBindings.findChildViewById(rootView, id);
      if (rlAlgoliaItem == null) {
        break missingId;
      }

      id = R.id.view_algolia_search_divider;
      View viewAlgoliaSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAlgoliaSearchDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, and this throws ClassCastException if the
      // layout's top element changes type.
      return new ComponentRowAlgoliaProductBinding((RelativeLayout) rootView, buy, cvProductImage,
          itemImage, itemPrice, itemSpecialPrice, itemSubtitle, itemTitle, rlAlgoliaItem,
          viewAlgoliaSearchDivider);
    }
    // If item_price is missing, for example, getResourceName gives
    // "com.app.petzone:id/item_price", and the exception message ends with that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
