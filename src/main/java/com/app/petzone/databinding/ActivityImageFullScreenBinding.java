/*
 * Gives typed access to the full-screen image layout: a back icon in its container, a tab
 * indicator and an image pager. The inflate overloads build activity_image_full_screen and pass
 * its root to bind. bind finds four children by id, takes the root itself as rlMain, and builds
 * the instance only when nothing is missing. The first missing id is reported by resource name
 * through a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.petzone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityImageFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Refers to the same RelativeLayout object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TabLayout vpIndicator;

  @NonNull
  public final ViewPager2 vpProductImage;

  private ActivityImageFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMain,
      @NonNull TabLayout vpIndicator, @NonNull ViewPager2 vpProductImage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlMain = rlMain;
    this.vpIndicator = vpIndicator;
    this.vpProductImage = vpProductImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the next step attaches it when asked, so bind always gets
    // this root.
    View root = inflater.inflate(R.layout.activity_image_full_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // No lookup is done here: the root itself becomes rlMain, so this step has no missing-view
      // case. Its cast runs before vp_indicator is checked, so a non-RelativeLayout root throws
      // ClassCastException before the later lookups.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.vp_indicator;
      TabLayout vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      id = R.id.vp_product_image;
      ViewPager2 vpProductImage = ViewBindings.findChildViewById(rootView, id);
      if (vpProductImage == null) {
        break missingId;
      }

      return new ActivityImageFullScreenBinding((RelativeLayout) rootView, ivBack, rlBack, rlMain,
          vpIndicator, vpProductImage);
    }
    // Example: if the root and the back views are fine but vp_product_image is absent, id holds
    // R.id.vp_product_image and the message ends with id/vp_product_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
