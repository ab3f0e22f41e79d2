/*
 * Resolves this module's layouts to binding objects and answers the reverse lookups asked of a
 * mapper. getDataBinder turns an R.layout id into a local number from 1 to 19 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the matching "layout/<name>_0"
 * string, and only then constructs the BindingImpl for that layout. getLayoutId maps a tag string
 * back to a resource id, and convertBrIdToString maps a variable id to its name. The three tables
 * are filled in static initializers and only read afterward, and collectDependencies names one
 * further mapper to consult.
 */
package com.app.petzone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.petzone.databinding.ActivityAddNewPetBindingImpl;
import com.app.petzone.databinding.ActivityIntroductionBindingImpl;
import com.app.petzone.databinding.ActivitySelectedPetBindingImpl;
import com.app.petzone.databinding.ActivityServiceBookingConfirmationBindingImpl;
import com.app.petzone.databinding.ActivityServiceTimeBindingImpl;
import com.app.petzone.databinding.ActivityUpdatePasswordBindingImpl;
import com.app.petzone.databinding.ButtonDarkBindingImpl;
import com.app.petzone.databinding.ComponentCheckoutAddressRowBindingImpl;
import com.app.petzone.databinding.ConfirmationDialogBindingImpl;
import com.app.petzone.databinding.DropdownViewBindingImpl;
import com.app.petzone.databinding.IncludeFormTextviewBindingImpl;
import com.app.petzone.databinding.InputFieldMapBindingImpl;
import com.app.petzone.databinding.InputFieldNoteBindingImpl;
import com.app.petzone.databinding.InputPasswordFieldBindingImpl;
import com.app.petzone.databinding.LayoutCartProductComponentBindingImpl;
import com.app.petzone.databinding.LayoutEmptyStateBindingImpl;
import com.app.petzone.databinding.OfferBannerLayoutBindingImpl;
import com.app.petzone.databinding.SearchLayoutBindingImpl;
import com.app.petzone.databinding.TermsConditionLayoutBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean that the layout id belongs to no layout of this module. Each number must match one
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDNEWPET = 1;
  private static final int LAYOUT_ACTIVITYINTRODUCTION = 2;
  private static final int LAYOUT_ACTIVITYSELECTEDPET = 3;
  private static final int LAYOUT_ACTIVITYSERVICEBOOKINGCONFIRMATION = 4;
  private static final int LAYOUT_ACTIVITYSERVICETIME = 5;
  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 6;
  private static final int LAYOUT_BUTTONDARK = 7;
  private static final int LAYOUT_COMPONENTCHECKOUTADDRESSROW = 8;
  private static final int LAYOUT_CONFIRMATIONDIALOG = 9;
  private static final int LAYOUT_DROPDOWNVIEW = 10;
  private static final int LAYOUT_INCLUDEFORMTEXTVIEW = 11;
  private static final int LAYOUT_INPUTFIELDMAP = 12;
  private static final int LAYOUT_INPUTFIELDNOTE = 13;
  private static final int LAYOUT_INPUTPASSWORDFIELD = 14;
  private static final int LAYOUT_LAYOUTCARTPRODUCTCOMPONENT = 15;
  private static final int LAYOUT_LAYOUTEMPTYSTATE = 16;
  private static final int LAYOUT_OFFERBANNERLAYOUT = 17;
  private static final int LAYOUT_SEARCHLAYOUT = 18;
  private static final int LAYOUT_TERMSCONDITIONLAYOUT = 19;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 19
   * matches the nineteen puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Example: the resource id of activity_add_new_pet maps to 1, which selects the first switch
    // case in getDataBinder. Putting the same resource id twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.activity_add_new_pet, LAYOUT_ACTIVITYADDNEWPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.activity_selected_pet, LAYOUT_ACTIVITYSELECTEDPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.activity_service_booking_confirmation, LAYOUT_ACTIVITYSERVICEBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.activity_service_time, LAYOUT_ACTIVITYSERVICETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.button_dark, LAYOUT_BUTTONDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.component_checkout_address_row, LAYOUT_COMPONENTCHECKOUTADDRESSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.confirmation_dialog, LAYOUT_CONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.dropdown_view, LAYOUT_DROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.include_form_textview, LAYOUT_INCLUDEFORMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.input_field_map, LAYOUT_INPUTFIELDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.input_field_note, LAYOUT_INPUTFIELDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.input_password_field, LAYOUT_INPUTPASSWORDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.layout_cart_product_component, LAYOUT_LAYOUTCARTPRODUCTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.offer_banner_layout, LAYOUT_OFFERBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.petzone.R.layout.terms_condition_layout, LAYOUT_TERMSCONDITIONLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view and its layout id. It returns null when the id
   * is not one of this module's layouts, so a caller holding several mappers can try the next one.
   * It throws when the id is known but the view has no tag or has a tag for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, fails the test below and falls through to the final return null
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this module's, so views of other
      // modules are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be matched to a layout variant, so this is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWPET: {
          // equals is called on the literal, so a tag of another type, or a string for another
          // layout such as "layout/button_dark_0", simply fails the match. It then reaches the
          // exception, whose message includes the received value.
          if ("layout/activity_add_new_pet_0".equals(tag)) {
            return new ActivityAddNewPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDPET: {
          if ("layout/activity_selected_pet_0".equals(tag)) {
            return new ActivitySelectedPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEBOOKINGCONFIRMATION: {
          if ("layout/activity_service_booking_confirmation_0".equals(tag)) {
            return new ActivityServiceBookingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_booking_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICETIME: {
          if ("layout/activity_service_time_0".equals(tag)) {
            return new ActivityServiceTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONDARK: {
          if ("layout/button_dark_0".equals(tag)) {
            return new ButtonDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHECKOUTADDRESSROW: {
          if ("layout/component_checkout_address_row_0".equals(tag)) {
            return new ComponentCheckoutAddressRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkout_address_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONDIALOG: {
          if ("layout/confirmation_dialog_0".equals(tag)) {
            return new ConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNVIEW: {
          if ("layout/dropdown_view_0".equals(tag)) {
            return new DropdownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dropdown_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFORMTEXTVIEW: {
          if ("layout/include_form_textview_0".equals(tag)) {
            return new IncludeFormTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_form_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTFIELDMAP: {
          if ("layout/input_field_map_0".equals(tag)) {
            return new InputFieldMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field_map is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTFIELDNOTE: {
          if ("layout/input_field_note_0".equals(tag)) {
            return new InputFieldNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_field_note is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTPASSWORDFIELD: {
          if ("layout/input_password_field_0".equals(tag)) {
            return new InputPasswordFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_password_field is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARTPRODUCTCOMPONENT: {
          if ("layout/layout_cart_product_component_0".equals(tag)) {
            return new LayoutCartProductComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_product_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYSTATE: {
          if ("layout/layout_empty_state_0".equals(tag)) {
            return new LayoutEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERBANNERLAYOUT: {
          if ("layout/offer_banner_layout_0".equals(tag)) {
            return new OfferBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSCONDITIONLAYOUT: {
          if ("layout/terms_condition_layout_0".equals(tag)) {
            return new TermsConditionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_condition_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case above either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant that takes several root views for one layout id. Its switch has no case, so after the
   * checks it returns null for every id; a known id whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string maps to its R.layout id, and a null or
   * unknown tag gives 0. Example: "layout/button_dark_0" gives R.layout.button_dark, while
   * "layout/button_dark_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested holder class, so Java builds it only when this line first runs,
    // not when the mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing comes after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id: 1 gives "addPetViewModel" and 0 gives "_all". An id
   * outside 0 to 7 gives null, since SparseArray.get returns null for missing keys. This table is
   * loaded lazily like the layout map.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper, the base-adapters library's, so the caller can register it and
   * resolve that library's layouts and ids as well. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys mirror the BR constants one to one; when a variable is added, both must change together
   * or names and ids will disagree.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addPetViewModel");
      sKeys.put(2, "confirmationViewModel");
      sKeys.put(3, "intro");
      sKeys.put(4, "petViewModel");
      sKeys.put(5, "serviceBookingConfirmation");
      sKeys.put(6, "serviceTime");
      sKeys.put(7, "updatePassword");
    }
  }

  /**
   * Each tag here is exactly the string getDataBinder accepts for the same layout, so the two
   * directions stay consistent only while both lists are edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 19 gives a table of 32 buckets, which holds the nineteen entries
     * below without resizing at the default load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_add_new_pet_0", com.app.petzone.R.layout.activity_add_new_pet);
      sKeys.put("layout/activity_introduction_0", com.app.petzone.R.layout.activity_introduction);
      sKeys.put("layout/activity_selected_pet_0", com.app.petzone.R.layout.activity_selected_pet);
      sKeys.put("layout/activity_service_booking_confirmation_0", com.app.petzone.R.layout.activity_service_booking_confirmation);
      sKeys.put("layout/activity_service_time_0", com.app.petzone.R.layout.activity_service_time);
      sKeys.put("layout/activity_update_password_0", com.app.petzone.R.layout.activity_update_password);
      sKeys.put("layout/button_dark_0", com.app.petzone.R.layout.button_dark);
      sKeys.put("layout/component_checkout_address_row_0", com.app.petzone.R.layout.component_checkout_address_row);
      sKeys.put("layout/confirmation_dialog_0", com.app.petzone.R.layout.confirmation_dialog);
      sKeys.put("layout/dropdown_view_0", com.app.petzone.R.layout.dropdown_view);
      sKeys.put("layout/include_form_textview_0", com.app.petzone.R.layout.include_form_textview);
      sKeys.put("layout/input_field_map_0", com.app.petzone.R.layout.input_field_map);
      sKeys.put("layout/input_field_note_0", com.app.petzone.R.layout.input_field_note);
      sKeys.put("layout/input_password_field_0", com.app.petzone.R.layout.input_password_field);
      sKeys.put("layout/layout_cart_product_component_0", com.app.petzone.R.layout.layout_cart_product_component);
      sKeys.put("layout/layout_empty_state_0", com.app.petzone.R.layout.layout_empty_state);
      sKeys.put("layout/offer_banner_layout_0", com.app.petzone.R.layout.offer_banner_layout);
      sKeys.put("layout/search_layout_0", com.app.petzone.R.layout.search_layout);
      sKeys.put("layout/terms_condition_layout_0", com.app.petzone.R.layout.terms_condition_layout);
    }
  }
}
