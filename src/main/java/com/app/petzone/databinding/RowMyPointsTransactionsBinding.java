/*
 * Binds one points transaction row: a LinearLayout root with five text views for the date, order
 * id, remaining amount, transaction amount and log. inflate creates the row and delegates to bind,
 * which resolves the five views in order and throws on the first missing one. The root is exposed
 * only through getRoot.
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

public final class RowMyPointsTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRemainAmount;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionLog;

  private RowMyPointsTransactionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvOrderId, @NonNull TextView tvRemainAmount, @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionLog) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvRemainAmount = tvRemainAmount;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionLog = tvTransactionLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyPointsTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyPointsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_points_transactions, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyPointsTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, with tv_date and tv_order_id present but
    // tv_remain_amount absent, the third check breaks out with id equal to the remaining amount
    // id, and the last two views are never searched.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_remain_amount;
      TextView tvRemainAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_log;
      TextView tvTransactionLog = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLog == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; the five views found above are passed
      // in constructor order.
      return new RowMyPointsTransactionsBinding((LinearLayout) rootView, tvDate, tvOrderId, tvRemainAmount, tvTransactionAmount, tvTransactionLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
