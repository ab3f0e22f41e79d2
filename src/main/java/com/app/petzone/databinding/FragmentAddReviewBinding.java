/*
 * Gives typed access to the views of the fragment_add_review layout: a RelativeLayout root holding
 * a review text box, a scale rating bar, two included input fields, an included dark button, an
 * included toolbar, several labels and two plain views. Both inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind looks up each child by id, wraps each
 * included layout in its own binding class, and builds the instance only if every lookup succeeds.
 * A missing child stops binding with a NullPointerException naming that id, so a created binding
 * never holds a null field.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding class for the fragment_add_review.xml layout.
 * <p>
 * This binding provides direct access to the views within the fragment_add_review layout.
 * Each view is represented as a public final field.
 */
public final class FragmentAddReviewBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the given root to RelativeLayout, so
     * binding a view of any other type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etWrittenReview;

    /**
     * Holds a ButtonDarkBinding built from the view with id include_button rather than the raw
     * view, so the button's inner views are reached through it.
     */
    @NonNull
    public final ButtonDarkBinding includeButton;

    /**
     * These two fields share one binding type and differ only in the ids they were found under:
     * include_input_field_name here and include_input_field_title below.
     */
    @NonNull
    public final InputFieldBinding includeInputFieldName;

    @NonNull
    public final InputFieldBinding includeInputFieldTitle;

    @NonNull
    public final ScaleRatingBar rbProductRating;

    /**
     * Nested binding over the view found by id toolbar.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvOverallRating;

    @NonNull
    public final TextView tvSubtitleReviewing;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleReviewing;

    @NonNull
    public final TextView tvWrittenReview;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Private so that bind is the only way to build an instance, and bind calls it only after
     * every lookup has returned non-null.
     */
    private FragmentAddReviewBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etWrittenReview,
            @NonNull ButtonDarkBinding includeButton,
            @NonNull InputFieldBinding includeInputFieldName,
            @NonNull InputFieldBinding includeInputFieldTitle,
            @NonNull ScaleRatingBar rbProductRating, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView tvNameTitle, @NonNull TextView tvOverallRating,
            @NonNull TextView tvSubtitleReviewing, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleReviewing, @NonNull TextView tvWrittenReview,
            @NonNull View view, @NonNull View view2) {
        this.rootView = rootView;
        this.etWrittenReview = etWrittenReview;
        this.includeButton = includeButton;
        this.includeInputFieldName = includeInputFieldName;
        this.includeInputFieldTitle = includeInputFieldTitle;
        this.rbProductRating = rbProductRating;
        this.toolbar = toolbar;
        this.tvNameTitle = tvNameTitle;
        this.tvOverallRating = tvOverallRating;
        this.tvSubtitleReviewing = tvSubtitleReviewing;
        this.tvTitle = tvTitle;
        this.tvTitleReviewing = tvTitleReviewing;
        this.tvWrittenReview = tvWrittenReview;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Returns the same root view that was passed to bind, typed as the layout's root class.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the FragmentAddReviewBinding from the provided LayoutInflater.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The FragmentAddReviewBinding instance.
     */
    @NonNull
    public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the FragmentAddReviewBinding from the provided LayoutInflater, and a ViewGroup.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
     * @return The FragmentAddReviewBinding instance.
     */
    @NonNull
    public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout params here and the
        // view is added by hand below; if attachToParent is true, parent must not be null, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_add_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths bind here after any attach, so a view that was attached is already in
        // the parent when a missing id throws.
        return bind(root);
    }

    /**
     * Binds the provided View to the FragmentAddReviewBinding.
     * @param rootView The View to bind.
     * @return The FragmentAddReviewBinding instance bound to the rootView.
     * @throws NullPointerException if any of the required child views are missing.
     */
    @NonNull
    public static FragmentAddReviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, carrying its id.
        int id;
        // Each step stores its id in the local variable before the lookup, so after a break the
        // variable names the first missing view in this order; for example, if et_written_review
        // is found but include_button is not, id still holds R.id.include_button when control
        // leaves the block and no later id is checked.
        missingId: {
            id = R.id.et_written_review;
            EditText etWrittenReview = ViewBindings.findChildViewById(rootView, id);
            if (etWrittenReview == null) {
                break missingId;
            }

            id = R.id.include_button;
            View includeButton = ViewBindings.findChildViewById(rootView, id);
            if (includeButton == null) {
                break missingId;
            }
            // Each include is wrapped right after its null check, before the next id is looked up.
            ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

            id = R.id.include_input_field_name;
            View includeInputFieldName = ViewBindings.findChildViewById(rootView, id);
            if (includeInputFieldName == null) {
                break missingId;
            }
            InputFieldBinding binding_includeInputFieldName = InputFieldBinding.bind(includeInputFieldName);

            id = R.id.include_input_field_title;
            View includeInputFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeInputFieldTitle == null) {
                break missingId;
            }
            InputFieldBinding binding_includeInputFieldTitle = InputFieldBinding.bind(includeInputFieldTitle);

            id = R.id.rb_product_rating;
            ScaleRatingBar rbProductRating = ViewBindings.findChildViewById(rootView, id);
            if (rbProductRating == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tv_name_title;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_overall_rating;
            TextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
            if (tvOverallRating == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_reviewing;
            TextView tvSubtitleReviewing = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleReviewing == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_reviewing;
            TextView tvTitleReviewing = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleReviewing == null) {
                break missingId;
            }

            id = R.id.tv_written_review;
            TextView tvWrittenReview = ViewBindings.findChildViewById(rootView, id);
            if (tvWrittenReview == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; since the block ends in this
            // return, the code after it runs only after a break.
            return new FragmentAddReviewBinding((RelativeLayout) rootView, etWrittenReview,
                    binding_includeButton, binding_includeInputFieldName,
                    binding_includeInputFieldTitle, rbProductRating, binding_toolbar, tvNameTitle,
                    tvOverallRating, tvSubtitleReviewing, tvTitle, tvTitleReviewing, tvWrittenReview,
                    view, view2);
        }
        // getResourceName turns the numeric id into its resource name so the message shows the
        // name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
