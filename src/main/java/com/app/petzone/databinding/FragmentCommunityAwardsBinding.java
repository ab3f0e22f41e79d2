/*
 * Holds typed references to the views of the community awards screen so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the two included layouts
 * in their own bindings, and builds the instance only after every lookup succeeds. The first
 * absent view stops the chain with a NullPointerException naming its id. Every field is final and
 * set once in the private constructor, so an instance always reflects the view tree it was bound
 * to.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentCommunityAwardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final AppCompatImageView imgTop;

    @NonNull
    public final LayoutNoDataBinding includeNotData;

    @NonNull
    public final RecyclerView rvCommunityAwards;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final WebView tvFooter;

    @NonNull
    public final AppCompatTextView tvHeader;

    private FragmentCommunityAwardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgTop,
            @NonNull LayoutNoDataBinding includeNotData, @NonNull RecyclerView rvCommunityAwards,
            @NonNull LayoutToolbarBinding toolbar, @NonNull ConstraintLayout topLayout, @NonNull WebView tvFooter,
            @NonNull AppCompatTextView tvHeader) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgTop = imgTop;
        this.includeNotData = includeNotData;
        this.rvCommunityAwards = rvCommunityAwards;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityAwardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityAwardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent, which is what bind needs; a non-null parent still supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.fragment_community_awards, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityAwardsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.imgBackground;
            // findChildViewById searches only beneath rootView and returns null when no descendant
            // has the id; setting id before each lookup is what lets the error below name the view
            // that failed.
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgTop;
            AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.include_not_data;
            View includeNotData = ViewBindings.findChildViewById(rootView, id);
            if (includeNotData == null) {
                break missingId;
            }
            // The included layout is bound as soon as its root is found, before any later lookup
            // runs.
            LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

            id = R.id.rvCommunityAwards;
            RecyclerView rvCommunityAwards = ViewBindings.findChildViewById(rootView, id);
            if (rvCommunityAwards == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvFooter;
            WebView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new FragmentCommunityAwardsBinding((ConstraintLayout) rootView, imgBackground, imgTop,
                    binding_includeNotData, rvCommunityAwards, binding_toolbar, topLayout, tvFooter, tvHeader);
        }
        // Reached only through a break. For example, if imgBackground is found but imgTop is not,
        // id still holds R.id.imgTop, so the message is "Missing required view with ID: " followed
        // by that id's resource name in package:id/imgTop form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
