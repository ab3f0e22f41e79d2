package com.app.petzoneApiCall.business.domain.model

// Label-key constants, grouped by screen under LABELS.
interface AppConstants {


    /**
     * These nested interfaces only group keys by screen. Each key is a const val in a companion
     * object, so it is read as AppConstants.LABELS.<Screen>.<NAME>. Kotlin inlines const values
     * into callers at compile time, so a changed value takes effect only in code that is
     * recompiled.
     */
    interface LABELS {

        // EDIT ADDRESS SCREEN --------
        interface EditAddress {
            /**
             * Each string value is the key itself and mostly matches its constant's name. Renaming
             * a constant leaves the key unchanged. Editing a string changes which label is looked
             * up.
             */
            companion object {
                const val EDIT_ADDRESS_TITLE = "EDIT_ADDRESS_TITLE"
                const val FIRST_NAME = "FIRST_NAME"
                const val FIRST_NAME_PLACEHOLDER = "FIRST_NAME_PLACEHOLDER"
                const val LAST_NAME = "LAST_NAME"
                const val LAST_NAME_PLACEHOLDER = "LAST_NAME_PLACEHOLDER"
                const val EMAIL_PLACEHOLDER = "EMAIL_PLACEHOLDER"
                const val SHIPPING_ADDRESS = "SHIPPING_ADDRESS"
                const val LOCATION_MESSAGE = "LOCATION_MESSAGE"
                const val LOCATE_ME = "LOCATE_ME"
                const val ENTER_LOCATION = "ENTER_LOCATION"
                const val ADDRESS_LINE = "ADDRESS_LINE"
                const val ADDRESS_PLACEHOLDER = "ADDRESS_PLACEHOLDER"
                const val REGION_PLACEHOLDER = "REGION_PLACEHOLDER"
                /**
                 * Unlike its neighbours, this key is mixed case, exactly "City". String equality
                 * in Kotlin is case-sensitive, so "CITY" would be a different key.
                 */
                const val City = "City"
                const val CITY_PLACEHOLDER = "CITY_PLACEHOLDER"
                const val STREET_ADDRESS = "STREET_ADDRESS"
                const val STREET_ADDRESS_PLACEHOLDER = "STREET_ADDRESS_PLACEHOLDER"
                const val FLOOR_HOUSE_BUILDING = "FLOOR_HOUSE_BUILDING"
                const val FLOOR_HOUSE_BUILDING_PLACEHOLDER = "FLOOR_HOUSE_BUILDING_PLACEHOLDER"
                const val MOBILE_NUMBER_PLACEHOLDER = "MOBILE_NUMBER_PLACEHOLDER"
                const val MOBILE_NUMBER_LABEL = "MOBILE_NUMBER_LABEL"
                const val COUNTRY_MAX_MOBILE_NUMBER_ERROR = "COUNTRY_MAX_MOBILE_NUMBER_ERROR"
                const val REGION_LABEL = "REGION_LABEL"
                const val LOCATION_TITLE = "LOCATION_TITLE"
                const val SHIP_HERE = "SHIP_HERE"
                const val LOCATION_CANCEL = "LOCATION_CANCEL"
                const val LOCATION_SETTINGS = "LOCATION_SETTINGS"
                const val SAVE_BUTTON = "SAVE_BUTTON"
                const val AREA_PLACEHOLDER = "AREA_PLACEHOLDER"
                const val MAKAHNI_PLACEHOLDER = "MAKAHNI_PLACEHOLDER"
                const val BLOCK_NO_PLACEHOLDER = "BLOCK_NO_PLACEHOLDER"
                const val BUILDING = "BUILDING"
                const val MAKE_DEFAULT_LABEL = "MAKE_DEFAULT_LABEL"
                const val DPDWNAREA_PLACEHOLDER = "DPDWNAREA_PLACEHOLDER"
                const val DPDWNBLOCK_PLACEHOLDER = "DPDWNBLOCK_PLACEHOLDER"
                const val BLOCK_NO = "BLOCK_NO"
                const val DPDWNCITY_PLACEHOLDER = "DPDWNCITY_PLACEHOLDER"
                const val MAKAHNI_LABEL = "MAKAHNI_LABEL"
                const val DISTRICT_LABEL = "DISTRICT_LABEL"
                const val DISTRICT_PLACE_HOLDER = "DISTRICT_PLACE_HOLDER"
                const val ZIPCODE_PLACEHOLDER = "ZIPCODE_PLACEHOLDER"
                const val ZIPCODE_LABEL = "ZIPCODE_LABEL"
                const val ADDRESS_LABEL = "ADDRESS_LABEL"
                const val AREA_LABEL = "AREA_LABEL"
            }
        }

        interface Footer {
            companion object {
                const val YOUR_EMAIL = "YOUR_EMAIL"
                const val ABOUT_US = "ABOUT_US"
                /**
                 * The value must keep this exact spelling because it is the key. Only the
                 * constant's name can be changed freely.
                 */
                const val CARRERS = "CARRERS"
                const val OUR_ACHIEVEMENTS = "OUR_ACHIEVEMENTS"
                const val OUR_STORES = "OUR_STORES"
                const val CONTACT_US = "CONTACT_US"
                const val FAQ = "FAQ"
                const val HOTLINE = "HOTLINE"
                const val EMAIL_US = "EMAIL_US"
                const val SERVICES = "SERVICES"
                const val PAYMENTS = "PAYMENTS"
                const val RETURN_POLICY = "RETURN_POLICY"
                const val OUR_APP = "OUR_APP"
                const val LOYALTY_POINTS = "LOYALTY_POINTS"
                const val OFFERS = "OFFERS"
                const val GIFT_CARD = "GIFT_CARD"
                const val KEEP_IN_TOUCH = "KEEP_IN_TOUCH"
                const val SOCIAL_MEDIA = "SOCIAL_MEDIA"
                const val TERMS = "TERMS"
                const val PRIVACY_POLICY = "PRIVACY_POLICY"
                const val ALL_RIGHTS_RESERVED = "ALL_RIGHTS_RESERVED"
            }

        }

        interface ForgotPassword {
            companion object {
                const val CONTINUE_BUTTON = "CONTINUE_BUTTON"
                const val EMAIL_TITLE = "EMAIL_TITLE"
                const val NEW_PASSWORD_TITLE = "NEW_PASSWORD_TITLE"
                const val EMAIL_TITLE_PLACEHOLDER = "EMAIL_TITLE_PLACEHOLDER"
                const val PASSWORD_TITLE_PLACEHOLDER = "PASSWORD_TITLE_PLACEHOLDER"
                const val VERIFY_EMAIL = "VERIFY_EMAIL"
                const val PASSWORD_SUCCESS = "PASSWORD_SUCCESS"
                const val DONT_RECEIVE = "DONT_RECEIVE"
                const val RESEND_IT = "RESEND_IT"
                const val PASSWORD_RESET = "PASSWORD_RESET"
                const val EXPLORE_BUTTON = "EXPLORE_BUTTON"
            }
        }


        interface GiftCardDetails {
            companion object {
                const val STATUS = "STATUS"
                /**
                 * The constant name and its value differ here. The key in use is "YOUR_NAME", not
                 * the constant's spelling.
                 */
                const val YOUR_NANE = "YOUR_NAME"
                const val PRICE = "PRICE"
                /**
                 * The string keeps this exact spelling, since that string is the key.
                 */
                const val VAILD_TILL = "VAILD_TILL"
                const val CURRENT_BALANCE = "CURRENT_BALANCE"
                /**
                 * The constant name is ENTER_CODE, but the key it resolves to is the plain "CODE".
                 */
                const val ENTER_CODE = "CODE"
                const val APPLY_GIFT_CODE = "APPLY_GIFT_CODE"
                const val PREVIEW_GIFT_CARD = "PREVIEW_GIFT_CARD"
                const val RECIPIENT_NAME = "RECIPIENT_NAME"
                const val RECIPIENT_EMAIL = "RECIPIENT_EMAIL"
                const val RECIPIENT_MOBILE_NO = "RECIPIENT_MOBILE_NO"
                const val MESSAGE = "MESSAGE"
                const val DELIVERY_DATE = "DELIVERY_DATE"
                const val TIMEZONE = "TIMEZONE"
                const val SEND_NOW = "SEND_NOW"
                const val SEND_LATER = "SEND_LATER"
                const val ADD_CODE = "ADD_CODE"
                /**
                 * The key is this exact string, so any respelling must be made wherever the key is
                 * defined as well.
                 */
                const val OTHOR_AMOUNT = "OTHOR_AMOUNT"
                const val NO_REDEEMED_GIFTCARD = "NO_REDEEMED_GIFTCARD"
                const val BROWSE = "BROWSE"
                const val BUY_NOW = "BUY_NOW"
                const val ADD_TO_CART = "ADD_TO_CART"
                const val STYLE_FOR_GIFT_CARD = "STYLE_FOR_GIFT_CARD"
                /**
                 * As with the other keys, the string's spelling is what is matched, not the
                 * constant name.
                 */
                const val UPOAD_PHOTO = "UPOAD_PHOTO"
                const val QTY = "QTY"
                const val CARD_VALUE = "CARD_VALUE"
            }
        }


    }
}
