/*
 * Holds fixed string constants that the rest of the app reads by qualified name, for example
 * AppConstants.LABELS.Checkout.QTY or AppConstants.apiEndpoints.login. They are grouped as nested
 * interfaces, and each interface's companion object carries the const vals. The apiEndpoints group
 * holds request name strings. LABELS splits label key strings into groups, one per screen or area,
 * plus a group of numeric error code strings and a few small groups of other keys. There are no
 * methods, no mutable state and no call order, and the compiler copies each value into every place
 * that uses it. Short names such as EMAIL, CANCEL and TITLE repeat across groups, so only the
 * enclosing interface tells them apart.
 */
package com.app.petzoneApiCall.business.domain.model

// String label constants for the change password, checkout and community award screens.
interface AppConstants {


    /**
     * Request name strings, reached as AppConstants.apiEndpoints.name. Most values are spelled
     * exactly like their constant, but getProductDetailsRelevantProducts, lableJson,
     * storeOrderDeliveryTime, myProfile, myProfileUpdate, getDeliveryTimeSlot,
     * deleteCustomerAccount and serviceDetails are not. When tracing where a string comes from,
     * search by the value as well as by the constant name.
     */
    interface apiEndpoints {

        /**
         * The uneven indentation below has no meaning. Every const from here to the matching
         * closing brace belongs to this one companion object, so each one is reached the same way
         * however far it is indented. Kotlin does not allow const properties directly in an
         * interface body, which is why they sit in a companion object.
         */
        companion object {

         /**
          * Callers get the string, not the Kotlin name. Renaming a constant keeps its value, but
          * editing a value changes what every caller gets. Because const values are copied into
          * callers at compile time, every module that reads them must be rebuilt after an edit.
          */
         const val productList:String = "productList"


                /**
                 * Used as it stands. The value matches the constant name character for character,
                 * including case.
                 */
                const val amastyMostview: String = "amastyMostview"
                /**
                 * The name and the value differ here. Code that refers to
                 * getProductDetailsRelevantProducts gets the string getRelatedProducts, so a text
                 * search for the constant name will not find the value.
                 */
                const val getProductDetailsRelevantProducts: String = "getRelatedProducts"


        /**
         * Kotlin string equality is case-sensitive. Wherever these values are matched, login and
         * signUp must be reproduced with the exact casing shown, and signUp is a different string
         * from any all-lower-case spelling.
         */
        const val login:String = "login"
        const val signUp:String = "signUp"
        const val productDescription: String = "productDescription"
        const val buyGiftCards:String = "buyGiftCards"
        /**
         * resetPassword, changePassword, forgetPassword and createPassword, further down, are four
         * distinct values. None of them is an alias of another.
         */
        const val resetPassword:String = "resetPassword"
        const val productDetails:String = "productDetails"
        const val getMegaMenu:String = "getMegaMenu"
        const val relatedMenu:String = "relatedMenu"
        const val getMyOrders:String = "getMyOrders"
        const val addToWishlist:String = "addToWishlist"
        const val addToGiftCard:String = "addToGiftCard"
        /**
         * maskedIdToQuoteId and maskedCart, further down, are separate values with different
         * spellings, so choosing one does not stand in for the other.
         */
        const val maskedIdToQuoteId:String = "maskedIdToQuoteId"
        const val myCart:String = "myCart"
        const val revealCode:String = "revealCode"
        /**
         * The constant is spelled lableJson but its value is getLabelList. The two share no text,
         * so only the value shows which request is meant.
         */
        const val lableJson:String = "getLabelList"
        const val master:String = "master"
        /**
         * The value has one more word than the name: storeOrderDeliveryTime yields
         * storeOrderDeliveryDateTime.
         */
        const val storeOrderDeliveryTime:String = "storeOrderDeliveryDateTime"
        const val myrewards:String = "myrewards"
        const val rewardspolicy:String = "rewardspolicy"
        const val getCheckoutList:String = "getCheckoutList"
        /**
         * placeorderv1 here and placeOrder further down hold different strings. Which constant a
         * caller uses decides which of the two names it passes on.
         */
        const val placeorderv1:String = "placeorderv1"
        const val getCheckoutMessage:String = "getCheckoutMessage"
        /**
         * The same identifier, getPaymentMethods, is also an interface under LABELS that holds
         * label keys. That interface and this string constant are unrelated, so a reference must
         * be qualified enough to say which one it means.
         */
        const val getPaymentMethods:String = "getPaymentMethods"
        const val influencerList:String = "influencerList"
        const val getMyOrderDetails:String = "getMyOrderDetails"
        /**
         * The value begins with lower-case get followed by lower-case my, and it must be matched
         * with exactly that casing.
         */
        const val getmyWishlistProducts:String = "getmyWishlistProducts"
        /**
         * addtocart is entirely lower case, while removeAllCartItems beside it is camel case. Each
         * value keeps the casing written here.
         */
        const val addtocart:String = "addtocart"
        const val removeAllCartItems:String = "removeAllCartItems"
        /**
         * For this constant and the next three, the value sits on the line after the type. The
         * line break is layout only and adds nothing to the string.
         */
        const val getAwardStaticData: String
            = "getAwardStaticData"
        const val myPoliciesDetails: String
            = "myPoliciesDetails"
        const val getMyPolicies: String
            = "getMyPolicies"
        const val getNewArrival: String
            = "getNewArrival"
        /**
         * getCartProduct and myCart are two distinct values, not aliases.
         */
        const val getCartProduct:String = "getCartProduct"
        const val changePassword:String = "changePassword"
        const val sendContactUs:String = "sendContactUs"
        const val getStoreLocation:String = "getStoreLocation"
        /**
         * myProfile holds getProfile, the same string as the getProfile constant further down. The
         * two names give callers an identical value, so switching between them does not change
         * what a caller receives.
         */
        const val myProfile:String = "getProfile"
        const val appVersionCheck:String = "appVersionCheck"
        const val moveToWishlist:String = "moveToWishlist"
        const val homePage: String = "homePage"
        const val checkEmailExists: String = "checkEmailExists"
        const val logout: String = "logout"
        const val updateMyAppointments: String = "updateMyAppointments"
        const val getMyAppointments: String = "getMyAppointments"
        const val getGender: String = "getGender"
        const val getLanguageList: String = "getLanguageList"
        /**
         * myProfileUpdate holds UpdateProfile, the same string as the UpdateProfile constant
         * below. The leading capital is part of the value.
         */
        const val myProfileUpdate: String = "UpdateProfile"
        const val getPetCategory:String = "getPetCategory"
        const val addEditPetsDetails: String = "addEditPetsDetails"
        const val myPetsList: String = "myPetsList"
        const val getRegionList: String = "getRegionList"
        const val getCityDataList: String = "getCityDataList"
        const val getProfile: String = "getProfile"
        const val removePetsDetails: String = "removePetsDetails"
        const val saveRelocation: String = "saveRelocation"
        const val getShopByPet: String = "getShopByPet"
        /**
         * getDeliveryTimeSlot yields getDeliveryDateTimeIntervals. That differs from
         * getOrderDeliveryDateTimeIntervals further down by the word Order, so the two are not
         * interchangeable.
         */
        const val getDeliveryTimeSlot: String = "getDeliveryDateTimeIntervals"
        const val mySettingUpdate: String = "mySettingUpdate"
        const val getMySetting: String = "getMySetting"
        const val externalSignIn: String = "externalSignIn"
        const val customerLog: String = "customerLog"
        /**
         * getRegionList, getCityDataList and getDistrictDataList are three separate values with no
         * shared alias.
         */
        const val getDistrictDataList: String = "getDistrictDataList"
        const val brandList: String = "brandList"
        const val updateAddress: String = "updateAddress"
        const val getAllAddress: String = "getAllAddress"
        const val discount: String = "discount"
        const val getMyFilterOptionMyOrder: String = "getMyFilterOptionMyOrder"
        const val applyMyOrderFilter: String = "applyMyOrderFilter"
        const val deleteaddress: String = "deleteaddress"
        const val addGiftCardCode: String = "addGiftCardCode"
        const val checkSerialCode: String = "checkSerialCode"
        const val removeGiftCardCode: String = "removeGiftCardCode"
        const val chargePostAPI: String = "chargePostAPI"
        const val placeOrder: String = "placeOrder"
        /**
         * search here is a string constant. An interface under LABELS is also named search and
         * holds label keys, so the two must be told apart by their qualifying path.
         */
        const val search: String = "search"
        const val filterList: String = "filterList"
        const val applyFilter: String = "applyFilter"
        /**
         * selectVarient, customApplyVarient, customProductDetails and applyVarient are four
         * distinct strings. The spelling Varient is part of each value and must be kept wherever
         * the value is matched.
         */
        const val selectVarient: String = "selectVarient"
        const val customApplyVarient: String = "customApplyVarient"
        const val customProductDetails: String = "customProductDetails"
        const val applyVarient: String = "applyVarient"
        /**
         * This value is written entirely in lower case, unlike the camel-case values around it.
         */
        const val tabbyprescore: String = "tabbyprescore"
        /**
         * The value, deletecustomeraccount, is fully lower case while the constant name is camel
         * case, so the name cannot be copied to produce the value.
         */
        const val deleteCustomerAccount: String = "deletecustomeraccount"
        const val maskedCart: String = "maskedCart"
        const val tamaraCheckout: String = "tamaraCheckout"
        const val newsletterSubscription: String = "newsletterSubscription"
        const val giftTitle: String = "giftTitle"
        const val blogList: String = "blogList"
        const val blogDetail: String = "blogDetail"
        const val getPurchaseItem: String = "getPurchaseItem"
        const val getPurchasedGiftCards: String = "getPurchasedGiftCards"
        const val buyGiftCardsDetails: String = "buyGiftCardsDetails"
        const val forgetPassword: String = "forgetPassword"
        const val communityForm: String = "communityForm"
        const val generateAuthToken: String = "generateAuthToken"
        const val getAllReview: String = "getAllReview"
        const val writeReview: String = "writeReview"
        const val getMyReview: String = "getMyReview"
        const val getOfferList: String = "getOfferList"
        /**
         * redeemlyCode starts in lower case and RemoveRedeemlyCode starts in upper case. Each
         * value keeps the case of its own name.
         */
        const val redeemlyCode: String = "redeemlyCode"
        const val RemoveRedeemlyCode: String = "RemoveRedeemlyCode"
        const val youScreen: String = "youScreen"
        const val awards: String = "awards"
        /**
         * awardContent and awardsContent differ only by one letter s. They are separate values
         * next to awards, and each one gives a different string.
         */
        const val awardContent: String = "awardContent"
        const val awardsContent: String = "awardsContent"
        /**
         * Two neighbouring names differ only in that the second adds Time:
         * getOrderDeliveryDateIntervals and getOrderDeliveryDateTimeIntervals.
         */
        const val getOrderDeliveryDateIntervals: String = "getOrderDeliveryDateIntervals"
        const val getOrderDeliveryDateTimeIntervals: String = "getOrderDeliveryDateTimeIntervals"
        const val contactus: String = "contactus"
        /**
         * UpdateProfile has the same value as myProfileUpdate above, so either constant gives
         * callers the same string.
         */
        const val UpdateProfile: String = "UpdateProfile"
        const val getPetsDetails : String = "getPetsDetails"
        const val getServicePackage: String = "getServicePackage"
        const val serviceList: String = "serviceList"
        /**
         * serviceDetails yields serviceDetail, without the trailing s. An interface under LABELS
         * is also named serviceDetails and is unrelated to this constant.
         */
        const val serviceDetails: String = "serviceDetail"
        /**
         * storesList and storeDetail are separate from getStoreLocation above. The three values
         * share no alias.
         */
        const val storesList : String = "storesList"
        const val storeDetail : String = "storeDetail"
        const val getFaqList: String = "getFaqList"
        const val createPassword: String = "createPassword"

        }


    }
    /**
     * Label key groups, one nested interface per screen or area, each with its own companion
     * object. Because each name is scoped by its interface, the same name, such as CANCEL, SAVE or
     * TITLE, can live in many groups. Identical names often carry identical values, so the string
     * alone does not show which group it came from.
     */
    interface LABELS {
        /**
         * The name of each constant here equals its value. CURRENT_PASSWORD_PLACEHOLDER,
         * CURRENT_PASSWORD and RETYPE_PASSWORD_PLACEHOLDER also appear under ResetPassword with
         * the same strings.
         */
        interface ChangePassword {
            /**
             * Through this companion object the keys are reachable as
             * AppConstants.LABELS.ChangePassword.SAVE without writing Companion.
             */
            companion object {
                const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
                /**
                 * Email is the only mixed-case value in this group. Kotlin string equality is
                 * case-sensitive, so it is a different string from the upper-case EMAIL in other
                 * groups.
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
                /**
                 * NOTE_TITLE, NOTE and NOTE1 to NOTE3 are five separate keys, and none of them
                 * stands in for another.
                 */
                const val NOTE_TITLE = "NOTE_TITLE"
                const val NOTE = "NOTE"
                const val NOTE1 = "NOTE1"
                const val NOTE2 = "NOTE2"
                const val NOTE3 = "NOTE3"
                const val SAVE = "SAVE"


            }
        }

        /**
         * Keys for totals, codes, addresses, delivery slots, one-time codes and card fields, all
         * gathered under one interface. Several names here also exist in other groups with the
         * same value, such as QTY, CHECKOUT and CVV.
         */
        interface Checkout {
            companion object {
                /**
                 * QTY also appears in GiftCardDetails, myCart and myOrderPage with the same value,
                 * so any of them gives callers the same string.
                 */
                const val QTY = "QTY"
                const val CHECKOUT = "CHECKOUT"
                const val ADDRESS = "ADDRESS"
                const val GIFT_CARD_CODE = "GIFT_CARD_CODE"
                const val GIFT_CARD_PLACEHOLDER = "GIFT_CARD_PLACEHOLDER"
                /**
                 * PROMO_CODE_PLACEHOLDER and PROMOCODE_PLACEHOLDER differ by one underscore and
                 * are separate values. The constant a caller picks decides which of the two
                 * strings it gets.
                 */
                const val PROMO_CODE_PLACEHOLDER = "PROMO_CODE_PLACEHOLDER"
                const val PROMOCODE_PLACEHOLDER = "PROMOCODE_PLACEHOLDER"
                const val PROMO_CODE = "PROMO_CODE"
                const val APPLY = "APPLY"
                const val CLEAR = "CLEAR"
                const val ADD_CODE = "ADD_CODE"
                /**
                 * The value is spelled ORDER_SUMMERY. myCart.ORDER_SUMMARY holds a different
                 * string, so the two groups do not share this key.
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
                /**
                 * These keys, GENERATE_OTP, EMPTY_GENERATE_OTP, EMPTY_STC_OTP, EMPTY_STC_MOBILE,
                 * STC_MOBILE_VALIDATION and OTP_EXPIRATION, follow below. The STC part of the
                 * names is used as it stands.
                 */
                const val GENERATE_OTP = "GENERATE_OTP"
                const val EMPTY_GENERATE_OTP = "EMPTY_GENERATE_OTP"
                const val EMPTY_STC_OTP = "EMPTY_STC_OTP"
                const val EMPTY_STC_MOBILE = "EMPTY_STC_MOBILE"
                const val STC_MOBILE_VALIDATION = "STC_MOBILE_VALIDATION"
                const val OTP_EXPIRATION = "OTP_EXPIRATION"
                /**
                 * PLEASE_SELECT_TIME_SLOT and PLEASE_SELECT_TIME_SLOT_FOR_DELIVERY, further down,
                 * are two separate keys with different values.
                 */
                const val PLEASE_SELECT_TIME_SLOT = "PLEASE_SELECT_TIME_SLOT"
                const val SHIPPING_METHOD = "SHIPPING_METHOD"
                const val EXPRESS_DELIVERY_TEXT = "EXPRESS_DELIVERY_TEXT"
                const val NO_SLOTS_AVAILABLE = "NO_SLOTS_AVAILABLE"
                const val DELIVERY = "DELIVERY"
                const val PLEASE_SELECT_TIME_SLOT_FOR_DELIVERY = "PLEASE_SELECT_TIME_SLOT_FOR_DELIVERY"
                const val DELIEVERY_SLOT = "DELIEVERY_SLOT"
                const val PLACE_ORDER = "PLACE_ORDER"
                const val FREE_DELIVERY_TEXT = "FREE_DELIVERY_TEXT"
                /**
                 * CARD_NUMBER is also in getPaymentMethods with the same value, and CVV is also in
                 * general.
                 */
                const val CARD_NUMBER = "CARD_NUMBER"
                const val EXPIRY_DATE = "EXPIRY_DATE"
                const val CVV = "CVV"




            }
        }

        /**
         * The keys come in three naming forms with no underscores, for example FIRSTNAME,
         * ENTERYOURFIRSTNAME and PLEASEENTERFIRSTNAME. Most other groups separate words with
         * underscores, so a key here cannot be built by adding underscores.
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
                /**
                 * MALE and FEMALE are upper case here, while RelocationForm has Male and Female in
                 * mixed case. Those are different strings.
                 */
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
                /**
                 * The PLEASEENTER and PLEASESELECT keys follow the same naming as the ENTERYOUR
                 * prompts above, one per field. Gender and vaccination use PLEASESELECT instead of
                 * PLEASEENTER.
                 */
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

        // EDIT ADDRESS SCREEN --------
        interface EditAddress {
            /**
             * Many names here also appear in the addresses group with the same values, such as
             * FIRST_NAME_PLACEHOLDER, AREA_LABEL, MAKAHNI_LABEL and ZIPCODE_PLACEHOLDER, so either
             * group gives callers the same string. The DPDWN-prefixed placeholders are separate
             * values from the unprefixed ones, for example DPDWNAREA_PLACEHOLDER and
             * AREA_PLACEHOLDER.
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
                 * City is mixed case, and general.City holds the same string.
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

        /**
         * Footer link and contact keys. The value CARRERS is spelled as written, and OFFERS and
         * GIFT_CARD hold the same strings as in HomePage.
         */
        interface Footer {
            companion object {
                const val YOUR_EMAIL = "YOUR_EMAIL"
                const val ABOUT_US = "ABOUT_US"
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

        /**
         * This interface and the later forgetpassword interface are different types because their
         * identifiers differ. Both hold NEW_PASSWORD_TITLE with the same value.
         */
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


        /**
         * Two constants in this group give a value different from their name, YOUR_NANE and
         * ENTER_CODE. Every other constant here matches its name.
         */
        interface GiftCardDetails {
            companion object {
                const val STATUS = "STATUS"
                /**
                 * Code that refers to YOUR_NANE gets the string YOUR_NAME.
                 */
                const val YOUR_NANE = "YOUR_NAME"
                const val PRICE = "PRICE"
                const val VAILD_TILL = "VAILD_TILL"
                const val CURRENT_BALANCE = "CURRENT_BALANCE"
                /**
                 * ENTER_CODE here yields CODE. ENTER_CODE under authentication and myCart yields
                 * ENTER_CODE, and under giftCards it yields Enter code, so the constants named
                 * ENTER_CODE produce three different strings.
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
                /**
                 * ADD_CODE holds the same string as Checkout.ADD_CODE, and ADD_TO_CART matches the
                 * ADD_TO_CART keys in HomePage and productDetails.
                 */
                const val ADD_CODE = "ADD_CODE"
                const val OTHOR_AMOUNT = "OTHOR_AMOUNT"
                const val NO_REDEEMED_GIFTCARD = "NO_REDEEMED_GIFTCARD"
                const val BROWSE = "BROWSE"
                const val BUY_NOW = "BUY_NOW"
                const val ADD_TO_CART = "ADD_TO_CART"
                const val STYLE_FOR_GIFT_CARD = "STYLE_FOR_GIFT_CARD"
                const val UPOAD_PHOTO = "UPOAD_PHOTO"
                const val QTY = "QTY"
                const val CARD_VALUE = "CARD_VALUE"
            }
        }


        /**
         * TITLE, SUB_TITLE and GETSTARTED_BUTTON hold the same strings as in SignupSuccess. SKIP
         * matches signup.SKIP and signin.SKIP.
         */
        interface IntroScreen{
            companion object{

                const val TITLE="TITLE"
                const val SUB_TITLE="SUB_TITLE"
                const val SKIP="SKIP"
                const val GETSTARTED_BUTTON="GETSTARTED_BUTTON"

            }
        }

        /**
         * Keys for the home screen's tiles, search history and product cards. OUT_OF_STOCK and
         * VIEWALL hold the same strings as in general, and REWARD_POINTS matches
         * general.REWARD_POINTS.
         */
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

                /**
                 * The search-related keys run from SCAN_BARCODE to NO_SEARCH_HISTORY. The value
                 * SEARCH_PLCAEHOLDER is spelled as written and must be matched that way.
                 */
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

        /**
         * Keys for profile fields, address entry, account actions and order views. FIRST_NAME,
         * LAST_NAME, EMAIL and MOBILE_NUMBER repeat with the same values in other groups. The
         * address fields BLOCK, ROAD, FLOOR, FLAT and HOUSE each have an ENTER_ key and a
         * PLEASE_ENTER_ key.
         */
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
                /**
                 * MAKE_DEFAULT and MAKE_DEFAULT_LABEL are two separate values in the same group.
                 * MAKE_DEFAULT_LABEL matches the keys of that name in EditAddress and addresses.
                 */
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

        /**
         * ORDER_DETAILS also appears in MyProfile with the same value, and WRITE_REVIEW matches
         * WriteReview.WRITE_REVIEW.
         */
        interface MyOrders{
            companion object{
                const val ORDER_DETAILS="ORDER_DETAILS"
                const val VIEW_DETAILS="VIEW_DETAILS"
                const val WRITE_REVIEW="WRITE_REVIEW"
                const val INVOICE="INVOICE"
            }
        }

        /**
         * REASON_TITLE, REASON_DESCRIPTION, ADDITIONAL_COMMENTS, REFUND_AMOUNT, REFUND_MODE,
         * BUTTON_CANCEL and BUTTON_CONFIRM hold the same strings in cancelItem, returnItem and
         * openDisputeItemConfirmation.
         */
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




        /**
         * These constants state their type as String explicitly. A const initialised with a string
         * literal is a String either way, so the annotation changes nothing.
         */
        interface ResetPassword {
            companion object {
                /**
                 * The spaces before the equals signs are alignment only and are not part of any
                 * value.
                 */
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
        /**
         * This group's three values are identical to the matching constants in IntroScreen.
         */
        interface SignupSuccess{
            companion object {
                const val TITLE : String            = "TITLE"
                const val SUB_TITLE : String        = "SUB_TITLE"
                const val GETSTARTED_BUTTON : String        = "GETSTARTED_BUTTON"
            }
        }

        /**
         * TITLE holds the same string as the TITLE constants in several other groups.
         */
        interface SELECTCOUNTRY{
            companion object {
                const val TITLE : String            = "TITLE"
                const val SELECT_COUNTRY : String   = "SELECT_COUNTRY"
            }
        }

        /**
         * LANGUAGE holds the same string as HomePage.LANGUAGE.
         */
        interface SELECTLANGUAGE{
            companion object {
                const val CHANGE_LANGUAGE : String          = "CHANGE_LANGUAGE"
                const val LANGUAGE        : String          = "LANGUAGE"
                const val CONFIRM         : String          = "CONFIRM"
            }
        }

        /**
         * WRITE_REVIEW and WRITE_A_REVIEW are separate keys with different strings. TITLE and
         * REVIEW match the constants of those names in reviewScreen, while NICKNAME differs from
         * reviewScreen.NICK_NAME.
         */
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

        /**
         * The names here use mixed case and underscores, and each value repeats its name exactly,
         * including capitals such as Relocation_Form and lower-case prefixes such as enter_. Only
         * DD_MM_YYYY holds different characters from its name.
         */
        interface RelocationForm {
            // Title Section
            companion object {
                const val Relocation_Form: String = "Relocation_Form"
                // Personal Information
                const val Personal_Information: String = "Personal_Information"
                /**
                 * Customer_Name holds the same string as contactSellerPopUp.Customer_Name.
                 */
                const val Customer_Name: String = "Customer_Name"
                const val Enter_yourname: String = "Enter_yourname"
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
                 * Male and Female are mixed case and are not equal to the upper-case MALE and
                 * FEMALE in CommunityAward.
                 */
                const val Male: String = "Male"
                const val Female: String = "Female"
                const val Pet_Breed: String = "Pet_Breed"
                const val Enter_your_pet_breed: String = "Enter_your_pet_breed"
                const val Pet_Species: String = "Pet_Species"
                const val Enter_your_pet_species: String = "Enter_your_pet_species"
                const val Date_of_Birth: String = "Date_of_Birth"
                /**
                 * DD_MM_YYYY holds the text DD-MM-YYYY with hyphens, while addPetsPage.DDMMYYYY
                 * holds DDMMYYYY with no separators. The two are different strings.
                 */
                const val DD_MM_YYYY: String = "DD-MM-YYYY"
                const val DATE: String = "DATE"
                const val Gender: String = "Gender"
                const val Age: String = "Age"
                const val Enter_your_pet_age: String = "Enter_your_pet_age"
                /**
                 * A_Pet_Length and Pet_Length_A are separate keys, and so are their siblings for
                 * leg, width and height. The position of the letter in the name is part of each
                 * value.
                 */
                const val A_Pet_Length : String ="A_Pet_Length"
                const val B_Leg_Length : String ="B_Leg_Length"
                const val C_Pet_Width : String ="C_Pet_Width"
                const val D_Pet_Height : String ="D_Pet_Height"
                const val Pet_Length_A : String ="Pet_Length_A"
                /**
                 * Each measurement has a plain key, a _Desc key and an Enter_your_ key, for
                 * example Pet_Length_A, Pet_Length_A_Desc and Enter_your_pet_length.
                 */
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

                /**
                 * These keys for travel paperwork (countries, microchip, vaccination dates,
                 * carrier and certificate) each have a lower-case enter_ key further down in the
                 * group.
                 */
                const val Exporting_Country: String = "Exporting_Country"
                const val Microchip_Number: String = "Microchip_Number"
                const val Enter_your_microchip_number: String = "Enter_your_microchip_number"
                const val Last_Vaccination_Date: String = "Last_Vaccination_Date"
                const val IATA_Carrier: String = "IATA_Carrier"
                const val Importing_Country: String = "Importing_Country"
                const val Last_Rabies_Vaccination_Date : String = "Last_Rabies_Vaccination_Date"
                const val Issuance_of_VeterincaryHealth_certificate : String = "Issuance_of_VeterincaryHealth_certificate"

                /**
                 * From here the keys are lower case. Most start with enter_ or valid_, a few with
                 * upload_ or select_, and their values repeat the names exactly.
                 */
                const val add_pet : String = "add_pet"
                const val enter_customer_name : String = "enter_customer_name"
                const val enter_email_address : String = "enter_email_address"
                const val enter_valid_email : String = "enter_valid_email"
                const val enter_home_address : String = "enter_home_address"
                /**
                 * contact_number_nine_digit, enter_contact_number and enter_valid_contact_no are
                 * three separate keys with three different values.
                 */
                const val contact_number_nine_digit : String = "contact_number_nine_digit"
                const val enter_contact_number : String = "enter_contact_number"
                const val enter_valid_contact_no : String = "enter_valid_contact_no"
                const val enter_pet_height : String = "enter_pet_height"
                const val enter_pet_weight : String = "enter_pet_weight"
                const val enter_pet_width : String = "enter_pet_width"
                const val enter_pet_length : String = "enter_pet_length"
                /**
                 * enter_leg_length here and enter_pet_leg_length further down are both present as
                 * distinct values.
                 */
                const val enter_leg_length : String = "enter_leg_length"
                const val enter_pet_name : String = "enter_pet_name"
                const val enter_pet_species : String = "enter_pet_species"
                const val enter_pet_breed : String = "enter_pet_breed"
                const val enter_pet_gender : String = "enter_pet_gender"
                const val enter_remarks : String = "enter_remarks"
                /**
                 * age_min_one_digit and age_max_two_digit are separate keys from enter_pet_age and
                 * valid_pet_age.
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


        /**
         * The largest group. It holds pet profile fields, appointment booking steps, confirmations
         * and prompts. Names with a _LABEL suffix and names without it, such as WEIGHT_LABEL and
         * WEIGHT, are separate values, and so are PET_WEIGHT and ENTER_WEIGHT.
         */
        interface addPetsPage {
            companion object {
                const val APPOINTMENT = "APPOINTMENT"
                const val STAFF = "STAFF"
                const val CONFIRMED = "CONFIRMED"
                const val PENDING = "PENDING"
                const val COMPLETED = "COMPLETED"
                const val MY_APPOINTMENTS = "MY_APPOINTMENTS"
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
                 * DDMMYYYY holds the text with no separators, unlike RelocationForm.DD_MM_YYYY.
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
                const val SELECT_CURRENT_MEDICATIONS="SELECT_CURRENT_MEDICATIONS"
                const val ENTER_ALLERGIES="ENTER_ALLERGIES"
                const val PLEASE_ENTER_VET_ALLERGIES="PLEASE_ENTER_VET_ALLERGIES"
                const val REGULAR_BLADES = "REGULAR_BLADES"
                const val ENTER_REGULAR_BLADES = "ENTER_REGULAR_BLADES"
                const val PLEASE_ENTER_REGULAR_BLADES = "PLEASE_ENTER_REGULAR_BLADES"
                /**
                 * These two constants have upper-case names but hold mixed-case values, such as
                 * Recommended_Visit_Frequency_In_Weeks. The third key of the set,
                 * PLEASE_ENTER_RECOMMENDED_VISIT_FREQUENCY, stays upper case in both name and
                 * value.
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
                /**
                 * The booking-step keys (service, groomer, date, time, salon) each have a SELECT_
                 * key and a PLEASE_SELECT_ key. PLEASE_SELECT_SALON and its siblings appear
                 * further down.
                 */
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
                const val YES="YES"
                const val CANCEL="CANCEL"
                /**
                 * POSITIVE_BUTTON and NEGATIVE_BUTTON sit beside YES and CANCEL. All four are
                 * separate values.
                 */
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
                /**
                 * REMOVE, DELETE, EDIT and VIEW are upper case here. general.Edit and
                 * general.Delete are mixed case and so are different strings.
                 */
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
                /**
                 * PERMISSION_TITLE and PERMISSION_MESSAGE are separate keys. PET_SIZE below stands
                 * apart from SIZE and SELECT_SIZE.
                 */
                const val PERMISSION_TITLE = "PERMISSION_TITLE"
                const val PERMISSION_MESSAGE = "PERMISSION_MESSAGE"
                const val PET_SIZE = "PET_SIZE"
            }
        }

        /* algolia data for search */
        interface algoliaData {
            /**
             * Both values are lower camel case and equal their names, unlike the upper-case label
             * keys around them.
             */
            companion object {
                const val indexNamePrefix : String = "indexNamePrefix"
                const val indexNameSuffix : String = "indexNameSuffix"
            }
        }

        /**
         * This group repeats many names and values from EditAddress, so using either gives the
         * same string. It adds EDIT, ADD, PHONE_NUMBER and SAVE_CHANGES. Area is mixed case and
         * matches general.Area.
         */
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
                const val Area="Area"
                const val AREA_PLACEHOLDER="AREA_PLACEHOLDER"
                const val REGION_PLACEHOLDER="REGION_PLACEHOLDER"
                const val ZIPCODE_PLACEHOLDER="ZIPCODE_PLACEHOLDER"
                const val MAKAHNI_PLACEHOLDER="MAKAHNI_PLACEHOLDER"
                const val EMAIL_PLACEHOLDER="EMAIL_PLACEHOLDER"
                const val PHONE_NUMBER="PHONE_NUMBER"
                const val SAVE_CHANGES="SAVE_CHANGES"
                const val SAVE_BUTTON="SAVE_BUTTON"
                const val ADDRESS_LABEL="ADDRESS_LABEL"
                const val ADDRESS_PLACEHOLDER="ADDRESS_PLACEHOLDER"

            }
        }

        /**
         * APPLY and CANCEL hold the same strings as the constants of those names in several other
         * groups.
         */
        interface applyCoupon {
            companion object {
                // Apply Coupon Screen Text Labels keys.
                const val PROMOCODE_TITLE="PROMOCODE_TITLE"
                /**
                 * ENTER_COUPON_CODE holds the same string as myCart.ENTER_COUPON_CODE.
                 */
                const val ENTER_COUPON_CODE="ENTER_COUPON_CODE"
                const val APPLY="APPLY"
                const val COUPON_CODES="COUPON_CODES"
                const val COUPON_APPLIED="COUPON_APPLIED"
                const val COPY_CODE="COPY_CODE"
                const val APPLY_COUPON="APPLY_COUPON"
                const val CANCEL="CANCEL"
            }
        }

        /**
         * RESEND_CODE and RESEND_OTP are separate keys. RESEND_OTP matches
         * forgetpassword.RESEND_OTP, and SUBMIT_BUTTON matches MyProfile.SUBMIT_BUTTON.
         */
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
            /**
             * The value CANCEL_ITME is spelled as written. It also appears in
             * openDisputeItemConfirmation with the same string.
             */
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
            /**
             * From is mixed case while TO is upper case. RECIPENT_EMAIL and CONFIRM_RECIPENT_EMAIL
             * are spelled as written and must be matched that way.
             */
            companion object {
                const val BUY_GIFT_CARD_TITLE="BUY_GIFT_CARD_TITLE"
                const val From="From"
                const val TO="TO"
                const val RECIPENT_EMAIL="RECIPENT_EMAIL"
                const val CARD_VALUE="CARD_VALUE"
                const val MESSAGE="MESSAGE"
                const val BUTTON_BUY_NOW="BUTTON_BUY_NOW"
                const val PLEASE_NOTE="PLEASE_NOTE"
                const val NOTE_FIRST="NOTE_FIRST"
                const val NOTE_SECOND="NOTE_SECOND"
                const val CONFIRM_RECIPENT_EMAIL="CONFIRM_RECIPENT_EMAIL"
            }
        }

        /**
         * MessageTypeList, Message_Type, Customer_Name and Customer_Email keep their mixed case in
         * their values. The other keys here are upper case.
         */
        interface contactSellerPopUp{
            companion object {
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
            /**
             * NAME, EMAIL and TELEPHONE each have a _PLACEHOLDER partner key. CUSTOMER_SERVICE and
             * CUTOMER_SERVICES are two separate values.
             */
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
                const val SEND="SEND"
                const val INQUIRY_TYPE="INQUIRY_TYPE"
                const val BUSINESS_INQUIRIES="BUSINESS_INQUIRIES"
                const val LET_US_KNOW="LET_US_KNOW"
                const val LOVE_TO_HEAR="LOVE_TO_HEAR"



            }
        }

        // Purpose: Confirmation Dispute Item Key Strings
        interface disputeConfirmation {
            /**
             * These four keys match, name for name and value for value, the keys in
             * itemCancelledConfirmation. That group also adds PLEASE_NOTE.
             */
            companion object {
                const val BUTTON_DONE="BUTTON_DONE"
                const val NOTE="NOTE"
                const val ORDER_CANCEL="ORDER_CANCEL"
                const val QUANTITY="QUANTITY"
            }
        }

        /**
         * This is a different interface from ForgotPassword above. They share NEW_PASSWORD_TITLE
         * with the same value, while most of the other keys exist in only one of the two.
         */
        interface forgetpassword {
            companion object {
                const val ENTER_OTP_TITLE = "ENTER_OTP_TITLE"
                const val NEW_PASSWORD_TITLE = "NEW_PASSWORD_TITLE"
                const val EMAIL_ADDRESS = "EMAIL_ADDRESS"
                const val RESET_PASSWORD_TITLE = "RESET_PASSWORD_TITLE"
                const val RESEND_OTP = "RESEND_OTP"
                const val AUTHENTICATE_BUTTON = "AUTHENTICATE_BUTTON"
                const val GENERATE_OTP_BUTTON = "GENERATE_OTP_BUTTON"
                const val FORGOTPASSWORD = "FORGOTPASSWORD"
                const val REST_PASSWORD = "REST_PASSWORD"
                const val FORGOTPASSWORD_DESCRIPTION = "FORGOTPASSWORD_DESCRIPTION"

            }
        }

        /**
         * CLEAR_ALL and FILTER also appear in productList with the same values, and APPLY_CHANGES
         * matches general.APPLY_CHANGES.
         */
        interface filter {
            companion object {
                const val FILTER = "FILTER"
                const val CLOSE = "CLOSE"
                const val CLEAR_ALL = "CLEAR_ALL"
                const val APPLY_CHANGES = "APPLY_CHANGES"
                const val ORDER_FILTER = "ORDER_FILTER"
            }

        }


        /**
         * Each value is a plain run of decimal digits, in two ranges: 1001 upward and 501 upward.
         * The ranges do not overlap, and no value repeats, so each string maps to exactly one
         * constant.
         */
        interface errorCodes {
            companion object {
                /**
                 * A numeric code must be turned into its decimal string before it is compared with
                 * these using ==. For example, 1001 becomes "1001", while "01001" or "1001 " would
                 * not match.
                 */
                const val code1001 = "1001"
                const val code1002 = "1002"
                const val code1003 = "1003"
                const val code1004 = "1004"
                const val code1005 = "1005"
                const val code1006 = "1006"
                const val code1007 = "1007"
                const val code1008 = "1008"
                const val code1009 = "1009"
                const val code1010 = "1010"
                const val code1011 = "1011"
                const val code1012 = "1012"
                const val code1013 = "1013"
                const val code1014 = "1014"
                const val code1015 = "1015"
                const val code1016 = "1016"
                const val code1017 = "1017"
                const val code1018 = "1018"
                const val code1019 = "1019"
                const val code1020 = "1020"
                const val code1021 = "1021"
                const val code1022 = "1022"
                const val code1023 = "1023"
                const val code1024 = "1024"
                const val code1025 = "1025"
                const val code1026 = "1026"
                const val code1027 = "1027"
                const val code1028 = "1028"
                const val code1029 = "1029"
                const val code1030 = "1030"
                const val code1031 = "1031"
                const val code1032 = "1032"
                const val code1033 = "1033"
                const val code1034 = "1034"
                const val code1035 = "1035"
                const val code1036 = "1036"
                const val code1037 = "1037"
                const val code1038 = "1038"
                const val code1039 = "1039"
                const val code1040 = "1040"
                const val code1041 = "1041"
                const val code1042 = "1042"
                const val code1043 = "1043"
                const val code1044 = "1044"
                const val code1045 = "1045"
                const val code1046 = "1046"
                const val code1047 = "1047"
                const val code1048 = "1048"
                const val code1049 = "1049"
                const val code1050 = "1050"
                const val code1051 = "1051"
                /**
                 * code1058 follows code1051, and there are no constants for 1052 to 1057. Numbers
                 * without a constant cannot be referenced by name, so such a reference fails to
                 * compile.
                 */
                const val code1058 = "1058"
                /**
                 * From here on some constants state their type as String. They are the same type
                 * as the ones without the annotation.
                 */
                const val code1065: String = "1065"
                const val code1066: String = "1066"
                const val code1067: String = "1067"
                const val code1073 = "1073"
                /**
                 * Above 1067 the sequence is sparse: 1073, 1080, 1082, 1083, 1086, 1087 and then
                 * 1089 to 1095.
                 */
                const val code1080: String = "1080"
                const val code1082: String = "1082"
                const val code1083: String = "1083"
                const val code1086: String = "1086"
                const val code1087: String = "1087"
                const val code1089: String = "1089"
                const val code1090: String = "1090"
                const val code1091: String = "1091"
                const val code1092: String = "1092"
                const val code1093: String = "1093"
                const val code1094: String = "1094"
                const val code1095: String = "1095"
                /**
                 * The second range begins at 501 and runs without gaps up to 590.
                 */
                const val code501 = "501"
                const val code502 = "502"
                const val code503 = "503"
                const val code504 = "504"
                const val code505 = "505"
                const val code506 = "506"
                const val code507 = "507"
                const val code508 = "508"
                const val code509 = "509"
                const val code510 = "510"
                const val code511 = "511"
                const val code512 = "512"
                const val code513 = "513"
                const val code514 = "514"
                const val code515 = "515"
                const val code516 = "516"
                const val code517 = "517"
                const val code518 = "518"
                const val code519 = "519"
                const val code520 = "520"
                const val code521 = "521"
                const val code522 = "522"
                const val code523 = "523"
                const val code524 = "524"
                const val code525 = "525"
                const val code526 = "526"
                const val code527 = "527"
                const val code528 = "528"
                const val code529 = "529"
                const val code530 = "530"
                const val code531 = "531"
                const val code532 = "532"
                const val code533 = "533"
                const val code534 = "534"
                const val code535 = "535"
                const val code536 = "536"
                const val code537 = "537"
                const val code538 = "538"
                const val code539 = "539"
                const val code540 = "540"
                const val code541 = "541"
                const val code542 = "542"
                const val code543 = "543"
                const val code544 = "544"
                const val code545 = "545"
                const val code546 = "546"
                const val code547 = "547"
                const val code548 = "548"
                const val code549 = "549"
                const val code550 = "550"
                const val code551 = "551"
                const val code552 = "552"
                const val code553 = "553"
                const val code554 = "554"
                const val code555 = "555"
                const val code556 = "556"
                const val code557 = "557"
                const val code558 = "558"
                const val code559 = "559"
                const val code560 = "560"
                const val code561 = "561"
                const val code562 = "562"
                const val code563 = "563"

                /**
                 * The blank lines between these constants are layout only and do not affect their
                 * values.
                 */
                const val code564 = "564"
                const val code565 = "565"

                const val code566 = "566"

                const val code567 = "567"

                const val code568 = "568"

                const val code569 = "569"

                const val code570 = "570"

                const val code571 = "571"

                const val code572 = "572"
                const val code573 = "573"
                const val code574 = "574"

                const val code575 = "575"

                const val code576 = "576"

                const val code577 = "577"

                const val code578 = "578"
                const val code579 = "579"

                const val code580 = "580"

                const val code581 = "581"
                const val code582: String = "582"
                const val code583: String = "583"
                const val code584: String = "584"
                const val code585: String = "585"
                const val code586: String = "586"
                const val code587: String = "587"
                const val code588: String = "588"
                const val code589: String = "589"
                const val code590: String = "590"
                /**
                 * After code590 the sequence becomes sparse: 592, 596, 597, 599, 604, 609, and
                 * then 621 to 623.
                 */
                const val code592: String = "592"
                const val code596: String = "596"
                const val code597: String = "597"
                const val code599: String = "599"
                const val code604: String = "604"
                const val code609: String = "609"
                const val code621: String = "621"
                const val code622: String = "622"
                const val code623: String = "623"
            }
        }
        /**
         * Keys shared across screens, in mixed casing styles such as state, Discount, Excl_Tax and
         * Video. Several values also appear in screen groups, such as OUT_OF_STOCK, VIEWALL, CVV
         * and FAQ, so referring to the general constant gives callers the same string.
         */
        interface general {
            companion object {

                const val DISCARD = "DISCARD"
                const val APPNAME = "APPNAME"
                const val YOU = "YOU"
                /**
                 * state is all lower case, and it must be matched with that casing.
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
                /**
                 * Estimated_Shipping is mixed case and is a different string from
                 * Checkout.ESTIMATED_SHIPPING.
                 */
                const val Estimated_Shipping = "Estimated_Shipping"
                const val Default_Address = "Default_Address"
                const val Total_Weight = "Total_Weight"
                const val Update_Mobile_Number = "Update_Mobile_Number"
                const val REMOVE_ITEM = "REMOVE_ITEM"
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
                 * COUNTRY_CODE yields Country_Code. The value's case differs from the constant
                 * name.
                 */
                const val COUNTRY_CODE = "Country_Code"
                const val HELLO = "HELLO"
                const val STORE_DETAILS_TITLE = "STORE_DETAILS_TITLE"
                const val CATEGORY_TITLE = "CATEGORY_TITLE"
                const val WISHLIST_TITLE = "WISHLIST_TITLE"
                const val WISHLIST_POPUP = "WISHLIST_POPUP"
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
                /**
                 * REWARD_POINTS here and Reward_Points further down, in the same group, are
                 * different strings because their case differs.
                 */
                const val REWARD_POINTS = "REWARD_POINTS"
                const val REWARD_POINT_NOTE = "REWARD_POINT_NOTE"
                const val ADD_TO_FAVOURITES = "ADD_TO_FAVOURITES"
                /**
                 * SUBTOTAL, SubTotal_Excl_Tax and Excl_Tax are three separate values.
                 */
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
                /**
                 * Area, Country and City are mixed case. Area matches addresses.Area and City
                 * matches EditAddress.City.
                 */
                const val Area = "Area"
                const val Country = "Country"
                const val City = "City"

                const val MOVE_WISHLIST = "MOVE_WISHLIST"
                /**
                 * Edit, Delete, Cancel, Search and Update are mixed case. They are not equal to
                 * the upper-case EDIT, DELETE or CANCEL in other groups.
                 */
                const val Edit = "Edit"
                const val Delete = "Delete"
                const val Choose_From = "Choose_From"
                const val Capture = "Capture"
                const val Cancel = "Cancel"
                const val Search = "Search"
                const val Update = "Update"
            }

        }
        /**
         * Unlike the other groups, most values here are readable words, such as Apply gift card
         * code, Add, Active, Enter code and Remove. They hold spaces and mixed case, so they are
         * used exactly as written.
         */
        interface giftCards{
            companion object{

                /**
                 * GIFT_CARD_TITLE yields GIFT_CARDS, the same string as general.GIFT_CARDS.
                 */
                const val GIFT_CARD_TITLE = "GIFT_CARDS"

                const val APPLY_GIFT_CARD = "Apply gift card code"
                //button
                const val ADD = "Add"

            /**
             * These three constants are indented less but still belong to the companion object. It
             * closes at the first of the two braces below them.
             */
            const val ACTIVE = "Active"
            const val ENTER_CODE = "Enter code"
            const val REMOVE = "Remove"


        }
        }

        /**
         * ORDER_CANCEL, NOTE, QUANTITY and BUTTON_DONE match disputeConfirmation. PLEASE_NOTE
         * matches buyGiftCard and myWalletDetails.
         */
        interface itemCancelledConfirmation{
            companion object{

                const val ORDER_CANCEL = "ORDER_CANCEL"

                const val PLEASE_NOTE = "PLEASE_NOTE"
                const val NOTE = "NOTE"
                const val QUANTITY = "QUANTITY"
                const val BUTTON_DONE = "BUTTON_DONE"


        }
        }
        /**
         * Despite the get prefix, this is an interface holding label keys and has no behaviour.
         * SUBJECT, ATTACH_IMAGE, SEND and MESSAGE match contactSellerPopUp. ENTER_MESSAGE differs
         * by case from general.Enter_Message.
         */
        interface getMessageList{
            companion object{

                const val SUBJECT= "SUBJECT"
                const val ENTER_MESSAGE = "ENTER_MESSAGE"
                const val ATTACH_IMAGE = "ATTACH_IMAGE"
                const val SEND = "SEND"
                const val MESSAGE = "MESSAGE"


        }
        }
        /**
         * This interface shares its identifier with the apiEndpoints.getPaymentMethods string
         * constant but is unrelated to it. USE_YOUR matches general.USE_YOUR, and EXPIRY_YYYY and
         * EXPIRY_MM are separate keys.
         */
        interface getPaymentMethods{
            companion object{
                const val PLACE_ORDER = "PLACE_ORDER"
                const val NB_OPTION = "NB_OPTION"
                const val GITF_CARD = "GITF_CARD"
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
        /**
         * The values are lower camel case and equal their names. They are spelled as written,
         * including btnSaveAndCountinue.
         */
        interface giftWrap{
            companion object{
                const val btnSaveAndCountinue = "btnSaveAndCountinue"
                const val toolbarTitle = "toolbarTitle"
                const val giftWrapDesc = "giftWrapDesc"
        }
        }
        /**
         * GUEST_ACCOUNT matches myCart.GUEST_ACCOUNT, SIGN_IN matches MyProfile.SIGN_IN, and
         * HAVE_AN_ACCOUNT matches signup.HAVE_AN_ACCOUNT.
         */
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
        /**
         * CALLUS_TEXT and EMAILUS have no underscore between the words. They are different strings
         * from HomePage.CALL_US and Footer.EMAIL_US.
         */
        interface helpCenter{
            companion object{
                const val CALLUS_TEXT = "CALLUS_TEXT"
                const val DETAILS = "DETAILS"
                const val HELP_CENTER_TITLE = "HELP_CENTER_TITLE"
                const val OR = "OR"
                const val EMAILUS = "EMAILUS"

        }

        }
        /**
         * SHARE holds the same string as MyProfile.SHARE. COPY_REFERAL and T_AND_A are spelled as
         * written.
         */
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

        /**
         * Keys for appointment lists, editing and empty states. Two constants here,
         * CANCEL_APPOINMENT and CANCEL, give values that differ from their names.
         */
        interface manageAppointments {
            companion object {
                const val AVAILABLE = "AVAILABLE"
                const val BRANCH = "BRANCH"
                const val REWARD_POINTS = "REWARD_POINTS"
                /**
                 * NO_APPOINTMENT, NO_APPOINTMENTS and their _DESC partners are four separate
                 * values.
                 */
                const val NO_APPOINTMENT = "NO_APPOINTMENT"
                const val NO_APPOINTMENTS = "NO_APPOINTMENTS"
                const val NO_APPOINTMENT_DESC = "NO_APPOINTMENT_DESC"
                const val NO_APPOINTMENTS_DESC = "NO_APPOINTMENTS_DESC"
                const val BROWSE_SERVICES = "BROWSE_SERVICES"
                const val MORNING = "MORNING"
                const val AFTERNOON = "AFTERNOON"
                const val EVENING = "EVENING"
                /**
                 * The constant is named CANCEL_APPOINMENT but yields CANCEL_APPOINTMENT.
                 * APPOINMENT_DESCRIPTION, APPOINMENT_UPDATED and LOST_APPOINMENT keep the shorter
                 * spelling in their values.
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
                 * CANCEL here yields Cancel in mixed case. It is not equal to the upper-case
                 * CANCEL in other groups.
                 */
                const val CANCEL = "Cancel"
                const val CONFIRM = "CONFIRM"
                const val CONFIRM_CHANGES = "CONFIRM_CHANGES"
                const val PRICE = "PRICE"
                const val APPOINMENT_DESCRIPTION = "APPOINMENT_DESCRIPTION"
                const val APPOINMENT_UPDATED = "APPOINMENT_UPDATED"
                const val DOWNLOAD_APP = "DOWNLOAD_APP"
                const val APP_STORE = "APP_STORE"
                const val PLAY_STORE = "PLAY_STORE"
                const val LOST_APPOINMENT = "LOST_APPOINMENT"
                const val LOST_APPOINTMENT_TITLE="LOST_APPOINTMENT_TITLE"
            }
        }

        /**
         * Keys for the cart, coupon and points entry, guest checkout and empty states.
         * EMPTY_CART_TITLE and EMPTY_CART_DESCRIPTION are separate from EMPTY_YOUR_CART and its
         * _DESC_PRODUCT and _DESC_SERVICE variants.
         */
        interface myCart {
            companion object {
                const val ENTER_CODE = "ENTER_CODE"
                const val MYCART = "MYCART"
                /**
                 * QTY and QTY_MOBILE are two distinct keys in the same group.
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
                const val CANCEL = "CANCEL"
                /**
                 * REDEEMLY_COUPON_CODE, REDEEMLY_PLCAEHOLDER, REDEEMLY_REMOVE and REDEEMLY_SUCESS
                 * are spelled as written. They must be matched exactly.
                 */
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

        /**
         * NO_ORDER and NO_ORDERS are separate values. VIEW_DETAILS matches MyOrders.VIEW_DETAILS.
         */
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
                 * BALANCE yields BALANCE: with a trailing colon. It is the only value in this
                 * group with punctuation.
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

        /**
         * The keys use CANCEL_ names and hold the same strings as cancelItem. Only the group
         * referenced tells the two apart.
         */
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

        /**
         * PLEASE_NOTE, NOTE_FIRST and NOTE_SECOND hold the same strings as in buyGiftCard.
         * NOTE_THIRD is found only here.
         */
        interface myWalletDetails {
            companion object {
                const val TRANSACTION_LOG = "TRANSACTION_LOG"
                const val PLEASE_NOTE = "PLEASE_NOTE"
                const val NOTE_FIRST = "NOTE_FIRST"
                const val NOTE_SECOND = "NOTE_SECOND"
                const val NOTE_THIRD = "NOTE_THIRD"

            }
        }

        interface productDetails {
            companion object {
                const val FIRST_TO_REVIEW = "FIRST_TO_REVIEW"
                const val WRITE_A_REVIEW = "WRITE_A_REVIEW"  // lang
                const val REVIEWS = "REVIEWS"  // lang
                /**
                 * Quantity is mixed case, and QUENTITY further down is a separate upper-case key.
                 * Select_Quantity and Total_Quantity are separate values too.
                 */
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
                /**
                 * SelectForntTextMsg, SelectBackTextMsg, SelectForntFontMsg and SelectBackFontMsg
                 * keep their mixed case and spelling in their values.
                 */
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
                 * to is lower case. It is a different string from TO in buyGiftCard, and from
                 * further down is likewise different from productList.FROM.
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
                /**
                 * The engraving keys come in front and back pairs for text and font, with
                 * ENGRAVING_TEXT and ENGRAVING_FONT as general keys.
                 */
                const val ENGRAVING_TEXT = "ENGRAVING_TEXT"
                const val ENGRAVING_FONT = "ENGRAVING_FONT"
                const val ENGRAVING_FRONT_TEXT = "ENGRAVING_FRONT_TEXT"
                const val ENGRAVING_BACK_TEXT = "ENGRAVING_BACK_TEXT"
                const val ENGRAVING_FRONT_FONT = "ENGRAVING_FRONT_FONT"
                const val ENGRAVING_BACK_FONT = "ENGRAVING_BACK_FONT"

            }
        }

        /**
         * These statements end with semicolons, which Kotlin accepts and ignores. The values are
         * the same as they would be without them.
         */
        interface productList {
            companion object {
                const val FROM = "FROM";
                const val MORE_DETAILS = "MORE_DETAILS";
                const val NO_PRODUCT = "NO_PRODUCT";
                const val NOT_AVAILABLE = "NOT_AVAILABLE";
                const val NO_DATA_FOUND = "NO_DATA_FOUND";
                const val RETURN_HOME = "RETURN_HOME";
                const val NOT_FOUND = "NOT_FOUND";
                const val RATING = "RATING";
                const val SORT = "SORT";
                /**
                 * DESC, SORT and SORT_BY are separate keys. SORT_BY holds the same string as
                 * productDetails.SORT_BY.
                 */
                const val DESC = "DESC";
                const val EXCL_PRICE = "EXCL_PRICE";
                const val FIND_PRODUCT = "FIND_PRODUCT";
                const val OF = "OF";
                const val RESULT = "RESULT";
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

        /**
         * The values are lower camel case and equal their names. btnSubmit differs from the
         * upper-case SUBMIT keys elsewhere.
         */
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

        /**
         * REPORT_ITEM holds the same string as productDetails.REPORT_ITEM. REPORT_ITEM_TITLE is
         * found only here.
         */
        interface reportItem{
            companion object {
                const val REPORT_ITEM_TITLE = "REPORT_ITEM_TITLE";
                const val REPORT_ITEM = "REPORT_ITEM";
                const val REPORT_TYPE = "REPORT_TYPE";
                const val MESSAGE = "MESSAGE";
                const val SUBMIT = "SUBMIT";

            }
        }

        /**
         * CONTINUE_TITLE and CONTINUE are separate keys, and TITLE matches the other TITLE
         * constants.
         */
        interface orderConfirmation {
            companion object {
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








        /**
         * REGSIER holds the same string as signin.REGSIER, and SKIP matches signin.SKIP and
         * IntroScreen.SKIP.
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
                const val REGSIER="REGSIER"
                const val HAVE_AN_ACCOUNT="HAVE_AN_ACCOUNT"
                const val SIGNIN_BUTTON="SIGNIN_BUTTON"
                const val WELCOME_BACK="WELCOME_BACK"
                const val SKIP="SKIP"
            }
        }

        /**
         * EMAILADDRESS and EMAIL_ADDRESS are two distinct keys in the same group, and so are
         * SIGNIN and SIGNINBUTTON.
         */
        interface signin{
            companion object{
                const val ACCOUNT="ACCOUNT"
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
                const val REGSIER="REGSIER"
                const val GOOGLE="GOOGLE"
                const val APPLE="APPLE"
                const val FACEBOOK="FACEBOOK"
                const val FORGOT_MY_PASSWORD="FORGOT_MY_PASSWORD"
                const val ALREADY_HAVE_ACCOUNT="ALREADY_HAVE_ACCOUNT"
                const val SKIP="SKIP"
                const val NEW_HERE = "NEW_HERE"
                const val WELCOME_NOTE = "WELCOME_NOTE"
                const val WELCOME = "WELCOME"
                const val MOBILE_NUMBER = "MOBILE_NUMBER"
                const val EMAIL_PWD = "EMAIL_PWD"
                const val PASSWORD = "PASSWORD"
                const val REQUEST_OTP = "REQUEST_OTP"
                /**
                 * REQUEST_OTP_Title ends in mixed case, so it is a different string from any
                 * all-upper-case spelling.
                 */
                const val REQUEST_OTP_Title = "REQUEST_OTP_Title"
                const val SET_PASSWORD = "SET_PASSWORD"
            }
        }

        /**
         * This interface shares its identifier with the apiEndpoints.serviceDetails string
         * constant but is unrelated to it.
         */
        interface serviceDetails{
            companion object{
                const val BOOK_NOW = "BOOK_NOW"
                const val NOSERVICETITLE = "NOSERVICETITLE"
                const val NOSERVICEDESCRIPTION = "NOSERVICEDESCRIPTION"
                const val RESERVATION_NOW = "RESERVATION_NOW"
                const val CUSTOMIZE_PETS = "CUSTOMIZE_PETS"
                const val GROOMING_DESTINATION = "GROOMING_DESTINATION"
            }
        }

        /**
         * Booking flow keys, including seven weekday keys from MON to SUN and the time-of-day keys
         * MORNING, SUNRISE and EVENING. BOOK_APPOINTMENT and MY_APPOINTMENTS match addPetsPage.
         */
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
                const val AT = "AT"
                const val AVAILABLE = "AVAILABLE"
                const val ON = "ON"
                /**
                 * The weekday keys are three upper-case letters each, and each one is its own
                 * value.
                 */
                const val MON ="MON"
                const val TUE ="TUE"
                const val WED ="WED"
                const val THU = "THU"
                const val FRI = "FRI"
                const val SAT = "SAT"
                const val SUN = "SUN"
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

        /**
         * This interface shares its identifier with the apiEndpoints.search string constant but is
         * unrelated to it.
         */
        interface search{
            companion object{
                const val SEARCHTITLE = "SEARCHTITLE"
                const val CLEARHISTORY = "CLEARHISTORY"
            }
        }

        /**
         * The name sdashboard is used as it stands. ACCOUNT holds the same string as
         * signin.ACCOUNT.
         */
        interface sdashboard{
            companion object{
                const val DASHBOARD = "DASHBOARD"
                const val MY_ORDERS = "MY_ORDERS"
                const val MY_PAYMENTS = "MY_PAYMENTS"
                const val ACCOUNT = "ACCOUNT"
            }
        }

        /**
         * EDIT and REMOVE hold the same strings as the constants of those names in other groups.
         */
        interface savedCard{
            companion object{
                const val EDIT = "EDIT"
                const val REMOVE = "REMOVE"
            }
        }

        /**
         * NICK_NAME is a different string from WriteReview.NICKNAME, while TITLE and REVIEW match
         * WriteReview.
         */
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

        /**
         * RETURN_POLICY holds the same string as Footer.RETURN_POLICY. The rest mirror the cancel
         * and dispute groups.
         */
        interface returnItem{
            companion object{
                const val RETURN_CONSENT = "RETURN_CONSENT"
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





        /**
         * CALL_US matches HomePage.CALL_US, LOCATION matches addPetsPage.LOCATION, and
         * BOOK_APPOINTMENT matches addPetsPage and serviceBookingPage.
         */
        interface storesPage{

            companion object{

                const val LOCATION = "LOCATION"
                const val BOOK_APPOINTMENT = "BOOK_APPOINTMENT"
                const val CALL_US = "CALL_US"
                const val GET_DIRECTIONS = "GET_DIRECTIONS"

            }
        }

        /**
         * ITEMS matches general.ITEMS, and CONTACT_SELLER matches productDetails.CONTACT_SELLER.
         */
        interface storeComponent{

            companion object{

                const val FOLLOWERS = "FOLLOWERS"
                const val UN_FOLLOW = "UN_FOLLOW"
                const val FOLLOW = "FOLLOW"
                const val SPECIAL_DISCOUNT = "SPECIAL_DISCOUNT"
                const val ITEMS = "ITEMS"
                const val CONTACT_SELLER = "CONTACT_SELLER"
                const val STORE_TITLE = "STORE_TITLE"

            }
        }

        /**
         * The values are lower case and equal their names.
         */
        interface storeSocialMediaDetails{

            companion object{

                const val facebook = "facebook"
                const val instagram = "instagram"
                const val twitter = "twitter"

            }
        }

        /**
         * The values are lower camel case and equal their names, unlike the upper-case label keys.
         */
        interface storeContactDetails{

            companion object{

                const val contactEmail = "contactEmail"
                const val hotlineNumber = "hotlineNumber"
                const val hotlineNumberLabel = "hotlineNumberLabel"
            }
        }

        /**
         * The values are lower camel case and equal their names.
         */
        interface storeHelpDetails{

            companion object{

                const val helpAddress = "helpAddress"
                const val helpEmail = "helpEmail"
                const val helpNumber = "helpNumber"
            }
        }




        /**
         * TITLE holds the same string as the other TITLE constants.
         */
        interface trackDetails{

            companion object{

                const val SHIPTO = "SHIPTO"
                const val SHIPBY = "SHIPBY"
                const val TITLE = "TITLE"
            }
        }

        /**
         * CREATE holds the same string as general.CREATE.
         */
        interface wishlist{

            companion object{

                const val CREATE = "CREATE"
                const val EMPTY_LIST = "EMPTY_LIST"
                const val ADD_ITEM = "ADD_ITEM"

            }
        }

        /**
         * DONE holds the same string as general.DONE, and EDIT_LIST is found only here.
         */
        interface wishlistEdit{

            companion object{

                const val EDIT_LIST = "EDIT_LIST"
                const val DESC_TITLE = "DESC_TITLE"
                const val LIST_NAME = "LIST_NAME"
                const val ADD_ITEMS = "ADD_ITEMS"
                const val DONE = "DONE"
                const val CREATE_NEW_LIST = "CREATE_NEW_LIST"

            }
        }
    }
}
