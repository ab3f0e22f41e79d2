/*
 * Binds the component_varient_attribute_listing layout, a LinearLayout root with two text views
 * for an attribute's title and name. inflate builds the views and passes them to bind. bind
 * resolves both ids and returns a holder. If either view is absent it throws a
 * NullPointerException naming it.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentVarientAttributeListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVarientAttributeName;

  @NonNull
  public final TextView tvVarientAttributeTitle;

  private ComponentVarientAttributeListingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVarientAttributeName, @NonNull TextView tvVarientAttributeTitle) {
    this.rootView = rootView;
    this.tvVarientAttributeName = tvVarientAttributeName;
    this.tvVarientAttributeTitle = tvVarientAttributeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVarientAttributeListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVarientAttributeListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, and only when attachToParent is
    // true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.component_varient_attribute_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVarientAttributeListingBinding bind(@NonNull View rootView) {
    int id;
    // The name view is checked before the title view, so when both are missing the message names
    // tv_varient_attribute_name.
    missingId: {
      id = R.id.tv_varient_attribute_name;
      TextView tvVarientAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarientAttributeName == null) {
        break missingId;
      }

      id = R.id.tv_varient_attribute_title;
      TextView tvVarientAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVarientAttributeTitle == null) {
        break missingId;
      }

      // Building the holder requires a LinearLayout root; the cast throws otherwise.
      return new ComponentVarientAttributeListingBinding((LinearLayout) rootView, tvVarientAttributeName, tvVarientAttributeTitle);
    }
    // Turns the missing numeric id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
