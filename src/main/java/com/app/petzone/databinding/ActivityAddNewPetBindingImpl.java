/*
 * Turns the add-pet root view into a live binding and keeps its included rows in step. The public
 * constructor has mapBindings walk the view tree into a 21-slot array. The private constructor
 * casts those slots into the parent's fields, marks the 18 data-binding includes as contained,
 * records itself on the root and schedules a first rebind. Later, a change reported by an include
 * sets that include's dirty bit in onFieldChange, and executeBindings clears all bits and runs
 * every include's bindings. Every read or write of mDirtyFlags holds the instance lock.
 */
package com.app.petzone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

/**
 * Binds no expressions of its own: it stores the addPetViewModel variable and forwards invalidate,
 * lifecycle and execute calls to its included data-binding layouts.
 */
public class ActivityAddNewPetBindingImpl extends ActivityAddNewPetBinding {

    /**
     * Built once in the static initializer and shared by every instance: for the root at slot 0 it
     * names each include's layout, the array slot it fills and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two view ids to slots 19 and 20, the slots after the 18 include slots; mapBindings
     * fills those slots with the plain views it finds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the data-binding includes (direct children of the root) follow,
        // then the views and view-binding includes found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The three arrays line up by position: positions 0 to 8 put include_form_textview into
        // slots 1 to 9, positions 9 to 16 put dropdown_view into slots 10 to 17, and position 17
        // puts button_dark into slot 18. Reordering one array without the others would pair a slot
        // with the wrong layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_form_textview", "include_form_textview", "include_form_textview", "include_form_textview", "include_form_textview", "include_form_textview", "include_form_textview", "include_form_textview", "include_form_textview", "dropdown_view", "dropdown_view", "dropdown_view", "dropdown_view", "dropdown_view", "dropdown_view", "dropdown_view", "dropdown_view", "button_dark"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {R.layout.include_form_textview, R.layout.include_form_textview, R.layout.include_form_textview, R.layout.include_form_textview, R.layout.include_form_textview, R.layout.include_form_textview, R.layout.include_form_textview, R.layout.include_form_textview, R.layout.include_form_textview, R.layout.dropdown_view, R.layout.dropdown_view, R.layout.dropdown_view, R.layout.dropdown_view, R.layout.dropdown_view, R.layout.dropdown_view, R.layout.dropdown_view, R.layout.dropdown_view, R.layout.button_dark});
        sViewsWithIds = new SparseIntArray();
        // R.id.include is the toolbar view, which the private constructor wraps with
        // LayoutToolbarBinding.bind.
        sViewsWithIds.put(R.id.include, 19);
        // The pet-name row's view, which the private constructor wraps with
        // InputFieldBinding.bind.
        sViewsWithIds.put(R.id.input_pet_name, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count 21 is one more than the highest slot used, slot 20 from sViewsWithIds.
     */
    public ActivityAddNewPetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's field-name order, not in slot order: includeAllergiesText
     * takes slot 9 while includeNameText takes slot 1. Slots 19 and 20 hold plain views, so each
     * is wrapped with its binding's bind only when present and is passed as null otherwise.
     */
    private ActivityAddNewPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the local field count: ids 0 to 17, one per contained include, which onFieldChange
        // switches on.
        super(bindingComponent, root, 18
            , (bindings[19] != null) ? com.app.petzone.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[19]) : null
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[9]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[2]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[6]
            , (com.app.petzone.databinding.ButtonDarkBinding) bindings[18]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[8]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[3]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[1]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[5]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[4]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[7]
            , (com.app.petzone.databinding.DropdownViewBinding) bindings[17]
            , (com.app.petzone.databinding.DropdownViewBinding) bindings[10]
            , (com.app.petzone.databinding.DropdownViewBinding) bindings[14]
            , (com.app.petzone.databinding.DropdownViewBinding) bindings[16]
            , (com.app.petzone.databinding.DropdownViewBinding) bindings[11]
            , (bindings[20] != null) ? com.app.petzone.databinding.InputFieldBinding.bind((android.view.View) bindings[20]) : null
            , (com.app.petzone.databinding.DropdownViewBinding) bindings[13]
            , (com.app.petzone.databinding.DropdownViewBinding) bindings[12]
            , (com.app.petzone.databinding.DropdownViewBinding) bindings[15]
            );
        // Marks each include as contained by this binding, in the same order as local field ids 0
        // to 17, from includeNameText to includeButton. The toolbar and pet-name bindings are not
        // marked.
        setContainedBinding(this.includeNameText);
        setContainedBinding(this.includeBirthdayText);
        setContainedBinding(this.includeGenderText);
        setContainedBinding(this.includeTypeText);
        setContainedBinding(this.includeSizeText);
        setContainedBinding(this.includeBreedTypeText);
        setContainedBinding(this.includeWeightText);
        setContainedBinding(this.includeCurrentMedicationText);
        setContainedBinding(this.includeAllergiesText);
        setContainedBinding(this.inputBirthday);
        setContainedBinding(this.inputGender);
        setContainedBinding(this.inputType);
        setContainedBinding(this.inputSize);
        setContainedBinding(this.inputBreedType);
        setContainedBinding(this.inputWeight);
        setContainedBinding(this.inputCurrentMedication);
        setContainedBinding(this.inputAllergies);
        setContainedBinding(this.includeButton);
        // Slot 0 is the root view itself, kept as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which was needed only to select this binding; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll calls into each include.
        invalidateAll();
    }

    /**
     * Sets only bit 19 (0x80000), which stands for no single field. Any nonzero value is enough
     * for hasPendingBindings to report work, and executeBindings clears it whatever bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Each include is invalidated as well, so its own pending state is set before the rebind
        // runs it through executeBindingsOn.
        includeNameText.invalidateAll();
        includeBirthdayText.invalidateAll();
        includeGenderText.invalidateAll();
        includeTypeText.invalidateAll();
        includeSizeText.invalidateAll();
        includeBreedTypeText.invalidateAll();
        includeWeightText.invalidateAll();
        includeCurrentMedicationText.invalidateAll();
        includeAllergiesText.invalidateAll();
        inputBirthday.invalidateAll();
        inputGender.invalidateAll();
        inputType.invalidateAll();
        inputSize.invalidateAll();
        inputBreedType.invalidateAll();
        inputWeight.invalidateAll();
        inputCurrentMedication.invalidateAll();
        inputAllergies.invalidateAll();
        includeButton.invalidateAll();
        // Schedules a later binding pass instead of running executeBindings during this call.
        requestRebind();
    }

    /**
     * True when this binding's own flags are nonzero or any of the 18 includes still has pending
     * work. The checks stop at the first true and run in the same order as executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags, so no include is queried while this
        // binding's lock is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNameText.hasPendingBindings()) {
            return true;
        }
        if (includeBirthdayText.hasPendingBindings()) {
            return true;
        }
        if (includeGenderText.hasPendingBindings()) {
            return true;
        }
        if (includeTypeText.hasPendingBindings()) {
            return true;
        }
        if (includeSizeText.hasPendingBindings()) {
            return true;
        }
        if (includeBreedTypeText.hasPendingBindings()) {
            return true;
        }
        if (includeWeightText.hasPendingBindings()) {
            return true;
        }
        if (includeCurrentMedicationText.hasPendingBindings()) {
            return true;
        }
        if (includeAllergiesText.hasPendingBindings()) {
            return true;
        }
        if (inputBirthday.hasPendingBindings()) {
            return true;
        }
        if (inputGender.hasPendingBindings()) {
            return true;
        }
        if (inputType.hasPendingBindings()) {
            return true;
        }
        if (inputSize.hasPendingBindings()) {
            return true;
        }
        if (inputBreedType.hasPendingBindings()) {
            return true;
        }
        if (inputWeight.hasPendingBindings()) {
            return true;
        }
        if (inputCurrentMedication.hasPendingBindings()) {
            return true;
        }
        if (inputAllergies.hasPendingBindings()) {
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 1, BR.addPetViewModel, and returns true for it; every other id returns false
     * without changing state, e.g. setVariable(2, x) returns false. A value for id 1 that is not
     * an AddNewPetViewModel fails the cast with ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of addPetViewModel
        if (1 == variableId) {
            setAddPetViewModel((com.app.petzone.services.add_new_pet.viewmodel.AddNewPetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither sets flag 18 nor requests a rebind, so changing the view model schedules no binding
     * pass.
     */
    @Override
    public void setAddPetViewModel(@Nullable com.app.petzone.services.add_new_pet.viewmodel.AddNewPetViewModel AddPetViewModel) {
        // Only stores the view model: the layout binds no expression to it.
        this.mAddPetViewModel = AddPetViewModel;
    }

    /**
     * The base class takes the owner first, then each of the 18 contained includes gets the same
     * owner, so LiveData in their layouts is observed for it. The toolbar and pet-name bindings
     * are not passed the owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNameText.setLifecycleOwner(lifecycleOwner);
        includeBirthdayText.setLifecycleOwner(lifecycleOwner);
        includeGenderText.setLifecycleOwner(lifecycleOwner);
        includeTypeText.setLifecycleOwner(lifecycleOwner);
        includeSizeText.setLifecycleOwner(lifecycleOwner);
        includeBreedTypeText.setLifecycleOwner(lifecycleOwner);
        includeWeightText.setLifecycleOwner(lifecycleOwner);
        includeCurrentMedicationText.setLifecycleOwner(lifecycleOwner);
        includeAllergiesText.setLifecycleOwner(lifecycleOwner);
        inputBirthday.setLifecycleOwner(lifecycleOwner);
        inputGender.setLifecycleOwner(lifecycleOwner);
        inputType.setLifecycleOwner(lifecycleOwner);
        inputSize.setLifecycleOwner(lifecycleOwner);
        inputBreedType.setLifecycleOwner(lifecycleOwner);
        inputWeight.setLifecycleOwner(lifecycleOwner);
        inputCurrentMedication.setLifecycleOwner(lifecycleOwner);
        inputAllergies.setLifecycleOwner(lifecycleOwner);
        includeButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from the include with the given local field id to its handler, using the
     * same numbering as the flag mapping; an unknown id returns false. Each handler reacts only to
     * fieldId 0, which is BR._all, by setting its include's bit. For example, id 9 (inputBirthday)
     * sets bit 9, 0x200.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNameText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBirthdayText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeGenderText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 3 :
                return onChangeIncludeTypeText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 4 :
                return onChangeIncludeSizeText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 5 :
                return onChangeIncludeBreedTypeText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 6 :
                return onChangeIncludeWeightText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 7 :
                return onChangeIncludeCurrentMedicationText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 8 :
                return onChangeIncludeAllergiesText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 9 :
                return onChangeInputBirthday((com.app.petzone.databinding.DropdownViewBinding) object, fieldId);
            case 10 :
                return onChangeInputGender((com.app.petzone.databinding.DropdownViewBinding) object, fieldId);
            case 11 :
                return onChangeInputType((com.app.petzone.databinding.DropdownViewBinding) object, fieldId);
            case 12 :
                return onChangeInputSize((com.app.petzone.databinding.DropdownViewBinding) object, fieldId);
            case 13 :
                return onChangeInputBreedType((com.app.petzone.databinding.DropdownViewBinding) object, fieldId);
            case 14 :
                return onChangeInputWeight((com.app.petzone.databinding.DropdownViewBinding) object, fieldId);
            case 15 :
                return onChangeInputCurrentMedication((com.app.petzone.databinding.DropdownViewBinding) object, fieldId);
            case 16 :
                return onChangeInputAllergies((com.app.petzone.databinding.DropdownViewBinding) object, fieldId);
            case 17 :
                return onChangeIncludeButton((com.app.petzone.databinding.ButtonDarkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports the change as handled so the base class can schedule a rebind; any
     * fieldId other than 0 returns false and leaves the flags unchanged.
     */
    private boolean onChangeIncludeNameText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBirthdayText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeBirthdayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGenderText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeGenderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTypeText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSizeText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBreedTypeText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeBreedTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWeightText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeWeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCurrentMedicationText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeCurrentMedicationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAllergiesText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeAllergiesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dropdown handlers continue the bit sequence after the nine label rows, starting at 0x200 for
     * id 9.
     */
    private boolean onChangeInputBirthday(com.app.petzone.databinding.DropdownViewBinding InputBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputGender(com.app.petzone.databinding.DropdownViewBinding InputGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputType(com.app.petzone.databinding.DropdownViewBinding InputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputSize(com.app.petzone.databinding.DropdownViewBinding InputSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputBreedType(com.app.petzone.databinding.DropdownViewBinding InputBreedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputWeight(com.app.petzone.databinding.DropdownViewBinding InputWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputCurrentMedication(com.app.petzone.databinding.DropdownViewBinding InputCurrentMedication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputAllergies(com.app.petzone.databinding.DropdownViewBinding InputAllergies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 is the last include bit; bit 18 is reserved for addPetViewModel and bit 19 for
     * invalidateAll, so the include bits never overlap them.
     */
    private boolean onChangeIncludeButton(com.app.petzone.databinding.ButtonDarkBinding IncludeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * No expression of this layout reads the flags, so which bits were set does not change the
     * work: the flags are cleared and every include is run in registration order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change reported while they execute sets a
            // fresh bit that remains after this pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNameText);
        executeBindingsOn(includeBirthdayText);
        executeBindingsOn(includeGenderText);
        executeBindingsOn(includeTypeText);
        executeBindingsOn(includeSizeText);
        executeBindingsOn(includeBreedTypeText);
        executeBindingsOn(includeWeightText);
        executeBindingsOn(includeCurrentMedicationText);
        executeBindingsOn(includeAllergiesText);
        executeBindingsOn(inputBirthday);
        executeBindingsOn(inputGender);
        executeBindingsOn(inputType);
        executeBindingsOn(inputSize);
        executeBindingsOn(inputBreedType);
        executeBindingsOn(inputWeight);
        executeBindingsOn(inputCurrentMedication);
        executeBindingsOn(inputAllergies);
        // The button row runs last, after all label and dropdown rows.
        executeBindingsOn(includeButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNameText
        flag 1 (0x2L): includeBirthdayText
        flag 2 (0x4L): includeGenderText
        flag 3 (0x8L): includeTypeText
        flag 4 (0x10L): includeSizeText
        flag 5 (0x20L): includeBreedTypeText
        flag 6 (0x40L): includeWeightText
        flag 7 (0x80L): includeCurrentMedicationText
        flag 8 (0x100L): includeAllergiesText
        flag 9 (0x200L): inputBirthday
        flag 10 (0x400L): inputGender
        flag 11 (0x800L): inputType
        flag 12 (0x1000L): inputSize
        flag 13 (0x2000L): inputBreedType
        flag 14 (0x4000L): inputWeight
        flag 15 (0x8000L): inputCurrentMedication
        flag 16 (0x10000L): inputAllergies
        flag 17 (0x20000L): includeButton
        flag 18 (0x40000L): addPetViewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
