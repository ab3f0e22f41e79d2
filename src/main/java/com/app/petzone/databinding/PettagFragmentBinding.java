/*
 * Holds typed view references for the pet tag fragment layout, rooted in a `RelativeLayout`.
 * `inflate` builds `R.layout.pettag_fragment` detached, attaches it only on request, and hands the
 * root to `bind`. `bind` finds seven children in order. Four of them are included layouts, and
 * each one found is passed straight to its own binding's `bind`, so the toolbar, address field,
 * font dropdown and save button are exposed as nested bindings. The first id in this layout that
 * cannot be found is reported by name in a `NullPointerException`.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class PettagFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBackTag;

  @NonNull
  public final MaterialButton btnFrontTag;

  /**
   * Built by `LayoutToolbarBinding.bind`, so the included view must be a `RelativeLayout` that
   * carries all the toolbar ids.
   */
  @NonNull
  public final LayoutToolbarBinding includePettag;

  @NonNull
  public final InputField2Binding inputAddress;

  @NonNull
  public final DropdownViewPettagBinding inputSelectFont;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ButtonDarkBinding saveTag;

  private PettagFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBackTag, @NonNull MaterialButton btnFrontTag,
      @NonNull LayoutToolbarBinding includePettag, @NonNull InputField2Binding inputAddress,
      @NonNull DropdownViewPettagBinding inputSelectFont, @NonNull LinearLayout linearLayout2,
      @NonNull ButtonDarkBinding saveTag) {
    this.rootView = rootView;
    this.btnBackTag = btnBackTag;
    this.btnFrontTag = btnFrontTag;
    this.includePettag = includePettag;
    this.inputAddress = inputAddress;
    this.inputSelectFont = inputSelectFont;
    this.linearLayout2 = linearLayout2;
    this.saveTag = saveTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PettagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PettagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false returns the fragment root, not the parent; it is
    // attached below only when requested, and `parent` must then be non-null.
    View root = inflater.inflate(R.layout.pettag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PettagFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup leaves `id` set to the id searched for and jumps to the throw after the
    // block.
    missingId: {
      id = R.id.btn_back_tag;
      MaterialButton btnBackTag = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTag == null) {
        break missingId;
      }

      id = R.id.btn_front_tag;
      MaterialButton btnFrontTag = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontTag == null) {
        break missingId;
      }

      id = R.id.include_pettag;
      // Typed only as `View` because it is the root of an included layout; the nested binding
      // supplies its typed children.
      View includePettag = ViewBindings.findChildViewById(rootView, id);
      if (includePettag == null) {
        break missingId;
      }
      // A toolbar id missing inside the include is reported by `LayoutToolbarBinding.bind` under
      // its own name, not as `include_pettag`, because this method's `id` is not consulted there.
      LayoutToolbarBinding binding_includePettag = LayoutToolbarBinding.bind(includePettag);

      id = R.id.input_address;
      View inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }
      // Same pattern as the toolbar: find the include root, break out if it is absent, then let
      // the nested binding resolve the children.
      InputField2Binding binding_inputAddress = InputField2Binding.bind(inputAddress);

      id = R.id.input_select_font;
      View inputSelectFont = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectFont == null) {
        break missingId;
      }
      // Any failure inside `DropdownViewPettagBinding.bind` surfaces before `linearLayout2` is
      // looked up.
      DropdownViewPettagBinding binding_inputSelectFont = DropdownViewPettagBinding.bind(inputSelectFont);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.save_tag;
      View saveTag = ViewBindings.findChildViewById(rootView, id);
      if (saveTag == null) {
        break missingId;
      }
      // The last include is bound only after every earlier lookup has succeeded, so a missing
      // `save_tag` is reported only when nothing before it is missing.
      ButtonDarkBinding binding_saveTag = ButtonDarkBinding.bind(saveTag);

      // The argument order must follow the constructor, with each nested binding in the slot of
      // the include root it wraps.
      return new PettagFragmentBinding((RelativeLayout) rootView, btnBackTag, btnFrontTag,
          binding_includePettag, binding_inputAddress, binding_inputSelectFont, linearLayout2,
          binding_saveTag);
    }
    // Names the id still held in `id`; for example, a layout lacking `linearLayout2` reports that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
