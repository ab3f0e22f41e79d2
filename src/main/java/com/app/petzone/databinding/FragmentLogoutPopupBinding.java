/*
 * Holds typed references to the views of the fragment_logout_popup layout, whose root is a
 * MaterialCardView. The layout holds two action buttons, two images, three texts and a plain view.
 * inflate builds the card and its children and defers to bind. bind looks up all eight children by
 * id in a fixed order, with no included sub-layouts to wrap. It returns a holder only when every
 * one is present and otherwise throws, naming the first id it could not find.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentLogoutPopupBinding implements ViewBinding {
  /**
   * Card root returned by getRoot; bind casts the passed root to MaterialCardView, so a root of
   * another type fails there.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The buttons are looked up as MaterialButton, so a view with these ids of another type fails
   * with ClassCastException when assigned.
   */
  @NonNull
  public final MaterialButton btnActionNo;

  @NonNull
  public final MaterialButton btnActionYes;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivLogoutCancel;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvLogoutDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any view type with id view2 is accepted.
   */
  @NonNull
  public final View view2;

  private FragmentLogoutPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnActionNo, @NonNull MaterialButton btnActionYes,
      @NonNull ImageView ivLogout, @NonNull ImageView ivLogoutCancel, @NonNull TextView textView4,
      @NonNull TextView tvLogoutDescription, @NonNull TextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.btnActionNo = btnActionNo;
    this.btnActionYes = btnActionYes;
    this.ivLogout = ivLogout;
    this.ivLogoutCancel = ivLogoutCancel;
    this.textView4 = textView4;
    this.tvLogoutDescription = tvLogoutDescription;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: a non-null parent only supplies layout params for the card, and
    // addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_logout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutPopupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Breaking from this block on a null lookup goes straight to the throw, so the return is
    // reached only after all eight lookups succeed.
    missingId: {
      // Lookups run in declaration order, starting with btn_action_no and ending with view2; a
      // missing earlier id hides whether later ones exist.
      id = R.id.btn_action_no;
      MaterialButton btnActionNo = ViewBindings.findChildViewById(rootView, id);
      if (btnActionNo == null) {
        break missingId;
      }

      id = R.id.btn_action_yes;
      MaterialButton btnActionYes = ViewBindings.findChildViewById(rootView, id);
      if (btnActionYes == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_logout_cancel;
      ImageView ivLogoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutCancel == null) {
        break missingId;
      }

      // The id is textView4, unlike the snake_case ids around it, and the field keeps that exact
      // name.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_logout_description;
      TextView tvLogoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All eight children plus the cast card root go to the private constructor in field order.
      return new FragmentLogoutPopupBinding((MaterialCardView) rootView, btnActionNo, btnActionYes,
          ivLogout, ivLogoutCancel, textView4, tvLogoutDescription, tvTitle, view2);
    }
    // Example: if every child but view2 is found, seven lookups succeed, id still holds
    // R.id.view2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
