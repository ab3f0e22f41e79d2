/*
 * Holds direct references to the views of the fragment_search layout, so callers avoid repeated id
 * lookups. A caller gets an instance either from inflate, which builds the layout and hands its
 * root to bind, or from bind alone on a view tree that already exists. bind resolves each required
 * child id in a fixed order and wraps three included sub-layouts in their own binding objects. It
 * then passes everything to the private constructor, and the final fields never change after that.
 * Any absent id stops binding with an exception naming that id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind requires it to be a ConstraintLayout
   * because of the cast just before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final MaterialCardView cvBarcode;

  @NonNull
  public final MaterialCardView cvVoiceSearch;

  /**
   * Holds the binding object for the included no-data layout rather than the raw View found under
   * error_view; loader and rlHeader follow the same pattern.
   */
  @NonNull
  public final LayoutNoDataBinding errorView;

  @NonNull
  public final RecyclerView fRvAlgoliaProductSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat linearBack;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LayoutLoadingBinding loader;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SearchLayoutBinding rlHeader;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView txtClearHistory;

  @NonNull
  public final TextView txtRecent;

  @NonNull
  public final View viewYourSearchDivider;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found
   * before it is stored, so no field is null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImages, @NonNull MaterialCardView cvBarcode,
      @NonNull MaterialCardView cvVoiceSearch, @NonNull LayoutNoDataBinding errorView,
      @NonNull RecyclerView fRvAlgoliaProductSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivClearHistory, @NonNull ImageView ivVoice,
      @NonNull LinearLayoutCompat linearBack, @NonNull LinearLayout llClearHistory,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llRecent, @NonNull LayoutLoadingBinding loader,
      @NonNull RecyclerView recyclerSearch, @NonNull SearchLayoutBinding rlHeader,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlSearchHistory,
      @NonNull TextView tvBarcode, @NonNull TextView tvVoice, @NonNull TextView txtClearHistory,
      @NonNull TextView txtRecent, @NonNull View viewYourSearchDivider) {
    this.rootView = rootView;
    this.clImages = clImages;
    this.cvBarcode = cvBarcode;
    this.cvVoiceSearch = cvVoiceSearch;
    this.errorView = errorView;
    this.fRvAlgoliaProductSearch = fRvAlgoliaProductSearch;
    this.ivBack = ivBack;
    this.ivBarcode = ivBarcode;
    this.ivClearHistory = ivClearHistory;
    this.ivVoice = ivVoice;
    this.linearBack = linearBack;
    this.llClearHistory = llClearHistory;
    this.llMain = llMain;
    this.llRecent = llRecent;
    this.loader = loader;
    this.recyclerSearch = recyclerSearch;
    this.rlHeader = rlHeader;
    this.rlMain = rlMain;
    this.rlSearchHistory = rlSearchHistory;
    this.tvBarcode = tvBarcode;
    this.tvVoice = tvVoice;
    this.txtClearHistory = txtClearHistory;
    this.txtRecent = txtRecent;
    this.viewYourSearchDivider = viewYourSearchDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type the root is cast to in bind,
   * so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a container; the
    // caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done on the next lines instead,
    // so root stays the inflated layout itself. Attaching through the inflater would make it
    // return the parent. parent is still passed so the root's layout parameters are generated for
    // that container.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // A successful run returns from inside this block, so reaching the code after it means a break
    // happened and id still holds the value that was just looked up and not found.
    missingId: {
      id = R.id.cl_images;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent or rootView is not a ViewGroup.
      ConstraintLayout clImages = ViewBindings.findChildViewById(rootView, id);
      if (clImages == null) {
        break missingId;
      }

      id = R.id.cv_barcode;
      MaterialCardView cvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cvBarcode == null) {
        break missingId;
      }

      id = R.id.cv_voice_search;
      MaterialCardView cvVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvVoiceSearch == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Typed as a plain View because it is handed straight to LayoutNoDataBinding.bind, and only
      // the resulting binding is kept.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_errorView = LayoutNoDataBinding.bind(errorView);

      id = R.id.f_rv_algolia_product_search;
      RecyclerView fRvAlgoliaProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (fRvAlgoliaProductSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.linearBack;
      LinearLayoutCompat linearBack = ViewBindings.findChildViewById(rootView, id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // As with error_view, the View found under loader is kept only through the binding returned
      // by LayoutLoadingBinding.bind.
      LayoutLoadingBinding binding_loader = LayoutLoadingBinding.bind(loader);

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // rl_header is also found as a plain View and wrapped with SearchLayoutBinding.bind, so the
      // rlHeader field exposes that binding, not a RelativeLayout.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      SearchLayoutBinding binding_rlHeader = SearchLayoutBinding.bind(rlHeader);

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_search_history;
      RelativeLayout rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.txt_clear_history;
      TextView txtClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtClearHistory == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // Last check; control reaches the constructor call below only when every lookup has
      // succeeded.
      id = R.id.view_your_search_divider;
      View viewYourSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewYourSearchDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when all child ids were found. Arguments follow the constructor's parameter order.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clImages, cvBarcode,
          cvVoiceSearch, binding_errorView, fRvAlgoliaProductSearch, ivBack, ivBarcode,
          ivClearHistory, ivVoice, linearBack, llClearHistory, llMain, llRecent, binding_loader,
          recyclerSearch, binding_rlHeader, rlMain, rlSearchHistory, tvBarcode, tvVoice,
          txtClearHistory, txtRecent, viewYourSearchDivider);
    }
    // getResourceName turns the int id into a readable name of the form package:id/name. Example:
    // if both iv_back and tv_voice are absent, iv_back is checked first, so the message names
    // iv_back and tv_voice is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that lacks a required
    // view fails here instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
