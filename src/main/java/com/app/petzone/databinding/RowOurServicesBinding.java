/*
 * Holds typed references to the views of the row_our_services layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by ID, uses the root itself as clInflu, and throws NullPointerException naming
 * the first ID it cannot find. The fields are final once the binding is built, and getRoot returns
 * the view to attach or display.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class RowOurServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAppointement;

  /**
   * The same object as the root view: bind fills this field by casting rootView, so clInflu and
   * getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clInflu;

  @NonNull
  public final MaterialCardView cvInfluanName;

  @NonNull
  public final ImageView ivInfluencer;

  @NonNull
  public final TextView tvName;

  private RowOurServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAppointement, @NonNull ConstraintLayout clInflu,
      @NonNull MaterialCardView cvInfluanName, @NonNull ImageView ivInfluencer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAppointement = btnAppointement;
    this.clInflu = clInflu;
    this.cvInfluanName = cvInfluanName;
    this.ivInfluencer = ivInfluencer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOurServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until some
    // container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOurServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that its LayoutParams apply to the root. Attaching happens in the
    // next step, and parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.row_our_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOurServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a break fires it still holds the ID that failed; if
      // tv_name is missing, the message names tv_name's resource.
      id = R.id.btn_appointement;
      MaterialButton btnAppointement = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointement == null) {
        break missingId;
      }

      ConstraintLayout clInflu = (ConstraintLayout) rootView;

      id = R.id.cv_influan_name;
      MaterialCardView cvInfluanName = ViewBindings.findChildViewById(rootView, id);
      if (cvInfluanName == null) {
        break missingId;
      }

      id = R.id.iv_influencer;
      ImageView ivInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (ivInfluencer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowOurServicesBinding((ConstraintLayout) rootView, btnAppointement, clInflu,
          cvInfluanName, ivInfluencer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
