/*
 * Binds one appointment card: a MaterialCardView root that also serves as cvMyAppointment, plus
 * seven text views for branch, description, name, price, staff, status and time. inflate builds
 * the card from its layout and passes it to bind. bind resolves the seven text views in
 * alphabetical id order and constructs the binding only when all are found. A binding holds just
 * these references, so a caller can keep it with a card and set text on the fields directly.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class RowMyAppointmentsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same view as the root, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final MaterialCardView cvMyAppointment;

  @NonNull
  public final TextView tvMyAppointmentBranch;

  @NonNull
  public final TextView tvMyAppointmentDesc;

  @NonNull
  public final TextView tvMyAppointmentName;

  @NonNull
  public final TextView tvMyAppointmentPrice;

  @NonNull
  public final TextView tvMyAppointmentStaff;

  @NonNull
  public final TextView tvMyAppointmentStatus;

  @NonNull
  public final TextView tvMyAppointmentTime;

  private RowMyAppointmentsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvMyAppointment, @NonNull TextView tvMyAppointmentBranch, @NonNull TextView tvMyAppointmentDesc, @NonNull TextView tvMyAppointmentName, @NonNull TextView tvMyAppointmentPrice, @NonNull TextView tvMyAppointmentStaff, @NonNull TextView tvMyAppointmentStatus, @NonNull TextView tvMyAppointmentTime) {
    this.rootView = rootView;
    this.cvMyAppointment = cvMyAppointment;
    this.tvMyAppointmentBranch = tvMyAppointmentBranch;
    this.tvMyAppointmentDesc = tvMyAppointmentDesc;
    this.tvMyAppointmentName = tvMyAppointmentName;
    this.tvMyAppointmentPrice = tvMyAppointmentPrice;
    this.tvMyAppointmentStaff = tvMyAppointmentStaff;
    this.tvMyAppointmentStatus = tvMyAppointmentStatus;
    this.tvMyAppointmentTime = tvMyAppointmentTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; attaching happens through addView below, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_my_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyAppointmentsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path, with id left at the failing
    // view. For example, if only tv_my_appointment_price is missing, branch, desc and name are
    // found, id is set to the price id, the break skips staff, status and time, and the exception
    // names the price view.
    missingId: {
      id = R.id.tv_my_appointment_branch;
      TextView tvMyAppointmentBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointmentBranch == null) {
        break missingId;
      }

      id = R.id.tv_my_appointment_desc;
      TextView tvMyAppointmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointmentDesc == null) {
        break missingId;
      }

      id = R.id.tv_my_appointment_name;
      TextView tvMyAppointmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointmentName == null) {
        break missingId;
      }

      id = R.id.tv_my_appointment_price;
      TextView tvMyAppointmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointmentPrice == null) {
        break missingId;
      }

      id = R.id.tv_my_appointment_staff;
      TextView tvMyAppointmentStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointmentStaff == null) {
        break missingId;
      }

      id = R.id.tv_my_appointment_status;
      TextView tvMyAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_appointment_time;
      TextView tvMyAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointmentTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // MaterialCardView.
      return new RowMyAppointmentsBinding((MaterialCardView) rootView, (MaterialCardView) rootView, tvMyAppointmentBranch, tvMyAppointmentDesc, tvMyAppointmentName, tvMyAppointmentPrice, tvMyAppointmentStaff, tvMyAppointmentStatus, tvMyAppointmentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException with the resource name appended to the
    // message, so callers never receive a partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
