/*
 * Wraps the component_payment_gift_card layout in a binding object that exposes its check box,
 * number entry field, inner container and three text views as final fields. Inflation goes through
 * bind, which looks up the six ids in order under the root. It either builds the binding or throws
 * a NullPointerException whose message carries the resource name of the first missing id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentPaymentGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbGiftCard;

  @NonNull
  public final EditText etGiftCardNumber;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final TextView tvCancelGift;

  @NonNull
  public final TextView tvGiftCardBalanceValue;

  @NonNull
  public final TextView txtGiftCardTitle;

  private ComponentPaymentGiftCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbGiftCard, @NonNull EditText etGiftCardNumber, @NonNull LinearLayout llGiftCard, @NonNull TextView tvCancelGift, @NonNull TextView tvGiftCardBalanceValue, @NonNull TextView txtGiftCardTitle) {
    this.rootView = rootView;
    this.cbGiftCard = cbGiftCard;
    this.etGiftCardNumber = etGiftCardNumber;
    this.llGiftCard = llGiftCard;
    this.tvCancelGift = tvCancelGift;
    this.tvGiftCardBalanceValue = tvGiftCardBalanceValue;
    this.txtGiftCardTitle = txtGiftCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout root itself; passing parent
    // still lets the inflater honour the root's layout_ attributes, and attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.component_payment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id; for example, a layout lacking
      // both et_gift_card_number and tv_cancel_gift reports only et_gift_card_number.
      id = R.id.cb_gift_card;
      CheckBox cbGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (cbGiftCard == null) {
        break missingId;
      }

      id = R.id.et_gift_card_number;
      EditText etGiftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCardNumber == null) {
        break missingId;
      }

      id = R.id.ll_gift_card;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_cancel_gift;
      TextView tvCancelGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_balance_value;
      TextView tvGiftCardBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardBalanceValue == null) {
        break missingId;
      }

      id = R.id.txt_gift_card_title;
      TextView txtGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCardTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the six lookups only search beneath it, so
      // an id carried by the root itself would not be found.
      return new ComponentPaymentGiftCardBinding((LinearLayout) rootView, cbGiftCard, etGiftCardNumber, llGiftCard, tvCancelGift, tvGiftCardBalanceValue, txtGiftCardTitle);
    }
    // id still holds the value from the lookup that failed, since the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
