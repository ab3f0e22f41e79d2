/*
 * Binds one settings row made of a switch and a label inside a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which checks the switch first and the label second, so when both are
 * absent the error names the switch. Unlike several other rows here, the root has no second field
 * and is reachable only through getRoot.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowGeneralSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swGeneralSetting;

  @NonNull
  public final TextView tvGeneralSettingName;

  private RowGeneralSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat swGeneralSetting, @NonNull TextView tvGeneralSettingName) {
    this.rootView = rootView;
    this.swGeneralSetting = swGeneralSetting;
    this.tvGeneralSettingName = tvGeneralSettingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters suited
    // to parent without adding the view twice; addView below does the attaching.
    View root = inflater.inflate(R.layout.row_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGeneralSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sw_general_setting;
      SwitchCompat swGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (swGeneralSetting == null) {
        break missingId;
      }

      id = R.id.tv_general_setting_name;
      TextView tvGeneralSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralSettingName == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; a view of another type
      // reaching bind fails here with a ClassCastException rather than with the missing-id error.
      return new RowGeneralSettingsBinding((ConstraintLayout) rootView, swGeneralSetting, tvGeneralSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
