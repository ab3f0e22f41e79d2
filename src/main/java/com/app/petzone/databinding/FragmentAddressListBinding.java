package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * Binding class for the fragment_address_list.xml layout.
 * <p>
 * This binding provides direct access to the views within the fragment_address_list layout.
 * Each view is represented as a public final field.
 */
public final class FragmentAddressListBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot(); it is the bound view cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The toolbar include is looked up under the id include, so the field is named include.
     */
    @NonNull
    public final LayoutToolbarBinding include;

    @NonNull
    public final LayoutEmptyStateBinding includeNotData;

    @NonNull
    public final RecyclerView rvAddressList;

    /**
     * Only bind calls this, after all three views were found.
     */
    private FragmentAddressListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding include,
            @NonNull LayoutEmptyStateBinding includeNotData,
            @NonNull RecyclerView rvAddressList) {
        this.rootView = rootView;
        this.include = include;
        this.includeNotData = includeNotData;
        this.rvAddressList = rvAddressList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the FragmentAddressListBinding from the provided LayoutInflater.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The FragmentAddressListBinding instance.
     */
    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the FragmentAddressListBinding from the provided LayoutInflater, and a ViewGroup.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
     * @return The FragmentAddressListBinding instance.
     */
    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates without attaching, so the layout's own root is returned; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to the FragmentAddressListBinding.
     * @param rootView The View to bind.
     * @return The FragmentAddressListBinding instance bound to the rootView.
     * @throws NullPointerException if any of the required child views are missing.
     */
    @NonNull
    public static FragmentAddressListBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, carrying its id.
        int id;
        // id is set before each lookup, so the error names the first view in this order that is
        // missing.
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

            id = R.id.include_not_data;
            View includeNotData = ViewBindings.findChildViewById(rootView, id);
            if (includeNotData == null) {
                break missingId;
            }
            // The include binding checks its own inner views and may throw for them first.
            LayoutEmptyStateBinding binding_includeNotData = LayoutEmptyStateBinding.bind(includeNotData);

            id = R.id.rv_address_list;
            RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
            if (rvAddressList == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // lookups succeeded.
            return new FragmentAddressListBinding((ConstraintLayout) rootView, binding_include,
                    binding_includeNotData, rvAddressList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
