/*
 * Binds the rewards layout, a RelativeLayout root that holds a RecyclerView and a title TextView.
 * Both inflate overloads end in bind, which looks up rv_reward and then tv_rewards_title. It
 * returns a holder only when both are found, and otherwise it throws a NullPointerException with
 * the resource name of the first one that is missing.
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

public final class ComponentRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvRewardsTitle;

  private ComponentRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvReward, @NonNull TextView tvRewardsTitle) {
    this.rootView = rootView;
    this.rvReward = rvReward;
    this.tvRewardsTitle = tvRewardsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps parent-based LayoutParams without attaching
    // twice; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRewardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup so that the code after the block can report whichever
    // lookup broke out.
    missingId: {
      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_rewards_title;
      TextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is no longer a RelativeLayout.
      return new ComponentRewardsBinding((RelativeLayout) rootView, rvReward, tvRewardsTitle);
    }
    // If tv_rewards_title is missing, for example, the message ends with
    // "com.app.petzone:id/tv_rewards_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
