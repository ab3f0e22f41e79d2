/*
 * Gives typed access to the views of the common selection layout: a search card with its text
 * field and icon, a selection list, an included button and an included toolbar. inflate builds the
 * tree from activity_common_selection and delegates to bind. bind checks seven ids in order, wraps
 * include_button and toolbar in their own binding classes, and constructs the object only when
 * nothing is missing. A missing view ends in a NullPointerException that names its resource.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ActivityCommonSelectionBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout. The cast from the bound view happens only after all
   * seven lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Binding for the included button layout. Its bind runs inside this class's bind, so a missing
   * child within the include throws from there, before iv_search is checked.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityCommonSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSearch, @NonNull EditText etSearch,
      @NonNull ButtonDarkBinding includeButton, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvSelection, @NonNull ConstraintLayout search,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.includeButton = includeButton;
    this.ivSearch = ivSearch;
    this.rvSelection = rvSelection;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attaching is requested, so that the addView step
    // below and bind always see one root.
    View root = inflater.inflate(R.layout.activity_common_selection, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The id is written rv_Selection with a capital S, and this reference must match the
      // layout's spelling exactly.
      id = R.id.rv_Selection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Every lookup has returned non-null by this point. For example, if only iv_search were
      // missing, the first three steps would succeed, and the break would leave id at
      // R.id.iv_search for the message below.
      return new ActivityCommonSelectionBinding((ConstraintLayout) rootView, cvSearch, etSearch,
          binding_includeButton, ivSearch, rvSelection, search, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
