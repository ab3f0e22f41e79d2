/*
 * Holds typed references to every input, label and button of the register-pet form so callers can
 * read and fill the form without repeated lookups. inflate inflates the form layout and hands its
 * root to bind. bind checks thirty required views one by one in a fixed order, binding the
 * included submit button layout as soon as it is found, and calls the constructor only once all of
 * them exist. The first view absent in that order is the one named in the NullPointerException
 * that bind throws. The root is a ScrollView, so the whole form sits inside one scrolling
 * container.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCommunityAwardsRegisterPetBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonDarkBinding btnSubmit;

    @NonNull
    public final MaterialButton btnUploadImage;

    @NonNull
    public final EditText etAge;

    @NonNull
    public final EditText etEmailAddress;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final EditText etPetBreed;

    @NonNull
    public final EditText etPetName;

    @NonNull
    public final EditText etPetType;

    @NonNull
    public final EditText etVideo;

    @NonNull
    public final TextView etVideotxt;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final RecyclerView rvSelectedImage;

    @NonNull
    public final Spinner spinnerGender;

    @NonNull
    public final Spinner spinnerVaccination;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvEmailAddress;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvParentInformation;

    @NonNull
    public final TextView tvPetBreed;

    @NonNull
    public final TextView tvPetInformation;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvPetType;

    @NonNull
    public final TextView tvVaccination;

    @NonNull
    public final TextView tvVideo;

    /**
     * Private, and called only from bind after every lookup has returned non-null, so no field of
     * an instance is ever null.
     */
    private FragmentCommunityAwardsRegisterPetBinding(@NonNull ScrollView rootView,
            @NonNull ButtonDarkBinding btnSubmit, @NonNull MaterialButton btnUploadImage, @NonNull EditText etAge,
            @NonNull EditText etEmailAddress, @NonNull EditText etFirstName, @NonNull EditText etLastName,
            @NonNull EditText etMobileNumber, @NonNull EditText etPetBreed, @NonNull EditText etPetName,
            @NonNull EditText etPetType, @NonNull EditText etVideo, @NonNull TextView etVideotxt,
            @NonNull AppCompatImageView imgClose, @NonNull RecyclerView rvSelectedImage,
            @NonNull Spinner spinnerGender, @NonNull Spinner spinnerVaccination, @NonNull TextView tvAge,
            @NonNull TextView tvEmailAddress, @NonNull TextView tvFirstName, @NonNull TextView tvGender,
            @NonNull TextView tvLastName, @NonNull TextView tvMobileNumber, @NonNull TextView tvParentInformation,
            @NonNull TextView tvPetBreed, @NonNull TextView tvPetInformation, @NonNull TextView tvPetName,
            @NonNull TextView tvPetType, @NonNull TextView tvVaccination, @NonNull TextView tvVideo) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.btnUploadImage = btnUploadImage;
        this.etAge = etAge;
        this.etEmailAddress = etEmailAddress;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMobileNumber = etMobileNumber;
        this.etPetBreed = etPetBreed;
        this.etPetName = etPetName;
        this.etPetType = etPetType;
        this.etVideo = etVideo;
        this.etVideotxt = etVideotxt;
        this.imgClose = imgClose;
        this.rvSelectedImage = rvSelectedImage;
        this.spinnerGender = spinnerGender;
        this.spinnerVaccination = spinnerVaccination;
        this.tvAge = tvAge;
        this.tvEmailAddress = tvEmailAddress;
        this.tvFirstName = tvFirstName;
        this.tvGender = tvGender;
        this.tvLastName = tvLastName;
        this.tvMobileNumber = tvMobileNumber;
        this.tvParentInformation = tvParentInformation;
        this.tvPetBreed = tvPetBreed;
        this.tvPetInformation = tvPetInformation;
        this.tvPetName = tvPetName;
        this.tvPetType = tvPetType;
        this.tvVaccination = tvVaccination;
        this.tvVideo = tvVideo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Typed as ScrollView rather than View, so callers can scroll the form without casting.
        return rootView;
    }

    @NonNull
    public static FragmentCommunityAwardsRegisterPetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is neither given parent layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityAwardsRegisterPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the form's own root, which bind expects;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_community_awards_register_pet, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityAwardsRegisterPetBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            // The included button layout is looked up as a plain View because its binding, not the
            // view itself, is what the instance keeps.
            View btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Bound right away, so the nested binding is built before any later lookup runs.
            ButtonDarkBinding binding_btnSubmit = ButtonDarkBinding.bind(btnSubmit);

            id = R.id.btnUploadImage;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view of another class with this id would throw ClassCastException here
            // instead of breaking to the error.
            MaterialButton btnUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadImage == null) {
                break missingId;
            }

            // The EditText lookups run in field order, not in the order the fields appear on
            // screen, and that order decides which id is reported when several are absent.
            id = R.id.etAge;
            EditText etAge = ViewBindings.findChildViewById(rootView, id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.etEmailAddress;
            EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (etEmailAddress == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etLastName;
            EditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.etMobileNumber;
            EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumber == null) {
                break missingId;
            }

            id = R.id.etPetBreed;
            EditText etPetBreed = ViewBindings.findChildViewById(rootView, id);
            if (etPetBreed == null) {
                break missingId;
            }

            id = R.id.etPetName;
            EditText etPetName = ViewBindings.findChildViewById(rootView, id);
            if (etPetName == null) {
                break missingId;
            }

            id = R.id.etPetType;
            EditText etPetType = ViewBindings.findChildViewById(rootView, id);
            if (etPetType == null) {
                break missingId;
            }

            id = R.id.etVideo;
            EditText etVideo = ViewBindings.findChildViewById(rootView, id);
            if (etVideo == null) {
                break missingId;
            }

            id = R.id.etVideotxt;
            TextView etVideotxt = ViewBindings.findChildViewById(rootView, id);
            if (etVideotxt == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rvSelectedImage;
            RecyclerView rvSelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectedImage == null) {
                break missingId;
            }

            // The id is spinner_gender in snake case while the local and field use camel case.
            id = R.id.spinner_gender;
            Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGender == null) {
                break missingId;
            }

            id = R.id.spinner_vaccination;
            Spinner spinnerVaccination = ViewBindings.findChildViewById(rootView, id);
            if (spinnerVaccination == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvEmailAddress;
            TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailAddress == null) {
                break missingId;
            }

            id = R.id.tvFirstName;
            TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvLastName;
            TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvParentInformation;
            TextView tvParentInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvParentInformation == null) {
                break missingId;
            }

            id = R.id.tvPetBreed;
            TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
            if (tvPetBreed == null) {
                break missingId;
            }

            id = R.id.tvPetInformation;
            TextView tvPetInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvPetInformation == null) {
                break missingId;
            }

            id = R.id.tvPetName;
            TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPetName == null) {
                break missingId;
            }

            id = R.id.tvPetType;
            TextView tvPetType = ViewBindings.findChildViewById(rootView, id);
            if (tvPetType == null) {
                break missingId;
            }

            id = R.id.tvVaccination;
            TextView tvVaccination = ViewBindings.findChildViewById(rootView, id);
            if (tvVaccination == null) {
                break missingId;
            }

            id = R.id.tvVideo;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            // All thirty views were found by now; the cast assumes the layout root is a ScrollView
            // and throws ClassCastException if it is not.
            return new FragmentCommunityAwardsRegisterPetBinding((ScrollView) rootView, binding_btnSubmit,
                    btnUploadImage, etAge, etEmailAddress, etFirstName, etLastName, etMobileNumber, etPetBreed,
                    etPetName, etPetType, etVideo, etVideotxt, imgClose, rvSelectedImage, spinnerGender,
                    spinnerVaccination, tvAge, tvEmailAddress, tvFirstName, tvGender, tvLastName, tvMobileNumber,
                    tvParentInformation, tvPetBreed, tvPetInformation, tvPetName, tvPetType, tvVaccination, tvVideo);
        }
        // Reached only through a break. For example, if btnSubmit and btnUploadImage are found but
        // etAge is not, id holds R.id.etAge, the two found views are dropped, and the message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException; no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
