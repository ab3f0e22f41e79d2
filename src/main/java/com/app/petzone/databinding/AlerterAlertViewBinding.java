/*
 * Binds the alert view layout to typed fields. Either inflate overload inflates
 * R.layout.alerter_alert_view and calls bind. bind looks up six views by id below the root, takes
 * the root FrameLayout itself as the click shield, and passes all seven to the private
 * constructor. A missing id stops binding with a NullPointerException that names it.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class AlerterAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAlertBackground;

  /**
   * Holds the same object as rootView, so setting a listener or visibility through this field
   * affects the whole alert view.
   */
  @NonNull
  public final FrameLayout flClickShield;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private AlerterAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAlertBackground, @NonNull FrameLayout flClickShield,
      @NonNull AppCompatImageView ivIcon, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAlertBackground = flAlertBackground;
    this.flClickShield = flClickShield;
    this.ivIcon = ivIcon;
    this.pbProgress = pbProgress;
    this.rlContainer = rlContainer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alerter_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterAlertViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups start with flAlertBackground. If it is absent, the error names it even when later
      // ids are also missing.
      id = R.id.flAlertBackground;
      FrameLayout flAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (flAlertBackground == null) {
        break missingId;
      }

      // The click shield is the root layout itself.
      FrameLayout flClickShield = (FrameLayout) rootView;

      // The shield step above needs no id check: findChildViewById searches only below the root,
      // so the root's own id could not be found that way. Its cast runs before this lookup, so a
      // root that is not a FrameLayout throws ClassCastException even when ivIcon and later ids
      // are missing.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as flClickShield, so both
      // fields refer to one object.
      return new AlerterAlertViewBinding((FrameLayout) rootView, flAlertBackground, flClickShield,
          ivIcon, pbProgress, rlContainer, tvText, tvTitle);
    }
    // Only a break reaches this line, with id holding the failed lookup; for example, it holds the
    // ivIcon id if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
