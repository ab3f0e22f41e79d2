package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

public abstract class IncludeFormTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvForm;

  protected IncludeFormTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvForm = tvForm;
  }

  @NonNull
  public static IncludeFormTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_form_textview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFormTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFormTextviewBinding>inflateInternal(inflater, R.layout.include_form_textview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFormTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_form_textview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFormTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFormTextviewBinding>inflateInternal(inflater, R.layout.include_form_textview, null, false, component);
  }

  public static IncludeFormTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeFormTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFormTextviewBinding)bind(component, view, R.layout.include_form_textview);
  }
}
