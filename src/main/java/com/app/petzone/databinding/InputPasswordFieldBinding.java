package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public abstract class InputPasswordFieldBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivInput;

  protected InputPasswordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvInput, EditText etInput, ImageView ivInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInput = cvInput;
    this.etInput = etInput;
    this.ivInput = ivInput;
  }

  @NonNull
  public static InputPasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_password_field, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InputPasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputPasswordFieldBinding>inflateInternal(inflater, R.layout.input_password_field, root, attachToRoot, component);
  }

  @NonNull
  public static InputPasswordFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_password_field, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InputPasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputPasswordFieldBinding>inflateInternal(inflater, R.layout.input_password_field, null, false, component);
  }

  public static InputPasswordFieldBinding bind(@NonNull View view) {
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
  public static InputPasswordFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputPasswordFieldBinding)bind(component, view, R.layout.input_password_field);
  }
}
