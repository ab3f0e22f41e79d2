/*
 * Binds the component_slider_row_container layout, a LinearLayout root that contains one nested
 * slider row. bind finds the row's root view by id and then delegates to
 * ComponentSliderRowBinding.bind. That call resolves the row's twelve views. The outer holder
 * therefore exposes the whole row through a single field. A failure at either level throws a
 * NullPointerException naming the missing id.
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

import com.app.petzone.R;

public final class ComponentSliderRowContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentSliderRowBinding componentSliderContainer;

  private ComponentSliderRowContainerBinding(@NonNull LinearLayout rootView, @NonNull ComponentSliderRowBinding componentSliderContainer) {
    this.rootView = rootView;
    this.componentSliderContainer = componentSliderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSliderRowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSliderRowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_slider_row_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSliderRowContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the row's root id is checked at this level; its inner views are checked by the nested
      // bind below.
      id = R.id.component_slider_container;
      View componentSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentSliderContainer == null) {
        break missingId;
      }
      // The nested bind throws its own exception if any inner view is missing, so that message
      // names a row id such as tv_price rather than this container's id.
      ComponentSliderRowBinding binding_componentSliderContainer = ComponentSliderRowBinding.bind(componentSliderContainer);

      // Building the holder requires both the LinearLayout root cast and the nested row binding to
      // succeed.
      return new ComponentSliderRowContainerBinding((LinearLayout) rootView, binding_componentSliderContainer);
    }
    // Reached only when the container's own child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
