/*
 * Binds the appointments section, a LinearLayout root containing the rvAppointmentBookings
 * RecyclerView. inflate creates R.layout.component_my_appointment, and bind resolves the list. The
 * binding sets no adapter and holds no data.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentMyAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAppointmentBookings;

  private ComponentMyAppointmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAppointmentBookings) {
    this.rootView = rootView;
    this.rvAppointmentBookings = rvAppointmentBookings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while attaching later takes layout params from the parent and still
    // gives bind the inflated root.
    View root = inflater.inflate(R.layout.component_my_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rvAppointmentBookings is absent, id still holds it when the block exits, and the
      // exception message carries its resource name.
      id = R.id.rvAppointmentBookings;
      RecyclerView rvAppointmentBookings = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmentBookings == null) {
        break missingId;
      }

      // The root cast is checked only at run time: a root of any type other than LinearLayout
      // makes this line throw ClassCastException.
      return new ComponentMyAppointmentBinding((LinearLayout) rootView, rvAppointmentBookings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
