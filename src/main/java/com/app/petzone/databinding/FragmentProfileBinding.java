/*
 * Inflates the fragment_profile layout and binds its toolbar include, its no-data include and a
 * RecyclerView into final fields. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming the first absent ID, so an instance exists only when all three
 * lookups succeed.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clProfilelist;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final RecyclerView rvProfilelist;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfilelist, @NonNull LayoutToolbarBinding include,
      @NonNull LayoutNoDataBinding includeNotData, @NonNull RecyclerView rvProfilelist) {
    this.rootView = rootView;
    this.clProfilelist = clProfilelist;
    this.include = include;
    this.includeNotData = includeNotData;
    this.rvProfilelist = rvProfilelist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards lets parent supply layout params
    // while attachment depends only on attachToParent. parent must be non-null when that flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast has no ID and cannot cause the break; a root of another type throws
      // ClassCastException before any lookup.
      ConstraintLayout clProfilelist = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the ID that failed.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.rv_profilelist;
      RecyclerView rvProfilelist = ViewBindings.findChildViewById(rootView, id);
      if (rvProfilelist == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, clProfilelist,
          binding_include, binding_includeNotData, rvProfilelist);
    }
    // Turns the failed numeric ID into its full resource name, in the form package:id/entry, so a
    // missing rv_profilelist is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
