/*
 * Gives typed access to the success-screen layout: an included light button, an image and two text
 * views. inflate builds the layout and passes its root to bind. bind looks the children up in a
 * fixed order and wraps the button in its own binding. It reaches the private constructor only
 * when all four children are found, so no field of a returned object is null. The first child not
 * found ends bind with a NullPointerException naming its id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included button layout, a ButtonLightBinding where the sign-in and
   * sign-up layouts use ButtonDarkBinding; the button's inner views are reached through it.
   */
  @NonNull
  public final ButtonLightBinding btnExplore;

  @NonNull
  public final ImageView ivSuccessImage;

  @NonNull
  public final TextView tvSuccessDesc;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Private, so bind is the only caller and it passes only views it has already found.
   */
  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonLightBinding btnExplore, @NonNull ImageView ivSuccessImage,
      @NonNull TextView tvSuccessDesc, @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.ivSuccessImage = ivSuccessImage;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is returned and bound;
    // attaching is then done by addView.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from btn_explore to tv_success_title; if the image and the title are both
    // missing, only iv_success_image is reported.
    missingId: {
      id = R.id.btn_explore;
      View btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding class, and that binding is stored
      // instead of the raw view.
      ButtonLightBinding binding_btnExplore = ButtonLightBinding.bind(btnExplore);

      id = R.id.iv_success_image;
      ImageView ivSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessImage == null) {
        break missingId;
      }

      id = R.id.tv_success_desc;
      TextView tvSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, binding_btnExplore,
          ivSuccessImage, tvSuccessDesc, tvSuccessTitle);
    }
    // id still holds the id that was not found; getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
