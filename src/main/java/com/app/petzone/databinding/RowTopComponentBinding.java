/*
 * Wraps the row_top_component layout, a RelativeLayout root with a MaterialCardView, an ImageView
 * and a name TextView, in typed fields. Both inflate overloads end in bind, which finds the three
 * children once and passes them to the private constructor.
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
import com.google.android.material.card.MaterialCardView;

public final class RowTopComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvTopCard;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final TextView tvTopName;

  private RowTopComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvTopCard, @NonNull ImageView ivTopMore,
      @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.cvTopCard = cvTopCard;
    this.ivTopMore = ivTopMore;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's layout_ attributes in the XML, and the row
    // stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_top_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cvTopCard, iv_top_more, tv_top_name, and the mixed id styles must
    // match the layout XML exactly. The first absent view is the one the error names.
    missingId: {
      id = R.id.cvTopCard;
      MaterialCardView cvTopCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTopCard == null) {
        break missingId;
      }

      id = R.id.iv_top_more;
      ImageView ivTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMore == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three children are found, so a wrong root
      // type throws ClassCastException instead of the missing-view error.
      return new RowTopComponentBinding((RelativeLayout) rootView, cvTopCard, ivTopMore, tvTopName);
    }
    // A missing card gives a message ending in id/cvTopCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
