/*
 * Wraps the row_store layout, a ConstraintLayout root holding a MaterialCardView, two ImageViews
 * and two TextViews, in typed fields. Callers get an instance only through inflate or bind. bind
 * resolves all five children by id once, and since the fields are final they stay fixed for the
 * life of the binding.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class RowStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvStoreName;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStoreName;

  private RowStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvStoreName, @NonNull ImageView ivRate, @NonNull ImageView ivStore,
      @NonNull TextView tvRating, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.cvStoreName = cvStoreName;
    this.ivRate = ivRate;
    this.ivStore = ivStore;
    this.tvRating = tvRating;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call even when attachToParent is true, so the root is not added
    // twice. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the five lookups writes its id first, and a null result breaks out with id still
    // set. The error therefore names exactly the view that failed.
    missingId: {
      id = R.id.cv_store_name;
      MaterialCardView cvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (cvStoreName == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: card, rate image, store image, rating text, name
      // text. The ConstraintLayout cast throws ClassCastException if the root is another type.
      return new RowStoreBinding((ConstraintLayout) rootView, cvStoreName, ivRate, ivStore,
          tvRating, tvStoreName);
    }
    // For a missing tv_rating, the message reads "Missing required view with ID:" followed by a
    // name ending in id/tv_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
