package com.app.petzoneApiCall.business.domain.model

/**
 * The nested interfaces only group constants into namespaces. None of them declares members to
 * implement, so callers reach each value through its full path, such as
 * AppConstants.LABELS.myCart.QTY.
 */
interface AppConstants {
    interface LABELS {
        interface manageAppointments {
            /**
             * Each group keeps its constants in a companion object because an interface cannot
             * hold const vals directly. Being const, the values are inlined into callers at
             * compile time.
             */
            companion object {
                const val AVAILABLE = "AVAILABLE"
                const val BRANCH = "BRANCH"
                const val REWARD_POINTS = "REWARD_POINTS"
                const val NO_APPOINTMENT = "NO_APPOINTMENT"
                const val NO_APPOINTMENTS = "NO_APPOINTMENTS"
                const val NO_APPOINTMENT_DESC = "NO_APPOINTMENT_DESC"
                const val NO_APPOINTMENTS_DESC = "NO_APPOINTMENTS_DESC"
                const val BROWSE_SERVICES = "BROWSE_SERVICES"
                const val MORNING = "MORNING"
                const val AFTERNOON = "AFTERNOON"
                const val EVENING = "EVENING"
                /**
                 * The value spells APPOINTMENT in full while the constant name does not. Anything
                 * that compares strings must use the value, not the name.
                 */
                const val CANCEL_APPOINMENT = "CANCEL_APPOINMENT"
                const val EDIT_APPOINTMENT = "EDIT_APPOINTMENT"
                const val EDIT = "EDIT"
                const val DATE_TIME = "DATE_TIME"
                const val INCLUDED = "INCLUDED"
                const val WELCOME_TOPET_PROFILES = "WELCOME_TOPET_PROFILES"
                const val BOOK = "BOOK"
                const val ADD_YOUR_PET_DEC = "ADD_YOUR_PET_DEC"
                /**
                 * This value is mixed case, unlike myCart.CANCEL, which is "CANCEL". The two
                 * constants share a name but are not interchangeable.
                 */
                const val CANCEL = "Cancel"
                const val CONFIRM = "CONFIRM"
                const val CONFIRM_CHANGES = "CONFIRM_CHANGES"
                const val PRICE = "PRICE"
                /**
                 * The value matches the name exactly, so APPOINMENT here is carried into the
                 * string itself.
                 */
                const val APPOINMENT_DESCRIPTION = "APPOINMENT_DESCRIPTION"
                const val APPOINMENT_UPDATED = "APPOINMENT_UPDATED"
                const val DOWNLOAD_APP = "DOWNLOAD_APP"
                const val APP_STORE = "APP_STORE"
                const val PLAY_STORE = "PLAY_STORE"
                const val LOST_APPOINMENT = "LOST_APPOINMENT"
                const val LOST_APPOINTMENT_TITLE="LOST_APPOINTMENT_TITLE"
            }
        }

        interface myCart {
            companion object {
                const val ENTER_CODE = "ENTER_CODE"
                const val MYCART = "MYCART"
                /**
                 * QTY is also declared in myOrderPage with the same value. An unqualified QTY
                 * would be ambiguous if both groups were imported.
                 */
                const val QTY = "QTY"
                const val ITEM = "ITEM"
                const val OUT_STOCK = "OUT_STOCK"
                const val IN_STOCK = "IN_STOCK"
                const val CHECKOUT = "CHECKOUT"
                const val ORDER_SUMMARY = "ORDER_SUMMARY"
                const val COMMENT_FOR_SELLER = "COMMENT_FOR_SELLER"
                const val PAYMENT = "PAYMENT"
                const val EMPTY_CART_TITLE = "EMPTY_CART_TITLE"
                const val EMPTY_CART_DESCRIPTION = "EMPTY_CART_DESCRIPTION"
                const val SAVE = "SAVE"
                const val REMOVE = "REMOVE"
                const val MOVE_TO_WISHLIST = "MOVE_TO_WISHLIST"
                const val APPLY_COUPON = "APPLY_COUPON"
                const val HAVE_COUPONCODE = "HAVE_COUPONCODE"
                const val REDEEM = "REDEEM"
                const val PROMOCODE = "PROMOCODE"
                const val ALREADY_HAVE = "ALREADY_HAVE"
                const val EXPIRES_AT = "EXPIRES_AT"
                const val ENTER_COUPON_CODE = "ENTER_COUPON_CODE"
                const val APPLY_BUTTON = "APPLY_BUTTON"
                /**
                 * This CANCEL differs from manageAppointments.CANCEL in case, so swapping the
                 * import changes the string produced.
                 */
                const val CANCEL = "CANCEL"
                const val REDEEMLY_COUPON_CODE = "REDEEMLY_COUPON_CODE"
                const val ENTER_AMOUNT_POINTS = "ENTER_AMOUNT_POINTS"
                const val REDEEMLY_PLCAEHOLDER = "REDEEMLY_PLCAEHOLDER"
                const val USER_ALREADY_EXIST = "USER_ALREADY_EXIST"
                const val CONTINUE = "CONTINUE"
                const val EMAIL = "EMAIL"
                const val ADD_ADDRESS = "ADD_ADDRESS"
                const val CONTINUE_SHOPPING = "CONTINUE_SHOPPING"
                const val GUEST_ACCOUNT = "GUEST_ACCOUNT"
                const val CHECK_YOUR_BALANCE = "CHECK_YOUR_BALANCE"
                const val PROCEED_CHECKOUT = "PROCEED_CHECKOUT"
                const val CHANGE_ADD_ADDRESS = "CHANGE_ADD_ADDRESS"
                const val REMOVE_ITEM_POPUP = "REMOVE_ITEM_POPUP"
                const val NO_THANKS = "NO_THANKS"
                const val REMOVE_ITEM = "REMOVE_ITEM"
                const val MOVE_WISHLIST = "MOVE_WISHLIST"
                const val MOVE_WISHLIST_DESCRIPTION = "MOVE_WISHLIST_DESCRIPTION"
                const val PROMOCODE_ERROR_TITLE = "PROMOCODE_ERROR_TITLE"
                const val AMOUNT_PAYABLE = "AMOUNT_PAYABLE"
                const val EMPTY_YOUR_CART_DESC_PRODUCT = "EMPTY_YOUR_CART_DESC_PRODUCT"
                const val EMPTY_YOUR_CART_DESC_SERVICE = "EMPTY_YOUR_CART_DESC_SERVICE"
                const val EMPTY_YOUR_CART = "EMPTY_YOUR_CART"
                const val YOUR_CART = "YOUR_CART"
                const val QTY_MOBILE = "QTY_MOBILE"
                const val REDEEMLY_REMOVE = "REDEEMLY_REMOVE"
                const val YOUR_REWORD_POINTS="YOUR_REWORD_POINTS"
                const val PROCEED_PAYMENT = "PROCEED_PAYMENT"
                const val REDEEMLY_SUCESS = "REDEEMLY_SUCESS"
            }
        }

        interface myOrderPage {
            companion object {
                const val NO_ORDER = "NO_ORDER"
                const val NO_ORDERS = "NO_ORDERS"
                const val VIEW_DETAILS = "VIEW_DETAILS"
                const val TRACK_COMMA = "TRACK_COMMA"
                const val RE_ORDER = "RE_ORDER"
                const val QTY = "QTY"
            }
        }

        interface myRewardPage {
            companion object {
                const val REWARD_HISTORY = "REWARD_HISTORY"
                const val TRANSACTIONS = "TRANSACTIONS"
                const val ID = "ID"
                const val CHANGE = "CHANGE"
                /**
                 * The value ends with a colon and so differs from the constant name. Matching on
                 * "BALANCE" alone will not equal it.
                 */
                const val BALANCE = "BALANCE:"
                const val NEW_BALANCE = "NEW_BALANCE"
                const val DATE = "DATE"
                const val NO_POINT_HERE = "NO_POINT_HERE"
                const val PLEASE_NOTE = "PLEASE_NOTE"
                const val FAQ = "FAQ"
                const val TITLE = "TITLE"
                const val RETURN_HOME = "RETURN_HOME"
                const val NO_REWARD_HISTORY_AVALIABLE = "NO_REWARD_HISTORY_AVALIABLE"
                const val NO_APPOINTMENT_SCHEDULED = "NO_APPOINTMENT_SCHEDULED"
            }
        }

        interface openDisputeItemConfirmation {
            companion object {
                const val CANCEL_ITME = "CANCEL_ITME"
                const val CANCEL_POLICY = "CANCEL_POLICY"
                const val CANCEL_DESC = "CANCEL_DESC"
                const val REASON_TITLE = "REASON_TITLE"
                const val REFUND_AMOUNT = "REFUND_AMOUNT"
                const val REFUND_MODE = "REFUND_MODE"
                const val CANCEL_POLICY_BUTTON = "CANCEL_POLICY_BUTTON"
                const val REASON_DESCRIPTION = "REASON_DESCRIPTION"
                const val ADDITIONAL_COMMENTS = "ADDITIONAL_COMMENTS"
                const val BUTTON_CANCEL = "BUTTON_CANCEL"
                const val BUTTON_CONFIRM = "BUTTON_CONFIRM"
            }
        }

        interface myWalletDetails {
            companion object {
                const val TRANSACTION_LOG = "TRANSACTION_LOG"
                /**
                 * PLEASE_NOTE has the same value as myRewardPage.PLEASE_NOTE, but the two are
                 * separate constants in separate groups.
                 */
                const val PLEASE_NOTE = "PLEASE_NOTE"
                const val NOTE_FIRST = "NOTE_FIRST"
                const val NOTE_SECOND = "NOTE_SECOND"
                const val NOTE_THIRD = "NOTE_THIRD"

            }
        }
    }


}
