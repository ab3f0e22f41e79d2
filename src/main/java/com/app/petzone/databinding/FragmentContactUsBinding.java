/*
 * Wraps the contact-us form layout in one object that holds typed references to its views. A
 * caller either uses inflate, which builds the view tree and passes it to bind, or gives an
 * existing tree straight to bind. bind looks up each required child by ID in a fixed order and
 * wraps each included sub-layout in that layout's own binding class. It throws as soon as one
 * child is absent, so any instance that is returned has every field set.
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

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as a ...Binding hold the binding of an included sub-layout rather than a raw
   * view, so the children of that sub-layout are reached one level deeper through that object.
   */
  @NonNull
  public final ButtonDarkBinding inContactUsBt;

  @NonNull
  public final LayoutToolbarBinding inContactUsToolbar;

  @NonNull
  public final IncludeFormTextviewBinding includeContactUsDescription;

  @NonNull
  public final IncludeFormTextviewBinding includeContactUsEmail;

  @NonNull
  public final IncludeFormTextviewBinding includeContactUsInquiryType;

  @NonNull
  public final IncludeFormTextviewBinding includeContactUsName;

  @NonNull
  public final IncludeFormTextviewBinding includeContactUsTelephone;

  /**
   * The description input uses InputFieldTextAreaBinding, while email and name share
   * InputFieldBinding. Each wraps its own included layout, so the two InputFieldBinding instances
   * are independent of each other.
   */
  @NonNull
  public final InputFieldTextAreaBinding inpContactUsDescription;

  @NonNull
  public final InputFieldBinding inpContactUsEmail;

  @NonNull
  public final InputFieldBinding inpContactUsName;

  /**
   * Both sp fields hold included-layout bindings, not widgets: the inquiry type is a
   * DropdownViewBinding and the telephone is an InputMobileNoFieldBinding.
   */
  @NonNull
  public final DropdownViewBinding spContactUsInquiryType;

  @NonNull
  public final InputMobileNoFieldBinding spContactUsTelephone;

  /**
   * The two TextViews are widgets found directly in the tree, with no wrapping binding.
   */
  @NonNull
  public final TextView tvContactUsDescription;

  @NonNull
  public final TextView tvContactUsTitle;

  /**
   * Only stores its arguments. All lookup and checking happen in bind before this runs, which is
   * why every parameter can be non-null.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonDarkBinding inContactUsBt, @NonNull LayoutToolbarBinding inContactUsToolbar,
      @NonNull IncludeFormTextviewBinding includeContactUsDescription,
      @NonNull IncludeFormTextviewBinding includeContactUsEmail,
      @NonNull IncludeFormTextviewBinding includeContactUsInquiryType,
      @NonNull IncludeFormTextviewBinding includeContactUsName,
      @NonNull IncludeFormTextviewBinding includeContactUsTelephone,
      @NonNull InputFieldTextAreaBinding inpContactUsDescription,
      @NonNull InputFieldBinding inpContactUsEmail, @NonNull InputFieldBinding inpContactUsName,
      @NonNull DropdownViewBinding spContactUsInquiryType,
      @NonNull InputMobileNoFieldBinding spContactUsTelephone,
      @NonNull TextView tvContactUsDescription, @NonNull TextView tvContactUsTitle) {
    this.rootView = rootView;
    this.inContactUsBt = inContactUsBt;
    this.inContactUsToolbar = inContactUsToolbar;
    this.includeContactUsDescription = includeContactUsDescription;
    this.includeContactUsEmail = includeContactUsEmail;
    this.includeContactUsInquiryType = includeContactUsInquiryType;
    this.includeContactUsName = includeContactUsName;
    this.includeContactUsTelephone = includeContactUsTelephone;
    this.inpContactUsDescription = inpContactUsDescription;
    this.inpContactUsEmail = inpContactUsEmail;
    this.inpContactUsName = inpContactUsName;
    this.spContactUsInquiryType = spContactUsInquiryType;
    this.spContactUsTelephone = spContactUsTelephone;
    this.tvContactUsDescription = tvContactUsDescription;
    this.tvContactUsTitle = tvContactUsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are computed for it. The
   * inflater is told not to attach, and addView does the attaching afterwards when asked. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the same root is returned whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any ConstraintLayout whose descendants carry all fourteen required IDs. It stops at
   * the first missing ID rather than collecting every missing one.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is an early exit. Any break skips the construction and falls through to
    // the error path below, and id still holds the ID being looked up at that moment.
    missingId: {
      // id is assigned before each lookup, never after, so a failure reports the right resource.
      // Swapping the two statements would name the previously found view instead.
      id = R.id.in_contact_us_bt;
      View inContactUsBt = ViewBindings.findChildViewById(rootView, id);
      if (inContactUsBt == null) {
        break missingId;
      }
      // The view found under this ID is the root of an included layout, and it is wrapped by that
      // layout's binding class rather than stored raw.
      ButtonDarkBinding binding_inContactUsBt = ButtonDarkBinding.bind(inContactUsBt);

      id = R.id.in_contact_us_toolbar;
      View inContactUsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inContactUsToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_inContactUsToolbar = LayoutToolbarBinding.bind(inContactUsToolbar);

      id = R.id.include_contact_us_description;
      View includeContactUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (includeContactUsDescription == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeContactUsDescription = IncludeFormTextviewBinding.bind(includeContactUsDescription);

      id = R.id.include_contact_us_email;
      View includeContactUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeContactUsEmail == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeContactUsEmail = IncludeFormTextviewBinding.bind(includeContactUsEmail);

      id = R.id.include_contact_us_inquiry_type;
      View includeContactUsInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (includeContactUsInquiryType == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeContactUsInquiryType = IncludeFormTextviewBinding.bind(includeContactUsInquiryType);

      id = R.id.include_contact_us_name;
      View includeContactUsName = ViewBindings.findChildViewById(rootView, id);
      if (includeContactUsName == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeContactUsName = IncludeFormTextviewBinding.bind(includeContactUsName);

      id = R.id.include_contact_us_telephone;
      View includeContactUsTelephone = ViewBindings.findChildViewById(rootView, id);
      if (includeContactUsTelephone == null) {
        break missingId;
      }
      IncludeFormTextviewBinding binding_includeContactUsTelephone = IncludeFormTextviewBinding.bind(includeContactUsTelephone);

      id = R.id.inp_contact_us_description;
      View inpContactUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (inpContactUsDescription == null) {
        break missingId;
      }
      InputFieldTextAreaBinding binding_inpContactUsDescription = InputFieldTextAreaBinding.bind(inpContactUsDescription);

      id = R.id.inp_contact_us_email;
      View inpContactUsEmail = ViewBindings.findChildViewById(rootView, id);
      if (inpContactUsEmail == null) {
        break missingId;
      }
      InputFieldBinding binding_inpContactUsEmail = InputFieldBinding.bind(inpContactUsEmail);

      id = R.id.inp_contact_us_name;
      View inpContactUsName = ViewBindings.findChildViewById(rootView, id);
      if (inpContactUsName == null) {
        break missingId;
      }
      InputFieldBinding binding_inpContactUsName = InputFieldBinding.bind(inpContactUsName);

      id = R.id.sp_contact_us_inquiry_type;
      View spContactUsInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (spContactUsInquiryType == null) {
        break missingId;
      }
      DropdownViewBinding binding_spContactUsInquiryType = DropdownViewBinding.bind(spContactUsInquiryType);

      id = R.id.sp_contact_us_telephone;
      View spContactUsTelephone = ViewBindings.findChildViewById(rootView, id);
      if (spContactUsTelephone == null) {
        break missingId;
      }
      InputMobileNoFieldBinding binding_spContactUsTelephone = InputMobileNoFieldBinding.bind(spContactUsTelephone);

      // From here on the found views are stored as they are. The TextView type comes from the
      // generic lookup's assignment target, so no explicit cast appears.
      id = R.id.tv_contact_us_description;
      TextView tvContactUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsDescription == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_title;
      TextView tvContactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, which is a separate failure from the missing-ID one
      // below.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, binding_inContactUsBt,
          binding_inContactUsToolbar, binding_includeContactUsDescription,
          binding_includeContactUsEmail, binding_includeContactUsInquiryType,
          binding_includeContactUsName, binding_includeContactUsTelephone,
          binding_inpContactUsDescription, binding_inpContactUsEmail, binding_inpContactUsName,
          binding_spContactUsInquiryType, binding_spContactUsTelephone, tvContactUsDescription,
          tvContactUsTitle);
    }
    // Turns the numeric ID into its full resource name of the form package:id/name, for example
    // ending in id/tv_contact_us_title if the last lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising NullPointerException here means a layout mismatch shows up at bind time instead of
    // as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
