/*
 * Wraps the row_time_slot layout, a MaterialCardView root also exposed as mcvMain, with a
 * selection image and an availability text, in typed fields. inflate builds the tree and attaches
 * it when asked, then bind resolves the two children before constructing the holder.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class RowTimeSlotBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivSelection;

  @NonNull
  public final MaterialCardView mcvMain;

  @NonNull
  public final AppCompatTextView tvAvailabilitySlot;

  private RowTimeSlotBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivSelection, @NonNull MaterialCardView mcvMain,
      @NonNull AppCompatTextView tvAvailabilitySlot) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.mcvMain = mcvMain;
    this.tvAvailabilitySlot = tvAvailabilitySlot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is done below. If attachToParent is true
    // and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_selection is looked up first, so with both children absent the error names it.
      id = R.id.iv_selection;
      AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      // mcvMain is the root card itself, cast rather than found by id, so rootView and mcvMain are
      // one object. The cast runs only after iv_selection is found.
      MaterialCardView mcvMain = (MaterialCardView) rootView;

      id = R.id.tv_availability_slot;
      // The variable has an AppCompat type, so a view with this id of another class throws
      // ClassCastException on assignment.
      AppCompatTextView tvAvailabilitySlot = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilitySlot == null) {
        break missingId;
      }

      return new RowTimeSlotBinding((MaterialCardView) rootView, ivSelection, mcvMain,
          tvAvailabilitySlot);
    }
    // A missing text gives a message ending in id/tv_availability_slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
