/*
 * Binds the component_fragment_buy_gift_card layout, a NestedScrollView root whose one bound child
 * is a RecyclerView, to typed fields. inflate builds the view tree, optionally attaches it, and
 * passes its root to bind, which resolves that child or throws naming its id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentFragmentBuyGiftCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a RecyclerView despite its rl prefix, and found through R.id.rl_buy_gift_card.
   */
  @NonNull
  public final RecyclerView rlBuyGiftCard;

  private ComponentFragmentBuyGiftCardBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rlBuyGiftCard) {
    this.rootView = rootView;
    this.rlBuyGiftCard = rlBuyGiftCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.component_fragment_buy_gift_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentBuyGiftCardBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by id.
    int id;
    missingId: {
      id = R.id.rl_buy_gift_card;
      RecyclerView rlBuyGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyGiftCard == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a NestedScrollView throws ClassCastException
      // here.
      return new ComponentFragmentBuyGiftCardBinding((NestedScrollView) rootView, rlBuyGiftCard);
    }
    // For example, without rl_buy_gift_card the message reads Missing required view with ID:
    // com.app.petzone:id/rl_buy_gift_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
