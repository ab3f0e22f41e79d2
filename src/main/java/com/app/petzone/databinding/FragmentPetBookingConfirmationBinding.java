/*
 * Holds typed references to the views of the fragment_pet_booking_confirmation layout, whose root
 * is a ConstraintLayout. The two inflate methods load the layout and pass its root to bind, which
 * is also the entry point for a view tree inflated elsewhere. bind looks up each child in
 * declaration order, wraps the four included layouts in their own binding classes, and constructs
 * the object only when all lookups succeed; otherwise it throws naming the first id it could not
 * find. No method here sets text, visibility or listeners, so filling the pet and medical fields
 * and reacting to the buttons happen in the code that owns the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPetBookingConfirmationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ids mix camelCase such as clButton and tvBreed with snake_case such as cv_select_pet, and
   * each field is tied to its exact R.id constant, so renaming an id in the layout breaks
   * compilation here until the lookup is renamed too.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView cvSelectPet;

  /**
   * This field and includeButton1, includeButton2 and includeNotData hold bindings of included
   * layouts rather than views; the included roots are reached through each binding's getRoot.
   */
  @NonNull
  public final LayoutToolbarBinding inPetDetailsToolbar;

  /**
   * includeButton1 is a ButtonLightBinding while includeButton2 is a ButtonDarkBinding, so the two
   * buttons come from different layouts and expose their inner views through different classes.
   */
  @NonNull
  public final ButtonLightBinding includeButton1;

  @NonNull
  public final ButtonDarkBinding includeButton2;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final AppCompatImageView ivSelectedPet;

  @NonNull
  public final LinearLayout layoutMedicalDetails;

  @NonNull
  public final LinearLayout layoutPetDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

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
   * The only text field typed as AppCompatTextView; the declared type must match the view class in
   * the layout, since the lookup in bind is not checked.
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
   * Private so that bind, which calls it only after every lookup returned non-null, is the only
   * way to get an instance; the arguments follow the field order.
   */
  private FragmentPetBookingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull LinearLayout container,
      @NonNull MaterialCardView cvSelectPet, @NonNull LayoutToolbarBinding inPetDetailsToolbar,
      @NonNull ButtonLightBinding includeButton1, @NonNull ButtonDarkBinding includeButton2,
      @NonNull LayoutNoDataBinding includeNotData, @NonNull AppCompatImageView ivSelectedPet,
      @NonNull LinearLayout layoutMedicalDetails, @NonNull LinearLayout layoutPetDetails,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvAfraidOfNoise,
      @NonNull TextView tvAllergies, @NonNull TextView tvBirthDate, @NonNull TextView tvBreed,
      @NonNull TextView tvColor, @NonNull TextView tvGender, @NonNull TextView tvInsured,
      @NonNull TextView tvMedicalNotes, @NonNull TextView tvMicroChipped,
      @NonNull TextView tvNetured, @NonNull TextView tvNotes,
      @NonNull TextView tvPetDetailsTile, @NonNull TextView tvPetMedicalTile,
      @NonNull AppCompatTextView tvPetName, @NonNull TextView tvPrice,
      @NonNull TextView tvType, @NonNull TextView tvVaccinated,
      @NonNull TextView tvVetName, @NonNull TextView tvVetPhone,
      @NonNull TextView tvVisit, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.container = container;
    this.cvSelectPet = cvSelectPet;
    this.inPetDetailsToolbar = inPetDetailsToolbar;
    this.includeButton1 = includeButton1;
    this.includeButton2 = includeButton2;
    this.includeNotData = includeNotData;
    this.ivSelectedPet = ivSelectedPet;
    this.layoutMedicalDetails = layoutMedicalDetails;
    this.layoutPetDetails = layoutPetDetails;
    this.nestedScrollView = nestedScrollView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout parameters and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters from it, while attaching is always done
    // manually below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_pet_booking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, not rootView itself, and the root cast to
   * ConstraintLayout happens only after every child was found, so a root of the wrong class throws
   * ClassCastException at the very end.
   */
  @NonNull
  public static FragmentPetBookingConfirmationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is overwritten before each lookup so that after a break it still names the one that
      // failed; if both clButton and tvWeight are absent, the block stops at clButton and only
      // that id reaches the message.
      id = R.id.clButton;
      // findChildViewById is generic with no type check, so if the view with this id is of another
      // class the failure is a ClassCastException at this assignment, not the missing-view
      // exception below.
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_select_pet;
      MaterialCardView cvSelectPet = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectPet == null) {
        break missingId;
      }

      id = R.id.in_pet_details_toolbar;
      View inPetDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inPetDetailsToolbar == null) {
        break missingId;
      }
      // Nothing in this method catches exceptions, so a failure inside LayoutToolbarBinding.bind,
      // or in the other included bindings below, propagates unchanged.
      LayoutToolbarBinding binding_inPetDetailsToolbar = LayoutToolbarBinding.bind(inPetDetailsToolbar);

      id = R.id.include_button1;
      View includeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (includeButton1 == null) {
        break missingId;
      }
      ButtonLightBinding binding_includeButton1 = ButtonLightBinding.bind(includeButton1);

      id = R.id.include_button2;
      View includeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (includeButton2 == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton2 = ButtonDarkBinding.bind(includeButton2);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      // Every include is required: a missing include_not_data ends bind here, before any of the
      // views after it are looked up.
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // Reached only when all lookups above returned non-null, so no argument here is null; the
      // root cast is the last step that can still fail.
      return new FragmentPetBookingConfirmationBinding((ConstraintLayout) rootView, clButton,
          container, cvSelectPet, binding_inPetDetailsToolbar, binding_includeButton1,
          binding_includeButton2, binding_includeNotData, ivSelectedPet, layoutMedicalDetails,
          layoutPetDetails, nestedScrollView, tvAfraidOfNoise, tvAllergies, tvBirthDate, tvBreed,
          tvColor, tvGender, tvInsured, tvMedicalNotes, tvMicroChipped, tvNetured, tvNotes,
          tvPetDetailsTile, tvPetMedicalTile, tvPetName, tvPrice, tvType, tvVaccinated,
          tvVetName, tvVetPhone, tvVisit, tvWeight);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/entry
    // string, so a missing tvVetPhone produces a message ending in id/tvVetPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
