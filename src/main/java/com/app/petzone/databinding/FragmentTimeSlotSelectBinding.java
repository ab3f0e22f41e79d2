/*
 * Gives a fragment typed, non-null handles to the sixteen child views of the
 * fragment_time_slot_select layout. These include a platform CalendarView, a MaterialCalendarView,
 * date and time RecyclerViews, an EditText, and two includes bound through LayoutToolbarBinding
 * and ButtonDarkBinding. Both inflate methods funnel into bind, which walks the ids in a fixed
 * sequence and binds each include as it is found. The constructor runs only when every lookup
 * succeeds, so a built object never holds a null field. The first absent id instead ends in a
 * NullPointerException carrying its resource name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentTimeSlotSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires both calendars: the layout must carry a platform CalendarView at calendarView
   * and a MaterialCalendarView at calendarView1, or binding fails.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialCalendarView calendarView1;

  @NonNull
  public final ConstraintLayout csTimeSelectionError;

  @NonNull
  public final MaterialCardView cvData;

  @NonNull
  public final MaterialCardView cvDeliveryInfoo;

  @NonNull
  public final EditText etEditComment;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Holds the ButtonDarkBinding built over the include_button view, so that include's inner views
   * are not fields of this class.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final AppCompatImageView ivNoTimeSlotResult;

  @NonNull
  public final RelativeLayout rlCalender;

  @NonNull
  public final RelativeLayout rlTimeSelectionNoData;

  @NonNull
  public final RecyclerView rvDateSlot;

  @NonNull
  public final RecyclerView rvTimeSlot;

  @NonNull
  public final AppCompatTextView tvAvailabilityTitle;

  @NonNull
  public final AppCompatTextView tvDeliveryInfoTitle;

  @NonNull
  public final AppCompatTextView tvNoTimeSlotResult;

  /**
   * Parameters follow the same order as the arguments passed at the end of bind. Reordering one
   * side alone can silently swap two same-typed views such as rvDateSlot and rvTimeSlot.
   */
  private FragmentTimeSlotSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull MaterialCalendarView calendarView1,
      @NonNull ConstraintLayout csTimeSelectionError, @NonNull MaterialCardView cvData,
      @NonNull MaterialCardView cvDeliveryInfoo, @NonNull EditText etEditComment,
      @NonNull LayoutToolbarBinding include, @NonNull ButtonDarkBinding includeButton,
      @NonNull AppCompatImageView ivNoTimeSlotResult, @NonNull RelativeLayout rlCalender,
      @NonNull RelativeLayout rlTimeSelectionNoData, @NonNull RecyclerView rvDateSlot,
      @NonNull RecyclerView rvTimeSlot, @NonNull AppCompatTextView tvAvailabilityTitle,
      @NonNull AppCompatTextView tvDeliveryInfoTitle,
      @NonNull AppCompatTextView tvNoTimeSlotResult) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarView1 = calendarView1;
    this.csTimeSelectionError = csTimeSelectionError;
    this.cvData = cvData;
    this.cvDeliveryInfoo = cvDeliveryInfoo;
    this.etEditComment = etEditComment;
    this.include = include;
    this.includeButton = includeButton;
    this.ivNoTimeSlotResult = ivNoTimeSlotResult;
    this.rlCalender = rlCalender;
    this.rlTimeSelectionNoData = rlTimeSelectionNoData;
    this.rvDateSlot = rvDateSlot;
    this.rvTimeSlot = rvTimeSlot;
    this.tvAvailabilityTitle = tvAvailabilityTitle;
    this.tvDeliveryInfoTitle = tvDeliveryInfoTitle;
    this.tvNoTimeSlotResult = tvNoTimeSlotResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSlotSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSlotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the inflated root, which bind expects; parent
    // only guides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_time_slot_select, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSlotSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in declaration order, so when several ids are missing only the first one
      // reached is reported.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarView1;
      MaterialCalendarView calendarView1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarView1 == null) {
        break missingId;
      }

      id = R.id.cs_time_selection_error;
      ConstraintLayout csTimeSelectionError = ViewBindings.findChildViewById(rootView, id);
      if (csTimeSelectionError == null) {
        break missingId;
      }

      id = R.id.cv_data;
      MaterialCardView cvData = ViewBindings.findChildViewById(rootView, id);
      if (cvData == null) {
        break missingId;
      }

      id = R.id.cv_delivery_infoo;
      MaterialCardView cvDeliveryInfoo = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryInfoo == null) {
        break missingId;
      }

      id = R.id.et_editComment;
      EditText etEditComment = ViewBindings.findChildViewById(rootView, id);
      if (etEditComment == null) {
        break missingId;
      }

      // Includes are fetched as plain View and then wrapped by their own binding's bind; the field
      // stores that wrapper.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.iv_no_time_slot_result;
      AppCompatImageView ivNoTimeSlotResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTimeSlotResult == null) {
        break missingId;
      }

      id = R.id.rl_calender;
      RelativeLayout rlCalender = ViewBindings.findChildViewById(rootView, id);
      if (rlCalender == null) {
        break missingId;
      }

      // rl_time_selection_no_data, cs_time_selection_error and the no-result image and text are
      // required as well; removing any of them from the layout makes every bind call throw.
      id = R.id.rl_time_selection_no_data;
      RelativeLayout rlTimeSelectionNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSelectionNoData == null) {
        break missingId;
      }

      id = R.id.rv_date_slot;
      RecyclerView rvDateSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSlot == null) {
        break missingId;
      }

      id = R.id.rv_time_slot;
      RecyclerView rvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_availability_title;
      AppCompatTextView tvAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info_title;
      AppCompatTextView tvDeliveryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_time_slot_result;
      AppCompatTextView tvNoTimeSlotResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTimeSlotResult == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException
      // unless the top view is a RelativeLayout.
      return new FragmentTimeSlotSelectBinding((RelativeLayout) rootView, calendarView, calendarView1,
          csTimeSelectionError, cvData, cvDeliveryInfoo, etEditComment, binding_include,
          binding_includeButton, ivNoTimeSlotResult, rlCalender, rlTimeSelectionNoData, rvDateSlot,
          rvTimeSlot, tvAvailabilityTitle, tvDeliveryInfoTitle, tvNoTimeSlotResult);
    }
    // Example: with every view present except tv_no_time_slot_result, id equals
    // R.id.tv_no_time_slot_result here. The message then reads Missing required view with ID:
    // followed by a name like package:id/tv_no_time_slot_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
