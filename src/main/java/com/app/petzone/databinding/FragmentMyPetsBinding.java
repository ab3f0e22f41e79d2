/*
 * Turns an inflated fragment_my_pets view tree into typed fields. The fields are an empty-state
 * layout, a toolbar layout and a list. The inflate overloads end in bind, which looks each view up
 * by ID in a fixed order and wraps the two included layouts in their own bindings. bind throws as
 * soon as the first missing view is met.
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

public final class FragmentMyPetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding made by LayoutEmptyStateBinding.bind on the view under R.id.in_my_pets_empty, rather
   * than the raw view itself.
   */
  @NonNull
  public final LayoutEmptyStateBinding inMyPetsEmpty;

  @NonNull
  public final LayoutToolbarBinding inMyPetsToolbar;

  @NonNull
  public final RecyclerView rvMyPetsList;

  private FragmentMyPetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyStateBinding inMyPetsEmpty,
      @NonNull LayoutToolbarBinding inMyPetsToolbar, @NonNull RecyclerView rvMyPetsList) {
    this.rootView = rootView;
    this.inMyPetsEmpty = inMyPetsEmpty;
    this.inMyPetsToolbar = inMyPetsToolbar;
    this.rvMyPetsList = rvMyPetsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent, when given, only supplies
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_my_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPetsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run empty state, then toolbar, then list, and only the first absent one is reported.
    // If both includes are missing, the message names in_my_pets_empty.
    missingId: {
      id = R.id.in_my_pets_empty;
      View inMyPetsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inMyPetsEmpty == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_inMyPetsEmpty = LayoutEmptyStateBinding.bind(inMyPetsEmpty);

      id = R.id.in_my_pets_toolbar;
      View inMyPetsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inMyPetsToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_inMyPetsToolbar = LayoutToolbarBinding.bind(inMyPetsToolbar);

      id = R.id.rv_my_pets_list;
      RecyclerView rvMyPetsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPetsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was found.
      return new FragmentMyPetsBinding((ConstraintLayout) rootView, binding_inMyPetsEmpty,
          binding_inMyPetsToolbar, rvMyPetsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
