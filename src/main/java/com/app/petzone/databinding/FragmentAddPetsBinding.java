/*
 * Exposes the views of the add-pet form layout as typed, non-null fields so callers can reach each
 * widget without their own ID lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated view straight to bind.
 * bind looks up every required view under the root in a fixed order, wraps each included
 * sub-layout in its own binding class, and only once all lookups succeed passes everything to the
 * private constructor. If any lookup finds nothing, no binding object is produced and a
 * NullPointerException names the first missing ID. The resulting object holds only references set
 * once in the constructor, so it stays tied to the view tree it was bound to.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can treat this form like any other binding and reach its
 * root view through getRoot; the class is final and the constructor private, so the static
 * factories are the only way to obtain one.
 */
public final class FragmentAddPetsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the supplied view to ConstraintLayout, so the layout's top
   * element must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View because only its ID is checked and no widget-specific API is needed.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Dropdown fields hold a nested binding rather than a raw view: bind passes the found included
   * view to DropdownViewBinding.bind, which resolves that sub-layout's own children.
   */
  @NonNull
  public final DropdownViewBinding dpAddPetsBirthday;

  @NonNull
  public final DropdownViewBinding dpAddPetsBreed;

  @NonNull
  public final DropdownViewBinding dpAddPetsColor;

  @NonNull
  public final DropdownViewBinding dpAddPetsGender;

  @NonNull
  public final DropdownViewBinding dpAddPetsType;

  /**
   * Typed as the third-party CircleImageView, so the element with this ID must be that class or
   * the typed assignment in bind throws.
   */
  @NonNull
  public final CircleImageView fAddIVImage;

  /**
   * Container around the image and camera icon, held as a FrameLayout so its layout-specific API
   * stays reachable without a cast.
   */
  @NonNull
  public final FrameLayout fAddImageLayout;

  @NonNull
  public final ImageView fAddItemCamera;

  /**
   * Wrapped in ButtonDarkBinding, so the action button's inner views are reached through this
   * field rather than by searching the root.
   */
  @NonNull
  public final ButtonDarkBinding inAddPetsBt;

  /**
   * Wrapped in LayoutToolbarBinding; the toolbar's own children are resolved by that class's bind,
   * not by this one.
   */
  @NonNull
  public final LayoutToolbarBinding inAddPetsToolbar;

  /**
   * Each IncludeFormTextviewBinding field wraps one included copy of the same label layout; all
   * copies share inner IDs, which is why each needs its own nested binding scoped to its own
   * included root.
   */
  @NonNull
  public final IncludeFormTextviewBinding incAddPetsAllergies;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsBirthday;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsBreed;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsColor;

  /**
   * Same binding type as the field labels, so section titles and labels are reached through
   * identical member names inside the nested binding.
   */
  @NonNull
  public final IncludeFormTextviewBinding incAddPetsDetailsTitle;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsGender;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsMedicalTitle;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsMicroChipped;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsName;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsPrice;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsRecommendedVisitFrequency;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsRegularBladed;

  /**
   * The three toggle fields are direct widgets, not included layouts, so they are found and stored
   * without any nested bind step.
   */
  @NonNull
  public final AppCompatToggleButton incAddPetsSwitchAfraidOfNoises;

  @NonNull
  public final AppCompatToggleButton incAddPetsSwitchInsured;

  @NonNull
  public final AppCompatToggleButton incAddPetsSwitchNeutered;

  /**
   * Plain TextViews that sit beside the toggles; unlike the include fields they are looked up
   * directly under the root.
   */
  @NonNull
  public final TextView incAddPetsTvAfraidOfNoises;

  @NonNull
  public final TextView incAddPetsTvInsured;

  @NonNull
  public final TextView incAddPetsTvNeutered;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsType;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsVaccinated;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsVetName;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsVetPhoneNumber;

  @NonNull
  public final IncludeFormTextviewBinding incAddPetsWeight;

  @NonNull
  public final IncludeFormTextviewBinding includeAddMedicalNotes;

  @NonNull
  public final IncludeFormTextviewBinding includeAddNotes;

  /**
   * Each InputFieldBinding wraps one included input layout; as with the labels, the shared inner
   * IDs are disambiguated by binding each include separately.
   */
  @NonNull
  public final InputFieldBinding inpAddPetsAllergies;

  @NonNull
  public final InputFieldBinding inpAddPetsMicroChipped;

  @NonNull
  public final InputFieldBinding inpAddPetsName;

  @NonNull
  public final InputFieldBinding inpAddPetsPrice;

  @NonNull
  public final InputFieldBinding inpAddPetsRecommendedVisitFrequency;

  @NonNull
  public final InputFieldBinding inpAddPetsRegularBladed;

  @NonNull
  public final InputFieldBinding inpAddPetsVaccinated;

  @NonNull
  public final InputFieldBinding inpAddPetsVetName;

  @NonNull
  public final InputFieldBinding inpAddPetsVetPhoneNumber;

  @NonNull
  public final InputFieldBinding inpAddPetsWeight;

  /**
   * Note fields use InputFieldNoteBinding, a different include type from the single-line inputs,
   * so their inner members come from that class.
   */
  @NonNull
  public final InputFieldNoteBinding inputMedicalNotes;

  @NonNull
  public final InputFieldNoteBinding inputNotes;

  /**
   * Held as a NestedScrollView so scrolling methods can be called without casting.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations on all parameters hold.
   */
  private FragmentAddPetsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull DropdownViewBinding dpAddPetsBirthday,
      @NonNull DropdownViewBinding dpAddPetsBreed, @NonNull DropdownViewBinding dpAddPetsColor,
      @NonNull DropdownViewBinding dpAddPetsGender, @NonNull DropdownViewBinding dpAddPetsType,
      @NonNull CircleImageView fAddIVImage, @NonNull FrameLayout fAddImageLayout,
      @NonNull ImageView fAddItemCamera, @NonNull ButtonDarkBinding inAddPetsBt,
      @NonNull LayoutToolbarBinding inAddPetsToolbar,
      @NonNull IncludeFormTextviewBinding incAddPetsAllergies,
      @NonNull IncludeFormTextviewBinding incAddPetsBirthday,
      @NonNull IncludeFormTextviewBinding incAddPetsBreed,
      @NonNull IncludeFormTextviewBinding incAddPetsColor,
      @NonNull IncludeFormTextviewBinding incAddPetsDetailsTitle,
      @NonNull IncludeFormTextviewBinding incAddPetsGender,
      @NonNull IncludeFormTextviewBinding incAddPetsMedicalTitle,
      @NonNull IncludeFormTextviewBinding incAddPetsMicroChipped,
      @NonNull IncludeFormTextviewBinding incAddPetsName,
      @NonNull IncludeFormTextviewBinding incAddPetsPrice,
      @NonNull IncludeFormTextviewBinding incAddPetsRecommendedVisitFrequency,
      @NonNull IncludeFormTextviewBinding incAddPetsRegularBladed,
      @NonNull AppCompatToggleButton incAddPetsSwitchAfraidOfNoises,
      @NonNull AppCompatToggleButton incAddPetsSwitchInsured,
      @NonNull AppCompatToggleButton incAddPetsSwitchNeutered,
      @NonNull TextView incAddPetsTvAfraidOfNoises, @NonNull TextView incAddPetsTvInsured,
      @NonNull TextView incAddPetsTvNeutered, @NonNull IncludeFormTextviewBinding incAddPetsType,
      @NonNull IncludeFormTextviewBinding incAddPetsVaccinated,
      @NonNull IncludeFormTextviewBinding incAddPetsVetName,
      @NonNull IncludeFormTextviewBinding incAddPetsVetPhoneNumber,
      @NonNull IncludeFormTextviewBinding incAddPetsWeight,
      @NonNull IncludeFormTextviewBinding includeAddMedicalNotes,
      @NonNull IncludeFormTextviewBinding includeAddNotes,
      @NonNull InputFieldBinding inpAddPetsAllergies,
      @NonNull InputFieldBinding inpAddPetsMicroChipped, @NonNull InputFieldBinding inpAddPetsName,
      @NonNull InputFieldBinding inpAddPetsPrice,
      @NonNull InputFieldBinding inpAddPetsRecommendedVisitFrequency,
      @NonNull InputFieldBinding inpAddPetsRegularBladed,
      @NonNull InputFieldBinding inpAddPetsVaccinated,
      @NonNull InputFieldBinding inpAddPetsVetName,
      @NonNull InputFieldBinding inpAddPetsVetPhoneNumber,
      @NonNull InputFieldBinding inpAddPetsWeight, @NonNull InputFieldNoteBinding inputMedicalNotes,
      @NonNull InputFieldNoteBinding inputNotes, @NonNull NestedScrollView nestedScrollView) {
    // Plain field assignments with no copying or checks; the fields are final, so the binding can
    // never be pointed at another tree.
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dpAddPetsBirthday = dpAddPetsBirthday;
    this.dpAddPetsBreed = dpAddPetsBreed;
    this.dpAddPetsColor = dpAddPetsColor;
    this.dpAddPetsGender = dpAddPetsGender;
    this.dpAddPetsType = dpAddPetsType;
    this.fAddIVImage = fAddIVImage;
    this.fAddImageLayout = fAddImageLayout;
    this.fAddItemCamera = fAddItemCamera;
    this.inAddPetsBt = inAddPetsBt;
    this.inAddPetsToolbar = inAddPetsToolbar;
    this.incAddPetsAllergies = incAddPetsAllergies;
    this.incAddPetsBirthday = incAddPetsBirthday;
    this.incAddPetsBreed = incAddPetsBreed;
    this.incAddPetsColor = incAddPetsColor;
    this.incAddPetsDetailsTitle = incAddPetsDetailsTitle;
    this.incAddPetsGender = incAddPetsGender;
    this.incAddPetsMedicalTitle = incAddPetsMedicalTitle;
    this.incAddPetsMicroChipped = incAddPetsMicroChipped;
    this.incAddPetsName = incAddPetsName;
    this.incAddPetsPrice = incAddPetsPrice;
    this.incAddPetsRecommendedVisitFrequency = incAddPetsRecommendedVisitFrequency;
    this.incAddPetsRegularBladed = incAddPetsRegularBladed;
    this.incAddPetsSwitchAfraidOfNoises = incAddPetsSwitchAfraidOfNoises;
    this.incAddPetsSwitchInsured = incAddPetsSwitchInsured;
    this.incAddPetsSwitchNeutered = incAddPetsSwitchNeutered;
    this.incAddPetsTvAfraidOfNoises = incAddPetsTvAfraidOfNoises;
    this.incAddPetsTvInsured = incAddPetsTvInsured;
    this.incAddPetsTvNeutered = incAddPetsTvNeutered;
    this.incAddPetsType = incAddPetsType;
    this.incAddPetsVaccinated = incAddPetsVaccinated;
    this.incAddPetsVetName = incAddPetsVetName;
    this.incAddPetsVetPhoneNumber = incAddPetsVetPhoneNumber;
    this.incAddPetsWeight = incAddPetsWeight;
    this.includeAddMedicalNotes = includeAddMedicalNotes;
    this.includeAddNotes = includeAddNotes;
    this.inpAddPetsAllergies = inpAddPetsAllergies;
    this.inpAddPetsMicroChipped = inpAddPetsMicroChipped;
    this.inpAddPetsName = inpAddPetsName;
    this.inpAddPetsPrice = inpAddPetsPrice;
    this.inpAddPetsRecommendedVisitFrequency = inpAddPetsRecommendedVisitFrequency;
    this.inpAddPetsRegularBladed = inpAddPetsRegularBladed;
    this.inpAddPetsVaccinated = inpAddPetsVaccinated;
    this.inpAddPetsVetName = inpAddPetsVetName;
    this.inpAddPetsVetPhoneNumber = inpAddPetsVetPhoneNumber;
    this.inpAddPetsWeight = inpAddPetsWeight;
    this.inputMedicalNotes = inputMedicalNotes;
    this.inputNotes = inputNotes;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, narrowing the ViewBinding return type so
   * callers get ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the resulting root has no layout
   * params from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the
    // three-argument overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentAddPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attaching is wanted: with true, LayoutInflater
    // returns the parent rather than the inflated layout, and bind needs the layout's own root.
    // Passing parent still lets the inflater build layout params for that parent type.
    View root = inflater.inflate(R.layout.fragment_add_pets, parent, false);
    // Attaching by hand after inflation gives the same visible result as inflating with
    // attachToRoot true, while root still refers to the layout's ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflation paths end here, so the same missing-view checks apply whether the caller
    // inflated or not.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; returns a fully populated binding or
   * throws, never a partly filled one.
   */
  @NonNull
  public static FragmentAddPetsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for use in the error message.
    int id;
    // Every failed lookup jumps out of this labeled block with break, skipping the return, so the
    // code after the block runs only on failure.
    missingId: {
      // Each step assigns id before its lookup; this ordering is what lets the error report name
      // the exact view that was missing.
      id = R.id.divider1;
      // ViewBindings.findChildViewById searches the views under rootView by ID and returns null
      // when none matches, which the next check turns into a failure.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      // Null means the layout lacks this ID; the break stops further lookups, so only the first
      // missing ID in this fixed order is reported even if several are absent.
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dp_add_pets_birthday;
      View dpAddPetsBirthday = ViewBindings.findChildViewById(rootView, id);
      if (dpAddPetsBirthday == null) {
        break missingId;
      }
      // Binding the include immediately means a missing view inside the dropdown sub-layout makes
      // DropdownViewBinding.bind fail here, before any later outer lookup runs.
      DropdownViewBinding binding_dpAddPetsBirthday = DropdownViewBinding.bind(dpAddPetsBirthday);

      id = R.id.dp_add_pets_breed;
      View dpAddPetsBreed = ViewBindings.findChildViewById(rootView, id);
      if (dpAddPetsBreed == null) {
        break missingId;
      }
      DropdownViewBinding binding_dpAddPetsBreed = DropdownViewBinding.bind(dpAddPetsBreed);

      id = R.id.dp_add_pets_color;
      View dpAddPetsColor = ViewBindings.findChildViewById(rootView, id);
      if (dpAddPetsColor == null) {
        break missingId;
      }
      DropdownViewBinding binding_dpAddPetsColor = DropdownViewBinding.bind(dpAddPetsColor);

      id = R.id.dp_add_pets_gender;
      View dpAddPetsGender = ViewBindings.findChildViewById(rootView, id);
      if (dpAddPetsGender == null) {
        break missingId;
      }
      DropdownViewBinding binding_dpAddPetsGender = DropdownViewBinding.bind(dpAddPetsGender);

      id = R.id.dp_add_pets_type;
      View dpAddPetsType = ViewBindings.findChildViewById(rootView, id);
      if (dpAddPetsType == null) {
        break missingId;
      }
      DropdownViewBinding binding_dpAddPetsType = DropdownViewBinding.bind(dpAddPetsType);

      id = R.id.fAddIVImage;
      // The lookup's generic return is assigned to a CircleImageView, so a matching ID on a view
      // of another class throws ClassCastException here instead of returning null.
      CircleImageView fAddIVImage = ViewBindings.findChildViewById(rootView, id);
      if (fAddIVImage == null) {
        break missingId;
      }

      id = R.id.fAddImageLayout;
      FrameLayout fAddImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fAddImageLayout == null) {
        break missingId;
      }

      id = R.id.fAddItemCamera;
      // Same typed-lookup rule as the image above: the ID must be on an ImageView or a subclass,
      // or the assignment throws.
      ImageView fAddItemCamera = ViewBindings.findChildViewById(rootView, id);
      if (fAddItemCamera == null) {
        break missingId;
      }

      id = R.id.in_add_pets_bt;
      View inAddPetsBt = ViewBindings.findChildViewById(rootView, id);
      if (inAddPetsBt == null) {
        break missingId;
      }
      // ButtonDarkBinding.bind resolves the button include's own children; any failure it raises
      // comes from inside that class, not from this method's missingId path.
      ButtonDarkBinding binding_inAddPetsBt = ButtonDarkBinding.bind(inAddPetsBt);

      id = R.id.in_add_pets_toolbar;
      View inAddPetsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inAddPetsToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound right after it is found, like every other include, so its
      // inner checks run in order with the outer ones.
      LayoutToolbarBinding binding_inAddPetsToolbar = LayoutToolbarBinding.bind(inAddPetsToolbar);

      id = R.id.inc_add_pets_allergies;
      View incAddPetsAllergies = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsAllergies == null) {
        break missingId;
      }
      // Each label include is bound separately; binding them all from the root instead would find
      // only the first copy of their shared inner IDs.
      IncludeFormTextviewBinding binding_incAddPetsAllergies = IncludeFormTextviewBinding.bind(incAddPetsAllergies);

      id = R.id.inc_add_pets_birthday;
      View incAddPetsBirthday = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsBirthday == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsBirthday = IncludeFormTextviewBinding.bind(incAddPetsBirthday);

      id = R.id.inc_add_pets_breed;
      View incAddPetsBreed = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsBreed == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsBreed = IncludeFormTextviewBinding.bind(incAddPetsBreed);

      id = R.id.inc_add_pets_color;
      View incAddPetsColor = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsColor == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsColor = IncludeFormTextviewBinding.bind(incAddPetsColor);

      id = R.id.inc_add_pets_details_title;
      View incAddPetsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsDetailsTitle == null) {
        break missingId;
      }
      // Section titles reuse the label include, so the same nested bind applies to them as to the
      // field labels.
      IncludeFormTextviewBinding binding_incAddPetsDetailsTitle = IncludeFormTextviewBinding.bind(incAddPetsDetailsTitle);

      id = R.id.inc_add_pets_gender;
      View incAddPetsGender = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsGender == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsGender = IncludeFormTextviewBinding.bind(incAddPetsGender);

      id = R.id.inc_add_pets_medical_title;
      View incAddPetsMedicalTitle = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsMedicalTitle == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsMedicalTitle = IncludeFormTextviewBinding.bind(incAddPetsMedicalTitle);

      id = R.id.inc_add_pets_micro_chipped;
      View incAddPetsMicroChipped = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsMicroChipped == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsMicroChipped = IncludeFormTextviewBinding.bind(incAddPetsMicroChipped);

      id = R.id.inc_add_pets_name;
      View incAddPetsName = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsName == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsName = IncludeFormTextviewBinding.bind(incAddPetsName);

      id = R.id.inc_add_pets_price;
      View incAddPetsPrice = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsPrice == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsPrice = IncludeFormTextviewBinding.bind(incAddPetsPrice);

      id = R.id.inc_add_pets_recommended_visit_frequency;
      View incAddPetsRecommendedVisitFrequency = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsRecommendedVisitFrequency == null) {
        break missingId;
      }
      // Long IDs follow the same find, null-check, then nested-bind pattern; the order of these
      // blocks fixes which missing ID is reported first.
      IncludeFormTextviewBinding binding_incAddPetsRecommendedVisitFrequency = IncludeFormTextviewBinding.bind(incAddPetsRecommendedVisitFrequency);

      id = R.id.inc_add_pets_regular_bladed;
      View incAddPetsRegularBladed = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsRegularBladed == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsRegularBladed = IncludeFormTextviewBinding.bind(incAddPetsRegularBladed);

      id = R.id.inc_add_pets_switch_afraid_of_noises;
      // Toggles are looked up with their concrete type and need no nested bind; their null check
      // still follows the shared break path.
      AppCompatToggleButton incAddPetsSwitchAfraidOfNoises = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsSwitchAfraidOfNoises == null) {
        break missingId;
      }

      id = R.id.inc_add_pets_switch_insured;
      AppCompatToggleButton incAddPetsSwitchInsured = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsSwitchInsured == null) {
        break missingId;
      }

      id = R.id.inc_add_pets_switch_neutered;
      AppCompatToggleButton incAddPetsSwitchNeutered = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsSwitchNeutered == null) {
        break missingId;
      }

      id = R.id.inc_add_pets_tv_afraid_of_noises;
      // Text labels beside the toggles are typed as TextView, so an ID on a non-TextView element
      // throws ClassCastException here.
      TextView incAddPetsTvAfraidOfNoises = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsTvAfraidOfNoises == null) {
        break missingId;
      }

      id = R.id.inc_add_pets_tv_insured;
      TextView incAddPetsTvInsured = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsTvInsured == null) {
        break missingId;
      }

      id = R.id.inc_add_pets_tv_neutered;
      TextView incAddPetsTvNeutered = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsTvNeutered == null) {
        break missingId;
      }

      id = R.id.inc_add_pets_type;
      View incAddPetsType = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsType == null) {
        break missingId;
      }
      // Type label lookup comes after the toggle and text lookups, following the same fixed order
      // as the other include blocks.
      IncludeFormTextviewBinding binding_incAddPetsType = IncludeFormTextviewBinding.bind(incAddPetsType);

      id = R.id.inc_add_pets_vaccinated;
      View incAddPetsVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsVaccinated == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsVaccinated = IncludeFormTextviewBinding.bind(incAddPetsVaccinated);

      id = R.id.inc_add_pets_vet_name;
      View incAddPetsVetName = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsVetName == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsVetName = IncludeFormTextviewBinding.bind(incAddPetsVetName);

      id = R.id.inc_add_pets_vet_phone_number;
      View incAddPetsVetPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsVetPhoneNumber == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsVetPhoneNumber = IncludeFormTextviewBinding.bind(incAddPetsVetPhoneNumber);

      id = R.id.inc_add_pets_weight;
      View incAddPetsWeight = ViewBindings.findChildViewById(rootView, id);
      if (incAddPetsWeight == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_incAddPetsWeight = IncludeFormTextviewBinding.bind(incAddPetsWeight);

      id = R.id.include_add_medical_notes;
      View includeAddMedicalNotes = ViewBindings.findChildViewById(rootView, id);
      if (includeAddMedicalNotes == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeAddMedicalNotes = IncludeFormTextviewBinding.bind(includeAddMedicalNotes);

      id = R.id.include_add_notes;
      View includeAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (includeAddNotes == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeAddNotes = IncludeFormTextviewBinding.bind(includeAddNotes);

      id = R.id.inp_add_pets_allergies;
      View inpAddPetsAllergies = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsAllergies == null) {
        break missingId;
      }
      // Input includes are bound through InputFieldBinding, whose own bind resolves the text field
      // and any other children of that sub-layout.
      InputFieldBinding binding_inpAddPetsAllergies = InputFieldBinding.bind(inpAddPetsAllergies);

      id = R.id.inp_add_pets_micro_chipped;
      View inpAddPetsMicroChipped = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsMicroChipped == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsMicroChipped = InputFieldBinding.bind(inpAddPetsMicroChipped);

      id = R.id.inp_add_pets_name;
      View inpAddPetsName = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsName == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsName = InputFieldBinding.bind(inpAddPetsName);

      id = R.id.inp_add_pets_price;
      View inpAddPetsPrice = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsPrice == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsPrice = InputFieldBinding.bind(inpAddPetsPrice);

      id = R.id.inp_add_pets_recommended_visit_frequency;
      View inpAddPetsRecommendedVisitFrequency = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsRecommendedVisitFrequency == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsRecommendedVisitFrequency = InputFieldBinding.bind(inpAddPetsRecommendedVisitFrequency);

      id = R.id.inp_add_pets_regular_bladed;
      View inpAddPetsRegularBladed = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsRegularBladed == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsRegularBladed = InputFieldBinding.bind(inpAddPetsRegularBladed);

      id = R.id.inp_add_pets_vaccinated;
      View inpAddPetsVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsVaccinated == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsVaccinated = InputFieldBinding.bind(inpAddPetsVaccinated);

      id = R.id.inp_add_pets_vet_name;
      View inpAddPetsVetName = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsVetName == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsVetName = InputFieldBinding.bind(inpAddPetsVetName);

      id = R.id.inp_add_pets_vet_phone_number;
      View inpAddPetsVetPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsVetPhoneNumber == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsVetPhoneNumber = InputFieldBinding.bind(inpAddPetsVetPhoneNumber);

      id = R.id.inp_add_pets_weight;
      View inpAddPetsWeight = ViewBindings.findChildViewById(rootView, id);
      if (inpAddPetsWeight == null) {
        break missingId;
      }
      InputFieldBinding binding_inpAddPetsWeight = InputFieldBinding.bind(inpAddPetsWeight);

      id = R.id.input_medical_notes;
      View inputMedicalNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputMedicalNotes == null) {
        break missingId;
      }
      // Note inputs use InputFieldNoteBinding.bind, so their inner lookups follow that class's
      // rules, not InputFieldBinding's.
      InputFieldNoteBinding binding_inputMedicalNotes = InputFieldNoteBinding.bind(inputMedicalNotes);

      id = R.id.input_notes;
      View inputNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputNotes == null) {
        break missingId;
      }
      InputFieldNoteBinding binding_inputNotes = InputFieldNoteBinding.bind(inputNotes);

      id = R.id.nestedScrollView;
      // Last lookup in the chain; reaching the return below requires that every earlier lookup,
      // including the nested binds, succeeded.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only now, after all lookups, so a root of the wrong
      // type is reported by a ClassCastException rather than by the missing-ID message.
      return new FragmentAddPetsBinding((ConstraintLayout) rootView, divider1, divider2,
          binding_dpAddPetsBirthday, binding_dpAddPetsBreed, binding_dpAddPetsColor,
          binding_dpAddPetsGender, binding_dpAddPetsType, fAddIVImage, fAddImageLayout,
          fAddItemCamera, binding_inAddPetsBt, binding_inAddPetsToolbar, binding_incAddPetsAllergies,
          binding_incAddPetsBirthday, binding_incAddPetsBreed, binding_incAddPetsColor,
          binding_incAddPetsDetailsTitle, binding_incAddPetsGender, binding_incAddPetsMedicalTitle,
          binding_incAddPetsMicroChipped, binding_incAddPetsName, binding_incAddPetsPrice,
          binding_incAddPetsRecommendedVisitFrequency, binding_incAddPetsRegularBladed,
          incAddPetsSwitchAfraidOfNoises, incAddPetsSwitchInsured, incAddPetsSwitchNeutered,
          incAddPetsTvAfraidOfNoises, incAddPetsTvInsured, incAddPetsTvNeutered,
          binding_incAddPetsType, binding_incAddPetsVaccinated, binding_incAddPetsVetName,
          binding_incAddPetsVetPhoneNumber, binding_incAddPetsWeight, binding_includeAddMedicalNotes,
          binding_includeAddNotes, binding_inpAddPetsAllergies, binding_inpAddPetsMicroChipped,
          binding_inpAddPetsName, binding_inpAddPetsPrice,
          binding_inpAddPetsRecommendedVisitFrequency, binding_inpAddPetsRegularBladed,
          binding_inpAddPetsVaccinated, binding_inpAddPetsVetName, binding_inpAddPetsVetPhoneNumber,
          binding_inpAddPetsWeight, binding_inputMedicalNotes, binding_inputNotes, nestedScrollView);
    }
    // Reached only by a break; getResourceName turns the int ID into its resource name, for
    // example an absent price include gives a name of the form package:id/inc_add_pets_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an unset field;
    // the message carries the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
