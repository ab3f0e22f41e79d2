package com.app.petzoneApiCall.business.domain.model

/**
 * Groups string constants by screen or feature, reached as AppConstants.LABELS.<group>.<NAME>.
 * Nothing here is implemented or instantiated. Each nested interface is only a namespace.
 */
interface AppConstants {
    interface LABELS {
        interface general {
            /**
             * Each group keeps its values in a companion object so they can be const val. Callers
             * get each value inlined at compile time, so a changed value only reaches code that is
             * recompiled.
             */
            companion object {

                /**
                 * In this group each value matches its constant name character for character.
                 * Renaming a constant is then a source-only change, but editing a value changes
                 * the string every caller sees.
                 */
                const val DISCARD = "DISCARD"
                const val APPNAME = "APPNAME"
                const val YOU = "YOU"
                /**
                 * Names here mix lower case, upper case and underscores. The value always copies
                 * the name exactly, so the casing of the value is part of the string callers use.
                 */
                const val state = "state"
                const val forceUpdateDescription = "forceUpdateDescription"
                const val forceUpdateTitle = "forceUpdateTitle"
                const val Discount = "Discount"
                const val Excl_Tax = "Excl_Tax"
                const val You_Earn = "You_Earn"
                const val IN_STOCK = "IN_STOCK"
                const val You_Spend = "You_Spend"
                const val OUT_OF_STOCK = "OUT_OF_STOCK"
                const val VIEWALL = "VIEWALL"
                const val PRODUCT_ADDED_TO_CART = "PRODUCT_ADDED_TO_CART"
                const val CLOSE = "CLOSE"
                const val Rewards_Discount = "Rewards_Discount"
                const val MORE_TITLE = "MORE_TITLE"
                const val DONE = "DONE"
                const val BUY = "BUY"
                const val SKIP_BUTTON = "SKIP_BUTTON"
                const val Video = "Video"
                const val REGISTER_YOUR_LOVED_ONE = "REGISTER_YOUR_LOVED_ONE"
                const val START_SHOPPING = "START_SHOPPING"
                const val LEARN_MORE = "LEARN_MORE"
                const val SELL_ON_HAYATMART = "SELL_ON_HAYATMART"
                const val INFLUENCER = "INFLUENCER"
                const val YES = "YES"
                const val NO = "NO"
                const val NEW = "NEW"
                const val Image = "Image"
                const val Estimated_Shipping = "Estimated_Shipping"
                const val Default_Address = "Default_Address"
                const val Total_Weight = "Total_Weight"
                const val Update_Mobile_Number = "Update_Mobile_Number"
                const val REMOVE_ITEM = "REMOVE_ITEM"
                /**
                 * This value is "REMOVE", while giftCards.REMOVE is "Remove". The two are distinct
                 * case-sensitive strings and cannot stand in for each other.
                 */
                const val REMOVE = "REMOVE"
                const val Gift_Card_Number = "Gift_Card_Number"
                const val Gift_Card_Balance = "Gift_Card_Balance"
                const val Expiration_Date = "Expiration_Date"
                const val EARN = "EARN"
                const val HOME = "HOME"
                const val BRAND_PAGE = "BRAND_PAGE"
                const val CATEGORIES = "CATEGORIES"
                const val SERVICES = "SERVICES"
                const val CART = "CART"
                const val MY_WISHLIST = "MY_WISHLIST"
                const val MY_REVIEW = "MY_REVIEW"
                const val MY_ADDRESSES = "MY_ADDRESSES"
                const val NOTIFICATION_SETTINGS = "NOTIFICATION_SETTINGS"
                const val GIFT_CARDS = "GIFT_CARDS"
                const val NOTIFICATIONS = "NOTIFICATIONS"
                const val LOGOUT = "LOGOUT"
                const val STORES = "STORES"
                const val CONFIRMATION = "CONFIRMATION"
                const val MAX_QTY_AVAILABLE = "MAX_QTY_AVAILABLE"
                /**
                 * This value is "Country_Code", which differs from its name COUNTRY_CODE. Anything
                 * that depends on the string needs this exact casing.
                 */
                const val COUNTRY_CODE = "Country_Code"
                const val HELLO = "HELLO"
                const val STORE_DETAILS_TITLE = "STORE_DETAILS_TITLE"
                const val CATEGORY_TITLE = "CATEGORY_TITLE"
                const val WISHLIST_TITLE = "WISHLIST_TITLE"
                const val WISHLIST_POPUP = "WISHLIST_POPUP"
                /**
                 * getPaymentMethods.USE_YOUR holds the same string. Changing one does not change
                 * the other.
                 */
                const val USE_YOUR = "USE_YOUR"
                const val NOTHANKS = "NOTHANKS"
                const val PRODUCT_REMOVED_FROM_CART = "PRODUCT_REMOVED_FROM_CART"
                const val CVV = "CVV"
                const val FAQ = "FAQ"
                const val FAQ_TITLE = "FAQ_TITLE"
                const val RETURN_TO_HOMEPAGE = "RETURN_TO_HOMEPAGE"
                const val NO_WISHLIST = "NO_WISHLIST"
                const val PAYMENT = "PAYMENT"
                const val ADDRESS_DEC = "ADDRESS_DEC"
                const val REWARD_POINTS = "REWARD_POINTS"
                const val REWARD_POINT_NOTE = "REWARD_POINT_NOTE"
                const val ADD_TO_FAVOURITES = "ADD_TO_FAVOURITES"
                const val SUBTOTAL = "SUBTOTAL"
                const val SubTotal_Excl_Tax = "SubTotal_Excl_Tax"
                const val APPLY = "APPLY"
                const val APPLY_CHANGES = "APPLY_CHANGES"
                const val CREATE = "CREATE"
                const val TRACK_ITEM = "TRACK_ITEM"
                const val Enter_Message = "Enter_Message"
                const val Select_Varient = "Select_Varient"
                const val Item_Details = "Item_Details"
                const val Price_Details = "Price_Details"
                const val Product_Details = "Product_Details"
                const val Tax = "Tax"
                const val Reward_Points = "Reward_Points"
                const val Promocode_applied_successfully = "Promocode_applied_successfully"
                const val Promocode_removed_successfully = "Promocode_removed_successfully"
                const val ITEMS = "ITEMS"

                const val OFF = "OFF"

                const val Moved_to_wishlist_successfully = "Moved_to_wishlist_successfully"
                const val Area = "Area"
                const val Country = "Country"
                const val City = "City"

                const val MOVE_WISHLIST = "MOVE_WISHLIST"
                const val Edit = "Edit"
                const val Delete = "Delete"
                const val Choose_From = "Choose_From"
                const val Capture = "Capture"
                const val Cancel = "Cancel"
                const val Search = "Search"
                const val Update = "Update"
            }

        }
        interface giftCards{
            companion object{

                /**
                 * This value is "GIFT_CARDS", which equals general.GIFT_CARDS rather than this
                 * constant's own name.
                 */
                const val GIFT_CARD_TITLE = "GIFT_CARDS"

                /**
                 * Unlike the other groups, these values are plain English phrases with spaces and
                 * mixed case, not copies of the names.
                 */
                const val APPLY_GIFT_CARD = "Apply gift card code"
                //button
                const val ADD = "Add"

            /**
             * This constant and the two below sit in the same companion object as those above.
             * They are reached the same way, as giftCards.ACTIVE.
             */
            const val ACTIVE = "Active"
            const val ENTER_CODE = "Enter code"
            const val REMOVE = "Remove"


        }
        }

        interface itemCancelledConfirmation{
            companion object{

                const val ORDER_CANCEL = "ORDER_CANCEL"

                const val PLEASE_NOTE = "PLEASE_NOTE"
                const val NOTE = "NOTE"
                const val QUANTITY = "QUANTITY"
                const val BUTTON_DONE = "BUTTON_DONE"


        }
        }
        interface getMessageList{
            companion object{

                const val SUBJECT= "SUBJECT"
                const val ENTER_MESSAGE = "ENTER_MESSAGE"
                const val ATTACH_IMAGE = "ATTACH_IMAGE"
                const val SEND = "SEND"
                const val MESSAGE = "MESSAGE"


        }
        }
        interface getPaymentMethods{
            companion object{
                const val PLACE_ORDER = "PLACE_ORDER"
                const val NB_OPTION = "NB_OPTION"
                /**
                 * The value repeats the name exactly as spelled, so the string is "GITF_CARD".
                 */
                const val GITF_CARD = "GITF_CARD"
                /**
                 * This holds the same string as general.USE_YOUR, defined separately.
                 */
                const val USE_YOUR = "USE_YOUR"
                const val ENTER_CVV = "ENTER_CVV"
                const val CANCEL = "CANCEL"
                const val ADD_CARD = "ADD_CARD"
                const val NAME_ON_CARD = "NAME_ON_CARD"
                const val CARD_NUMBER = "CARD_NUMBER"
                const val CARD_INFO = "CARD_INFO"
                const val EXPIRY_YYYY = "EXPIRY_YYYY"
                const val EXPIRY_MM = "EXPIRY_MM"
                const val CVV_INFO = "CVV_INFO"
                const val GIFT_CARD_BALANCE = "GIFT_CARD_BALANCE"


        }
        }
        interface giftWrap{
            companion object{
                const val btnSaveAndCountinue = "btnSaveAndCountinue"
                const val toolbarTitle = "toolbarTitle"
                const val giftWrapDesc = "giftWrapDesc"
        }
        }
        interface guestPopup{
            companion object{
                const val BUTTON_SAVE = "BUTTON_SAVE"
                const val GUEST_ACCOUNT = "GUEST_ACCOUNT"
                const val EMAIL = "EMAIL"
                const val MOBILE = "MOBILE"
                const val HAVE_AN_ACCOUNT = "HAVE_AN_ACCOUNT"
                const val SIGN_IN = "SIGN_IN"

        }
        }
        interface helpCenter{
            companion object{
                const val CALLUS_TEXT = "CALLUS_TEXT"
                const val DETAILS = "DETAILS"
                const val HELP_CENTER_TITLE = "HELP_CENTER_TITLE"
                const val OR = "OR"
                const val EMAILUS = "EMAILUS"

        }

        }
        interface inviteAndEarn{
            companion object{
                const val INVITE_TITLE = "INVITE_TITLE"
                const val YOUR_CODE = "YOUR_CODE"
                const val SHARE = "SHARE"
                const val COPY_REFERAL = "COPY_REFERAL"
                const val T_AND_A = "T_AND_A"
                const val INVITE = "INVITE"

        }
        }

    }
}
