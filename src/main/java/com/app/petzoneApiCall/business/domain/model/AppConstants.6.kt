package com.app.petzoneApiCall.business.domain.model

/**
 * Every value in these interfaces equals its constant's name, including case. A value is the key
 * itself, not display text. Keep both in step when renaming.
 */
interface AppConstants {

    /**
     * Constants are reached as AppConstants.LABELS.<screen>.<KEY>. Because they are const val,
     * callers inline the strings at compile time, so a changed value only takes effect in code
     * compiled after the change.
     */
    interface LABELS {

        /* algolia data for search */
        interface algoliaData {
            companion object {
                /**
                 * These are key names like the rest, not the text of a prefix or suffix. The
                 * string equals the constant's own name.
                 */
                const val indexNamePrefix : String = "indexNamePrefix"
                const val indexNameSuffix : String = "indexNameSuffix"
            }
        }

        interface addresses {
            companion object {

                const val ADDRESS_INFO="ADDRESS_INFO"
                const val AREA_LABEL="AREA_LABEL"
                const val REGION_LABEL="REGION_LABEL"
                const val ZIPCODE_LABEL="ZIPCODE_LABEL"
                const val MAKAHNI_LABEL="MAKAHNI_LABEL"
                const val MAKE_DEFAULT_LABEL="MAKE_DEFAULT_LABEL"
                const val MOBILE_NUMBER_LABEL="MOBILE_NUMBER_LABEL"
                const val MOBILE_NUMBER_PLACEHOLDER="MOBILE_NUMBER_PLACEHOLDER"
                const val FIRST_NAME="FIRST_NAME"
                const val EDIT="EDIT"
                const val ADD="ADD"
                const val EDIT_ADDRESS_TITLE="EDIT_ADDRESS_TITLE"
                const val FIRST_NAME_PLACEHOLDER="FIRST_NAME_PLACEHOLDER"
                const val LAST_NAME="LAST_NAME"
                const val LAST_NAME_PLACEHOLDER="LAST_NAME_PLACEHOLDER"
                /**
                 * Mixed case is part of the key. "Area" and "AREA_LABEL" are separate strings and
                 * never match each other.
                 */
                const val Area="Area"
                const val AREA_PLACEHOLDER="AREA_PLACEHOLDER"
                const val REGION_PLACEHOLDER="REGION_PLACEHOLDER"
                const val ZIPCODE_PLACEHOLDER="ZIPCODE_PLACEHOLDER"
                const val MAKAHNI_PLACEHOLDER="MAKAHNI_PLACEHOLDER"
                /**
                 * contactUs.EMAIL_PLACEHOLDER holds the same string, so both screens resolve to
                 * one key. The nesting separates the Kotlin names only, not the keys.
                 */
                const val EMAIL_PLACEHOLDER="EMAIL_PLACEHOLDER"
                const val PHONE_NUMBER="PHONE_NUMBER"
                const val SAVE_CHANGES="SAVE_CHANGES"
                const val SAVE_BUTTON="SAVE_BUTTON"
                const val ADDRESS_LABEL="ADDRESS_LABEL"
                const val ADDRESS_PLACEHOLDER="ADDRESS_PLACEHOLDER"

            }
        }

        interface applyCoupon {
            companion object {
                // Apply Coupon Screen Text Labels keys.
                const val PROMOCODE_TITLE="PROMOCODE_TITLE"
                const val ENTER_COUPON_CODE="ENTER_COUPON_CODE"
                const val APPLY="APPLY"
                const val COUPON_CODES="COUPON_CODES"
                const val COUPON_APPLIED="COUPON_APPLIED"
                const val COPY_CODE="COPY_CODE"
                const val APPLY_COUPON="APPLY_COUPON"
                const val CANCEL="CANCEL"
            }
        }

        interface authentication {
            companion object {
                const val ENTER_CODE="ENTER_CODE"
                const val AUTHENTICATION="AUTHENTICATION"
                const val AUTHENTICATION_DESCRIPTION="AUTHENTICATION_DESCRIPTION"
                const val AUTH_TOOLBAR_TITLE="AUTH_TOOLBAR_TITLE"
                const val AUTH_DESCRIPTION_TITLE="AUTH_DESCRIPTION_TITLE"
                const val RESEND_CODE="RESEND_CODE"
                const val RESEND_OTP="RESEND_OTP"
                const val NOT_RECEIVE_CODE="NOT_RECEIVE_CODE"
                const val SUBMIT_BUTTON="SUBMIT_BUTTON"

            }
        }

        // Purpose: Cancel Item Screen Text Labels keys
        interface cancelItem {
            companion object {
                const val CANCEL_POLICY="CANCEL_POLICY"
                const val CANCEL_POLICY_BUTTON="CANCEL_POLICY_BUTTON"
                const val CANCEL_ITME="CANCEL_ITME"
                const val REASON_TITLE="REASON_TITLE"
                const val REASON_DESCRIPTION="REASON_DESCRIPTION"
                const val ADDITIONAL_COMMENTS="ADDITIONAL_COMMENTS"
                const val CANCEL_DESC="CANCEL_DESC"
                const val BUTTON_CANCEL="BUTTON_CANCEL"
                const val BUTTON_CONFIRM="BUTTON_CONFIRM"
                const val REFUND_AMOUNT="REFUND_AMOUNT"
                const val REFUND_MODE="REFUND_MODE"
            }
        }

        // Purpose: Buy Gift card key strings
        interface buyGiftCard {
            companion object {
                const val BUY_GIFT_CARD_TITLE="BUY_GIFT_CARD_TITLE"
                /**
                 * "From" keeps its mixed case, unlike TO, so the two keys differ in casing as well
                 * as in word.
                 */
                const val From="From"
                const val TO="TO"
                const val RECIPENT_EMAIL="RECIPENT_EMAIL"
                const val CARD_VALUE="CARD_VALUE"
                /**
                 * contactSellerPopUp.MESSAGE has the same value, so both screens share one key.
                 * Giving one screen its own wording needs a new string, not just a new constant.
                 */
                const val MESSAGE="MESSAGE"
                const val BUTTON_BUY_NOW="BUTTON_BUY_NOW"
                const val PLEASE_NOTE="PLEASE_NOTE"
                const val NOTE_FIRST="NOTE_FIRST"
                const val NOTE_SECOND="NOTE_SECOND"
                const val CONFIRM_RECIPENT_EMAIL="CONFIRM_RECIPENT_EMAIL"
            }
        }

        interface contactSellerPopUp{
            companion object {
                /**
                 * Customer_Name, Message_Type and MessageTypeList below keep their own casing and
                 * underscores in the value too.
                 */
                const val CONTACT="CONTACT"
                const val SUBJECT="SUBJECT"
                const val MESSAGE="MESSAGE"
                const val ATTACH_IMAGE="ATTACH_IMAGE"
                const val SEND="SEND"
                const val Customer_Name="Customer_Name"
                const val Customer_Email="Customer_Email"
                const val Message_Type="Message_Type"
                const val MessageTypeList="MessageTypeList"

            }
        }

        // Contact US
        interface contactUs {
            companion object {
                const val NEED_HELP="NEED_HELP"
                const val CUSTOMER_SERVICE="CUSTOMER_SERVICE"
                const val CUTOMER_SERVICES="CUTOMER_SERVICES"
                const val PETZONE_HEAD_OFFICE="PETZONE_HEAD_OFFICE"
                const val NAME="NAME"
                const val NAME_PLACEHOLDER="NAME_PLACEHOLDER"
                const val EMAIL="EMAIL"
                const val EMAIL_PLACEHOLDER="EMAIL_PLACEHOLDER"
                const val TELEPHONE="TELEPHONE"
                const val TELEPHONE_PLACEHOLDER="TELEPHONE_PLACEHOLDER"
                const val DESCRIPTION="DESCRIPTION"
                const val ENTER_YOUR_INQUIRY="ENTER_YOUR_INQUIRY"
                /**
                 * contactSellerPopUp.SEND is the same "SEND" key, so both send buttons share one
                 * entry.
                 */
                const val SEND="SEND"
                const val INQUIRY_TYPE="INQUIRY_TYPE"
                const val BUSINESS_INQUIRIES="BUSINESS_INQUIRIES"
                const val LET_US_KNOW="LET_US_KNOW"
                const val LOVE_TO_HEAR="LOVE_TO_HEAR"



            }
        }

        // Purpose: Confirmation Dispute Item Key Strings
        interface disputeConfirmation {
            companion object {
                const val BUTTON_DONE="BUTTON_DONE"
                const val NOTE="NOTE"
                const val ORDER_CANCEL="ORDER_CANCEL"
                const val QUANTITY="QUANTITY"
            }
        }

    }
}
