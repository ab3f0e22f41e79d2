/*
 * Exposes the time-slot layout as typed fields: the toolbar and button bindings, the no-slot image
 * and text, the availability caption, the slot list and the bound view model. Factories without a
 * component pass DataBindingUtil's default component on, and those with one call inflateInternal
 * or bind with R.layout.activity_service_time. A subclass sets every field once through the
 * protected constructor and implements setServiceTime.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.petzone.R;
import com.app.petzone.services.service_time.viewmodel.ServiceTimeViewModel;

/**
 * Binding of the time slot screen: the no-slot picture and text, the caption and the list of slots.
 */
public abstract class ActivityServiceTimeBinding extends ViewDataBinding {
  /**
   * Built from a view found by id and not registered as contained, so the subclass never
   * invalidates or executes it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * The only contained binding; the subclass forwards invalidation, lifecycle owner and execution
   * to it.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  /**
   * No binding expression sets this view, the caption, the list or the no-slot text, so each stays
   * as the layout inflates it unless code using the binding changes it.
   */
  @NonNull
  public final ImageView ivNoSlot;

  @NonNull
  public final RecyclerView rvTimeSlot;

  @NonNull
  public final TextView tvAvailabilityTitle;

  @NonNull
  public final TextView tvNoSlot;

  /**
   * Null until setServiceTime runs.
   */
  @Bindable
  protected ServiceTimeViewModel mServiceTime;

  protected ActivityServiceTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, ButtonDarkBinding includeButton, ImageView ivNoSlot, RecyclerView rvTimeSlot, TextView tvAvailabilityTitle, TextView tvNoSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.includeButton = includeButton;
    this.ivNoSlot = ivNoSlot;
    this.rvTimeSlot = rvTimeSlot;
    this.tvAvailabilityTitle = tvAvailabilityTitle;
    this.tvNoSlot = tvNoSlot;
  }

  public abstract void setServiceTime(@Nullable ServiceTimeViewModel serviceTime);

  @Nullable
  public ServiceTimeViewModel getServiceTime() {
    return mServiceTime;
  }

  @NonNull
  public static ActivityServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_time, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceTimeBinding>inflateInternal(inflater, R.layout.activity_service_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_service_time, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<ActivityServiceTimeBinding>inflateInternal(inflater, R.layout.activity_service_time, null, false, component);
  }

  /**
   * The view must be inflated from activity_service_time for the binding to match.
   */
  public static ActivityServiceTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityServiceTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceTimeBinding)bind(component, view, R.layout.activity_service_time);
  }
}
