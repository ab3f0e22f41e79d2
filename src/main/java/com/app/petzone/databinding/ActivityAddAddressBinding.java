/*
 * Turns the activity_add_address layout into one object with a typed field for each widget, so
 * callers can reach every widget without looking up ids themselves. The one-argument inflate calls
 * the three-argument inflate. That method inflates the layout without attaching it and passes the
 * root view to bind. bind finds each required child by id in a fixed order, wraps each included
 * sub-layout in its own binding type, and hands the results to the private constructor. If any
 * lookup returns null, bind stops there and throws a NullPointerException naming that id, so it
 * never returns a partly filled object.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * Every field is final and set once by the constructor. The object only holds references to views
 * inside the inflated hierarchy, and it adds no behaviour of its own beyond getRoot.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * This field is private and read only through getRoot. bind casts whatever root view it is given
   * to ConstraintLayout, so the layout's top element must be a ConstraintLayout, or bind fails
   * with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * areaContainer, blockContainer and districtContainer are plain RelativeLayouts. bind looks them
   * up directly and wraps them in no nested binding.
   */
  @NonNull
  public final RelativeLayout areaContainer;

  @NonNull
  public final RelativeLayout blockContainer;

  @NonNull
  public final RelativeLayout districtContainer;

  /**
   * Each IncludeFormTextviewBinding field wraps an included sub-layout. bind finds the include's
   * root as a plain View and then calls IncludeFormTextviewBinding.bind on it.
   */
  @NonNull
  public final IncludeFormTextviewBinding includeAddress;

  @NonNull
  public final IncludeFormTextviewBinding includeArea;

  @NonNull
  public final IncludeFormTextviewBinding includeBlock;

  /**
   * Unlike the include fields around it, this include is wrapped in ButtonDarkBinding, so its
   * inner views come from that binding's fields.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final IncludeFormTextviewBinding includeDistrict;

  @NonNull
  public final IncludeFormTextviewBinding includeFirstName;

  @NonNull
  public final IncludeFormTextviewBinding includeFlat;

  @NonNull
  public final IncludeFormTextviewBinding includeFloor;

  @NonNull
  public final IncludeFormTextviewBinding includeHouse;

  @NonNull
  public final IncludeFormTextviewBinding includeLastName;

  @NonNull
  public final IncludeFormTextviewBinding includeMakani;

  @NonNull
  public final IncludeFormTextviewBinding includeMobile;

  @NonNull
  public final IncludeFormTextviewBinding includeNotes;

  @NonNull
  public final IncludeFormTextviewBinding includeRegion;

  @NonNull
  public final IncludeFormTextviewBinding includeRoad;

  @NonNull
  public final IncludeFormTextviewBinding includeZip;

  /**
   * Most input fields share InputFieldBinding. The exceptions are the map, mobile, zip and
   * dropdown fields, whose differing binding types follow from the include they wrap.
   */
  @NonNull
  public final InputFieldBinding inputAddress;

  /**
   * Wrapped in InputFieldMapBinding, a different binding type from the plain InputFieldBinding
   * used for inputAddress.
   */
  @NonNull
  public final InputFieldMapBinding inputAddressMap;

  @NonNull
  public final InputFieldBinding inputArea;

  /**
   * Area, block and district each have two fields: an InputFieldBinding and a DropdownViewBinding.
   * bind requires both views to be present even when only one is shown.
   */
  @NonNull
  public final DropdownViewBinding inputAreaSpinner;

  @NonNull
  public final InputFieldBinding inputBlock;

  @NonNull
  public final DropdownViewBinding inputBlockSpinner;

  @NonNull
  public final InputFieldBinding inputDistrict;

  @NonNull
  public final DropdownViewBinding inputDistrictSpinner;

  @NonNull
  public final InputFieldBinding inputFirstName;

  @NonNull
  public final InputFieldBinding inputFlat;

  @NonNull
  public final InputFieldBinding inputFloor;

  @NonNull
  public final InputFieldBinding inputHouse;

  @NonNull
  public final InputFieldBinding inputLastName;

  @NonNull
  public final InputFieldBinding inputMakani;

  /**
   * Wrapped in InputMobileNoFieldBinding rather than the common InputFieldBinding.
   */
  @NonNull
  public final InputMobileNoFieldBinding inputMobile;

  @NonNull
  public final InputFieldBinding inputNotes;

  /**
   * Despite its input prefix, this field is a DropdownViewBinding. Unlike area, block and
   * district, region has no matching InputFieldBinding field.
   */
  @NonNull
  public final DropdownViewBinding inputRegion;

  @NonNull
  public final InputFieldBinding inputRoad;

  /**
   * Wrapped in InputFieldNumberBinding, the only field of that type here.
   */
  @NonNull
  public final InputFieldNumberBinding inputZip;

  @NonNull
  public final FrameLayout layoutAddress;

  /**
   * This is a LayoutLoadingBinding around an included layout, not a ProgressBar widget. Reach its
   * views through that binding's own fields or getRoot.
   */
  @NonNull
  public final LayoutLoadingBinding progressBar;

  /**
   * Only the RecyclerView reference is held. bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPlaceList;

  @NonNull
  public final NestedScrollView svForm;

  /**
   * The default flag is an AppCompatToggleButton, so its state is read through the toggle's
   * checked state.
   */
  @NonNull
  public final AppCompatToggleButton switchDefault;

  /**
   * The toolbar is an included layout wrapped in LayoutToolbarBinding, not a Toolbar view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvNoResultMap;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * succeeded. Many parameters share a type, so the argument order in bind's final call must match
   * this list exactly. Swapping two IncludeFormTextviewBinding arguments would still compile but
   * would wire fields to the wrong views.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout areaContainer, @NonNull RelativeLayout blockContainer,
      @NonNull RelativeLayout districtContainer, @NonNull IncludeFormTextviewBinding includeAddress,
      @NonNull IncludeFormTextviewBinding includeArea,
      @NonNull IncludeFormTextviewBinding includeBlock, @NonNull ButtonDarkBinding includeButton,
      @NonNull IncludeFormTextviewBinding includeDistrict,
      @NonNull IncludeFormTextviewBinding includeFirstName,
      @NonNull IncludeFormTextviewBinding includeFlat,
      @NonNull IncludeFormTextviewBinding includeFloor,
      @NonNull IncludeFormTextviewBinding includeHouse,
      @NonNull IncludeFormTextviewBinding includeLastName,
      @NonNull IncludeFormTextviewBinding includeMakani,
      @NonNull IncludeFormTextviewBinding includeMobile,
      @NonNull IncludeFormTextviewBinding includeNotes,
      @NonNull IncludeFormTextviewBinding includeRegion,
      @NonNull IncludeFormTextviewBinding includeRoad, @NonNull IncludeFormTextviewBinding includeZip,
      @NonNull InputFieldBinding inputAddress, @NonNull InputFieldMapBinding inputAddressMap,
      @NonNull InputFieldBinding inputArea, @NonNull DropdownViewBinding inputAreaSpinner,
      @NonNull InputFieldBinding inputBlock, @NonNull DropdownViewBinding inputBlockSpinner,
      @NonNull InputFieldBinding inputDistrict, @NonNull DropdownViewBinding inputDistrictSpinner,
      @NonNull InputFieldBinding inputFirstName, @NonNull InputFieldBinding inputFlat,
      @NonNull InputFieldBinding inputFloor, @NonNull InputFieldBinding inputHouse,
      @NonNull InputFieldBinding inputLastName, @NonNull InputFieldBinding inputMakani,
      @NonNull InputMobileNoFieldBinding inputMobile, @NonNull InputFieldBinding inputNotes,
      @NonNull DropdownViewBinding inputRegion, @NonNull InputFieldBinding inputRoad,
      @NonNull InputFieldNumberBinding inputZip, @NonNull FrameLayout layoutAddress,
      @NonNull LayoutLoadingBinding progressBar, @NonNull RecyclerView rvPlaceList,
      @NonNull NestedScrollView svForm, @NonNull AppCompatToggleButton switchDefault,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDefault,
      @NonNull TextView tvNoResultMap) {
    // The constructor only assigns and performs no null checks. The NonNull guarantees rest on
    // bind having rejected every null lookup first.
    this.rootView = rootView;
    this.areaContainer = areaContainer;
    this.blockContainer = blockContainer;
    this.districtContainer = districtContainer;
    this.includeAddress = includeAddress;
    this.includeArea = includeArea;
    this.includeBlock = includeBlock;
    this.includeButton = includeButton;
    this.includeDistrict = includeDistrict;
    this.includeFirstName = includeFirstName;
    this.includeFlat = includeFlat;
    this.includeFloor = includeFloor;
    this.includeHouse = includeHouse;
    this.includeLastName = includeLastName;
    this.includeMakani = includeMakani;
    this.includeMobile = includeMobile;
    this.includeNotes = includeNotes;
    this.includeRegion = includeRegion;
    this.includeRoad = includeRoad;
    this.includeZip = includeZip;
    this.inputAddress = inputAddress;
    this.inputAddressMap = inputAddressMap;
    this.inputArea = inputArea;
    this.inputAreaSpinner = inputAreaSpinner;
    this.inputBlock = inputBlock;
    this.inputBlockSpinner = inputBlockSpinner;
    this.inputDistrict = inputDistrict;
    this.inputDistrictSpinner = inputDistrictSpinner;
    this.inputFirstName = inputFirstName;
    this.inputFlat = inputFlat;
    this.inputFloor = inputFloor;
    this.inputHouse = inputHouse;
    this.inputLastName = inputLastName;
    this.inputMakani = inputMakani;
    this.inputMobile = inputMobile;
    this.inputNotes = inputNotes;
    this.inputRegion = inputRegion;
    this.inputRoad = inputRoad;
    this.inputZip = inputZip;
    this.layoutAddress = layoutAddress;
    this.progressBar = progressBar;
    this.rvPlaceList = rvPlaceList;
    this.svForm = svForm;
    this.switchDefault = switchDefault;
    this.toolbar = toolbar;
    this.tvDefault = tvDefault;
    this.tvNoResultMap = tvNoResultMap;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers need no cast. Each call
   * returns the same root instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false for attachToParent, so the returned hierarchy is not in
   * any parent.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is null, attachToParent must be false, because the attach branch calls addView on
   * parent directly.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to LayoutInflater.inflate, and attaching is done separately below. A
    // non-null parent still lets the inflater build the root's LayoutParams from that parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // Example: with parent set and attachToParent true, the root is added as the last child of
    // parent before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * The view passed in must be the root of an already inflated activity_add_address layout.
   * findChildViewById searches the root's children and their descendants, and lookups run in field
   * order, so only the first missing id is reported.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path.
    // Because id is reassigned before each lookup, it still holds the id that failed. Example: if
    // area_container is found but block_container is not, id equals R.id.block_container when the
    // break runs, and the message names that resource.
    missingId: {
      id = R.id.area_container;
      RelativeLayout areaContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.id.block_container;
      RelativeLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.district_container;
      RelativeLayout districtContainer = ViewBindings.findChildViewById(rootView, id);
      if (districtContainer == null) {
        break missingId;
      }

      id = R.id.include_address;
      // Include roots are fetched as plain View because only the nested binding knows their
      // concrete type.
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included layout. A missing inner view
      // raises that binding's exception here, before the remaining outer lookups run.
      IncludeFormTextviewBinding binding_includeAddress = IncludeFormTextviewBinding.bind(includeAddress);

      id = R.id.include_area;
      View includeArea = ViewBindings.findChildViewById(rootView, id);
      if (includeArea == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeArea = IncludeFormTextviewBinding.bind(includeArea);

      id = R.id.include_block;
      View includeBlock = ViewBindings.findChildViewById(rootView, id);
      if (includeBlock == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeBlock = IncludeFormTextviewBinding.bind(includeBlock);

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // If the button include is missing, the error path reports include_button, and none of the
      // later ids, from include_district onward, is checked.
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.include_district;
      View includeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (includeDistrict == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeDistrict = IncludeFormTextviewBinding.bind(includeDistrict);

      id = R.id.include_first_name;
      View includeFirstName = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstName == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeFirstName = IncludeFormTextviewBinding.bind(includeFirstName);

      id = R.id.include_flat;
      View includeFlat = ViewBindings.findChildViewById(rootView, id);
      if (includeFlat == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeFlat = IncludeFormTextviewBinding.bind(includeFlat);

      id = R.id.include_floor;
      View includeFloor = ViewBindings.findChildViewById(rootView, id);
      if (includeFloor == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeFloor = IncludeFormTextviewBinding.bind(includeFloor);

      id = R.id.include_house;
      View includeHouse = ViewBindings.findChildViewById(rootView, id);
      if (includeHouse == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeHouse = IncludeFormTextviewBinding.bind(includeHouse);

      id = R.id.include_last_name;
      View includeLastName = ViewBindings.findChildViewById(rootView, id);
      if (includeLastName == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeLastName = IncludeFormTextviewBinding.bind(includeLastName);

      id = R.id.include_makani;
      View includeMakani = ViewBindings.findChildViewById(rootView, id);
      if (includeMakani == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeMakani = IncludeFormTextviewBinding.bind(includeMakani);

      id = R.id.include_mobile;
      View includeMobile = ViewBindings.findChildViewById(rootView, id);
      if (includeMobile == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeMobile = IncludeFormTextviewBinding.bind(includeMobile);

      id = R.id.include_notes;
      View includeNotes = ViewBindings.findChildViewById(rootView, id);
      if (includeNotes == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeNotes = IncludeFormTextviewBinding.bind(includeNotes);

      id = R.id.include_region;
      View includeRegion = ViewBindings.findChildViewById(rootView, id);
      if (includeRegion == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeRegion = IncludeFormTextviewBinding.bind(includeRegion);

      id = R.id.include_road;
      View includeRoad = ViewBindings.findChildViewById(rootView, id);
      if (includeRoad == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeRoad = IncludeFormTextviewBinding.bind(includeRoad);

      id = R.id.include_zip;
      View includeZip = ViewBindings.findChildViewById(rootView, id);
      if (includeZip == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeZip = IncludeFormTextviewBinding.bind(includeZip);

      id = R.id.input_address;
      View inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }
      InputFieldBinding binding_inputAddress = InputFieldBinding.bind(inputAddress);

      id = R.id.input_address_map;
      View inputAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressMap == null) {
        break missingId;
      }
      // The map input needs InputFieldMapBinding.bind. Binding it as InputFieldBinding would
      // expect a different set of inner ids.
      InputFieldMapBinding binding_inputAddressMap = InputFieldMapBinding.bind(inputAddressMap);

      id = R.id.input_area;
      View inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }
      InputFieldBinding binding_inputArea = InputFieldBinding.bind(inputArea);

      id = R.id.input_area_spinner;
      View inputAreaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputAreaSpinner == null) {
        break missingId;
      }
      // The area dropdown is looked up separately from input_area, and both must exist for bind to
      // succeed.
      DropdownViewBinding binding_inputAreaSpinner = DropdownViewBinding.bind(inputAreaSpinner);

      id = R.id.input_block;
      View inputBlock = ViewBindings.findChildViewById(rootView, id);
      if (inputBlock == null) {
        break missingId;
      }
      InputFieldBinding binding_inputBlock = InputFieldBinding.bind(inputBlock);

      id = R.id.input_block_spinner;
      View inputBlockSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputBlockSpinner == null) {
        break missingId;
      }
      DropdownViewBinding binding_inputBlockSpinner = DropdownViewBinding.bind(inputBlockSpinner);

      id = R.id.input_district;
      View inputDistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputDistrict == null) {
        break missingId;
      }
      InputFieldBinding binding_inputDistrict = InputFieldBinding.bind(inputDistrict);

      id = R.id.input_district_spinner;
      View inputDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputDistrictSpinner == null) {
        break missingId;
      }
      DropdownViewBinding binding_inputDistrictSpinner = DropdownViewBinding.bind(inputDistrictSpinner);

      id = R.id.input_first_name;
      View inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }
      InputFieldBinding binding_inputFirstName = InputFieldBinding.bind(inputFirstName);

      id = R.id.input_flat;
      View inputFlat = ViewBindings.findChildViewById(rootView, id);
      if (inputFlat == null) {
        break missingId;
      }
      InputFieldBinding binding_inputFlat = InputFieldBinding.bind(inputFlat);

      id = R.id.input_floor;
      View inputFloor = ViewBindings.findChildViewById(rootView, id);
      if (inputFloor == null) {
        break missingId;
      }
      InputFieldBinding binding_inputFloor = InputFieldBinding.bind(inputFloor);

      id = R.id.input_house;
      View inputHouse = ViewBindings.findChildViewById(rootView, id);
      if (inputHouse == null) {
        break missingId;
      }
      InputFieldBinding binding_inputHouse = InputFieldBinding.bind(inputHouse);

      id = R.id.input_last_name;
      View inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }
      InputFieldBinding binding_inputLastName = InputFieldBinding.bind(inputLastName);

      id = R.id.input_makani;
      View inputMakani = ViewBindings.findChildViewById(rootView, id);
      if (inputMakani == null) {
        break missingId;
      }
      InputFieldBinding binding_inputMakani = InputFieldBinding.bind(inputMakani);

      id = R.id.input_mobile;
      View inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }
      // The mobile field is bound with InputMobileNoFieldBinding, matching the field's declared
      // type.
      InputMobileNoFieldBinding binding_inputMobile = InputMobileNoFieldBinding.bind(inputMobile);

      id = R.id.input_notes;
      View inputNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputNotes == null) {
        break missingId;
      }
      InputFieldBinding binding_inputNotes = InputFieldBinding.bind(inputNotes);

      id = R.id.input_region;
      View inputRegion = ViewBindings.findChildViewById(rootView, id);
      if (inputRegion == null) {
        break missingId;
      }
      // The region include is bound as a dropdown, so its root must hold the views
      // DropdownViewBinding expects.
      DropdownViewBinding binding_inputRegion = DropdownViewBinding.bind(inputRegion);

      id = R.id.input_road;
      View inputRoad = ViewBindings.findChildViewById(rootView, id);
      if (inputRoad == null) {
        break missingId;
      }
      InputFieldBinding binding_inputRoad = InputFieldBinding.bind(inputRoad);

      id = R.id.input_zip;
      View inputZip = ViewBindings.findChildViewById(rootView, id);
      if (inputZip == null) {
        break missingId;
      }
      // The zip include is bound with InputFieldNumberBinding, whose inner ids differ from the
      // text input bindings.
      InputFieldNumberBinding binding_inputZip = InputFieldNumberBinding.bind(inputZip);

      // This id is written in camel case, unlike most snake-case ids here. The error path would
      // report it exactly as written.
      id = R.id.layoutAddress;
      FrameLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This lookup yields an include root, which is then wrapped in LayoutLoadingBinding. It is
      // never used as a progress widget directly.
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.rvPlaceList;
      // Found by its camel-case id and used as returned, with no adapter set here.
      RecyclerView rvPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceList == null) {
        break missingId;
      }

      id = R.id.sv_form;
      NestedScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The view with this id must be an AppCompatToggleButton, or the assignment from the generic
      // lookup fails with a ClassCastException.
      AppCompatToggleButton switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped last among the nested bindings, after every form field and
      // the list have been found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvNoResultMap;
      TextView tvNoResultMap = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultMap == null) {
        break missingId;
      }

      // Execution reaches this return only when every lookup above has produced a non-null view.
      // The argument order must stay aligned with the constructor's parameter list.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, areaContainer,
          blockContainer, districtContainer, binding_includeAddress, binding_includeArea,
          binding_includeBlock, binding_includeButton, binding_includeDistrict,
          binding_includeFirstName, binding_includeFlat, binding_includeFloor,
          binding_includeHouse, binding_includeLastName, binding_includeMakani,
          binding_includeMobile, binding_includeNotes, binding_includeRegion, binding_includeRoad,
          binding_includeZip, binding_inputAddress, binding_inputAddressMap, binding_inputArea,
          binding_inputAreaSpinner, binding_inputBlock, binding_inputBlockSpinner,
          binding_inputDistrict, binding_inputDistrictSpinner, binding_inputFirstName,
          binding_inputFlat, binding_inputFloor, binding_inputHouse, binding_inputLastName,
          binding_inputMakani, binding_inputMobile, binding_inputNotes, binding_inputRegion,
          binding_inputRoad, binding_inputZip, layoutAddress, binding_progressBar, rvPlaceList,
          svForm, switchDefault, binding_toolbar, tvDefault, tvNoResultMap);
    }
    // getResourceName turns the failing id into its full resource name, so the message shows a
    // readable name instead of a raw integer. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Every lookup failure ends in this one exception, which carries the name of the first missing
    // view. No binding object is created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
