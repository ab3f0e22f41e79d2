/*
 * Wraps an inflated city title row and exposes its text view and divider as typed fields, failing
 * fast when either is absent. inflate builds the row and hands it to bind, and bind checks each
 * required child before the private constructor runs, so every field of a returned instance is
 * non-null.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * View binding for the city_title_row layout.
 * It holds the views of the layout.
 */
public final class CityTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewDivider;

  /**
   * The root is passed twice, as rootView and as clSelection, so both fields refer to the same
   * ConstraintLayout.
   */
  private CityTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelection, @NonNull TextView textView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clSelection = clSelection;
    this.textView = textView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from it without
    // adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.city_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityTitleRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The selection layout is the root itself, so it is taken by cast rather than looked up; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clSelection = (ConstraintLayout) rootView;

      // Lookups run in order: if both textView and view_divider are absent, the message names
      // textView because it is checked first.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new CityTitleRowBinding((ConstraintLayout) rootView, clSelection, textView,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
