/*
 * Inflates the fragment_redeemed layout and binds an EditText, a no-data include, a LinearLayout,
 * a RecyclerView and two TextViews to public final fields. Both inflate overloads end in bind.
 * bind runs the six lookups in declaration order, binds the include through LayoutNoDataBinding,
 * and throws a NullPointerException carrying the resource name of the first absent view. A
 * returned instance therefore never holds a null field, and all its views belong to the tree
 * returned by getRoot.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentRedeemedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGiftCardCode;

  /**
   * Nested binding over the include's root, so the include's own views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final LinearLayout layoutApplyCode;

  @NonNull
  public final RecyclerView rvRedeemGiftCard;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyCodeTitle;

  private FragmentRedeemedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGiftCardCode, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull LinearLayout layoutApplyCode, @NonNull RecyclerView rvRedeemGiftCard,
      @NonNull TextView tvApply, @NonNull TextView tvApplyCodeTitle) {
    this.rootView = rootView;
    this.etGiftCardCode = etGiftCardCode;
    this.includeNotData = includeNotData;
    this.layoutApplyCode = layoutApplyCode;
    this.rvRedeemGiftCard = rvRedeemGiftCard;
    this.tvApply = tvApply;
    this.tvApplyCodeTitle = tvApplyCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so parent must be non-null when attachToParent is true; a
    // null parent with false simply leaves the root without parent-derived layout params.
    View root = inflater.inflate(R.layout.fragment_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the failed view. For example, a
    // layout missing only tv_apply passes four checks and reports tv_apply.
    missingId: {
      id = R.id.et_gift_card_code;
      EditText etGiftCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCardCode == null) {
        break missingId;
      }

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates to the caller directly rather than being
      // turned into this method's missing-ID error.
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.layout_apply_code;
      LinearLayout layoutApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyCode == null) {
        break missingId;
      }

      id = R.id.rv_redeem_gift_card;
      RecyclerView rvRedeemGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_code_title;
      TextView tvApplyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCodeTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views; the cast to ConstraintLayout
      // happens here.
      return new FragmentRedeemedBinding((ConstraintLayout) rootView, etGiftCardCode,
          binding_includeNotData, layoutApplyCode, rvRedeemGiftCard, tvApply, tvApplyCodeTitle);
    }
    // getResourceName converts the failed integer ID into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
