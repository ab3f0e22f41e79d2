/*
 * Exposes the views of layout_our_services as typed fields: a RelativeLayout root with a
 * ConstraintLayout section, a title, a view-all text and icon, and a RecyclerView. inflate creates
 * the tree from the layout resource and always finishes through bind. bind tries five ids in
 * sequence and builds the object only when all are present. Otherwise it stops at the first
 * missing one and throws a NullPointerException carrying that view's resource name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class LayoutOurServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeElements;

  @NonNull
  public final AppCompatImageView ivViewAll;

  @NonNull
  public final RecyclerView rvElement;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * Fields are assigned exactly once here, and bind is the sole caller, so each reference is
   * non-null and fixed for the life of the binding.
   */
  private LayoutOurServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHomeElements, @NonNull AppCompatImageView ivViewAll,
      @NonNull RecyclerView rvElement, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.clHomeElements = clHomeElements;
    this.ivViewAll = ivViewAll;
    this.rvElement = rvElement;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOurServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater never attaches; attaching is done through
    // addView when the flag is set, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_our_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order below decides which id is reported when several are missing: the first one whose
      // lookup returns null wins, since id is overwritten just before each lookup.
      id = R.id.cl_home_elements;
      ConstraintLayout clHomeElements = ViewBindings.findChildViewById(rootView, id);
      if (clHomeElements == null) {
        break missingId;
      }

      id = R.id.iv_view_all;
      AppCompatImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.rv_element;
      RecyclerView rvElement = ViewBindings.findChildViewById(rootView, id);
      if (rvElement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The supplied root must be a RelativeLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new LayoutOurServicesBinding((RelativeLayout) rootView, clHomeElements, ivViewAll,
          rvElement, tvTitle, tvViewAll);
    }
    // Reached solely through a break; the message carries the readable resource name of the stored
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
