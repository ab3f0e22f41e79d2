/*
 * Wraps the row_pet layout, whose root is a MaterialCardView, in typed fields for the pet image, a
 * second icon, several detail texts and a nested ButtonDarkBinding. inflate creates the tree and
 * passes it to bind. bind treats the root itself as cvPetCard, converts the include_button view
 * into a ButtonDarkBinding, then finds each remaining child by ID. Any absent child stops bind
 * with a NullPointerException naming its ID, so a returned binding always has every field set.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class RowPetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, so getRoot() and cvPetCard return
   * one card view.
   */
  @NonNull
  public final MaterialCardView cvPetCard;

  /**
   * A nested binding rather than a view; bind builds it with ButtonDarkBinding.bind from the view
   * found under include_button.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final ImageView ivPetImage;

  @NonNull
  public final ImageView ivSelectMore;

  @NonNull
  public final LinearLayout linPetDetails1;

  @NonNull
  public final ConstraintLayout petDetails;

  @NonNull
  public final TextView tvAddNewPet;

  @NonNull
  public final TextView tvMyPetBirthdate;

  @NonNull
  public final TextView tvMyPetBreed;

  @NonNull
  public final TextView tvMyPetGender;

  @NonNull
  public final TextView tvMyPetName;

  @NonNull
  public final TextView tvMyPetType;

  @NonNull
  public final TextView tvMyPetWeight;

  private RowPetBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvPetCard,
      @NonNull ButtonDarkBinding includeButton, @NonNull ImageView ivPetImage,
      @NonNull ImageView ivSelectMore, @NonNull LinearLayout linPetDetails1,
      @NonNull ConstraintLayout petDetails, @NonNull TextView tvAddNewPet,
      @NonNull TextView tvMyPetBirthdate, @NonNull TextView tvMyPetBreed,
      @NonNull TextView tvMyPetGender, @NonNull TextView tvMyPetName,
      @NonNull TextView tvMyPetType, @NonNull TextView tvMyPetWeight) {
    this.rootView = rootView;
    this.cvPetCard = cvPetCard;
    this.includeButton = includeButton;
    this.ivPetImage = ivPetImage;
    this.ivSelectMore = ivSelectMore;
    this.linPetDetails1 = linPetDetails1;
    this.petDetails = petDetails;
    this.tvAddNewPet = tvAddNewPet;
    this.tvMyPetBirthdate = tvMyPetBirthdate;
    this.tvMyPetBreed = tvMyPetBreed;
    this.tvMyPetGender = tvMyPetGender;
    this.tvMyPetName = tvMyPetName;
    this.tvMyPetType = tvMyPetType;
    this.tvMyPetWeight = tvMyPetWeight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent. addView below attaches only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the card is the root; a root that isn't a MaterialCardView
      // fails here with ClassCastException before any ID check.
      MaterialCardView cvPetCard = (MaterialCardView) rootView;

      id = R.id.include_button;
      // Looked up as a plain View and handed to ButtonDarkBinding.bind only once found, so a
      // missing include_button view is reported here. Any failure inside the nested bind comes
      // from ButtonDarkBinding itself.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.iv_pet_image;
      ImageView ivPetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPetImage == null) {
        break missingId;
      }

      id = R.id.iv_select_more;
      ImageView ivSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMore == null) {
        break missingId;
      }

      // Every field follows the same pattern: set id, look up, break on null, so the failure
      // message names the view that was absent.
      id = R.id.lin_pet_details_1;
      LinearLayout linPetDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (linPetDetails1 == null) {
        break missingId;
      }

      id = R.id.pet_details;
      ConstraintLayout petDetails = ViewBindings.findChildViewById(rootView, id);
      if (petDetails == null) {
        break missingId;
      }

      id = R.id.tv_add_new_pet;
      TextView tvAddNewPet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewPet == null) {
        break missingId;
      }

      id = R.id.tv_my_pet_birthdate;
      TextView tvMyPetBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPetBirthdate == null) {
        break missingId;
      }

      id = R.id.tv_my_pet_breed;
      TextView tvMyPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPetBreed == null) {
        break missingId;
      }

      id = R.id.tv_my_pet_gender;
      TextView tvMyPetGender = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPetGender == null) {
        break missingId;
      }

      id = R.id.tv_my_pet_name;
      TextView tvMyPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPetName == null) {
        break missingId;
      }

      id = R.id.tv_my_pet_type;
      TextView tvMyPetType = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPetType == null) {
        break missingId;
      }

      id = R.id.tv_my_pet_weight;
      TextView tvMyPetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPetWeight == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as cvPetCard, which keeps getRoot()
      // typed as MaterialCardView.
      return new RowPetBinding((MaterialCardView) rootView, cvPetCard, binding_includeButton,
          ivPetImage, ivSelectMore, linPetDetails1, petDetails, tvAddNewPet, tvMyPetBirthdate,
          tvMyPetBreed, tvMyPetGender, tvMyPetName, tvMyPetType, tvMyPetWeight);
    }
    // Reached only through a break, and each break follows an assignment to id, so id always holds
    // the ID just looked up, for example R.id.tv_my_pet_weight if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
