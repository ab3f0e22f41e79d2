package com.app.petzoneApiCall.business.domain.model

// String label constants for the change password, checkout and community award screens.
interface AppConstants {
    /**
     * Each group nests a companion object inside an interface so callers reach a value as
     * AppConstants.LABELS.Checkout.QTY without creating any instance.
     */
    interface LABELS {
        /**
         * Every value here repeats its own constant name. If a constant is renamed, its string
         * stays the old one until it is edited too.
         */
        interface ChangePassword {
            companion object {
                const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
                /**
                 * The value is the mixed-case string "Email". It differs from CommunityAward.EMAIL
                 * ("EMAIL"), so the two are separate strings even where comparison ignores the
                 * nesting.
                 */
                const val Email = "Email"
                const val CHANGE_EMAIL = "CHANGE_EMAIL"
                const val NEW_PASSWORD_PLACEHOLDER = "NEW_PASSWORD_PLACEHOLDER"
                const val RETYPE_PASSWORD_PLACEHOLDER = "RETYPE_PASSWORD_PLACEHOLDER"
                const val CURRENT_PASSWORD_PLACEHOLDER = "CURRENT_PASSWORD_PLACEHOLDER"
                const val OLD_PASSWORD = "OLD_PASSWORD"
                const val NEW_PASSWORD = "NEW_PASSWORD"
                const val CONFIRM_PASSWORD = "CONFIRM_PASSWORD"
                const val CURRENT_PASSWORD = "CURRENT_PASSWORD"
                const val NOTE_TITLE = "NOTE_TITLE"
                const val NOTE = "NOTE"
                const val NOTE1 = "NOTE1"
                const val NOTE2 = "NOTE2"
                const val NOTE3 = "NOTE3"
                const val SAVE = "SAVE"


            }
        }

        /**
         * These are const vals, so the compiler copies each string into every caller. A changed
         * value takes effect only in code recompiled against it.
         */
        interface Checkout {
            companion object {
                const val QTY = "QTY"
                const val CHECKOUT = "CHECKOUT"
                const val ADDRESS = "ADDRESS"
                const val GIFT_CARD_CODE = "GIFT_CARD_CODE"
                const val GIFT_CARD_PLACEHOLDER = "GIFT_CARD_PLACEHOLDER"
                /**
                 * PROMO_CODE_PLACEHOLDER and PROMOCODE_PLACEHOLDER differ by one underscore in
                 * both name and value, so they are two distinct strings. Merging them changes
                 * which string a caller gets.
                 */
                const val PROMO_CODE_PLACEHOLDER = "PROMO_CODE_PLACEHOLDER"
                const val PROMOCODE_PLACEHOLDER = "PROMOCODE_PLACEHOLDER"
                const val PROMO_CODE = "PROMO_CODE"
                const val APPLY = "APPLY"
                const val CLEAR = "CLEAR"
                const val ADD_CODE = "ADD_CODE"
                /**
                 * The spelling in this value and in others below, such as SELCTED_OPTIONS and
                 * DELIEVER_HERE, is part of the string itself. Correcting the name alone leaves
                 * the value unchanged.
                 */
                const val ORDER_SUMMERY = "ORDER_SUMMERY"
                const val SUBTOTAL = "SUBTOTAL"
                const val ESTIMATED_SHIPPING = "ESTIMATED_SHIPPING"
                const val GRAND_TOTAL = "GRAND_TOTAL"
                const val SELCTED_OPTIONS = "SELCTED_OPTIONS"
                const val SAVE_SHIPPING_DETAILS = "SAVE_SHIPPING_DETAILS"
                const val DELIVERY_INFORMATION = "DELIVERY_INFORMATION"
                const val NEW_ADDRESS = "NEW_ADDRESS"
                const val DELIVERY_DESC = "DELIVERY_DESC"
                const val DELIVERY_DETAILS = "DELIVERY_DETAILS"
                const val DELIEVER_HERE = "DELIEVER_HERE"
                const val DELIVERY_COMMENTS_TITLE = "DELIVERY_COMMENTS_TITLE"
                const val DELIVERY_COMMENTS_HINT = "DELIVERY_COMMENTS_HINT"
                const val DELIVERY_DATE_TITLE = "DELIVERY_DATE_TITLE"
                const val DELIVERY_TIME_TITLE = "DELIVERY_TIME_TITLE"
                const val SELCTED_TIME = "SELCTED_TIME"
                const val AVAILABLE_TIME = "AVAILABLE_TIME"
                const val DATEPLACEHOLDERTEXT = "DELIVERY_COMMENTS_HINT"
                const val TIMEPLACEHOLDERTEXT = "DELIVERY_COMMENTS_HINT"
                const val DELIVERY_PLACEHOLDER = "DELIVERY_PLACEHOLDER"
                const val NO_ADDRESS_AVALIABLE = "NO_ADDRESS_AVALIABLE"
                const val PAYMENT_OPTIONS = "PAYMENT_OPTIONS"
                const val HAS_BEEN_APPLIED = "HAS_BEEN_APPLIED"
                const val GENERATE_OTP = "GENERATE_OTP"
                const val EMPTY_GENERATE_OTP = "EMPTY_GENERATE_OTP"
                const val EMPTY_STC_OTP = "EMPTY_STC_OTP"
                const val EMPTY_STC_MOBILE = "EMPTY_STC_MOBILE"
                const val STC_MOBILE_VALIDATION = "STC_MOBILE_VALIDATION"
                const val OTP_EXPIRATION = "OTP_EXPIRATION"
                const val PLEASE_SELECT_TIME_SLOT = "PLEASE_SELECT_TIME_SLOT"
                const val SHIPPING_METHOD = "SHIPPING_METHOD"
                const val EXPRESS_DELIVERY_TEXT = "EXPRESS_DELIVERY_TEXT"
                const val NO_SLOTS_AVAILABLE = "NO_SLOTS_AVAILABLE"
                const val DELIVERY = "DELIVERY"
                const val PLEASE_SELECT_TIME_SLOT_FOR_DELIVERY = "PLEASE_SELECT_TIME_SLOT_FOR_DELIVERY"
                const val DELIEVERY_SLOT = "DELIEVERY_SLOT"
                const val PLACE_ORDER = "PLACE_ORDER"
                const val FREE_DELIVERY_TEXT = "FREE_DELIVERY_TEXT"
                const val CARD_NUMBER = "CARD_NUMBER"
                const val EXPIRY_DATE = "EXPIRY_DATE"
                const val CVV = "CVV"




            }
        }

        /**
         * CommunityAward repeats label names used elsewhere, such as EMAIL and SUBMIT. Being
         * nested separately keeps them from clashing with the ChangePassword or Checkout groups.
         */
        interface CommunityAward {
            companion object {
                const val COMMUNITY_AWARDS_TITLE = "COMMUNITY_AWARDS_TITLE"
                const val PARENTINFORMATION = "PARENTINFORMATION"
                const val FIRSTNAME = "FIRSTNAME"
                const val LASTNAME = "LASTNAME"
                const val EMAIL = "EMAIL"
                const val MOBILENUMBER = "MOBILENUMBER"
                const val ENTERYOURFIRSTNAME = "ENTERYOURFIRSTNAME"
                const val ENTERYOURLASTNAME = "ENTERYOURLASTNAME"
                const val ENTERYOURMOBILENUMBER = "ENTERYOURMOBILENUMBER"
                const val ENTERYOUREMAILADDRESS = "ENTERYOUREMAILADDRESS"
                const val PETINFORMATION = "PETINFORMATION"
                const val PETTYPE = "PETTYPE"
                const val ENTERYOURPETTYPE = "ENTERYOURPETTYPE"
                const val BREED = "BREED"
                const val ENTERYOURPETBREED = "ENTERYOURPETBREED"
                const val AGE = "AGE"
                const val ENTERYOURPETAGE = "ENTERYOURPETAGE"
                const val PETNAME = "PETNAME"
                const val ENTERYOURPETNAME = "ENTERYOURPETNAME"
                const val GENDER = "GENDER"
                const val MALE = "MALE"
                const val FEMALE = "FEMALE"
                const val VACCINATION = "VACCINATION"
                const val YES = "YES"
                const val NO = "NO"
                const val VIDEONOTE = "VIDEONOTE"
                const val UPLOADIMAGE = "UPLOADIMAGE"
                const val DRAGANDDROPYOURFILEHERE = "DRAGANDDROPYOURFILEHERE"
                const val BROWSE = "BROWSE"
                const val ONLYIMAGESAREALLOWED = "ONLYIMAGESAREALLOWED"
                const val VIDEOLINK = "VIDEOLINK"
                const val SUBMIT = "SUBMIT"
                const val PLEASEENTERFIRSTNAME = "PLEASEENTERFIRSTNAME"
                const val PLEASEENTERLASTNAME = "PLEASEENTERLASTNAME"
                const val PLEASEENTERMOBILENUMBER = "PLEASEENTERMOBILENUMBER"
                const val PLEASEENTEREMAIL = "PLEASEENTEREMAIL"
                const val PLEASEENTERPETTYPE = "PLEASEENTERPETTYPE"
                const val PLEASEENTERPETBREED = "PLEASEENTERPETBREED"
                const val PLEASEENTERPETAGE = "PLEASEENTERPETAGE"
                const val PLEASEENTERPETNAME = "PLEASEENTERPETNAME"
                const val PLEASESELECTGENDER = "PLEASESELECTGENDER"
                const val PLEASESELECTVACCINATION = "PLEASESELECTVACCINATION"
                const val PLEASEENTERVIDEOLINK = "PLEASEENTERVIDEOLINK"
                const val PLEASEUPLOADIMAGES = "PLEASEUPLOADIMAGES"








            }
        }
    }
}
