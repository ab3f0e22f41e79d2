package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

/**
 * A ViewBinding-generated class that hosts a reference to the layout view with an `id` to make it easier to access child
 * views in a type-safe manner.
 */
public final class ItemTrackButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTrackOrder;

  private ItemTrackButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTrackOrder) {
    this.rootView = rootView;
    this.btnTrackOrder = btnTrackOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from its attributes.
    // Attaching is left to the next step so that the binding is always built from the inflated
    // root.
    View root = inflater.inflate(R.layout.item_track_button, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id of the missing view is then reported.
    int id;
    missingId: {
      id = R.id.btn_track_order;
      MaterialButton btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackOrder == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ItemTrackButtonBinding((ConstraintLayout) rootView, btnTrackOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
