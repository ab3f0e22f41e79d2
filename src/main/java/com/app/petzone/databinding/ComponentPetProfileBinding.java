/*
 * Holds direct references to the views of the pet profile layout, so callers can read and set them
 * without repeated id lookups. An instance is built only by bind. Either inflate overload reaches
 * bind after inflating R.layout.component_pet_profile, and a caller can also run bind on a tree it
 * already has. bind looks up every required child in a fixed order and hands all of them to the
 * private constructor at once, so a built instance never has a null field. Each reference points
 * into the tree whose root getRoot returns.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class ComponentPetProfileBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot. bind fills it by casting
   * the view it was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSelectPet;

  @NonNull
  public final AppCompatImageView ivSelectedPet;

  @NonNull
  public final LinearLayout layoutMedicalDetails;

  @NonNull
  public final LinearLayout layoutPetDetails;

  @NonNull
  public final TextView tvAfraidOfNoise;

  @NonNull
  public final TextView tvAllergies;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvInsured;

  @NonNull
  public final TextView tvMedicalNotes;

  @NonNull
  public final TextView tvMicroChipped;

  @NonNull
  public final TextView tvNetured;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPetDetailsTile;

  @NonNull
  public final TextView tvPetMedicalTile;

  /**
   * Unlike most text fields here, this one is typed AppCompatTextView, so the view with this id
   * must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvPetName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVaccinated;

  @NonNull
  public final TextView tvVetName;

  @NonNull
  public final TextView tvVetPhone;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only way in, and bind guarantees each argument was found. The
   * parameter order must match the argument list at the return in bind: many neighbours share the
   * TextView type, so a swap would still compile.
   */
  private ComponentPetProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvSelectPet, @NonNull AppCompatImageView ivSelectedPet,
      @NonNull LinearLayout layoutMedicalDetails, @NonNull LinearLayout layoutPetDetails,
      @NonNull TextView tvAfraidOfNoise, @NonNull TextView tvAllergies,
      @NonNull TextView tvBirthDate, @NonNull TextView tvBreed, @NonNull TextView tvColor,
      @NonNull TextView tvGender, @NonNull TextView tvInsured, @NonNull TextView tvMedicalNotes,
      @NonNull TextView tvMicroChipped, @NonNull TextView tvNetured, @NonNull TextView tvNotes,
      @NonNull TextView tvPetDetailsTile, @NonNull TextView tvPetMedicalTile,
      @NonNull AppCompatTextView tvPetName, @NonNull TextView tvPrice, @NonNull TextView tvType,
      @NonNull TextView tvVaccinated, @NonNull TextView tvVetName, @NonNull TextView tvVetPhone,
      @NonNull TextView tvVisit, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.cvSelectPet = cvSelectPet;
    this.ivSelectedPet = ivSelectedPet;
    this.layoutMedicalDetails = layoutMedicalDetails;
    this.layoutPetDetails = layoutPetDetails;
    this.tvAfraidOfNoise = tvAfraidOfNoise;
    this.tvAllergies = tvAllergies;
    this.tvBirthDate = tvBirthDate;
    this.tvBreed = tvBreed;
    this.tvColor = tvColor;
    this.tvGender = tvGender;
    this.tvInsured = tvInsured;
    this.tvMedicalNotes = tvMedicalNotes;
    this.tvMicroChipped = tvMicroChipped;
    this.tvNetured = tvNetured;
    this.tvNotes = tvNotes;
    this.tvPetDetailsTile = tvPetDetailsTile;
    this.tvPetMedicalTile = tvPetMedicalTile;
    this.tvPetName = tvPetName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvVaccinated = tvVaccinated;
    this.tvVetName = tvVetName;
    this.tvVetPhone = tvVetPhone;
    this.tvVisit = tvVisit;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same root each time, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container, and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ComponentPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ComponentPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params that suit it, but attaching is
    // declined here and done by hand below. With attach set to true, inflate would return parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.component_pet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPetProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break.
    // Reaching the return at its end means all 25 children were found.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that was not found.
      // For example, if cv_select_pet is found but iv_selected_pet is not, id equals
      // R.id.iv_selected_pet when control reaches the error path.
      id = R.id.cv_select_pet;
      MaterialCardView cvSelectPet = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectPet == null) {
        break missingId;
      }

      id = R.id.iv_selected_pet;
      AppCompatImageView ivSelectedPet = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedPet == null) {
        break missingId;
      }

      id = R.id.layout_medical_details;
      LinearLayout layoutMedicalDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicalDetails == null) {
        break missingId;
      }

      id = R.id.layout_pet_details;
      LinearLayout layoutPetDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPetDetails == null) {
        break missingId;
      }

      id = R.id.tvAfraidOfNoise;
      TextView tvAfraidOfNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvAfraidOfNoise == null) {
        break missingId;
      }

      id = R.id.tvAllergies;
      TextView tvAllergies = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergies == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvBreed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvInsured;
      TextView tvInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvInsured == null) {
        break missingId;
      }

      id = R.id.tvMedicalNotes;
      TextView tvMedicalNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalNotes == null) {
        break missingId;
      }

      id = R.id.tvMicroChipped;
      TextView tvMicroChipped = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroChipped == null) {
        break missingId;
      }

      id = R.id.tvNetured;
      TextView tvNetured = ViewBindings.findChildViewById(rootView, id);
      if (tvNetured == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_pet_details_tile;
      TextView tvPetDetailsTile = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDetailsTile == null) {
        break missingId;
      }

      id = R.id.tv_pet_medical_tile;
      TextView tvPetMedicalTile = ViewBindings.findChildViewById(rootView, id);
      if (tvPetMedicalTile == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      AppCompatTextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVaccinated;
      TextView tvVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinated == null) {
        break missingId;
      }

      id = R.id.tvVetName;
      TextView tvVetName = ViewBindings.findChildViewById(rootView, id);
      if (tvVetName == null) {
        break missingId;
      }

      id = R.id.tvVetPhone;
      TextView tvVetPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVetPhone == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ComponentPetProfileBinding((ConstraintLayout) rootView, cvSelectPet,
          ivSelectedPet, layoutMedicalDetails, layoutPetDetails, tvAfraidOfNoise, tvAllergies,
          tvBirthDate, tvBreed, tvColor, tvGender, tvInsured, tvMedicalNotes, tvMicroChipped,
          tvNetured, tvNotes, tvPetDetailsTile, tvPetMedicalTile, tvPetName, tvPrice, tvType,
          tvVaccinated, tvVetName, tvVetPhone, tvVisit, tvWeight);
    }
    // Turns the numeric id into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers catching other exception types
    // will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
