/*
 * Builds the booking confirmation binding from one pass over the view tree. mapBindings fills a
 * four-slot array with the root, the two button_dark includes and the toolbar view, and the
 * private constructor hands those slots to the parent constructor. Both buttons are registered as
 * contained bindings and are local fields 0 and 1, so a change reported by either sets its dirty
 * bit through onFieldChange. executeBindings clears the bits and runs the buttons, and the stored
 * view model plays no part in any of these steps.
 */
package com.app.petzone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

/**
 * Binds no expressions of its own: it stores the serviceBookingConfirmation variable and forwards invalidate,
 * lifecycle and execute calls to its included data-binding layouts.
 */
public class ActivityServiceBookingConfirmationBindingImpl extends ActivityServiceBookingConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the data-binding includes (direct children of the root) follow,
        // then the views and view-binding includes found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 becomes includeButton and slot 2 becomes includeButtonWhite in the constructor,
        // and both inflate R.layout.button_dark.
        sIncludes.setIncludes(0, 
            new String[] {"button_dark", "button_dark"},
            new int[] {1, 2},
            new int[] {R.layout.button_dark, R.layout.button_dark});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 3 rather than listed as a data-binding include, so
        // the constructor binds it from the raw view.
        sViewsWithIds.put(R.id.include, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityServiceBookingConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityServiceBookingConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 counts the local fields, the two buttons. If slot 3 is empty, include is set to null.
        super(bindingComponent, root, 2
            , (bindings[3] != null) ? com.app.petzone.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (com.app.petzone.databinding.ButtonDarkBinding) bindings[1]
            , (com.app.petzone.databinding.ButtonDarkBinding) bindings[2]
            );
        setContainedBinding(this.includeButton);
        setContainedBinding(this.includeButtonWhite);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view's tag is cleared here, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: only bit 3 is set here, because the button bits 0x1
                // and 0x2 come from onFieldChange and the buttons are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        includeButton.invalidateAll();
        includeButtonWhite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, or if either button still has work, checked in that
            // order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        if (includeButtonWhite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the serviceBookingConfirmation id, so the caller can tell whether
        // this layout owns the variable.
        boolean variableSet = true;
        // 5 is the variable id of serviceBookingConfirmation
        if (5 == variableId) {
            setServiceBookingConfirmation((com.app.petzone.services.service_booking_confirmation.viewmodel.ServiceBookingConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceBookingConfirmation(@Nullable com.app.petzone.services.service_booking_confirmation.viewmodel.ServiceBookingConfirmationViewModel ServiceBookingConfirmation) {
        // Only stores the view model: the layout binds no expression to it.
        this.mServiceBookingConfirmation = ServiceBookingConfirmation;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so both buttons use the same lifecycle owner as this binding.
        includeButton.setLifecycleOwner(lifecycleOwner);
        includeButtonWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeButton((com.app.petzone.databinding.ButtonDarkBinding) object, fieldId);
            case 1 :
                return onChangeIncludeButtonWhite((com.app.petzone.databinding.ButtonDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeButton(com.app.petzone.databinding.ButtonDarkBinding IncludeButton, int fieldId) {
        // Field id 0 stands for a change to all of the button's properties: it sets bit 0x1 and
        // returns true. Any other field id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeButtonWhite(com.app.petzone.databinding.ButtonDarkBinding IncludeButtonWhite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared first because no view of this layout has an expression. The
            // field starts as all ones, and the constructor's invalidateAll narrows it to 0x8.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeButton);
        executeBindingsOn(includeButtonWhite);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeButton
        flag 1 (0x2L): includeButtonWhite
        flag 2 (0x4L): serviceBookingConfirmation
        flag 3 (0x8L): null
    flag mapping end*/
}
