/*
 * Binds the fragment_settings layout to an empty-state include, a toolbar include and a
 * RecyclerView. Every instance comes from bind, either called directly or after one of the inflate
 * methods. bind checks in_settings_empty, then in_settings_toolbar, then rv_settings_list, and
 * stops at the first absent id with a NullPointerException that names it.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyStateBinding inSettingsEmpty;

  @NonNull
  public final LayoutToolbarBinding inSettingsToolbar;

  @NonNull
  public final RecyclerView rvSettingsList;

  /**
   * Private, so every instance comes from bind after all three lookups succeed, leaving no field
   * null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyStateBinding inSettingsEmpty,
      @NonNull LayoutToolbarBinding inSettingsToolbar, @NonNull RecyclerView rvSettingsList) {
    this.rootView = rootView;
    this.inSettingsEmpty = inSettingsEmpty;
    this.inSettingsToolbar = inSettingsToolbar;
    this.rvSettingsList = rvSettingsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which is the view the caller attaches or returns as
    // fragment content.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself comes back; a non-null parent is needed only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // The empty-state include is checked first. If it is missing, the toolbar and list are never
      // looked up, and the error names in_settings_empty.
      id = R.id.in_settings_empty;
      View inSettingsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inSettingsEmpty == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_inSettingsEmpty = LayoutEmptyStateBinding.bind(inSettingsEmpty);

      id = R.id.in_settings_toolbar;
      View inSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inSettingsToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_inSettingsToolbar = LayoutToolbarBinding.bind(inSettingsToolbar);

      id = R.id.rv_settings_list;
      RecyclerView rvSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, binding_inSettingsEmpty,
          binding_inSettingsToolbar, rvSettingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
