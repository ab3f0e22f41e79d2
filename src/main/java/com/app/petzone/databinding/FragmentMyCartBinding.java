/*
 * Holds typed references to the views of the cart screen layout that carry the ids it looks up, so
 * callers can reach them without repeated id lookups. Callers get an instance from either inflate
 * overload, which inflates R.layout.fragment_my_cart and passes the root to bind, or by calling
 * bind directly on a root that is already inflated. bind resolves each child by id in a fixed
 * order and wraps three included sub-layouts in their own binding objects. Only after every lookup
 * succeeds does it call the private constructor, which stores each reference in a final field. The
 * object keeps no other state, and getRoot returns the same ConstraintLayout that was bound.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

/**
 * All fields are final and assigned exactly once. Because the constructor is private, bind is the
 * only way to obtain an instance.
 */
public final class FragmentMyCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; it is the object passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in the same order as the constructor parameters and the lookups in bind.
   * The constructor call passes them by position and many share a type, so swapping two would
   * still compile and would wire the wrong view.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCardRedeem;

  @NonNull
  public final ConstraintLayout clDatarow;

  /**
   * Stores the binding for the included button layout rather than the raw view;
   * ButtonDarkBinding.bind wraps the view found under R.id.cv_checkout.
   */
  @NonNull
  public final ButtonDarkBinding cvCheckout;

  @NonNull
  public final MaterialCardView cvDatarow;

  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final MaterialCardView cvInputRedeem;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputRedeem;

  /**
   * Like cvCheckout, this holds the nested binding object built from the view under R.id.include,
   * not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Nested binding for the view found under R.id.include_empty_state, built the same way as
   * include.
   */
  @NonNull
  public final LayoutEmptyStateBinding includeEmptyState;

  @NonNull
  public final ImageView ivRightTick;

  @NonNull
  public final ImageView ivRightTickRedeem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativePriceDetails;

  @NonNull
  public final RelativeLayout relativePromoCode;

  @NonNull
  public final RelativeLayout relativeRedeemCode;

  /**
   * bind assigns no adapter to either RecyclerView, so both lists show nothing until a caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView rvCrossSellProducts;

  @NonNull
  public final RecyclerView rvMyCart;

  @NonNull
  public final LinearLayoutCompat rvRow;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvApplyRedeem;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountValue;

  @NonNull
  public final TextView tvInvalidCode;

  @NonNull
  public final TextView tvInvalidRedeemCode;

  @NonNull
  public final TextView tvMoreChoices;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvRedeemDiscount;

  @NonNull
  public final AppCompatTextView tvRedeemDiscountValue;

  @NonNull
  public final AppCompatTextView tvRewardDiscount;

  @NonNull
  public final AppCompatTextView tvRewardDiscountValue;

  @NonNull
  public final AppCompatTextView tvRewardPointDetail;

  @NonNull
  public final AppCompatTextView tvShipping;

  @NonNull
  public final AppCompatTextView tvShippingValue;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvSubtotalValue;

  @NonNull
  public final AppCompatTextView tvSubtotalValuerow;

  @NonNull
  public final AppCompatTextView tvSubtotalrow;

  @NonNull
  public final AppCompatTextView tvTax;

  @NonNull
  public final AppCompatTextView tvTaxValue;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightValue;

  @NonNull
  public final AppCompatTextView tvYouEarn;

  @NonNull
  public final AppCompatTextView tvYouEarnValue;

  @NonNull
  public final AppCompatTextView tvYouSpend;

  @NonNull
  public final AppCompatTextView tvYouSpendValue;

  @NonNull
  public final TextView txtPromo;

  @NonNull
  public final TextView txtRedeem;

  @NonNull
  public final View vDividerLine;

  @NonNull
  public final View vDividerLineRedeem;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerRedeem;

  @NonNull
  public final View viewDivides;

  @NonNull
  public final View viewDividesRedeem;

  /**
   * Performs no checks of its own and relies on bind having verified every lookup before it is
   * called.
   */
  private FragmentMyCartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clCardRedeem, @NonNull ConstraintLayout clDatarow,
      @NonNull ButtonDarkBinding cvCheckout, @NonNull MaterialCardView cvDatarow,
      @NonNull MaterialCardView cvInput, @NonNull MaterialCardView cvInputRedeem,
      @NonNull EditText etInput, @NonNull EditText etInputRedeem, @NonNull LayoutToolbarBinding include,
      @NonNull LayoutEmptyStateBinding includeEmptyState, @NonNull ImageView ivRightTick,
      @NonNull ImageView ivRightTickRedeem, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativePriceDetails, @NonNull RelativeLayout relativePromoCode,
      @NonNull RelativeLayout relativeRedeemCode, @NonNull RecyclerView rvCrossSellProducts,
      @NonNull RecyclerView rvMyCart, @NonNull LinearLayoutCompat rvRow,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvApplyRedeem,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvDiscountValue,
      @NonNull TextView tvInvalidCode, @NonNull TextView tvInvalidRedeemCode,
      @NonNull TextView tvMoreChoices, @NonNull AppCompatTextView tvPriceTitle,
      @NonNull AppCompatTextView tvRedeemDiscount, @NonNull AppCompatTextView tvRedeemDiscountValue,
      @NonNull AppCompatTextView tvRewardDiscount, @NonNull AppCompatTextView tvRewardDiscountValue,
      @NonNull AppCompatTextView tvRewardPointDetail, @NonNull AppCompatTextView tvShipping,
      @NonNull AppCompatTextView tvShippingValue, @NonNull AppCompatTextView tvSubtotal,
      @NonNull AppCompatTextView tvSubtotalValue, @NonNull AppCompatTextView tvSubtotalValuerow,
      @NonNull AppCompatTextView tvSubtotalrow, @NonNull AppCompatTextView tvTax,
      @NonNull AppCompatTextView tvTaxValue, @NonNull AppCompatTextView tvWeight,
      @NonNull AppCompatTextView tvWeightValue, @NonNull AppCompatTextView tvYouEarn,
      @NonNull AppCompatTextView tvYouEarnValue, @NonNull AppCompatTextView tvYouSpend,
      @NonNull AppCompatTextView tvYouSpendValue, @NonNull TextView txtPromo, @NonNull TextView txtRedeem,
      @NonNull View vDividerLine, @NonNull View vDividerLineRedeem, @NonNull View viewDivide,
      @NonNull View viewDivider, @NonNull View viewDividerRedeem, @NonNull View viewDivides,
      @NonNull View viewDividesRedeem) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clCardRedeem = clCardRedeem;
    this.clDatarow = clDatarow;
    this.cvCheckout = cvCheckout;
    this.cvDatarow = cvDatarow;
    this.cvInput = cvInput;
    this.cvInputRedeem = cvInputRedeem;
    this.etInput = etInput;
    this.etInputRedeem = etInputRedeem;
    this.include = include;
    this.includeEmptyState = includeEmptyState;
    this.ivRightTick = ivRightTick;
    this.ivRightTickRedeem = ivRightTickRedeem;
    this.progressBar = progressBar;
    this.relativePriceDetails = relativePriceDetails;
    this.relativePromoCode = relativePromoCode;
    this.relativeRedeemCode = relativeRedeemCode;
    this.rvCrossSellProducts = rvCrossSellProducts;
    this.rvMyCart = rvMyCart;
    this.rvRow = rvRow;
    this.tvApply = tvApply;
    this.tvApplyRedeem = tvApplyRedeem;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvInvalidCode = tvInvalidCode;
    this.tvInvalidRedeemCode = tvInvalidRedeemCode;
    this.tvMoreChoices = tvMoreChoices;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRedeemDiscount = tvRedeemDiscount;
    this.tvRedeemDiscountValue = tvRedeemDiscountValue;
    this.tvRewardDiscount = tvRewardDiscount;
    this.tvRewardDiscountValue = tvRewardDiscountValue;
    this.tvRewardPointDetail = tvRewardPointDetail;
    this.tvShipping = tvShipping;
    this.tvShippingValue = tvShippingValue;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvSubtotalValuerow = tvSubtotalValuerow;
    this.tvSubtotalrow = tvSubtotalrow;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.tvYouEarn = tvYouEarn;
    this.tvYouEarnValue = tvYouEarnValue;
    this.tvYouSpend = tvYouSpend;
    this.tvYouSpendValue = tvYouSpendValue;
    this.txtPromo = txtPromo;
    this.txtRedeem = txtRedeem;
    this.vDividerLine = vDividerLine;
    this.vDividerLineRedeem = vDividerLineRedeem;
    this.viewDivide = viewDivide;
    this.viewDivider = viewDivider;
    this.viewDividerRedeem = viewDividerRedeem;
    this.viewDivides = viewDivides;
    this.viewDividesRedeem = viewDividesRedeem;
  }

  /**
   * Returns the root stored at construction, so repeated calls yield the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated layout root instead of parent, and
    // bind needs that root. When parent is non-null it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_my_cart, parent, false);
    // Attaching by hand after inflation gives the same view tree as inflating with attach set to
    // true, while keeping a reference to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include every id listed below.
   * findChildViewById searches the root's children and their subtrees, not the root itself.
   */
  @NonNull
  public static FragmentMyCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every failed check breaks out to the single error path after this block, while full success
    // returns from inside it.
    missingId: {
      // Because lookups run in a fixed order, the exception names only the first absent id in this
      // sequence when several are missing. Example: if cl_card is found but cl_card_redeem is not,
      // id holds R.id.cl_card_redeem when the next check breaks, and that name is reported.
      id = R.id.cl_card;
      // Assigning to a typed local adds a cast. A view with this id that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_card_redeem;
      ConstraintLayout clCardRedeem = ViewBindings.findChildViewById(rootView, id);
      if (clCardRedeem == null) {
        break missingId;
      }

      id = R.id.cl_datarow;
      ConstraintLayout clDatarow = ViewBindings.findChildViewById(rootView, id);
      if (clDatarow == null) {
        break missingId;
      }

      id = R.id.cv_checkout;
      // Looked up as a plain View because it is wrapped in a binding next rather than stored
      // directly.
      View cvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckout == null) {
        break missingId;
      }
      // Wrapped right after its null check. Any exception from ButtonDarkBinding.bind propagates
      // out of this method before the remaining ids are checked.
      ButtonDarkBinding binding_cvCheckout = ButtonDarkBinding.bind(cvCheckout);

      id = R.id.cv_datarow;
      MaterialCardView cvDatarow = ViewBindings.findChildViewById(rootView, id);
      if (cvDatarow == null) {
        break missingId;
      }

      id = R.id.cv_input;
      MaterialCardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.cv_input_redeem;
      MaterialCardView cvInputRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cvInputRedeem == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_redeem;
      EditText etInputRedeem = ViewBindings.findChildViewById(rootView, id);
      if (etInputRedeem == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Same pattern as the checkout button: the nested binding is built as soon as the included
      // view is found.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_empty_state;
      View includeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyState == null) {
        break missingId;
      }
      // The second nested binding in a row; if this bind throws, none of the later ids have been
      // looked up yet.
      LayoutEmptyStateBinding binding_includeEmptyState = LayoutEmptyStateBinding.bind(includeEmptyState);

      id = R.id.iv_rightTick;
      ImageView ivRightTick = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTick == null) {
        break missingId;
      }

      id = R.id.iv_rightTick_redeem;
      ImageView ivRightTickRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTickRedeem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativePriceDetails;
      RelativeLayout relativePriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativePriceDetails == null) {
        break missingId;
      }

      id = R.id.relativePromoCode;
      RelativeLayout relativePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (relativePromoCode == null) {
        break missingId;
      }

      id = R.id.relativeRedeemCode;
      RelativeLayout relativeRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (relativeRedeemCode == null) {
        break missingId;
      }

      id = R.id.rv_cross_sell_products;
      RecyclerView rvCrossSellProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossSellProducts == null) {
        break missingId;
      }

      id = R.id.rv_my_cart;
      RecyclerView rvMyCart = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCart == null) {
        break missingId;
      }

      // The local is typed LinearLayoutCompat, so the view under this id must be that class or a
      // subclass, or the cast fails.
      id = R.id.rv_row;
      LinearLayoutCompat rvRow = ViewBindings.findChildViewById(rootView, id);
      if (rvRow == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_redeem;
      AppCompatTextView tvApplyRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRedeem == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      AppCompatTextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      // Declared as TextView, so any TextView subclass in the layout satisfies this cast. The
      // AppCompatTextView lookups around it are stricter.
      id = R.id.tv_invalid_code;
      TextView tvInvalidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCode == null) {
        break missingId;
      }

      id = R.id.tv_invalid_redeem_code;
      TextView tvInvalidRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidRedeemCode == null) {
        break missingId;
      }

      id = R.id.tvMoreChoices;
      TextView tvMoreChoices = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChoices == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_redeem_discount;
      AppCompatTextView tvRedeemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDiscount == null) {
        break missingId;
      }

      id = R.id.tv_redeem_discount_value;
      AppCompatTextView tvRedeemDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_reward_discount;
      AppCompatTextView tvRewardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_reward_discount_value;
      AppCompatTextView tvRewardDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_rewardPointDetail;
      AppCompatTextView tvRewardPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPointDetail == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      AppCompatTextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_shipping_value;
      AppCompatTextView tvShippingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingValue == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      AppCompatTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_value;
      AppCompatTextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_valuerow;
      AppCompatTextView tvSubtotalValuerow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValuerow == null) {
        break missingId;
      }

      id = R.id.tv_subtotalrow;
      AppCompatTextView tvSubtotalrow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalrow == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      AppCompatTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_value;
      AppCompatTextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      AppCompatTextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_you_earn;
      AppCompatTextView tvYouEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvYouEarn == null) {
        break missingId;
      }

      id = R.id.tv_you_earn_value;
      AppCompatTextView tvYouEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYouEarnValue == null) {
        break missingId;
      }

      id = R.id.tv_you_spend;
      AppCompatTextView tvYouSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvYouSpend == null) {
        break missingId;
      }

      id = R.id.tv_you_spend_value;
      AppCompatTextView tvYouSpendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYouSpendValue == null) {
        break missingId;
      }

      id = R.id.txt_promo;
      TextView txtPromo = ViewBindings.findChildViewById(rootView, id);
      if (txtPromo == null) {
        break missingId;
      }

      id = R.id.txt_redeem;
      TextView txtRedeem = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeem == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so only absence can fail these divider checks.
      id = R.id.v_divider_line;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      id = R.id.v_divider_line_redeem;
      View vDividerLineRedeem = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLineRedeem == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_redeem;
      View viewDividerRedeem = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRedeem == null) {
        break missingId;
      }

      id = R.id.view_divides;
      View viewDivides = ViewBindings.findChildViewById(rootView, id);
      if (viewDivides == null) {
        break missingId;
      }

      // The last required id; passing this check means every lookup has succeeded.
      id = R.id.view_divides_redeem;
      View viewDividesRedeem = ViewBindings.findChildViewById(rootView, id);
      if (viewDividesRedeem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found. A root of
      // another type therefore passes every lookup and then fails with ClassCastException. The
      // arguments are positional and must follow the constructor's parameter order exactly.
      return new FragmentMyCartBinding((ConstraintLayout) rootView, clCard, clCardRedeem, clDatarow,
          binding_cvCheckout, cvDatarow, cvInput, cvInputRedeem, etInput, etInputRedeem,
          binding_include, binding_includeEmptyState, ivRightTick, ivRightTickRedeem, progressBar,
          relativePriceDetails, relativePromoCode, relativeRedeemCode, rvCrossSellProducts, rvMyCart,
          rvRow, tvApply, tvApplyRedeem, tvDiscount, tvDiscountValue, tvInvalidCode,
          tvInvalidRedeemCode, tvMoreChoices, tvPriceTitle, tvRedeemDiscount, tvRedeemDiscountValue,
          tvRewardDiscount, tvRewardDiscountValue, tvRewardPointDetail, tvShipping, tvShippingValue,
          tvSubtotal, tvSubtotalValue, tvSubtotalValuerow, tvSubtotalrow, tvTax, tvTaxValue,
          tvWeight, tvWeightValue, tvYouEarn, tvYouEarnValue, tvYouSpend, tvYouSpendValue, txtPromo,
          txtRedeem, vDividerLine, vDividerLineRedeem, viewDivide, viewDivider, viewDividerRedeem,
          viewDivides, viewDividesRedeem);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name and throws Resources.NotFoundException if these resources do not
    // know the id. This local shares the label's name, which Java allows because labels have a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
