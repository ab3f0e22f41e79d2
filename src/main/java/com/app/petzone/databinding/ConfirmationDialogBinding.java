/*
 * Declares the data-binding holder for the confirmation_dialog layout, with references to a
 * MaterialCardView and a TextView and a bindable ConfirmationDialogViewModel slot. The class is
 * abstract: a concrete subclass implements setConfirmationViewModel. Instances are obtained
 * through the static inflate and bind methods. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. That overload
 * reaches ViewDataBinding with the confirmation_dialog layout id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.petzone.R;
import com.app.petzone.services.confirmation_dialog.viewmodel.ConfirmationDialogViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the confirmation dialog: its card and its text.
 */
public abstract class ConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final TextView tvConfirmed;

  /**
   * Stays null until setConfirmationViewModel is called; the getter returns whatever was last
   * stored here.
   */
  @Bindable
  protected ConfirmationDialogViewModel mConfirmationViewModel;

  protected ConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvMain, TextView tvConfirmed) {
    // The super constructor records the binding component, the root view and the local field count
    // before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.tvConfirmed = tvConfirmed;
  }

  /**
   * Implemented by a concrete subclass, which is expected to store the model in
   * mConfirmationViewModel; passing null is allowed by the annotation.
   */
  public abstract void setConfirmationViewModel(@Nullable ConfirmationDialogViewModel confirmationViewModel);

  @Nullable
  public ConfirmationDialogViewModel getConfirmationViewModel() {
    return mConfirmationViewModel;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that set none get the globally configured
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.confirmation_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the confirmation_dialog layout and returns the binding typed as this class; root
    // and attachToRoot are passed straight through.
    return ViewDataBinding.<ConfirmationDialogBinding>inflateInternal(inflater, R.layout.confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.confirmation_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmationDialogBinding>inflateInternal(inflater, R.layout.confirmation_dialog, null, false, component);
  }

  public static ConfirmationDialogBinding bind(@NonNull View view) {
    // Uses the default component when binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the confirmation_dialog layout id, and its result is cast to this
    // type.
    return (ConfirmationDialogBinding)bind(component, view, R.layout.confirmation_dialog);
  }
}
