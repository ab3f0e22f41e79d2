/*
 * Wraps the dialog_guest_account_checkout layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each required child once, in a fixed order, and either returns a fully populated
 * binding or throws naming the first id it could not find. Two of the fields are nested bindings
 * for included layouts, each built by its own bind method on the included root.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class DialogGuestAccountCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final InputFieldBinding inputEmailAddress;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvGuestAccount;

  private DialogGuestAccountCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonDarkBinding includeButton, @NonNull InputFieldBinding inputEmailAddress,
      @NonNull TextView tvAlreadyHaveAccount, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvGuestAccount) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.inputEmailAddress = inputEmailAddress;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGuestAccount = tvGuestAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestAccountCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestAccountCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the explicit addView below does the
    // attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guest_account_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestAccountCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the view that was not found;
    // lookups run in field order and the first missing one wins.
    missingId: {
      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // The included root is bound by its own binding class, which runs its own required-view
      // checks.
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.input_email_address;
      View inputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailAddress == null) {
        break missingId;
      }
      InputFieldBinding binding_inputEmailAddress = InputFieldBinding.bind(inputEmailAddress);

      id = R.id.tv_already_have_account;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_guest_account;
      TextView tvGuestAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestAccount == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and only runs once every child lookup has
      // succeeded.
      return new DialogGuestAccountCheckoutBinding((ConstraintLayout) rootView,
          binding_includeButton, binding_inputEmailAddress, tvAlreadyHaveAccount, tvEmailTitle,
          tvGuestAccount);
    }
    // getResourceName gives package:type/entry form, so a missing tv_email_title reports "Missing
    // required view with ID: com.app.petzone:id/tv_email_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
