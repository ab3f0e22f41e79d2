package com.app.petzoneApiCall.business.domain.model

/**
 * Constants sit in companion objects of nested interfaces, so callers reach them as
 * AppConstants.LABELS.addPetsPage.NAME with no instance and no class implementing these
 * interfaces.
 */
interface AppConstants {
    interface LABELS {
        interface addPetsPage {
            companion object {
                /**
                 * Each value repeats its own constant name in upper case, except the two
                 * visit-frequency constants further down. Because these are const val Strings, the
                 * compiler inlines the value into every caller. Renaming a constant changes only
                 * source, but changing a value changes the text every caller sees at runtime.
                 */
                const val APPOINTMENT = "APPOINTMENT"
                const val STAFF = "STAFF"
                const val CONFIRMED = "CONFIRMED"
                const val PENDING = "PENDING"
                const val COMPLETED = "COMPLETED"
                const val MY_APPOINTMENTS = "MY_APPOINTMENTS"
                /**
                 * The _LABEL constants have values separate from their plain counterparts
                 * (MICRO_CHIPPED_LABEL vs MICRO_CHIPPED, VET_NAME_LABEL vs VET_NAME). Anything
                 * keyed by one does not match the other.
                 */
                const val MICRO_CHIPPED_LABEL="MICRO_CHIPPED_LABEL"
                const val VET_PHONE_LABEL="VET_PHONE_LABEL"
                const val BIRTH_DATE_LABEL="BIRTH_DATE_LABEL"
                const val VISIT_LABEL="VISIT_LABEL"
                const val VACCINATED_LABEL="VACCINATED_LABEL"
                const val AFRAID_OF_NOISE_LABEL="AFRAID_OF_NOISE_LABEL"
                const val INSURED_LABEL="INSURED_LABEL"
                const val MEDICAL_NOTES_LABEL="MEDICAL_NOTES_LABEL"
                const val ALLERGIES_LABEL="ALLERGIES_LABEL"
                const val NEUTERED_LABEL="NEUTERED_LABEL"
                const val VET_NAME_LABEL="VET_NAME_LABEL"
                const val WEIGHT_LABEL="WEIGHT_LABEL"
                const val PRICE_LABEL="PRICE_LABEL"
                const val COLOR_LABEL="COLOR_LABEL"
                const val NOTES_LABEL="NOTES_LABEL"
                const val BREED_LABEL="BREED_LABEL"
                const val GENDER_LABEL="GENDER_LABEL"
                const val TYPE_LABEL="TYPE_LABEL"
                const val NAME="NAME"
                const val NEUTERED="NEUTERED"
                /**
                 * The value is the literal text DDMMYYYY, like its neighbours, not a formatter
                 * pattern. In java.text.SimpleDateFormat, capital D means day-of-year and capital
                 * Y means week-year, so passing this to a formatter would not give day-month-year.
                 */
                const val DDMMYYYY = "DDMMYYYY"
                const val PET_NOTES="PET_NOTES"
                const val SERVICE = "SERVICE"
                const val MICRO_CHIPPED="MICRO_CHIPPED"
                const val ENTER_MICRO_CHIPPED="ENTER_MICRO_CHIPPED"
                const val VET_PHONE_NUMBER="VET_PHONE_NUMBER"
                const val PHONE_NUMBER="PHONE_NUMBER"
                const val ENTER_VET_PHONE_NUMBER="ENTER_VET_PHONE_NUMBER"
                const val PLEASE_ENTER_VET_MICRO_CHIPPED="PLEASE_ENTER_VET_MICRO_CHIPPED"
                const val PLEASE_ENTER_VET_PHONE_NUMBER="PLEASE_ENTER_VET_PHONE_NUMBER"
                const val SELECT_ALLERGIES_TYPE="SELECT_ALLERGIES_TYPE"
                /**
                 * SELECT_CURRENT_MEDICATIONS and SELECT_CURRENT_MADICATIONS are two separate
                 * constants whose values differ by one letter. A string keyed by one never equals
                 * the other.
                 */
                const val SELECT_CURRENT_MEDICATIONS="SELECT_CURRENT_MEDICATIONS"
                const val ENTER_ALLERGIES="ENTER_ALLERGIES"
                const val PLEASE_ENTER_VET_ALLERGIES="PLEASE_ENTER_VET_ALLERGIES"
                const val REGULAR_BLADES = "REGULAR_BLADES"
                const val ENTER_REGULAR_BLADES = "ENTER_REGULAR_BLADES"
                const val PLEASE_ENTER_REGULAR_BLADES = "PLEASE_ENTER_REGULAR_BLADES"
                /**
                 * This value and the next are mixed case, unlike every other value here. String
                 * comparison is case-sensitive, so "Recommended_Visit_Frequency_In_Weeks" does not
                 * equal "RECOMMENDED_VISIT_FREQUENCY_IN_WEEKS"; keep the value exactly as written.
                 */
                const val RECOMMENDED_VISIT_FREQUENCY_IN_WEEKS = "Recommended_Visit_Frequency_In_Weeks"
                const val ENTER_RECOMMENDED_VISIT_FREQUENCY_IN_WEEKS = "Enter_Recommended_Visit_Frequency_In_Weeks"
                const val PLEASE_ENTER_RECOMMENDED_VISIT_FREQUENCY = "PLEASE_ENTER_RECOMMENDED_VISIT_FREQUENCY"
                const val VACCINATED = "VACCINATED"
                const val ENTER_VACCINATED = "ENTER_VACCINATED"
                const val PLEASE_ENTER_VET_VACCINATED = "PLEASE_ENTER_VET_VACCINATED"
                const val VET_NAME = "VET_NAME"
                const val ENTER_VET_NAME = "ENTER_VET_NAME"
                const val PLEASE_ENTER_VET_NAME = "PLEASE_ENTER_VET_NAME"
                const val MEDICAL = "MEDICAL"
                const val MEDICAL_DETAILS = "MEDICAL_DETAILS"
                const val SELECT_SERVICE = "SELECT_SERVICE"
                const val GROOMER = "GROOMER"
                const val SELECT_GROOMER = "SELECT_GROOMER"
                const val SELECT_DATE = "SELECT_DATE"
                const val SELECT_TIME = "SELECT_TIME"
                const val BOOKING_TIME = "BOOKING_TIME"
                const val DATE = "DATE"
                const val TIME = "TIME"
                const val CLEAR = "CLEAR"
                const val CHECKOUT = "CHECKOUT"
                const val BOOK_NOW = "BOOK_NOW"
                const val ADD_PHOTO = "ADD_PHOTO"
                const val PET_TYPE = "PET_TYPE"
                const val SELECT_PET_TYPE = "SELECT_PET_TYPE"
                const val ADD_NEW_PET = "ADD_NEW_PET"
                const val SELECT_SIZE = "SELECT_SIZE"
                const val SIZE = "SIZE"
                const val AGE = "AGE"
                const val BREED_TYPE = "BREED_TYPE"
                const val SELECT_BREED_TYPE = "SELECT_BREED_TYPE"
                const val BREED = "BREED"
                /**
                 * BREED1 and BREED2 differ from BREED only by the trailing digit, so the three are
                 * independent keys.
                 */
                const val BREED1 = "BREED1"
                const val BREED2 = "BREED2"
                const val GENDER = "GENDER"
                const val PET_GENDER = "PET_GENDER"
                const val SELECT_PET_GENDER = "SELECT_PET_GENDER"
                const val BIRTHDAY = "BIRTHDAY"
                const val SELECT_PET_COLOR = "SELECT_PET_COLOR"
                const val COLOR = "COLOR"
                const val PET_HEALTH = "PET_HEALTH"
                const val WEIGHT = "WEIGHT"
                const val ENTER_WEIGHT = "ENTER_WEIGHT"
                const val PET_WEIGHT = "PET_WEIGHT"
                const val MEDICAL_NOTES = "MEDICAL_NOTES"
                const val CURRENT_MEDICATIONS = "CURRENT_MEDICATIONS"
                const val SELECT_CURRENT_MADICATIONS = "SELECT_CURRENT_MADICATIONS"
                const val APPROXIMATE_DATE = "APPROXIMATE_DATE"
                const val PLEASE_ENTER_VET_WEIGHT="PLEASE_ENTER_VET_WEIGHT"
                const val AFRAID_OF_NOISES = "AFRAID_OF_NOISES"
                const val INSURED = "INSURED"
                const val ALLERGIES = "ALLERGIES"
                const val PET_INFO = "PET_INFO"
                const val ADD_PET_INFO = "ADD_PET_INFO"
                const val ADD_A_PET = "ADD_A_PET"
                const val ENTER_PET_NAME = "ENTER_PET_NAME"
                const val ENTER_PRICE = "ENTER_PRICE"
                const val PRICE = "PRICE"
                const val TYPE="TYPE"
                const val PET_DETAILS = "PET_DETAILS"
                const val PET = "PET"
                const val INVOICE = "INVOICE"
                const val LOCATION = "LOCATION"
                const val SALON = "SALON"
                const val SELECT_SALON = "SELECT_SALON"
                const val BOOK_APPOINTMENT = "BOOK_APPOINTMENT"
                const val BOOK_APPOINTMENT_FOR = "BOOK_APPOINTMENT_FOR"
                const val MY_PETS = "MY_PETS"
                /**
                 * YES and CANCEL are values distinct from POSITIVE_BUTTON and NEGATIVE_BUTTON, so
                 * the two pairs cannot stand in for each other in a string match.
                 */
                const val YES="YES"
                const val CANCEL="CANCEL"
                const val POSITIVE_BUTTON="POSITIVE_BUTTON"
                const val NEGATIVE_BUTTON="NEGATIVE_BUTTON"
                const val YOU_HAVE_NO_PETS_SAVED = "YOU_HAVE_NO_PETS_SAVED"
                const val ADD_MY_PET = "ADD_MY_PET"
                const val PLEASE_UPLOAD_PROFILE_PHOTO ="PLEASE_UPLOAD_PROFILE_PHOTO"
                const val PLEASE_SELECT_PET_DATE_OF_BIRTH ="PLEASE_SELECT_PET_DATE_OF_BIRTH"
                const val PLEASE_SELECT_PET_GENDER ="PLEASE_SELECT_PET_GENDER"
                const val PLEASE_ENTER_PET_NAME ="PLEASE_ENTER_PET_NAME"
                const val PLEASE_ENTER_PET_NOTE ="PLEASE_ENTER_PET_NOTE"
                const val PLEASE_ENTER_MEDICAL_NOTES ="PLEASE_ENTER_MEDICAL_NOTES"
                const val PLEASE_SELECT_PET_COLOUR ="PLEASE_SELECT_PET_COLOUR"
                const val PLEASE_ENTER_PRICE ="PLEASE_ENTER_PRICE"
                const val PLEASE_SELECT_SALON ="PLEASE_SELECT_SALON"
                const val PLEASE_SELECT_BREED ="PLEASE_SELECT_BREED"
                const val PLEASE_SELECT_GROOMER ="PLEASE_SELECT_GROOMER"
                const val PLEASE_SELECT_TIME ="PLEASE_SELECT_TIME"
                const val PLEASE_SELECT_SERVICE ="PLEASE_SELECT_SERVICE"
                const val PLEASE_SELECT_DATE_TIME_BEFORE_BOOKING ="PLEASE_SELECT_DATE_TIME_BEFORE_BOOKING"
                const val PLEASE_ENABLE_AFRAID_OF_NOISES ="PLEASE_ENABLE_AFRAID_OF_NOISES"
                const val PLEASE_ENABLE_NEUTERED ="PLEASE_ENABLE_NEUTERED"
                const val PLEASE_ENABLE_INSURED ="PLEASE_ENABLE_INSURED"
                const val CONFIRM_BOOKING = "CONFIRM_BOOKING"
                const val MY_PET = "MY_PET"
                const val SELECT_PET = "SELECT_PET"
                const val REMOVE_CONFIRM = "REMOVE_CONFIRM"
                const val REMOVE = "REMOVE"
                const val DELETE = "DELETE"
                const val EDIT = "EDIT"
                const val VIEW = "VIEW"
                const val ACTIONS = "ACTIONS"
                const val UPDATE_MY_PET = "UPDATE_MY_PET"
                const val REMOVE_PET = "REMOVE_PET"
                const val PET_ADDED_SUCCESSFULLY = "PET_ADDED_SUCCESSFULLY"
                const val ARE_YOU_SURE_DELETE_PET = "ARE_YOU_SURE_DELETE_PET"
                const val EDIT_MY_PET = "EDIT_MY_PET"
                const val YOU_HAVE_NO_APPOINTMENTS="YOU_HAVE_NO_APPOINTMENTS"
                const val PET_ID = "PET_ID"
                const val EDIT_PET = "EDIT_PET"
                const val BROWSE = "BROWSE"
                const val PERMISSION_TITLE = "PERMISSION_TITLE"
                const val PERMISSION_MESSAGE = "PERMISSION_MESSAGE"
                const val PET_SIZE = "PET_SIZE"
            }
        }
    }
}
