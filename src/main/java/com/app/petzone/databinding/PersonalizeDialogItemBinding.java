/*
 * Holds typed view references for the personalize dialog item layout, whose root is a
 * `RelativeLayout`. `inflate` builds `R.layout.personalize_dialog_item` detached, attaches it only
 * on request, and passes the root to `bind`. `bind` resolves three ids in order and throws, naming
 * the first one that is missing. The `et_pet_name` child is wrapped in its own
 * `InputFieldBinding`, so its inner views are reached through `etPetName` rather than directly.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class PersonalizeDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputFieldBinding etPetName;

  @NonNull
  public final RecyclerView rvPersonalized;

  @NonNull
  public final AppCompatTextView tvAttributeId;

  private PersonalizeDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull InputFieldBinding etPetName, @NonNull RecyclerView rvPersonalized,
      @NonNull AppCompatTextView tvAttributeId) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.rvPersonalized = rvPersonalized;
    this.tvAttributeId = tvAttributeId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false returns the layout root, not the parent; the root is
    // attached below only when requested, and `parent` must then be non-null.
    View root = inflater.inflate(R.layout.personalize_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizeDialogItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, with `id` naming the view that was
    // searched for.
    missingId: {
      id = R.id.et_pet_name;
      View etPetName = ViewBindings.findChildViewById(rootView, id);
      if (etPetName == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, so any failure inside
      // `InputFieldBinding.bind` surfaces before `rv_personalized` is looked up at all.
      InputFieldBinding binding_etPetName = InputFieldBinding.bind(etPetName);

      id = R.id.rv_personalized;
      RecyclerView rvPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalized == null) {
        break missingId;
      }

      id = R.id.tv_attribute_id;
      AppCompatTextView tvAttributeId = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeId == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout`, and a root of any other type throws
      // `ClassCastException` even after all three lookups succeed.
      return new PersonalizeDialogItemBinding((RelativeLayout) rootView, binding_etPetName,
          rvPersonalized, tvAttributeId);
    }
    // `id` still holds the lookup that failed; for example, a layout lacking only
    // `tv_attribute_id` reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
