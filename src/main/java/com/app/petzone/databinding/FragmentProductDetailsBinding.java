/*
 * Wraps an inflated product details layout with typed references to its buttons, rating bar, tab
 * layout, RecyclerViews and their headings. It also holds bindings for five included layouts: two
 * buttons, a review component, a toolbar and a web view component. Both inflate overloads lead
 * into bind, which resolves every required child by id in declaration order and binds each include
 * with its own binding class. bind calls the private constructor only after all of that succeeds.
 * All references are final, so a binding stays tied to the one RelativeLayout tree it was built
 * from.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Same ViewBinding contract as the pet details binding, but the root here is a RelativeLayout, so
 * getRoot and the cast in bind use that type.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Private root that gets its value only in bind, through the cast of the view bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnViewAllReview;

  @NonNull
  public final ConstraintLayout csViewAllReview;

  @NonNull
  public final ConstraintLayout flMainmr;

  /**
   * The cart and wish list buttons are includes of two different layouts, so they get different
   * binding types even though both are buttons. Their inner views are reached through these
   * objects.
   */
  @NonNull
  public final ButtonDarkBinding includeButtonCart;

  @NonNull
  public final ButtonLightBinding includeButtonWishList;

  @NonNull
  public final ComponentMyReviewBinding includeMyReview;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llProductDesc;

  /**
   * Rating bar class from a third-party library. bind requires it like every other view, so a
   * layout without it cannot be bound at all.
   */
  @NonNull
  public final ScaleRatingBar rbProductRating;

  @NonNull
  public final RecyclerView recyclerMyreviews;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rvDescription;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final RecyclerView rvRelatedProducts;

  @NonNull
  public final RelativeLayout rvReviews;

  @NonNull
  public final RecyclerView rvUpsellProducts;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvRelatedProducts;

  @NonNull
  public final TextView tvReviewListTitle;

  @NonNull
  public final TextView tvUpsellProducts;

  @NonNull
  public final TextView txtMyreviewsCount;

  /**
   * Held as a plain View, so bind's lookup for it succeeds for any view class that carries this
   * id.
   */
  @NonNull
  public final View view;

  /**
   * A binding object for an included layout, not a view. Whatever the include contains is reached
   * through its fields.
   */
  @NonNull
  public final WebviewWithLoaderBinding webView;

  /**
   * Reached only from bind. It takes the nested bindings already built, not the raw include roots
   * they came from.
   */
  private FragmentProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnViewAllReview,
      @NonNull ConstraintLayout csViewAllReview, @NonNull ConstraintLayout flMainmr,
      @NonNull ButtonDarkBinding includeButtonCart,
      @NonNull ButtonLightBinding includeButtonWishList,
      @NonNull ComponentMyReviewBinding includeMyReview, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llProductDesc, @NonNull ScaleRatingBar rbProductRating,
      @NonNull RecyclerView recyclerMyreviews, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rvDescription, @NonNull RecyclerView rvProductDetail,
      @NonNull RecyclerView rvRelatedProducts, @NonNull RelativeLayout rvReviews,
      @NonNull RecyclerView rvUpsellProducts, @NonNull TabLayout tabLayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvRelatedProducts,
      @NonNull TextView tvReviewListTitle, @NonNull TextView tvUpsellProducts,
      @NonNull TextView txtMyreviewsCount, @NonNull View view,
      @NonNull WebviewWithLoaderBinding webView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnViewAllReview = btnViewAllReview;
    this.csViewAllReview = csViewAllReview;
    this.flMainmr = flMainmr;
    this.includeButtonCart = includeButtonCart;
    this.includeButtonWishList = includeButtonWishList;
    this.includeMyReview = includeMyReview;
    this.llButton = llButton;
    this.llProductDesc = llProductDesc;
    this.rbProductRating = rbProductRating;
    this.recyclerMyreviews = recyclerMyreviews;
    this.rlButton = rlButton;
    this.rvDescription = rvDescription;
    this.rvProductDetail = rvProductDetail;
    this.rvRelatedProducts = rvRelatedProducts;
    this.rvReviews = rvReviews;
    this.rvUpsellProducts = rvUpsellProducts;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRelatedProducts = tvRelatedProducts;
    this.tvReviewListTitle = tvReviewListTitle;
    this.tvUpsellProducts = tvUpsellProducts;
    this.txtMyreviewsCount = txtMyreviewsCount;
    this.view = view;
    this.webView = webView;
  }

  /**
   * Returns the RelativeLayout stored at construction, never another instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree, and attaching it is the caller's job.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView, before bind
   * runs.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root view, which is what bind
    // must receive. When parent is given, it still supplies layout parameters to that root.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include is bound right after its lookup succeeds. A failure inside a nested bind
   * therefore surfaces before any later lookup runs, and its exception comes from that nested
   * binding rather than from this method.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Leaving this block means some lookup returned null. The return inside it is the only success
    // exit.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_view_all_review;
      MaterialButton btnViewAllReview = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReview == null) {
        break missingId;
      }

      id = R.id.cs_view_all_review;
      ConstraintLayout csViewAllReview = ViewBindings.findChildViewById(rootView, id);
      if (csViewAllReview == null) {
        break missingId;
      }

      id = R.id.fl_mainmr;
      ConstraintLayout flMainmr = ViewBindings.findChildViewById(rootView, id);
      if (flMainmr == null) {
        break missingId;
      }

      id = R.id.include_button_cart;
      View includeButtonCart = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonCart == null) {
        break missingId;
      }
      // Until this call includeButtonCart is just the include's root view. ButtonDarkBinding.bind
      // then looks up its own children beneath it.
      ButtonDarkBinding binding_includeButtonCart = ButtonDarkBinding.bind(includeButtonCart);

      id = R.id.include_button_wish_list;
      View includeButtonWishList = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonWishList == null) {
        break missingId;
      }
      // Same pattern as the cart button, with a different binding class because the included
      // layout differs.
      ButtonLightBinding binding_includeButtonWishList = ButtonLightBinding.bind(includeButtonWishList);

      id = R.id.include_my_review;
      View includeMyReview = ViewBindings.findChildViewById(rootView, id);
      if (includeMyReview == null) {
        break missingId;
      }
      // The review component is bound before the plain views that follow, so a view missing inside
      // it is reported before any of them.
      ComponentMyReviewBinding binding_includeMyReview = ComponentMyReviewBinding.bind(includeMyReview);

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_product_desc;
      LinearLayout llProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (llProductDesc == null) {
        break missingId;
      }

      id = R.id.rb_product_rating;
      ScaleRatingBar rbProductRating = ViewBindings.findChildViewById(rootView, id);
      if (rbProductRating == null) {
        break missingId;
      }

      id = R.id.recycler_myreviews;
      RecyclerView recyclerMyreviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyreviews == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rv_description;
      RelativeLayout rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rv_productDetail;
      RecyclerView rvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.rvRelatedProducts;
      RecyclerView rvRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedProducts == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RelativeLayout rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.rvUpsellProducts;
      RecyclerView rvUpsellProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvUpsellProducts == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The field is named toolbar but holds this binding, whose root is the view found just
      // above.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvRelatedProducts;
      TextView tvRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedProducts == null) {
        break missingId;
      }

      id = R.id.tv_review_list_title;
      TextView tvReviewListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewListTitle == null) {
        break missingId;
      }

      id = R.id.tvUpsellProducts;
      TextView tvUpsellProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsellProducts == null) {
        break missingId;
      }

      id = R.id.txt_myreviews_count;
      TextView txtMyreviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreviewsCount == null) {
        break missingId;
      }

      // Typed as View, so any view class with this id passes the null check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_view;
      View webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // The last include to bind. Construction happens only once this returns.
      WebviewWithLoaderBinding binding_webView = WebviewWithLoaderBinding.bind(webView);

      // Every argument is non-null at this point. The cast to RelativeLayout throws
      // ClassCastException if the tree's root is some other type.
      return new FragmentProductDetailsBinding((RelativeLayout) rootView, btnAction,
          btnViewAllReview, csViewAllReview, flMainmr, binding_includeButtonCart,
          binding_includeButtonWishList, binding_includeMyReview, llButton, llProductDesc,
          rbProductRating, recyclerMyreviews, rlButton, rvDescription, rvProductDetail,
          rvRelatedProducts, rvReviews, rvUpsellProducts, tabLayout, binding_toolbar,
          tvRelatedProducts, tvReviewListTitle, tvUpsellProducts, txtMyreviewsCount, view,
          binding_webView);
    }
    // id still holds the first lookup that failed. Example: if ll_button and tab_layout are both
    // absent, the message names ll_button, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with that resource name, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
