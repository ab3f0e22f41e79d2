/*
 * Binds one row of the gift card purchase list: an image plus name, price and status text. inflate
 * builds R.layout.row_buy_gift_card_row and passes it to bind. bind looks up the four children by
 * id and throws with the missing id's resource name if any is absent. The root RelativeLayout
 * serves both getRoot and llBuyGift.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowBuyGiftCardRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGitImage;

  /**
   * The same object as rootView. bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout llBuyGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  private RowBuyGiftCardRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGitImage, @NonNull RelativeLayout llBuyGift, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivGitImage = ivGitImage;
    this.llBuyGift = llBuyGift;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBuyGiftCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBuyGiftCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout params. A manual addView follows, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.row_buy_gift_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBuyGiftCardRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the written order, and each one stores its id first. For example, with
    // tv_price and tv_status both absent, the break happens at tv_price, and only that id appears
    // in the message.
    missingId: {
      id = R.id.iv_git_image;
      ImageView ivGitImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGitImage == null) {
        break missingId;
      }

      // No lookup here, so the root never counts as missing. The cast fails if the root is not a
      // RelativeLayout.
      RelativeLayout llBuyGift = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new RowBuyGiftCardRowBinding((RelativeLayout) rootView, ivGitImage, llBuyGift, tvName,
          tvPrice, tvStatus);
    }
    // Reached only by a break out of missingId, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
