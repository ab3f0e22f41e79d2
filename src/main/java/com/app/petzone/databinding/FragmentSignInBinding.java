/*
 * Gives typed access to the views of the sign-in layout. Either inflate overload builds the layout
 * and passes its root to bind. bind looks up each required child by id and wraps the three
 * included sub-layouts in their own binding objects. Only after every lookup succeeds does it call
 * the private constructor, so a returned object never holds a null field. A missing child instead
 * ends bind with a NullPointerException that names that id, and getRoot returns the
 * ConstraintLayout root that was bound.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next two hold bindings of included layouts rather than views, so their
   * inner views are reached through these objects.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final InputFieldBinding inputEmailAddress;

  @NonNull
  public final InputPasswordFieldBinding inputPassword;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final LinearLayout llCreateAccount;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvCreateAccountDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup has found its
   * view, which is what makes each field here non-null.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonDarkBinding includeButton, @NonNull InputFieldBinding inputEmailAddress,
      @NonNull InputPasswordFieldBinding inputPassword, @NonNull ImageView ivApp,
      @NonNull AppCompatImageView ivBottom, @NonNull LinearLayout llCreateAccount,
      @NonNull TextView tvCreateAccount, @NonNull TextView tvCreateAccountDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvForgotPassword, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.inputEmailAddress = inputEmailAddress;
    this.inputPassword = inputPassword;
    this.ivApp = ivApp;
    this.ivBottom = ivBottom;
    this.llCreateAccount = llCreateAccount;
    this.tvCreateAccount = tvCreateAccount;
    this.tvCreateAccountDesc = tvCreateAccountDesc;
    this.tvDesc = tvDesc;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the value returned is the layout's
    // root rather than the parent and bind receives the right view; a given parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and the first missing id wins: if tv_skip and tv_title are
    // both absent, only tv_skip is reported, because the break skips every later lookup.
    missingId: {
      id = R.id.include_button;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // sends control past the block to the error path.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, and that binding, not the
      // raw view, is what gets stored.
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.input_email_address;
      View inputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailAddress == null) {
        break missingId;
      }
      InputFieldBinding binding_inputEmailAddress = InputFieldBinding.bind(inputEmailAddress);

      id = R.id.input_password;
      View inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }
      InputPasswordFieldBinding binding_inputPassword = InputPasswordFieldBinding.bind(inputPassword);

      id = R.id.iv_app;
      // The generic result is cast to ImageView at this assignment, so a view of another type with
      // this id throws ClassCastException instead of reaching the missing-id report.
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ll_create_account;
      LinearLayout llCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_create_account;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_create_account_desc;
      TextView tvCreateAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSignInBinding((ConstraintLayout) rootView, binding_includeButton,
          binding_inputEmailAddress, binding_inputPassword, ivApp, ivBottom, llCreateAccount,
          tvCreateAccount, tvCreateAccountDesc, tvDesc, tvForgotPassword, tvSkip, tvTitle);
    }
    // id still holds the last id tried, which is the one not found; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
