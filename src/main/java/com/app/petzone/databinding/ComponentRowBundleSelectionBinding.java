/*
 * Binds a selectable row in the bundle-selection layout, made of two ImageViews, an inner
 * RelativeLayout, the root RelativeLayout and a TextView. Both inflate overloads funnel into bind.
 * bind resolves the four child IDs in order and takes the root itself as rlOption, so this binding
 * exposes the same view through both getRoot and rlOption. The first missing child stops
 * construction with a NullPointerException that names its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentRowBundleSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSquareClicked;

  @NonNull
  public final ImageView ivSqureImg;

  /**
   * Despite its prefix, this is declared and cast as a RelativeLayout, so changing the XML element
   * to a card type requires changing this type as well.
   */
  @NonNull
  public final RelativeLayout mcvSqureBg;

  /**
   * This always refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final TextView txtSqureOptionTop;

  private ComponentRowBundleSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSquareClicked, @NonNull ImageView ivSqureImg,
      @NonNull RelativeLayout mcvSqureBg, @NonNull RelativeLayout rlOption,
      @NonNull TextView txtSqureOptionTop) {
    this.rootView = rootView;
    this.ivSquareClicked = ivSquareClicked;
    this.ivSqureImg = ivSqureImg;
    this.mcvSqureBg = mcvSqureBg;
    this.rlOption = rlOption;
    this.txtSqureOptionTop = txtSqureOptionTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRowBundleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRowBundleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated without attaching; addView below attaches the view only when asked, and it
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.component_row_bundle_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRowBundleSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // As each ID is assigned before its lookup, the code after the block reports the ID whose
    // lookup failed, for example "com.app.petzone:id/iv_squre_img".
    missingId: {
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

      id = R.id.mcv_squre_bg;
      RelativeLayout mcvSqureBg = ViewBindings.findChildViewById(rootView, id);
      if (mcvSqureBg == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so a lookup could never find
      // the root's own ID. The root is therefore cast directly, and this throws ClassCastException
      // if it is not a RelativeLayout.
      RelativeLayout rlOption = (RelativeLayout) rootView;

      id = R.id.txt_squre_option_top;
      TextView txtSqureOptionTop = ViewBindings.findChildViewById(rootView, id);
      if (txtSqureOptionTop == null) {
        break missingId;
      }

      // rootView and rlOption are passed as the same object, so code that changes one of them
      // changes the other.
      return new ComponentRowBundleSelectionBinding((RelativeLayout) rootView, ivSquareClicked,
          ivSqureImg, mcvSqureBg, rlOption, txtSqureOptionTop);
    }
    // A NullPointerException here means one of the four child IDs is absent from the inflated
    // tree. The check of rlOption cannot fail this way, because it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
