/*
 * Gives the dialog_redeem layout typed access to its three action buttons, close button, icon and
 * four text views, with the CardView root also exposed as cardView. inflate creates the tree from
 * the layout and defers to bind. bind checks the required children one by one in field order and
 * builds the binding only when all nine lookups and the root cast succeed; otherwise it throws
 * with the name of the first absent id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRedeemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnHowToUse;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView discountCode;

  @NonNull
  public final TextView tvDiscountDescription;

  @NonNull
  public final TextView tvTitleCongrats;

  @NonNull
  public final TextView tvVoucherName;

  private DialogRedeemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCopy,
      @NonNull MaterialButton btnHowToUse, @NonNull MaterialButton btnShare,
      @NonNull CardView cardView, @NonNull ImageView closeButton, @NonNull ImageView dialogIcon,
      @NonNull TextView discountCode, @NonNull TextView tvDiscountDescription,
      @NonNull TextView tvTitleCongrats, @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnHowToUse = btnHowToUse;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.dialogIcon = dialogIcon;
    this.discountCode = discountCode;
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvTitleCongrats = tvTitleCongrats;
    this.tvVoucherName = tvVoucherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller has to place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the addView below attaches the root, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id on the lookup that failed, and the code after the block turns that id
    // into the exception message.
    missingId: {
      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnHowToUse;
      MaterialButton btnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // cardView is the root itself, not a child found by id. The cast comes after the three
      // button lookups, so a layout missing btnCopy reports that id even if its root is not a
      // CardView. A wrong root type shows up as ClassCastException only once those lookups pass.
      CardView cardView = (CardView) rootView;

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.discountCode;
      TextView discountCode = ViewBindings.findChildViewById(rootView, id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.tvDiscountDescription;
      TextView tvDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleCongrats;
      TextView tvTitleCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCongrats == null) {
        break missingId;
      }

      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // rootView and cardView are the same object, cast twice.
      return new DialogRedeemBinding((CardView) rootView, btnCopy, btnHowToUse, btnShare,
          cardView, closeButton, dialogIcon, discountCode, tvDiscountDescription, tvTitleCongrats,
          tvVoucherName);
    }
    // For a missing discount code view this yields "Missing required view with ID:
    // com.app.petzone:id/discountCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
