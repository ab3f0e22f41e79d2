/*
 * Holds typed references to the fragment_buy_gift_card layout: its RelativeLayout root, a
 * RecyclerView and the included no-data layout wrapped in LayoutNoDataBinding. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks include_not_data first and
 * then rv_buy_gift_card, and throws a NullPointerException naming the first id it cannot find.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentBuyGiftCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final RecyclerView rvBuyGiftCard;

  private FragmentBuyGiftCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataBinding includeNotData, @NonNull RecyclerView rvBuyGiftCard) {
    this.rootView = rootView;
    this.includeNotData = includeNotData;
    this.rvBuyGiftCard = rvBuyGiftCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller attaches getRoot itself if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_gift_card, parent, false);
    // The inflater never attaches; attaching happens only here, and a true flag with a null parent
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.rv_buy_gift_card;
      RecyclerView rvBuyGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyGiftCard == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentBuyGiftCardBinding((RelativeLayout) rootView, binding_includeNotData,
          rvBuyGiftCard);
    }
    // id still holds whichever of the two ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
