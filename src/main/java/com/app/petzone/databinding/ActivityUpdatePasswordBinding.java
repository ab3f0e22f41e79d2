/*
 * Declares the data-binding contract for the update-password screen, inflated from
 * R.layout.activity_update_password. The subclass constructor receives the views and child
 * bindings already found in that layout and keeps them in public final fields. A screen holds a
 * single view-model reference whose setter the subclass implements. Each static inflate and bind
 * overload ends in one of the ViewDataBinding helpers, passing a binding component that is either
 * given or taken from DataBindingUtil's default.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;
import com.app.petzone.update_password.viewmodel.UpdatePasswordViewModel;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDog;

  /**
   * Written only by the subclass's setUpdatePassword and read back through getUpdatePassword; it
   * stays null until the setter is called.
   */
  @Bindable
  protected UpdatePasswordViewModel mUpdatePassword;

  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final IncludeFormTextviewBinding includeConfirmPasswordText;

  @NonNull
  public final IncludeFormTextviewBinding includeNewPasswordText;

  @NonNull
  public final InputPasswordFieldBinding inputConfirmPassword;

  @NonNull
  public final InputPasswordFieldBinding inputNewPassword;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor arguments must arrive in this order, already resolved from the layout;
   * _localFieldCount tells the superclass how many observed local fields to track.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDog, ButtonDarkBinding includeButton,
      IncludeFormTextviewBinding includeConfirmPasswordText,
      IncludeFormTextviewBinding includeNewPasswordText,
      InputPasswordFieldBinding inputConfirmPassword,
      InputPasswordFieldBinding inputNewPassword, LayoutLoadingBinding progressBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDog = imgDog;
    this.includeButton = includeButton;
    this.includeConfirmPasswordText = includeConfirmPasswordText;
    this.includeNewPasswordText = includeNewPasswordText;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mUpdatePassword.
   */
  public abstract void setUpdatePassword(@Nullable UpdatePasswordViewModel updatePassword);

  @Nullable
  public UpdatePasswordViewModel getUpdatePassword() {
    return mUpdatePassword;
  }

  /**
   * The non-deprecated overloads differ from the deprecated ones only in passing DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and builds the binding for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind checks the view against the fixed layout id; its result is cast to this
    // abstract type.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
