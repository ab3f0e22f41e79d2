/*
 * Binds the dialog_how_to_use layout, whose root is a CardView, to typed fields for its close
 * button, top image and web view. inflate builds the tree and passes it to bind. bind casts the
 * root first, then resolves the three children in order, and throws with the resource name of the
 * first one missing.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class DialogHowToUseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final WebView webView;

  private DialogHowToUseBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView closeButton, @NonNull ImageView imgTop, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.imgTop = imgTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToUseBinding bind(@NonNull View rootView) {
    // The root doubles as the cardView field, so cardView and getRoot() return the same object.
    // This cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any id is checked.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogHowToUseBinding((CardView) rootView, cardView, closeButton, imgTop, webView);
    }
    // id still holds the last id tried. When only the web view is absent, for example, it is
    // R.id.webView, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
