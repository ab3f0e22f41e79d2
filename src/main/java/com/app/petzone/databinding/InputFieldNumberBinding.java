/*
 * Binds the numeric input field layout: a ConstraintLayout root holding a card, an EditText and an
 * icon. The inflate overloads create the root and hand it to bind, which checks cv_input, et_input
 * and iv_input in that order. The first id not found ends the checks and is reported by resource
 * name in a NullPointerException.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class InputFieldNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivInput;

  private InputFieldNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvInput, @NonNull EditText etInput, @NonNull ImageView ivInput) {
    this.rootView = rootView;
    this.cvInput = cvInput;
    this.etInput = etInput;
    this.ivInput = ivInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachment follows only when requested,
    // and then the parent must not be null.
    View root = inflater.inflate(R.layout.input_field_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cv_input;
      // Found among the root's children; a view carrying the id only on the root itself would not
      // be found.
      MaterialCardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new InputFieldNumberBinding((ConstraintLayout) rootView, cvInput, etInput, ivInput);
    }
    // Reached only through a break; e.g. if cv_input and et_input exist but iv_input does not, the
    // name of R.id.iv_input is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
