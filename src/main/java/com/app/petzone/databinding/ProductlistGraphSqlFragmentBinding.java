/*
 * Holds typed references to the views of the product list screen, found once so callers need not
 * look each one up. inflate builds the view tree from R.layout.productlist_graph_sql_fragment and
 * hands it to bind. bind finds each required child by id, wraps the three included layouts in
 * their own binding classes, and passes everything to the private constructor. If any required
 * child is absent, bind throws instead of returning a partly filled object, so every public field
 * is non-null once an instance exists.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ProductlistGraphSqlFragmentBinding implements ViewBinding {
  /**
   * The layout's top view. bind stores the same object in clProductlist, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final ConstraintLayout clProductlist;

  @NonNull
  public final ConstraintLayout clTotal;

  /**
   * The binding for the included toolbar layout, not a raw View. Reach the toolbar's children
   * through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final SearchLayoutBinding includeSearch;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSortBg;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryCarousal;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView svForm;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final FloatingActionButton upFAB;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * fields are final and keep these references for the binding's lifetime.
   */
  private ProductlistGraphSqlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull MaterialButton btnSort,
      @NonNull ConstraintLayout clProductlist, @NonNull ConstraintLayout clTotal,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull SearchLayoutBinding includeSearch, @NonNull ImageView ivInfo,
      @NonNull ImageView ivSortBg, @NonNull LinearLayout llSortFilter,
      @NonNull LottieAnimationView loader, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvCategoryCarousal, @NonNull RecyclerView rvProduct,
      @NonNull NestedScrollView svForm, @NonNull TextView tvResults,
      @NonNull FloatingActionButton upFAB) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.clProductlist = clProductlist;
    this.clTotal = clTotal;
    this.include = include;
    this.includeNotData = includeNotData;
    this.includeSearch = includeSearch;
    this.ivInfo = ivInfo;
    this.ivSortBg = ivSortBg;
    this.llSortFilter = llSortFilter;
    this.loader = loader;
    this.rvCategory = rvCategory;
    this.rvCategoryCarousal = rvCategoryCarousal;
    this.rvProduct = rvProduct;
    this.svForm = svForm;
    this.tvResults = tvResults;
    this.upFAB = upFAB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductlistGraphSqlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductlistGraphSqlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so the inflater uses parent only to
    // build layout params. The view is added by hand just below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.productlist_graph_sql_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductlistGraphSqlFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id into id, so a break out of this labeled block leaves id
    // naming the first view not found, in the order below. For example, if btn_filter exists but
    // btn_sort does not, id is still R.id.btn_sort at the break, and the message after the block
    // names that entry.
    missingId: {
      id = R.id.btn_filter;
      // findChildViewById returns null when no view beneath rootView carries this id. That null is
      // what sends control to the throw.
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // clProductlist is the root itself, so it needs no lookup and can never be the missing id.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clProductlist = (ConstraintLayout) rootView;

      id = R.id.cl_total;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind checks the included view's own children now, so it may throw
      // before this method reaches the later ids.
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

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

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

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_category_carousal;
      RecyclerView rvCategoryCarousal = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryCarousal == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.sv_form;
      NestedScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tv_results;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.upFAB;
      FloatingActionButton upFAB = ViewBindings.findChildViewById(rootView, id);
      if (upFAB == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and clProductlist refer to the same object.
      return new ProductlistGraphSqlFragmentBinding((ConstraintLayout) rootView, btnFilter, btnSort,
          clProductlist, clTotal, binding_include, binding_includeNotData, binding_includeSearch,
          ivInfo, ivSortBg, llSortFilter, loader, rvCategory, rvCategoryCarousal, rvProduct, svForm,
          tvResults, upFAB);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:type/name
    // string, such as com.app.petzone:id/btn_sort, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps callers from ever receiving a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
