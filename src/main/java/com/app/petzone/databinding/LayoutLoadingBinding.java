/*
 * Binds layout_loading, whose RelativeLayout root holds a Lottie animation view. inflate builds
 * the tree and bind looks up only the animation view by id. The root itself is exposed twice,
 * through getRoot and as rlLoading. If the animation view is absent, bind throws a
 * NullPointerException with its resource name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.petzone.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivLoader;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * rootView and rlLoading refer to the same object, both taken from the view given to bind.
   */
  private LayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivLoader, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.ivLoader = ivLoader;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attaching is requested, addView does it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_loader;
      // findChildViewById returns null instead of throwing when the id is not found below the
      // root, and that null triggers the break.
      LottieAnimationView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is another type.
      RelativeLayout rlLoading = (RelativeLayout) rootView;

      return new LayoutLoadingBinding((RelativeLayout) rootView, ivLoader, rlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
