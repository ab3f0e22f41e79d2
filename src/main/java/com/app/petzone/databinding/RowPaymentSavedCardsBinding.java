/*
 * Gives typed access to the eleven named children of the row_payment_saved_cards layout, plus its
 * RelativeLayout root. inflate builds the tree and delegates to bind, which checks each child ID
 * in turn and returns a binding only when all of them are present. Otherwise bind throws
 * NullPointerException naming the first missing ID. The constructor is private and only bind calls
 * it, so code holding a binding can use any field without null checks.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowPaymentSavedCardsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); unlike the other fields it comes from the
   * caller, not from a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llCvv;

  @NonNull
  public final RadioButton rbSelection;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtCvv;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID, and callers get no
   * subclass methods through it.
   */
  @NonNull
  public final View viewCvvUnderline;

  @NonNull
  public final View viewLineDivider;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private RowPaymentSavedCardsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCvv,
      @NonNull ImageView ivCardImage, @NonNull LinearLayout llCardInfo,
      @NonNull LinearLayout llCvv, @NonNull RadioButton rbSelection,
      @NonNull TextView tvCardNumber, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvUserName, @NonNull TextView txtCvv, @NonNull View viewCvvUnderline,
      @NonNull View viewLineDivider) {
    this.rootView = rootView;
    this.etCvv = etCvv;
    this.ivCardImage = ivCardImage;
    this.llCardInfo = llCardInfo;
    this.llCvv = llCvv;
    this.rbSelection = rbSelection;
    this.tvCardNumber = tvCardNumber;
    this.tvExpiryDate = tvExpiryDate;
    this.tvUserName = tvUserName;
    this.txtCvv = txtCvv;
    this.viewCvvUnderline = viewCvvUnderline;
    this.viewLineDivider = viewLineDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout_ attributes are dropped because no
    // parent exists to build LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, so inflate returns the layout's own root rather
    // than parent. The addView that follows does the optional attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_payment_saved_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentSavedCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both et_cvv and txt_cvv are
      // absent, only et_cvv is reported.
      id = R.id.et_cvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_cvv;
      LinearLayout llCvv = ViewBindings.findChildViewById(rootView, id);
      if (llCvv == null) {
        break missingId;
      }

      id = R.id.rb_selection;
      RadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_cvv;
      TextView txtCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtCvv == null) {
        break missingId;
      }

      id = R.id.view_cvv_underline;
      View viewCvvUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewCvvUnderline == null) {
        break missingId;
      }

      id = R.id.view_line_divider;
      View viewLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here; a root of another type throws
      // ClassCastException even after all lookups succeed.
      return new RowPaymentSavedCardsBinding((RelativeLayout) rootView, etCvv, ivCardImage,
          llCardInfo, llCvv, rbSelection, tvCardNumber, tvExpiryDate, tvUserName, txtCvv,
          viewCvvUnderline, viewLineDivider);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
