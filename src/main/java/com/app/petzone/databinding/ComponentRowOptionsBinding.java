/*
 * Wraps the component_row_options layout in an object holding typed references to its nine
 * required children plus the root. Both inflate methods end in bind. bind looks up each child by
 * ID, stops at the first one absent and throws, or else builds the binding through the private
 * constructor. After that the object holds only final references and does no further lookups.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.app.petzoneApiCall.presentation.util.CircularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable once built, because every field is final and the constructor is private, so bind is
 * the only way to get an instance.
 */
public final class ComponentRowOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvColorSelection;

  @NonNull
  public final ImageView ivColorSelected;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ImageView ivSquareClicked;

  @NonNull
  public final ImageView ivSqureImg;

  /**
   * Declared as RelativeLayout, so the view with ID mcv_bg must be a RelativeLayout, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout mcvBg;

  @NonNull
  public final RelativeLayout mcvSqureBg;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final CircularTextView txtOptionTop;

  @NonNull
  public final TextView txtSqureOptionTop;

  private ComponentRowOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvColorSelection, @NonNull ImageView ivColorSelected,
      @NonNull CircleImageView ivImg, @NonNull ImageView ivSquareClicked,
      @NonNull ImageView ivSqureImg, @NonNull RelativeLayout mcvBg,
      @NonNull RelativeLayout mcvSqureBg, @NonNull RelativeLayout rlOption,
      @NonNull CircularTextView txtOptionTop, @NonNull TextView txtSqureOptionTop) {
    this.rootView = rootView;
    this.cvColorSelection = cvColorSelection;
    this.ivColorSelected = ivColorSelected;
    this.ivImg = ivImg;
    this.ivSquareClicked = ivSquareClicked;
    this.ivSqureImg = ivSqureImg;
    this.mcvBg = mcvBg;
    this.mcvSqureBg = mcvSqureBg;
    this.rlOption = rlOption;
    this.txtOptionTop = txtOptionTop;
    this.txtSqureOptionTop = txtSqureOptionTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRowOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRowOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.component_row_options, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRowOptionsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this block with id set to the ID that was not found, and the code
    // after the block reports it.
    missingId: {
      id = R.id.cv_color_selection;
      CardView cvColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvColorSelection == null) {
        break missingId;
      }

      id = R.id.iv_color_selected;
      ImageView ivColorSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSelected == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The view under iv_img must be a CircleImageView, because the lookup result is cast to that
      // type on assignment.
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_square_clicked;
      ImageView ivSquareClicked = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareClicked == null) {
        break missingId;
      }

      id = R.id.iv_squre_img;
      ImageView ivSqureImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSqureImg == null) {
        break missingId;
      }

      id = R.id.mcv_bg;
      RelativeLayout mcvBg = ViewBindings.findChildViewById(rootView, id);
      if (mcvBg == null) {
        break missingId;
      }

      id = R.id.mcv_squre_bg;
      RelativeLayout mcvSqureBg = ViewBindings.findChildViewById(rootView, id);
      if (mcvSqureBg == null) {
        break missingId;
      }

      // rlOption is the root itself rather than a looked-up child, so the root must be a
      // RelativeLayout.
      RelativeLayout rlOption = (RelativeLayout) rootView;

      id = R.id.txt_option_top;
      CircularTextView txtOptionTop = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionTop == null) {
        break missingId;
      }

      id = R.id.txt_squre_option_top;
      TextView txtSqureOptionTop = ViewBindings.findChildViewById(rootView, id);
      if (txtSqureOptionTop == null) {
        break missingId;
      }

      return new ComponentRowOptionsBinding((RelativeLayout) rootView, cvColorSelection,
          ivColorSelected, ivImg, ivSquareClicked, ivSqureImg, mcvBg, mcvSqureBg, rlOption,
          txtOptionTop, txtSqureOptionTop);
    }
    // For example, if the first eight lookups succeed but txt_squre_option_top fails, id is
    // R.id.txt_squre_option_top, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
