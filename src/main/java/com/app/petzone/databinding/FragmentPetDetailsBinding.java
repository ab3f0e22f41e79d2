/*
 * Wraps an inflated pet details layout and holds typed references to its toolbar, pet image,
 * section containers and the text views for a pet's profile and medical fields. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing view tree to
 * bind. Both paths end in bind, which looks up every required child by id in a fixed order and
 * only then calls the private constructor. The result does not change after construction: every
 * reference is final and set once, and getRoot hands back the top ConstraintLayout that all the
 * references sit under.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's concrete type.
 */
public final class FragmentPetDetailsBinding implements ViewBinding {
  /**
   * Top of the view tree that bind received. It is kept private and exposed only through getRoot,
   * unlike the public child references below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView cvSelectPet;

  /**
   * Not a view but a nested binding for the included toolbar layout. The toolbar's own children
   * are reached through that object's fields, not through this class.
   */
  @NonNull
  public final LayoutToolbarBinding inPetDetailsToolbar;

  @NonNull
  public final AppCompatImageView ivSelectedPet;

  @NonNull
  public final LinearLayout layoutMedicalDetails;

  @NonNull
  public final LinearLayout layoutPetDetails;

  @NonNull
  public final NestedScrollView scrollView;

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
   * Typed as AppCompatTextView rather than plain TextView, because bind assigns the found view to
   * that type. If the layout declares a different class under this id, that assignment fails at
   * runtime with a ClassCastException.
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
   * Private, so instances come only from bind after every argument has been checked for null. It
   * only stores the references and does no lookups itself.
   */
  private FragmentPetDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull MaterialCardView cvSelectPet, @NonNull LayoutToolbarBinding inPetDetailsToolbar,
      @NonNull AppCompatImageView ivSelectedPet, @NonNull LinearLayout layoutMedicalDetails,
      @NonNull LinearLayout layoutPetDetails, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAfraidOfNoise, @NonNull TextView tvAllergies, @NonNull TextView tvBirthDate,
      @NonNull TextView tvBreed, @NonNull TextView tvColor, @NonNull TextView tvGender,
      @NonNull TextView tvInsured, @NonNull TextView tvMedicalNotes, @NonNull TextView tvMicroChipped,
      @NonNull TextView tvNetured, @NonNull TextView tvNotes, @NonNull TextView tvPetDetailsTile,
      @NonNull TextView tvPetMedicalTile, @NonNull AppCompatTextView tvPetName, @NonNull TextView tvPrice,
      @NonNull TextView tvType, @NonNull TextView tvVaccinated, @NonNull TextView tvVetName,
      @NonNull TextView tvVetPhone, @NonNull TextView tvVisit, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.container = container;
    this.cvSelectPet = cvSelectPet;
    this.inPetDetailsToolbar = inPetDetailsToolbar;
    this.ivSelectedPet = ivSelectedPet;
    this.layoutMedicalDetails = layoutMedicalDetails;
    this.layoutPetDetails = layoutPetDetails;
    this.scrollView = scrollView;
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
   * Returns the same root instance on each call, and every child field belongs to this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The new tree is detached, so the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentPetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
   * non-null because addView is called on it directly. A null parent with true fails with a
   * NullPointerException before any binding happens.
   */
  @NonNull
  public static FragmentPetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the inflater returns the layout's
    // own root rather than the parent. bind needs that root to find the children and to cast it to
    // ConstraintLayout. Passing parent still lets the inflater build layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_pet_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the view to parent while keeping the returned binding
      // rooted at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Lookups search below rootView, not
   * rootView itself, and return null when no child carries the id.
   */
  @NonNull
  public static FragmentPetDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A labeled block lets every failed lookup jump to the single throw after it. The return
    // inside is the only success exit, so code after the block runs only on failure.
    missingId: {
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
      // The include is found as a plain View and then bound with its own binding class. If that
      // nested bind throws, the lookups after this one never run.
      LayoutToolbarBinding binding_inPetDetailsToolbar = LayoutToolbarBinding.bind(inPetDetailsToolbar);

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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Casts rootView to ConstraintLayout. A tree whose root is another type throws
      // ClassCastException here, even after every child was found.
      return new FragmentPetDetailsBinding((ConstraintLayout) rootView, container, cvSelectPet,
          binding_inPetDetailsToolbar, ivSelectedPet, layoutMedicalDetails, layoutPetDetails,
          scrollView, tvAfraidOfNoise, tvAllergies, tvBirthDate, tvBreed, tvColor, tvGender,
          tvInsured, tvMedicalNotes, tvMicroChipped, tvNetured, tvNotes, tvPetDetailsTile,
          tvPetMedicalTile, tvPetName, tvPrice, tvType, tvVaccinated, tvVetName, tvVetPhone,
          tvVisit, tvWeight);
    }
    // Only the first missing id is reported. Example: if both tvBreed and tvColor are absent,
    // lookups stop at tvBreed, and the message names the resource in the form package:id/tvBreed,
    // never tvColor.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout that lacks a required view, callers get a NullPointerException and no partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
