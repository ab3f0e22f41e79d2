/*
 * Binds the fragment_relocation_form layout, a form under a LinearLayout root made of labels, text
 * inputs, two spinners and two included layouts. inflate creates the tree and passes its root to
 * bind. bind looks up every view by id and wraps the toolbar include and the add-pet button
 * include in their own bindings. It then hands everything to the private constructor. The result
 * gives typed, non-null references to every view; if any one view is missing, no binding is made
 * and bind throws naming it.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * Each public field is set once in the constructor and never changes, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class FragmentRelocationFormBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a View: the add-pet button is an included layout, so this field holds the
   * ButtonDarkBinding that bind builds over the include's root.
   */
  @NonNull
  public final ButtonDarkBinding btnAddPet;

  /**
   * The EditText fields are the form's text inputs. This class reads and writes none of their
   * contents, so any parsing or checking of typed values happens in the code that uses the
   * binding.
   */
  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmailAddress;

  /**
   * etExportingCountry and etImportingCountry are EditText fields, not spinners, so the binding
   * puts no limit on what they hold.
   */
  @NonNull
  public final EditText etExportingCountry;

  @NonNull
  public final EditText etHomeAddress;

  @NonNull
  public final EditText etImportingCountry;

  /**
   * Field names follow the layout ids exactly, spelling included
   * (et_last_rabbies_vaccination_date). Changing the spelling in the layout renames this field and
   * every use of it.
   */
  @NonNull
  public final EditText etLastRabbiesVaccinationDate;

  @NonNull
  public final EditText etLastVaccinationDate;

  @NonNull
  public final EditText etMicrochipNumber;

  /**
   * etPetAge is bound as an EditText, so its content comes back as text and any number must be
   * parsed by the caller.
   */
  @NonNull
  public final EditText etPetAge;

  @NonNull
  public final EditText etPetBreed;

  /**
   * etPetHeight, etPetLegLength, etPetLength and etPetWidth are plain EditText references; no unit
   * or numeric rule is attached to them here.
   */
  @NonNull
  public final EditText etPetHeight;

  @NonNull
  public final EditText etPetLegLength;

  @NonNull
  public final EditText etPetLength;

  @NonNull
  public final EditText etPetName;

  @NonNull
  public final EditText etPetSpeciesName;

  @NonNull
  public final EditText etPetWeight;

  @NonNull
  public final EditText etPetWidth;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etRemarks2;

  /**
   * The three etSelect fields are plain EditText references; this class adds no behaviour to them.
   */
  @NonNull
  public final EditText etSelectHelathCertificate;

  @NonNull
  public final EditText etSelectPassport;

  @NonNull
  public final EditText etSelectVaccinationBook;

  /**
   * The toolbar include is wrapped the same way as btnAddPet, but with LayoutToolbarBinding, the
   * binding type FragmentMoreBinding also uses for its toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding includeRlForm;

  /**
   * The spinners are only referenced; no adapter or selection is set here.
   */
  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerIataCarrier;

  /**
   * The TextView fields share name stems with the inputs (tvPetName and etPetName), but this class
   * links no label to any input.
   */
  @NonNull
  public final TextView tvAPetLength;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvAttachmentsDesc1;

  @NonNull
  public final TextView tvAttachmentsDesc2;

  @NonNull
  public final TextView tvAttachmentsDesc3;

  @NonNull
  public final TextView tvBLegLength;

  @NonNull
  public final TextView tvCPetWidth;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDPetHeight;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvExportingCountry;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvIATACarrier;

  @NonNull
  public final TextView tvImportingCountry;

  @NonNull
  public final TextView tvLastRabbiesVaccinationDate;

  @NonNull
  public final TextView tvLastVaccinationDate;

  @NonNull
  public final TextView tvMicroChipNumber;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetInformation;

  /**
   * tvPetLengthA to tvPetLengthD and their Desc partners are separate from tvAPetLength,
   * tvBLegLength, tvCPetWidth and tvDPetHeight; each is bound from its own id.
   */
  @NonNull
  public final TextView tvPetLengthA;

  @NonNull
  public final TextView tvPetLengthADesc;

  @NonNull
  public final TextView tvPetLengthB;

  @NonNull
  public final TextView tvPetLengthBDesc;

  @NonNull
  public final TextView tvPetLengthC;

  @NonNull
  public final TextView tvPetLengthCDesc;

  @NonNull
  public final TextView tvPetLengthD;

  @NonNull
  public final TextView tvPetLengthDDesc;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetSpecies;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksDesc;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private and called only from bind, so every field comes from a lookup that succeeded. The
   * parameters mirror the fields one to one and in the same order.
   */
  private FragmentRelocationFormBinding(@NonNull LinearLayout rootView, @NonNull ButtonDarkBinding btnAddPet, @NonNull EditText etCustomerName, @NonNull EditText etDob, @NonNull EditText etEmailAddress, @NonNull EditText etExportingCountry, @NonNull EditText etHomeAddress, @NonNull EditText etImportingCountry, @NonNull EditText etLastRabbiesVaccinationDate, @NonNull EditText etLastVaccinationDate, @NonNull EditText etMicrochipNumber, @NonNull EditText etPetAge, @NonNull EditText etPetBreed, @NonNull EditText etPetHeight, @NonNull EditText etPetLegLength, @NonNull EditText etPetLength, @NonNull EditText etPetName, @NonNull EditText etPetSpeciesName, @NonNull EditText etPetWeight, @NonNull EditText etPetWidth, @NonNull EditText etPhoneNumber, @NonNull EditText etRemarks, @NonNull EditText etRemarks2, @NonNull EditText etSelectHelathCertificate, @NonNull EditText etSelectPassport, @NonNull EditText etSelectVaccinationBook, @NonNull LayoutToolbarBinding includeRlForm, @NonNull Spinner spinnerGender, @NonNull Spinner spinnerIataCarrier, @NonNull TextView tvAPetLength, @NonNull TextView tvAge, @NonNull TextView tvAttachments, @NonNull TextView tvAttachmentsDesc1, @NonNull TextView tvAttachmentsDesc2, @NonNull TextView tvAttachmentsDesc3, @NonNull TextView tvBLegLength, @NonNull TextView tvCPetWidth, @NonNull TextView tvCustomerName, @NonNull TextView tvDOB, @NonNull TextView tvDPetHeight, @NonNull TextView tvEmailAddress, @NonNull TextView tvExportingCountry, @NonNull TextView tvGender, @NonNull TextView tvHomeAddress, @NonNull TextView tvIATACarrier, @NonNull TextView tvImportingCountry, @NonNull TextView tvLastRabbiesVaccinationDate, @NonNull TextView tvLastVaccinationDate, @NonNull TextView tvMicroChipNumber, @NonNull TextView tvPersonalInfo, @NonNull TextView tvPetBreed, @NonNull TextView tvPetInformation, @NonNull TextView tvPetLengthA, @NonNull TextView tvPetLengthADesc, @NonNull TextView tvPetLengthB, @NonNull TextView tvPetLengthBDesc, @NonNull TextView tvPetLengthC, @NonNull TextView tvPetLengthCDesc, @NonNull TextView tvPetLengthD, @NonNull TextView tvPetLengthDDesc, @NonNull TextView tvPetName, @NonNull TextView tvPetSpecies, @NonNull TextView tvPhoneNumber, @NonNull TextView tvRemarks, @NonNull TextView tvRemarksDesc, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnAddPet = btnAddPet;
    this.etCustomerName = etCustomerName;
    this.etDob = etDob;
    this.etEmailAddress = etEmailAddress;
    this.etExportingCountry = etExportingCountry;
    this.etHomeAddress = etHomeAddress;
    this.etImportingCountry = etImportingCountry;
    this.etLastRabbiesVaccinationDate = etLastRabbiesVaccinationDate;
    this.etLastVaccinationDate = etLastVaccinationDate;
    this.etMicrochipNumber = etMicrochipNumber;
    this.etPetAge = etPetAge;
    this.etPetBreed = etPetBreed;
    this.etPetHeight = etPetHeight;
    this.etPetLegLength = etPetLegLength;
    this.etPetLength = etPetLength;
    this.etPetName = etPetName;
    this.etPetSpeciesName = etPetSpeciesName;
    this.etPetWeight = etPetWeight;
    this.etPetWidth = etPetWidth;
    this.etPhoneNumber = etPhoneNumber;
    this.etRemarks = etRemarks;
    this.etRemarks2 = etRemarks2;
    this.etSelectHelathCertificate = etSelectHelathCertificate;
    this.etSelectPassport = etSelectPassport;
    this.etSelectVaccinationBook = etSelectVaccinationBook;
    this.includeRlForm = includeRlForm;
    this.spinnerGender = spinnerGender;
    this.spinnerIataCarrier = spinnerIataCarrier;
    this.tvAPetLength = tvAPetLength;
    this.tvAge = tvAge;
    this.tvAttachments = tvAttachments;
    this.tvAttachmentsDesc1 = tvAttachmentsDesc1;
    this.tvAttachmentsDesc2 = tvAttachmentsDesc2;
    this.tvAttachmentsDesc3 = tvAttachmentsDesc3;
    this.tvBLegLength = tvBLegLength;
    this.tvCPetWidth = tvCPetWidth;
    this.tvCustomerName = tvCustomerName;
    this.tvDOB = tvDOB;
    this.tvDPetHeight = tvDPetHeight;
    this.tvEmailAddress = tvEmailAddress;
    this.tvExportingCountry = tvExportingCountry;
    this.tvGender = tvGender;
    this.tvHomeAddress = tvHomeAddress;
    this.tvIATACarrier = tvIATACarrier;
    this.tvImportingCountry = tvImportingCountry;
    this.tvLastRabbiesVaccinationDate = tvLastRabbiesVaccinationDate;
    this.tvLastVaccinationDate = tvLastVaccinationDate;
    this.tvMicroChipNumber = tvMicroChipNumber;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPetBreed = tvPetBreed;
    this.tvPetInformation = tvPetInformation;
    this.tvPetLengthA = tvPetLengthA;
    this.tvPetLengthADesc = tvPetLengthADesc;
    this.tvPetLengthB = tvPetLengthB;
    this.tvPetLengthBDesc = tvPetLengthBDesc;
    this.tvPetLengthC = tvPetLengthC;
    this.tvPetLengthCDesc = tvPetLengthCDesc;
    this.tvPetLengthD = tvPetLengthD;
    this.tvPetLengthDDesc = tvPetLengthDDesc;
    this.tvPetName = tvPetName;
    this.tvPetSpecies = tvPetSpecies;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRemarks = tvRemarks;
    this.tvRemarksDesc = tvRemarksDesc;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout through the covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentRelocationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelocationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and, when asked, attaches afterwards. This keeps the layout
    // params derived from the parent and still lets bind run on the root itself.
    View root = inflater.inflate(R.layout.fragment_relocation_form, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // On either path, bind receives the inflated root itself, never the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout that holds
   * every id looked up below.
   */
  @NonNull
  public static FragmentRelocationFormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first missing view, and
    // the code after the block turns it into the message.
    int id;
    // Labeled block: any break skips the constructor call at its end and falls through to the
    // exception. The locals declared inside are out of scope there.
    missingId: {
      // Lookups run in the same sorted field-name order as the declarations. When several views
      // are missing, the one reported is the first in that order.
      id = R.id.btn_add_pet;
      // Found as a plain View so the include's presence can be checked before a binding is built
      // over it.
      View btnAddPet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPet == null) {
        break missingId;
      }
      // ButtonDarkBinding.bind runs on the include's root, so the button's own views are looked up
      // inside it; id is not updated for those lookups.
      ButtonDarkBinding binding_btnAddPet = ButtonDarkBinding.bind(btnAddPet);

      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      // This id is camelCase, while most input ids use underscores; both forms map to camelCase
      // field names.
      id = R.id.etEmailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_exporting_country;
      EditText etExportingCountry = ViewBindings.findChildViewById(rootView, id);
      if (etExportingCountry == null) {
        break missingId;
      }

      id = R.id.et_home_address;
      EditText etHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (etHomeAddress == null) {
        break missingId;
      }

      id = R.id.et_importing_country;
      EditText etImportingCountry = ViewBindings.findChildViewById(rootView, id);
      if (etImportingCountry == null) {
        break missingId;
      }

      id = R.id.et_last_rabbies_vaccination_date;
      EditText etLastRabbiesVaccinationDate = ViewBindings.findChildViewById(rootView, id);
      if (etLastRabbiesVaccinationDate == null) {
        break missingId;
      }

      id = R.id.et_last_vaccination_date;
      EditText etLastVaccinationDate = ViewBindings.findChildViewById(rootView, id);
      if (etLastVaccinationDate == null) {
        break missingId;
      }

      id = R.id.et_microchip_number;
      EditText etMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMicrochipNumber == null) {
        break missingId;
      }

      // If an id exists but on a view of another type, the typed assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.et_pet_age;
      EditText etPetAge = ViewBindings.findChildViewById(rootView, id);
      if (etPetAge == null) {
        break missingId;
      }

      // etPetBreed and etPetName, further down, also use camelCase ids like etEmailAddress.
      id = R.id.etPetBreed;
      EditText etPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (etPetBreed == null) {
        break missingId;
      }

      id = R.id.et_pet_height;
      EditText etPetHeight = ViewBindings.findChildViewById(rootView, id);
      if (etPetHeight == null) {
        break missingId;
      }

      // et_pet_leg_length is looked up before et_pet_length because its field name sorts first: g
      // comes before n.
      id = R.id.et_pet_leg_length;
      EditText etPetLegLength = ViewBindings.findChildViewById(rootView, id);
      if (etPetLegLength == null) {
        break missingId;
      }

      id = R.id.et_pet_length;
      EditText etPetLength = ViewBindings.findChildViewById(rootView, id);
      if (etPetLength == null) {
        break missingId;
      }

      id = R.id.etPetName;
      EditText etPetName = ViewBindings.findChildViewById(rootView, id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.et_pet_species_name;
      EditText etPetSpeciesName = ViewBindings.findChildViewById(rootView, id);
      if (etPetSpeciesName == null) {
        break missingId;
      }

      id = R.id.et_pet_weight;
      EditText etPetWeight = ViewBindings.findChildViewById(rootView, id);
      if (etPetWeight == null) {
        break missingId;
      }

      id = R.id.et_pet_width;
      EditText etPetWidth = ViewBindings.findChildViewById(rootView, id);
      if (etPetWidth == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      // The id et_remarks_2 becomes etRemarks2; the underscore before the digit is dropped.
      id = R.id.et_remarks_2;
      EditText etRemarks2 = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks2 == null) {
        break missingId;
      }

      id = R.id.et_select_helath_certificate;
      EditText etSelectHelathCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etSelectHelathCertificate == null) {
        break missingId;
      }

      id = R.id.et_select_passport;
      EditText etSelectPassport = ViewBindings.findChildViewById(rootView, id);
      if (etSelectPassport == null) {
        break missingId;
      }

      id = R.id.et_select_vaccination_book;
      EditText etSelectVaccinationBook = ViewBindings.findChildViewById(rootView, id);
      if (etSelectVaccinationBook == null) {
        break missingId;
      }

      // The second include is handled like btn_add_pet: the View is checked for null first and
      // then wrapped with LayoutToolbarBinding.bind.
      id = R.id.include_rl_form;
      View includeRlForm = ViewBindings.findChildViewById(rootView, id);
      if (includeRlForm == null) {
        break missingId;
      }
      // The constructor receives binding_includeRlForm; the raw includeRlForm View is kept in no
      // field.
      LayoutToolbarBinding binding_includeRlForm = LayoutToolbarBinding.bind(includeRlForm);

      // If spinner_gender is missing, id holds R.id.spinner_gender at the break, and the message
      // ends with a name ending in id/spinner_gender.
      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_iata_carrier;
      Spinner spinnerIataCarrier = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIataCarrier == null) {
        break missingId;
      }

      // From here on the ids are camelCase and match the field names letter for letter.
      id = R.id.tvAPetLength;
      TextView tvAPetLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAPetLength == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAttachments;
      TextView tvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments == null) {
        break missingId;
      }

      // The three attachment description labels are each required; removing one from the layout
      // makes every bind of this form throw.
      id = R.id.tvAttachmentsDesc1;
      TextView tvAttachmentsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsDesc1 == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsDesc2;
      TextView tvAttachmentsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsDesc2 == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsDesc3;
      TextView tvAttachmentsDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentsDesc3 == null) {
        break missingId;
      }

      id = R.id.tvBLegLength;
      TextView tvBLegLength = ViewBindings.findChildViewById(rootView, id);
      if (tvBLegLength == null) {
        break missingId;
      }

      id = R.id.tvCPetWidth;
      TextView tvCPetWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvCPetWidth == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // tvDOB keeps its capitals from the id, because the id-to-field mapping only removes
      // underscores and capitalises the letter after each one.
      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDPetHeight;
      TextView tvDPetHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDPetHeight == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvExportingCountry;
      TextView tvExportingCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvExportingCountry == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHomeAddress;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      // tvIATACarrier likewise keeps the id's capitals, while spinner_iata_carrier becomes
      // spinnerIataCarrier.
      id = R.id.tvIATACarrier;
      TextView tvIATACarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvIATACarrier == null) {
        break missingId;
      }

      id = R.id.tvImportingCountry;
      TextView tvImportingCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvImportingCountry == null) {
        break missingId;
      }

      id = R.id.tvLastRabbiesVaccinationDate;
      TextView tvLastRabbiesVaccinationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRabbiesVaccinationDate == null) {
        break missingId;
      }

      id = R.id.tvLastVaccinationDate;
      TextView tvLastVaccinationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVaccinationDate == null) {
        break missingId;
      }

      id = R.id.tvMicroChipNumber;
      TextView tvMicroChipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroChipNumber == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfo;
      TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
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

      // tvPetLengthA here and tvAPetLength earlier are different ids, and both must exist.
      id = R.id.tvPetLengthA;
      TextView tvPetLengthA = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLengthA == null) {
        break missingId;
      }

      id = R.id.tvPetLengthADesc;
      TextView tvPetLengthADesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLengthADesc == null) {
        break missingId;
      }

      id = R.id.tvPetLengthB;
      TextView tvPetLengthB = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLengthB == null) {
        break missingId;
      }

      id = R.id.tvPetLengthBDesc;
      TextView tvPetLengthBDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLengthBDesc == null) {
        break missingId;
      }

      id = R.id.tvPetLengthC;
      TextView tvPetLengthC = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLengthC == null) {
        break missingId;
      }

      id = R.id.tvPetLengthCDesc;
      TextView tvPetLengthCDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLengthCDesc == null) {
        break missingId;
      }

      id = R.id.tvPetLengthD;
      TextView tvPetLengthD = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLengthD == null) {
        break missingId;
      }

      id = R.id.tvPetLengthDDesc;
      TextView tvPetLengthDDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLengthDDesc == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetSpecies;
      TextView tvPetSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSpecies == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // tvRemarksDesc sorts after tvRemarks, so a missing description is reported only when the
      // tvRemarks label was found.
      id = R.id.tvRemarksDesc;
      TextView tvRemarksDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksDesc == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every view and both includes were
      // found.
      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Arguments are positional and many share a type. Two EditText or TextView arguments in the
      // wrong order still compile but point a field at the wrong view, so keep this order in step
      // with the constructor.
      return new FragmentRelocationFormBinding((LinearLayout) rootView, binding_btnAddPet, etCustomerName, etDob, etEmailAddress, etExportingCountry, etHomeAddress, etImportingCountry, etLastRabbiesVaccinationDate, etLastVaccinationDate, etMicrochipNumber, etPetAge, etPetBreed, etPetHeight, etPetLegLength, etPetLength, etPetName, etPetSpeciesName, etPetWeight, etPetWidth, etPhoneNumber, etRemarks, etRemarks2, etSelectHelathCertificate, etSelectPassport, etSelectVaccinationBook, binding_includeRlForm, spinnerGender, spinnerIataCarrier, tvAPetLength, tvAge, tvAttachments, tvAttachmentsDesc1, tvAttachmentsDesc2, tvAttachmentsDesc3, tvBLegLength, tvCPetWidth, tvCustomerName, tvDOB, tvDPetHeight, tvEmailAddress, tvExportingCountry, tvGender, tvHomeAddress, tvIATACarrier, tvImportingCountry, tvLastRabbiesVaccinationDate, tvLastVaccinationDate, tvMicroChipNumber, tvPersonalInfo, tvPetBreed, tvPetInformation, tvPetLengthA, tvPetLengthADesc, tvPetLengthB, tvPetLengthBDesc, tvPetLengthC, tvPetLengthCDesc, tvPetLengthD, tvPetLengthDDesc, tvPetName, tvPetSpecies, tvPhoneNumber, tvRemarks, tvRemarksDesc, tvWeight);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form, for
    // example a name ending in id/tvWeight if that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
