/*
 * Binds the component_filter layout to typed fields for its LinearLayout root, two
 * MaterialButtons, two nested LinearLayouts and two RecyclerViews. Callers get an instance either
 * from an inflate overload, which inflates detached and optionally attaches to a parent, or from
 * bind on an existing view. bind checks the six children in declaration order and throws with the
 * first absent id, so callers never see a partly filled binding.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentFilterBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Only bind calls this, after all six lookups have returned non-null.
   */
  private ComponentFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnClose, @NonNull LinearLayout llApplyClose,
      @NonNull LinearLayout llFilters, @NonNull RecyclerView rvMainFilter,
      @NonNull RecyclerView rvSubFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.llApplyClose = llApplyClose;
    this.llFilters = llFilters;
    this.rvMainFilter = rvMainFilter;
    this.rvSubFilter = rvSubFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent, so bind receives the
    // view it searches.
    View root = inflater.inflate(R.layout.component_filter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed view, e.g. a
    // missing btn_close leaves id at R.id.btn_close even if later views are missing too.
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

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // after all six lookups have passed.
      return new ComponentFilterBinding((LinearLayout) rootView, btnApply, btnClose, llApplyClose,
          llFilters, rvMainFilter, rvSubFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return; the message carries the full resource name, such as
    // com.app.petzone:id/rv_sub_filter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
