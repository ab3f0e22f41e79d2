/*
 * Declares the data-binding contract for the selected-pet screen: public fields for two included
 * layouts and six image and text views, plus the petViewModel variable kept in mPetViewModel.
 * Every static inflate and bind method routes through ViewDataBinding with
 * R.layout.activity_selected_pet, which builds the concrete binding mapped to that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setPetViewModel, so the concrete binding decides what assigning the variable does.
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
import com.app.petzone.services.selected_pet.viewmodel.SelectedPetViewModel;

/**
 * Binding of the chosen pet's screen: background and pet pictures, name, description and subtotal.
 */
public abstract class ActivitySelectedPetBinding extends ViewDataBinding {
  /**
   * A plain view binding of the toolbar include; includeButton below is a data binding that the
   * concrete class links to itself and rebinds.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivSelectedPet;

  @NonNull
  public final TextView tvPetDesc;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalValue;

  /**
   * Backing field for the petViewModel variable; it stays null until setPetViewModel or
   * setVariable assigns it, and getPetViewModel returns it unchanged.
   */
  @Bindable
  protected SelectedPetViewModel mPetViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses; the concrete
   * class passes 1, for the included button.
   */
  protected ActivitySelectedPetBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, ButtonDarkBinding includeButton, ImageView ivPet, ImageView ivSelectedPet, TextView tvPetDesc, TextView tvPetName, TextView tvSubtotal, TextView tvSubtotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.includeButton = includeButton;
    this.ivPet = ivPet;
    this.ivSelectedPet = ivSelectedPet;
    this.tvPetDesc = tvPetDesc;
    this.tvPetName = tvPetName;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
  }

  /**
   * Abstract, so the concrete class decides whether setting the view model schedules a rebind.
   */
  public abstract void setPetViewModel(@Nullable SelectedPetViewModel petViewModel);

  @Nullable
  public SelectedPetViewModel getPetViewModel() {
    return mPetViewModel;
  }

  @NonNull
  public static ActivitySelectedPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_selected_pet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectedPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so attachToRoot has the usual
    // LayoutInflater meaning here, unlike the view bindings that add the root themselves.
    return ViewDataBinding.<ActivitySelectedPetBinding>inflateInternal(inflater, R.layout.activity_selected_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_selected_pet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectedPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedPetBinding>inflateInternal(inflater, R.layout.activity_selected_pet, null, false, component);
  }

  public static ActivitySelectedPetBinding bind(@NonNull View view) {
    // The default component is passed on, so this matches the deprecated overload called with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectedPetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding created is the one mapped to
    // activity_selected_pet; the result is then cast to this type.
    return (ActivitySelectedPetBinding)bind(component, view, R.layout.activity_selected_pet);
  }
}
