package com.app.petzoneApiCall.business.domain.model

// Label keys for the store, store details, track and wishlist screens, and the API endpoint names.
interface AppConstants {


    /**
     * Kotlin interfaces cannot declare const val members directly, so each group keeps its
     * constants in a companion object and callers reach them as AppConstants.apiEndpoints.login.
     */
    interface apiEndpoints {

        companion object {

         const val productList:String = "productList"


                /**
                 * The string value, not the Kotlin name, is what identifies an endpoint, so
                 * renaming a constant is harmless but editing its value changes which endpoint it
                 * names.
                 */
                const val amastyMostview: String = "amastyMostview"
                /**
                 * The name and value differ here. Search by value ("getRelatedProducts") to find
                 * every use of this endpoint.
                 */
                const val getProductDetailsRelevantProducts: String = "getRelatedProducts"


        const val login:String = "login"
        const val signUp:String = "signUp"
        const val productDescription: String = "productDescription"
        const val buyGiftCards:String = "buyGiftCards"
        const val resetPassword:String = "resetPassword"
        const val productDetails:String = "productDetails"
        const val getMegaMenu:String = "getMegaMenu"
        const val relatedMenu:String = "relatedMenu"
        const val getMyOrders:String = "getMyOrders"
        const val addToWishlist:String = "addToWishlist"
        const val addToGiftCard:String = "addToGiftCard"
        const val maskedIdToQuoteId:String = "maskedIdToQuoteId"
        const val myCart:String = "myCart"
        const val revealCode:String = "revealCode"
        /**
         * The value is "getLabelList", not the constant name, so usages found by name will not
         * show up in a search for the value.
         */
        const val lableJson:String = "getLabelList"
        const val master:String = "master"
        /**
         * The value ends in "DateTime", while the constant name ends in "Time".
         */
        const val storeOrderDeliveryTime:String = "storeOrderDeliveryDateTime"
        const val myrewards:String = "myrewards"
        const val rewardspolicy:String = "rewardspolicy"
        const val getCheckoutList:String = "getCheckoutList"
        const val placeorderv1:String = "placeorderv1"
        const val getCheckoutMessage:String = "getCheckoutMessage"
        const val getPaymentMethods:String = "getPaymentMethods"
        const val influencerList:String = "influencerList"
        const val getMyOrderDetails:String = "getMyOrderDetails"
        const val getmyWishlistProducts:String = "getmyWishlistProducts"
        const val addtocart:String = "addtocart"
        const val removeAllCartItems:String = "removeAllCartItems"
        const val getAwardStaticData: String
            = "getAwardStaticData"
        const val myPoliciesDetails: String
            = "myPoliciesDetails"
        const val getMyPolicies: String
            = "getMyPolicies"
        const val getNewArrival: String
            = "getNewArrival"
        const val getCartProduct:String = "getCartProduct"
        const val changePassword:String = "changePassword"
        const val sendContactUs:String = "sendContactUs"
        const val getStoreLocation:String = "getStoreLocation"
        /**
         * myProfile and getProfile hold the same value, so a lookup by value cannot tell them
         * apart. Changing one value splits them into two endpoints.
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
         * myProfileUpdate and UpdateProfile share the value "UpdateProfile". Keep them equal
         * unless they are meant to diverge.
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
         * The value "getDeliveryDateTimeIntervals" is distinct from
         * getOrderDeliveryDateTimeIntervals further down. They are two separate endpoint names.
         */
        const val getDeliveryTimeSlot: String = "getDeliveryDateTimeIntervals"
        const val mySettingUpdate: String = "mySettingUpdate"
        const val getMySetting: String = "getMySetting"
        const val externalSignIn: String = "externalSignIn"
        const val customerLog: String = "customerLog"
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
        const val search: String = "search"
        const val filterList: String = "filterList"
        const val applyFilter: String = "applyFilter"
        const val selectVarient: String = "selectVarient"
        const val customApplyVarient: String = "customApplyVarient"
        const val customProductDetails: String = "customProductDetails"
        const val applyVarient: String = "applyVarient"
        const val tabbyprescore: String = "tabbyprescore"
        /**
         * The value is all lower case ("deletecustomeraccount"), unlike the camel-case constant
         * name. String comparison is case-sensitive, so the casing must be kept exactly.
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
        const val redeemlyCode: String = "redeemlyCode"
        const val RemoveRedeemlyCode: String = "RemoveRedeemlyCode"
        const val youScreen: String = "youScreen"
        const val awards: String = "awards"
        const val awardContent: String = "awardContent"
        /**
         * awardContent and awardsContent differ by a single letter and are distinct values. Check
         * which one a caller needs before swapping them.
         */
        const val awardsContent: String = "awardsContent"
        const val getOrderDeliveryDateIntervals: String = "getOrderDeliveryDateIntervals"
        const val getOrderDeliveryDateTimeIntervals: String = "getOrderDeliveryDateTimeIntervals"
        const val contactus: String = "contactus"
        const val UpdateProfile: String = "UpdateProfile"
        const val getPetsDetails : String = "getPetsDetails"
        const val getServicePackage: String = "getServicePackage"
        const val serviceList: String = "serviceList"
        /**
         * The value is singular ("serviceDetail"), while the constant name is plural.
         */
        const val serviceDetails: String = "serviceDetail"
        const val storesList : String = "storesList"
        const val storeDetail : String = "storeDetail"
        const val getFaqList: String = "getFaqList"
        const val createPassword: String = "createPassword"

        }


    }

    /**
     * Label keys are grouped per screen. The same key text can appear in more than one group, so
     * the group is part of what identifies a label.
     */
    interface LABELS{





        interface storesPage{

            companion object{

                const val LOCATION = "LOCATION"
                const val BOOK_APPOINTMENT = "BOOK_APPOINTMENT"
                const val CALL_US = "CALL_US"
                const val GET_DIRECTIONS = "GET_DIRECTIONS"

            }
        }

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

        interface storeSocialMediaDetails{

            companion object{

                /**
                 * These keys are lower case, unlike the upper-case keys in the sibling groups.
                 * Each key must be kept exactly as written.
                 */
                const val facebook = "facebook"
                const val instagram = "instagram"
                const val twitter = "twitter"

            }
        }

        interface storeContactDetails{

            companion object{

                const val contactEmail = "contactEmail"
                const val hotlineNumber = "hotlineNumber"
                const val hotlineNumberLabel = "hotlineNumberLabel"
            }
        }

        interface storeHelpDetails{

            companion object{

                const val helpAddress = "helpAddress"
                const val helpEmail = "helpEmail"
                const val helpNumber = "helpNumber"
            }
        }




        interface trackDetails{

            companion object{

                const val SHIPTO = "SHIPTO"
                const val SHIPBY = "SHIPBY"
                const val TITLE = "TITLE"
            }
        }

        interface wishlist{

            companion object{

                /**
                 * ADD_ITEM here and ADD_ITEMS in wishlistEdit are different keys.
                 */
                const val CREATE = "CREATE"
                const val EMPTY_LIST = "EMPTY_LIST"
                const val ADD_ITEM = "ADD_ITEM"

            }
        }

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
