/*
 * Exposes the component_profile_list layout, a ConstraintLayout root with one RecyclerView,
 * through a binding object. bind looks up rv_element beneath the root and passes the root itself
 * as both rootView and clProfilelist, so those two fields and getRoot() are one object. If
 * rv_element is absent, bind throws a NullPointerException naming that id.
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

public final class ComponentProfileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root rather than by lookup, since findChildViewById only searches descendants;
   * it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clProfilelist;

  @NonNull
  public final RecyclerView rvElement;

  private ComponentProfileListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProfilelist, @NonNull RecyclerView rvElement) {
    this.rootView = rootView;
    this.clProfilelist = clProfilelist;
    this.rvElement = rvElement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_element;
      RecyclerView rvElement = ViewBindings.findChildViewById(rootView, id);
      if (rvElement == null) {
        break missingId;
      }

      return new ComponentProfileListBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, rvElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
