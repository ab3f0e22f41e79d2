/*
 * Wraps a layout holding a toolbar, an empty-state view, a web view and a loading view, with each
 * include wrapped in its own binding. bind looks these up by id in that order and stops at the
 * first one missing, throwing NullPointerException with its resource name. Only when all four are
 * found does it build the binding around the root.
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

public final class ActivityTabbyPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutEmptyStateBinding includeEmptyState;

  @NonNull
  public final WebView kNetWebView;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  private ActivityTabbyPaymentBinding(@NonNull RelativeLayout rootView, @NonNull LayoutToolbarBinding include, @NonNull LayoutEmptyStateBinding includeEmptyState, @NonNull WebView kNetWebView, @NonNull LayoutLoadingBinding progressBar) {
    this.rootView = rootView;
    this.include = include;
    this.includeEmptyState = includeEmptyState;
    this.kNetWebView = kNetWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabbyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabbyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tabby_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabbyPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the message below names the right view.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, before the next lookup.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_empty_state;
      View includeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyState == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_includeEmptyState = LayoutEmptyStateBinding.bind(includeEmptyState);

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

      // The root must be a RelativeLayout or the cast throws.
      return new ActivityTabbyPaymentBinding((RelativeLayout) rootView, binding_include, binding_includeEmptyState, kNetWebView, binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with no web view in the layout, the two earlier lookups pass and the message
    // ends with the web view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
