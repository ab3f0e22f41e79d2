/*
 * Binds the redeemed gift card layout, a LinearLayout whose one required child is the RecyclerView
 * rl_redeem_gift_card. inflate builds R.layout.component_fragment_redeemed_gift_card, and bind
 * resolves the list once. This class sets no adapter or layout manager, so that is left to whoever
 * holds the binding.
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

public final class ComponentFragmentRedeemedGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlRedeemGiftCard;

  private ComponentFragmentRedeemedGiftCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlRedeemGiftCard) {
    this.rootView = rootView;
    this.rlRedeemGiftCard = rlRedeemGiftCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentRedeemedGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentRedeemedGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned value equal to the inflated
    // LinearLayout rather than the parent, and that view is what bind must receive.
    View root = inflater.inflate(R.layout.component_fragment_redeemed_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentRedeemedGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_redeem_gift_card;
      // findChildViewById searches below rootView, so the list must be a descendant of the root,
      // not the root itself.
      RecyclerView rlRedeemGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rlRedeemGiftCard == null) {
        break missingId;
      }

      return new ComponentFragmentRedeemedGiftCardBinding((LinearLayout) rootView, rlRedeemGiftCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
