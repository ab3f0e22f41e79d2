/*
 * Gives typed access to the store-detail layout: a RecyclerView plus an included toolbar layout.
 * inflate builds the layout and passes its root to bind. bind finds both children and wraps the
 * toolbar in its own binding before calling the private constructor, so both fields are non-null
 * on a returned object. If either child is missing, bind throws a NullPointerException naming that
 * id.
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

public final class FragmentStoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStoreDetail;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStoreDetail, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvStoreDetail = rvStoreDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root for bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id name is used exactly as declared in the resources; the lookup result is cast to
      // RecyclerView at assignment.
      id = R.id.rv_storeDetail;
      RecyclerView rvStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to LayoutToolbarBinding.bind instead of being
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentStoreDetailBinding((ConstraintLayout) rootView, rvStoreDetail,
          binding_toolbar);
    }
    // id is the one whose lookup just failed, so the message names the missing view, for example
    // the toolbar id when only that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
