/*
 * Holds typed references to the views of the fragment_brands layout, built once by bind and then
 * read through public final fields. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves eight child ids in a fixed order and wraps the two included layouts in their
 * own binding objects. The first id it cannot find stops the lookup and is reported by resource
 * name in a NullPointerException, so a built instance never holds a null field.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.app.petzone.brand.sidebar_scroll.view.CustomLetterSideBar;
import com.app.petzone.brand.sidebar_scroll.view.CustomRecyclerView;

public final class FragmentBrandsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Nested binding for the included toolbar, made by LayoutToolbarBinding.bind on the include view
   * rather than stored as the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final CustomRecyclerView rvBrandslist;

  @NonNull
  public final CustomLetterSideBar sidebar;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final AppCompatTextView tvResultCount;

  private FragmentBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView imageView,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull CustomRecyclerView rvBrandslist, @NonNull CustomLetterSideBar sidebar,
      @NonNull TextView tvDialog, @NonNull AppCompatTextView tvResultCount) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.include = include;
    this.includeNotData = includeNotData;
    this.rvBrandslist = rvBrandslist;
    this.sidebar = sidebar;
    this.tvDialog = tvDialog;
    this.tvResultCount = tvResultCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply LayoutParams for the
    // root, while this method decides about attaching; when attachToParent is true, parent is used
    // directly and must be non-null.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw,
    // with id still holding the lookup that failed; for example, if sidebar is absent, id is
    // R.id.sidebar and the two later views are never looked up.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.rv_brandslist;
      CustomRecyclerView rvBrandslist = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandslist == null) {
        break missingId;
      }

      id = R.id.sidebar;
      CustomLetterSideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_result_count;
      AppCompatTextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentBrandsBinding((ConstraintLayout) rootView, constraintLayout2, imageView,
          binding_include, binding_includeNotData, rvBrandslist, sidebar, tvDialog, tvResultCount);
    }
    // getResourceName turns the stored int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
