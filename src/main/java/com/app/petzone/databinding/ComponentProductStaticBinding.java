/*
 * Binds the component_product_static layout, a LinearLayout root holding one RecyclerView, so
 * callers get the list as a field. inflate leads into bind, which looks up rv_product_static_data
 * beneath the root and throws a NullPointerException naming that id if it is absent.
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

public final class ComponentProductStaticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductStaticData;

  private ComponentProductStaticBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProductStaticData) {
    this.rootView = rootView;
    this.rvProductStaticData = rvProductStaticData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProductStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_product_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductStaticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_product_static_data;
      RecyclerView rvProductStaticData = ViewBindings.findChildViewById(rootView, id);
      if (rvProductStaticData == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException even though the list was found.
      return new ComponentProductStaticBinding((LinearLayout) rootView, rvProductStaticData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
