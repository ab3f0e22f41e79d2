/*
 * Maps the dialog_request_login layout to typed fields: cancel and sign-in buttons, two images,
 * three text views and a plain View named view2. bind looks up all eight children in a fixed
 * order, then casts the root to ConstraintLayout and constructs the binding. A missing child stops
 * the chain and becomes a NullPointerException carrying that id's resource name. The inflate
 * overloads only create the view tree and hand it to bind.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRequestLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSignin;

  @NonNull
  public final ImageView imageView123;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed as plain View, so bind accepts any view class under the view2 id.
   */
  @NonNull
  public final View view2;

  private DialogRequestLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSignin,
      @NonNull ImageView imageView123, @NonNull ImageView imageView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvMsg, @NonNull View view2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSignin = btnSignin;
    this.imageView123 = imageView123;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvMsg = tvMsg;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root, and
    // addView below then attaches it exactly once. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_request_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_cancel to view2, and id is updated before each search, so only the
    // first missing view is reported even when several are absent.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      MaterialButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.imageView123;
      ImageView imageView123 = ViewBindings.findChildViewById(rootView, id);
      if (imageView123 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; by this point all eight children have been found.
      return new DialogRequestLoginBinding((ConstraintLayout) rootView, btnCancel, btnSignin,
          imageView123, imageView2, textView3, textView4, tvMsg, view2);
    }
    // If btn_signin is absent, id is R.id.btn_signin and the message reads "Missing required view
    // with ID: com.app.petzone:id/btn_signin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
