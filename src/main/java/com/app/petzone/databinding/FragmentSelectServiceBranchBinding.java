/*
 * Holds typed references to the views of the fragment_select_service_branch layout, so callers
 * reach them without repeated lookups. A caller builds it through either inflate method, which
 * inflates the layout and hands the root to bind, or by calling bind on a view already inflated
 * from that layout. bind looks up each required id under the root in a fixed order, wraps each
 * included layout in its own binding object, and passes everything to the private constructor. The
 * first id not found stops the lookups and raises an exception naming it. Every field is final and
 * is set once.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSelectServiceBranchBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, so callers attach
   * or return the whole layout from one place.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final MaterialCardView cvBanner1;

  @NonNull
  public final MaterialCardView cvBanner2;

  @NonNull
  public final MaterialCardView cvBanner3;

  /**
   * Included layouts are held as nested binding objects rather than raw views, so their inner
   * views are reached through these fields.
   */
  @NonNull
  public final DropdownViewBinding dpSelectDate;

  @NonNull
  public final DropdownViewBinding dpSelectTime;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ButtonDarkBinding includeButton1;

  @NonNull
  public final ButtonDarkBinding includeButton2;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final DropdownViewBinding inputSelectGroomer;

  @NonNull
  public final DropdownViewBinding inputSelectSalon;

  @NonNull
  public final DropdownViewBinding inputSelectService;

  @NonNull
  public final DropdownViewBinding inputStore;

  @NonNull
  public final AppCompatImageView ivBanner1;

  @NonNull
  public final AppCompatImageView ivBanner2;

  @NonNull
  public final AppCompatImageView ivBanner3;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectGroomer;

  @NonNull
  public final TextView tvSelectSalon;

  @NonNull
  public final TextView tvSelectService;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStore;

  private FragmentSelectServiceBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull MaterialCardView cvBanner1,
      @NonNull MaterialCardView cvBanner2, @NonNull MaterialCardView cvBanner3,
      @NonNull DropdownViewBinding dpSelectDate, @NonNull DropdownViewBinding dpSelectTime,
      @NonNull LayoutToolbarBinding include, @NonNull ButtonDarkBinding includeButton1,
      @NonNull ButtonDarkBinding includeButton2, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull DropdownViewBinding inputSelectGroomer,
      @NonNull DropdownViewBinding inputSelectSalon,
      @NonNull DropdownViewBinding inputSelectService, @NonNull DropdownViewBinding inputStore,
      @NonNull AppCompatImageView ivBanner1, @NonNull AppCompatImageView ivBanner2,
      @NonNull AppCompatImageView ivBanner3, @NonNull RelativeLayout mainLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvHome,
      @NonNull TextView tvSelectDate, @NonNull TextView tvSelectGroomer,
      @NonNull TextView tvSelectSalon, @NonNull TextView tvSelectService,
      @NonNull TextView tvSelectTime, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.cvBanner1 = cvBanner1;
    this.cvBanner2 = cvBanner2;
    this.cvBanner3 = cvBanner3;
    this.dpSelectDate = dpSelectDate;
    this.dpSelectTime = dpSelectTime;
    this.include = include;
    this.includeButton1 = includeButton1;
    this.includeButton2 = includeButton2;
    this.includeNotData = includeNotData;
    this.inputSelectGroomer = inputSelectGroomer;
    this.inputSelectSalon = inputSelectSalon;
    this.inputSelectService = inputSelectService;
    this.inputStore = inputStore;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.ivBanner3 = ivBanner3;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.rvHome = rvHome;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectGroomer = tvSelectGroomer;
    this.tvSelectSalon = tvSelectSalon;
    this.tvSelectService = tvSelectService;
    this.tvSelectTime = tvSelectTime;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, so it is the view the caller attaches to a
    // window or returns as fragment content.
    return rootView;
  }

  @NonNull
  public static FragmentSelectServiceBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its XML layout params are not resolved against
    // any container; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectServiceBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout root rather
    // than the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_select_service_branch, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectServiceBranchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      // Example: clButton is found, so id becomes R.id.cv_banner1. If that lookup returns null,
      // the break skips every later lookup and the constructor, and the exception reports
      // cv_banner1. Later ids are never checked, so only the first missing one is reported.
      id = R.id.cv_banner1;
      MaterialCardView cvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner1 == null) {
        break missingId;
      }

      id = R.id.cv_banner2;
      MaterialCardView cvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner2 == null) {
        break missingId;
      }

      id = R.id.cv_banner3;
      MaterialCardView cvBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner3 == null) {
        break missingId;
      }

      id = R.id.dp_select_date;
      // An include's id is set on the included layout's root, so it is looked up as a plain View.
      // The matching binding class then resolves that view's children.
      View dpSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (dpSelectDate == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it always wraps a view that
      // exists.
      DropdownViewBinding binding_dpSelectDate = DropdownViewBinding.bind(dpSelectDate);

      id = R.id.dp_select_time;
      View dpSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (dpSelectTime == null) {
        break missingId;
      }
      DropdownViewBinding binding_dpSelectTime = DropdownViewBinding.bind(dpSelectTime);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_button1;
      View includeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (includeButton1 == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton1 = ButtonDarkBinding.bind(includeButton1);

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
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.input_select_groomer;
      View inputSelectGroomer = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectGroomer == null) {
        break missingId;
      }
      // Four dropdown includes share the DropdownViewBinding type. Each wraps a different view, so
      // their inner views are separate instances even though the fields look alike.
      DropdownViewBinding binding_inputSelectGroomer = DropdownViewBinding.bind(inputSelectGroomer);

      id = R.id.input_select_salon;
      View inputSelectSalon = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectSalon == null) {
        break missingId;
      }
      DropdownViewBinding binding_inputSelectSalon = DropdownViewBinding.bind(inputSelectSalon);

      id = R.id.input_select_service;
      View inputSelectService = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectService == null) {
        break missingId;
      }
      DropdownViewBinding binding_inputSelectService = DropdownViewBinding.bind(inputSelectService);

      id = R.id.input_store;
      View inputStore = ViewBindings.findChildViewById(rootView, id);
      if (inputStore == null) {
        break missingId;
      }
      DropdownViewBinding binding_inputStore = DropdownViewBinding.bind(inputStore);

      // The banner images are checked after the cards that appear earlier in the chain. A missing
      // image is therefore reported only if all three cards were found.
      id = R.id.iv_banner1;
      AppCompatImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_banner2;
      AppCompatImageView ivBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2 == null) {
        break missingId;
      }

      id = R.id.iv_banner3;
      AppCompatImageView ivBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner3 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_home;
      // This RecyclerView is only located here. Its adapter and layout manager have to be set by
      // whoever holds the binding.
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_groomer;
      TextView tvSelectGroomer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGroomer == null) {
        break missingId;
      }

      id = R.id.tv_select_salon;
      TextView tvSelectSalon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSalon == null) {
        break missingId;
      }

      id = R.id.tv_select_service;
      TextView tvSelectService = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectService == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // tv_store is the last check, so reaching the return below means all twenty-six ids
      // resolved.
      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which assumes the layout's top element has that
      // type. Any other root type throws ClassCastException here rather than the missing-view
      // exception.
      return new FragmentSelectServiceBranchBinding((ConstraintLayout) rootView, clButton,
          cvBanner1, cvBanner2, cvBanner3, binding_dpSelectDate, binding_dpSelectTime,
          binding_include, binding_includeButton1, binding_includeButton2, binding_includeNotData,
          binding_inputSelectGroomer, binding_inputSelectSalon, binding_inputSelectService,
          binding_inputStore, ivBanner1, ivBanner2, ivBanner3, mainLayout, nestedScrollView, rvHome,
          tvSelectDate, tvSelectGroomer, tvSelectSalon, tvSelectService, tvSelectTime, tvStore);
    }
    // Reached only through a break, so id holds the id whose lookup just returned null.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
