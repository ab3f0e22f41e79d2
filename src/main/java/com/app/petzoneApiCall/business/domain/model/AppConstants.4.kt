package com.app.petzoneApiCall.business.domain.model

/**
 * Every entry is a string key whose value spells its own name, apart from DD_MM_YYYY. The values
 * are compared as plain strings, so spelling, case and underscores all count. Correcting the
 * spelling of a name without changing its value, or the other way round, leaves the two out of
 * step.
 */
interface AppConstants {
    interface LABELS {
        interface ResetPassword {
            /**
             * Being const, these values are inlined at compile time into every place that reads
             * them. A changed value only takes effect in code that is compiled again.
             */
            companion object {
                const val RESET_PASSWORD : String     ="RESET_PASSWORD"
                const val TITLE : String              ="TITLE"
                const val EMAIL_ADDRESS : String      ="EMAIL_ADDRESS"
                const val EMAIL_PALCEHOLDER : String  ="EMAIL_PALCEHOLDER"
                const val SAVE : String               ="SAVE"
                const val CURRENT_PASSWORD_PLACEHOLDER:String = "CURRENT_PASSWORD_PLACEHOLDER"
                const val CURRENT_PASSWORD:String = "CURRENT_PASSWORD"
                const val NEW_PASSWORD_TITLE:String = "NEW_PASSWORD_TITLE"
                const val PASSWORD_PALCEHOLDER:String = "PASSWORD_PALCEHOLDER"
                const val PASSWORD_CHARECTER_TITLE:String = "PASSWORD_CHARECTER_TITLE"
                const val CONFIRM_PASSWORD_TITLE:String = "CONFIRM_PASSWORD_TITLE"
                const val CONFIRM_PASSWORD_HINT:String = "CONFIRM_PASSWORD_HINT"
                const val CREATE_NEW_PASSWORD:String = "CREATE_NEW_PASSWORD"
                const val RETYPE_PASSWORD_PLACEHOLDER:String= "RETYPE_PASSWORD_PLACEHOLDER"
            }
        }
        interface SignupSuccess{
            companion object {
                /**
                 * The value "TITLE" is shared by ResetPassword, SignupSuccess, SELECTCOUNTRY and
                 * WriteReview. A lookup on the string alone cannot tell these groups apart. Each
                 * screen's title must therefore be resolved within its own group.
                 */
                const val TITLE : String            = "TITLE"
                const val SUB_TITLE : String        = "SUB_TITLE"
                const val GETSTARTED_BUTTON : String        = "GETSTARTED_BUTTON"
            }
        }

        interface SELECTCOUNTRY{
            companion object {
                const val TITLE : String            = "TITLE"
                const val SELECT_COUNTRY : String   = "SELECT_COUNTRY"
            }
        }

        interface SELECTLANGUAGE{
            companion object {
                const val CHANGE_LANGUAGE : String          = "CHANGE_LANGUAGE"
                const val LANGUAGE        : String          = "LANGUAGE"
                const val CONFIRM         : String          = "CONFIRM"
            }
        }

        interface WriteReview {
            companion object {
                const val RATE_AND_REVIEW : String  = "RATE_AND_REVIEW"
                const val WRITE_REVIEW : String  = "WRITE_REVIEW"
                const val READ_ALL : String  = "READ_ALL"
                const val POST : String  = "POST"
                const val REVIEWS : String  = "REVIEWS"
                const val REVIEW_DESC : String  = "REVIEW_DESC"
                const val WRITE_A_REVIEW : String  = "WRITE_A_REVIEW"
                const val YOURE_REVIEWING : String  = "YOURE_REVIEWING"
                const val OVERALL_RATING : String  = "OVERALL_RATING"
                const val REVIEW_SUBMITTED : String  = "REVIEW_SUBMITTED"
                const val TITLE : String  = "TITLE"
                const val TITLE_PLACEHOLDER : String  = "TITLE_PLACEHOLDER"
                const val NICKNAME : String  = "NICKNAME"
                const val DAYS_TO_APPEAR : String  = "DAYS_TO_APPEAR"
                const val REVIEW : String  = "REVIEW"
                const val ADD_WRITTEN_REVIEW_PLACEHOLDER : String  = "ADD_WRITTEN_REVIEW_PLACEHOLDER"
                const val HEADLINE : String  = "HEADLINE"
                const val NICKNAME_PLACEHOLDER : String  = "NICKNAME_PLACEHOLDER"
                const val ADD_WRITTEN_REVIEW : String  = "ADD_WRITTEN_REVIEW"
                const val PREOCESSING_REVIEW  : String  = "PREOCESSING_REVIEW"

            }
        }

        interface RelocationForm {
            // Title Section
            companion object {
                /**
                 * Unlike the other groups, this group keeps the mixed case of each name in its
                 * value, so "Relocation_Form" must be matched exactly as written.
                 */
                const val Relocation_Form: String = "Relocation_Form"
                // Personal Information
                const val Personal_Information: String = "Personal_Information"
                const val Customer_Name: String = "Customer_Name"
                const val Enter_yourname: String = "Enter_yourname"
                /**
                 * "Email_Address" and ResetPassword's "EMAIL_ADDRESS" differ only in case. They
                 * are distinct keys because string comparison here is case sensitive.
                 */
                const val Email_Address: String = "Email_Address"
                const val Enter_your_email_address: String = "Enter_your_email_address"
                const val Home_Address: String = "Home_Address"
                const val Enter_your_home_address: String = "Enter_your_home_address"
                const val PhoneNumber: String = "PhoneNumber"
                const val Enter_your_phone_number: String = "Enter_your_phone_number"
                const val Enter_your_country: String = "Enter_your_country"
                // Pet Information
                const val Pet_Information: String = "Pet_Information"
                const val Select_Pet_Gender: String = "Select_Pet_Gender"
                /**
                 * "Male" and "Female" are capitalised values. A case-sensitive check against
                 * lowercase input will not match them.
                 */
                const val Male: String = "Male"
                const val Female: String = "Female"
                const val Pet_Breed: String = "Pet_Breed"
                const val Enter_your_pet_breed: String = "Enter_your_pet_breed"
                const val Pet_Species: String = "Pet_Species"
                const val Enter_your_pet_species: String = "Enter_your_pet_species"
                const val Date_of_Birth: String = "Date_of_Birth"
                /**
                 * This is the one value that differs from its name: it uses hyphens where the name
                 * uses underscores. Code that expects name and value to match will not find it by
                 * name.
                 */
                const val DD_MM_YYYY: String = "DD-MM-YYYY"
                const val DATE: String = "DATE"
                const val Gender: String = "Gender"
                const val Age: String = "Age"
                const val Enter_your_pet_age: String = "Enter_your_pet_age"
                /**
                 * Two naming orders exist for the same measures: A_Pet_Length here and
                 * Pet_Length_A below, and likewise for B, C and D. The values differ, so each
                 * spelling is a separate key and they are not interchangeable.
                 */
                const val A_Pet_Length : String ="A_Pet_Length"
                const val B_Leg_Length : String ="B_Leg_Length"
                const val C_Pet_Width : String ="C_Pet_Width"
                const val D_Pet_Height : String ="D_Pet_Height"
                const val Pet_Length_A : String ="Pet_Length_A"
                const val Pet_Length_A_Desc : String ="Pet_Length_A_Desc"

                const val Enter_your_pet_length: String = "Enter_your_pet_length"
                const val LEG_Length_B : String ="LEG_Length_B"
                const val LEG_Length_B_Desc : String ="LEG_Length_B_Desc"
                const val Enter_your_leglength: String = "Enter_your_leglength"
                const val Pet_Width_C : String ="Pet_Width_C"
                const val Pet_Width_C_Desc : String ="Pet_Width_C_Desc"
                const val Enter_your_pet_width: String = "Enter_your_pet_width"
                const val Pet_Height_D : String ="Pet_Height_D"
                const val Pet_Height_D_Desc : String ="Pet_Height_D_Desc"
                const val Enter_your_pet_height: String = "Enter_your_pet_height"
                const val Weight: String = "Weight"
                const val Enter_your_pet_weight: String = "Enter_your_pet_weight"
                const val PetName: String = "PetName"
                const val Enter_your_pet_name: String = "Enter_your_pet_name"
                const val Attachments: String = "Attachments"
                const val Copy_of_passport_EmiratesId: String = "Copy_of_passport_EmiratesId"
                const val Copy_of_VaccinationBook: String = "Copy_of_VaccinationBook"
                const val Remarks: String = "Remarks"
                const val Enter_your_remarks: String = "Enter_your_remarks"

                const val Exporting_Country: String = "Exporting_Country"
                const val Microchip_Number: String = "Microchip_Number"
                const val Enter_your_microchip_number: String = "Enter_your_microchip_number"
                const val Last_Vaccination_Date: String = "Last_Vaccination_Date"
                const val IATA_Carrier: String = "IATA_Carrier"
                const val Importing_Country: String = "Importing_Country"
                const val Last_Rabies_Vaccination_Date : String = "Last_Rabies_Vaccination_Date"
                const val Issuance_of_VeterincaryHealth_certificate : String = "Issuance_of_VeterincaryHealth_certificate"

                const val add_pet : String = "add_pet"
                /**
                 * The lowercase keys from here onward are kept apart from the mixed-case field
                 * labels above, such as Customer_Name versus enter_customer_name. Their values
                 * never collide.
                 */
                const val enter_customer_name : String = "enter_customer_name"
                const val enter_email_address : String = "enter_email_address"
                const val enter_valid_email : String = "enter_valid_email"
                const val enter_home_address : String = "enter_home_address"
                const val contact_number_nine_digit : String = "contact_number_nine_digit"
                const val enter_contact_number : String = "enter_contact_number"
                const val enter_valid_contact_no : String = "enter_valid_contact_no"
                const val enter_pet_height : String = "enter_pet_height"
                const val enter_pet_weight : String = "enter_pet_weight"
                const val enter_pet_width : String = "enter_pet_width"
                const val enter_pet_length : String = "enter_pet_length"
                const val enter_leg_length : String = "enter_leg_length"
                const val enter_pet_name : String = "enter_pet_name"
                const val enter_pet_species : String = "enter_pet_species"
                const val enter_pet_breed : String = "enter_pet_breed"
                const val enter_pet_gender : String = "enter_pet_gender"
                const val enter_remarks : String = "enter_remarks"
                /**
                 * age_min_one_digit and age_max_two_digit are label keys only. No length limit is
                 * enforced by this file.
                 */
                const val age_min_one_digit : String = "age_min_one_digit"
                const val age_max_two_digit : String = "age_max_two_digit"
                const val enter_pet_age : String = "enter_pet_age"

                const val valid_pet_height : String = "valid_pet_height"
                const val valid_pet_weight : String = "valid_pet_weight"
                const val valid_pet_width : String = "valid_pet_width"
                const val valid_pet_leg_length : String = "valid_pet_leg_length"
                const val valid_pet_length : String = "valid_pet_length"
                const val valid_pet_age : String = "valid_pet_age"
                /**
                 * enter_pet_leg_length and enter_leg_length are separate keys with different
                 * values. Choosing one in place of the other selects a different entry.
                 */
                const val enter_pet_leg_length : String = "enter_pet_leg_length"

                const val img_file_allowed : String = "img_file_allowed"
                const val select_your_documents : String = "select_your_documents"

                const val enter_petdateofbirth : String = "enter_petdateofbirth"
                const val select_your_answer : String = "select_your_answer"

                const val upload_vaccine_book : String = "upload_vaccine_book"
                const val upload_health_certi : String = "upload_health_certi"
                const val upload_passport_emirates_id : String = "upload_passport_emirates_id"

                const val enter_last_vaccine_date : String = "enter_last_vaccine_date"
                const val enter_last_rabies_vaccine_date : String = "enter_last_rabies_vaccine_date"
                const val enter_microchip_number : String = "enter_microchip_number"
                const val enter_exporting_country : String = "enter_exporting_country"
                const val enter_importing_country : String = "enter_importing_country"
                const val enter_IATA_Carrier : String = "enter_IATA_Carrier"

            }
        }


    }

}
