/*
 * Holds typed references to the views of the input_field2 layout: two card views and two edit
 * texts under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up
 * each child by id in a fixed order and either returns a binding with all four or throws naming
 * the first id not found.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class InputField2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final MaterialCardView cvInput2;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInput2;

  private InputField2Binding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvInput, @NonNull MaterialCardView cvInput2, @NonNull EditText etInput, @NonNull EditText etInput2) {
    this.rootView = rootView;
    this.cvInput = cvInput;
    this.cvInput2 = cvInput2;
    this.etInput = etInput;
    this.etInput2 = etInput2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputField2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputField2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_field2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputField2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched, so breaking out of this block leaves the missing one
    // for the message below. For example, if cv_input2 is absent, the cv_input check passes, id
    // becomes R.id.cv_input2, and the exception names that resource.
    missingId: {
      id = R.id.cv_input;
      MaterialCardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.cv_input2;
      MaterialCardView cvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInput2 == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input2;
      EditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new InputField2Binding((LinearLayout) rootView, cvInput, cvInput2, etInput, etInput2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
