/*
 * Binds the fragment_forget_password layout. Two children are included sub-layouts, a button and
 * an input field, and are wrapped in their own bindings. The other four are plain views: a back
 * image, a RelativeLayout, a divider and a title text. inflate builds the tree and hands it to
 * bind, which needs all six IDs and throws naming the first one it cannot find.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included button layout. The button's own views are reached through this object.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  /**
   * Binding of the included input field, which is found under input_email_address.
   */
  @NonNull
  public final InputFieldBinding inputEmailAddress;

  /**
   * The back image, the RelativeLayout and the divider are separate plain fields here rather than
   * a single included toolbar binding, so each one is bound and checked on its own.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Kept as a plain View because nothing narrower is declared for the divider; no cast happens in
   * bind.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvFrgtPswrdTitle;

  /**
   * Stores the six views already checked by bind. The constructor is private, so bind is the only
   * way to get an instance.
   */
  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonDarkBinding includeButton, @NonNull InputFieldBinding inputEmailAddress,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull View toolbarDivider, @NonNull TextView tvFrgtPswrdTitle) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.inputEmailAddress = inputEmailAddress;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvFrgtPswrdTitle = tvFrgtPswrdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it; attaching,
    // when asked, is done by addView on the next line.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID that failed.
    missingId: {
      // Each lookup sets id first so that the error message matches the view being searched for.
      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.input_email_address;
      View inputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailAddress == null) {
        break missingId;
      }
      InputFieldBinding binding_inputEmailAddress = InputFieldBinding.bind(inputEmailAddress);

      // From this lookup on, the views are stored directly, with the target type supplied by the
      // generic lookup.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The title text is the last required ID, so a match here means every lookup has passed.
      id = R.id.tv_frgt_pswrd_title;
      TextView tvFrgtPswrdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrgtPswrdTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-ID error.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, binding_includeButton,
          binding_inputEmailAddress, ivBack, rlToolbar, toolbarDivider, tvFrgtPswrdTitle);
    }
    // Converts id to a name of the form package:id/name, for example ending in id/iv_back when the
    // back image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
