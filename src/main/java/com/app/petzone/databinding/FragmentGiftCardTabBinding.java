/*
 * Binds the fragment_gift_card_tab layout, whose root, unlike the ConstraintLayout roots
 * elsewhere, is a RelativeLayout. inflate builds the tree and passes it to bind. bind requires a
 * FrameLayout, a toolbar include, a no-data include and a RecyclerView, and throws naming the
 * first of these that is absent.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentGiftCardTabBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast fails for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain FrameLayout found under fl_tabs. Nothing in this class adds content to it.
   */
  @NonNull
  public final FrameLayout flTabs;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Binding of the no-data sub-layout. Its visibility relative to rvGiftCard is not managed here.
   */
  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final RecyclerView rvGiftCard;

  private FragmentGiftCardTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTabs, @NonNull LayoutToolbarBinding include,
      @NonNull LayoutNoDataBinding includeNotData, @NonNull RecyclerView rvGiftCard) {
    this.rootView = rootView;
    this.flTabs = flTabs;
    this.include = include;
    this.includeNotData = includeNotData;
    this.rvGiftCard = rvGiftCard;
  }

  /**
   * Returns the narrowed RelativeLayout type, so callers need no cast to reach RelativeLayout
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout params, and addView
    // attaches afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_card_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order fl_tabs, include, include_not_data, rv_gift_card, so a missing
    // fl_tabs is reported before the others.
    missingId: {
      id = R.id.fl_tabs;
      FrameLayout flTabs = ViewBindings.findChildViewById(rootView, id);
      if (flTabs == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in LayoutToolbarBinding rather than kept as a plain
      // View.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.rv_gift_card;
      RecyclerView rvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCard == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to RelativeLayout, not
      // ConstraintLayout.
      return new FragmentGiftCardTabBinding((RelativeLayout) rootView, flTabs, binding_include,
          binding_includeNotData, rvGiftCard);
    }
    // id still holds the failed lookup, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
