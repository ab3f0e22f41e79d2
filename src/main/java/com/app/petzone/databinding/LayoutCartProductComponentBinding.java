/*
 * Defines the data-binding holder for the layout_cart_product_component layout, with one public
 * field for each child view a cart product row uses: images, quantity controls, font and comment
 * rows, price texts, two RecyclerViews and dividers. The class is abstract and its constructor is
 * protected, so callers get instances only through the static inflate and bind methods. Those
 * methods pass this layout id and a binding component to ViewDataBinding's inflateInternal or bind
 * and cast the result to this type. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take the component as Object.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Being abstract, this type is never created directly; the library creates the instance returned
 * by the static methods below.
 */
public abstract class LayoutCartProductComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView backCommentText;

  @NonNull
  public final TextView backCommentValue;

  @NonNull
  public final TextView backFontText;

  @NonNull
  public final TextView backFontValue;

  /**
   * Typed as MaterialCardView, so the matching view in the layout must be one.
   */
  @NonNull
  public final MaterialCardView cvMycartProductImage;

  @NonNull
  public final TextView frontCommentText;

  @NonNull
  public final TextView frontCommentValue;

  @NonNull
  public final TextView frontFontText;

  @NonNull
  public final TextView frontFontValue;

  @NonNull
  public final TextView includePrice;

  @NonNull
  public final TextView includePricethin;

  @NonNull
  public final ImageView ivMyCartDecrementQty;

  @NonNull
  public final ImageView ivMyCartIncrementQty;

  @NonNull
  public final AppCompatImageView ivMycartProduct;

  @NonNull
  public final LinearLayout llFonts;

  @NonNull
  public final LinearLayout llQuantityLayout;

  @NonNull
  public final LinearLayout llbackComment;

  @NonNull
  public final LinearLayout llbackFont;

  @NonNull
  public final LinearLayout llfrontFont;

  @NonNull
  public final LinearLayout llfrontText;

  @NonNull
  public final RelativeLayout rlMycartPriceIncrementDecrement;

  @NonNull
  public final RecyclerView rvBundleOptions;

  @NonNull
  public final RecyclerView rvVarientList;

  /**
   * Declared as EditText, so this field allows text editing even though its name starts with tv.
   */
  @NonNull
  public final EditText tvMyCartQuantityNo;

  @NonNull
  public final AppCompatTextView tvMycartMovetoWishlist;

  @NonNull
  public final AppCompatTextView tvMycartProductName;

  @NonNull
  public final AppCompatTextView tvMycartRemove;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyError;

  @NonNull
  public final TextView tvSingleUnitPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Held as plain View, so any view type with this id satisfies the binding.
   */
  @NonNull
  public final View viewHorizontalDivider1;

  @NonNull
  public final View viewHorizontalDivider2;

  @NonNull
  public final View viewVerticalDivider;

  protected LayoutCartProductComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backCommentText, TextView backCommentValue, TextView backFontText, TextView backFontValue, MaterialCardView cvMycartProductImage, TextView frontCommentText, TextView frontCommentValue, TextView frontFontText, TextView frontFontValue, TextView includePrice, TextView includePricethin, ImageView ivMyCartDecrementQty, ImageView ivMyCartIncrementQty, AppCompatImageView ivMycartProduct, LinearLayout llFonts, LinearLayout llQuantityLayout, LinearLayout llbackComment, LinearLayout llbackFont, LinearLayout llfrontFont, LinearLayout llfrontText, RelativeLayout rlMycartPriceIncrementDecrement, RecyclerView rvBundleOptions, RecyclerView rvVarientList, EditText tvMyCartQuantityNo, AppCompatTextView tvMycartMovetoWishlist, AppCompatTextView tvMycartProductName, AppCompatTextView tvMycartRemove, TextView tvQty, TextView tvQtyError, TextView tvSingleUnitPrice, TextView tvStock, View viewHorizontalDivider1, View viewHorizontalDivider2, View viewVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCommentText = backCommentText;
    this.backCommentValue = backCommentValue;
    this.backFontText = backFontText;
    this.backFontValue = backFontValue;
    this.cvMycartProductImage = cvMycartProductImage;
    this.frontCommentText = frontCommentText;
    this.frontCommentValue = frontCommentValue;
    this.frontFontText = frontFontText;
    this.frontFontValue = frontFontValue;
    this.includePrice = includePrice;
    this.includePricethin = includePricethin;
    this.ivMyCartDecrementQty = ivMyCartDecrementQty;
    this.ivMyCartIncrementQty = ivMyCartIncrementQty;
    this.ivMycartProduct = ivMycartProduct;
    this.llFonts = llFonts;
    this.llQuantityLayout = llQuantityLayout;
    this.llbackComment = llbackComment;
    this.llbackFont = llbackFont;
    this.llfrontFont = llfrontFont;
    this.llfrontText = llfrontText;
    this.rlMycartPriceIncrementDecrement = rlMycartPriceIncrementDecrement;
    this.rvBundleOptions = rvBundleOptions;
    this.rvVarientList = rvVarientList;
    this.tvMyCartQuantityNo = tvMyCartQuantityNo;
    this.tvMycartMovetoWishlist = tvMycartMovetoWishlist;
    this.tvMycartProductName = tvMycartProductName;
    this.tvMycartRemove = tvMycartRemove;
    this.tvQty = tvQty;
    this.tvQtyError = tvQtyError;
    this.tvSingleUnitPrice = tvSingleUnitPrice;
    this.tvStock = tvStock;
    this.viewHorizontalDivider1 = viewHorizontalDivider1;
    this.viewHorizontalDivider2 = viewHorizontalDivider2;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @NonNull
  public static LayoutCartProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload that takes it as
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_cart_product_component, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCartProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag and returns its
    // binding, cast to this type through the type argument.
    return ViewDataBinding.<LayoutCartProductComponentBinding>inflateInternal(inflater, R.layout.layout_cart_product_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartProductComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as above, for the case with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_cart_product_component, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCartProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and its root gets no parent layout params.
    return ViewDataBinding.<LayoutCartProductComponentBinding>inflateInternal(inflater, R.layout.layout_cart_product_component, null, false, component);
  }

  public static LayoutCartProductComponentBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCartProductComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout id, then casts the result to this type.
    return (LayoutCartProductComponentBinding)bind(component, view, R.layout.layout_cart_product_component);
  }
}
