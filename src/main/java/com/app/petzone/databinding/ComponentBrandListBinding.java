/*
 * Binds the brand list layout, a ConstraintLayout root holding a CustomRecyclerView, to typed
 * fields. inflate builds the view and passes it to bind, which requires the list and throws with
 * its resource name if it is absent. The root is exposed both through getRoot and as clList, which
 * are the same object.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.app.petzone.brand.sidebar_scroll.view.CustomRecyclerView;

public final class ComponentBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final CustomRecyclerView rvBrands;

  private ComponentBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull CustomRecyclerView rvBrands) {
    this.rootView = rootView;
    this.clList = clList;
    this.rvBrands = rvBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout parameters from it without attaching;
    // attachToParent adds the view below.
    View root = inflater.inflate(R.layout.component_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBrandListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The list container is the root itself, taken by cast; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout clList = (ConstraintLayout) rootView;

      // rv_brands is the only view looked up, so it is the only id this method can report as
      // missing.
      id = R.id.rv_brands;
      CustomRecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      return new ComponentBrandListBinding((ConstraintLayout) rootView, clList, rvBrands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
