/*
 * Binds the fragment_select_language layout, exposing the action button, the rvSelection list and
 * two included sub-layouts as their own binding objects. inflate creates the view tree and
 * delegates to bind. bind resolves each required id in order and converts the include and loader
 * views through LayoutToolbarBinding.bind and LayoutLoadingBinding.bind. It stops with an
 * exception naming the first id it cannot find.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Binding object for the view found under the include id, not that View itself.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutLoadingBinding loader;

  @NonNull
  public final RecyclerView rvSelection;

  private FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull LayoutToolbarBinding include,
      @NonNull LayoutLoadingBinding loader, @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.include = include;
    this.loader = loader;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.include;
      // Nested bindings are created as soon as each view is found, before the later ids are
      // checked.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loader = LayoutLoadingBinding.bind(loader);

      id = R.id.rv_selection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or a
      // ClassCastException is thrown after all lookups succeed.
      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, btnAction,
          binding_include, binding_loader, rvSelection);
    }
    // Reached only through a break; id then holds the missing id, turned into a name such as
    // package:id/btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
