/*
 * Wraps the inflated payment_list_fragment layout so the rest of the app can reach its views
 * through typed final fields instead of repeated lookups. Callers get an instance from inflate,
 * which builds the view tree from the layout resource, or from bind, which takes a view tree that
 * already exists. bind searches the tree once for every required id, in a fixed order, and wraps
 * included sub-layouts in their own binding classes. If any id is absent it stops at the first one
 * and throws, so no partly filled instance is ever returned. After construction nothing in the
 * class changes: every field is final and set once.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from the static bind method, because the constructor is private; both
 * inflate overloads end in bind. Each instance belongs to one view tree, and its fields point into
 * that tree. Keeping an instance after its views are discarded keeps the whole tree reachable.
 */
public final class PaymentListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is typed as ConstraintLayout because
   * bind casts the root view to that class. A layout whose root is another class fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, because the layout includes a separate layout under the
   * id addLayout. bind finds the included view, then builds this object from it with
   * LayoutAddPaymentMethodBinding.bind. The included layout's own children are reached through
   * this object, not through fields on this class.
   */
  @NonNull
  public final LayoutAddPaymentMethodBinding addLayout;

  /**
   * The ImageView fields from here through btTamaraPay are plain references. bind requires every
   * one of them to be present, and each must be an ImageView, or an ImageView subclass, in the
   * layout.
   */
  @NonNull
  public final ImageView btBeneFitTap;

  @NonNull
  public final ImageView btCardSdk;

  @NonNull
  public final ImageView btCod;

  @NonNull
  public final ImageView btInfo;

  @NonNull
  public final ImageView btInfoTamara;

  @NonNull
  public final ImageView btKnetTap;

  @NonNull
  public final ImageView btStcPay;

  @NonNull
  public final ImageView btTabbyPay;

  @NonNull
  public final ImageView btTamaraPay;

  /**
   * Declared as MaterialButton, so the view with id btnSubmitMobileNumber must be that class or a
   * subclass of it. A plain Button with this id fails the implicit cast in bind.
   */
  @NonNull
  public final MaterialButton btnSubmitMobileNumber;

  /**
   * A ConstraintLayout inside the tree. It is a separate object from rootView, even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout csRewardTopComponent;

  @NonNull
  public final EditText edtDeliveryComments;

  @NonNull
  public final FrameLayout frameLayoutTamaraInfo;

  /**
   * The id of this included layout is literally include, and the field keeps that name. It holds a
   * LayoutToolbarBinding built from the included view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * This field, includeButton and includeCancelRewardButton share the type ButtonDarkBinding. Each
   * is a separate instance, built from its own included view, so changing one button does not
   * touch the others.
   */
  @NonNull
  public final ButtonDarkBinding includeApplyRewardButton;

  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final ButtonDarkBinding includeCancelRewardButton;

  @NonNull
  public final IncludeFormTextviewBinding includeRewardPointTitle;

  /**
   * inputMobileNumber and inputRewardPoint both wrap an InputFieldNumberBinding include. Their
   * inner views are separate, and each is reached through its own field.
   */
  @NonNull
  public final InputFieldNumberBinding inputMobileNumber;

  @NonNull
  public final InputFieldNumberBinding inputRewardPoint;

  /**
   * Typed as AppCompatCheckBox, while ivYourRewardCheck is a plain CheckBox. Each view's class in
   * the layout must match its own declared type for bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox ivCheck;

  @NonNull
  public final CheckBox ivYourRewardCheck;

  /**
   * The LinearLayout fields named layout-something, from here through layoutUseRewardPoints, are
   * container references only. This class sets no visibility, listener or content on any of them.
   */
  @NonNull
  public final LinearLayout layoutBenefitPay;

  @NonNull
  public final LinearLayout layoutBenefitPayTap;

  @NonNull
  public final LinearLayout layoutCOD;

  @NonNull
  public final LinearLayout layoutCardOnDelivery;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final LinearLayout layoutFreeDelivery;

  @NonNull
  public final LinearLayout layoutGooglePay;

  @NonNull
  public final LinearLayout layoutKnet;

  @NonNull
  public final LinearLayout layoutPayByCreditCard;

  @NonNull
  public final LinearLayout layoutSTCPay;

  @NonNull
  public final LinearLayout layoutTabbyPay;

  @NonNull
  public final LinearLayout layoutTamaraPay;

  @NonNull
  public final LinearLayout layoutTapPayCard;

  @NonNull
  public final LinearLayout layoutTapPayKnet;

  @NonNull
  public final LinearLayout layoutUseRewardPoints;

  /**
   * A RecyclerView reference. This class gives it no adapter or layout manager, so the code that
   * uses the binding must set both before the list shows items. rvCartItems and
   * rvCardOnDeliveryImage are in the same position.
   */
  @NonNull
  public final RecyclerView listPayments;

  /**
   * llAddCard, llMainView, llPaymentMethodMainView, llSelectionMainView and llTapPay are
   * LinearLayouts found by their own ids. Their nesting in the layout is not expressed here,
   * because every field is found from the root.
   */
  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llPaymentMethodMainView;

  @NonNull
  public final LinearLayout llSelectionMainView;

  @NonNull
  public final LinearLayout llTapPay;

  /**
   * Only a reference to the progress view; this class never changes whether it is shown.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The rb-prefixed RadioButton fields are found one by one. Nothing here groups them, so any rule
   * that only one is checked at a time has to come from the layout or from code outside this
   * class.
   */
  @NonNull
  public final RadioButton rbAddCard;

  @NonNull
  public final RadioButton rbBenefitPay;

  @NonNull
  public final RadioButton rbBenefitPayTap;

  @NonNull
  public final RadioButton rbCardOnDelivery;

  @NonNull
  public final RadioButton rbCod;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbGooglePay;

  @NonNull
  public final RadioButton rbKnet;

  @NonNull
  public final RadioButton rbSTCPay;

  @NonNull
  public final RadioButton rbTabbyPay;

  @NonNull
  public final RadioButton rbTamaraPay;

  @NonNull
  public final RadioButton rbTapCard;

  @NonNull
  public final RadioButton rbTapKnet;

  /**
   * Declared as RelativeLayout, so the view with id relativeClick must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout relativeClick;

  /**
   * Despite the relative prefix, this field is declared as a LinearLayout, and bind requires that
   * class. The same holds for rlDeliverySlot and rlSelectDeliverySlot, while rlDeliveryDateSlot is
   * a RelativeLayout.
   */
  @NonNull
  public final LinearLayout relativePriceDetails;

  @NonNull
  public final RelativeLayout rlDeliveryDateSlot;

  @NonNull
  public final LinearLayout rlDeliverySlot;

  @NonNull
  public final LinearLayout rlSelectDeliverySlot;

  @NonNull
  public final RecyclerView rvCardOnDeliveryImage;

  @NonNull
  public final RecyclerView rvCartItems;

  /**
   * A Spinner reference with no adapter set by this class. Items and selection handling come from
   * elsewhere.
   */
  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final LinearLayout stcSubLayout;

  /**
   * A WebView found in the layout. This class loads nothing into it and changes none of its
   * settings.
   */
  @NonNull
  public final WebView tamaraWebView;

  /**
   * Declared as android.widget.Button, unlike btnSubmitMobileNumber, which is a MaterialButton.
   * Because MaterialButton extends Button, a MaterialButton with this id would still pass the
   * cast.
   */
  @NonNull
  public final Button tapPayButton;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * The TextView fields from here to txtYourRewardLabel are plain references. Pairs such as tvTax
   * and tvTaxValue are separate views, each found by its own id.
   */
  @NonNull
  public final TextView tvBenefitPayTitle;

  @NonNull
  public final TextView tvBenefitPayTitleTap;

  @NonNull
  public final TextView tvCardOnDeliveryTitle;

  @NonNull
  public final TextView tvCodTitle;

  @NonNull
  public final TextView tvDateSlotPlaceholder;

  @NonNull
  public final TextView tvDeliveryCommentsTitle;

  @NonNull
  public final TextView tvDeliveryDateTitle;

  @NonNull
  public final TextView tvDeliveryDesc;

  @NonNull
  public final TextView tvDeliveryDetails;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDeliveryTimeIntervalTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvFreeDeliveryText;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRedeemDiscount;

  @NonNull
  public final TextView tvRedeemDiscountValue;

  @NonNull
  public final TextView tvRewardDiscount;

  @NonNull
  public final TextView tvRewardDiscountValue;

  @NonNull
  public final TextView tvRewardPointDetail;

  @NonNull
  public final TextView tvSaveCard;

  @NonNull
  public final TextView tvStcPayDesc;

  @NonNull
  public final TextView tvStcPayTitle;

  @NonNull
  public final TextView tvStoreCreditComment;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalValue;

  /**
   * tvSubtotalValuerow and tvSubtotalrow come from ids that differ from tv_subtotal_value and
   * tv_subtotal only by a row suffix. They are distinct views, so text set on one does not appear
   * on the other.
   */
  @NonNull
  public final TextView tvSubtotalValuerow;

  @NonNull
  public final TextView tvSubtotalrow;

  @NonNull
  public final TextView tvTabbyPayTitle;

  @NonNull
  public final TextView tvTamaraPayTitle;

  @NonNull
  public final TextView tvTapCardTitle;

  @NonNull
  public final TextView tvTapKnetTitle;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerText;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final TextView tvYouEarn;

  @NonNull
  public final TextView tvYouEarnValue;

  @NonNull
  public final TextView tvYouSpend;

  @NonNull
  public final TextView tvYouSpendValue;

  @NonNull
  public final TextView txtUseLabel;

  @NonNull
  public final TextView txtYourRewardLabel;

  /**
   * Takes every view and nested binding that bind has already found and checked, in the same order
   * as the fields. Being private, it can only be called from bind, which guarantees that no
   * argument is null.
   */
  private PaymentListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddPaymentMethodBinding addLayout, @NonNull ImageView btBeneFitTap, @NonNull ImageView btCardSdk, @NonNull ImageView btCod, @NonNull ImageView btInfo, @NonNull ImageView btInfoTamara, @NonNull ImageView btKnetTap, @NonNull ImageView btStcPay, @NonNull ImageView btTabbyPay, @NonNull ImageView btTamaraPay, @NonNull MaterialButton btnSubmitMobileNumber, @NonNull ConstraintLayout csRewardTopComponent, @NonNull EditText edtDeliveryComments, @NonNull FrameLayout frameLayoutTamaraInfo, @NonNull LayoutToolbarBinding include, @NonNull ButtonDarkBinding includeApplyRewardButton, @NonNull ButtonDarkBinding includeButton, @NonNull ButtonDarkBinding includeCancelRewardButton, @NonNull IncludeFormTextviewBinding includeRewardPointTitle, @NonNull InputFieldNumberBinding inputMobileNumber, @NonNull InputFieldNumberBinding inputRewardPoint, @NonNull AppCompatCheckBox ivCheck, @NonNull CheckBox ivYourRewardCheck, @NonNull LinearLayout layoutBenefitPay, @NonNull LinearLayout layoutBenefitPayTap, @NonNull LinearLayout layoutCOD, @NonNull LinearLayout layoutCardOnDelivery, @NonNull LinearLayout layoutFree, @NonNull LinearLayout layoutFreeDelivery, @NonNull LinearLayout layoutGooglePay, @NonNull LinearLayout layoutKnet, @NonNull LinearLayout layoutPayByCreditCard, @NonNull LinearLayout layoutSTCPay, @NonNull LinearLayout layoutTabbyPay, @NonNull LinearLayout layoutTamaraPay, @NonNull LinearLayout layoutTapPayCard, @NonNull LinearLayout layoutTapPayKnet, @NonNull LinearLayout layoutUseRewardPoints, @NonNull RecyclerView listPayments, @NonNull LinearLayout llAddCard, @NonNull LinearLayout llMainView, @NonNull LinearLayout llPaymentMethodMainView, @NonNull LinearLayout llSelectionMainView, @NonNull LinearLayout llTapPay, @NonNull ProgressBar progressBar, @NonNull RadioButton rbAddCard, @NonNull RadioButton rbBenefitPay, @NonNull RadioButton rbBenefitPayTap, @NonNull RadioButton rbCardOnDelivery, @NonNull RadioButton rbCod, @NonNull RadioButton rbFree, @NonNull RadioButton rbGooglePay, @NonNull RadioButton rbKnet, @NonNull RadioButton rbSTCPay, @NonNull RadioButton rbTabbyPay, @NonNull RadioButton rbTamaraPay, @NonNull RadioButton rbTapCard, @NonNull RadioButton rbTapKnet, @NonNull RelativeLayout relativeClick, @NonNull LinearLayout relativePriceDetails, @NonNull RelativeLayout rlDeliveryDateSlot, @NonNull LinearLayout rlDeliverySlot, @NonNull LinearLayout rlSelectDeliverySlot, @NonNull RecyclerView rvCardOnDeliveryImage, @NonNull RecyclerView rvCartItems, @NonNull Spinner spinnerTime, @NonNull LinearLayout stcSubLayout, @NonNull WebView tamaraWebView, @NonNull Button tapPayButton, @NonNull LinearLayout timerLayout, @NonNull TextView tvBenefitPayTitle, @NonNull TextView tvBenefitPayTitleTap, @NonNull TextView tvCardOnDeliveryTitle, @NonNull TextView tvCodTitle, @NonNull TextView tvDateSlotPlaceholder, @NonNull TextView tvDeliveryCommentsTitle, @NonNull TextView tvDeliveryDateTitle, @NonNull TextView tvDeliveryDesc, @NonNull TextView tvDeliveryDetails, @NonNull TextView tvDeliveryPrice, @NonNull TextView tvDeliveryTimeIntervalTitle, @NonNull TextView tvDiscount, @NonNull TextView tvDiscountValue, @NonNull TextView tvFreeDeliveryText, @NonNull TextView tvFreeTitle, @NonNull TextView tvPriceTitle, @NonNull TextView tvRedeemDiscount, @NonNull TextView tvRedeemDiscountValue, @NonNull TextView tvRewardDiscount, @NonNull TextView tvRewardDiscountValue, @NonNull TextView tvRewardPointDetail, @NonNull TextView tvSaveCard, @NonNull TextView tvStcPayDesc, @NonNull TextView tvStcPayTitle, @NonNull TextView tvStoreCreditComment, @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalValue, @NonNull TextView tvSubtotalValuerow, @NonNull TextView tvSubtotalrow, @NonNull TextView tvTabbyPayTitle, @NonNull TextView tvTamaraPayTitle, @NonNull TextView tvTapCardTitle, @NonNull TextView tvTapKnetTitle, @NonNull TextView tvTax, @NonNull TextView tvTaxValue, @NonNull TextView tvTimer, @NonNull TextView tvTimerText, @NonNull TextView tvViewAll, @NonNull TextView tvWeight, @NonNull TextView tvWeightValue, @NonNull TextView tvYouEarn, @NonNull TextView tvYouEarnValue, @NonNull TextView tvYouSpend, @NonNull TextView tvYouSpendValue, @NonNull TextView txtUseLabel, @NonNull TextView txtYourRewardLabel) {
    // Plain stores into final fields. Their order has no effect, since nothing reads a field
    // during construction.
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.btBeneFitTap = btBeneFitTap;
    this.btCardSdk = btCardSdk;
    this.btCod = btCod;
    this.btInfo = btInfo;
    this.btInfoTamara = btInfoTamara;
    this.btKnetTap = btKnetTap;
    this.btStcPay = btStcPay;
    this.btTabbyPay = btTabbyPay;
    this.btTamaraPay = btTamaraPay;
    this.btnSubmitMobileNumber = btnSubmitMobileNumber;
    this.csRewardTopComponent = csRewardTopComponent;
    this.edtDeliveryComments = edtDeliveryComments;
    this.frameLayoutTamaraInfo = frameLayoutTamaraInfo;
    this.include = include;
    this.includeApplyRewardButton = includeApplyRewardButton;
    this.includeButton = includeButton;
    this.includeCancelRewardButton = includeCancelRewardButton;
    this.includeRewardPointTitle = includeRewardPointTitle;
    this.inputMobileNumber = inputMobileNumber;
    this.inputRewardPoint = inputRewardPoint;
    this.ivCheck = ivCheck;
    this.ivYourRewardCheck = ivYourRewardCheck;
    this.layoutBenefitPay = layoutBenefitPay;
    this.layoutBenefitPayTap = layoutBenefitPayTap;
    this.layoutCOD = layoutCOD;
    this.layoutCardOnDelivery = layoutCardOnDelivery;
    this.layoutFree = layoutFree;
    this.layoutFreeDelivery = layoutFreeDelivery;
    this.layoutGooglePay = layoutGooglePay;
    this.layoutKnet = layoutKnet;
    this.layoutPayByCreditCard = layoutPayByCreditCard;
    this.layoutSTCPay = layoutSTCPay;
    this.layoutTabbyPay = layoutTabbyPay;
    this.layoutTamaraPay = layoutTamaraPay;
    this.layoutTapPayCard = layoutTapPayCard;
    this.layoutTapPayKnet = layoutTapPayKnet;
    this.layoutUseRewardPoints = layoutUseRewardPoints;
    this.listPayments = listPayments;
    this.llAddCard = llAddCard;
    this.llMainView = llMainView;
    this.llPaymentMethodMainView = llPaymentMethodMainView;
    this.llSelectionMainView = llSelectionMainView;
    this.llTapPay = llTapPay;
    this.progressBar = progressBar;
    this.rbAddCard = rbAddCard;
    this.rbBenefitPay = rbBenefitPay;
    this.rbBenefitPayTap = rbBenefitPayTap;
    this.rbCardOnDelivery = rbCardOnDelivery;
    this.rbCod = rbCod;
    this.rbFree = rbFree;
    this.rbGooglePay = rbGooglePay;
    this.rbKnet = rbKnet;
    this.rbSTCPay = rbSTCPay;
    this.rbTabbyPay = rbTabbyPay;
    this.rbTamaraPay = rbTamaraPay;
    this.rbTapCard = rbTapCard;
    this.rbTapKnet = rbTapKnet;
    this.relativeClick = relativeClick;
    this.relativePriceDetails = relativePriceDetails;
    this.rlDeliveryDateSlot = rlDeliveryDateSlot;
    this.rlDeliverySlot = rlDeliverySlot;
    this.rlSelectDeliverySlot = rlSelectDeliverySlot;
    this.rvCardOnDeliveryImage = rvCardOnDeliveryImage;
    this.rvCartItems = rvCartItems;
    this.spinnerTime = spinnerTime;
    this.stcSubLayout = stcSubLayout;
    this.tamaraWebView = tamaraWebView;
    this.tapPayButton = tapPayButton;
    this.timerLayout = timerLayout;
    this.tvBenefitPayTitle = tvBenefitPayTitle;
    this.tvBenefitPayTitleTap = tvBenefitPayTitleTap;
    this.tvCardOnDeliveryTitle = tvCardOnDeliveryTitle;
    this.tvCodTitle = tvCodTitle;
    this.tvDateSlotPlaceholder = tvDateSlotPlaceholder;
    this.tvDeliveryCommentsTitle = tvDeliveryCommentsTitle;
    this.tvDeliveryDateTitle = tvDeliveryDateTitle;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryTimeIntervalTitle = tvDeliveryTimeIntervalTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvFreeDeliveryText = tvFreeDeliveryText;
    this.tvFreeTitle = tvFreeTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRedeemDiscount = tvRedeemDiscount;
    this.tvRedeemDiscountValue = tvRedeemDiscountValue;
    this.tvRewardDiscount = tvRewardDiscount;
    this.tvRewardDiscountValue = tvRewardDiscountValue;
    this.tvRewardPointDetail = tvRewardPointDetail;
    this.tvSaveCard = tvSaveCard;
    this.tvStcPayDesc = tvStcPayDesc;
    this.tvStcPayTitle = tvStcPayTitle;
    this.tvStoreCreditComment = tvStoreCreditComment;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvSubtotalValuerow = tvSubtotalValuerow;
    this.tvSubtotalrow = tvSubtotalrow;
    this.tvTabbyPayTitle = tvTabbyPayTitle;
    this.tvTamaraPayTitle = tvTamaraPayTitle;
    this.tvTapCardTitle = tvTapCardTitle;
    this.tvTapKnetTitle = tvTapKnetTitle;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.tvTimer = tvTimer;
    this.tvTimerText = tvTimerText;
    this.tvViewAll = tvViewAll;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.tvYouEarn = tvYouEarn;
    this.tvYouEarnValue = tvYouEarnValue;
    this.tvYouSpend = tvYouSpend;
    this.tvYouSpendValue = tvYouSpendValue;
    this.txtUseLabel = txtUseLabel;
    this.txtYourRewardLabel = txtYourRewardLabel;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout. Callers can pass
   * it to setContentView or return it from a fragment's onCreateView without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view that is not attached anywhere yet. It passes a null parent and
   * false, so the result has no parent-derived layout params.
   */
  @NonNull
  public static PaymentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls addView on parent directly.
   */
  @NonNull
  public static PaymentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted.
    // LayoutInflater.inflate returns the parent rather than the new root when it attaches, and
    // bind needs the layout's own root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.payment_list_fragment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view. That view is
    // what bind casts to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here. When attachToParent was true, the inflated tree has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Finds every required view under rootView and returns a fully filled binding. It throws
   * NullPointerException naming the first missing id. rootView is never searched for itself:
   * ViewBindings.findChildViewById looks only at its descendants, so none of the ids below may sit
   * on the root.
   */
  @NonNull
  public static PaymentListFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the resource id
    // of the lookup that failed. The lines after the block use it to build the error message.
    int id;
    // A labelled block is used as a single exit. Any break leaves the block and falls through to
    // the throw, while the only normal way out is the return at the end.
    missingId: {
      // The id is stored before each lookup, which is what lets the error path report the right
      // name. For example, if btCod is missing, id is R.id.bt_cod when the break happens.
      id = R.id.addLayout;
      // Looked up as a plain View because it is the root of an included layout. Its binding class,
      // not a widget type, describes what it holds.
      View addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the remaining
      // lookups run. Anything that LayoutAddPaymentMethodBinding.bind throws therefore surfaces
      // here, ahead of a missing view later in this list.
      LayoutAddPaymentMethodBinding binding_addLayout = LayoutAddPaymentMethodBinding.bind(addLayout);

      // findChildViewById is generic, so the result is cast to ImageView when it is assigned. A
      // view with this id but an unrelated class throws ClassCastException here, not the
      // missing-id exception.
      id = R.id.btBeneFitTap;
      ImageView btBeneFitTap = ViewBindings.findChildViewById(rootView, id);
      if (btBeneFitTap == null) {
        break missingId;
      }

      id = R.id.btCardSdk;
      ImageView btCardSdk = ViewBindings.findChildViewById(rootView, id);
      if (btCardSdk == null) {
        break missingId;
      }

      // Resource ids in the layout do not always match the field names. This one is bt_cod for the
      // field btCod, so renaming in the XML means looking up the id spelled here.
      id = R.id.bt_cod;
      ImageView btCod = ViewBindings.findChildViewById(rootView, id);
      if (btCod == null) {
        break missingId;
      }

      id = R.id.bt_info;
      ImageView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_info_tamara;
      ImageView btInfoTamara = ViewBindings.findChildViewById(rootView, id);
      if (btInfoTamara == null) {
        break missingId;
      }

      id = R.id.btKnetTap;
      ImageView btKnetTap = ViewBindings.findChildViewById(rootView, id);
      if (btKnetTap == null) {
        break missingId;
      }

      id = R.id.bt_stc_pay;
      ImageView btStcPay = ViewBindings.findChildViewById(rootView, id);
      if (btStcPay == null) {
        break missingId;
      }

      id = R.id.bt_tabby_pay;
      ImageView btTabbyPay = ViewBindings.findChildViewById(rootView, id);
      if (btTabbyPay == null) {
        break missingId;
      }

      id = R.id.bt_tamara_pay;
      ImageView btTamaraPay = ViewBindings.findChildViewById(rootView, id);
      if (btTamaraPay == null) {
        break missingId;
      }

      id = R.id.btnSubmitMobileNumber;
      MaterialButton btnSubmitMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitMobileNumber == null) {
        break missingId;
      }

      id = R.id.cs_reward_top_component;
      ConstraintLayout csRewardTopComponent = ViewBindings.findChildViewById(rootView, id);
      if (csRewardTopComponent == null) {
        break missingId;
      }

      id = R.id.edtDeliveryComments;
      EditText edtDeliveryComments = ViewBindings.findChildViewById(rootView, id);
      if (edtDeliveryComments == null) {
        break missingId;
      }

      id = R.id.frameLayoutTamaraInfo;
      FrameLayout frameLayoutTamaraInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTamaraInfo == null) {
        break missingId;
      }

      // The id resource is named include. Its view becomes the root of the LayoutToolbarBinding
      // built just below.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      // The three ButtonDarkBinding includes are looked up separately. Each needs its own id, here
      // include_apply_reward_button, include_button and include_cancel_reward_button, so they do
      // not collide.
      id = R.id.include_apply_reward_button;
      View includeApplyRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (includeApplyRewardButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeApplyRewardButton = ButtonDarkBinding.bind(includeApplyRewardButton);

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.include_cancel_reward_button;
      View includeCancelRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (includeCancelRewardButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeCancelRewardButton = ButtonDarkBinding.bind(includeCancelRewardButton);

      id = R.id.include_reward_point_title;
      View includeRewardPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeRewardPointTitle == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeRewardPointTitle = IncludeFormTextviewBinding.bind(includeRewardPointTitle);

      id = R.id.inputMobileNumber;
      View inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }
      InputFieldNumberBinding binding_inputMobileNumber = InputFieldNumberBinding.bind(inputMobileNumber);

      id = R.id.input_reward_point;
      View inputRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (inputRewardPoint == null) {
        break missingId;
      }
      InputFieldNumberBinding binding_inputRewardPoint = InputFieldNumberBinding.bind(inputRewardPoint);

      // The cast target is AppCompatCheckBox, so a plain CheckBox with id iv_check fails this
      // assignment. iv_your_reward_check below accepts any CheckBox.
      id = R.id.iv_check;
      AppCompatCheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_your_reward_check;
      CheckBox ivYourRewardCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivYourRewardCheck == null) {
        break missingId;
      }

      id = R.id.layoutBenefitPay;
      LinearLayout layoutBenefitPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitPay == null) {
        break missingId;
      }

      id = R.id.layoutBenefitPayTap;
      LinearLayout layoutBenefitPayTap = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitPayTap == null) {
        break missingId;
      }

      id = R.id.layoutCOD;
      LinearLayout layoutCOD = ViewBindings.findChildViewById(rootView, id);
      if (layoutCOD == null) {
        break missingId;
      }

      id = R.id.layoutCardOnDelivery;
      LinearLayout layoutCardOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardOnDelivery == null) {
        break missingId;
      }

      id = R.id.layoutFree;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layoutFreeDelivery;
      LinearLayout layoutFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeDelivery == null) {
        break missingId;
      }

      id = R.id.layoutGooglePay;
      LinearLayout layoutGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutGooglePay == null) {
        break missingId;
      }

      id = R.id.layoutKnet;
      LinearLayout layoutKnet = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnet == null) {
        break missingId;
      }

      id = R.id.layoutPayByCreditCard;
      LinearLayout layoutPayByCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayByCreditCard == null) {
        break missingId;
      }

      id = R.id.layoutSTCPay;
      LinearLayout layoutSTCPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSTCPay == null) {
        break missingId;
      }

      id = R.id.layoutTabbyPay;
      LinearLayout layoutTabbyPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabbyPay == null) {
        break missingId;
      }

      id = R.id.layoutTamaraPay;
      LinearLayout layoutTamaraPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTamaraPay == null) {
        break missingId;
      }

      id = R.id.layoutTapPayCard;
      LinearLayout layoutTapPayCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapPayCard == null) {
        break missingId;
      }

      id = R.id.layoutTapPayKnet;
      LinearLayout layoutTapPayKnet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapPayKnet == null) {
        break missingId;
      }

      id = R.id.layoutUseRewardPoints;
      LinearLayout layoutUseRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseRewardPoints == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Whether it has items does not matter to bind; only
      // the presence and class of the view are checked.
      id = R.id.listPayments;
      RecyclerView listPayments = ViewBindings.findChildViewById(rootView, id);
      if (listPayments == null) {
        break missingId;
      }

      id = R.id.ll_add_card;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.llPaymentMethodMainView;
      LinearLayout llPaymentMethodMainView = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethodMainView == null) {
        break missingId;
      }

      id = R.id.llSelectionMainView;
      LinearLayout llSelectionMainView = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionMainView == null) {
        break missingId;
      }

      id = R.id.ll_tap_pay;
      LinearLayout llTapPay = ViewBindings.findChildViewById(rootView, id);
      if (llTapPay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_add_card;
      RadioButton rbAddCard = ViewBindings.findChildViewById(rootView, id);
      if (rbAddCard == null) {
        break missingId;
      }

      id = R.id.rb_benefit_pay;
      RadioButton rbBenefitPay = ViewBindings.findChildViewById(rootView, id);
      if (rbBenefitPay == null) {
        break missingId;
      }

      id = R.id.rb_benefit_pay_tap;
      RadioButton rbBenefitPayTap = ViewBindings.findChildViewById(rootView, id);
      if (rbBenefitPayTap == null) {
        break missingId;
      }

      id = R.id.rb_card_on_delivery;
      RadioButton rbCardOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbCardOnDelivery == null) {
        break missingId;
      }

      id = R.id.rb_cod;
      RadioButton rbCod = ViewBindings.findChildViewById(rootView, id);
      if (rbCod == null) {
        break missingId;
      }

      id = R.id.rb_free;
      RadioButton rbFree = ViewBindings.findChildViewById(rootView, id);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rbGooglePay;
      RadioButton rbGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rbGooglePay == null) {
        break missingId;
      }

      id = R.id.rb_knet;
      RadioButton rbKnet = ViewBindings.findChildViewById(rootView, id);
      if (rbKnet == null) {
        break missingId;
      }

      id = R.id.rbSTCPay;
      RadioButton rbSTCPay = ViewBindings.findChildViewById(rootView, id);
      if (rbSTCPay == null) {
        break missingId;
      }

      id = R.id.rbTabbyPay;
      RadioButton rbTabbyPay = ViewBindings.findChildViewById(rootView, id);
      if (rbTabbyPay == null) {
        break missingId;
      }

      id = R.id.rbTamaraPay;
      RadioButton rbTamaraPay = ViewBindings.findChildViewById(rootView, id);
      if (rbTamaraPay == null) {
        break missingId;
      }

      id = R.id.rb_tap_card;
      RadioButton rbTapCard = ViewBindings.findChildViewById(rootView, id);
      if (rbTapCard == null) {
        break missingId;
      }

      id = R.id.rb_tap_knet;
      RadioButton rbTapKnet = ViewBindings.findChildViewById(rootView, id);
      if (rbTapKnet == null) {
        break missingId;
      }

      id = R.id.relativeClick;
      RelativeLayout relativeClick = ViewBindings.findChildViewById(rootView, id);
      if (relativeClick == null) {
        break missingId;
      }

      id = R.id.relativePriceDetails;
      LinearLayout relativePriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativePriceDetails == null) {
        break missingId;
      }

      id = R.id.rlDeliveryDateSlot;
      RelativeLayout rlDeliveryDateSlot = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryDateSlot == null) {
        break missingId;
      }

      id = R.id.rlDeliverySlot;
      LinearLayout rlDeliverySlot = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliverySlot == null) {
        break missingId;
      }

      id = R.id.rlSelectDeliverySlot;
      LinearLayout rlSelectDeliverySlot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDeliverySlot == null) {
        break missingId;
      }

      id = R.id.rv_card_on_delivery_image;
      RecyclerView rvCardOnDeliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCardOnDeliveryImage == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.spinnerTime;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.stcSubLayout;
      LinearLayout stcSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stcSubLayout == null) {
        break missingId;
      }

      // Finding the WebView here only checks that it is present and is a WebView. Nothing is
      // loaded into it.
      id = R.id.tamaraWebView;
      WebView tamaraWebView = ViewBindings.findChildViewById(rootView, id);
      if (tamaraWebView == null) {
        break missingId;
      }

      id = R.id.tapPayButton;
      Button tapPayButton = ViewBindings.findChildViewById(rootView, id);
      if (tapPayButton == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tv_benefit_pay_title;
      TextView tvBenefitPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_benefit_pay_title_tap;
      TextView tvBenefitPayTitleTap = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitPayTitleTap == null) {
        break missingId;
      }

      id = R.id.tv_card_on_delivery_title;
      TextView tvCardOnDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOnDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_cod_title;
      TextView tvCodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodTitle == null) {
        break missingId;
      }

      id = R.id.tvDateSlotPlaceholder;
      TextView tvDateSlotPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSlotPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCommentsTitle;
      TextView tvDeliveryCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCommentsTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDateTitle;
      TextView tvDeliveryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDesc;
      TextView tvDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetails;
      TextView tvDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeIntervalTitle;
      TextView tvDeliveryTimeIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeIntervalTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvFreeDeliveryText;
      TextView tvFreeDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryText == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_redeem_discount;
      TextView tvRedeemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDiscount == null) {
        break missingId;
      }

      id = R.id.tv_redeem_discount_value;
      TextView tvRedeemDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_reward_discount;
      TextView tvRewardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_reward_discount_value;
      TextView tvRewardDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_rewardPointDetail;
      TextView tvRewardPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPointDetail == null) {
        break missingId;
      }

      id = R.id.tvSaveCard;
      TextView tvSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCard == null) {
        break missingId;
      }

      id = R.id.tvStcPayDesc;
      TextView tvStcPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStcPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_stc_pay_title;
      TextView tvStcPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStcPayTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreCreditComment;
      TextView tvStoreCreditComment = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCreditComment == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_value;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_valuerow;
      TextView tvSubtotalValuerow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValuerow == null) {
        break missingId;
      }

      id = R.id.tv_subtotalrow;
      TextView tvSubtotalrow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalrow == null) {
        break missingId;
      }

      id = R.id.tv_tabby_pay_title;
      TextView tvTabbyPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabbyPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_tamara_pay_title;
      TextView tvTamaraPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTamaraPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_tap_card_title;
      TextView tvTapCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTapCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_tap_knet_title;
      TextView tvTapKnetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTapKnetTitle == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_value;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerText;
      TextView tvTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerText == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_you_earn;
      TextView tvYouEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvYouEarn == null) {
        break missingId;
      }

      id = R.id.tv_you_earn_value;
      TextView tvYouEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYouEarnValue == null) {
        break missingId;
      }

      id = R.id.tv_you_spend;
      TextView tvYouSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvYouSpend == null) {
        break missingId;
      }

      id = R.id.tv_you_spend_value;
      TextView tvYouSpendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYouSpendValue == null) {
        break missingId;
      }

      id = R.id.txt_use_label;
      TextView txtUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtUseLabel == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every id in this method was found with a
      // compatible class.
      id = R.id.txt_your_reward_label;
      TextView txtYourRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtYourRewardLabel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child lookup has succeeded. A root
      // of another class therefore throws ClassCastException, not the missing-id error. The
      // arguments follow the constructor's parameter order exactly, and nested bindings are passed
      // in place of their raw views.
      return new PaymentListFragmentBinding((ConstraintLayout) rootView, binding_addLayout, btBeneFitTap, btCardSdk, btCod, btInfo, btInfoTamara, btKnetTap, btStcPay, btTabbyPay, btTamaraPay, btnSubmitMobileNumber, csRewardTopComponent, edtDeliveryComments, frameLayoutTamaraInfo, binding_include, binding_includeApplyRewardButton, binding_includeButton, binding_includeCancelRewardButton, binding_includeRewardPointTitle, binding_inputMobileNumber, binding_inputRewardPoint, ivCheck, ivYourRewardCheck, layoutBenefitPay, layoutBenefitPayTap, layoutCOD, layoutCardOnDelivery, layoutFree, layoutFreeDelivery, layoutGooglePay, layoutKnet, layoutPayByCreditCard, layoutSTCPay, layoutTabbyPay, layoutTamaraPay, layoutTapPayCard, layoutTapPayKnet, layoutUseRewardPoints, listPayments, llAddCard, llMainView, llPaymentMethodMainView, llSelectionMainView, llTapPay, progressBar, rbAddCard, rbBenefitPay, rbBenefitPayTap, rbCardOnDelivery, rbCod, rbFree, rbGooglePay, rbKnet, rbSTCPay, rbTabbyPay, rbTamaraPay, rbTapCard, rbTapKnet, relativeClick, relativePriceDetails, rlDeliveryDateSlot, rlDeliverySlot, rlSelectDeliverySlot, rvCardOnDeliveryImage, rvCartItems, spinnerTime, stcSubLayout, tamaraWebView, tapPayButton, timerLayout, tvBenefitPayTitle, tvBenefitPayTitleTap, tvCardOnDeliveryTitle, tvCodTitle, tvDateSlotPlaceholder, tvDeliveryCommentsTitle, tvDeliveryDateTitle, tvDeliveryDesc, tvDeliveryDetails, tvDeliveryPrice, tvDeliveryTimeIntervalTitle, tvDiscount, tvDiscountValue, tvFreeDeliveryText, tvFreeTitle, tvPriceTitle, tvRedeemDiscount, tvRedeemDiscountValue, tvRewardDiscount, tvRewardDiscountValue, tvRewardPointDetail, tvSaveCard, tvStcPayDesc, tvStcPayTitle, tvStoreCreditComment, tvSubtotal, tvSubtotalValue, tvSubtotalValuerow, tvSubtotalrow, tvTabbyPayTitle, tvTamaraPayTitle, tvTapCardTitle, tvTapKnetTitle, tvTax, tvTaxValue, tvTimer, tvTimerText, tvViewAll, tvWeight, tvWeightValue, tvYouEarn, tvYouEarnValue, tvYouSpend, tvYouSpendValue, txtUseLabel, txtYourRewardLabel);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into package:type/entry form, so for bt_cod the name ends in id/bt_cod.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not returning null, so callers never get a binding with empty
    // fields. Only the first missing id is named, even if several are absent, because the search
    // stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
