/*
 * Binds the fragment_order_filter layout, whose views include apply and close buttons, a row
 * holding them, a toolbar and a no-data include, and a list. Both inflate overloads end in bind,
 * which resolves six IDs in order. bind turns the two includes into nested bindings and passes
 * everything to the private constructor. If any lookup returns null, the method throws naming that
 * ID instead of returning a partly filled binding.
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

public final class FragmentOrderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Binding made by LayoutNoDataBinding.bind from the view under R.id.include_not_data, kept
   * beside the list so both can be reached from one object.
   */
  @NonNull
  public final LayoutNoDataBinding includeNotData;

  /**
   * llApplyClose is bound on its own, even though the two buttons are found separately from the
   * root rather than through it.
   */
  @NonNull
  public final LinearLayout llApplyClose;

  @NonNull
  public final RecyclerView rvOrderFilter;

  private FragmentOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClose,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull LinearLayout llApplyClose, @NonNull RecyclerView rvOrderFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.include = include;
    this.includeNotData = includeNotData;
    this.llApplyClose = llApplyClose;
    this.rvOrderFilter = rvOrderFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. With attachToParent true,
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The order is apply, close, toolbar, no-data, row, list. A layout lacking btn_close and
    // rv_orderFilter fails on btn_close, since the break comes at the first null while id holds
    // that value.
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

      // This resource ID mixes underscore and camel case, and that exact name appears in the error
      // if the list is missing.
      id = R.id.rv_orderFilter;
      RecyclerView rvOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderFilter == null) {
        break missingId;
      }

      // Arguments must match the constructor order. Casting the root fails with ClassCastException
      // unless the layout's top view is a ConstraintLayout.
      return new FragmentOrderFilterBinding((ConstraintLayout) rootView, btnApply, btnClose,
          binding_include, binding_includeNotData, llApplyClose, rvOrderFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
