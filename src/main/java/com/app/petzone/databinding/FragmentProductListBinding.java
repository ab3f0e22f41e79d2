/*
 * Inflates the fragment_product_list layout and keeps typed references to its views so callers
 * need no findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by ID, wraps the three included layouts in their own binding classes,
 * and builds one instance whose fields are all final. getRoot then returns the tree's top
 * ConstraintLayout for the caller to display.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind stores the same object in
   * clProductlistt.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final ConstraintLayout clProductlist1;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout clProductlistt;

  /**
   * Nested binding over the included toolbar's root, giving typed access to the views inside that
   * include rather than a bare View.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final SearchLayoutBinding includeSearch;

  @NonNull
  public final ImageView ivSortBg;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final RecyclerView rvProductlist;

  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull MaterialButton btnSort,
      @NonNull ConstraintLayout clProductlist1, @NonNull ConstraintLayout clProductlistt,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull SearchLayoutBinding includeSearch, @NonNull ImageView ivSortBg,
      @NonNull LinearLayout llSortFilter, @NonNull RecyclerView rvProductlist) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.clProductlist1 = clProductlist1;
    this.clProductlistt = clProductlistt;
    this.include = include;
    this.includeNotData = includeNotData;
    this.includeSearch = includeSearch;
    this.ivSortBg = ivSortBg;
    this.llSortFilter = llSortFilter;
    this.rvProductlist = rvProductlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it; attaching is
    // left to the next step, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in order, so if btn_filter and rv_productlist are both absent,
    // only btn_filter is reported.
    missingId: {
      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.cl_productlist1;
      ConstraintLayout clProductlist1 = ViewBindings.findChildViewById(rootView, id);
      if (clProductlist1 == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout fails here with
      // a ClassCastException instead of the missing-ID path.
      ConstraintLayout clProductlistt = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates unchanged out of this method, before
      // any later lookup runs.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      SearchLayoutBinding binding_includeSearch = SearchLayoutBinding.bind(includeSearch);

      id = R.id.iv_sort_bg;
      ImageView ivSortBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSortBg == null) {
        break missingId;
      }

      id = R.id.ll_sort_filter;
      LinearLayout llSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSortFilter == null) {
        break missingId;
      }

      id = R.id.rv_productlist;
      RecyclerView rvProductlist = ViewBindings.findChildViewById(rootView, id);
      if (rvProductlist == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each @NonNull field receives a view that was
      // actually found.
      return new FragmentProductListBinding((ConstraintLayout) rootView, btnFilter, btnSort,
          clProductlist1, clProductlistt, binding_include, binding_includeNotData,
          binding_includeSearch, ivSortBg, llSortFilter, rvProductlist);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message, and the unchecked NullPointerException signals that the layout lacks a
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
