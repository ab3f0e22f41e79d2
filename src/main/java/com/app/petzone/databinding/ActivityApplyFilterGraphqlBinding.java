/*
 * Gives the apply-filter screen typed access to its views, so callers need no id lookups of their
 * own. Both inflate overloads build the tree from activity_apply_filter_graphql and pass its root
 * to bind. bind finds each required child by id in a fixed order, hands the three included
 * sub-layouts to their own binding classes, and calls the private constructor only after every
 * lookup has succeeded. The resulting references are final, and getRoot returns the same
 * RelativeLayout that bind received.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityApplyFilterGraphqlBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout only after all nine lookups pass, so a root
   * of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * Holds the view with id include through its own binding, so the toolbar's children are reached
   * as fields of this object rather than searched for here.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final LinearLayout llApplyClose;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final RecyclerView rvMainFilter;

  @NonNull
  public final RecyclerView rvSubFilter;

  private ActivityApplyFilterGraphqlBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClose,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull LinearLayout llApplyClose, @NonNull LinearLayout llFilters,
      @NonNull LayoutLoadingBinding progressBar, @NonNull RecyclerView rvMainFilter,
      @NonNull RecyclerView rvSubFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.include = include;
    this.includeNotData = includeNotData;
    this.llApplyClose = llApplyClose;
    this.llFilters = llFilters;
    this.progressBar = progressBar;
    this.rvMainFilter = rvMainFilter;
    this.rvSubFilter = rvSubFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyFilterGraphqlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFilterGraphqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the tree
    // detached; attaching is done just below, so bind sees the same root whichever way the flag is
    // set.
    View root = inflater.inflate(R.layout.activity_apply_filter_graphql, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException; the one-argument inflate passes null with false and so never reaches
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFilterGraphqlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if btn_apply is present and btn_close is absent, id holds R.id.btn_close when
    // the block is left.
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included binding's own bind checks that sub-layout's children and can throw before any
      // of the remaining lookups here run.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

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

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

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

      return new ActivityApplyFilterGraphqlBinding((RelativeLayout) rootView, btnApply, btnClose,
          binding_include, binding_includeNotData, llApplyClose, llFilters, binding_progressBar,
          rvMainFilter, rvSubFilter);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends with id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
