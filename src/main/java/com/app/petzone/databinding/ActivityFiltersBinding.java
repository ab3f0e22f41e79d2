/*
 * Gives typed access to the filters layout: apply and close buttons in their container, a filter
 * container, a main list, a sub list and an included toolbar. Both inflate overloads build
 * activity_filters and pass its root to bind. bind looks up seven ids in a fixed order, wraps the
 * toolbar include in its own binding, and creates the instance only when all seven are found. The
 * first missing id stops the search and is reported by resource name in a NullPointerException.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout. The cast in bind happens after every lookup, so a root
   * of the wrong type is detected last.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LinearLayout llApplyClose;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final RecyclerView rvMainFilter;

  @NonNull
  public final RecyclerView rvSubFilter;

  /**
   * The toolbar include is looked up last. Its own binding therefore runs only after all six
   * direct children are confirmed.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClose,
      @NonNull LinearLayout llApplyClose, @NonNull LinearLayout llFilters,
      @NonNull RecyclerView rvMainFilter, @NonNull RecyclerView rvSubFilter,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.llApplyClose = llApplyClose;
    this.llFilters = llFilters;
    this.rvMainFilter = rvMainFilter;
    this.rvSubFilter = rvSubFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout params without adding the
    // view; the next step adds it when asked.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btn_apply and btn_close exist but ll_apply_close does not, the break leaves id
    // at R.id.ll_apply_close, and the thrown message names that resource.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_apply_close;
      LinearLayout llApplyClose = ViewBindings.findChildViewById(rootView, id);
      if (llApplyClose == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.rv_main_filter;
      RecyclerView rvMainFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvMainFilter == null) {
        break missingId;
      }

      id = R.id.rv_sub_filter;
      RecyclerView rvSubFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvSubFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind may throw for children missing inside the include, and it does so
      // before this object is built.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityFiltersBinding((ConstraintLayout) rootView, btnApply, btnClose,
          llApplyClose, llFilters, rvMainFilter, rvSubFilter, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the id entry,
    // such as id/ll_apply_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
