/*
 * Gives typed access to the views of the sign-up form layout, whose root is a ScrollView. inflate
 * builds the layout and hands the root to bind. bind checks twenty-two children in a fixed order,
 * turning the three included sub-layouts into their own binding objects. Once all are found, bind
 * passes them to the private constructor, so every field of a returned object is non-null. The
 * first child that cannot be found stops bind with a NullPointerException that names its id.
 * Callers read the form through the EditText fields and the included bindings.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the binding of the included button layout, not a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ButtonDarkBinding btnCreateAccount;

  @NonNull
  public final CardView cvEmailAddress;

  @NonNull
  public final CardView cvFirstName;

  @NonNull
  public final CardView cvLastName;

  /**
   * Unlike the three CardView fields above, cvMobile holds the binding of an included layout, not
   * a CardView.
   */
  @NonNull
  public final InputMobileNoFieldBinding cvMobile;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * Same binding type and id as the password field of the sign-in layout, so the two screens reach
   * their password views the same way.
   */
  @NonNull
  public final InputPasswordFieldBinding inputPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCreateAccount;

  /**
   * svForm is a NestedScrollView found under the ScrollView root, so it is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final NestedScrollView svForm;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvCreateAccountDesc;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Private so that bind is the only caller, and bind reaches it only after all twenty-two lookups
   * succeeded.
   */
  private FragmentSignUpBinding(@NonNull ScrollView rootView,
      @NonNull ButtonDarkBinding btnCreateAccount, @NonNull CardView cvEmailAddress,
      @NonNull CardView cvFirstName, @NonNull CardView cvLastName,
      @NonNull InputMobileNoFieldBinding cvMobile, @NonNull EditText etEmailAddress,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull InputPasswordFieldBinding inputPassword, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llCreateAccount, @NonNull NestedScrollView svForm,
      @NonNull TextView tvCreateAccount, @NonNull TextView tvCreateAccountDesc,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
      @NonNull TextView tvMobile, @NonNull TextView tvPassword, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.cvEmailAddress = cvEmailAddress;
    this.cvFirstName = cvFirstName;
    this.cvLastName = cvLastName;
    this.cvMobile = cvMobile;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.inputPassword = inputPassword;
    this.ivLogo = ivLogo;
    this.llCreateAccount = llCreateAccount;
    this.svForm = svForm;
    this.tvCreateAccount = tvCreateAccount;
    this.tvCreateAccountDesc = tvCreateAccountDesc;
    this.tvEmailAddress = tvEmailAddress;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMobile = tvMobile;
    this.tvPassword = tvPassword;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first id missing in this order is the only one reported: if both cv_mobile and tv_mobile
    // are absent, the message names cv_mobile, since the break skips every later lookup.
    missingId: {
      id = R.id.btn_create_account;
      // Looked up as a plain View because it is passed to ButtonDarkBinding.bind rather than
      // stored as is.
      View btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }
      ButtonDarkBinding binding_btnCreateAccount = ButtonDarkBinding.bind(btnCreateAccount);

      id = R.id.cv_email_address;
      // The generic lookup is cast to CardView at this assignment, so a view of another type under
      // this id throws ClassCastException instead of reaching the missing-id report.
      CardView cvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvEmailAddress == null) {
        break missingId;
      }

      id = R.id.cv_first_name;
      CardView cvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstName == null) {
        break missingId;
      }

      id = R.id.cv_last_name;
      CardView cvLastName = ViewBindings.findChildViewById(rootView, id);
      if (cvLastName == null) {
        break missingId;
      }

      id = R.id.cv_mobile;
      // cv_mobile is fetched as a plain View and wrapped by InputMobileNoFieldBinding below,
      // unlike the other cv_ ids, which are stored as CardViews.
      View cvMobile = ViewBindings.findChildViewById(rootView, id);
      if (cvMobile == null) {
        break missingId;
      }
      InputMobileNoFieldBinding binding_cvMobile = InputMobileNoFieldBinding.bind(cvMobile);

      id = R.id.et_email_address;
      // Each EditText lookup is cast at assignment; a non-EditText view with this id throws
      // ClassCastException here.
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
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

      id = R.id.input_password;
      View inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }
      InputPasswordFieldBinding binding_inputPassword = InputPasswordFieldBinding.bind(inputPassword);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_create_account;
      LinearLayout llCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAccount == null) {
        break missingId;
      }

      id = R.id.sv_form;
      // Looked up like any other child of rootView, even though it is itself a scrolling container
      // inside the root.
      NestedScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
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

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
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

      id = R.id.tv_title_detail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // Requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException on this cast.
      return new FragmentSignUpBinding((ScrollView) rootView, binding_btnCreateAccount,
          cvEmailAddress, cvFirstName, cvLastName, binding_cvMobile, etEmailAddress, etFirstName,
          etLastName, binding_inputPassword, ivLogo, llCreateAccount, svForm, tvCreateAccount,
          tvCreateAccountDesc, tvEmailAddress, tvFirstName, tvLastName, tvMobile, tvPassword,
          tvSkip, tvTitle, tvTitleDetail);
    }
    // id holds the id whose lookup just failed; getResourceName gives its package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
