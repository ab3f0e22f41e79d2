/*
 * Binds an order summary block under a LinearLayout root. It holds order id, date and bill amount
 * TextViews, a view-details TextView, a reorder MaterialButton, and two RecyclerViews, rv_myorders
 * and rv_track. inflate creates R.layout.component_myorders, and bind resolves the seven children
 * in a fixed order, abandoning construction at the first missing id. The finished holder exposes
 * each view as a final field, and getRoot returns the root. It attaches no listeners and sets no
 * data.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentMyordersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btReorder;

  @NonNull
  public final RecyclerView rvMyorders;

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Parameter order matches the lookup order in bind, and both follow alphabetical order of the
   * ids. A new view has to be added consistently in both places.
   */
  private ComponentMyordersBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btReorder, @NonNull RecyclerView rvMyorders, @NonNull RecyclerView rvTrack, @NonNull TextView tvBillAmount, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderid, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.btReorder = btReorder;
    this.rvMyorders = rvMyorders;
    this.rvTrack = rvTrack;
    this.tvBillAmount = tvBillAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderid = tvOrderid;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the LinearLayout itself. The optional addView
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_myorders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyordersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in order, and each overwrites id first. For example, with
      // bt_reorder, rv_myorders and rv_track present but tv_bill_amount missing, the block exits
      // at the fourth check. The message then names tv_bill_amount, and the later views go
      // unchecked.
      id = R.id.bt_reorder;
      MaterialButton btReorder = ViewBindings.findChildViewById(rootView, id);
      if (btReorder == null) {
        break missingId;
      }

      id = R.id.rv_myorders;
      RecyclerView rvMyorders = ViewBindings.findChildViewById(rootView, id);
      if (rvMyorders == null) {
        break missingId;
      }

      id = R.id.rv_track;
      RecyclerView rvTrack = ViewBindings.findChildViewById(rootView, id);
      if (rvTrack == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_orderid;
      TextView tvOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new ComponentMyordersBinding((LinearLayout) rootView, btReorder, rvMyorders, rvTrack, tvBillAmount, tvOrderDate, tvOrderid, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
