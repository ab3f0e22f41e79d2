/*
 * Declares the typed fields and static factories of the add-pet screen's binding, and leaves the
 * view-model setter to the concrete subclass. Every inflate overload ends in inflateInternal with
 * R.layout.activity_add_new_pet. Every bind overload ends in the mapper-backed bind with the same
 * id, using DataBindingUtil's default component when the caller gives none. The constructor sets
 * each final field once, from the arguments the subclass passes in field-name order.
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
import com.app.petzone.services.add_new_pet.viewmodel.AddNewPetViewModel;

/**
 * Binding of the add-pet form: a label row (include_form_textview) and an input row per field, the
 * pet name as a text field and the others as dropdown rows, under the toolbar.
 */
public abstract class ActivityAddNewPetBinding extends ViewDataBinding {
  /**
   * Unlike the label and dropdown rows, this toolbar binding is built from a view found by id
   * rather than from a data-binding include.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final IncludeFormTextviewBinding includeAllergiesText;

  @NonNull
  public final IncludeFormTextviewBinding includeBirthdayText;

  @NonNull
  public final IncludeFormTextviewBinding includeBreedTypeText;

  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final IncludeFormTextviewBinding includeCurrentMedicationText;

  @NonNull
  public final IncludeFormTextviewBinding includeGenderText;

  @NonNull
  public final IncludeFormTextviewBinding includeNameText;

  @NonNull
  public final IncludeFormTextviewBinding includeSizeText;

  @NonNull
  public final IncludeFormTextviewBinding includeTypeText;

  @NonNull
  public final IncludeFormTextviewBinding includeWeightText;

  @NonNull
  public final DropdownViewBinding inputAllergies;

  @NonNull
  public final DropdownViewBinding inputBirthday;

  @NonNull
  public final DropdownViewBinding inputBreedType;

  @NonNull
  public final DropdownViewBinding inputCurrentMedication;

  @NonNull
  public final DropdownViewBinding inputGender;

  /**
   * Also built from a view found by id, so the subclass does not forward invalidate, lifecycle or
   * execute calls to it.
   */
  @NonNull
  public final InputFieldBinding inputPetName;

  @NonNull
  public final DropdownViewBinding inputSize;

  @NonNull
  public final DropdownViewBinding inputType;

  @NonNull
  public final DropdownViewBinding inputWeight;

  /**
   * Backs getAddPetViewModel; only the subclass's setter writes it, including when setVariable
   * receives id 1.
   */
  @Bindable
  protected AddNewPetViewModel mAddPetViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 18, one
   * per contained include.
   */
  protected ActivityAddNewPetBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, IncludeFormTextviewBinding includeAllergiesText, IncludeFormTextviewBinding includeBirthdayText, IncludeFormTextviewBinding includeBreedTypeText, ButtonDarkBinding includeButton, IncludeFormTextviewBinding includeCurrentMedicationText, IncludeFormTextviewBinding includeGenderText, IncludeFormTextviewBinding includeNameText, IncludeFormTextviewBinding includeSizeText, IncludeFormTextviewBinding includeTypeText, IncludeFormTextviewBinding includeWeightText, DropdownViewBinding inputAllergies, DropdownViewBinding inputBirthday, DropdownViewBinding inputBreedType, DropdownViewBinding inputCurrentMedication, DropdownViewBinding inputGender, InputFieldBinding inputPetName, DropdownViewBinding inputSize, DropdownViewBinding inputType, DropdownViewBinding inputWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.includeAllergiesText = includeAllergiesText;
    this.includeBirthdayText = includeBirthdayText;
    this.includeBreedTypeText = includeBreedTypeText;
    this.includeButton = includeButton;
    this.includeCurrentMedicationText = includeCurrentMedicationText;
    this.includeGenderText = includeGenderText;
    this.includeNameText = includeNameText;
    this.includeSizeText = includeSizeText;
    this.includeTypeText = includeTypeText;
    this.includeWeightText = includeWeightText;
    this.inputAllergies = inputAllergies;
    this.inputBirthday = inputBirthday;
    this.inputBreedType = inputBreedType;
    this.inputCurrentMedication = inputCurrentMedication;
    this.inputGender = inputGender;
    this.inputPetName = inputPetName;
    this.inputSize = inputSize;
    this.inputType = inputType;
    this.inputWeight = inputWeight;
  }

  /**
   * setVariable with BR.addPetViewModel, which is 1, routes here.
   */
  public abstract void setAddPetViewModel(@Nullable AddNewPetViewModel addPetViewModel);

  @Nullable
  public AddNewPetViewModel getAddPetViewModel() {
    return mAddPetViewModel;
  }

  /**
   * The default component is whatever was set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityAddNewPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_new_pet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and obtains the binding through the mapper, so the
    // inflated root must carry the activity_add_new_pet tag.
    return ViewDataBinding.<ActivityAddNewPetBinding>inflateInternal(inflater, R.layout.activity_add_new_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_new_pet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent with attachToRoot false means the root's XML layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAddNewPetBinding>inflateInternal(inflater, R.layout.activity_add_new_pet, null, false, component);
  }

  /**
   * Reuses the default component, then takes the same checked path as the overload below.
   */
  public static ActivityAddNewPetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddNewPetBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws IllegalArgumentException if the view's tag names
    // another layout and RuntimeException if the view has no tag.
    return (ActivityAddNewPetBinding)bind(component, view, R.layout.activity_add_new_pet);
  }
}
