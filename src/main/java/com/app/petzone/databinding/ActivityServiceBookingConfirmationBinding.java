/*
 * Exposes the booking confirmation layout as typed fields: the toolbar binding, two included
 * dark-button bindings and the bound view model. Static factories either inflate a new layout or
 * attach to an existing view. Each factory without a component argument passes DataBindingUtil's
 * default component to its sibling overload, which calls inflateInternal or bind with
 * R.layout.activity_service_booking_confirmation. A subclass fills the fields once through the
 * protected constructor and implements the setter.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.petzone.R;
import com.app.petzone.services.service_booking_confirmation.viewmodel.ServiceBookingConfirmationViewModel;

/**
 * Binding of the booking confirmation screen: the toolbar and its two buttons.
 */
public abstract class ActivityServiceBookingConfirmationBinding extends ViewDataBinding {
  /**
   * The subclass builds this from a view found by id and does not register it as a contained
   * binding, so invalidateAll and executeBindings never reach it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * A contained data binding: the subclass forwards invalidation, pending-binding checks,
   * lifecycle owner and execution to it, as it does for includeButtonWhite.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final ButtonDarkBinding includeButtonWhite;

  /**
   * Null until setServiceBookingConfirmation runs; the getter returns whatever was stored last.
   */
  @Bindable
  protected ServiceBookingConfirmationViewModel mServiceBookingConfirmation;

  protected ActivityServiceBookingConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, ButtonDarkBinding includeButton, ButtonDarkBinding includeButtonWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.includeButton = includeButton;
    this.includeButtonWhite = includeButtonWhite;
  }

  public abstract void setServiceBookingConfirmation(@Nullable ServiceBookingConfirmationViewModel serviceBookingConfirmation);

  @Nullable
  public ServiceBookingConfirmationViewModel getServiceBookingConfirmation() {
    return mServiceBookingConfirmation;
  }

  @NonNull
  public static ActivityServiceBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_booking_confirmation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceBookingConfirmationBinding>inflateInternal(inflater, R.layout.activity_service_booking_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_booking_confirmation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceBookingConfirmationBinding>inflateInternal(inflater, R.layout.activity_service_booking_confirmation, null, false, component);
  }

  /**
   * The view must come from activity_service_booking_confirmation, because the layout id passed
   * below tells bind which binding class to build.
   */
  public static ActivityServiceBookingConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityServiceBookingConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceBookingConfirmationBinding)bind(component, view, R.layout.activity_service_booking_confirmation);
  }
}
