/*
 * Builds a typed holder for the views of the checkout-list layout, so callers use fields instead
 * of repeated ID lookups. `inflate` creates the view tree from `R.layout.fragment_checkout_list`,
 * optionally adds it to a parent, and passes its root to `bind`. `bind` looks up every required
 * view below that root, wraps the two included layouts in their own binding classes, and hands
 * everything to the private constructor in one call. If any lookup returns null, `bind` stops at
 * that view and throws with its resource name, so no holder exists with a missing field. After
 * construction every reference is final and the holder exposes the root only through `getRoot`.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from `bind`, either directly or through either `inflate` overload, so every
 * field has passed a non-null check before the holder exists.
 */
public final class FragmentCheckoutListBinding implements ViewBinding {
  /**
   * Kept private and typed as `ConstraintLayout` because `bind` casts the supplied root to that
   * class; callers reach it through `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from the lookup of the matching ID in
   * `bind` and never changes, so a holder always points at the same views it was built with.
   */
  @NonNull
  public final ConstraintLayout clDatarow;

  @NonNull
  public final ConstraintLayout clHomeElements;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvDatarow;

  @NonNull
  public final EditText etMessage;

  /**
   * Holds a `LayoutToolbarBinding` built from the view found under `R.id.include`, not that view
   * itself, so the toolbar's inner views are reached through this nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Holds a `ButtonDarkBinding` built from the view found under `R.id.include_button`; as with
   * `include`, the field stores the nested binding rather than the raw view.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final AppCompatImageView ivAddAddress;

  @NonNull
  public final MaterialCardView mcvSelectDeliveryMessage;

  @NonNull
  public final RelativeLayout relativeAddresses;

  @NonNull
  public final RelativeLayout relativePriceDetails;

  @NonNull
  public final RelativeLayout relativeShipping;

  @NonNull
  public final RelativeLayout rlSelectTimeSlot;

  @NonNull
  public final RelativeLayout rlTimeSlot;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvElement;

  @NonNull
  public final LinearLayoutCompat rvRowLinear;

  @NonNull
  public final RecyclerView rvShippingMethods;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  @NonNull
  public final AppCompatTextView tvDeliveryInfoTitle;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountValue;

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
  public final AppCompatTextView tvSelectTimeTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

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
  public final AppCompatTextView tvTimeSlot;

  @NonNull
  public final AppCompatTextView tvTitle;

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

  /**
   * Typed as plain `View`, so the lookup for this ID accepts a view of any class; `view2` and
   * `viewDivide` work the same way.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDivide;

  /**
   * Parameters follow the field order, and many of them share the type `AppCompatTextView`. If two
   * arguments are swapped in the call from `bind`, the code still compiles but the fields point at
   * the wrong views.
   */
  private FragmentCheckoutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDatarow, @NonNull ConstraintLayout clHomeElements,
      @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvDatarow,
      @NonNull EditText etMessage, @NonNull LayoutToolbarBinding include,
      @NonNull ButtonDarkBinding includeButton, @NonNull AppCompatImageView ivAddAddress,
      @NonNull MaterialCardView mcvSelectDeliveryMessage,
      @NonNull RelativeLayout relativeAddresses, @NonNull RelativeLayout relativePriceDetails,
      @NonNull RelativeLayout relativeShipping, @NonNull RelativeLayout rlSelectTimeSlot,
      @NonNull RelativeLayout rlTimeSlot, @NonNull RecyclerView rvAddresses, @NonNull RecyclerView rvCartItems,
      @NonNull RecyclerView rvElement, @NonNull LinearLayoutCompat rvRowLinear,
      @NonNull RecyclerView rvShippingMethods, @NonNull AppCompatTextView tvAddAddress,
      @NonNull AppCompatTextView tvDeliveryInfoTitle, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvDiscountValue, @NonNull AppCompatTextView tvPriceTitle,
      @NonNull AppCompatTextView tvRedeemDiscount, @NonNull AppCompatTextView tvRedeemDiscountValue,
      @NonNull AppCompatTextView tvRewardDiscount, @NonNull AppCompatTextView tvRewardDiscountValue,
      @NonNull AppCompatTextView tvRewardPointDetail, @NonNull AppCompatTextView tvSelectTimeTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvSubtotal,
      @NonNull AppCompatTextView tvSubtotalValue, @NonNull AppCompatTextView tvSubtotalValuerow,
      @NonNull AppCompatTextView tvSubtotalrow, @NonNull AppCompatTextView tvTax,
      @NonNull AppCompatTextView tvTaxValue, @NonNull AppCompatTextView tvTimeSlot,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeight,
      @NonNull AppCompatTextView tvWeightValue, @NonNull AppCompatTextView tvYouEarn,
      @NonNull AppCompatTextView tvYouEarnValue, @NonNull AppCompatTextView tvYouSpend,
      @NonNull AppCompatTextView tvYouSpendValue, @NonNull View view1, @NonNull View view2,
      @NonNull View viewDivide) {
    // The root goes into the private field only; every other parameter is copied into the public
    // field with the same name.
    this.rootView = rootView;
    this.clDatarow = clDatarow;
    this.clHomeElements = clHomeElements;
    this.clMain = clMain;
    this.cvDatarow = cvDatarow;
    this.etMessage = etMessage;
    this.include = include;
    this.includeButton = includeButton;
    this.ivAddAddress = ivAddAddress;
    this.mcvSelectDeliveryMessage = mcvSelectDeliveryMessage;
    this.relativeAddresses = relativeAddresses;
    this.relativePriceDetails = relativePriceDetails;
    this.relativeShipping = relativeShipping;
    this.rlSelectTimeSlot = rlSelectTimeSlot;
    this.rlTimeSlot = rlTimeSlot;
    this.rvAddresses = rvAddresses;
    this.rvCartItems = rvCartItems;
    this.rvElement = rvElement;
    this.rvRowLinear = rvRowLinear;
    this.rvShippingMethods = rvShippingMethods;
    this.tvAddAddress = tvAddAddress;
    this.tvDeliveryInfoTitle = tvDeliveryInfoTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRedeemDiscount = tvRedeemDiscount;
    this.tvRedeemDiscountValue = tvRedeemDiscountValue;
    this.tvRewardDiscount = tvRewardDiscount;
    this.tvRewardDiscountValue = tvRewardDiscountValue;
    this.tvRewardPointDetail = tvRewardPointDetail;
    this.tvSelectTimeTitle = tvSelectTimeTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvSubtotalValuerow = tvSubtotalValuerow;
    this.tvSubtotalrow = tvSubtotalrow;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.tvYouEarn = tvYouEarn;
    this.tvYouEarnValue = tvYouEarnValue;
    this.tvYouSpend = tvYouSpend;
    this.tvYouSpendValue = tvYouSpendValue;
    this.view1 = view1;
    this.view2 = view2;
    this.viewDivide = viewDivide;
  }

  /**
   * Returns the same `ConstraintLayout` instance on every call: the one `bind` received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and `false`. The returned root is
   * therefore detached, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCheckoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` may be null only when `attachToParent` is false. With `true` and a null parent, the
   * `addView` call below throws `NullPointerException`.
   */
  @NonNull
  public static FragmentCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is always passed here, even when attaching is requested. With `true`,
    // `LayoutInflater.inflate` returns the parent instead of the layout root, and `bind` would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_checkout_list, parent, false);
    // Attaching by hand after inflation keeps `root` as the layout's own root while still giving
    // the caller an attached view when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to `bind`, so a layout missing any required ID fails
    // here with the exception built at the end of `bind`.
    return bind(root);
  }

  /**
   * `rootView` must be a `ConstraintLayout` with every listed ID present below it. A missing ID
   * throws `NullPointerException` with the resource name, and a root of another class throws
   * `ClassCastException` at the cast in the final `return`.
   */
  @NonNull
  public static FragmentCheckoutListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block has two exits. The `return` at its end is reached only when all lookups
    // succeed. Any `break missingId` skips to the code after the block, where `id` still holds the
    // ID that failed.
    missingId: {
      // `id` is set before each lookup so that on a `break` it names the exact view that was not
      // found. If an assignment were dropped, the error would report the previous ID instead.
      id = R.id.cl_datarow;
      ConstraintLayout clDatarow = ViewBindings.findChildViewById(rootView, id);
      if (clDatarow == null) {
        break missingId;
      }

      id = R.id.cl_home_elements;
      ConstraintLayout clHomeElements = ViewBindings.findChildViewById(rootView, id);
      if (clHomeElements == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cv_datarow;
      MaterialCardView cvDatarow = ViewBindings.findChildViewById(rootView, id);
      if (cvDatarow == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain `View` because only its root ID matters here;
      // its contents are handled by the nested binding created next.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built right after its root is confirmed non-null, before the
      // remaining lookups run.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // Built the same way as the toolbar binding; `binding_includeButton` is what reaches the
      // constructor, not `includeButton`.
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.iv_add_address;
      AppCompatImageView ivAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.mcv_select_delivery_message;
      MaterialCardView mcvSelectDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (mcvSelectDeliveryMessage == null) {
        break missingId;
      }

      id = R.id.relativeAddresses;
      RelativeLayout relativeAddresses = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddresses == null) {
        break missingId;
      }

      id = R.id.relativePriceDetails;
      RelativeLayout relativePriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativePriceDetails == null) {
        break missingId;
      }

      id = R.id.relativeShipping;
      RelativeLayout relativeShipping = ViewBindings.findChildViewById(rootView, id);
      if (relativeShipping == null) {
        break missingId;
      }

      id = R.id.rl_select_time_slot;
      RelativeLayout rlSelectTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTimeSlot == null) {
        break missingId;
      }

      id = R.id.rl_time_slot;
      RelativeLayout rlTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSlot == null) {
        break missingId;
      }

      // The lookups run in field order, so when several IDs are absent only the first in this
      // order is reported. For example, if both `rvAddresses` and `tv_tax` are missing, the
      // message names `rvAddresses`.
      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.rv_element;
      RecyclerView rvElement = ViewBindings.findChildViewById(rootView, id);
      if (rvElement == null) {
        break missingId;
      }

      id = R.id.rv_row_linear;
      LinearLayoutCompat rvRowLinear = ViewBindings.findChildViewById(rootView, id);
      if (rvRowLinear == null) {
        break missingId;
      }

      id = R.id.rvShippingMethods;
      RecyclerView rvShippingMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingMethods == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      AppCompatTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info_title;
      AppCompatTextView tvDeliveryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfoTitle == null) {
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

      id = R.id.tv_select_time_title;
      AppCompatTextView tvSelectTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // Example: if only `R.id.tv_tax` is absent, every lookup up to `tv_subtotalrow` succeeds,
      // then `id` becomes `R.id.tv_tax`, the lookup returns null, and `break` leaves the block.
      // The exception then names `tv_tax`, and `tv_tax_value` and every later ID are never looked
      // up.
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

      id = R.id.tv_time_slot;
      AppCompatTextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The last three lookups declare `View`, so any view class with these IDs satisfies them;
      // only absence stops the binding.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The final lookup; passing this check means every required view and both nested bindings
      // are ready for the constructor.
      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The `(ConstraintLayout)` cast happens only after every lookup has passed, so a root of the
      // wrong class is reported as `ClassCastException` rather than a missing ID. The argument
      // order must match the constructor's parameter order exactly.
      return new FragmentCheckoutListBinding((ConstraintLayout) rootView, clDatarow, clHomeElements,
          clMain, cvDatarow, etMessage, binding_include, binding_includeButton, ivAddAddress,
          mcvSelectDeliveryMessage, relativeAddresses, relativePriceDetails, relativeShipping,
          rlSelectTimeSlot, rlTimeSlot, rvAddresses, rvCartItems, rvElement, rvRowLinear, rvShippingMethods,
          tvAddAddress, tvDeliveryInfoTitle, tvDiscount, tvDiscountValue, tvPriceTitle,
          tvRedeemDiscount, tvRedeemDiscountValue, tvRewardDiscount, tvRewardDiscountValue,
          tvRewardPointDetail, tvSelectTimeTitle, tvSubTitle, tvSubtotal, tvSubtotalValue,
          tvSubtotalValuerow, tvSubtotalrow, tvTax, tvTaxValue, tvTimeSlot, tvTitle, tvWeight,
          tvWeightValue, tvYouEarn, tvYouEarnValue, tvYouSpend, tvYouSpendValue, view1, view2,
          viewDivide);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric ID into its
    // `package:type/entry` form, ending for example in `id/tv_tax`, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; the exception leaves `bind`,
    // and with it either `inflate` overload, without producing a holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
