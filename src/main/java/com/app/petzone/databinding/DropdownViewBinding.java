/*
 * Declares the typed fields for the dropdown_view data-binding layout: a card, an image and a text
 * view. Unlike the plain view bindings, this class is abstract and extends ViewDataBinding, so
 * every static factory delegates to the data-binding library, which builds the layout and returns
 * the binding for its layout id. The non-deprecated overloads use DataBindingUtil's default
 * component, while the deprecated ones let callers pass one explicitly.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DropdownViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final TextView tvInput;

  /**
   * The first three arguments go straight to ViewDataBinding; the view fields are supplied by the
   * subclass the library instantiates.
   */
  protected DropdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvMain, ImageView ivRegion, TextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivRegion = ivRegion;
    this.tvInput = tvInput;
  }

  @NonNull
  public static DropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropdownViewBinding>inflateInternal(inflater, R.layout.dropdown_view, root, attachToRoot, component);
  }

  @NonNull
  public static DropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, matching the single-argument inflate path.
    return ViewDataBinding.<DropdownViewBinding>inflateInternal(inflater, R.layout.dropdown_view, null, false, component);
  }

  public static DropdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.dropdown_view for this view.
    return (DropdownViewBinding)bind(component, view, R.layout.dropdown_view);
  }
}
