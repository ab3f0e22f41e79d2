/*
 * Gives a fragment typed, non-null handles to the fragment_update_profile layout. These cover
 * email, first name and last name EditTexts, the TextViews tv_email, tv_FirstName, tv_last_name,
 * tv_phone and tv_submit, a cv_personal_info container, and three includes. The includes are bound
 * as ButtonDarkBinding, InputMobileNoFieldBinding and LayoutToolbarBinding. inflate produces the
 * view tree, and bind resolves each id in turn. bind constructs the object only when none is
 * missing; otherwise it throws with the first absent id's name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvPersonalInfo;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ButtonDarkBinding includeButtonSubmit;

  /**
   * Holds the InputMobileNoFieldBinding built over the input_mobile view rather than the view
   * itself.
   */
  @NonNull
  public final InputMobileNoFieldBinding inputMobile;

  /**
   * Found under the id toolbar, not include as in the terms and web view bindings, so the layout
   * must use that id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order matches the argument list at the end of bind. The three EditText and five
   * TextView parameters share types, so a reorder on one side alone would still compile yet swap
   * views.
   */
  private FragmentUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvPersonalInfo, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull ButtonDarkBinding includeButtonSubmit, @NonNull InputMobileNoFieldBinding inputMobile,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmail,
      @NonNull TextView tvFirstName, @NonNull TextView tvLastName, @NonNull TextView tvPhone,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cvPersonalInfo = cvPersonalInfo;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.includeButtonSubmit = includeButtonSubmit;
    this.inputMobile = inputMobile;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the root itself for bind; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks start here and stop at the first failure, so only one missing id is reported per
      // call.
      id = R.id.cv_personal_info;
      ConstraintLayout cvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.include_button_submit;
      View includeButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonSubmit == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButtonSubmit = ButtonDarkBinding.bind(includeButtonSubmit);

      id = R.id.input_mobile;
      View inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }
      InputMobileNoFieldBinding binding_inputMobile = InputMobileNoFieldBinding.bind(inputMobile);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The id name tv_FirstName is case-sensitive and must match the layout exactly, unlike the
      // lower-case style of its neighbours.
      id = R.id.tv_FirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed; the cast throws ClassCastException unless
      // the top view is a ConstraintLayout.
      return new FragmentUpdateProfileBinding((ConstraintLayout) rootView, cvPersonalInfo, etEmail,
          etFirstName, etLastName, binding_includeButtonSubmit, binding_inputMobile, binding_toolbar,
          tvEmail, tvFirstName, tvLastName, tvPhone, tvSubmit);
    }
    // Example: a layout lacking only tv_phone leaves id at R.id.tv_phone, so the exception message
    // ends with a name like package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
