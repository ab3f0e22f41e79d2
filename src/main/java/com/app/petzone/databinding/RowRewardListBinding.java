/*
 * Wraps the row_reward_list layout, a RelativeLayout root holding a RecyclerView and a title
 * TextView, in typed fields. Both inflate overloads end in bind, which finds each child by id once
 * and passes it to the private constructor.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowRewardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final TextView tvRewardsListTitle;

  private RowRewardListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRewardList, @NonNull TextView tvRewardsListTitle) {
    this.rootView = rootView;
    this.rvRewardList = rvRewardList;
    this.tvRewardsListTitle = tvRewardsListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params and attaching happens below.
    // If attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. The views
    // are checked in the order rv_reward_list, then tv_rewards_list_title.
    missingId: {
      id = R.id.rv_reward_list;
      RecyclerView rvRewardList = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardList == null) {
        break missingId;
      }

      id = R.id.tv_rewards_list_title;
      TextView tvRewardsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsListTitle == null) {
        break missingId;
      }

      return new RowRewardListBinding((RelativeLayout) rootView, rvRewardList, tvRewardsListTitle);
    }
    // getResourceName gives the id's readable name, so a missing list yields a message ending in
    // id/rv_reward_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
