package com.app.petzoneApiCall.business.domain.model

// Nested interfaces of label keys for the return, review, saved card, dashboard, search,
// booking, service detail, sign-in and sign-up screens.
interface AppConstants {
    /**
     * Each value is exactly its constant's name. So two constants with the same name in different
     * nested interfaces give the same key string, and the key alone cannot tell which screen asked
     * for it.
     */
    interface LABELS {
        /**
         * Constants are reached as AppConstants.LABELS.signup.FIRST_NAME. The companion object
         * makes them usable without an instance of the interface.
         */
        interface signup{
            companion object{
                const val FIRST_NAME="FIRST_NAME"
                const val FIRST_NAME_PLACEHOLDER="FIRST_NAME_PLACEHOLDER"
                const val LAST_NAME="LAST_NAME"
                const val LAST_NAME_PLACEHOLDER="LAST_NAME_PLACEHOLDER"
                const val MOBILE="MOBILE"
                const val MOBILE_PLACEHOLDER="MOBILE_PLACEHOLDER"
                const val EMAIL="EMAIL"
                const val EMAIL_PLACEHOLDER="EMAIL_PLACEHOLDER"
                const val REGISTER_NOTE="REGISTER_NOTE"
                const val PASSWORD="PASSWORD"
                const val PASSWORD_PLACEHOLDER="PASSWORD_PLACEHOLDER"
                /**
                 * The value must stay spelled exactly as written, because this string is the key.
                 * Renaming the constant is harmless, but changing the value gives a different key.
                 */
                const val REGSIER="REGSIER"
                const val HAVE_AN_ACCOUNT="HAVE_AN_ACCOUNT"
                const val SIGNIN_BUTTON="SIGNIN_BUTTON"
                const val WELCOME_BACK="WELCOME_BACK"
                const val SKIP="SKIP"
            }
        }

        interface signin{
            companion object{
                const val ACCOUNT="ACCOUNT"
                /**
                 * EMAILADDRESS and EMAIL_ADDRESS, declared below, are two distinct keys and can
                 * hold different labels.
                 */
                const val EMAILADDRESS="EMAILADDRESS"
                const val CREATE_ACCOUNT="CREATE_ACCOUNT"
                const val EMAIL_ADDRESS="EMAIL_ADDRESS"
                const val NEW_CUSTOMER="NEW_CUSTOMER"
                const val PASSWORD_FIELD="PASSWORD_FIELD"
                const val NOACCOUNT="NOACCOUNT"
                const val SIGNINBUTTON="SIGNINBUTTON"

                const val ENTER_OTP="ENTER_OTP"
                const val SENT_OTP="SENT_OTP"
                const val REMEMBERME="REMEMBERME"
                const val FORGOT_PASSWORD="FORGOT_PASSWORD"
                const val RESEND="RESEND"
                const val CHANGE="CHANGE"
                const val VERIFY="VERIFY"
                const val RESEND_CODE="RESEND_CODE"
                const val SIGN_IN_REGISTER="SIGN_IN_REGISTER"
                const val EMAIL_INVALID="EMAIL_INVALID"
                const val OR="OR"
                const val SIGNIN="SIGNIN"
                /**
                 * This is the same "REGSIER" string as signup.REGSIER, so both screens resolve to
                 * one label.
                 */
                const val REGSIER="REGSIER"
                const val GOOGLE="GOOGLE"
                const val APPLE="APPLE"
                const val FACEBOOK="FACEBOOK"
                const val FORGOT_MY_PASSWORD="FORGOT_MY_PASSWORD"
                const val ALREADY_HAVE_ACCOUNT="ALREADY_HAVE_ACCOUNT"
                /**
                 * This matches signup.SKIP, and signup.PASSWORD matches PASSWORD below. Editing
                 * either value splits the shared key.
                 */
                const val SKIP="SKIP"
                const val NEW_HERE = "NEW_HERE"
                const val WELCOME_NOTE = "WELCOME_NOTE"
                const val WELCOME = "WELCOME"
                const val MOBILE_NUMBER = "MOBILE_NUMBER"
                const val EMAIL_PWD = "EMAIL_PWD"
                const val PASSWORD = "PASSWORD"
                const val REQUEST_OTP = "REQUEST_OTP"
                /**
                 * The mixed-case suffix is part of the key. It differs from REQUEST_OTP only by
                 * the "_Title" ending, so keep the case as written.
                 */
                const val REQUEST_OTP_Title = "REQUEST_OTP_Title"
                const val SET_PASSWORD = "SET_PASSWORD"
            }
        }

        interface serviceDetails{
            companion object{
                /**
                 * This equals serviceBookingPage.BOOK_NOW. The service detail and booking screens
                 * therefore share one "BOOK_NOW" label.
                 */
                const val BOOK_NOW = "BOOK_NOW"
                const val NOSERVICETITLE = "NOSERVICETITLE"
                const val NOSERVICEDESCRIPTION = "NOSERVICEDESCRIPTION"
                const val RESERVATION_NOW = "RESERVATION_NOW"
                const val CUSTOMIZE_PETS = "CUSTOMIZE_PETS"
                const val GROOMING_DESTINATION = "GROOMING_DESTINATION"
            }
        }

        interface serviceBookingPage{
            companion object{
                const val BOOK_APPOINTMENT = "BOOK_APPOINTMENT"
                const val MY_APPOINTMENTS = "MY_APPOINTMENTS"
                const val REGION = "REGION"
                const val NO_DATA_AVAILABLE = "NO_DATA_AVAILABLE"
                const val SELECT_YOUR_PET = "SELECT_YOUR_PET"
                const val ADD_NEW_PET = "ADD_NEW_PET"
                const val APPOINTMENT = "APPOINTMENT"
                const val OUR_SERVICES = "OUR_SERVICES"
                const val CUSTOMER_REVIEWS = "CUSTOMER_REVIEWS"
                const val SUCCESS_MESSAGE = "SUCCESS_MESSAGE"
                const val SELECT_STORE = "SELECT_STORE"
                const val STORE_LOCATION = "STORE_LOCATION"
                const val NEXT = "NEXT"
                const val TOTAL_PRICE = "TOTAL_PRICE"
                const val SELECT_OPTION = "SELECT_OPTION"
                const val BASIC_SERVICE = "BASIC_SERVICE"
                const val INCLUDED = "INCLUDED"
                const val WHAT_INCLUDED = "WHAT_INCLUDED"
                const val SELECT_BRANCH = "SELECT_BRANCH"
                const val SELECT_PET = "SELECT_PET"
                const val EDIT_SELECTED_PET = "EDIT_SELECTED_PET"
                const val CONFIRM_BOOKING = "CONFIRM_BOOKING"
                const val BOOK_NOW = "BOOK_NOW"
                /**
                 * AT and ON are separate single-word keys rather than full sentences.
                 */
                const val AT = "AT"
                const val AVAILABLE = "AVAILABLE"
                const val ON = "ON"
                /**
                 * There is one key per weekday, declared Monday first through Sunday.
                 */
                const val MON ="MON"
                const val TUE ="TUE"
                const val WED ="WED"
                const val THU = "THU"
                const val FRI = "FRI"
                const val SAT = "SAT"
                const val SUN = "SUN"
                /**
                 * MORNING, SUNRISE and EVENING are independent keys with no ordering or time range
                 * attached here.
                 */
                const val MORNING = "MORNING"
                const val SUNRISE = "SUNRISE"
                const val EVENING = "EVENING"
                const val SELECT_PACKAGE = "SELECT_PACKAGE"
                const val SERVICE_PARENTS_LOVE = "SERVICE_PARENTS_LOVE"
                const val SERVICES_DESCRIPTION = "SERVICES_DESCRIPTION"
                const val SELECT_DATE_TIME = "SELECT_DATE_TIME"
                const val CHOOSE_THE_DATE = "CHOOSE_THE_DATE"
                const val CONDITION_TEXT = "CONDITION_TEXT"
                const val BOOKING_CONFIRMATION_DESC = "BOOKING_CONFIRMATION_DESC"
                const val STORE = "STORE"
            }
        }

        interface search{
            companion object{
                const val SEARCHTITLE = "SEARCHTITLE"
                const val CLEARHISTORY = "CLEARHISTORY"
            }
        }

        interface sdashboard{
            companion object{
                const val DASHBOARD = "DASHBOARD"
                const val MY_ORDERS = "MY_ORDERS"
                const val MY_PAYMENTS = "MY_PAYMENTS"
                /**
                 * This is the same "ACCOUNT" string as signin.ACCOUNT, so the dashboard and
                 * sign-in share that label.
                 */
                const val ACCOUNT = "ACCOUNT"
            }
        }

        interface savedCard{
            companion object{
                const val EDIT = "EDIT"
                const val REMOVE = "REMOVE"
            }
        }

        interface reviewScreen{
            companion object{
                const val REVIEWPRODUCT = "REVIEWPRODUCT"
                const val ATTACH_IMAGE = "ATTACH_IMAGE"
                const val FEEDBACK = "FEEDBACK"
                const val REVIEW = "REVIEW"
                const val SUBMIT = "SUBMIT"
                const val TITLE = "TITLE"
                const val NICK_NAME = "NICK_NAME"
            }
        }

        interface returnItem{
            companion object{
                const val RETURN_CONSENT = "RETURN_CONSENT"
                /**
                 * The button keys carry a BUTTON_ prefix, so they do not coincide with any other
                 * CANCEL or CONFIRM key.
                 */
                const val BUTTON_CANCEL = "BUTTON_CANCEL"
                const val BUTTON_CONFIRM = "BUTTON_CONFIRM"
                const val RETURN_POLICY = "RETURN_POLICY"
                const val RETURN_POLICY_BUTTON = "RETURN_POLICY_BUTTON"
                const val RETURN_DESC = "RETURN_DESC"
                const val RETURN_ORDER = "RETURN_ORDER"
                const val RETURN_ITEM = "RETURN_ITEM"
                const val REASON_TITLE = "REASON_TITLE"
                const val REASON_DESCRIPTION = "REASON_DESCRIPTION"
                const val ADDITIONAL_COMMENTS = "ADDITIONAL_COMMENTS"
                const val REFUND_AMOUNT = "REFUND_AMOUNT"
                const val REFUND_MODE = "REFUND_MODE"
                const val NEXT_STEP = "NEXT_STEP"
                const val CHECK_EMAIL = "CHECK_EMAIL"
            }
        }
    }


}
