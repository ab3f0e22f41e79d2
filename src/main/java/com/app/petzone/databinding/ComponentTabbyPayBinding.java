/*
 * Binds the component_tabby_pay layout, a LinearLayout root holding two image views, a radio
 * button, a RelativeLayout and a title text view. inflate builds the tree and passes it to bind.
 * bind resolves the five ids in the order the fields are declared. Only when every one is present
 * does it call the private constructor. Otherwise it throws a NullPointerException whose message
 * carries the first missing id's resource name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ComponentTabbyPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the bt prefix this is an ImageView; the view found under bt_info must be an ImageView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btInfo;

  @NonNull
  public final ImageView btTabbyPay;

  @NonNull
  public final RadioButton rbGooglePay;

  /**
   * Held as a RelativeLayout, so the layout must declare relativeMain as that type; its children
   * are reached through this view, not through fields here.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView tvGooglePayTitle;

  private ComponentTabbyPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView btInfo, @NonNull ImageView btTabbyPay, @NonNull RadioButton rbGooglePay, @NonNull RelativeLayout relativeMain, @NonNull TextView tvGooglePayTitle) {
    this.rootView = rootView;
    this.btInfo = btInfo;
    this.btTabbyPay = btTabbyPay;
    this.rbGooglePay = rbGooglePay;
    this.relativeMain = relativeMain;
    this.tvGooglePayTitle = tvGooglePayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabbyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabbyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, parent.addView attaches the
    // root, so a null parent fails at that call.
    View root = inflater.inflate(R.layout.component_tabby_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabbyPayBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves id naming the missing view, for
    // example rbGooglePay when both image views exist but the radio button does not.
    missingId: {
      id = R.id.bt_info;
      ImageView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_tabby_pay;
      ImageView btTabbyPay = ViewBindings.findChildViewById(rootView, id);
      if (btTabbyPay == null) {
        break missingId;
      }

      id = R.id.rbGooglePay;
      RadioButton rbGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rbGooglePay == null) {
        break missingId;
      }

      id = R.id.relativeMain;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.tv_google_pay_title;
      TextView tvGooglePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePayTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the arguments follow the constructor's
      // parameter order.
      return new ComponentTabbyPayBinding((LinearLayout) rootView, btInfo, btTabbyPay, rbGooglePay, relativeMain, tvGooglePayTitle);
    }
    // Reached only after a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
