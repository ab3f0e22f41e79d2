/*
 * Gives typed access to the service_availability_slot_row layout, whose root is a MaterialCardView
 * holding one slot text view. inflate produces the root, optionally adds it to a parent, and hands
 * it to bind. bind checks that the text child exists and builds the holder. mcvMain and the root
 * are the same card object.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class ServiceAvailabilitySlotRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same instance as rootView, taken by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final MaterialCardView mcvMain;

  @NonNull
  public final AppCompatTextView tvAvailabilitySlot;

  private ServiceAvailabilitySlotRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mcvMain, @NonNull AppCompatTextView tvAvailabilitySlot) {
    this.rootView = rootView;
    this.mcvMain = mcvMain;
    this.tvAvailabilitySlot = tvAvailabilitySlot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAvailabilitySlotRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAvailabilitySlotRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the card root is returned and not the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.service_availability_slot_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAvailabilitySlotRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails here with ClassCastException, before any
      // lookup.
      MaterialCardView mcvMain = (MaterialCardView) rootView;

      id = R.id.tv_availability_slot;
      AppCompatTextView tvAvailabilitySlot = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilitySlot == null) {
        break missingId;
      }

      return new ServiceAvailabilitySlotRowBinding((MaterialCardView) rootView, mcvMain,
          tvAvailabilitySlot);
    }
    // Reached only when tv_availability_slot is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
