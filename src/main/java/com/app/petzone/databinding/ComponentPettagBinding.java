/*
 * Binds the pet tag component, whose RelativeLayout root holds three buttons, a linear container
 * and a message text. inflate produces the tree and passes it to bind. bind looks up the five
 * children in order and stops at the first missing one, so only a full set reaches the private
 * constructor.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentPettagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddTag;

  @NonNull
  public final MaterialButton btnEditTag;

  @NonNull
  public final MaterialButton btnRemoveTag;

  @NonNull
  public final LinearLayout llEditTag;

  @NonNull
  public final TextView tvPetTagMessage;

  private ComponentPettagBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddTag, @NonNull MaterialButton btnEditTag,
      @NonNull MaterialButton btnRemoveTag, @NonNull LinearLayout llEditTag,
      @NonNull TextView tvPetTagMessage) {
    this.rootView = rootView;
    this.btnAddTag = btnAddTag;
    this.btnEditTag = btnEditTag;
    this.btnRemoveTag = btnRemoveTag;
    this.llEditTag = llEditTag;
    this.tvPetTagMessage = tvPetTagMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPettagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The view is inflated unattached and then
   * added by addView, so the returned root is the component itself rather than parent.
   */
  @NonNull
  public static ComponentPettagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_pettag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPettagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Assigning id first keeps the id of a failed lookup available after the break. If
      // btn_edit_tag is missing, id holds R.id.btn_edit_tag and the message names that view.
      id = R.id.btn_add_tag;
      MaterialButton btnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.btn_edit_tag;
      MaterialButton btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.btn_remove_tag;
      MaterialButton btnRemoveTag = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveTag == null) {
        break missingId;
      }

      id = R.id.ll_edit_tag;
      LinearLayout llEditTag = ViewBindings.findChildViewById(rootView, id);
      if (llEditTag == null) {
        break missingId;
      }

      id = R.id.tvPetTagMessage;
      TextView tvPetTagMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPetTagMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException even when all children exist.
      return new ComponentPettagBinding((RelativeLayout) rootView, btnAddTag, btnEditTag,
          btnRemoveTag, llEditTag, tvPetTagMessage);
    }
    // The resource name replaces the bare integer, so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
