/*
 * Binds the fragment_order_confirmation layout, whose top view is a RelativeLayout, to twelve
 * typed fields. inflate creates the tree and passes its root to bind. bind checks twelve IDs one
 * after another: two included layouts are wrapped in their own binding classes, and the rest are
 * kept as plain views. The first ID that cannot be found ends the method with an exception naming
 * it, so getRoot and every field are set together or not at all.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * A MaterialButton stored directly, unlike the other include-named fields, which hold binding
   * objects; bind looks it up as a plain button and wraps nothing.
   */
  @NonNull
  public final MaterialButton includeButtonShopping;

  /**
   * Binding made by ButtonDarkBinding.bind from the view under R.id.include_button_tract_order;
   * the button's inner views are reached through it.
   */
  @NonNull
  public final ButtonDarkBinding includeButtonTractOrder;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final TextView tvEstimateTimeDescription;

  @NonNull
  public final TextView tvEstimateTimeTitle;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvRedeemly;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under this ID must be an
   * AppCompatTextView or binding fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentOrderConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull MaterialButton includeButtonShopping,
      @NonNull ButtonDarkBinding includeButtonTractOrder, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlDetails, @NonNull TextView tvEstimateTimeDescription,
      @NonNull TextView tvEstimateTimeTitle, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvRedeemly,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.include = include;
    this.includeButtonShopping = includeButtonShopping;
    this.includeButtonTractOrder = includeButtonTractOrder;
    this.ivImg = ivImg;
    this.rlDetails = rlDetails;
    this.tvEstimateTimeDescription = tvEstimateTimeDescription;
    this.tvEstimateTimeTitle = tvEstimateTimeTitle;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvRedeemly = tvRedeemly;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built without attaching, and parent only lends its layout params; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups follow a fixed order: toolbar, shopping button, track button, image, details block,
    // then the text views. A layout missing both iv_img and tv_title reports iv_img, because the
    // break happens at the first null and id still holds that value.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      // Found as a MaterialButton and kept as is; no nested binding is built for this ID.
      id = R.id.include_button_shopping;
      MaterialButton includeButtonShopping = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonShopping == null) {
        break missingId;
      }

      id = R.id.include_button_tract_order;
      View includeButtonTractOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonTractOrder == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButtonTractOrder = ButtonDarkBinding.bind(includeButtonTractOrder);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_details;
      // rlDetails is a RelativeLayout found by ID like the rest, separate from the RelativeLayout
      // that is the root.
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time_description;
      TextView tvEstimateTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time_title;
      TextView tvEstimateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      // This resource ID is camel-cased unlike its neighbours, so the reported name on failure is
      // tvRedeemly.
      id = R.id.tvRedeemly;
      TextView tvRedeemly = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemly == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast to RelativeLayout throws
      // ClassCastException if the layout's top view is another type.
      return new FragmentOrderConfirmationBinding((RelativeLayout) rootView, binding_include,
          includeButtonShopping, binding_includeButtonTractOrder, ivImg, rlDetails,
          tvEstimateTimeDescription, tvEstimateTimeTitle, tvOrderId, tvOrderIdTitle, tvRedeemly,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
