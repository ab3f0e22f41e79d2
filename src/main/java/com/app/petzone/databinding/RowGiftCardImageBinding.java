/*
 * Binds a gift card image row: a RelativeLayout root containing one image view. inflate creates
 * the row and passes it to bind, which finds the image view by id, so bind alone also works for
 * rows inflated elsewhere.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowGiftCardImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's descendants in bind; a row lacking iv_store_image never produces a
   * binding.
   */
  @NonNull
  public final ImageView ivStoreImage;

  private RowGiftCardImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStoreImage) {
    this.rootView = rootView;
    this.ivStoreImage = ivStoreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGiftCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGiftCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gift_card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGiftCardImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_store_image;
      ImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      return new RowGiftCardImageBinding((RelativeLayout) rootView, ivStoreImage);
    }
    // Reached only when the lookup above returned null; the numeric id is turned into its resource
    // name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
