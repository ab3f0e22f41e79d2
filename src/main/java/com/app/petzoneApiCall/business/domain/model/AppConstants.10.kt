package com.app.petzoneApiCall.business.domain.model

/**
 * Groups the label keys by screen, and nothing here is implemented. Callers reach a key by its
 * full path, such as AppConstants.LABELS.productDetails.ADD_TO_CART.
 */
interface AppConstants {

    interface LABELS {

        interface productDetails {
            /**
             * Interface properties can't be const, so each group keeps its keys in a companion
             * object. Const values are inlined where they are used, so changing one means
             * rebuilding every module that reads it.
             */
            companion object {
                const val FIRST_TO_REVIEW = "FIRST_TO_REVIEW"
                const val WRITE_A_REVIEW = "WRITE_A_REVIEW"  // lang
                const val REVIEWS = "REVIEWS"  // lang
                const val Quantity = "Quantity"  // lang
                const val BY = "BY"  // lang
                const val IS_STOCK = "IS_STOCK"  // lang
                const val FREQUENTLY_BOUGHT = "FREQUENTLY_BOUGHT"  // lang
                const val NO_FEES = "NO_FEES"  // lang
                const val Select_Quantity = "Select_Quantity"  // lang
                const val TOTAL_PRICE  = "TOTAL_PRICE"  // lang
                const val YOU_MAY_ALSO_LIKE  = "YOU_MAY_ALSO_LIKE"  // lang
                const val OUTOFSTOCK  = "OUTOFSTOCK"  // lang
                const val SORRY_ONLY  = "SORRY_ONLY"  // lang
                const val RELATED_PRODUCT = "RELATED_PRODUCT"
                const val CROSSSELL_PRODUCT = "CROSSSELL_PRODUCT"
                const val UPSELL_PRODUCT = "UPSELL_PRODUCT"
                const val COMPARE_ITEM = "COMPARE_ITEM"
                const val ADD_TO_CART = "ADD_TO_CART"
                const val PRICE = "PRICE"
                const val ON = "ON"
                const val P = "P"
                /**
                 * Each value is its own name spelled out exactly, with QUENTITY, REQUIRED_VARIENT
                 * and SelectForntTextMsg as written. Editing a value's spelling changes the key
                 * string itself, not just the Kotlin name.
                 */
                const val QUENTITY = "QUENTITY"
                const val MORE_DETAILS = "MORE_DETAILS"
                const val OPTIONS_ARE_LOADING = "OPTIONS_ARE_LOADING"
                const val SELECT_FONT = "SELECT_FONT"
                const val FONT = "FONT"
                const val FRONT = "FRONT"
                const val Summary = "Summary"
                const val Your_Customization = "Your_Customization"
                const val Total_Quantity = "Total_Quantity"
                const val SELECTED_OPTION = "SELECTED_OPTION"
                const val REQUIRED_VARIENT = "REQUIRED_VARIENT"
                const val PET_TAG_MESSAGE = "PET_TAG_MESSAGE"
                const val PET_NAME_YOUR = "PET_NAME_YOUR"
                const val PLEASE_SELECT = "PLEASE_SELECT"
                const val SelectForntTextMsg = "SelectForntTextMsg"
                const val SelectBackTextMsg = "SelectBackTextMsg"
                const val SelectForntFontMsg = "SelectForntFontMsg"
                const val SelectBackFontMsg = "SelectBackFontMsg"
                const val Customize = "Customize"
                const val Customize_and_Add_to_Cart = "Customize_and_Add_to_Cart"
                const val GOUDY = "GOUDY"
                const val HELVETICA = "HELVETICA"
                const val ENTER_AREA = "ENTER_AREA"
                const val AERIAL = "AERIAL"
                const val PERSONALIZED_BEFORE_ADDING_TO_CART = "PERSONALIZED_BEFORE_ADDING_TO_CART"
                const val UNITS_ALLOWED = "UNITS_ALLOWED"
                const val THIS_PRODUCT = "THIS_PRODUCT"
                const val ADD_ALL_CART = "ADD_ALL_CART"
                const val SORT_BY = "SORT_BY"
                const val MIN_QTY = "MIN_QTY"
                const val MORE = "MORE"
                const val GOTO_FAVORITES = "GOTO_FAVORITES"
                const val TO_CART = "TO_CART"
                const val REPORT_ITEM = "REPORT_ITEM"
                const val CONTACT_SELLER = "CONTACT_SELLER"

                /**
                 * String matching is case-sensitive, so "to" and "from" here are different keys
                 * from "FROM" in productList.
                 */
                const val to = "to"
                const val REPORTS = "REPORTS"
                const val ADD_TAG = "ADD_TAG"
                const val REMOVE_TAG = "REMOVE_TAG"
                const val EDIT_TAG = "EDIT_TAG"
                const val GOTO_CART = "GOTO_CART"
                const val ADD_TO_SHOPPING_CART = "ADD_TO_SHOPPING_CART"
                const val CANCEL = "CANCEL"
                const val SAVE = "SAVE"
                const val REMOVE_FAVORITES = "REMOVE_FAVORITES"
                const val ADD_FAVORITES = "ADD_FAVORITES"
                const val BACK = "BACK"
                const val SKU_NUMBER = "SKU_NUMBER"
                const val PERSONALIZE_ITEM = "PERSONALIZE_ITEM"
                const val PERSONALIZE_NOW = "PERSONALIZE_NOW"
                const val SELECTED_PRODUCT_OUT_OF_STOCK = "SELECTED_PRODUCT_OUT_OF_STOCK"
                const val PERSONALIZED_ITEM = "PERSONALIZED_ITEM"
                const val TABBY_SNIPPET_TITLE = "TABBY_SNIPPET_TITLE"
                const val from = "from"



                // Script fonts select
                const val SCRIPT = "SCRIPT"
                const val ENGRAVING_TEXT = "ENGRAVING_TEXT"
                const val ENGRAVING_FONT = "ENGRAVING_FONT"
                const val ENGRAVING_FRONT_TEXT = "ENGRAVING_FRONT_TEXT"
                const val ENGRAVING_BACK_TEXT = "ENGRAVING_BACK_TEXT"
                const val ENGRAVING_FRONT_FONT = "ENGRAVING_FRONT_FONT"
                const val ENGRAVING_BACK_FONT = "ENGRAVING_BACK_FONT"

            }
        }

        /**
         * The trailing semicolons in this group are optional in Kotlin and change nothing.
         */
        interface productList {
            companion object {
                const val FROM = "FROM";
                /**
                 * This has the same string as productDetails.MORE_DETAILS, so both names give one
                 * key. Changing either value splits them into two keys.
                 */
                const val MORE_DETAILS = "MORE_DETAILS";
                const val NO_PRODUCT = "NO_PRODUCT";
                const val NOT_AVAILABLE = "NOT_AVAILABLE";
                const val NO_DATA_FOUND = "NO_DATA_FOUND";
                const val RETURN_HOME = "RETURN_HOME";
                const val NOT_FOUND = "NOT_FOUND";
                const val RATING = "RATING";
                const val SORT = "SORT";
                const val DESC = "DESC";
                const val EXCL_PRICE = "EXCL_PRICE";
                const val FIND_PRODUCT = "FIND_PRODUCT";
                const val OF = "OF";
                const val RESULT = "RESULT";
                /**
                 * This has the same string as productDetails.SORT_BY, so the two names refer to
                 * the same key.
                 */
                const val SORT_BY = "SORT_BY";
                const val FILTER_BY = "FILTER_BY";
                const val RESET_ALL = "RESET_ALL";
                const val ON_SALE = "ON_SALE";
                const val CLEAR_ALL = "CLEAR_ALL";
                const val RESET_BTN = "RESET_BTN";
                const val FILTERS  = "FILTERS";
                const val APPLY  = "APPLY";
                const val FILTER  = "FILTER";
                const val SHOW_LESS  = "SHOW_LESS";
                const val SHOW_MORE  = "SHOW_MORE";
            }
        }

        interface questionAndAnswer {
            companion object {
                const val askQuestion = "askQuestion"
                const val questionAnswer = "questionAnswer"
                const val typeQuestion = "typeQuestion"
                const val btnSubmit = "btnSubmit"
                const val myQuestionAnswer = "myQuestionAnswer"
                const val ask = "ask"

            }
        }

        interface reportItem{
            companion object {
                const val REPORT_ITEM_TITLE = "REPORT_ITEM_TITLE";
                /**
                 * This has the same string as productDetails.REPORT_ITEM. REPORT_ITEM_TITLE is the
                 * only key in this group with a distinct report prefix.
                 */
                const val REPORT_ITEM = "REPORT_ITEM";
                const val REPORT_TYPE = "REPORT_TYPE";
                const val MESSAGE = "MESSAGE";
                const val SUBMIT = "SUBMIT";

            }
        }

        interface orderConfirmation {
            companion object {
                /**
                 * Generic values like TITLE, VIEW and SUCCESS are grouped only by their Kotlin
                 * path. The string carries no group, so it equals any other "TITLE" key.
                 */
                const val TITLE ="TITLE";
                const val THANKYOU_TITLE ="THANKYOU_TITLE";

                const val DESCRIPTION ="DESCRIPTION";
                const val ORDER_PLACE_TITLE ="ORDER_PLACE_TITLE";
                const val ORDER_ID ="ORDER_ID";
                const val ORDER_NUMBER_TITLE ="ORDER_NUMBER_TITLE";
                const val VIEW ="VIEW";
                const val ESTIMATION_TITLE ="ESTIMATION_TITLE";
                const val REDEEMLY_GIFT ="REDEEMLY_GIFT";
                const val TRACK_ORDER_TITLE ="TRACK_ORDER_TITLE";
                const val CONTINUE_TITLE ="CONTINUE_TITLE";
                const val SUCCESS ="SUCCESS";
                const val CONTINUE ="CONTINUE";
            }
        }








    }
}
