/*
 * Binds the product image component, a RelativeLayout root holding a ViewPager2, a TabLayout
 * indicator, share and wishlist cards with their icons, and discount and new tags. inflate builds
 * the tree from R.layout.component_product_image_layout and passes it to bind. bind finds the nine
 * children in a fixed order, then either returns a binding holding all of them or throws, naming
 * the first one absent. Nothing here links vpIntro to tlIndicator; any pairing is left to the
 * caller.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.petzone.R;
import com.google.android.material.tabs.TabLayout;

public final class ComponentProductImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewShare;

  @NonNull
  public final CardView cardViewWishlist;

  @NonNull
  public final ConstraintLayout clViewpagerIndicator;

  @NonNull
  public final ImageView imgShareIcon;

  @NonNull
  public final ImageView ivLikeUnlike;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvNewTag;

  /**
   * No adapter is set on the pager here; the caller has to supply the pages.
   */
  @NonNull
  public final ViewPager2 vpIntro;

  /**
   * Private. Its nine view arguments arrive from bind only after each has passed a null check, and
   * their order must match the call at the end of bind.
   */
  private ComponentProductImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewShare, @NonNull CardView cardViewWishlist,
      @NonNull ConstraintLayout clViewpagerIndicator, @NonNull ImageView imgShareIcon,
      @NonNull ImageView ivLikeUnlike, @NonNull TabLayout tlIndicator,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvNewTag,
      @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.cardViewShare = cardViewShare;
    this.cardViewWishlist = cardViewWishlist;
    this.clViewpagerIndicator = clViewpagerIndicator;
    this.imgShareIcon = imgShareIcon;
    this.ivLikeUnlike = ivLikeUnlike;
    this.tlIndicator = tlIndicator;
    this.tvDiscount = tvDiscount;
    this.tvNewTag = tvNewTag;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation. It must be non-null when attachToParent is
   * true, since it then receives the view through addView.
   */
  @NonNull
  public static ComponentProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_product_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductImageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On success the method returns from inside this block; any break skips that return and falls
    // through to the error path below.
    missingId: {
      // id holds the id of the lookup in progress. If cardViewShare is found but cardViewWishlist
      // is not, the message reports cardViewWishlist.
      id = R.id.cardViewShare;
      CardView cardViewShare = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShare == null) {
        break missingId;
      }

      id = R.id.cardViewWishlist;
      CardView cardViewWishlist = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWishlist == null) {
        break missingId;
      }

      id = R.id.cl_viewpager_indicator;
      ConstraintLayout clViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clViewpagerIndicator == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      ImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.iv_like_unlike;
      ImageView ivLikeUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeUnlike == null) {
        break missingId;
      }

      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      AppCompatTextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ComponentProductImageLayoutBinding((RelativeLayout) rootView, cardViewShare,
          cardViewWishlist, clViewpagerIndicator, imgShareIcon, ivLikeUnlike, tlIndicator,
          tvDiscount, tvNewTag, vpIntro);
    }
    // Converts the numeric id to its full resource name, so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
