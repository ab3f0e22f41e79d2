/*
 * Binds the font-selection screen: a RelativeLayout root with a toolbar include, a RecyclerView of
 * fonts and a button include with id save_tag. The two includes are found as plain Views and
 * wrapped by LayoutToolbarBinding.bind and ButtonDarkBinding.bind, so callers reach their inner
 * views through those nested bindings. inflate inflates R.layout.selectfontfragment and delegates
 * to bind. bind checks the three ids in turn and throws a NullPointerException that names the
 * first one missing.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class SelectfontfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested toolbar binding; its bind runs inside this class's bind.
   */
  @NonNull
  public final LayoutToolbarBinding includePettag;

  @NonNull
  public final RecyclerView rvFontSelection;

  /**
   * Nested button binding for the include with id save_tag.
   */
  @NonNull
  public final ButtonDarkBinding saveTag;

  private SelectfontfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding includePettag, @NonNull RecyclerView rvFontSelection,
      @NonNull ButtonDarkBinding saveTag) {
    this.rootView = rootView;
    this.includePettag = includePettag;
    this.rvFontSelection = rvFontSelection;
    this.saveTag = saveTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectfontfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectfontfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.selectfontfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectfontfragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A break skips the return, leaving id on the lookup that returned null.
    missingId: {
      id = R.id.include_pettag;
      View includePettag = ViewBindings.findChildViewById(rootView, id);
      if (includePettag == null) {
        break missingId;
      }
      // A missing view inside the toolbar include makes this nested bind throw, and the message
      // then names that inner id.
      LayoutToolbarBinding binding_includePettag = LayoutToolbarBinding.bind(includePettag);

      id = R.id.rv_font_selection;
      RecyclerView rvFontSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvFontSelection == null) {
        break missingId;
      }

      id = R.id.save_tag;
      View saveTag = ViewBindings.findChildViewById(rootView, id);
      if (saveTag == null) {
        break missingId;
      }
      ButtonDarkBinding binding_saveTag = ButtonDarkBinding.bind(saveTag);

      // The root is cast only here, after all lookups pass; a root of another type throws
      // ClassCastException.
      return new SelectfontfragmentBinding((RelativeLayout) rootView, binding_includePettag,
          rvFontSelection, binding_saveTag);
    }
    // Example: if rv_font_selection is absent, id still holds R.id.rv_font_selection, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
