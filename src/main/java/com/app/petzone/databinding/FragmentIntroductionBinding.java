/*
 * Binds the fragment_introduction layout: a ConstraintLayout root with a tab indicator, a skip
 * text, a ViewPager2 and an included dark-button layout. The inflate overloads create the view
 * tree and call bind. bind first takes the root itself as clIntro, then resolves the other four
 * children by id in a fixed order. It wraps the button include in its own holder type and throws
 * on the first child it cannot find.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.petzone.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clIntro is the root view itself, not a separate child, so it and getRoot refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clIntro;

  /**
   * Holder for the included button layout, built in bind from the child with id include_button.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 vpIntro;

  private FragmentIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIntro, @NonNull ButtonDarkBinding includeButton,
      @NonNull TabLayout tlIndicator, @NonNull AppCompatTextView tvSkip,
      @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.clIntro = clIntro;
    this.includeButton = includeButton;
    this.tlIndicator = tlIndicator;
    this.tvSkip = tvSkip;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without
    // attaching; addView handles attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      // No lookup is needed for clIntro because it is the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout clIntro = (ConstraintLayout) rootView;

      // The first id that can be missing is include_button, so id is set only from this point on.
      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // The same root object fills both the root slot and clIntro.
      return new FragmentIntroductionBinding((ConstraintLayout) rootView, clIntro,
          binding_includeButton, tlIndicator, tvSkip, vpIntro);
    }
    // Example: if include_button, tl_indicator and tv_skip exist but vp_intro does not, id holds
    // R.id.vp_intro and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
