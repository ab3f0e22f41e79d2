/*
 * Declares the typed view fields for the terms_condition_layout data binding. Creation is left to
 * the data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in the protected ViewDataBinding.bind with the same
 * id. The library maps that id to the concrete subclass and instantiates it. The overloads without
 * a component parameter fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

public abstract class TermsConditionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAcceptTerms;

  @NonNull
  public final ConstraintLayout termsContainer;

  @NonNull
  public final TextView tvTerms;

  /**
   * The local field count goes straight to ViewDataBinding. It tells the base class how many
   * observable fields the subclass tracks.
   */
  protected TermsConditionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAcceptTerms, ConstraintLayout termsContainer, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAcceptTerms = cbAcceptTerms;
    this.termsContainer = termsContainer;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static TermsConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, filling in the default component so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, creates the concrete binding for this layout id and, if
    // attachToRoot is true, attaches the result to root.
    return ViewDataBinding.<TermsConditionLayoutBinding>inflateInternal(inflater, R.layout.terms_condition_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TermsConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the four-argument path inflates detached with null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TermsConditionLayoutBinding>inflateInternal(inflater, R.layout.terms_condition_layout, null, false, component);
  }

  public static TermsConditionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsConditionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind, which looks up the binding class for this
    // layout id. The cast narrows that result to this type.
    return (TermsConditionLayoutBinding)bind(component, view, R.layout.terms_condition_layout);
  }
}
