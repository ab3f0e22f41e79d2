/*
 * Binds the fragment_more layout: a toolbar include and a RecyclerView under a LinearLayout root.
 * bind finds both by id and wraps the include in its own LayoutToolbarBinding. The toolbar's views
 * are therefore reached through includeInMore rather than through fields of this class.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeInMore;

  /**
   * Only the view reference is held; nothing here sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvMorelist;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding includeInMore, @NonNull RecyclerView rvMorelist) {
    this.rootView = rootView;
    this.includeInMore = includeInMore;
    this.rvMorelist = rvMorelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_in_more;
      // The include is fetched as a plain View and checked for null first.
      // LayoutToolbarBinding.bind is then applied to that view.
      View includeInMore = ViewBindings.findChildViewById(rootView, id);
      if (includeInMore == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeInMore = LayoutToolbarBinding.bind(includeInMore);

      id = R.id.rv_morelist;
      RecyclerView rvMorelist = ViewBindings.findChildViewById(rootView, id);
      if (rvMorelist == null) {
        break missingId;
      }

      // Passes the wrapper binding, not the include's View, into the field.
      return new FragmentMoreBinding((LinearLayout) rootView, binding_includeInMore, rvMorelist);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
