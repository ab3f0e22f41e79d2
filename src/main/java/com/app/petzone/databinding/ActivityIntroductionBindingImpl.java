/*
 * Binds the introduction screen's layout and keeps its one included button layout in step with it.
 * The static tables tell mapBindings where each view lands in a five-slot array: slot 0 is the
 * root, slot 1 the included button_dark layout, and slots 2 to 4 the views with IDs. The
 * constructor casts those slots into the parent's fields, then marks the binding dirty and
 * requests a rebind. Dirty state lives in mDirtyFlags under the instance lock; executeBindings
 * clears it and then flushes the included binding, which also receives invalidation and the
 * lifecycle owner.
 */
package com.app.petzone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.app.petzone.R;
import com.app.petzone.intro.viewmodel.IntroductionViewModel;
import com.google.android.material.tabs.TabLayout;

public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the included layout hangs under slot 0, the root, and lands in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"button_dark"},
            new int[] {1},
            new int[] {R.layout.button_dark});
        // Maps view IDs to their array slots, so the view with R.id.vp_intro ends up as
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.vp_intro, 3);
        sViewsWithIds.put(R.id.tl_indicator, 4);
    }

    public ActivityIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included button is field 0, which
        // onFieldChange routes.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ButtonDarkBinding) bindings[1]
            , (TabLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // Clears the root view's tag; setRootTag below then stores this binding there.
        this.clIntro.setTag(null);
        // Registers the included binding so its changes reach onFieldChange and its bindings run
        // during this one's pass.
        setContainedBinding(this.includeButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it; this replaces the all-ones starting value with a single bit.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so both are rebound together.
        includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "intro" variable
        if (3 == variableId) {
            setIntro((IntroductionViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntro(@Nullable IntroductionViewModel Intro) {
        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.mIntro = Intro;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle.
        includeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeButton((ButtonDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeButton(ButtonDarkBinding IncludeButton, int fieldId) {
        // Only field change 0 sets bit 0x1 and returns true; other field ids leave the flags
        // alone.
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
        // Flags are cleared under the lock before binding, so a change arriving during the pass
        // sets a bit again and is seen on the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; the pass only flushes the included button
        // binding.
        executeBindingsOn(includeButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
