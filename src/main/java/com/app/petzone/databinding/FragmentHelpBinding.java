/*
 * Binds the fragment_help layout, which holds an image, a toolbar include and six TextViews. The
 * TextViews come in pairs named by topic: a title and a value for business inquiries, for customer
 * service and for the head office. inflate creates the tree and hands it to bind. bind requires
 * all eight IDs, wraps only the toolbar in its own binding, and throws naming the first ID it
 * cannot find.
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

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image is found under the ID imageView3. It is the first lookup, so a layout without it
   * fails before any other check.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * The only included sub-layout in this screen, bound through LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Each topic has one field for its text and one for its title, for example
   * tvHelpBusinessInquiries and tvHelpBusinessInquiriesTitle. Both are required, even if a caller
   * only ever sets one of them.
   */
  @NonNull
  public final TextView tvHelpBusinessInquiries;

  @NonNull
  public final TextView tvHelpBusinessInquiriesTitle;

  @NonNull
  public final TextView tvHelpCustomerServiceName;

  @NonNull
  public final TextView tvHelpCustomerServiceTitle;

  @NonNull
  public final TextView tvHelpHeadOfficeName;

  @NonNull
  public final TextView tvHelpHeadOfficeTitle;

  /**
   * Stores the eight checked views. The constructor is private, so bind is the only way to get an
   * instance.
   */
  private FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull LayoutToolbarBinding include, @NonNull TextView tvHelpBusinessInquiries,
      @NonNull TextView tvHelpBusinessInquiriesTitle,
      @NonNull TextView tvHelpCustomerServiceName,
      @NonNull TextView tvHelpCustomerServiceTitle, @NonNull TextView tvHelpHeadOfficeName,
      @NonNull TextView tvHelpHeadOfficeTitle) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.include = include;
    this.tvHelpBusinessInquiries = tvHelpBusinessInquiries;
    this.tvHelpBusinessInquiriesTitle = tvHelpBusinessInquiriesTitle;
    this.tvHelpCustomerServiceName = tvHelpCustomerServiceName;
    this.tvHelpCustomerServiceTitle = tvHelpCustomerServiceTitle;
    this.tvHelpHeadOfficeName = tvHelpHeadOfficeName;
    this.tvHelpHeadOfficeTitle = tvHelpHeadOfficeTitle;
  }

  /**
   * Returns the exact root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not computed for any container.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to compute layout params during inflation. attachToParent decides
   * whether addView is called afterwards, and it needs a non-null parent when true.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; that leaves a single place, addView on the next line,
    // where attachment happens.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view passed here must be a ConstraintLayout whose descendants contain all eight required
   * IDs.
   */
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and goes to the error path, with id
    // still naming the lookup that failed.
    missingId: {
      // id is set before the lookup so that a failure is reported against imageView3 and not
      // against an earlier value.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The view under include is the root of the included toolbar and is handed to
      // LayoutToolbarBinding.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      // The six TextView lookups follow, each stored directly with its type taken from the generic
      // lookup.
      id = R.id.tv_help_business_inquiries;
      TextView tvHelpBusinessInquiries = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpBusinessInquiries == null) {
        break missingId;
      }

      id = R.id.tv_help_business_inquiries_title;
      TextView tvHelpBusinessInquiriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpBusinessInquiriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_customer_service_name;
      TextView tvHelpCustomerServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCustomerServiceName == null) {
        break missingId;
      }

      id = R.id.tv_help_customer_service_title;
      TextView tvHelpCustomerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCustomerServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_head_office_name;
      TextView tvHelpHeadOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpHeadOfficeName == null) {
        break missingId;
      }

      // Last of the required IDs; passing this check leads straight to construction.
      id = R.id.tv_help_head_office_title;
      TextView tvHelpHeadOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpHeadOfficeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. That is a
      // separate failure from the missing-ID one below.
      return new FragmentHelpBinding((ConstraintLayout) rootView, imageView3, binding_include,
          tvHelpBusinessInquiries, tvHelpBusinessInquiriesTitle, tvHelpCustomerServiceName,
          tvHelpCustomerServiceTitle, tvHelpHeadOfficeName, tvHelpHeadOfficeTitle);
    }
    // Produces a name of the form package:id/name, for example ending in
    // id/tv_help_head_office_title when that view is missing, and puts it into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
