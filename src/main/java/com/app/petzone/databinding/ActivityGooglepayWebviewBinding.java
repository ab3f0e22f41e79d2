/*
 * Gives typed access to a layout holding a WebView and four includes: a toolbar, an empty-state
 * view, a no-data view and a loading view. The inflate overloads build activity_googlepay_webview
 * and pass its root to bind. bind checks the five ids in order, wraps each include in its own
 * binding, and constructs the object only after every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ActivityGooglepayWebviewBinding implements ViewBinding {
  /**
   * bind casts the bound view to RelativeLayout after all five lookups, so a differently typed
   * root throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutEmptyStateBinding includeEmptyState;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  /**
   * The only direct child here that is not wrapped in another binding. It is checked fourth, after
   * the three includes before it have bound.
   */
  @NonNull
  public final WebView kNetWebView;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  private ActivityGooglepayWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutEmptyStateBinding includeEmptyState,
      @NonNull LayoutNoDataBinding includeNotData, @NonNull WebView kNetWebView,
      @NonNull LayoutLoadingBinding progressBar) {
    this.rootView = rootView;
    this.include = include;
    this.includeEmptyState = includeEmptyState;
    this.includeNotData = includeNotData;
    this.kNetWebView = kNetWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglepayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglepayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attaching done below, so bind sees one root whatever the flag says.
    View root = inflater.inflate(R.layout.activity_googlepay_webview, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglepayWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_empty_state;
      View includeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyState == null) {
        break missingId;
      }
      // Each include binding checks its own children right after its null check, so an inner fault
      // stops bind before any later id is tried.
      LayoutEmptyStateBinding binding_includeEmptyState = LayoutEmptyStateBinding.bind(includeEmptyState);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.k_net_web_view;
      WebView kNetWebView = ViewBindings.findChildViewById(rootView, id);
      if (kNetWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      return new ActivityGooglepayWebviewBinding((RelativeLayout) rootView, binding_include,
          binding_includeEmptyState, binding_includeNotData, kNetWebView, binding_progressBar);
    }
    // Example: if include_empty_state is absent, the toolbar binding has already been built, the
    // break leaves id at R.id.include_empty_state, and the message ends with
    // id/include_empty_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
