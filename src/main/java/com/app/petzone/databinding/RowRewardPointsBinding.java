/*
 * Wraps the row_reward_points layout, a RelativeLayout root with an image, a RecyclerView and
 * title and subtitle TextViews, in typed fields. The inflate overloads build the view tree and
 * pass it to bind. bind resolves the four children once, so holders read fields rather than
 * searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowRewardPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvRewardsSubTitle;

  @NonNull
  public final TextView tvRewardsTitle;

  private RowRewardPointsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRewards,
      @NonNull RecyclerView rvRewards, @NonNull TextView tvRewardsSubTitle,
      @NonNull TextView tvRewardsTitle) {
    this.rootView = rootView;
    this.ivRewards = ivRewards;
    this.rvRewards = rvRewards;
    this.tvRewardsSubTitle = tvRewardsSubTitle;
    this.tvRewardsTitle = tvRewardsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are dropped and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_reward_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_rewards, rv_rewards, tv_rewards_sub_title, tv_rewards_title. The
    // break skips the rest, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_rewards;
      ImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.rv_rewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tv_rewards_sub_title;
      TextView tvRewardsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_rewards_title;
      TextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      // The root cast comes only after all four children are found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new RowRewardPointsBinding((RelativeLayout) rootView, ivRewards, rvRewards,
          tvRewardsSubTitle, tvRewardsTitle);
    }
    // If rv_rewards is absent, id still holds it, and the message ends in id/rv_rewards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
