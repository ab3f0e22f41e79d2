/*
 * Declares the data-binding type for the input_field_map layout, exposing its card, text field and
 * location icon. It is abstract: the inflate and bind overloads ask ViewDataBinding to create the
 * instance for the layout id. Overloads without a component fill in DataBindingUtil's default
 * component and pass it to the variant that takes one. The view fields are set once through the
 * protected constructor.
 */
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

public abstract class InputFieldMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivLocation;

  protected InputFieldMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvInput, EditText etInput, ImageView ivLocation) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInput = cvInput;
    this.etInput = etInput;
    this.ivLocation = ivLocation;
  }

  @NonNull
  public static InputFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InputFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.input_field_map and returns the binding that data binding
    // creates for that layout id, typed here as InputFieldMapBinding.
    return ViewDataBinding.<InputFieldMapBinding>inflateInternal(inflater, R.layout.input_field_map, root, attachToRoot, component);
  }

  @NonNull
  public static InputFieldMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, passing the default component on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InputFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputFieldMapBinding>inflateInternal(inflater, R.layout.input_field_map, null, false, component);
  }

  @NonNull
  public static InputFieldMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InputFieldMapBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the binding registered for the layout id; the cast requires
    // that the view was inflated from input_field_map.
    return (InputFieldMapBinding)bind(component, view, R.layout.input_field_map);
  }
}
