/*
 * Gives typed access to the views of layout_list_with_title_background: a RelativeLayout root
 * holding a ConstraintLayout section, a title, a view-all label and icon, and a RecyclerView. The
 * inflate overloads build the view tree and pass it to bind. bind resolves five children by id in
 * a fixed order and only then calls the private constructor. Callers either get a binding with
 * every field non-null or a NullPointerException naming the absent view.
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

public final class LayoutListWithTitleBackgroundBinding implements ViewBinding {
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
   * The fields are final and set once here; the only caller is bind, after all five lookups have
   * succeeded.
   */
  private LayoutListWithTitleBackgroundBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutListWithTitleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListWithTitleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_with_title_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListWithTitleBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and id always holds the one being tried, so the error names the
      // first absent view among cl_home_elements, iv_view_all, rv_element, tv_title and
      // tv_view_all.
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

      // The cast requires the inflated root to be a RelativeLayout, the type getRoot declares; any
      // other root type throws ClassCastException.
      return new LayoutListWithTitleBackgroundBinding((RelativeLayout) rootView, clHomeElements,
          ivViewAll, rvElement, tvTitle, tvViewAll);
    }
    // Only a break reaches here, and the resource name makes the id readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
