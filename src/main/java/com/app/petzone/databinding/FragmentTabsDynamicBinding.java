/*
 * Gives typed access to the tabs layout, which has a ScrollView root holding a card, a banner
 * image, a RecyclerView and an included layout. inflate builds the layout and passes its root to
 * bind. bind finds the four children by id and wraps the included one in a
 * WebviewWithLoaderBinding. Only then does it call the private constructor, so every field of a
 * returned object is non-null. A missing child ends bind with a NullPointerException naming that
 * id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentTabsDynamicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardTable;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvTable;

  /**
   * Despite the tv prefix, this field is the binding of an included layout of type
   * WebviewWithLoaderBinding, not a TextView; its inner views are reached through it.
   */
  @NonNull
  public final WebviewWithLoaderBinding tvTitle;

  private FragmentTabsDynamicBinding(@NonNull ScrollView rootView, @NonNull CardView cardTable,
      @NonNull ImageView ivBanner, @NonNull RecyclerView rvTable,
      @NonNull WebviewWithLoaderBinding tvTitle) {
    this.rootView = rootView;
    this.cardTable = cardTable;
    this.ivBanner = ivBanner;
    this.rvTable = rvTable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; a parent given
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tabs_dynamic, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // card_table is checked first and tv_title last, so with both missing the message names
    // card_table.
    missingId: {
      id = R.id.card_table;
      CardView cardTable = ViewBindings.findChildViewById(rootView, id);
      if (cardTable == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_table;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Fetched as a plain View because it is handed to WebviewWithLoaderBinding.bind rather than
      // stored.
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      WebviewWithLoaderBinding binding_tvTitle = WebviewWithLoaderBinding.bind(tvTitle);

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentTabsDynamicBinding((ScrollView) rootView, cardTable, ivBanner, rvTable,
          binding_tvTitle);
    }
    // id holds the id whose lookup failed, and getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
