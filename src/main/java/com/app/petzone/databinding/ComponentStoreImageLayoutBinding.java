/*
 * Binds the component_store_image_layout layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate creates the views and always passes the root through bind. bind looks up
 * both children by id and stores them in final fields. If either is missing it throws a
 * NullPointerException naming that id. Nothing in this file connects the tabs to the pager, so the
 * caller must do that after binding.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.petzone.R;
import com.google.android.material.tabs.TabLayout;

public final class ComponentStoreImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final ViewPager2 vpIntro;

  private ComponentStoreImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlIndicator, @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.tlIndicator = tlIndicator;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStoreImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStoreImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which runs only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_store_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStoreImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked before the pager, so when both are missing the message names
    // tl_indicator.
    missingId: {
      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ComponentStoreImageLayoutBinding((LinearLayout) rootView, tlIndicator, vpIntro);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
