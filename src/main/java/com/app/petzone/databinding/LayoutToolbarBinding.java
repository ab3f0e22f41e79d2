/*
 * Holds typed references to the views of the toolbar layout, so callers never look them up by id.
 * `inflate` builds `R.layout.layout_toolbar` detached, attaches it only on request, and passes the
 * root to `bind`. `bind` resolves each child id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. The root must itself be a
 * `RelativeLayout`, and it serves as `rlToolbar` as well as the object returned by `getRoot`. All
 * fields are final and set once in the private constructor, so a binding always reflects the tree
 * it was built from.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.app.petzoneApiCall.presentation.util.CircularTextView;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Top of the inflated tree; `bind` passes this same object again as `rlToolbar`, so both fields
   * point to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appHeadingImage;

  @NonNull
  public final CircularTextView ctvToolbarCartCount;

  @NonNull
  public final CircularTextView ctvToolbarWishlistCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivNotificationsDot;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Not looked up by id like the other fields: it is the view given to `bind`, cast to
   * `RelativeLayout`.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlWishlist;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from `bind`, which returns early with an exception before
   * any null could reach these parameters.
   */
  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appHeadingImage,
      @NonNull CircularTextView ctvToolbarCartCount, @NonNull CircularTextView ctvToolbarWishlistCount,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivNotifications,
      @NonNull ImageView ivNotificationsDot, @NonNull ImageView ivShare, @NonNull ImageView ivWishlist,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlCart, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlWishlist,
      @NonNull View toolbarDivider, @NonNull TextView tvSkip, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appHeadingImage = appHeadingImage;
    this.ctvToolbarCartCount = ctvToolbarCartCount;
    this.ctvToolbarWishlistCount = ctvToolbarWishlistCount;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivNotifications = ivNotifications;
    this.ivNotificationsDot = ivNotificationsDot;
    this.ivShare = ivShare;
    this.ivWishlist = ivWishlist;
    this.ll = ll;
    this.rlCart = rlCart;
    this.rlNotification = rlNotification;
    this.rlToolbar = rlToolbar;
    this.rlWishlist = rlWishlist;
    this.toolbarDivider = toolbarDivider;
    this.tvSkip = tvSkip;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false makes the call return the layout root rather than the
    // parent, so `bind` receives the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // Reached only when `attachToParent` is true, and `parent` must then be non-null or this
      // call throws `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while `id` still holds the id just searched for,
    // so the code after the block can name it; a full pass returns from inside and never reaches
    // the throw.
    missingId: {
      id = R.id.app_heading_image;
      // `findChildViewById` searches the root's children and their descendants, not the root
      // itself, and yields null when no view has the id.
      ImageView appHeadingImage = ViewBindings.findChildViewById(rootView, id);
      if (appHeadingImage == null) {
        break missingId;
      }

      id = R.id.ctv_toolbar_cart_count;
      CircularTextView ctvToolbarCartCount = ViewBindings.findChildViewById(rootView, id);
      if (ctvToolbarCartCount == null) {
        break missingId;
      }

      id = R.id.ctv_toolbar_wishlist_count;
      CircularTextView ctvToolbarWishlistCount = ViewBindings.findChildViewById(rootView, id);
      if (ctvToolbarWishlistCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_notifications_dot;
      ImageView ivNotificationsDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsDot == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wishlist;
      ImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // The root is cast rather than found, because the root itself is this layout; a root of
      // another type throws `ClassCastException` here, and `id` is not updated for it.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.rl_wishlist;
      RelativeLayout rlWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rlWishlist == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; the root is passed
      // twice, first as the private root and later as `rlToolbar`.
      return new LayoutToolbarBinding((RelativeLayout) rootView, appHeadingImage,
          ctvToolbarCartCount, ctvToolbarWishlistCount, ivBack, ivCart, ivNotifications,
          ivNotificationsDot, ivShare, ivWishlist, ll, rlCart, rlNotification, rlToolbar,
          rlWishlist, toolbarDivider, tvSkip, txtSubTitle, txtTitle);
    }
    // `getResourceName` turns the numeric id into its full resource name, so a layout lacking
    // `txt_title` produces a message ending in `id/txt_title`.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id therefore fails here, at bind time, instead of later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
