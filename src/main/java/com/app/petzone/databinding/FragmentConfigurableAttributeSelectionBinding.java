/*
 * Holds typed references to a screen with a list, an included toolbar and a row holding apply and
 * cancel buttons. inflate inflates the layout and hands its root to bind. bind looks up the two
 * buttons, their row, the list and the toolbar in that order, binding the toolbar include as soon
 * as it is found. It returns a binding only when all five exist and otherwise throws a
 * NullPointerException naming the first missing id. The root is a RelativeLayout, and getRoot
 * returns it.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentConfigurableAttributeSelectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final LinearLayout llApplyCancel;

    @NonNull
    public final RecyclerView rvProductDetail;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    private FragmentConfigurableAttributeSelectionBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel, @NonNull LinearLayout llApplyCancel,
            @NonNull RecyclerView rvProductDetail, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.llApplyCancel = llApplyCancel;
        this.rvProductDetail = rvProductDetail;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfigurableAttributeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfigurableAttributeSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the RelativeLayout root rather than the parent;
        // a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_configurable_attribute_selection, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfigurableAttributeSelectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Ids here use snake case (btn_apply, rv_productDetail), and those names, not the
            // field names, appear in the error message.
            id = R.id.btn_apply;
            // The generic lookup casts its result to MaterialButton, so a view of another class
            // with this id throws ClassCastException rather than reaching the missing-view error.
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.ll_apply_cancel;
            LinearLayout llApplyCancel = ViewBindings.findChildViewById(rootView, id);
            if (llApplyCancel == null) {
                break missingId;
            }

            id = R.id.rv_productDetail;
            RecyclerView rvProductDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvProductDetail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is the last lookup, so its binding is built only after the buttons,
            // their row and the list were all found.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast requires the layout root to be a RelativeLayout.
            return new FragmentConfigurableAttributeSelectionBinding((RelativeLayout) rootView, btnApply, btnCancel,
                    llApplyCancel, rvProductDetail, binding_toolbar);
        }
        // For example, if both buttons are found but ll_apply_cancel is not, id holds
        // R.id.ll_apply_cancel and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
