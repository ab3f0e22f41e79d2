/*
 * Gives typed access to the six TextViews of the item_delivery_data layout under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up each view by id in a fixed order and
 * builds the binding only if all six are found. If any lookup returns null, the labeled block is
 * left early, and the id of that failed lookup is turned into its resource name for a
 * NullPointerException.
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

public final class ItemDeliveryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryCommentTitle;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView txtDeliveryComment;

  /**
   * Private, so instances come only from bind, which passes non-null views found under rootView.
   */
  private ItemDeliveryDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeliveryCommentTitle, @NonNull TextView tvDeliveryTime, @NonNull TextView tvDeliveryTimeTitle, @NonNull TextView tvDeliveryTitle, @NonNull TextView tvEdit, @NonNull TextView txtDeliveryComment) {
    this.rootView = rootView;
    this.tvDeliveryCommentTitle = tvDeliveryCommentTitle;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvEdit = tvEdit;
    this.txtDeliveryComment = txtDeliveryComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply, while adding the view stays
    // a separate step below.
    View root = inflater.inflate(R.layout.item_delivery_data, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.tv_delivery_comment_title;
      TextView tvDeliveryCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_title;
      TextView tvDeliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.txt_delivery_comment;
      TextView txtDeliveryComment = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryComment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDeliveryDataBinding((LinearLayout) rootView, tvDeliveryCommentTitle, tvDeliveryTime, tvDeliveryTimeTitle, tvDeliveryTitle, tvEdit, txtDeliveryComment);
    }
    // For example, if tv_edit is absent, the first four lookups succeed, id holds R.id.tv_edit,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
