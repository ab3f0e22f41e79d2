/*
 * Binds the service-package selection screen: a toolbar, a pet card with image, name and
 * description, a package dropdown, a details area with a web view and loader, subtotal texts, a
 * no-data block and a button. Plain views are stored as found. Five included layouts are found as
 * plain Views and then wrapped by their own binding's bind, so fields expose the nested binding
 * objects instead of raw views. inflate inflates R.layout.select_service_package_fragment and
 * delegates to bind, which checks sixteen children in a fixed order. The first missing id ends it
 * with a NullPointerException that names that id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class SelectServicePackageFragmentBinding implements ViewBinding {
  /**
   * The root, distinct from cvMain, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvData;

  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final MaterialCardView cvSelectPet;

  /**
   * Nested binding for the include with id include; its own bind already ran when this object was
   * built.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final DropdownViewBinding inputPackage;

  @NonNull
  public final RoundedImageView ivPet;

  @NonNull
  public final AppCompatImageView ivSelectedPet;

  @NonNull
  public final NestedScrollView svSelectPet;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final AppCompatTextView tvPetDesc;

  @NonNull
  public final AppCompatTextView tvPetName;

  /**
   * Holds a WebviewWithLoaderBinding for the include with id tv_service_details, not a text view.
   */
  @NonNull
  public final WebviewWithLoaderBinding tvServiceDetails;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvSubtotalValue;

  private SelectServicePackageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvData, @NonNull ConstraintLayout cvMain,
      @NonNull MaterialCardView cvSelectPet, @NonNull LayoutToolbarBinding include,
      @NonNull ButtonDarkBinding includeButton, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull DropdownViewBinding inputPackage, @NonNull RoundedImageView ivPet,
      @NonNull AppCompatImageView ivSelectedPet, @NonNull NestedScrollView svSelectPet,
      @NonNull TextView tvPackageTitle, @NonNull AppCompatTextView tvPetDesc,
      @NonNull AppCompatTextView tvPetName, @NonNull WebviewWithLoaderBinding tvServiceDetails,
      @NonNull AppCompatTextView tvSubtotal, @NonNull AppCompatTextView tvSubtotalValue) {
    this.rootView = rootView;
    this.cvData = cvData;
    this.cvMain = cvMain;
    this.cvSelectPet = cvSelectPet;
    this.include = include;
    this.includeButton = includeButton;
    this.includeNotData = includeNotData;
    this.inputPackage = inputPackage;
    this.ivPet = ivPet;
    this.ivSelectedPet = ivSelectedPet;
    this.svSelectPet = svSelectPet;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPetDesc = tvPetDesc;
    this.tvPetName = tvPetName;
    this.tvServiceDetails = tvServiceDetails;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServicePackageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServicePackageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.select_service_package_fragment, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServicePackageFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A break skips the return, with id holding the id whose lookup returned null.
    missingId: {
      id = R.id.cv_data;
      MaterialCardView cvData = ViewBindings.findChildViewById(rootView, id);
      if (cvData == null) {
        break missingId;
      }

      id = R.id.cv_main;
      ConstraintLayout cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_select_pet;
      MaterialCardView cvSelectPet = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectPet == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because its concrete type belongs to the included layout; it is
      // wrapped only after the null check.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If a view inside the include is missing, this nested bind throws its own exception, and
      // the message names that inner id, not R.id.include.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // Same pattern: the include's root is found first, then handed to its binding class.
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.input_package;
      View inputPackage = ViewBindings.findChildViewById(rootView, id);
      if (inputPackage == null) {
        break missingId;
      }
      // The dropdown is also an include, so the field holds DropdownViewBinding rather than a
      // view.
      DropdownViewBinding binding_inputPackage = DropdownViewBinding.bind(inputPackage);

      id = R.id.iv_pet;
      RoundedImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.iv_selected_pet;
      AppCompatImageView ivSelectedPet = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedPet == null) {
        break missingId;
      }

      id = R.id.sv_select_pet;
      NestedScrollView svSelectPet = ViewBindings.findChildViewById(rootView, id);
      if (svSelectPet == null) {
        break missingId;
      }

      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_pet_desc;
      AppCompatTextView tvPetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDesc == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      AppCompatTextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_service_details;
      View tvServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDetails == null) {
        break missingId;
      }
      // The details area is wrapped like the other includes, so its web view and loader are
      // reached through this nested binding.
      WebviewWithLoaderBinding binding_tvServiceDetails = WebviewWithLoaderBinding.bind(tvServiceDetails);

      id = R.id.tv_subtotal;
      AppCompatTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_value;
      AppCompatTextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      // The wrapped bindings, not the raw include views, go to the constructor; the root cast here
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new SelectServicePackageFragmentBinding((ConstraintLayout) rootView, cvData, cvMain,
          cvSelectPet, binding_include, binding_includeButton, binding_includeNotData,
          binding_inputPackage, ivPet, ivSelectedPet, svSelectPet, tvPackageTitle, tvPetDesc,
          tvPetName, binding_tvServiceDetails, tvSubtotal, tvSubtotalValue);
    }
    // Example: if every lookup passes until cv_select_pet, id still holds R.id.cv_select_pet, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
