/*
 * Gives typed access to the views of fragment_booking_confirmation: a ConstraintLayout root with
 * nested constraint layouts, a material card, an image, five text views, a divider and five
 * included layouts (a toolbar, dark and light buttons, a no-data layout and a web view with
 * loader). inflate builds the tree from the layout resource and hands its root to bind. bind finds
 * each child by id in a fixed order, wraps each include in its own binding class and only then
 * calls the private constructor. The first id not found ends binding with a NullPointerException
 * carrying that id's resource name, so no instance is built with a null field. The root view is
 * exposed twice, through getRoot and through the fBookingMainCs field.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding class for the fragment_booking_confirmation.xml layout.
 * <p>
 * This binding provides direct access to the views within the fragment_booking_confirmation layout.
 * Each view is represented as a public final field.
 */
public final class FragmentBookingConfirmationBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as fBookingMainCs, since both come from the root
     * passed to bind cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * csInner and csInner1 are separate children found under ids cs_inner and cs_inner_1; the
     * field names drop the underscore before the digit.
     */
    @NonNull
    public final ConstraintLayout csInner;

    @NonNull
    public final ConstraintLayout csInner1;

    @NonNull
    public final MaterialCardView cvBookingData;

    /**
     * Not looked up by id: bind fills it from the root itself, so it can never trigger the
     * missing-view error and always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout fBookingMainCs;

    /**
     * Named after its id include and holds a LayoutToolbarBinding, so the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding include;

    /**
     * Two button bindings of different types, dark and light, built from ids
     * include_button_booking_dark and include_button_booking_white.
     */
    @NonNull
    public final ButtonDarkBinding includeButtonBookingDark;

    @NonNull
    public final ButtonLightBinding includeButtonBookingWhite;

    /**
     * Nested binding for the view with id include_not_data.
     */
    @NonNull
    public final LayoutNoDataBinding includeNotData;

    /**
     * Nested binding for the view with id include_web_view, typed WebviewWithLoaderBinding.
     */
    @NonNull
    public final WebviewWithLoaderBinding includeWebView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final AppCompatTextView tvDesc1;

    @NonNull
    public final AppCompatTextView tvDesc2;

    @NonNull
    public final AppCompatTextView tvDetailTitle;

    @NonNull
    public final AppCompatTextView tvDetailValue;

    @NonNull
    public final AppCompatTextView tvDetailValueTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Private; bind calls it only once every field has been resolved, so all eighteen arguments
     * are non-null.
     */
    private FragmentBookingConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout csInner, @NonNull ConstraintLayout csInner1,
            @NonNull MaterialCardView cvBookingData, @NonNull ConstraintLayout fBookingMainCs,
            @NonNull LayoutToolbarBinding include,
            @NonNull ButtonDarkBinding includeButtonBookingDark,
            @NonNull ButtonLightBinding includeButtonBookingWhite,
            @NonNull LayoutNoDataBinding includeNotData,
            @NonNull WebviewWithLoaderBinding includeWebView, @NonNull ImageView iv,
            @NonNull ConstraintLayout layoutMain, @NonNull AppCompatTextView tvDesc1,
            @NonNull AppCompatTextView tvDesc2, @NonNull AppCompatTextView tvDetailTitle,
            @NonNull AppCompatTextView tvDetailValue,
            @NonNull AppCompatTextView tvDetailValueTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.csInner = csInner;
        this.csInner1 = csInner1;
        this.cvBookingData = cvBookingData;
        this.fBookingMainCs = fBookingMainCs;
        this.include = include;
        this.includeButtonBookingDark = includeButtonBookingDark;
        this.includeButtonBookingWhite = includeButtonBookingWhite;
        this.includeNotData = includeNotData;
        this.includeWebView = includeWebView;
        this.iv = iv;
        this.layoutMain = layoutMain;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailValue = tvDetailValue;
        this.tvDetailValueTitle = tvDetailValueTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as the fBookingMainCs field.
        return rootView;
    }

    /**
     * Inflates the FragmentBookingConfirmationBinding from the provided LayoutInflater.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The FragmentBookingConfirmationBinding instance.
     */
    @NonNull
    public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the FragmentBookingConfirmationBinding from the provided LayoutInflater, and a ViewGroup.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
     * @return The FragmentBookingConfirmationBinding instance.
     */
    @NonNull
    public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent is used only for layout
        // params and attachment happens in the next step; a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_booking_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Binds the provided View to the FragmentBookingConfirmationBinding.
     * @param rootView The View to bind.
     * @return The FragmentBookingConfirmationBinding instance bound to the rootView.
     * @throws NullPointerException if any of the required child views are missing.
     */
    @NonNull
    public static FragmentBookingConfirmationBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, carrying its id.
        int id;
        // Each id is stored before its lookup, so a null result breaks out with id still set to
        // the view that failed; for example, if cs_inner and cs_inner_1 resolve but
        // cv_booking_data does not, the message names cv_booking_data and no later id is checked.
        missingId: {
            id = R.id.cs_inner;
            ConstraintLayout csInner = ViewBindings.findChildViewById(rootView, id);
            if (csInner == null) {
                break missingId;
            }

            id = R.id.cs_inner_1;
            ConstraintLayout csInner1 = ViewBindings.findChildViewById(rootView, id);
            if (csInner1 == null) {
                break missingId;
            }

            id = R.id.cv_booking_data;
            MaterialCardView cvBookingData = ViewBindings.findChildViewById(rootView, id);
            if (cvBookingData == null) {
                break missingId;
            }

            // No id is set and no break can follow here; the cast throws ClassCastException if the
            // root is not a ConstraintLayout, but only after the first three lookups have passed,
            // so a missing cs_inner is still reported as a missing view first.
            ConstraintLayout fBookingMainCs = (ConstraintLayout) rootView;

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Included layouts are found as plain Views and wrapped by their own binding class
            // right after each null check.
            LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

            id = R.id.include_button_booking_dark;
            View includeButtonBookingDark = ViewBindings.findChildViewById(rootView, id);
            if (includeButtonBookingDark == null) {
                break missingId;
            }
            ButtonDarkBinding binding_includeButtonBookingDark = ButtonDarkBinding.bind(includeButtonBookingDark);

            id = R.id.include_button_booking_white;
            View includeButtonBookingWhite = ViewBindings.findChildViewById(rootView, id);
            if (includeButtonBookingWhite == null) {
                break missingId;
            }
            ButtonLightBinding binding_includeButtonBookingWhite = ButtonLightBinding.bind(includeButtonBookingWhite);

            id = R.id.include_not_data;
            View includeNotData = ViewBindings.findChildViewById(rootView, id);
            if (includeNotData == null) {
                break missingId;
            }
            LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

            id = R.id.include_web_view;
            View includeWebView = ViewBindings.findChildViewById(rootView, id);
            if (includeWebView == null) {
                break missingId;
            }
            WebviewWithLoaderBinding binding_includeWebView = WebviewWithLoaderBinding.bind(includeWebView);

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.layout_main;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_detail_title;
            AppCompatTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_detail_value;
            AppCompatTextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailValue == null) {
                break missingId;
            }

            id = R.id.tv_detail_value_title;
            AppCompatTextView tvDetailValueTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailValueTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The same cast root is passed both as rootView and as fBookingMainCs.
            return new FragmentBookingConfirmationBinding((ConstraintLayout) rootView, csInner,
                    csInner1, cvBookingData, fBookingMainCs, binding_include,
                    binding_includeButtonBookingDark, binding_includeButtonBookingWhite,
                    binding_includeNotData, binding_includeWebView, iv, layoutMain, tvDesc1, tvDesc2,
                    tvDetailTitle, tvDetailValue, tvDetailValueTitle, viewDivider);
        }
        // Only reached through a break, since the block's last statement returns; the failing id
        // is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
