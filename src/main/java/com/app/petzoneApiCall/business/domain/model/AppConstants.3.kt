package com.app.petzoneApiCall.business.domain.model

// Label-key constants for the home page, intro screen, my orders, my profile and
// open dispute screens live under LABELS.
interface AppConstants {

    /**
     * The nested interfaces are never implemented and only group keys by screen, so each key is
     * reached as AppConstants.LABELS.<Screen>.<NAME> through its companion object.
     */
    interface LABELS {
        interface IntroScreen{
            /**
             * Each key is a const val, so it is a compile-time String and can be used in when
             * branches and annotation arguments.
             */
            companion object{

                /**
                 * Every value repeats its constant name character for character. The string, not
                 * the Kotlin name, is the key, so renaming a constant keeps the same label but
                 * editing a value changes which label is looked up.
                 */
                const val TITLE="TITLE"
                const val SUB_TITLE="SUB_TITLE"
                const val SKIP="SKIP"
                const val GETSTARTED_BUTTON="GETSTARTED_BUTTON"

            }
        }

        interface HomePage{
            companion object{
                const val LANGUAGE="LANGUAGE"
                const val VOICE_SEARCH="VOICE_SEARCH"
                const val CATEGORIES="CATEGORIES"
                const val FIND_A_STORE="FIND_A_STORE"
                const val OFFERS="OFFERS"
                const val GIFT_CARD="GIFT_CARD"
                const val BLOGS="BLOGS"
                const val MORE_TITLE="MORE_TITLE"
                const val PETCARE="PETCARE"
                const val SERVICES="SERVICES"
                const val CALL_US="CALL_US"
                const val IN_KUWAIT="IN_KUWAIT"

                const val SCAN_BARCODE="SCAN_BARCODE"
                const val SEARCH_PLCAEHOLDER="SEARCH_PLCAEHOLDER"
                const val YOUR_RECENT_SEARCH="YOUR_RECENT_SEARCH"
                const val CLEAR_HISTORY="CLEAR_HISTORY"
                const val NO_SEARCH_HISTORY="NO_SEARCH_HISTORY"

                const val SHOP_BY_BRAND="SHOP_BY_BRAND"
                const val SHOP_BY_PET="SHOP_BY_PET"
                const val DOWNLOAD_APP ="DOWNLOAD_APP"
                const val IPHONE_ANDROID ="IPHONE_ANDROID"
                const val REWARD_POINTS ="REWARD_POINTS"
                const val FOR_EACH_ORDER ="FOR_EACH_ORDER"
                const val PREVIOUSLY_PURCHASED_ITEMS ="PREVIOUSLY_PURCHASED_ITEMS"
                const val REVIEW ="REVIEW"
                const val OUT_OF_STOCK ="OUT_OF_STOCK"
                const val STOCK_STATUS ="STOCK_STATUS"
                const val ADD_TO_CART ="ADD_TO_CART"
                const val VIEWALL ="VIEWALL"
                const val ITEMS_IN_YOUR_CART="ITEMS_IN_YOUR_CART"
                const val VIEW="VIEW"
                const val NO_DATA = "NO_DATA"
            }
        }

        interface MyProfile{
            companion object{
                const val PROFILE="PROFILE"
                const val REGION="REGION"
                const val CHANGE="CHANGE"
                const val COUNTRY="COUNTRY"
                const val PROFILE_TITLE="PROFILE_TITLE"
                const val FIRST_NAME="FIRST_NAME"
                const val LAST_NAME="LAST_NAME"
                const val EMAIL="EMAIL"
                const val MOBILE_NUMBER="MOBILE_NUMBER"
                const val FULL_NAME="FULL_NAME"
                const val DELETE_BTN="DELETE_BTN"
                const val UPDATE_PERSONAL_INFO="UPDATE_PERSONAL_INFO"
                const val CHANGE_PASSWORD="CHANGE_PASSWORD"
                const val LUCKY_CODE="LUCKY_CODE"
                const val ADDRESS_INFO="ADDRESS_INFO"
                const val ADD_NEW_ADDRESS="ADD_NEW_ADDRESS"
                const val DELETE_ADDRESS="DELETE_ADDRESS"
                const val BLOCK="BLOCK"
                const val ROAD="ROAD"
                const val FLOOR="FLOOR"
                const val FLAT="FLAT"
                const val HOUSE="HOUSE"
                const val NOTES="NOTES"
                const val MAKE_DEFAULT="MAKE_DEFAULT"
                const val MAKE_DEFAULT_LABEL="MAKE_DEFAULT_LABEL"
                const val EDIT="EDIT"
                const val SUBMIT_BUTTON="SUBMIT_BUTTON"
                const val PAYMENT_METHOD="PAYMENT_METHOD"
                const val SHARE="SHARE"
                const val MESSAGE_US="MESSAGE_US"
                const val WE_ARE_HERE_TO_HELP_24_7="WE_ARE_HERE_TO_HELP_24_7"
                const val HOW_TO_USE="HOW_TO_USE"
                const val GRAND_TOTAL ="GRAND_TOTAL"
                const val PAYMENT_DELIVERY="PAYMENT_DELIVERY"
                const val POINTS="POINTS"
                const val APPOINTMENTS="APPOINTMENTS"
                const val AUTOSHIP="AUTOSHIP"
                const val MYORDERS="MYORDERS"
                const val MYFAVORITES="MYFAVORITES"
                const val MY_PROFILE_TITLE="MY_PROFILE_TITLE"
                const val CREATE_ACCOUNT="CREATE_ACCOUNT"
                const val ENTER_BLOCK="ENTER_BLOCK"
                const val ENTER_ROAD="ENTER_ROAD"
                const val ENTER_FLOOR="ENTER_FLOOR"
                const val ENTER_FLAT="ENTER_FLAT"
                const val ENTER_HOUSE="ENTER_HOUSE"
                const val ENTER_NOTES="ENTER_NOTES"
                const val LOGOUT="LOGOUT"
                const val SIGN_OUT="SIGN_OUT"
                const val NEW="NEW"
                const val USED="USED"
                const val EXPIRED="EXPIRED"
                const val ACTIVE="ACTIVE"
                const val SIGN_IN="SIGN_IN"
                const val REVEAL="REVEAL"
                const val COPY="COPY"
                const val REDEEM="REDEEM"
                const val REMOVE="REMOVE"
                const val SETTINGS="SETTINGS"
                const val ORDER_DETAILS="ORDER_DETAILS"
                const val DELIVERY_COMMENTS="DELIVERY_COMMENTS"
                const val PLEASE_ENTER_BLOCK ="PLEASE_ENTER_BLOCK"
                const val PLEASE_ENTER_ROAD ="PLEASE_ENTER_ROAD"
                const val PLEASE_ENTER_FLOOR ="PLEASE_ENTER_FLOOR"
                const val PLEASE_ENTER_FLAT ="PLEASE_ENTER_FLAT"
                const val PLEASE_ENTER_HOUSE ="PLEASE_ENTER_HOUSE"
                /**
                 * CANCEL here and OpenDispute.BUTTON_CANCEL are different strings, so the two
                 * screens can show different cancel texts.
                 */
                const val CANCEL="CANCEL"
                const val DELETE_CONFIRM="DELETE_CONFIRM"
                const val DEFAULT_CONFIRM="DEFAULT_CONFIRM"
                const val DEFAULT="DEFAULT"
                const val LAST_NAME_PLACEHOLDER="LAST_NAME_PLACEHOLDER"
                const val EMAIL_PLACEHOLDER="EMAIL_PLACEHOLDER"
                const val MOBILE_NUMBER_PLACEHOLDER="MOBILE_NUMBER_PLACEHOLDER"
                const val FLAST_NAME_PLACEHOLDER="FLAST_NAME_PLACEHOLDER"
                const val UPDATE_SUCCESS="UPDATE_SUCCESS"
                const val PREFERRED_DELIVERY_TIME="PREFERRED_DELIVERY_TIME"
            }
        }

        interface MyOrders{
            companion object{
                /**
                 * This holds the same string as MyProfile.ORDER_DETAILS, so both names resolve to
                 * one key. A map keyed by these strings holds a single entry for the two.
                 */
                const val ORDER_DETAILS="ORDER_DETAILS"
                const val VIEW_DETAILS="VIEW_DETAILS"
                const val WRITE_REVIEW="WRITE_REVIEW"
                const val INVOICE="INVOICE"
            }
        }

        interface OpenDispute{
            companion object{
                const val DISPUTE_ITME="DISPUTE_ITME"
                const val REFUND_MODE="REFUND_MODE"
                const val REFUND_AMOUNT="REFUND_AMOUNT"
                const val REASON_TITLE="REASON_TITLE"
                const val REASON_DESCRIPTION="REASON_DESCRIPTION"
                const val DISPUTE_DESC="DISPUTE_DESC"
                const val DISPUTE_POLICY="DISPUTE_POLICY"
                const val ADDITIONAL_COMMENTS="ADDITIONAL_COMMENTS"
                const val ATTACHE_IMAGE="ATTACHE_IMAGE"
                const val WARRENTY_BUTTON="WARRENTY_BUTTON"
                const val BUTTON_CANCEL="BUTTON_CANCEL"
                const val BUTTON_CONFIRM="BUTTON_CONFIRM"
            }
        }




    }


}
