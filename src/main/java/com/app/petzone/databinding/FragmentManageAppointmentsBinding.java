/*
 * Binds the fragment_manage_appointments layout to typed fields: an empty-state include, an
 * appointment RecyclerView and a toolbar include under a ConstraintLayout root. The inflate
 * overloads create the tree and call bind. bind resolves the three children by id in a fixed order
 * and wraps each include root in its own holder type. It throws on the first child it cannot find,
 * so a returned instance always has all three fields set.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentManageAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holder for the included empty-state layout, built from the child with id
   * in_manage_appointment_empty.
   */
  @NonNull
  public final LayoutEmptyStateBinding inManageAppointmentEmpty;

  @NonNull
  public final RecyclerView inManageAppointmentList;

  /**
   * Holder for the included toolbar layout, built from the child with id
   * in_manage_appointment_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding inManageAppointmentToolbar;

  private FragmentManageAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyStateBinding inManageAppointmentEmpty,
      @NonNull RecyclerView inManageAppointmentList,
      @NonNull LayoutToolbarBinding inManageAppointmentToolbar) {
    this.rootView = rootView;
    this.inManageAppointmentEmpty = inManageAppointmentEmpty;
    this.inManageAppointmentList = inManageAppointmentList;
    this.inManageAppointmentToolbar = inManageAppointmentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here because attachToRoot is false; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_manage_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAppointmentsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // A null lookup breaks to the exception below, leaving id at the child that was missing.
    missingId: {
      id = R.id.in_manage_appointment_empty;
      View inManageAppointmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inManageAppointmentEmpty == null) {
        break missingId;
      }
      // The nested bind receives only the include's root view and returns the holder stored in the
      // matching field.
      LayoutEmptyStateBinding binding_inManageAppointmentEmpty = LayoutEmptyStateBinding.bind(inManageAppointmentEmpty);

      id = R.id.in_manage_appointment_list;
      RecyclerView inManageAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (inManageAppointmentList == null) {
        break missingId;
      }

      id = R.id.in_manage_appointment_toolbar;
      View inManageAppointmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inManageAppointmentToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_inManageAppointmentToolbar = LayoutToolbarBinding.bind(inManageAppointmentToolbar);

      // The root is cast to ConstraintLayout, which the layout's top view must be.
      return new FragmentManageAppointmentsBinding((ConstraintLayout) rootView,
          binding_inManageAppointmentEmpty, inManageAppointmentList, binding_inManageAppointmentToolbar);
    }
    // Example: if in_manage_appointment_list is missing, the empty-state include has already been
    // bound, id equals R.id.in_manage_appointment_list, and the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
