/*
 * Gives typed access to the shipping_delivery_row layout, whose root is a RelativeLayout. Unlike
 * the other rows, the root is not exposed as a public field. Among its fields is a nested
 * DropdownViewBinding for an included layout, built while bind walks the tree. The inflate
 * overloads inflate the layout, optionally attach it, and call bind. bind searches ten ids in a
 * fixed order and binds the include as soon as its root is found. The root is cast only when the
 * holder is built, so a root of the wrong type passes every lookup and fails at the very end.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class ShippingDeliveryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvDeliveryInfo;

  @NonNull
  public final EditText etDeliveryInfo;

  /**
   * A nested binding rather than a view, built by passing the include's root view to
   * DropdownViewBinding.bind.
   */
  @NonNull
  public final DropdownViewBinding includeDropdown;

  @NonNull
  public final AppCompatImageView ivSelection;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView tvDeliveryInfo;

  @NonNull
  public final AppCompatTextView tvDeliveryInfoTitle;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  /**
   * Kept as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view3;

  private ShippingDeliveryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvDeliveryInfo, @NonNull EditText etDeliveryInfo,
      @NonNull DropdownViewBinding includeDropdown, @NonNull AppCompatImageView ivSelection,
      @NonNull ConstraintLayout layoutMain, @NonNull AppCompatTextView tvDeliveryInfo,
      @NonNull AppCompatTextView tvDeliveryInfoTitle, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvSelectTime,
      @NonNull View view3) {
    this.rootView = rootView;
    this.cvDeliveryInfo = cvDeliveryInfo;
    this.etDeliveryInfo = etDeliveryInfo;
    this.includeDropdown = includeDropdown;
    this.ivSelection = ivSelection;
    this.layoutMain = layoutMain;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryInfoTitle = tvDeliveryInfoTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSelectTime = tvSelectTime;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingDeliveryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingDeliveryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the RelativeLayout root is returned. It is added to the
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shipping_delivery_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingDeliveryRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // There is no early root cast here, unlike the ConstraintLayout rows, so the root's type is
      // not checked until construction.
      id = R.id.cv_delivery_info;
      MaterialCardView cvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.et_delivery_info;
      EditText etDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.include_dropdown;
      // Found as a plain View because the include's root type is not fixed by this class; typing
      // happens in the nested bind call.
      View includeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (includeDropdown == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If a later view such as tv_right is missing, this
      // nested binding is built and then discarded when the NullPointerException is thrown. Any
      // exception from the nested bind propagates out of this method unchanged.
      DropdownViewBinding binding_includeDropdown = DropdownViewBinding.bind(includeDropdown);

      id = R.id.iv_selection;
      AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      // Looked up as a child by id, so layoutMain is a container under the root and not the root
      // itself.
      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info;
      AppCompatTextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info_title;
      AppCompatTextView tvDeliveryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The only place the root is cast. A root that is not a RelativeLayout reaches here after
      // all ten lookups succeed and then throws ClassCastException.
      return new ShippingDeliveryRowBinding((RelativeLayout) rootView, cvDeliveryInfo, etDeliveryInfo,
          binding_includeDropdown, ivSelection, layoutMain, tvDeliveryInfo, tvDeliveryInfoTitle,
          tvLeft, tvRight, tvSelectTime, view3);
    }
    // Names only the first missing id in lookup order. For example, a row missing both
    // et_delivery_info and tv_left reports et_delivery_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
