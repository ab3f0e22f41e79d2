/*
 * Declares the data-binding class for the component_checkout_address_row layout, holding eight
 * typed view references that a generated subclass fills in. The inflate and bind overloads without
 * a component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind and return the
 * result as this type. As the class is abstract, instances come only from those factories or a
 * subclass constructor.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

public abstract class ComponentCheckoutAddressRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressData;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final AppCompatImageView ivSelectAddress;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressMobileNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments arrive already
   * resolved and are only stored here.
   */
  protected ComponentCheckoutAddressRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddressData, AppCompatImageView ivEditAddress,
      AppCompatImageView ivSelectAddress, RelativeLayout rlSelectAddress,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressMobileNumber,
      AppCompatTextView tvName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressData = clAddressData;
    this.ivEditAddress = ivEditAddress;
    this.ivSelectAddress = ivSelectAddress;
    this.rlSelectAddress = rlSelectAddress;
    this.tvAddress = tvAddress;
    this.tvAddressMobileNumber = tvAddressMobileNumber;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ComponentCheckoutAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component-taking overload, so both inflate paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentCheckoutAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned without a cast.
    return ViewDataBinding.<ComponentCheckoutAddressRowBinding>inflateInternal(inflater, R.layout.component_checkout_address_row, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCheckoutAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentCheckoutAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload always inflates the row detached.
    return ViewDataBinding.<ComponentCheckoutAddressRowBinding>inflateInternal(inflater, R.layout.component_checkout_address_row, null, false, component);
  }

  @NonNull
  public static ComponentCheckoutAddressRowBinding bind(@NonNull View view) {
    // Uses the default component, so this is equivalent to calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComponentCheckoutAddressRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the data-binding runtime can match the view to a binding class; the
    // cast assumes that class is this type or a subclass of it.
    return (ComponentCheckoutAddressRowBinding)bind(component, view, R.layout.component_checkout_address_row);
  }
}
