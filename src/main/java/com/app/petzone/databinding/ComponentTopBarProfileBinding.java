/*
 * Binds the component_top_bar_profile layout, a LinearLayout root with two MaterialButtons and
 * three text views. inflate produces the view tree and always ends in bind. bind checks the five
 * ids one by one and builds a holder only when all of them resolve. The first absent id is
 * reported by its resource name in a NullPointerException. All view fields are final, so a holder
 * never has any of them unset.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentTopBarProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under btn_call_us must be a MaterialButton, because the lookup result is cast to this
   * type on assignment.
   */
  @NonNull
  public final MaterialButton btnCallUs;

  @NonNull
  public final MaterialButton btnMsgUs;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvName;

  private ComponentTopBarProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCallUs, @NonNull MaterialButton btnMsgUs, @NonNull TextView tvHelp, @NonNull TextView tvHi, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCallUs = btnCallUs;
    this.btnMsgUs = btnMsgUs;
    this.tvHelp = tvHelp;
    this.tvHi = tvHi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTopBarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTopBarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters, and the optional addView
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.component_top_bar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTopBarProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break reports the first missing view
    // in field order; if tv_hi and tv_name are both missing, tv_hi is named.
    missingId: {
      id = R.id.btn_call_us;
      MaterialButton btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btn_msg_us;
      MaterialButton btnMsgUs = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgUs == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is any other type.
      return new ComponentTopBarProfileBinding((LinearLayout) rootView, btnCallUs, btnMsgUs, tvHelp, tvHi, tvName);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
