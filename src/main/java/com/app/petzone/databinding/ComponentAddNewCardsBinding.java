/*
 * Binds the add-card form layout to typed fields: edit texts for card number, name on card and
 * CVV, card views, a save checkbox, a radio button, a card image list, labels and an add button.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, then calls
 * bind. bind looks up nineteen children in a fixed order, stops at the first missing one and
 * throws with its resource name. Only when all nineteen are found does the private constructor
 * run, so every public field of an instance is non-null and never reassigned.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ComponentAddNewCardsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is a different view from relativeMain, which bind
   * finds by id inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final CheckBox cbSaveCard;

  @NonNull
  public final CardView cvCardHolderName;

  @NonNull
  public final CardView cvCardNumber;

  @NonNull
  public final CardView cvExpiryDate;

  @NonNull
  public final EditText etCardCvv;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etNameOnCard;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llCardDetails;

  @NonNull
  public final LinearLayout llCvvNumber;

  @NonNull
  public final MaterialCardView mcvCardCvv;

  @NonNull
  public final RadioButton rbAddCard;

  /**
   * A nested RelativeLayout found by its own id, not the root, even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RecyclerView rvCardImages;

  @NonNull
  public final TextView tvCardExpiryDate;

  @NonNull
  public final TextView tvCvInfo;

  @NonNull
  public final TextView txtAddCardTitle;

  @NonNull
  public final View viewAddCardDivider;

  /**
   * Stores views that bind has already checked; because it is private, no instance can hold a null
   * or unchecked view.
   */
  private ComponentAddNewCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddCard, @NonNull CheckBox cbSaveCard,
      @NonNull CardView cvCardHolderName, @NonNull CardView cvCardNumber,
      @NonNull CardView cvExpiryDate, @NonNull EditText etCardCvv, @NonNull EditText etCardNumber,
      @NonNull EditText etNameOnCard, @NonNull LinearLayout llAddCard,
      @NonNull LinearLayout llCardDetails, @NonNull LinearLayout llCvvNumber,
      @NonNull MaterialCardView mcvCardCvv, @NonNull RadioButton rbAddCard,
      @NonNull RelativeLayout relativeMain, @NonNull RecyclerView rvCardImages,
      @NonNull TextView tvCardExpiryDate, @NonNull TextView tvCvInfo,
      @NonNull TextView txtAddCardTitle, @NonNull View viewAddCardDivider) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.cbSaveCard = cbSaveCard;
    this.cvCardHolderName = cvCardHolderName;
    this.cvCardNumber = cvCardNumber;
    this.cvExpiryDate = cvExpiryDate;
    this.etCardCvv = etCardCvv;
    this.etCardNumber = etCardNumber;
    this.etNameOnCard = etNameOnCard;
    this.llAddCard = llAddCard;
    this.llCardDetails = llCardDetails;
    this.llCvvNumber = llCvvNumber;
    this.mcvCardCvv = mcvCardCvv;
    this.rbAddCard = rbAddCard;
    this.relativeMain = relativeMain;
    this.rvCardImages = rvCardImages;
    this.tvCardExpiryDate = tvCardExpiryDate;
    this.tvCvInfo = tvCvInfo;
    this.txtAddCardTitle = txtAddCardTitle;
    this.viewAddCardDivider = viewAddCardDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddNewCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against; use
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddNewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from it without
    // adding the view; the view is added explicitly below only when attachToParent is true.
    View root = inflater.inflate(R.layout.component_add_new_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAddNewCardsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the view that failed: if both cb_save_card
      // and tv_cv_info are absent, the message names cb_save_card because it is checked earlier.
      id = R.id.btn_add_card;
      MaterialButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.cb_save_card;
      CheckBox cbSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveCard == null) {
        break missingId;
      }

      id = R.id.cv_card_holder_name;
      CardView cvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cvCardHolderName == null) {
        break missingId;
      }

      id = R.id.cv_card_number;
      CardView cvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvCardNumber == null) {
        break missingId;
      }

      id = R.id.cv_expiry_date;
      CardView cvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (cvExpiryDate == null) {
        break missingId;
      }

      id = R.id.et_card_cvv;
      EditText etCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvv == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_name_on_card;
      EditText etNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnCard == null) {
        break missingId;
      }

      id = R.id.ll_add_card;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.ll_card_details;
      LinearLayout llCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCardDetails == null) {
        break missingId;
      }

      id = R.id.ll_cvv_number;
      LinearLayout llCvvNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCvvNumber == null) {
        break missingId;
      }

      id = R.id.mcv_card_cvv;
      MaterialCardView mcvCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (mcvCardCvv == null) {
        break missingId;
      }

      id = R.id.rb_add_card;
      RadioButton rbAddCard = ViewBindings.findChildViewById(rootView, id);
      if (rbAddCard == null) {
        break missingId;
      }

      // relativeMain is searched for inside the root like the other children; if the layout puts
      // that id on the root itself, it is not taken from there.
      id = R.id.relativeMain;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.rv_card_images;
      RecyclerView rvCardImages = ViewBindings.findChildViewById(rootView, id);
      if (rvCardImages == null) {
        break missingId;
      }

      id = R.id.tv_card_expiry_date;
      TextView tvCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_cv_info;
      TextView tvCvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCvInfo == null) {
        break missingId;
      }

      id = R.id.txt_add_card_title;
      TextView txtAddCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCardTitle == null) {
        break missingId;
      }

      id = R.id.view_add_card_divider;
      View viewAddCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCardDivider == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ComponentAddNewCardsBinding((RelativeLayout) rootView, btnAddCard, cbSaveCard,
          cvCardHolderName, cvCardNumber, cvExpiryDate, etCardCvv, etCardNumber, etNameOnCard,
          llAddCard, llCardDetails, llCvvNumber, mcvCardCvv, rbAddCard, relativeMain, rvCardImages,
          tvCardExpiryDate, tvCvInfo, txtAddCardTitle, viewAddCardDivider);
    }
    // getResourceName maps the numeric id back to its full resource name so the exception text
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
