/*
 * Binds the product description component, whose RelativeLayout root holds a linear container, a
 * TabLayout, a plain view and an included web view section. bind resolves the four direct children
 * and hands the included section's root to WebviewWithLoaderBinding.bind. The returned binding
 * therefore carries a nested binding for that section instead of a single view.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.tabs.TabLayout;

public final class ComponentProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProductDesc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  /**
   * A nested binding rather than a view: the included layout's children are reached through this
   * object's fields, and its root through webView.getRoot().
   */
  @NonNull
  public final WebviewWithLoaderBinding webView;

  private ComponentProductDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProductDesc, @NonNull TabLayout tabLayout, @NonNull View view,
      @NonNull WebviewWithLoaderBinding webView) {
    this.rootView = rootView;
    this.llProductDesc = llProductDesc;
    this.tabLayout = tabLayout;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_product_desc;
      LinearLayout llProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (llProductDesc == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Looked up as plain View because only its presence is checked here; its contents are bound
      // in the next step.
      View webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a real view. Checking the
      // views inside the included layout is left to WebviewWithLoaderBinding.bind.
      WebviewWithLoaderBinding binding_webView = WebviewWithLoaderBinding.bind(webView);

      // The cast requires the root to be a RelativeLayout, and the nested binding is stored in
      // place of the raw included view.
      return new ComponentProductDescriptionBinding((RelativeLayout) rootView, llProductDesc,
          tabLayout, view, binding_webView);
    }
    // Only lookups made in this method reach here, so the id names one of the four direct
    // children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
