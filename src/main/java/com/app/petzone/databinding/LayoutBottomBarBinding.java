/*
 * Holds typed, final references to the views of the layout_bottom_bar layout, all found once when
 * the binding is built. Both inflate overloads end in bind. bind looks up each required child by
 * id in a fixed order and either passes every view to the private constructor or throws on the
 * first one that is absent. The root card is stored twice, as rootView behind getRoot and as the
 * public cvBottom field. Nothing changes after construction, so callers read the fields directly
 * and never search the view tree again.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.app.petzoneApiCall.presentation.util.CircularTextView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A ViewBinding-generated class that hosts a reference to the layout view with an `id` to make it easier to access child
 * views in a type-safe manner.
 */
public final class LayoutBottomBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cvBottom, because bind takes both from the one
   * root view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircularTextView ctvServices;

  @NonNull
  public final CircularTextView ctvWishlistCount;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so cvBottom == getRoot()
   * always holds.
   */
  @NonNull
  public final MaterialCardView cvBottom;

  @NonNull
  public final CircleImageView homeDot;

  @NonNull
  public final ImageView ivCategory1;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final ImageView ivOffers;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOffers;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final CircleImageView moreDot;

  @NonNull
  public final CircleImageView offerDot;

  @NonNull
  public final CircleImageView profileDot;

  @NonNull
  public final CircleImageView servicesDot;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvProfile;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null at this point.
   */
  private LayoutBottomBarBinding(@NonNull MaterialCardView rootView,
      @NonNull CircularTextView ctvServices, @NonNull CircularTextView ctvWishlistCount,
      @NonNull MaterialCardView cvBottom, @NonNull CircleImageView homeDot,
      @NonNull ImageView ivCategory1, @NonNull ImageView ivHome, @NonNull ImageView ivMore1,
      @NonNull ImageView ivOffers, @NonNull ImageView ivProfile,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMore, @NonNull LinearLayout llOffers,
      @NonNull LinearLayout llProfile, @NonNull CircleImageView moreDot,
      @NonNull CircleImageView offerDot, @NonNull CircleImageView profileDot,
      @NonNull CircleImageView servicesDot, @NonNull TextView tvCategory1, @NonNull TextView tvHome,
      @NonNull TextView tvMore1, @NonNull TextView tvOffers, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.ctvServices = ctvServices;
    this.ctvWishlistCount = ctvWishlistCount;
    this.cvBottom = cvBottom;
    this.homeDot = homeDot;
    this.ivCategory1 = ivCategory1;
    this.ivHome = ivHome;
    this.ivMore1 = ivMore1;
    this.ivOffers = ivOffers;
    this.ivProfile = ivProfile;
    this.llBottomLayout = llBottomLayout;
    this.llCategory = llCategory;
    this.llHome = llHome;
    this.llMore = llMore;
    this.llOffers = llOffers;
    this.llProfile = llProfile;
    this.moreDot = moreDot;
    this.offerDot = offerDot;
    this.profileDot = profileDot;
    this.servicesDot = servicesDot;
    this.tvCategory1 = tvCategory1;
    this.tvHome = tvHome;
    this.tvMore1 = tvMore1;
    this.tvOffers = tvOffers;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view gets no parent layout params and is not added
    // anywhere; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflated root gets layout params suited to it;
    // attachToParent is honoured by the addView below rather than by the inflater, so inflation
    // itself never attaches.
    View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation and before bind, so the binding refers to a view
      // that is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id of the missing view is then reported.
    int id;
    // Each step stores the id it is about to search for before the lookup, so breaking out on a
    // null result leaves id naming the view that was not found. The checks run in the order
    // written, and only the first missing view is ever reported.
    missingId: {
      id = R.id.ctv_services;
      CircularTextView ctvServices = ViewBindings.findChildViewById(rootView, id);
      if (ctvServices == null) {
        break missingId;
      }

      id = R.id.ctv_wishlist_count;
      CircularTextView ctvWishlistCount = ViewBindings.findChildViewById(rootView, id);
      if (ctvWishlistCount == null) {
        break missingId;
      }

      // The card is the root, not a child, so it is obtained by casting instead of by a lookup; a
      // root of any other type fails here with a ClassCastException rather than with the
      // missing-view message.
      MaterialCardView cvBottom = (MaterialCardView) rootView;

      id = R.id.home_dot;
      CircleImageView homeDot = ViewBindings.findChildViewById(rootView, id);
      if (homeDot == null) {
        break missingId;
      }

      id = R.id.iv_category1;
      ImageView ivCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory1 == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_more1;
      ImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.iv_offers;
      ImageView ivOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivOffers == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_offers;
      LinearLayout llOffers = ViewBindings.findChildViewById(rootView, id);
      if (llOffers == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.more_dot;
      CircleImageView moreDot = ViewBindings.findChildViewById(rootView, id);
      if (moreDot == null) {
        break missingId;
      }

      id = R.id.offer_dot;
      CircleImageView offerDot = ViewBindings.findChildViewById(rootView, id);
      if (offerDot == null) {
        break missingId;
      }

      id = R.id.profile_dot;
      CircleImageView profileDot = ViewBindings.findChildViewById(rootView, id);
      if (profileDot == null) {
        break missingId;
      }

      id = R.id.services_dot;
      CircleImageView servicesDot = ViewBindings.findChildViewById(rootView, id);
      if (servicesDot == null) {
        break missingId;
      }

      id = R.id.tv_category1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_offers;
      TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Reached only when all 23 child lookups returned non-null views; the root is cast once more
      // for the rootView field.
      return new LayoutBottomBarBinding((MaterialCardView) rootView, ctvServices, ctvWishlistCount,
          cvBottom, homeDot, ivCategory1, ivHome, ivMore1, ivOffers, ivProfile, llBottomLayout,
          llCategory, llHome, llMore, llOffers, llProfile, moreDot, offerDot, profileDot,
          servicesDot, tvCategory1, tvHome, tvMore1, tvOffers, tvProfile);
    }
    // For example, if home_dot is absent, the block is left with id == R.id.home_dot, and the
    // message gives that id's full resource name. Any later views, such as iv_category1, are not
    // checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
