/*
 * Holds typed references to the fragment_category layout, whose LinearLayout root contains an
 * included toolbar, an included no-data layout and a RecyclerView. Either inflate overload
 * inflates the layout and calls bind. bind looks up include, include_not_data and rv_category_list
 * in that order and wraps each include in its own binding class. It throws a NullPointerException
 * naming the first id it cannot find.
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

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar, so its children are reached through LayoutToolbarBinding
   * rather than looked up by id here.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final RecyclerView rvCategoryList;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding include,
      @NonNull LayoutNoDataBinding includeNotData, @NonNull RecyclerView rvCategoryList) {
    this.rootView = rootView;
    this.include = include;
    this.includeNotData = includeNotData;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // When attachToParent is true, parent is dereferenced here and must be non-null; the inflate
    // call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failing lookup; if rv_category_list is absent, both include
    // bindings have already been built but are discarded when the throw below runs.
    missingId: {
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

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, matching getRoot's return type.
      return new FragmentCategoryBinding((LinearLayout) rootView, binding_include,
          binding_includeNotData, rvCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
