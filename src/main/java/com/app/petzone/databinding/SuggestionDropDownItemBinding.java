/*
 * Gives typed access to the suggestion_drop_down_item layout, which has a LinearLayout root, a
 * suggestion text and a separate view. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks both children and casts the root only at construction. A missing child
 * leads to a NullPointerException naming its id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class SuggestionDropDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggestionText;

  /**
   * A plain View with no narrower type, so widget-specific calls need a cast.
   */
  @NonNull
  public final View view;

  private SuggestionDropDownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suggestionText, @NonNull View view) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned. A true attachToParent then adds it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.suggestion_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionDropDownItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // suggestion_text is checked first, so if both children are absent the message names
      // suggestion_text.
      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type passes both lookups and only then
      // fails with ClassCastException.
      return new SuggestionDropDownItemBinding((LinearLayout) rootView, suggestionText, view);
    }
    // id holds whichever of the two ids failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
