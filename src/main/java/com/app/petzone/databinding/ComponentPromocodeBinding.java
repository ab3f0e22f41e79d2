/*
 * Gives typed access to the views of the component_promocode layout, whose root is a LinearLayout
 * holding an input field, a tick image and two text views. Both inflate overloads end in bind,
 * which looks up each child by id. bind either builds the holder or throws, naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a holder exists
 * only when all four views were found.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivRightTick;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvInvalidCode;

  private ComponentPromocodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivRightTick, @NonNull TextView tvApply, @NonNull TextView tvInvalidCode) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivRightTick = ivRightTick;
    this.tvApply = tvApply;
    this.tvInvalidCode = tvInvalidCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false: parent only supplies layout parameters, and attaching
    // happens in the addView call below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.component_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPromocodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // that view; lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_rightTick;
      ImageView ivRightTick = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTick == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_invalid_code;
      TextView tvInvalidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ComponentPromocodeBinding((LinearLayout) rootView, etInput, ivRightTick, tvApply, tvInvalidCode);
    }
    // Reached only through a break; for example, a layout lacking both tv_apply and
    // tv_invalid_code reports tv_apply's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
