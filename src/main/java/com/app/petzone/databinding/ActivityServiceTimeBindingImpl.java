/*
 * Builds the time-slot binding from a seven-slot array that mapBindings fills with the root, one
 * button_dark include and five views found by id. The private constructor passes these to the
 * parent in its own parameter order. The button is the only contained binding and local field 0,
 * so its changes set bit 0x1 through onFieldChange, and invalidation, lifecycle and execution are
 * passed on to it. The view model never enters the flags that executeBindings clears.
 */
package com.app.petzone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

/**
 * Binds no expressions of its own: it stores the serviceTime variable and forwards invalidate,
 * lifecycle and execute calls to its included data-binding layouts.
 */
public class ActivityServiceTimeBindingImpl extends ActivityServiceTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the data-binding includes (direct children of the root) follow,
        // then the views and view-binding includes found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 becomes includeButton; the slots after it come from sViewsWithIds below.
        sIncludes.setIncludes(0, 
            new String[] {"button_dark"},
            new int[] {1},
            new int[] {R.layout.button_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.iv_no_slot, 3);
        sViewsWithIds.put(R.id.tv_no_slot, 4);
        // Slot numbers follow the id lookup, not the constructor: tvAvailabilityTitle is slot 5
        // yet comes before tvNoSlot, slot 4, in the parent's parameters.
        sViewsWithIds.put(R.id.tv_availability_title, 5);
        sViewsWithIds.put(R.id.rv_time_slot, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityServiceTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 counts the one local field, includeButton. If slot 2 is empty, include is set to null.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.app.petzone.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (com.app.petzone.databinding.ButtonDarkBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includeButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the full-invalidation bit; the button bit 0x1 comes from
                // onFieldChange.
                mDirtyFlags = 0x4L;
        }
        includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if an own bit is set or if the button still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the serviceTime id, telling the caller whether this layout owns the
        // variable.
        boolean variableSet = true;
        // 6 is the variable id of serviceTime
        if (6 == variableId) {
            setServiceTime((com.app.petzone.services.service_time.viewmodel.ServiceTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceTime(@Nullable com.app.petzone.services.service_time.viewmodel.ServiceTimeViewModel ServiceTime) {
        // Only stores the view model: the layout binds no expression to it.
        this.mServiceTime = ServiceTime;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The button uses the same lifecycle owner as this binding.
        includeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeButton((com.app.petzone.databinding.ButtonDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeButton(com.app.petzone.databinding.ButtonDarkBinding IncludeButton, int fieldId) {
        // Field id 0 means all of the button's properties changed: it sets 0x1 and returns true.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the button, since no view of this layout has an
            // expression. The constructor's invalidateAll narrows the all-ones start value to 0x4.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeButton
        flag 1 (0x2L): serviceTime
        flag 2 (0x4L): null
    flag mapping end*/
}
