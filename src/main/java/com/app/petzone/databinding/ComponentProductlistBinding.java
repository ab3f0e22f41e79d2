/*
 * Exposes the component_productlist layout's ConstraintLayout root and its RecyclerView through a
 * binding object. bind looks up rv_product only, then supplies the root for both the private
 * rootView and the public clProductlist, so those two fields and getRoot() refer to one object. A
 * missing rv_product ends in a NullPointerException carrying its resource name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentProductlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductlist;

  @NonNull
  public final RecyclerView rvProduct;

  private ComponentProductlistBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProductlist, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.clProductlist = clProductlist;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout root; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.component_productlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Both casts act on the same rootView and fail with ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ComponentProductlistBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
