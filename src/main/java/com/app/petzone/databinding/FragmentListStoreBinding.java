/*
 * Binds the fragment_list_store layout to typed fields: a totals area with result and count texts,
 * an info image, a store list, a toolbar include and a no-data include. Both inflate overloads
 * produce the view tree and call bind. bind resolves the seven children by id in the order written
 * and wraps the two include roots in their own holder types. It returns an instance only when
 * every child exists and otherwise throws, naming the first absent id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentListStoreBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed root to ConstraintLayout, so it must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTotal;

  /**
   * Holder for the included no-data layout, built from the child with id include_not_data.
   */
  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvStorelist;

  /**
   * Holder for the included toolbar layout, built from the child with id toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvTotalCount;

  private FragmentListStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotal, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull ImageView ivInfo, @NonNull RecyclerView rvStorelist,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvResults,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.clTotal = clTotal;
    this.includeNotData = includeNotData;
    this.ivInfo = ivInfo;
    this.rvStorelist = rvStorelist;
    this.toolbar = toolbar;
    this.tvResults = tvResults;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes parent serve only as the source of layout params; the
    // addView below performs any attaching.
    View root = inflater.inflate(R.layout.fragment_list_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListStoreBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Every failed lookup breaks to the throw below with id still set to the id that failed; a
    // complete pass ends in the return.
    missingId: {
      id = R.id.cl_total;
      // The found view is cast to ConstraintLayout on assignment, so a cl_total view of another
      // type throws ClassCastException instead of the missing-view error.
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      // Only the include's root is passed on; the nested bind yields the holder stored in
      // includeNotData.
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rv_storelist;
      RecyclerView rvStorelist = ViewBindings.findChildViewById(rootView, id);
      if (rvStorelist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_results;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The seven found children and the root go to the private constructor in field order.
      return new FragmentListStoreBinding((ConstraintLayout) rootView, clTotal, binding_includeNotData,
          ivInfo, rvStorelist, binding_toolbar, tvResults, tvTotalCount);
    }
    // Example: if cl_total through tv_results are all found but tv_total_count is not, six lookups
    // have succeeded, id equals R.id.tv_total_count, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
