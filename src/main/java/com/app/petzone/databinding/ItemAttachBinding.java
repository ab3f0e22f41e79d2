/*
 * Binds an attachment item layout: a FrameLayout root with an attached image, a delete icon and a
 * card around the image. inflate creates the root and passes it to bind, which looks up
 * attach_image, deleteImage and mcv_image in turn. The first lookup that finds nothing ends the
 * checks and is reported by resource name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAttachBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final MaterialCardView mcvImage;

  private ItemAttachBinding(@NonNull FrameLayout rootView, @NonNull ImageView attachImage,
      @NonNull ImageView deleteImage, @NonNull MaterialCardView mcvImage) {
    this.rootView = rootView;
    this.attachImage = attachImage;
    this.deleteImage = deleteImage;
    this.mcvImage = mcvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.attach_image;
      ImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      // The id is R.id.deleteImage exactly as named in the layout; renaming it there changes this
      // constant.
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.mcv_image;
      MaterialCardView mcvImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemAttachBinding((FrameLayout) rootView, attachImage, deleteImage, mcvImage);
    }
    // id is whichever of the three lookups returned null first, so only one missing view is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
