/*
 * Holds typed references to the views of the component_myorders_product layout, so callers reach
 * them as fields instead of repeating lookups. Both inflate overloads lead into bind. bind looks
 * up each required child by id in field order and passes the results to the private constructor.
 * The first id that is absent stops the lookups and becomes a NullPointerException naming that id.
 * The included price row is exposed as its own binding object, built by that binding's bind on the
 * included view, and every field is final and set once.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentMyordersProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LayoutProductComponentPriceRowBinding includePrice;

  @NonNull
  public final ImageView ivMycartProduct;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final TextView tvCheckoutQty;

  @NonNull
  public final TextView tvCheckoutQtyno;

  @NonNull
  public final TextView tvEngravingBackFont;

  @NonNull
  public final TextView tvEngravingBackFontValue;

  @NonNull
  public final TextView tvEngravingBackText;

  @NonNull
  public final TextView tvEngravingBackTextValue;

  @NonNull
  public final TextView tvEngravingFrontFont;

  @NonNull
  public final TextView tvEngravingFrontText;

  @NonNull
  public final TextView tvEngravingFrontTextValue;

  @NonNull
  public final TextView tvEngravingFrontValue;

  @NonNull
  public final TextView tvMycartProductName;

  @NonNull
  public final RecyclerView tvProductVariant;

  private ComponentMyordersProductBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction, @NonNull LayoutProductComponentPriceRowBinding includePrice, @NonNull ImageView ivMycartProduct, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull LinearLayout linear4, @NonNull TextView tvCheckoutQty, @NonNull TextView tvCheckoutQtyno, @NonNull TextView tvEngravingBackFont, @NonNull TextView tvEngravingBackFontValue, @NonNull TextView tvEngravingBackText, @NonNull TextView tvEngravingBackTextValue, @NonNull TextView tvEngravingFrontFont, @NonNull TextView tvEngravingFrontText, @NonNull TextView tvEngravingFrontTextValue, @NonNull TextView tvEngravingFrontValue, @NonNull TextView tvMycartProductName, @NonNull RecyclerView tvProductVariant) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.includePrice = includePrice;
    this.ivMycartProduct = ivMycartProduct;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.tvCheckoutQty = tvCheckoutQty;
    this.tvCheckoutQtyno = tvCheckoutQtyno;
    this.tvEngravingBackFont = tvEngravingBackFont;
    this.tvEngravingBackFontValue = tvEngravingBackFontValue;
    this.tvEngravingBackText = tvEngravingBackText;
    this.tvEngravingBackTextValue = tvEngravingBackTextValue;
    this.tvEngravingFrontFont = tvEngravingFrontFont;
    this.tvEngravingFrontText = tvEngravingFrontText;
    this.tvEngravingFrontTextValue = tvEngravingFrontTextValue;
    this.tvEngravingFrontValue = tvEngravingFrontValue;
    this.tvMycartProductName = tvMycartProductName;
    this.tvProductVariant = tvProductVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyordersProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with a null parent the inflater ignores the
    // layout_ attributes of the XML root, so the caller supplies layout params when adding the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyordersProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested, so the returned view is the
    // layout root itself; a given parent still lets the inflater build layout params from the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.component_myorders_product, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyordersProductBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed, because
    // later assignments are never reached.
    int id;
    // Labeled block: the success path returns from inside it, and any break falls through to the
    // exception below.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id; the result type is inferred from the variable, so a view of
      // another class under this id fails with ClassCastException.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.include_price;
      // The included layout is found as a plain View and then bound with its own binding class; if
      // one of its own required ids is missing, that nested bind throws before this method goes
      // on.
      View includePrice = ViewBindings.findChildViewById(rootView, id);
      if (includePrice == null) {
        break missingId;
      }
      LayoutProductComponentPriceRowBinding binding_includePrice = LayoutProductComponentPriceRowBinding.bind(includePrice);

      id = R.id.iv_mycart_product;
      ImageView ivMycartProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivMycartProduct == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.tv_checkout_qty;
      TextView tvCheckoutQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutQty == null) {
        break missingId;
      }

      id = R.id.tv_checkout_qtyno;
      TextView tvCheckoutQtyno = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutQtyno == null) {
        break missingId;
      }

      // These ids mix camelCase and snake_case; each must match the layout's android:id exactly as
      // written.
      id = R.id.tvEngravingBackFont;
      TextView tvEngravingBackFont = ViewBindings.findChildViewById(rootView, id);
      if (tvEngravingBackFont == null) {
        break missingId;
      }

      id = R.id.tvEngravingBackFontValue;
      TextView tvEngravingBackFontValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEngravingBackFontValue == null) {
        break missingId;
      }

      id = R.id.tvEngravingBackText;
      TextView tvEngravingBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvEngravingBackText == null) {
        break missingId;
      }

      id = R.id.tvEngravingBackTextValue;
      TextView tvEngravingBackTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEngravingBackTextValue == null) {
        break missingId;
      }

      id = R.id.tvEngravingFrontFont;
      TextView tvEngravingFrontFont = ViewBindings.findChildViewById(rootView, id);
      if (tvEngravingFrontFont == null) {
        break missingId;
      }

      id = R.id.tvEngravingFrontText;
      TextView tvEngravingFrontText = ViewBindings.findChildViewById(rootView, id);
      if (tvEngravingFrontText == null) {
        break missingId;
      }

      id = R.id.tvEngravingFrontTextValue;
      TextView tvEngravingFrontTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEngravingFrontTextValue == null) {
        break missingId;
      }

      id = R.id.tvEngravingFrontValue;
      TextView tvEngravingFrontValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEngravingFrontValue == null) {
        break missingId;
      }

      id = R.id.tv_mycart_product_name;
      TextView tvMycartProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvMycartProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_variant;
      RecyclerView tvProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariant == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; bind called on a view with another
      // root type throws ClassCastException even when every id was found.
      return new ComponentMyordersProductBinding((LinearLayout) rootView, btnAction, binding_includePrice, ivMycartProduct, linear1, linear2, linear3, linear4, tvCheckoutQty, tvCheckoutQtyno, tvEngravingBackFont, tvEngravingBackFontValue, tvEngravingBackText, tvEngravingBackTextValue, tvEngravingFrontFont, tvEngravingFrontText, tvEngravingFrontTextValue, tvEngravingFrontValue, tvMycartProductName, tvProductVariant);
    }
    // Example: if every view up to tv_checkout_qty is found but tv_checkout_qtyno is absent, id
    // still equals R.id.tv_checkout_qtyno and getResourceName gives the
    // package:id/tv_checkout_qtyno form, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
