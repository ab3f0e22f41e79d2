/*
 * Gives typed access to the services_tab_row layout: a ConstraintLayout root, a card, three images
 * and two text views. The inflate overloads inflate that layout and pass its root to bind. bind
 * casts the root to clMain, then finds the six children in a fixed order. The first missing child
 * ends the search. Its id is the one reported in the thrown NullPointerException, so only one
 * missing view is reported per failure.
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
import com.google.android.material.card.MaterialCardView;

public final class ServicesTabRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a nested container; bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvServiceTabRow;

  @NonNull
  public final ImageView ivAddPetImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final TextView tvAddPet;

  @NonNull
  public final TextView tvServiceName;

  private ServicesTabRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvServiceTabRow,
      @NonNull ImageView ivAddPetImage, @NonNull ImageView ivMore,
      @NonNull ImageView ivServiceImage, @NonNull TextView tvAddPet,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvServiceTabRow = cvServiceTabRow;
    this.ivAddPetImage = ivAddPetImage;
    this.ivMore = ivMore;
    this.ivServiceImage = ivServiceImage;
    this.tvAddPet = tvAddPet;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesTabRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the row root is what gets bound. When
    // attachToParent is true, the row is added to the parent below, and that parent must not be
    // null.
    View root = inflater.inflate(R.layout.services_tab_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesTabRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before any child is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported. For example, if both iv_more and tv_add_pet
      // are absent, the search stops at iv_more and the message names only that id.
      id = R.id.cv_service_tab_row;
      MaterialCardView cvServiceTabRow = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceTabRow == null) {
        break missingId;
      }

      id = R.id.iv_add_pet_image;
      ImageView ivAddPetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPetImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_add_pet;
      TextView tvAddPet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPet == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView slot, so rootView and clMain hold the same
      // object.
      return new ServicesTabRowBinding((ConstraintLayout) rootView, clMain, cvServiceTabRow,
          ivAddPetImage, ivMore, ivServiceImage, tvAddPet, tvServiceName);
    }
    // id still holds the last id tried, which is exactly the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
