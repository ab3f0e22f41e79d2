/*
 * Binds a points notes section with the same shape as ComponentGiftNotesBinding: a title TextView
 * and an entries RecyclerView under a LinearLayout root, taken from
 * R.layout.component_my_points_notes. inflate feeds the new view to bind. bind checks rv_element
 * first and tv_notes_title second, and builds the holder only when both exist.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentMyPointsNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fixed at construction, so reading it never triggers another lookup.
   */
  @NonNull
  public final RecyclerView rvElement;

  @NonNull
  public final TextView tvNotesTitle;

  private ComponentMyPointsNotesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvElement, @NonNull TextView tvNotesTitle) {
    this.rootView = rootView;
    this.rvElement = rvElement;
    this.tvNotesTitle = tvNotesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyPointsNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root gets no layout
    // params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyPointsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_my_points_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyPointsNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_element;
      RecyclerView rvElement = ViewBindings.findChildViewById(rootView, id);
      if (rvElement == null) {
        break missingId;
      }

      // Reached only after rv_element was found. A missing title here makes the message name
      // tv_notes_title.
      id = R.id.tv_notes_title;
      TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      return new ComponentMyPointsNotesBinding((LinearLayout) rootView, rvElement, tvNotesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
