/*
 * Inflates the fragment_reset_password layout and binds its toolbar, button, three form-text
 * includes, three password-field includes and two TextViews into one object. bind finds each
 * include's root by its own ID and wraps it in a new binding. So the three
 * IncludeFormTextviewBinding fields, and likewise the three InputPasswordFieldBinding fields, are
 * separate instances over separate subtrees even though each trio shares a type. Lookups run in a
 * fixed order, and the first absent ID stops construction with a NullPointerException.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Nested binding over the included button layout; reach its inner views through this object.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  /**
   * The three fields of this type differ only by the ID used to find them in bind, so exchanging
   * those IDs would silently change which include each field controls.
   */
  @NonNull
  public final IncludeFormTextviewBinding includeConfirmPasswordText;

  @NonNull
  public final IncludeFormTextviewBinding includeNewPasswordText;

  @NonNull
  public final IncludeFormTextviewBinding includeOldPasswordText;

  /**
   * Each password-field binding is built from its own include root, so working with one field
   * never touches the views of the other two.
   */
  @NonNull
  public final InputPasswordFieldBinding inputConfirmPassword;

  @NonNull
  public final InputPasswordFieldBinding inputNewPassword;

  @NonNull
  public final InputPasswordFieldBinding inputOldPassword;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSignupTitle;

  /**
   * Private, so instances come only from bind, which passes only views it actually found.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull ButtonDarkBinding includeButton,
      @NonNull IncludeFormTextviewBinding includeConfirmPasswordText,
      @NonNull IncludeFormTextviewBinding includeNewPasswordText,
      @NonNull IncludeFormTextviewBinding includeOldPasswordText,
      @NonNull InputPasswordFieldBinding inputConfirmPassword,
      @NonNull InputPasswordFieldBinding inputNewPassword,
      @NonNull InputPasswordFieldBinding inputOldPassword, @NonNull TextView tvDesc,
      @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.include = include;
    this.includeButton = includeButton;
    this.includeConfirmPasswordText = includeConfirmPasswordText;
    this.includeNewPasswordText = includeNewPasswordText;
    this.includeOldPasswordText = includeOldPasswordText;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.tvDesc = tvDesc;
    this.tvSignupTitle = tvSignupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent-derived layout params; the caller adds getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView below does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control skips the constructor and reaches the shared throw with id still
    // holding the ID whose lookup returned null.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.include_confirm_password_text;
      View includeConfirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (includeConfirmPasswordText == null) {
        break missingId;
      }
      // Each include is bound as soon as its root is found, so an exception from a nested bind
      // propagates before any later lookup runs.
      IncludeFormTextviewBinding binding_includeConfirmPasswordText = IncludeFormTextviewBinding.bind(includeConfirmPasswordText);

      id = R.id.include_new_password_text;
      View includeNewPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (includeNewPasswordText == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeNewPasswordText = IncludeFormTextviewBinding.bind(includeNewPasswordText);

      id = R.id.include_old_password_text;
      View includeOldPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (includeOldPasswordText == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeOldPasswordText = IncludeFormTextviewBinding.bind(includeOldPasswordText);

      id = R.id.input_confirm_password;
      View inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }
      InputPasswordFieldBinding binding_inputConfirmPassword = InputPasswordFieldBinding.bind(inputConfirmPassword);

      id = R.id.input_new_password;
      View inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }
      InputPasswordFieldBinding binding_inputNewPassword = InputPasswordFieldBinding.bind(inputNewPassword);

      id = R.id.input_old_password;
      View inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }
      InputPasswordFieldBinding binding_inputOldPassword = InputPasswordFieldBinding.bind(inputOldPassword);

      // The plain TextViews are checked last, so a missing tv_desc is reported only when all eight
      // includes were found first.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, because the same-typed bindings
      // could be swapped without a compile error.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, binding_include,
          binding_includeButton, binding_includeConfirmPasswordText, binding_includeNewPasswordText,
          binding_includeOldPasswordText, binding_inputConfirmPassword, binding_inputNewPassword,
          binding_inputOldPassword, tvDesc, tvSignupTitle);
    }
    // Converts the failed numeric ID into its resource name, so the message identifies the missing
    // view in terms of the layout's IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
