/*
 * Gives typed access to the views of the product_details_data_row layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up thirty-one
 * required children by id in a fixed order. At the first child that is missing, bind stops and
 * throws an exception carrying that id's name. One child, include_productDetails, is not stored as
 * a view: bind wraps it with ComponentVarientProductBinding.bind, and the field holds that nested
 * binding. All fields are final and set once by the private constructor, which only bind reaches.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ProductDetailsDataRowBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a binding rather than a view, so callers reach the included layout's children through
   * this object's own fields.
   */
  @NonNull
  public final ComponentVarientProductBinding includeProductDetails;

  @NonNull
  public final LinearLayoutCompat linearBundlePrice;

  @NonNull
  public final LinearLayoutCompat linearPrice;

  /**
   * Typed as ScaleRatingBar from the com.willy.ratingbar library, so the view under R.id.ratingbar
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final ScaleRatingBar ratingbar;

  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final RelativeLayout rlProductsListingProductList;

  @NonNull
  public final RecyclerView rvSize;

  /**
   * Bound like any other child; this class only stores the reference and neither configures nor
   * loads it.
   */
  @NonNull
  public final WebView tamaraWebView;

  @NonNull
  public final RelativeLayout tamaraWidget;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandBy;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateTitle;

  @NonNull
  public final TextView tvFromPrice;

  @NonNull
  public final TextView tvFromPriceTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final TextView tvSKUNumber;

  @NonNull
  public final TextView tvSKUTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTabbySnippet;

  @NonNull
  public final TextView tvToPrice;

  @NonNull
  public final TextView tvToPriceTitle;

  @NonNull
  public final MaterialCardView webviewTabbySnippet;

  /**
   * Arguments arrive in the same order as the field declarations and each is stored unchanged.
   * Because bind calls this only after every lookup succeeded, no field is null.
   */
  private ProductDetailsDataRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPrice, @NonNull FrameLayout frameLayout,
      @NonNull ComponentVarientProductBinding includeProductDetails,
      @NonNull LinearLayoutCompat linearBundlePrice, @NonNull LinearLayoutCompat linearPrice,
      @NonNull ScaleRatingBar ratingbar, @NonNull RelativeLayout relativeClick,
      @NonNull RelativeLayout rlProductsListingProductList, @NonNull RecyclerView rvSize,
      @NonNull WebView tamaraWebView, @NonNull RelativeLayout tamaraWidget,
      @NonNull TextView tvBrand, @NonNull TextView tvBrandBy, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvExpiryDateTitle, @NonNull TextView tvFromPrice,
      @NonNull TextView tvFromPriceTitle, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvProductName,
      @NonNull TextView tvRating, @NonNull TextView tvRewardPoints, @NonNull TextView tvSKUNumber,
      @NonNull TextView tvSKUTitle, @NonNull TextView tvSize, @NonNull TextView tvStock,
      @NonNull TextView tvTabbySnippet, @NonNull TextView tvToPrice,
      @NonNull TextView tvToPriceTitle, @NonNull MaterialCardView webviewTabbySnippet) {
    this.rootView = rootView;
    this.constraintPrice = constraintPrice;
    this.frameLayout = frameLayout;
    this.includeProductDetails = includeProductDetails;
    this.linearBundlePrice = linearBundlePrice;
    this.linearPrice = linearPrice;
    this.ratingbar = ratingbar;
    this.relativeClick = relativeClick;
    this.rlProductsListingProductList = rlProductsListingProductList;
    this.rvSize = rvSize;
    this.tamaraWebView = tamaraWebView;
    this.tamaraWidget = tamaraWidget;
    this.tvBrand = tvBrand;
    this.tvBrandBy = tvBrandBy;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateTitle = tvExpiryDateTitle;
    this.tvFromPrice = tvFromPrice;
    this.tvFromPriceTitle = tvFromPriceTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
    this.tvRewardPoints = tvRewardPoints;
    this.tvSKUNumber = tvSKUNumber;
    this.tvSKUTitle = tvSKUTitle;
    this.tvSize = tvSize;
    this.tvStock = tvStock;
    this.tvTabbySnippet = tvTabbySnippet;
    this.tvToPrice = tvToPrice;
    this.tvToPriceTitle = tvToPriceTitle;
    this.webviewTabbySnippet = webviewTabbySnippet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build the root's layout parameters from its XML
    // attributes, so the returned row lacks them until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate returns the parent, not the inflated
    // view, when it attaches. Adding the view by hand below keeps root pointing at the row, which
    // bind needs.
    View root = inflater.inflate(R.layout.product_details_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails here at
    // inflate time rather than later when a field is read.
    return bind(root);
  }

  @NonNull
  public static ProductDetailsDataRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. The first one
      // in this sequence wins: if both tv_price and tv_stock are absent, the message names
      // tv_price.
      id = R.id.constraintPrice;
      ConstraintLayout constraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include_productDetails;
      // Fetched as a plain View; typed access to its contents comes from the nested binding built
      // from it just below.
      View includeProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeProductDetails == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. If it throws, the later ids in
      // this method are never checked. On success, only the nested binding is kept, not the View.
      ComponentVarientProductBinding binding_includeProductDetails = ComponentVarientProductBinding.bind(includeProductDetails);

      id = R.id.linearBundlePrice;
      LinearLayoutCompat linearBundlePrice = ViewBindings.findChildViewById(rootView, id);
      if (linearBundlePrice == null) {
        break missingId;
      }

      id = R.id.linearPrice;
      LinearLayoutCompat linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The generic lookup result is cast to ScaleRatingBar by this assignment. A view of another
      // class under this id fails with a ClassCastException rather than reaching the missing-id
      // error.
      ScaleRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.relativeClick;
      RelativeLayout relativeClick = ViewBindings.findChildViewById(rootView, id);
      if (relativeClick == null) {
        break missingId;
      }

      id = R.id.rl_products_listing_productList;
      RelativeLayout rlProductsListingProductList = ViewBindings.findChildViewById(rootView, id);
      if (rlProductsListingProductList == null) {
        break missingId;
      }

      id = R.id.rv_size;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.tamaraWebView;
      // Same implicit cast as the other lookups: the view under R.id.tamaraWebView must be a
      // WebView or a subclass of it.
      WebView tamaraWebView = ViewBindings.findChildViewById(rootView, id);
      if (tamaraWebView == null) {
        break missingId;
      }

      id = R.id.tamaraWidget;
      RelativeLayout tamaraWidget = ViewBindings.findChildViewById(rootView, id);
      if (tamaraWidget == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_by;
      TextView tvBrandBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandBy == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date_title;
      TextView tvExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.tvFromPrice;
      TextView tvFromPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPrice == null) {
        break missingId;
      }

      id = R.id.tvFromPriceTitle;
      TextView tvFromPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRewardPoints;
      TextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tv_SKU_number;
      TextView tvSKUNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSKUNumber == null) {
        break missingId;
      }

      id = R.id.tv_SKU_title;
      TextView tvSKUTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSKUTitle == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTabbySnippet;
      TextView tvTabbySnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvTabbySnippet == null) {
        break missingId;
      }

      id = R.id.tvToPrice;
      TextView tvToPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvToPrice == null) {
        break missingId;
      }

      id = R.id.tvToPriceTitle;
      TextView tvToPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToPriceTitle == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the constructor call below means all thirty-one
      // children were found.
      id = R.id.webviewTabbySnippet;
      MaterialCardView webviewTabbySnippet = ViewBindings.findChildViewById(rootView, id);
      if (webviewTabbySnippet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException even when every child exists.
      return new ProductDetailsDataRowBinding((ConstraintLayout) rootView, constraintPrice,
          frameLayout, binding_includeProductDetails, linearBundlePrice, linearPrice, ratingbar,
          relativeClick, rlProductsListingProductList, rvSize, tamaraWebView, tamaraWidget, tvBrand,
          tvBrandBy, tvExpiryDate, tvExpiryDateTitle, tvFromPrice, tvFromPriceTitle,
          tvOriginalPrice, tvPrice, tvPriceTitle, tvProductName, tvRating, tvRewardPoints,
          tvSKUNumber, tvSKUTitle, tvSize, tvStock, tvTabbySnippet, tvToPrice, tvToPriceTitle,
          webviewTabbySnippet);
    }
    // Converts the id left by the break into its package:type/entry name. A missing tv_price, for
    // example, yields "Missing required view with ID: com.app.petzone:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. A root lacking
    // any required child ends the call here unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
