/*
 * Binds the activity_select_branch layout: a toolbar, a ButtonDarkBinding include and two
 * dropdowns, all included layouts, plus two TextViews. inflate builds the tree and bind looks up
 * the six children by ID in field order, wrapping each include in its own binding and stopping
 * with a NullPointerException that names the first missing ID.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * A ViewBinding creates a strongly-typed binding class for a {@link View}, and a direct reference to its descendant
 * views that have IDs. The binding class contains:
 * <ul>
 * <li>A reference to the root view, available using the method {@code getRoot()}.
 *     Use this to get a reference to the inflated View.
 * <li>References to all views that have IDs. These references are assigned directly to public fields of
 *     the binding class.
 * </ul>
 */
public final class ActivitySelectBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * The same ButtonDarkBinding type that the introduction binding nests; here it is bound from the
   * view with ID include_button.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  /**
   * inputSelectRegion and inputSelectStore share one binding class but are separate instances,
   * each bound to its own include ID.
   */
  @NonNull
  public final DropdownViewBinding inputSelectRegion;

  @NonNull
  public final DropdownViewBinding inputSelectStore;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvStore;

  private ActivitySelectBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull ButtonDarkBinding includeButton,
      @NonNull DropdownViewBinding inputSelectRegion,
      @NonNull DropdownViewBinding inputSelectStore, @NonNull TextView tvRegion,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.include = include;
    this.includeButton = includeButton;
    this.inputSelectRegion = inputSelectRegion;
    this.inputSelectStore = inputSelectStore;
    this.tvRegion = tvRegion;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; addView does it below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBranchBinding bind(@NonNull View rootView) {
    // Holds the ID being sought, so the exception after the block names the view that was not
    // found.
    int id;
    // Any break skips the return; only when all six lookups succeed is a binding built.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // Binding an include checks its own inner views as well, so a miss there throws from that
      // call.
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.input_select_region;
      View inputSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectRegion == null) {
        break missingId;
      }
      DropdownViewBinding binding_inputSelectRegion = DropdownViewBinding.bind(inputSelectRegion);

      id = R.id.input_select_store;
      View inputSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectStore == null) {
        break missingId;
      }
      // A second DropdownViewBinding is built for this include; it does not reuse the region one.
      DropdownViewBinding binding_inputSelectStore = DropdownViewBinding.bind(inputSelectStore);

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivitySelectBranchBinding((ConstraintLayout) rootView, binding_include,
          binding_includeButton, binding_inputSelectRegion, binding_inputSelectStore, tvRegion,
          tvStore);
    }
    // With tv_store absent, for example, the message ends in a name of the form
    // package:id/tv_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
