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

/**
 * Binding class for the fragment_bought_together_attribute_selection.xml layout.
 * <p>
 * This binding provides direct access to the views within the fragment_bought_together_attribute_selection layout.
 * Each view is represented as a public final field.
 */
public final class FragmentBoughtTogetherAttributeSelectionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot(); it is the bound view cast to RelativeLayout.
     */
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

    /**
     * Binding of the toolbar include, not a View; views inside it are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * Only bind calls this, after all required views were found, so none of these fields is null.
     */
    private FragmentBoughtTogetherAttributeSelectionBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
            @NonNull LinearLayout llApplyCancel, @NonNull RecyclerView rvProductDetail,
            @NonNull LayoutToolbarBinding toolbar) {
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

    /**
     * Inflates the FragmentBoughtTogetherAttributeSelectionBinding from the provided LayoutInflater.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The FragmentBoughtTogetherAttributeSelectionBinding instance.
     */
    @NonNull
    public static FragmentBoughtTogetherAttributeSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the FragmentBoughtTogetherAttributeSelectionBinding from the provided LayoutInflater, and a ViewGroup.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
     * @return The FragmentBoughtTogetherAttributeSelectionBinding instance.
     */
    @NonNull
    public static FragmentBoughtTogetherAttributeSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates with attachToParent false, so the layout's own root comes back instead of
        // parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_bought_together_attribute_selection, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to the FragmentBoughtTogetherAttributeSelectionBinding.
     * @param rootView The View to bind.
     * @return The FragmentBoughtTogetherAttributeSelectionBinding instance bound to the rootView.
     * @throws NullPointerException if any of the required child views are missing.
     */
    @NonNull
    public static FragmentBoughtTogetherAttributeSelectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, carrying its id.
        int id;
        // id is set before each lookup, so the error names the first missing view in this order.
        missingId: {
            id = R.id.btn_apply;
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
            // The toolbar include is bound last, so checks inside it run only once all other views
            // here were found.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast throws ClassCastException if the root is not a RelativeLayout; no earlier
            // step checks the root type.
            return new FragmentBoughtTogetherAttributeSelectionBinding((RelativeLayout) rootView,
                    btnApply, btnCancel, llApplyCancel, rvProductDetail, binding_toolbar);
        }
        // The message reports the missing id by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
