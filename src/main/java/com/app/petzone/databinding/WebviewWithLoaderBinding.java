/*
 * Binds the webview_with_loader layout: inflate builds the view tree and passes its root to bind.
 * bind finds the WebView and the included loader by id, wraps the loader in its own
 * LayoutLoadingBinding, and returns one object holding all three. The root must be a
 * ConstraintLayout, and a missing child stops bind with a NullPointerException that names that id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class WebviewWithLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView commonWebView;

  @NonNull
  public final LayoutLoadingBinding commonWebViewLoader;

  private WebviewWithLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView commonWebView, @NonNull LayoutLoadingBinding commonWebViewLoader) {
    this.rootView = rootView;
    this.commonWebView = commonWebView;
    this.commonWebViewLoader = commonWebViewLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewWithLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewWithLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the layout's own root
    // view, because inflating attached would return parent instead. A non-null parent still
    // supplies the layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_with_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewWithLoaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_web_view;
      WebView commonWebView = ViewBindings.findChildViewById(rootView, id);
      if (commonWebView == null) {
        break missingId;
      }

      id = R.id.common_web_view_loader;
      View commonWebViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (commonWebViewLoader == null) {
        break missingId;
      }
      // The loader's own bind checks that layout's children, so a missing view inside the included
      // layout throws from there.
      LayoutLoadingBinding binding_commonWebViewLoader = LayoutLoadingBinding.bind(commonWebViewLoader);

      return new WebviewWithLoaderBinding((ConstraintLayout) rootView, commonWebView,
          binding_commonWebViewLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
