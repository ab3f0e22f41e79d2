/*
 * Binds the item_row layout: a LinearLayout root holding an EditText, a RelativeLayout, a
 * RecyclerView, three TextViews and a plain View. inflate creates the view tree detached, attaches
 * it only on request, and then calls bind. bind resolves the seven children by id in a fixed order
 * and builds the binding once all are found. The first missing id aborts with a
 * NullPointerException that carries that resource's name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RelativeLayout rlSelectTimeSlot;

  @NonNull
  public final RecyclerView rvRow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as plain View, so any view type carrying the view1 id is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Private; bind is the only caller and supplies children already found under rootView.
   */
  private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage, @NonNull RelativeLayout rlSelectTimeSlot, @NonNull RecyclerView rvRow, @NonNull TextView tvSubTitle, @NonNull TextView tvTimeSlot, @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.rlSelectTimeSlot = rlSelectTimeSlot;
    this.rvRow = rvRow;
    this.tvSubTitle = tvSubTitle;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path with id already set.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.rl_select_time_slot;
      RelativeLayout rlSelectTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTimeSlot == null) {
        break missingId;
      }

      id = R.id.rv_row;
      // Typed as RecyclerView, so the view with rv_row must be a RecyclerView or its subclass.
      RecyclerView rvRow = ViewBindings.findChildViewById(rootView, id);
      if (rvRow == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Looked up as View, so this step fails only when no child has that id.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemRowBinding((LinearLayout) rootView, etMessage, rlSelectTimeSlot, rvRow, tvSubTitle, tvTimeSlot, tvTitle, view1);
    }
    // For example, if rv_row is missing, id is R.id.rv_row and the exception message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
