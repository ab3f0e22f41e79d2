/*
 * Holds typed references to the thank-you screen shown after the community awards flow. inflate
 * inflates the layout and hands its root to bind. bind finds the included toolbar, an image and a
 * text view in that order, and it builds the binding only if all three exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentCommunityAwardsThankYouPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding include;

    @NonNull
    public final AppCompatImageView topImage;

    @NonNull
    public final TextView tvThankYou;

    private FragmentCommunityAwardsThankYouPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding include, @NonNull AppCompatImageView topImage,
            @NonNull TextView tvThankYou) {
        this.rootView = rootView;
        this.include = include;
        this.topImage = topImage;
        this.tvThankYou = tvThankYou;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityAwardsThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityAwardsThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; a
        // non-null parent still sets its layout params.
        View root = inflater.inflate(R.layout.fragment_community_awards_thank_you_page, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityAwardsThankYouPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The toolbar binding is built before topImage and tvThankYou are looked up.
            LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

            id = R.id.topImage;
            AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.tvThankYou;
            TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
            if (tvThankYou == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new FragmentCommunityAwardsThankYouPageBinding((ConstraintLayout) rootView, binding_include,
                    topImage, tvThankYou);
        }
        // For example, if the toolbar and topImage are found but tvThankYou is not, id holds
        // R.id.tvThankYou and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
