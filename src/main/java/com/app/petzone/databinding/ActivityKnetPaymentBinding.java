/*
 * Binds the activity_knet_payment layout, holding typed references to its toolbar, empty-state,
 * no-data and loading includes and its WebView. inflate builds the view tree and hands it to bind,
 * which looks up each required child by ID in a fixed order, wraps included layouts in their own
 * bindings, and throws a NullPointerException naming the first ID it cannot find.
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

/**
 * A ViewBinding creates a strongly-typed binding class for a {@link View}, and a direct reference to its descendant
 * views that have IDs. The binding class contains:
 * <ul>
 * <li>A reference to the root view, available using the method {@code getRoot()}.
 *     Use this to get a reference to the inflated View.
 * <li>References to all views that have IDs. These references are assigned directly to public fields of
 *     the binding class.
 * </ul>
 */
public final class ActivityKnetPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutEmptyStateBinding includeEmptyState;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  /**
   * The only plain view here; the other four public fields are bindings of included layouts.
   */
  @NonNull
  public final WebView kNetWebView;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  private ActivityKnetPaymentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityKnetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching is done by hand below, and a null parent
    // with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_knet_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnetPaymentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break leaves the block and skips to the exception; only a full run of lookups reaches
    // the return.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children in turn, so a miss there
      // throws from that call.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_empty_state;
      View includeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyState == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_includeEmptyState = LayoutEmptyStateBinding.bind(includeEmptyState);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.k_net_web_view;
      // The result is cast to WebView on assignment; a view of another type under this ID throws
      // ClassCastException.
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

      // The root must be a RelativeLayout, or this cast fails.
      return new ActivityKnetPaymentBinding((RelativeLayout) rootView, binding_include,
          binding_includeEmptyState, binding_includeNotData, kNetWebView, binding_progressBar);
    }
    // Gives a name of the form package:id/include_not_data when that lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
