/*
 * Wraps the row_service_table_data layout, a ConstraintLayout root with data, subtitle and title
 * TextViews, in typed fields. inflate builds the tree and adds it to the parent when asked, then
 * bind resolves the children and constructs the holder.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowServiceTableDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTableData;

  @NonNull
  public final TextView tvTableSubtitle;

  @NonNull
  public final TextView tvTableTitle;

  private RowServiceTableDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTableData, @NonNull TextView tvTableSubtitle,
      @NonNull TextView tvTableTitle) {
    this.rootView = rootView;
    this.tvTableData = tvTableData;
    this.tvTableSubtitle = tvTableSubtitle;
    this.tvTableTitle = tvTableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceTableDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from the parent
    // without adding the root, so addView below is the only attach step.
    View root = inflater.inflate(R.layout.row_service_table_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceTableDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups share one id variable and one exit. A layout missing both tv_table_data
    // and tv_table_title reports only tv_table_data, the first one checked.
    missingId: {
      id = R.id.tv_table_data;
      TextView tvTableData = ViewBindings.findChildViewById(rootView, id);
      if (tvTableData == null) {
        break missingId;
      }

      id = R.id.tv_table_subtitle;
      TextView tvTableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_table_title;
      TextView tvTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle == null) {
        break missingId;
      }

      return new RowServiceTableDataBinding((ConstraintLayout) rootView, tvTableData,
          tvTableSubtitle, tvTableTitle);
    }
    // This line is reached only through a break. The resource name turns the int id into text,
    // such as a name ending in id/tv_table_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
