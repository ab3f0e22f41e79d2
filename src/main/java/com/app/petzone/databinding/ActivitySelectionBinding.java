/*
 * Looks up the selection screen's views under a RelativeLayout root and keeps typed references to
 * them. inflate inflates R.layout.activity_selection without attaching it, adds the root to the
 * parent when asked, and then calls bind. bind finds the toolbar, button and loading includes and
 * the RecyclerView in that order, wrapping each include in its own binding. The first id it cannot
 * find ends the search and is reported in a NullPointerException naming that resource. The ids
 * here are camelCase (includeButton, progressBar, rvSelection), so the layout must use exactly
 * these names.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ActivitySelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final RecyclerView rvSelection;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private ActivitySelectionBinding(@NonNull RelativeLayout rootView, @NonNull LayoutToolbarBinding include, @NonNull ButtonDarkBinding includeButton, @NonNull LayoutLoadingBinding progressBar, @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.include = include;
    this.includeButton = includeButton;
    this.progressBar = progressBar;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id set to
    // the id that was missing.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.includeButton;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // The include's root is bound on its own, so a child view missing inside button_dark fails
      // in that bind call, not here.
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.rvSelection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivitySelectionBinding((RelativeLayout) rootView, binding_include, binding_includeButton, binding_progressBar, rvSelection);
    }
    // A missing RecyclerView, for example, gives a message ending in id/rvSelection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
