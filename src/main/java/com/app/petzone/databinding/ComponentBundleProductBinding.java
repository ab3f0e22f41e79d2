/*
 * Binds the inflated component_bundle_product layout to typed references for sixteen named child
 * views plus its ConstraintLayout root. Callers either pass a LayoutInflater to an inflate
 * overload, which inflates the layout and hands its root to bind, or pass an already inflated view
 * straight to bind. bind resolves every child before the private constructor stores them, so a
 * returned binding never holds a null view. A layout lacking any of those views makes bind throw
 * instead of returning a partial binding.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class ComponentBundleProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bundleTop;

  @NonNull
  public final View devider;

  @NonNull
  public final EditText etTotalQuantity;

  @NonNull
  public final FrameLayout frameLayoutBundle;

  @NonNull
  public final ImageView ivProductDetailDecrementQty;

  @NonNull
  public final ImageView ivProductDetailIncrementQty;

  @NonNull
  public final LinearLayout llQuantityLayout;

  @NonNull
  public final RelativeLayout relativeClickBundle;

  @NonNull
  public final RecyclerView rvRecyclerMain;

  @NonNull
  public final WebView tamaraWebViewBundle;

  @NonNull
  public final RelativeLayout tamaraWidgetBundle;

  @NonNull
  public final TextView tvBundlePrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTabbySnippetBundle;

  @NonNull
  public final TextView tvYourCustomization;

  /**
   * Typed as MaterialCardView even though its name begins with webview, so callers get card
   * methods on it, not WebView ones.
   */
  @NonNull
  public final MaterialCardView webviewTabbySnippetBundle;

  private ComponentBundleProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bundleTop, @NonNull View devider, @NonNull EditText etTotalQuantity,
      @NonNull FrameLayout frameLayoutBundle, @NonNull ImageView ivProductDetailDecrementQty,
      @NonNull ImageView ivProductDetailIncrementQty, @NonNull LinearLayout llQuantityLayout,
      @NonNull RelativeLayout relativeClickBundle, @NonNull RecyclerView rvRecyclerMain,
      @NonNull WebView tamaraWebViewBundle, @NonNull RelativeLayout tamaraWidgetBundle,
      @NonNull TextView tvBundlePrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvTabbySnippetBundle, @NonNull TextView tvYourCustomization,
      @NonNull MaterialCardView webviewTabbySnippetBundle) {
    this.rootView = rootView;
    this.bundleTop = bundleTop;
    this.devider = devider;
    this.etTotalQuantity = etTotalQuantity;
    this.frameLayoutBundle = frameLayoutBundle;
    this.ivProductDetailDecrementQty = ivProductDetailDecrementQty;
    this.ivProductDetailIncrementQty = ivProductDetailIncrementQty;
    this.llQuantityLayout = llQuantityLayout;
    this.relativeClickBundle = relativeClickBundle;
    this.rvRecyclerMain = rvRecyclerMain;
    this.tamaraWebViewBundle = tamaraWebViewBundle;
    this.tamaraWidgetBundle = tamaraWidgetBundle;
    this.tvBundlePrice = tvBundlePrice;
    this.tvQuantity = tvQuantity;
    this.tvTabbySnippetBundle = tvTabbySnippetBundle;
    this.tvYourCustomization = tvYourCustomization;
    this.webviewTabbySnippetBundle = webviewTabbySnippetBundle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ComponentBundleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBundleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so parent only supplies layout params
    // here and bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.component_bundle_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBundleProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // not found; leaving the block any other way than by return leads to the throw below.
    missingId: {
      id = R.id.bundleTop;
      LinearLayout bundleTop = ViewBindings.findChildViewById(rootView, id);
      if (bundleTop == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.etTotalQuantity;
      EditText etTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etTotalQuantity == null) {
        break missingId;
      }

      id = R.id.frameLayoutBundle;
      FrameLayout frameLayoutBundle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBundle == null) {
        break missingId;
      }

      id = R.id.iv_product_detail_decrement_qty;
      ImageView ivProductDetailDecrementQty = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailDecrementQty == null) {
        break missingId;
      }

      id = R.id.iv_product_detail_increment_qty;
      ImageView ivProductDetailIncrementQty = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailIncrementQty == null) {
        break missingId;
      }

      id = R.id.ll_quantity_layout;
      LinearLayout llQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityLayout == null) {
        break missingId;
      }

      id = R.id.relativeClickBundle;
      RelativeLayout relativeClickBundle = ViewBindings.findChildViewById(rootView, id);
      if (relativeClickBundle == null) {
        break missingId;
      }

      id = R.id.rvRecyclerMain;
      RecyclerView rvRecyclerMain = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerMain == null) {
        break missingId;
      }

      id = R.id.tamaraWebViewBundle;
      WebView tamaraWebViewBundle = ViewBindings.findChildViewById(rootView, id);
      if (tamaraWebViewBundle == null) {
        break missingId;
      }

      id = R.id.tamaraWidgetBundle;
      RelativeLayout tamaraWidgetBundle = ViewBindings.findChildViewById(rootView, id);
      if (tamaraWidgetBundle == null) {
        break missingId;
      }

      id = R.id.tvBundlePrice;
      TextView tvBundlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBundlePrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTabbySnippetBundle;
      TextView tvTabbySnippetBundle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabbySnippetBundle == null) {
        break missingId;
      }

      id = R.id.tvYourCustomization;
      TextView tvYourCustomization = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCustomization == null) {
        break missingId;
      }

      id = R.id.webviewTabbySnippetBundle;
      MaterialCardView webviewTabbySnippetBundle = ViewBindings.findChildViewById(rootView, id);
      if (webviewTabbySnippetBundle == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root that is not a ConstraintLayout fails with
      // ClassCastException, but only after all sixteen lookups have succeeded.
      return new ComponentBundleProductBinding((ConstraintLayout) rootView, bundleTop, devider,
          etTotalQuantity, frameLayoutBundle, ivProductDetailDecrementQty,
          ivProductDetailIncrementQty, llQuantityLayout, relativeClickBundle, rvRecyclerMain,
          tamaraWebViewBundle, tamaraWidgetBundle, tvBundlePrice, tvQuantity, tvTabbySnippetBundle,
          tvYourCustomization, webviewTabbySnippetBundle);
    }
    // getResourceName turns the int id into its package:type/entry form, e.g. a missing tvQuantity
    // gives com.app.petzone:id/tvQuantity in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract that callers of bind rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
