package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * Binding class for the fragment_award_details.xml layout.
 * <p>
 * This binding provides direct access to the views within the fragment_award_details layout.
 * Each view is represented as a public final field.
 */
public final class FragmentAwardDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the no-data include. Its inner views are reached through it.
     */
    @NonNull
    public final LayoutNoDataBinding includeNotData;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final WebView webviewDetails;

    /**
     * Only bind creates instances, once every required view exists.
     */
    private FragmentAwardDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutNoDataBinding includeNotData, @NonNull LayoutToolbarBinding toolbar,
            @NonNull WebView webviewDetails) {
        this.rootView = rootView;
        this.includeNotData = includeNotData;
        this.toolbar = toolbar;
        this.webviewDetails = webviewDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the FragmentAwardDetailsBinding from the provided LayoutInflater.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The FragmentAwardDetailsBinding instance.
     */
    @NonNull
    public static FragmentAwardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the FragmentAwardDetailsBinding from the provided LayoutInflater, and a ViewGroup.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
     * @return The FragmentAwardDetailsBinding instance.
     */
    @NonNull
    public static FragmentAwardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root; parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_award_details, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to the FragmentAwardDetailsBinding.
     * @param rootView The View to bind.
     * @return The FragmentAwardDetailsBinding instance bound to the rootView.
     * @throws NullPointerException if any of the required child views are missing.
     */
    @NonNull
    public static FragmentAwardDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, carrying its id.
        int id;
        // id is set before each lookup, so after a break it holds the first missing view in this
        // order.
        missingId: {
            id = R.id.include_not_data;
            View includeNotData = ViewBindings.findChildViewById(rootView, id);
            if (includeNotData == null) {
                break missingId;
            }
            // Binding the include also checks the views inside it and can throw for them.
            LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // Unlike the other ids here, this one is camelCase, and the field name follows it.
            id = R.id.webviewDetails;
            WebView webviewDetails = ViewBindings.findChildViewById(rootView, id);
            if (webviewDetails == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentAwardDetailsBinding((ConstraintLayout) rootView,
                    binding_includeNotData, binding_toolbar, webviewDetails);
        }
        // The message shows the id as its resource name, package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
