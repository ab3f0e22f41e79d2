/*
 * Declares the data-binding type for the input_field_note layout, exposing its card and text
 * field. Because the class is abstract, every inflate and bind overload ends in a ViewDataBinding
 * helper that builds the instance registered for R.layout.input_field_note. Overloads without a
 * component pass DataBindingUtil's default component to the ones that take it.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public abstract class InputFieldNoteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final EditText etInput;

  protected InputFieldNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvInput, EditText etInput) {
    // The superclass keeps the component and root and tracks _localFieldCount observable fields;
    // the two views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInput = cvInput;
    this.etInput = etInput;
  }

  @NonNull
  public static InputFieldNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InputFieldNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the note layout into the given parent and returns the binding
    // created for that layout id.
    return ViewDataBinding.<InputFieldNoteBinding>inflateInternal(inflater, R.layout.input_field_note, root, attachToRoot, component);
  }

  @NonNull
  public static InputFieldNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InputFieldNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputFieldNoteBinding>inflateInternal(inflater, R.layout.input_field_note, null, false, component);
  }

  @NonNull
  public static InputFieldNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InputFieldNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view through the layout-id lookup; the cast fails if the view came from a
    // layout bound to another type.
    return (InputFieldNoteBinding)bind(component, view, R.layout.input_field_note);
  }
}
