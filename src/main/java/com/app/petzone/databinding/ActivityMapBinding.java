/*
 * Binds the activity_map layout, a screen with a search field, place list, progress bar, buttons
 * and an included toolbar. inflate creates the view tree and passes it to bind, which fetches nine
 * required children by ID in field order and stores them in final fields; the toolbar is wrapped
 * in its own binding while every other view is held as found. The first ID not found stops the
 * lookups and becomes the message of a NullPointerException, so a returned binding always has
 * every field set.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

/**
 * A ViewBinding creates a strongly-typed binding class for a {@link View}, and a direct reference to its descendant
 * views that have IDs. The binding class contains:
 * <ul>
 * <li>A reference to the root view, available using the method {@code getRoot()}.
 *     Use this to get a reference to the inflated View.
 * <li>References to all views that have IDs. These references are assigned directly to public fields of
 *     the binding class.
 * </ul>
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddAddress;

  @NonNull
  public final ImageView currentLocationButton;

  @NonNull
  public final EditText etSearch;

  /**
   * Held as a Button; the view under R.id.imgLocateMe must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button imgLocateMe;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * A plain ProgressBar here, not an included loading layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPlaceList;

  /**
   * The only included layout in this binding, reached through its own binding object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Held as a plain View, so any view type is accepted under this ID.
   */
  @NonNull
  public final View view;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddAddress, @NonNull ImageView currentLocationButton,
      @NonNull EditText etSearch, @NonNull Button imgLocateMe, @NonNull LinearLayout layoutSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPlaceList,
      @NonNull LayoutToolbarBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.currentLocationButton = currentLocationButton;
    this.etSearch = etSearch;
    this.imgLocateMe = imgLocateMe;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.rvPlaceList = rvPlaceList;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it when asked, and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // break jumps past the return to the error path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.btnAddAddress;
      // findChildViewById searches the root's descendants; a null result means the layout has no
      // view with this ID.
      MaterialButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.current_location_button;
      ImageView currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgLocateMe;
      Button imgLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (imgLocateMe == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPlaceList;
      RecyclerView rvPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included toolbar also checks its own children, so a miss inside it throws from
      // this call.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityMapBinding((ConstraintLayout) rootView, btnAddAddress,
          currentLocationButton, etSearch, imgLocateMe, layoutSearch, progressBar, rvPlaceList,
          binding_toolbar, view);
    }
    // For example, a missing rvPlaceList yields a name of the form package:id/rvPlaceList in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
