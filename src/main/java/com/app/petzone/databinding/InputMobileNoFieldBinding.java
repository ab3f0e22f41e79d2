/*
 * Gives typed access to the input_mobile_no_field layout: a LinearLayout root containing a
 * ConstraintLayout, an edit text, a LinearLayout for the country code and a TextView. inflate
 * builds the tree and passes it to bind. bind finds each view by id in order and returns a binding
 * holding all four, or throws naming the first absent id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class InputMobileNoFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final TextView tvSelect;

  private InputMobileNoFieldBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInput, @NonNull EditText etInput, @NonNull LinearLayout llCountryCode, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etInput = etInput;
    this.llCountryCode = llCountryCode;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputMobileNoFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMobileNoFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only contributes layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.input_mobile_no_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMobileNoFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so only one id is reported even if several are absent. For
    // example, with both ll_country_code and tv_select missing, the message names ll_country_code.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_country_code;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; the four children are already
      // typed by findChildViewById.
      return new InputMobileNoFieldBinding((LinearLayout) rootView, clInput, etInput, llCountryCode, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
