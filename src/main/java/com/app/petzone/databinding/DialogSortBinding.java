/*
 * Binds the dialog_sort layout to typed fields: a RelativeLayout root holding two nested
 * RelativeLayouts, a RecyclerView and an image. bind resolves the children by id in order and
 * reuses the root as rlMain. Any absent id aborts with an exception naming it. inflate creates the
 * tree and always finishes in bind.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvFirstName;

  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final RecyclerView recyclerSort;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView tip;

  private DialogSortBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cvFirstName,
      @NonNull RelativeLayout flMain, @NonNull RecyclerView recyclerSort,
      @NonNull RelativeLayout rlMain, @NonNull ImageView tip) {
    this.rootView = rootView;
    this.cvFirstName = cvFirstName;
    this.flMain = flMain;
    this.recyclerSort = recyclerSort;
    this.rlMain = rlMain;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_first_name;
      RelativeLayout cvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstName == null) {
        break missingId;
      }

      id = R.id.fl_main;
      RelativeLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.recycler_sort;
      RecyclerView recyclerSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSort == null) {
        break missingId;
      }

      // The cast comes after the recycler_sort lookup. A missing cv_first_name, fl_main or
      // recycler_sort is therefore reported before a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new DialogSortBinding((RelativeLayout) rootView, cvFirstName, flMain, recyclerSort,
          rlMain, tip);
    }
    // With only tip absent, id is R.id.tip and the message ends in com.app.petzone:id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
