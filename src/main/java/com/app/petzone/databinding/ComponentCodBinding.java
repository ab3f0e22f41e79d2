/*
 * Binds the component_cod layout, whose root is a RelativeLayout, to typed references for a radio
 * button, a RecyclerView, two text views and a divider. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass its root to bind. bind resolves the children
 * in order and builds the binding through the private constructor. The root is exposed twice,
 * through getRoot and through relativeMain, and both refer to the same view.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentCodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbCod;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RecyclerView rvCardImage;

  @NonNull
  public final TextView tvCodSubtitle;

  @NonNull
  public final TextView tvCodTitle;

  @NonNull
  public final View viewDividerCod;

  /**
   * Only bind calls this, once every child has been found, so no field is null.
   */
  private ComponentCodBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbCod,
      @NonNull RelativeLayout relativeMain, @NonNull RecyclerView rvCardImage,
      @NonNull TextView tvCodSubtitle, @NonNull TextView tvCodTitle,
      @NonNull View viewDividerCod) {
    this.rootView = rootView;
    this.rbCod = rbCod;
    this.relativeMain = relativeMain;
    this.rvCardImage = rvCardImage;
    this.tvCodSubtitle = tvCodSubtitle;
    this.tvCodTitle = tvCodTitle;
    this.viewDividerCod = viewDividerCod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.component_cod, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCodBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.rb_cod;
      RadioButton rbCod = ViewBindings.findChildViewById(rootView, id);
      if (rbCod == null) {
        break missingId;
      }

      // relativeMain is rootView itself, cast rather than searched for; a root that is not a
      // RelativeLayout throws ClassCastException here, after rb_cod has been found.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.rv_card_image;
      RecyclerView rvCardImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCardImage == null) {
        break missingId;
      }

      id = R.id.tv_cod_subtitle;
      TextView tvCodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cod_title;
      TextView tvCodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_cod;
      View viewDividerCod = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCod == null) {
        break missingId;
      }

      // The same rootView object fills both the root and the relativeMain positions.
      return new ComponentCodBinding((RelativeLayout) rootView, rbCod, relativeMain, rvCardImage,
          tvCodSubtitle, tvCodTitle, viewDividerCod);
    }
    // For example, a layout without rv_card_image yields the message Missing required view with
    // ID: com.app.petzone:id/rv_card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
