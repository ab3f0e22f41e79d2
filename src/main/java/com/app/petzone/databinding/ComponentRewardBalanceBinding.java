/*
 * Binds the reward-balance layout to one object of typed references. Both inflate forms build the
 * view tree from R.layout.component_reward_balance and pass its root to bind; a caller that
 * already has an inflated view calls bind directly, so the child lookups always run in one place.
 * bind finds each required child by ID, and it wraps each included sub-layout in that layout's own
 * binding, so the include's children are reached through nested fields. If any child is absent,
 * construction stops with a NullPointerException that names the ID. The root must be a
 * RelativeLayout or the final cast fails.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentRewardBalanceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout csRewardTopComponent;

  /**
   * This field holds a nested binding rather than a View, so the include's children are read as
   * includeApplyRewardButton.someField.
   */
  @NonNull
  public final ButtonDarkBinding includeApplyRewardButton;

  @NonNull
  public final ButtonLightBinding includeCancelRewardButton;

  @NonNull
  public final IncludeFormTextviewBinding includeRewardPointSubTitle;

  @NonNull
  public final IncludeFormTextviewBinding includeRewardPointTitle;

  @NonNull
  public final InputFieldNumberBinding inputRewardPoint;

  @NonNull
  public final AppCompatCheckBox ivCheck;

  @NonNull
  public final AppCompatCheckBox ivYourRewardCheck;

  @NonNull
  public final ConstraintLayout lnYourRewardPoint;

  @NonNull
  public final TextView txtUseLabel;

  @NonNull
  public final TextView txtYourRewardLabel;

  /**
   * This is typed as a plain View because bind only checks that it exists and never needs a
   * subclass.
   */
  @NonNull
  public final View viewWalletDivider;

  /**
   * The constructor is private, so bind is the only way to get an instance, and that happens only
   * after every lookup has succeeded.
   */
  private ComponentRewardBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout csRewardTopComponent,
      @NonNull ButtonDarkBinding includeApplyRewardButton,
      @NonNull ButtonLightBinding includeCancelRewardButton,
      @NonNull IncludeFormTextviewBinding includeRewardPointSubTitle,
      @NonNull IncludeFormTextviewBinding includeRewardPointTitle,
      @NonNull InputFieldNumberBinding inputRewardPoint, @NonNull AppCompatCheckBox ivCheck,
      @NonNull AppCompatCheckBox ivYourRewardCheck, @NonNull ConstraintLayout lnYourRewardPoint,
      @NonNull TextView txtUseLabel, @NonNull TextView txtYourRewardLabel,
      @NonNull View viewWalletDivider) {
    this.rootView = rootView;
    this.csRewardTopComponent = csRewardTopComponent;
    this.includeApplyRewardButton = includeApplyRewardButton;
    this.includeCancelRewardButton = includeCancelRewardButton;
    this.includeRewardPointSubTitle = includeRewardPointSubTitle;
    this.includeRewardPointTitle = includeRewardPointTitle;
    this.inputRewardPoint = inputRewardPoint;
    this.ivCheck = ivCheck;
    this.ivYourRewardCheck = ivYourRewardCheck;
    this.lnYourRewardPoint = lnYourRewardPoint;
    this.txtUseLabel = txtUseLabel;
    this.txtYourRewardLabel = txtYourRewardLabel;
    this.viewWalletDivider = viewWalletDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRewardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes from the XML; use the
    // three-argument form when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRewardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater can still build LayoutParams that suit
    // parent, and attaching is done by addView below; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.component_reward_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRewardBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the ID that failed.
    // The checks run top to bottom and stop at the first missing view, so later IDs are not
    // checked.
    missingId: {
      id = R.id.cs_reward_top_component;
      ConstraintLayout csRewardTopComponent = ViewBindings.findChildViewById(rootView, id);
      if (csRewardTopComponent == null) {
        break missingId;
      }

      id = R.id.include_apply_reward_button;
      View includeApplyRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (includeApplyRewardButton == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing child inside the included button layout throws
      // from there before any later ID here is checked.
      ButtonDarkBinding binding_includeApplyRewardButton = ButtonDarkBinding.bind(includeApplyRewardButton);

      id = R.id.include_cancel_reward_button;
      View includeCancelRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (includeCancelRewardButton == null) {
        break missingId;
      }
      ButtonLightBinding binding_includeCancelRewardButton = ButtonLightBinding.bind(includeCancelRewardButton);

      id = R.id.include_reward_point_sub_title;
      View includeRewardPointSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeRewardPointSubTitle == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeRewardPointSubTitle = IncludeFormTextviewBinding.bind(includeRewardPointSubTitle);

      id = R.id.include_reward_point_title;
      View includeRewardPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeRewardPointTitle == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeRewardPointTitle = IncludeFormTextviewBinding.bind(includeRewardPointTitle);

      id = R.id.input_reward_point;
      View inputRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (inputRewardPoint == null) {
        break missingId;
      }
      InputFieldNumberBinding binding_inputRewardPoint = InputFieldNumberBinding.bind(inputRewardPoint);

      id = R.id.iv_check;
      AppCompatCheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_your_reward_check;
      AppCompatCheckBox ivYourRewardCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivYourRewardCheck == null) {
        break missingId;
      }

      id = R.id.ln_your_reward_point;
      ConstraintLayout lnYourRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (lnYourRewardPoint == null) {
        break missingId;
      }

      id = R.id.txt_use_label;
      TextView txtUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtUseLabel == null) {
        break missingId;
      }

      id = R.id.txt_your_reward_label;
      TextView txtYourRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtYourRewardLabel == null) {
        break missingId;
      }

      id = R.id.view_wallet_divider;
      View viewWalletDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is changed to anything other than
      // a RelativeLayout.
      return new ComponentRewardBalanceBinding((RelativeLayout) rootView, csRewardTopComponent,
          binding_includeApplyRewardButton, binding_includeCancelRewardButton,
          binding_includeRewardPointSubTitle, binding_includeRewardPointTitle,
          binding_inputRewardPoint, ivCheck, ivYourRewardCheck, lnYourRewardPoint, txtUseLabel,
          txtYourRewardLabel, viewWalletDivider);
    }
    // getResourceName returns the package:type/entry form. If iv_check is missing, for example,
    // the message reads "Missing required view with ID: com.app.petzone:id/iv_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
