/*
 * Binds the component_existing_card_list layout, a RelativeLayout root holding a RecyclerView and
 * a divider view, to typed fields. inflate creates the view tree detached, optionally adds it to a
 * parent, and hands the root to bind. bind resolves both children and throws if either is absent,
 * so a returned binding has no null field.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentExistingCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final View viewMainLineDivider;

  private ComponentExistingCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCardList, @NonNull View viewMainLineDivider) {
    this.rootView = rootView;
    this.rvCardList = rvCardList;
    this.viewMainLineDivider = viewMainLineDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExistingCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExistingCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.component_existing_card_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExistingCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.rv_card_list;
      // rv_card_list is checked first, so if both views are missing the exception names
      // rv_card_list.
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.view_main_line_divider;
      View viewMainLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMainLineDivider == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // after both lookups succeed.
      return new ComponentExistingCardListBinding((RelativeLayout) rootView, rvCardList,
          viewMainLineDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
