/*
 * Declares the abstract data-binding type for the offer banner layout: five public view fields
 * plus static `inflate` and `bind` factories. Every factory forwards to
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with `R.layout.offer_banner_layout`.
 * The data-binding mapper then creates the concrete subclass it has registered for that layout id.
 * Overloads that take no component pass `DataBindingUtil.getDefaultComponent()`.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

public abstract class OfferBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOfferSale;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Protected so that only subclasses build it; `_localFieldCount` goes to `ViewDataBinding`,
   * which sizes its observable-field tracking by it.
   */
  protected OfferBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOfferSale, TextView tvOfferDescription, TextView tvOfferTitle,
      TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOfferSale = clOfferSale;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferTitle = tvOfferTitle;
    this.tvTime = tvTime;
    this.view = view;
  }

  @NonNull
  public static OfferBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one with
    // `DataBindingUtil.setDefaultComponent`.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the mapper resolves this layout id to a subclass of this type.
    return (OfferBannerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offer_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfferBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and `attachToRoot` false, so the new root stays detached.
    return (OfferBannerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offer_banner_layout, null, false, component);
  }

  @NonNull
  public static OfferBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // No child ids are looked up here; the subclass chosen by the mapper gathers the views in its
    // constructor.
    return (OfferBannerLayoutBinding)bind(component, view, R.layout.offer_banner_layout);
  }
}
