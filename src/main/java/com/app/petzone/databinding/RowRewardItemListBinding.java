/*
 * Binds the row_reward_item_list layout, giving typed access to its RelativeLayout root and its
 * single title TextView. inflate creates the tree. bind requires tv_rewards_item_title and throws
 * NullPointerException with its resource name if it is absent.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowRewardItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRewardsItemTitle;

  private RowRewardItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRewardsItemTitle) {
    this.rootView = rootView;
    this.tvRewardsItemTitle = tvRewardsItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but attaches only in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_reward_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_rewards_item_title;
      TextView tvRewardsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsItemTitle == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type throws ClassCastException here after the
      // title has been found.
      return new RowRewardItemListBinding((RelativeLayout) rootView, tvRewardsItemTitle);
    }
    // tv_rewards_item_title is the only view that can be missing, so this message always names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
