/*
 * Binds a selected-image row: a ConstraintLayout root holding a close icon and the chosen image.
 * The root is kept in the private rootLayout for getRoot, and the public rootView field refers to
 * the same root, so callers can reach it either way. inflate inflates R.layout.selected_image_row
 * and passes the root to bind. bind checks the two children by id and throws a
 * NullPointerException that names the first missing one.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class SelectedImageRowBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object as the public rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Public handle on the root layout; bind passes the cast root for both this and rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private SelectedImageRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgSelected,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.imgClose = imgClose;
    this.imgSelected = imgSelected;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelectedImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.selected_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedImageRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each break leaves id set to the child that was not found.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root of another type throws ClassCastException
      // here.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new SelectedImageRowBinding((ConstraintLayout) rootView, imgClose, imgSelected,
          rootViewLayout);
    }
    // getResourceName gives the readable name of the missing id, for example the resource name of
    // R.id.imgClose when the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
