/*
 * Binds the gift card details screen layout to typed fields, so callers use its views without
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activtiy_gift_card_details and hands it to bind; bind can also be called directly on a
 * tree that is already inflated. bind looks up 46 child views by id, wraps the three included
 * layouts in their own binding classes, and passes everything to the private constructor, which
 * stores each reference in a final field. If any id is missing, no object is created and a
 * NullPointerException names the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivtiyGiftCardDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it receives to RelativeLayout, and getRoot
   * returns it with that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * This field holds the binding of an included layout rather than a plain view. bind first finds
   * the include's root by id, then wraps it with ButtonDarkBinding.bind, so the include's own
   * views are reached through that binding.
   */
  @NonNull
  public final ButtonDarkBinding btnAddCart;

  @NonNull
  public final MaterialButton btnBrowse;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CardView cvMobileNumber;

  @NonNull
  public final CardView cvRecipientName;

  @NonNull
  public final CardView cvYourName;

  /**
   * Declared as plain View, so bind only needs some view to carry this id, whatever its class. The
   * same holds for the view* fields further down.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEnterCardAmount;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etRecipientName;

  @NonNull
  public final EditText etYourName;

  /**
   * Another included layout kept as its binding: bind null-checks the include root and then wraps
   * it with LayoutNoDataBinding.bind.
   */
  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MaterialCardView mcvPostalCode;

  @NonNull
  public final NestedScrollView nsGiftCardMain;

  @NonNull
  public final RadioButton rbSendLetter;

  @NonNull
  public final RadioButton rbSendNow;

  @NonNull
  public final RecyclerView rvAttachFile;

  @NonNull
  public final RecyclerView rvCardValue;

  @NonNull
  public final RecyclerView rvGiftCardStyle;

  /**
   * The included toolbar layout, held as its LayoutToolbarBinding rather than as the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGiftCardAmount;

  @NonNull
  public final TextView tvGiftCardStyle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvSendLetter;

  @NonNull
  public final TextView tvSendNow;

  @NonNull
  public final TextView tvUploadPhoto;

  @NonNull
  public final TextView tvYourName;

  @NonNull
  public final View viewCardValue;

  @NonNull
  public final View viewGiftImage;

  @NonNull
  public final View viewGiftStyle;

  @NonNull
  public final View viewPreviewGiftCard;

  @NonNull
  public final View viewQty;

  @NonNull
  public final ViewPager2 vpStore;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only copies references and does no lookups of its own.
   */
  private ActivtiyGiftCardDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ButtonDarkBinding btnAddCart,
      @NonNull MaterialButton btnBrowse, @NonNull CardView cvEmail, @NonNull CardView cvMessage,
      @NonNull CardView cvMobileNumber, @NonNull CardView cvRecipientName,
      @NonNull CardView cvYourName, @NonNull View divider, @NonNull EditText etEmail,
      @NonNull EditText etEnterCardAmount, @NonNull EditText etMessage,
      @NonNull EditText etMobileNumber, @NonNull EditText etRecipientName,
      @NonNull EditText etYourName, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llMain,
      @NonNull MaterialCardView mcvPostalCode, @NonNull NestedScrollView nsGiftCardMain,
      @NonNull RadioButton rbSendLetter, @NonNull RadioButton rbSendNow,
      @NonNull RecyclerView rvAttachFile, @NonNull RecyclerView rvCardValue,
      @NonNull RecyclerView rvGiftCardStyle, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvCardValue, @NonNull TextView tvEmail, @NonNull TextView tvGiftCardAmount,
      @NonNull TextView tvGiftCardStyle, @NonNull TextView tvMessage,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName, @NonNull TextView tvOtherAmount,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvRecipientName,
      @NonNull TextView tvSendLetter, @NonNull TextView tvSendNow, @NonNull TextView tvUploadPhoto,
      @NonNull TextView tvYourName, @NonNull View viewCardValue, @NonNull View viewGiftImage,
      @NonNull View viewGiftStyle, @NonNull View viewPreviewGiftCard, @NonNull View viewQty,
      @NonNull ViewPager2 vpStore) {
    // The assignments follow the parameter order, and bind's final call must match that order
    // argument by argument. Many parameters share a type, so a swapped pair such as tvEmail and
    // tvMessage would compile yet bind the wrong view.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddCart = btnAddCart;
    this.btnBrowse = btnBrowse;
    this.cvEmail = cvEmail;
    this.cvMessage = cvMessage;
    this.cvMobileNumber = cvMobileNumber;
    this.cvRecipientName = cvRecipientName;
    this.cvYourName = cvYourName;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etEnterCardAmount = etEnterCardAmount;
    this.etMessage = etMessage;
    this.etMobileNumber = etMobileNumber;
    this.etRecipientName = etRecipientName;
    this.etYourName = etYourName;
    this.includeNotData = includeNotData;
    this.ivCamera = ivCamera;
    this.llMain = llMain;
    this.mcvPostalCode = mcvPostalCode;
    this.nsGiftCardMain = nsGiftCardMain;
    this.rbSendLetter = rbSendLetter;
    this.rbSendNow = rbSendNow;
    this.rvAttachFile = rvAttachFile;
    this.rvCardValue = rvCardValue;
    this.rvGiftCardStyle = rvGiftCardStyle;
    this.toolbar = toolbar;
    this.tvCardValue = tvCardValue;
    this.tvEmail = tvEmail;
    this.tvGiftCardAmount = tvGiftCardAmount;
    this.tvGiftCardStyle = tvGiftCardStyle;
    this.tvMessage = tvMessage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvOtherAmount = tvOtherAmount;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRecipientName = tvRecipientName;
    this.tvSendLetter = tvSendLetter;
    this.tvSendNow = tvSendNow;
    this.tvUploadPhoto = tvUploadPhoto;
    this.tvYourName = tvYourName;
    this.viewCardValue = viewCardValue;
    this.viewGiftImage = viewGiftImage;
    this.viewGiftStyle = viewGiftStyle;
    this.viewPreviewGiftCard = viewPreviewGiftCard;
    this.viewQty = viewQty;
    this.vpStore = vpStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, narrowed from View through the covariant
    // return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivtiyGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so on this path the three-argument overload never
    // reaches addView. With no parent, LayoutInflater has nothing to build layout params from, so
    // the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly in addView.
   */
  @NonNull
  public static ActivtiyGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, while still using parent to build that root's layout params. bind
    // needs that root.
    View root = inflater.inflate(R.layout.activtiy_gift_card_details, parent, false);
    // Attaching is done by hand here, after inflation and before bind. When attachToParent is
    // true, the returned binding's root is therefore already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate adds no views of its own and bind finds every child again by id, so inflate and a
    // direct bind give the same result for the same tree.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one made by inflate. The tree must contain each id looked
   * up below, and its root must be a RelativeLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivtiyGiftCardDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each failed lookup leaves with break missingId and skips the return, so the code after the
    // block runs only on failure. The label and the String local declared after the block share a
    // name, which Java allows because labels have their own namespace.
    missingId: {
      // Ids are checked in alphabetical order of field name, and id is set before each lookup, so
      // after a break it holds the id that failed. If both et_email and tv_email are absent, the
      // error names et_email, since it is checked first.
      id = R.id.btn_add;
      // findChildViewById searches the root's descendants, not the root itself, so a root that
      // carried this id would not satisfy the lookup.
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_cart;
      // Found as a plain View because only its presence matters here; typed access comes from the
      // binding built just after.
      View btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }
      // Runs only after the null check above, so ButtonDarkBinding.bind never receives null from
      // this method.
      ButtonDarkBinding binding_btnAddCart = ButtonDarkBinding.bind(btnAddCart);

      id = R.id.btn_browse;
      MaterialButton btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.cv_email;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cv_message;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.cv_mobile_number;
      CardView cvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvMobileNumber == null) {
        break missingId;
      }

      id = R.id.cv_recipient_name;
      CardView cvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipientName == null) {
        break missingId;
      }

      id = R.id.cv_your_name;
      CardView cvYourName = ViewBindings.findChildViewById(rootView, id);
      if (cvYourName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_enter_card_amount;
      EditText etEnterCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (etEnterCardAmount == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_recipient_name;
      EditText etRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientName == null) {
        break missingId;
      }

      id = R.id.et_your_name;
      EditText etYourName = ViewBindings.findChildViewById(rootView, id);
      if (etYourName == null) {
        break missingId;
      }

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      // Same two steps as btn_add_cart: null-check the include root, then wrap it in its binding.
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mcv_postal_code;
      MaterialCardView mcvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (mcvPostalCode == null) {
        break missingId;
      }

      id = R.id.ns_gift_card_main;
      NestedScrollView nsGiftCardMain = ViewBindings.findChildViewById(rootView, id);
      if (nsGiftCardMain == null) {
        break missingId;
      }

      id = R.id.rb_send_letter;
      RadioButton rbSendLetter = ViewBindings.findChildViewById(rootView, id);
      if (rbSendLetter == null) {
        break missingId;
      }

      id = R.id.rb_send_now;
      RadioButton rbSendNow = ViewBindings.findChildViewById(rootView, id);
      if (rbSendNow == null) {
        break missingId;
      }

      id = R.id.rv_attach_file;
      RecyclerView rvAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachFile == null) {
        break missingId;
      }

      id = R.id.rv_card_value;
      RecyclerView rvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (rvCardValue == null) {
        break missingId;
      }

      id = R.id.rv_gift_card_style;
      RecyclerView rvGiftCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCardStyle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same include pattern again, wrapping the toolbar root once it is known to exist.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_card_value;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_amount;
      TextView tvGiftCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_style;
      TextView tvGiftCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardStyle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_amount;
      TextView tvOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      // This id is tv_price_Label with a capital L, unlike the others. R field names match the XML
      // id exactly, so the spelling must agree here and in the layout.
      id = R.id.tv_price_Label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tv_send_letter;
      TextView tvSendLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLetter == null) {
        break missingId;
      }

      id = R.id.tv_send_now;
      TextView tvSendNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNow == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      TextView tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_your_name;
      TextView tvYourName = ViewBindings.findChildViewById(rootView, id);
      if (tvYourName == null) {
        break missingId;
      }

      id = R.id.view_card_value;
      View viewCardValue = ViewBindings.findChildViewById(rootView, id);
      if (viewCardValue == null) {
        break missingId;
      }

      id = R.id.view_gift_image;
      View viewGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftImage == null) {
        break missingId;
      }

      id = R.id.view_gift_style;
      View viewGiftStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftStyle == null) {
        break missingId;
      }

      id = R.id.view_preview_gift_card;
      View viewPreviewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewGiftCard == null) {
        break missingId;
      }

      id = R.id.view_qty;
      View viewQty = ViewBindings.findChildViewById(rootView, id);
      if (viewQty == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all 46 views are known to be non-null, which is what keeps
      // every @NonNull field true.
      id = R.id.vp_store;
      ViewPager2 vpStore = ViewBindings.findChildViewById(rootView, id);
      if (vpStore == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a missing id is
      // reported even when the root type is also wrong. The nested bindings are passed in place of
      // their raw include views.
      return new ActivtiyGiftCardDetailsBinding((RelativeLayout) rootView, btnAdd,
          binding_btnAddCart, btnBrowse, cvEmail, cvMessage, cvMobileNumber, cvRecipientName,
          cvYourName, divider, etEmail, etEnterCardAmount, etMessage, etMobileNumber,
          etRecipientName, etYourName, binding_includeNotData, ivCamera, llMain, mcvPostalCode,
          nsGiftCardMain, rbSendLetter, rbSendNow, rvAttachFile, rvCardValue, rvGiftCardStyle,
          binding_toolbar, tvCardValue, tvEmail, tvGiftCardAmount, tvGiftCardStyle, tvMessage,
          tvMobileNumber, tvName, tvOtherAmount, tvPriceLabel, tvRecipientName, tvSendLetter,
          tvSendNow, tvUploadPhoto, tvYourName, viewCardValue, viewGiftImage, viewGiftStyle,
          viewPreviewGiftCard, viewQty, vpStore);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable name of
    // the form package:id/entry, for example one ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding. The
    // message joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
