/*
 * Binds the update-password layout's views and the five included layouts it contains, and keeps
 * those child bindings in step with this binding. Construction maps the view tree into ten slots,
 * hands them to the superclass fields and then marks everything invalid. Each child notifies this
 * binding through onFieldChange, which sets one bit in mDirtyFlags. hasPendingBindings reads those
 * bits and the children's own state, and executeBindings clears the bits and then runs each child.
 * Invalidation, lifecycle owner and pending-binding checks are all passed down to the same five
 * children.
 */
package com.app.petzone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; setIncludes says the view in slot 1 holds five included layouts,
        // placed in slots 3 to 7 in array order, so the first include_form_textview goes to 3 and
        // button_dark goes to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_form_textview", "input_password_field", "include_form_textview", "input_password_field", "button_dark"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.include_form_textview, R.layout.input_password_field, R.layout.include_form_textview, R.layout.input_password_field, R.layout.button_dark});
        // Views that are not includes but have ids go to slots 2, 8 and 9, matching the indexes
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.imgDog, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a ten-element array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 5, one per observed child binding, matching cases 0 to 4 of
        // onFieldChange; slot 3 becomes the new-password label and slot 5 the confirm label, while
        // slot 2 is wrapped with LayoutLoadingBinding.bind and becomes null if no view was mapped
        // there.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (com.app.petzone.databinding.ButtonDarkBinding) bindings[7]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[5]
            , (com.app.petzone.databinding.IncludeFormTextviewBinding) bindings[3]
            , (com.app.petzone.databinding.InputPasswordFieldBinding) bindings[6]
            , (com.app.petzone.databinding.InputPasswordFieldBinding) bindings[4]
            , (bindings[2] != null) ? com.app.petzone.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            );
        // Registering each child as contained lets it be tracked through onFieldChange and linked
        // to this binding; progressBar is not registered.
        setContainedBinding(this.includeButton);
        setContainedBinding(this.includeConfirmPasswordText);
        setContainedBinding(this.includeNewPasswordText);
        setContainedBinding(this.inputConfirmPassword);
        setContainedBinding(this.inputNewPassword);
        // The tags are cleared after mapping so these views no longer carry the layout's binding
        // tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root tag is set before invalidateAll so the first rebind it requests applies to a
        // fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; each child is then
                // invalidated as well, and one rebind is requested.
                mDirtyFlags = 0x40L;
        }
        includeNewPasswordText.invalidateAll();
        inputNewPassword.invalidateAll();
        includeConfirmPasswordText.invalidateAll();
        inputConfirmPassword.invalidateAll();
        includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the child checks that follow stop at the
        // first child with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNewPasswordText.hasPendingBindings()) {
            return true;
        }
        if (inputNewPassword.hasPendingBindings()) {
            return true;
        }
        if (includeConfirmPasswordText.hasPendingBindings()) {
            return true;
        }
        if (inputConfirmPassword.hasPendingBindings()) {
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled here; any other id leaves the binding as it was and
        // returns false.
        if (7 == variableId) {
            setUpdatePassword((com.app.petzone.update_password.viewmodel.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdatePassword(@Nullable com.app.petzone.update_password.viewmodel.UpdatePasswordViewModel UpdatePassword) {
        // Only stores the reference; no dirty bit is set and no rebind is requested by this call.
        this.mUpdatePassword = UpdatePassword;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child so their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeNewPasswordText.setLifecycleOwner(lifecycleOwner);
        inputNewPassword.setLifecycleOwner(lifecycleOwner);
        includeConfirmPasswordText.setLifecycleOwner(lifecycleOwner);
        inputConfirmPassword.setLifecycleOwner(lifecycleOwner);
        includeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when each child was registered; an id outside 0 to 4
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConfirmPasswordText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNewPasswordText((com.app.petzone.databinding.IncludeFormTextviewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeButton((com.app.petzone.databinding.ButtonDarkBinding) object, fieldId);
            case 3 :
                return onChangeInputNewPassword((com.app.petzone.databinding.InputPasswordFieldBinding) object, fieldId);
            case 4 :
                return onChangeInputConfirmPassword((com.app.petzone.databinding.InputPasswordFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConfirmPasswordText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeConfirmPasswordText, int fieldId) {
        // Only fieldId 0 marks the child as changed, setting bit 0x1 for this label; any other
        // fieldId returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeNewPasswordText(com.app.petzone.databinding.IncludeFormTextviewBinding IncludeNewPasswordText, int fieldId) {
        // Same pattern as above with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeButton(com.app.petzone.databinding.ButtonDarkBinding IncludeButton, int fieldId) {
        // Sets bit 0x4 for the button when fieldId is 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputNewPassword(com.app.petzone.databinding.InputPasswordFieldBinding InputNewPassword, int fieldId) {
        // Sets bit 0x8 for the new-password input when fieldId is 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputConfirmPassword(com.app.petzone.databinding.InputPasswordFieldBinding InputConfirmPassword, int fieldId) {
        // Sets bit 0x10 for the confirm-password input when fieldId is 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order, new-password rows first and the button last.
        executeBindingsOn(includeNewPasswordText);
        executeBindingsOn(inputNewPassword);
        executeBindingsOn(includeConfirmPasswordText);
        executeBindingsOn(inputConfirmPassword);
        executeBindingsOn(includeButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeConfirmPasswordText
        flag 1 (0x2L): includeNewPasswordText
        flag 2 (0x4L): includeButton
        flag 3 (0x8L): inputNewPassword
        flag 4 (0x10L): inputConfirmPassword
    flag mapping end*/
}
