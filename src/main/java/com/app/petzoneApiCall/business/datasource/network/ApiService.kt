package com.app.petzoneApiCall.business.datasource.network

import com.app.petzoneApiCall.business.domain.model.AppVersionReponseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.Call
import retrofit2.http.GET

/**
 * The shop's REST and GraphQL calls. Each takes the whole address: the REST ones the base URL,
 * store code and endpoint path of the master config; the GraphQL ones its graphqlUrl.
 */
interface ApiService {

    @POST
    suspend fun appVersionCheck(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): AppVersionReponseData

    /**
     * GraphQL (graphqlUrl) `cart(cart_id) { total_quantity items_count }`; reads data.cart.items_count.
     */
    @POST
    fun getCartCount(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.domain.model.CartCountResponse>

    /**
     * GraphQL (graphqlUrl) `mutation { createEmptyCart }`; reads data.createEmptyCart (the masked cart id).
     */
    @POST
    fun createEmptyCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.domain.model.CreateEmptyCartResponse>

    /**
     * GraphQL (graphqlUrl) `customerCart { id }` with the customer's Bearer token; reads data.customerCart.id.
     */
    @POST
    fun getCustomerCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.domain.model.GetCustomerCartResponse>

    /**
     * GraphQL (graphqlUrl) `mutation { generateCustomerToken(email, password) { token } }`; reads
     * data.generateCustomerToken.token.
     */
    @POST
    fun generateCustomerToken(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.domain.model.GetCustomerTokenResponse>

    /**
     * REST GET, endpoint key maskedIdToQuoteId, query maskId, storeId, websiteId, groupId; reads quote_id.
     */
    @GET
    fun getQuoteId(@HeaderMap headers: Map<String, String?>, @Url url: String): Call<com.app.petzoneApiCall.business.domain.model.QuoteIdResponse>

    /**
     * REST POST, endpoint key passed by the caller (checkout's Bahrain discount check); body = the
     * default parameters + maskedId (pref cartId) + telephone_number; reads component.message
     * ("Eligible" when the customer gets the discount).
     */
    @POST
    fun checkDiscountForBahrain(@HeaderMap headers: Map<String, String?>, @Url url: String, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.CheckDiscountForBahrain>

    // ---- product details ----

    /** EP:productDetails (GET, the whole query link: websiteId, groupId, storeId, categoryId, deviceType, brandId, urlKey, productId, recentId). Reads status, statusCode, errorCode, message, wishlistCount, cartCount, outOfStockFlag, sharedUrl, productId, productType, component[]. */
    @retrofit2.http.GET
    suspend fun getProductDetail(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.productdetails.ProductDetailsDto

    /** Related products of a product: a productDetails-style query link (GET); same answer as getProductDetail, its first component is the slider shown. */
    @retrofit2.http.GET
    suspend fun getRelatedProductDetails(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.productdetails.ProductDetailsDto

    /** EP:applyVarient. Sends the default parameters + varientQuery [{attributeId, optionId}] + productId. Same answer as getProductDetail (components of the chosen variant, outOfStockFlag). */
    @POST
    suspend fun applyVariantProductDetails(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.productdetails.ProductDetailsDto

    /** EP:selectVarient. Sends the default parameters + productId. Reads status, statusCode, message, component[] (the "attributes" component). */
    @POST
    suspend fun getSelectedProductVarient(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.configurable_attribute.SelectVarientDto

    /** EP:writeReview. Sends the default parameters + optionIds (the rating), nickname, title, detail, productId. Reads status, statusCode, message, errorCode. */
    @POST
    suspend fun getSubmitReview(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): GenericResponseDto

    /** EP:removeAllCartItems / EP:removeCartItems. Sends the default parameters. Reads status, statusCode, message, errorCode. */
    @POST
    suspend fun clearAllCartItems(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): GenericResponseDto

    /** EP:amastyMostview. Sends the default parameters + product_id. Reads statusCode, component.amastyMostviewData.list[] {id, title, sku, urlKey, price, image, likeFlag, outOfStockFlag, isSimpleProduct, rewardPoint}. */
    @POST
    fun getAmatsyMostView(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): retrofit2.Call<com.app.petzoneApiCall.business.datasource.network.productdetails.AmatsyMostViewDataDto>

    /** GraphQL query products(filter: {sku: {eq}}) { items { upsell_products {id name rewardPoint sku on_sell uid rating_summary review_count __typename url_key stock_check stock_status special_price price_range{minimum_price{discount final_price regular_price}} small_image{url}} } }. */
    @POST
    fun getUpSellProducts(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): retrofit2.Call<com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProductsDto>

    /** GraphQL mutation addBundleProductsToCart(input: {cart_id, cart_items: [{data: {sku, quantity}, bundle_options: [{id, quantity, value}]}]}) { cart {id total_quantity items_count} }. Reads data.addBundleProductsToCart.cart.items_count or errors[] {message, extensions.category}. */
    @POST
    fun addBundleProductToCart(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): retrofit2.Call<com.app.petzoneApiCall.business.datasource.network.productdetails.AddToCartBundleProduct>

    /** GraphQL mutation addConfigurableProductsToCart(input: {cart_id, cart_items: [{parent_sku, data: {quantity, sku, engraving_text, engraving_text_font, engraving_text_back, engraving_text_font_back, pet_tag_backside}}]}) { cart {id total_quantity items_count} }. Reads data.addConfigurableProductsToCart.cart.items_count or errors[] {message, extensions.category}. */
    @POST
    fun addConfigurableProductsToCart(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): retrofit2.Call<com.app.petzoneApiCall.business.datasource.network.productdetails.AddConfigurableProductsToCartDto>

    /** Bought-together products of a product: the query link passed to the screen (GET). Reads status, statusCode, errorCode, errorType, message, list[] (components: productDetailsComponent, varientProductComponent, attributes, quantity). */
    @retrofit2.http.GET
    suspend fun getBoughtTogetherProducts(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.productdetails.BoughtTogetherDataDto

    // ---- pets, services, appointments, community awards, influencers ----

    /** EP:myPetsList. Sends defaultParameters{customerId,...}; reads status, statusCode, message, component[] (myPetsComponent: myPetsComponentData.list[id,title,image,pettype,petBirthdate,query,petsize,weight]). */
    @POST
    suspend fun getMyPetsList(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.pets.MyPetsDataDto

    /** EP:removePetsDetails. Sends the default parameters + petId; reads status, statusCode, errorCode, errorType, message. */
    @POST
    suspend fun removePet(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.pets.MyPetsDataDto

    /** EP:getPetsDetails. Sends the default parameters + petId ("" for a new pet); reads status, statusCode, message, listData{petDetails{petId,petName,petImage,petBirthdate,petWeight,petGender,petTypeId,petSizeId,petBreedType,petMedications[medication],petAllergies[allergy]}, petTypes[id,petType], petBreeds[id,petTypeId,petBreed], petBreedsType[id,breedType], petSize[id,petTypeId,petSize], petMedication[id,petTypeId,petMedication], petAllergy[id,petTypeId,petAllergy]}. */
    @POST
    suspend fun getPetsAttributes(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.pets.PetAttributesDataDto

    /** EP:getGender. Sends the default parameters; reads status, statusCode, message, genderListData[id,type]. */
    @POST
    suspend fun getGender(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.pets.PetAttributesDataDto

    /** EP:addEditPetsDetails, multipart/form-data: petName, petBirthdate, petBreedType, petGender, petId, petSizeId, petTypeId, petWeight, websiteId, groupId, storeId, petMedications[], petAllergies[], petBreeds[0], petBreeds[1], file[] (image, optional); reads status, statusCode, message. */
    @POST
    suspend fun addEditPet(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): GenericResponseDto

    /** GET of a pet's details query (pdSelectedPetQuery); reads status, statusCode, message, component[] (myProfileComponent: myProfileComponentData{name,image}). */
    @GET
    suspend fun getPetDetails(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.pets.MyPetsDataDto

    /** EP:serviceList. Sends the default parameters + urlKey "services", categoryId; reads status, statusCode, errorCode, errorType, message, component[] (serviceComponent: serviceComponentData.list[id,title,image,urlKey,query]). */
    @POST
    suspend fun getServiceList(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.serviceList.ServiceListDataDto

    /** EP:serviceDetail (+ urlKey), EP:getStoreLocation (branches; with storesId the booking slots), EP:getMyAppointments. Sends the default parameters (+ urlKey / storesId); reads status, statusCode, errorCode, errorType, message, cartCount, component[] (topHeaderBar: serviceDetailComponentData[tabName,url,tabTableData{headerData[title],tableData[title]}]; myAppointmentComponent: myAppointmentComponentData[]; serviceDateTimeCustomComponent: serviceDateTimeCustomComponentData[date,slots{morning,afternoon,evening}{data[time,isAvailable,isSelected]}]). */
    @POST
    suspend fun getServiceDetailsData(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.serviceList.ServiceDetailsDataDto

    /** EP:getServicePackage. Sends the default parameters + pet_id; reads status, statusCode, errorCode, message, cartCount, component[] (servicePackageListComponent: servicePackageListComponentData[productId,packageId,packageName,packageDetail[url,servicePrice,serviceDesc]]). */
    @POST
    suspend fun getServicePackages(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.serviceList.ServiceDetailsDataDto

    /** EP:updateMyAppointments. Sends the default parameters + dateTime ("yyyy-MM-dd <slot>"), serviceId (the booking id); reads status, statusCode, message. */
    @POST
    suspend fun updateMyAppointment(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): GenericResponseDto

    /** EP:saveRelocation, multipart parts helthCerti, passEmirates, passVaccineBook; reads status, statusCode, message. */
    @retrofit2.http.Multipart
    @POST
    suspend fun saveUAERelocationForm1(
        @HeaderMap headers: Map<String, String>,
        @Url url: String?,
        @retrofit2.http.Part helthCerti: okhttp3.MultipartBody.Part,
        @retrofit2.http.Part passEmirates: okhttp3.MultipartBody.Part,
        @retrofit2.http.Part passVaccineBook: okhttp3.MultipartBody.Part
    ): com.app.petzoneApiCall.business.datasource.network.relocation.RelocationDataDto

    /** GET EP:getAwardStaticData (componentId, isActive, contentTabHeaderData, contentTabFooterData, backgroundImageData[image]), EP:getPetCategory (componentId, isActive, categoryTabData[id,categoryName,categoryImg,statusWeb,statusApp,storeId]), EP:awardContent (componentId, isActive, contentTabData[id,title,content,image,labelImg]); each with status, statusCode, message. */
    @GET
    suspend fun getCommunityAwards(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.communityAwards.CommunityAwardsDataDto

    /** GET EP:awardsContent?awardId&storeId&websiteId; reads status, statusCode, message, componentId, isActive, count, contentTabData[id,title,image,content]. */
    @GET
    suspend fun getAwardList(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.awardlist.AwardListDataDto

    /** EP:myPoliciesDetails with pageId "thank-you" (community awards thank-you page); reads status, statusCode, message, title, content (HTML). */
    @POST
    fun communityAwardsThankYouPage(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): retrofit2.Call<com.app.petzoneApiCall.business.datasource.network.communityAwards.ThankYouPageDataDto>

    /** GET of an influencer query (pdInfluencerQuery); reads status, statusCode, errorCode, errorType, message, component[]. */
    @GET
    suspend fun getInfluencers(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.region.Influancers.InfluancersDataDto

    /** EP:logout {defaultParameters}, customer's Authorization header -> status ("SUCCESS"), statusCode, message. */
    @POST
    suspend fun logout(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): GenericResponseDto

    /** EP:deletecustomeraccount {} (empty body), customer's Authorization header -> status ("SUCCESS"), message. */
    @POST
    suspend fun deleteCustomerAccount(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): GenericResponseDto

    /**
     * GraphQL (graphqlUrl) `products(filter: {sku: {in: [...]}}) { items { sku stock_status } }`;
     * reads data.products.items[].sku and .stock_status.
     */
    @POST
    fun getProductsStock(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.domain.model.ProductsStockResponse>

    // ---- home and catalogue ----

    /** EP:homePage, POST {defaults, appversion, deviceId, deviceOSType, firebaseToken}; reads the envelope, component[], cartCount, wishlistCount, notificationCount, googleMapCheckout, RedeemlyCodeEnable, isFlashSaleActive, FlashSaleOffertime, FlashSaleTitle, updateFlagAndroid, oldQuoteId, urlKey. */
    @POST
    suspend fun getHomeJson(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.home.HomeDataDto

    /** EP:getNewArrival, GET `?&storeId&websiteId`; reads the envelope and component[] (componentProductSlider). */
    @GET
    suspend fun getNewArrivalsJson(@HeaderMap headers: Map<String, String>, @Url url: String): com.app.petzoneApiCall.business.datasource.network.home.HomeDataDto

    /** EP:getMyCartItems, POST {defaults, deviceType, promocode, deviceOSType, quoteId}; reads the envelope and component[] (myCartItems). */
    @POST
    suspend fun getMyCartItems(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.home.HomeDataDto

    /** EP:getPurchaseItem, GET; reads status, statusCode, message, count, component{componentId, purchaseItemsData{title, list[]}}. */
    @GET
    suspend fun getLastPurchasedItems(@HeaderMap headers: Map<String, String>, @Url url: String): com.app.petzoneApiCall.business.datasource.network.home.PreviouslyPurchaseDataDto

    /** EP:addtocart, POST {defaults, quoteId, fromGuest, productQuery:[{productId, qty, itemId, cartFlag, varientQuery, options, engraving_text*, pet_tag_backside}]}; reads the envelope, cartCount, quoteId. */
    @POST
    suspend fun addToCart(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.productlist.AddToCartResponseDto

    /** EP:addToWishlist, POST {defaults, productId, flag (1 add, 0 remove), WishlistItemId}; reads the envelope, success. */
    @POST
    suspend fun addToWishlist(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.productlist.AddToWishListResponseDto

    /** EP:getShopByPet, POST {defaults, appversion, deviceId, deviceOSType, firebaseToken}; reads the envelope and component[] (componentCategoryList{id, title, image, query, urlKey}). */
    @POST
    suspend fun getCategories(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.category.CategoryDataDto

    /** GET of a component query link plus `&pageSize&page`; reads the envelope, titleNavigationBar, cartCount, noOfItems, productCount, categoryId, component[] (componentProductList, componentCategoryList, sortFilterBar). */
    @GET
    suspend fun getProductListJson(@HeaderMap headers: Map<String, String>, @Url url: String): com.app.petzoneApiCall.business.datasource.network.productlist.ProductListDto

    /** EP:getOfferList, POST {defaults, urlKey "offers", page, pageSize 20, categoryId}; reads as getProductListJson. */
    @POST
    suspend fun getOfferList(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.productlist.ProductListDto

    /** EP:applyFilter, POST {defaults, brandId, categoryId, clearFlag, curId, deviceType, filterQuery[{attributeId, optionId}], page, pageSize, productName, sortId, urlKeySearchBy}; reads as getProductListJson. */
    @POST
    suspend fun applyFilterProductList(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.productlist.ProductListDto

    /** EP:filterList, POST {defaults, brandId, categoryId, productName, searchQuery, searchType, urlKey, urlKeySearchBy}; reads the envelope and component[] (filter{filterData{list[{filterId, filterTypeName, filtertype, data[{id, title}]}]}}). */
    @POST
    suspend fun getFilterJson(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.applyFilter.ApplyFilterDto

    /** EP:brandList, POST {defaults, deviceId, firebaseToken[, optionId]}; reads the envelope, noOfItems, component[] (Brand{brandData{list[{id, image, query, title, filter_title, url_key}]}}, brandFilter{brandFilterData}). */
    @POST
    suspend fun getBrandsList(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.region.Brands.BrandsDto

    /** Static /pub/staticapi/getBrandList.json (demo mode), GET; reads as getBrandsList. */
    @GET
    suspend fun getBrandsJson(@HeaderMap headers: Map<String, String>, @Url url: String): com.app.petzoneApiCall.business.datasource.network.region.Brands.BrandsDto

    /** masterJson.klevuUrl, POST {recordQueries[{id, typeOfRequest, settings{limit, typeOfRecords, query{term}}}], context{apiKeys}}; reads meta.responseCode, queryResults[{meta{searchedTerm, totalResultsFound, typeOfSearch}, records[{id, itemGroupId, name, url, image, shortDesc, currency, basePrice, totalVariants}]}]. */
    @POST
    suspend fun getKlevuSearchData(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.domain.model.ModelKlevuSearch

    /** GQL `FilterListQuery($filters){products(filter){aggregations{attribute_code label options{label value}}}}`; reads data.products.aggregations. */
    @POST
    fun getFilterlistGraphData(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.productlist.FilterList>

    /** GQL `ProductListQuery($filters, $pageSize, $currentPage, $sort){products(filter, pageSize, currentPage, sort){total_count items{id uid sku name url_key __typename stock_status rewardPoint on_sell image{url} small_image{url} price_range{minimum_price{discount{amount_off percent_off} regular_price{value currency} final_price{value currency}}} excl_price{final_price{value}}} page_info{current_page page_size total_pages} sort_fields{default options{label value}}}}`; filters are {brand:{eq}} | {category_uid:{eq:base64(id)}} | {url_key:{eq}} | the filter screen's JSON, sort {<field>: ASC}; reads data.products, errors. */
    @POST
    fun getProductListGraphData(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.productlist.ProductListGraphQLDto>

    /** GQL `CategoryQuery($filters){storeConfig{base_media_url} categories(filters){items{id name children{id name thumbnail uid url_key product_count}}}}`; reads data.storeConfig.base_media_url, data.categories.items[0].children. */
    @POST
    fun getCategoryGraphdata(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.wishlist.GetCatororiesDTO>

    /** EP:relatedMenuAPI, POST {defaults, categoryId}; reads the envelope and data[{title, categoryId, urlKey}]. */
    @POST
    fun relatedMenuAPI(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.productlist.CategoryCaraosalDTO>

    /** GQL `addSimpleProductsToCart(input:{cart_id, cart_items:[{data:{quantity, sku}}]}){cart{items_count}}`; reads data.addSimpleProductsToCart.cart.items_count, errors[{message, extensions{category}}]. */
    @POST
    fun addToCartQL(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.home.AddToCartDataDto>

    /** GQL `cart(cart_id){items{product{id url_key name stock_status rewardPoint __typename price_range small_image{url}}}}`; reads data.cart.items. */
    @POST
    fun getMyCartGraphQlData(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.home.MyCartItemDataDto>

    /** EP:getmyWishlistProducts. Body: the default parameters + page, deviceType "M". Reads status, statusCode, errorCode, errorType, message, noOfItems ("12 items"), component[] (a componentProductList whose componentProductListData[0].list holds the products: id, title, image, price, likeFlag, wishlistItemId, outOfStockFlag, isSimpleProduct, query). */
    @POST
    suspend fun getWishListJson(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.wishlist.WishListDataDto

    /** EP:myCart (URL: base + store code + endpoint path). Body: the default parameters + deviceType "M", deviceOSType "android", promocode, quoteId. Reads cartCount, quoteId, isOrderProceed, component[], status, statusCode, errorCode, message. */
    @POST
    suspend fun getMyCartJson(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.mycart.MyCartDataDto

    /** EP:redeemlyCode (apply) and EP:RemoveRedeemlyCode (remove). Body: the default parameters + quoteId, redeemCode. Reads status, statusCode, message, lable. */
    @POST
    suspend fun applyRedeemCode(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.mycart.RedeemCodeDataDTO

    /** EP:checkEmailExists. Body: the default parameters + email. Reads status, statusCode, errorCode, message. */
    @POST
    suspend fun checkEmailExists(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): GenericResponseDto

    /** GQL `cart(cart_id){id total_quantity items{uid quantity engraving_text engraving_text_font engraving_text_back engraving_text_font_back prices{row_total_including_tax{value}} product{id uid sku url_key name salable_quantity stock_status __typename rewardPoint price_range{minimum_price{discount{amount_off percent_off} regular_price{value currency} final_price{value currency}}} small_image{label url}} ... on ConfigurableCartItem{configured_variant{sku salable_quantity price_range{…}} configurable_options{option_label value_label}} ... on BundleCartItem{bundle_options{uid label type values{id label price quantity salable_quantity sku}}}}}}`; reads data.cart.items, errors[{message, extensions{category}}]. */
    @POST
    suspend fun getMyCartQLData(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): retrofit2.Response<com.app.petzoneApiCall.business.datasource.network.mycart.MyCartQLDto>

    /** GQL `cart(cart_id){id earnPoint spendPoint customDiscount redeemlyCode rewardDiscount weight applied_coupons{code} shipping_addresses{selected_shipping_method{carrier_code method_code carrier_title method_title amount{value}}} prices{grand_total{value currency} subtotal_including_tax{value currency} subtotal_excluding_tax{value currency} applied_taxes{label amount{value}} discounts{label amount{value}}}}`; reads data.cart (all of these), errors. */
    @POST
    suspend fun getMyCartPriceDetails(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): retrofit2.Response<com.app.petzoneApiCall.business.datasource.network.mycart.MyCartPriceDetailsQL>

    /** GQL (shop's own query) `crossSellProducts(cart_id){id sku name url_key image price rewardPoint isSimpleProduct likeFlag outOfStockFlag}`: the products offered with the cart (price as display text, isSimpleProduct "1", likeFlag "1" when wishlisted, outOfStockFlag "0" when in stock); reads data.crossSellProducts. */
    @POST
    suspend fun getCrossSellProducts(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): retrofit2.Response<com.app.petzoneApiCall.business.datasource.network.mycart.CrossSellDataDTO>

    /** GQL `mutation{removeItemFromCart(input:{cart_id, cart_item_uid}){cart{id items_count total_quantity}}}`; reads data.removeItemFromCart.cart.items_count. */
    @POST
    fun removeItemFromCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.mycart.RemoveItemFromCart>

    /** GQL `mutation{updateCartItems(input:{cart_id, cart_items:[{cart_item_uid, quantity}]}){cart{id items_count total_quantity}}}`; reads data.updateCartItems.cart.items_count, errors[{message}]. */
    @POST
    fun updateCartItems(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.mycart.UpdateCartItemsDto>

    /** GQL `mutation{applyCouponToCart(input:{cart_id, coupon_code}){cart{id applied_coupons{code}}}}`; reads data.applyCouponToCart (null when the code is refused). */
    @POST
    fun applyCouponToCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.mycart.ApplyPromoCodeDataDto?>

    /** GQL `mutation{removeCouponFromCart(input:{cart_id}){cart{id applied_coupons{code}}}}`; reads only that the reply is a success. */
    @POST
    fun removeCouponFromCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.mycart.RemoveCouponCode>

    /** GQL `isEmailAvailable(email){is_email_available}`; reads data.isEmailAvailable.is_email_available. */
    @POST
    fun isEmailAvailable(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.mycart.EmailAvailableDto?>

    /** GQL `mutation{setGuestEmailOnCart(input:{cart_id, email}){cart{email}}}`; the reply is not read. */
    @POST
    fun setGuestEmailOnCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.mycart.SetGuestEmailOnCartDto>

    /** GQL `mutation{addProductsToWishlist(wishlistId: "0" (the customer's wishlist), wishlistItems:[{sku, parent_sku (configurable lines), quantity}]){wishlist{id items_count} user_errors{code message}}}`; reads only that the reply is a success. */
    @POST
    fun addProductsToWishlist(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.mycart.AddProductToWishlistQL?>

    /** GQL `query GetWishlistItemsData{customer{wishlists{items_v2(currentPage, pageSize){items{product{id uid meta_title url_key name new_to_date new_from_date rewardPoint stock_status __typename special_price price_range{maximum_price{discount regular_price} minimum_price{discount final_price}} image{url}}} page_info{current_page page_size total_pages}}}}}`; reads data.customer.wishlists[0].items_v2.items, .page_info.total_pages. */
    @POST
    fun getWishlistGraphData(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.wishlist.wishlistDto>

    // ---- checkout, addresses, delivery slots ----

    /** EP:getCheckoutList. Sends the default parameters (+ quoteId, shipingId, address{...} from add-address). Reads component[] (checkoutAddress, shippingMethod, purchasedProduct, priceDetails), status, statusCode, message, errorCode, errorType. */
    @POST
    suspend fun getcheckoutList(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.checkout.CheckoutDto

    /** GET of the static checkout list JSON (dynamicFlag "0"); same answer as getcheckoutList. */
    @GET
    suspend fun getStaticCheckoutJson(@Url url: String): com.app.petzoneApiCall.business.datasource.network.checkout.CheckoutDto

    /** EP:getCheckoutMessage. Sends the default parameters + quoteId, shippingId, city. Reads checkoutMessage, status, statusCode, message. */
    @POST
    suspend fun getCheckoutMessage(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.checkout.CheckoutMessageDto

    /** EP:addAddress (or the caller's endpoint). Sends the default parameters + firstname, lastname, city, countryId, isDefaultAddress, postcode, phonenumber, addressId, state, stateId, streetName, makaniCode, flat, floor, house, block, road, custom_notes. Reads addressId, status, statusCode, message, errorCode, errorType. */
    @POST
    suspend fun addAddressJson(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.addresslist.AddAddressDto

    /** EP:getRegionList. Sends the default parameters + countryId. Reads list[{regionId, region}], status, statusCode, message. */
    @POST
    suspend fun getRegionList(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.addresslist.GetRegionListDto

    /** EP:getCityDataList (sends langCode) and EP:getDistrictDataList (sends langCode, city). Reads optgroup[{label, option[{text}]}] or option[{text}], status, statusCode, message. */
    @POST
    suspend fun getCityDetailsList(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.addresslist.CityDetailsListDto

    /** EP:getAllAddress. Sends the default parameters. Reads addressList[{addressId, firstname, lastName, streetName, city, district, region, stateId, postCode, makaniCode, phonenumber, isSelected, flat, floor, house, block, road, custom_notes, lat, lng}], status, statusCode, errorCode, errorType, message. */
    @POST
    suspend fun getAddressListJson(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.addresslist.AddressListDto

    /** GET of the static address list JSON (dynamicFlag "0"); same answer as getAddressListJson. */
    @GET
    suspend fun getStaticAddressListJson(@Url url: String): com.app.petzoneApiCall.business.datasource.network.addresslist.AddressListDto

    /** EP:deleteaddress. Sends the default parameters + addressId. Reads status, statusCode, errorCode, errorType, message. */
    @POST
    suspend fun deleteAddress(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): GenericResponseDto

    /** GET getRegionList (relative to the Retrofit base URL, no parameters). Reads list[{regionId, region}]. */
    @GET("getRegionList")
    suspend fun getRegionData(): com.app.petzoneApiCall.business.datasource.network.region.RegionListDto

    /** EP:getOrderDeliveryDateIntervals (orderId), EP:getOrderDeliveryDateTimeIntervals (orderId, date, scheduleId), EP:getDeliveryDateTimeIntervals (shippingMethod, date, timeId, scheduleId), EP:storeOrderDeliveryDateTime (orderId, date, intervalId, comment), each with the default parameters. Reads dateInterval[{date, scheduleId}], timeInterval[{timeIntervalIntervalId, timeIntervalFrom, timeIntervalTo}], orderId, requestDate, status, statusCode, message, errorCode, errorType. */
    @POST
    suspend fun getDeliveryDateTimeSlot(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.deliveryDateTimeSlot.DeliveryDateTimeSlotDto

    /** GraphQL (graphqlUrl) `cart(cart_id) { items { quantity product { name price_range } ... } prices { grand_total subtotal_excluding_tax applied_taxes discounts } applied_coupons weight earnPoint spendPoint rewardDiscount customDiscount }`; reads data.cart. */
    @POST
    fun getCartItems(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.CartItemsDataDto>

    /** GraphQL (graphqlUrl) `cart(cart_id)` with the full item listing (bundle_options, configured_variant, configurable_options, engraving, prices, product{... small_image}), shipping_addresses.selected_shipping_method and prices; reads data.cart. */
    @POST
    fun getCartItemsListing(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.CartItemsDataDto>

    /** GraphQL (graphqlUrl) `customer { addresses { id firstname lastname default_shipping country_code flat floor house block lat lng road custom_notes street city district region { region } telephone } }` (customer token); reads data.customer.addresses. */
    @POST
    fun getCustomerAddress(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.CustomerAddressDto>

    /** GraphQL (graphqlUrl) `cart(cart_id) { shipping_addresses { street firstname lastname flat floor house lat lng road block custom_notes city district telephone } }`; reads data.cart.shipping_addresses. */
    @POST
    fun getShippingAddress(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.ShippingAddressDto>

    /** GraphQL (graphqlUrl) `mutation { setShippingAddressesOnCart(input: {cart_id, shipping_addresses: [{customer_address_id}]}) { cart { id } } updateCustomerAddress(id, input: {default_shipping}) { id } }`; reads data.setShippingAddressesOnCart.cart.id. */
    @POST
    fun setShippingAddressesOnCartLoginCustomer(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingAddressesOnCartLoginCustomerDto>

    /** GraphQL (graphqlUrl) `mutation { setBillingAddressOnCart(input: {billing_address: {customer_address_id}, cart_id}) { cart { id } } }`; reads data.setBillingAddressOnCart.cart (DTO field data.cart). */
    @POST
    fun setBillingAddressesOnCartLoginCustomer(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.SetBillingAddressesOnCartLoginCustomerDto>

    /** GraphQL (graphqlUrl) `mutation { setShippingAddressesOnCart(input: {cart_id, shipping_addresses: [{address: {firstname lastname street city district flat block floor lat lng house road postcode country_code telephone save_in_address_book makani_code custom_notes}}]}) { cart { id } } }`; reads data.setShippingAddressesOnCart.cart (DTO field data.cart). */
    @POST
    fun setShippingAddressesOnCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingAddressOnCartDto>

    /** GraphQL (graphqlUrl) `mutation { setBillingAddressOnCart(input: {billing_address: {address: {...same fields...}}, cart_id}) { cart { id } } }`; reads data.setBillingAddressOnCart.cart (DTO field data.cart). */
    @POST
    fun setBillingAddressOnCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.SetBillingAddressOnCartDto>

    /** GraphQL (graphqlUrl) `mutation { createCustomerAddress(input: {city district firstname lastname telephone street flat house block road lat lng floor postcode country_id custom_notes default_shipping default_billing}) { id } }`; reads data.createCustomerAddress.id. */
    @POST
    fun createCustomerAddress(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.CreateCustomerAddressDto>

    /** GraphQL (graphqlUrl) `mutation { updateCustomerAddress(id, input: {city district firstname lastname street postcode telephone flat floor house road block lat lng custom_notes default_billing default_shipping}) { id ... } }`; reads data.updateCustomerAddress.id. */
    @POST
    fun updateCustomerAddress(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.UpdateCustomerAddressDto>

    /** GraphQL (graphqlUrl) `cart(cart_id) { shipping_addresses { available_shipping_methods { carrier_code method_code method_title carrier_title delivery_text amount price_excl_tax price_incl_tax } selected_shipping_method {...} } }`; reads data.cart.shipping_addresses[0].available_shipping_methods. */
    @POST
    fun getAvailableShippingMethods(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.AvailableShippingMethodsDto>

    /** GraphQL (graphqlUrl) `mutation { setShippingMethodsOnCart(input: {cart_id, shipping_methods: [{carrier_code, method_code}]}) { cart { id shipping_addresses { selected_shipping_method {...} } } } }`; reads data (non-null on success) and errors[0].message. */
    @POST
    fun setShippingMethodsOnCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingMethodsOnCartDto>

    // ---- payment and placing the order ----

    /**
     * REST POST, endpoint key getPaymentMethods; body = the default parameters + quoteId (pref
     * quote_id), giftCardParameters {code, action "add"/"remove"}, useStoreCredit, paymentId,
     * couponCode, rewardPoints, removePoints; reads the envelope and component[] (payment methods,
     * "reward" with rewardsData.rewardmesage, gift card, price details).
     */
    @POST
    suspend fun getPaymentListOption(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.payment.PaymentOptionListDto

    /**
     * REST POST, fixed paths /V1/guest-carts/{cartId}/set-delivery-date (guests) or
     * /V1/carts/mine/set-delivery-date; body cartId, comment, date (MM/dd/yyyy), quoteAddressId,
     * timeIntervalId; reads success.
     */
    @POST
    suspend fun setDeliveryDetailsRequest(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.payment.SetDeliveryDateDTO

    /**
     * POST to the card token service (pref checkoutComTokenGeneratorURL!, Authorization = pref
     * checkoutComTokenGeneratorBearerToken!); body {type "card", number, expiry_month, expiry_year,
     * cvv, name, phone {}, requestSource "JS"} or {type "googlepay", token_data}; reads type, token,
     * expires_on, expiry_month, expiry_year, name, scheme, last4, bin, card_type, card_category,
     * issuer, issuer_country, product_id, product_type, request_id, error_type, error_codes.
     */
    @POST
    suspend fun addNewCardRequest(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.payment.AddNewCardDto

    /**
     * REST POST, endpoint key placeorderv1; body = the default parameters + quoteId, maskedCartId,
     * deviceId, paymentMethod, cardToken, cardBin, saveCard, source, publicHash, cvv, orderFrom
     * "android", ipAddress, and for guests email, firstname, lastname, mobilenumber; STC Pay adds
     * mobilenumber, otp, stcpaystatus ("stcpayinitiate"/"stcpayconfirm"), paymentId, orderId;
     * reads the envelope, orderId, orderIncreamentId, serviceData, redirectHref, paymentId, otpstatus.
     */
    @POST
    suspend fun getPlaceOrder(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.payment.PlaceOrderDataDto

    /**
     * REST GET, endpoint key getMyOrderDetails, query websiteId, groupId, storeId, orderId; reads
     * the envelope and component[] ("myOrders": myOrdersData[0].textOrderId, items[itemName, qty,
     * price]; "priceDetails": priceDetailsData.listData[leftText, rightText]).
     */
    @GET
    suspend fun getOrdersDetails(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.orderdetails.OrderDetailsDto

    /**
     * REST POST, endpoint key chargePostAPI (Authorization = card token bearer); body = the default
     * parameters + quoteId, maskedCartId, paymentMethod, orderFrom "android", orderId, tapId,
     * status, refundId ""; the answer is a JSON text holding {status, message, data {orderId,
     * status, tapId}}, often sent as one quoted string.
     */
    @POST
    suspend fun callGetChargePostAPITap(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): String

    /**
     * GraphQL (graphqlUrl) `mutation { setPaymentMethodOnCart(input: {cart_id, payment_method:
     * {code}}) { cart { id } } }`; reads data.
     */
    @POST
    fun setPaymentMethodOnCart(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.SetPaymentMethodOnCartDto>

    /**
     * GraphQL (graphqlUrl) `mutation { setShippingMethodsOnCart(input: {cart_id, shipping_methods:
     * [{carrier_code, method_code}]}) { cart { id available_payment_methods {code title icon}
     * credit_payment_config {...} reward_detail {...} delivery_detail {...} earnPoint } } }`; reads
     * data.setShippingMethodsOnCart.cart's available_payment_methods, credit_payment_config,
     * reward_detail and delivery_detail.
     */
    @POST
    fun getAvailablePaymentMethods(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingMethodsOnCartDto>

    /**
     * REST GET, endpoint key tamaraCheckout + "/" + orderId (customer GraphQL Bearer token); reads
     * redirect_url.
     */
    @GET
    fun tamaraCheckoutAPI(@HeaderMap headers: Map<String, String?>, @Url url: String?): Call<com.app.petzoneApiCall.business.datasource.network.payment.TamaraCheckoutDto>

    /**
     * REST POST, endpoint key tabbyprescore; body {storeId, quoteId (pref quote_id)}; answers
     * {status} ("rejected" when Tabby declines); the payment screen reads only the HTTP status.
     */
    @POST
    fun tabbyPreScoreAPI(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<okhttp3.ResponseBody>

    /**
     * Tap charges REST GET <tap_charges_url>/{chargeId} (Bearer tap_secret_key);
     * reads status ("CAPTURED", "INITIATED", else cancelled) and transaction.url.
     */
    @GET
    fun retrieveChargeTapPay(@HeaderMap headers: Map<String, String?>, @Url url: String?): Call<com.app.petzoneApiCall.business.datasource.network.payment.TapPayKnetDto>

    /**
     * Tap charges REST POST <tap_charges_url> (Bearer tap_secret_key); body
     * amount, currency "KWD", customer_initiated, threeDSecure, save_card, description, metadata,
     * receipt, reference {transaction, order}, customer {first_name, last_name, email, phone},
     * merchant {id}, source {id "src_kw.knet"}, post {url}, redirect {url}; reads id, status,
     * transaction.url.
     */
    @POST
    fun tapPayCreateCharge(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.payment.TapPayKnetDto>

    /**
     * GraphQL (graphqlUrl) `mutation { placeOrder(input: {cart_id}) { orderV2 { number } errors
     * { message code } } }`; reads data.placeOrder.orderV2.number.
     */
    @POST
    fun placeOrderTapPayment(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.payment.PlaceOrderTapPayDto>

    /** GET EP:maskedCart?quoteId&storeId&websiteId&deviceOSType (service branch screen); the body is the cart id as a JSON string. */
    @GET
    fun getMaskedCart(@HeaderMap headers: Map<String, String?>, @Url url: String): Call<String>

    /** GQL `mutation AddToCart($cartId, $sku){addProductsToCart(cartId, cartItems:[{quantity:1, sku}]){cart{total_quantity}}}` (service branch screen's product carousel); reads errors[]. */
    @POST
    fun addToCartGraphQlData(@HeaderMap headers: Map<String, String?>, @Url url: String?, @Body body: RequestBody): Call<com.app.petzoneApiCall.business.datasource.network.home.AddToCartDataDto>

    // ---- stores, profile, settings and support ----

    /** Demo mode's static profile page (/pub/staticapi/youscreen.json, GET); reads the same fields as getProfileDataDynamic. */
    @GET
    suspend fun getProfileData(@HeaderMap headers: Map<String, String>, @Url url: String): com.app.petzoneApiCall.business.datasource.network.profile.ProfileDataDto

    /** EP:youScreen (body defaultParameters + appversion, deviceId, deviceOSType "android", firebaseToken) and EP:getMyReview (body defaultParameters + pageSize "20", pageNo). Reads status, statusCode, errorCode, errorType, message, firstName, lastName, email, mobileNumber, component[] (youScreen: topBarElements{topBarElementsData{firstname,lastname}}, listElements{listElementsData[title,icon,type "NATIVE"|"POPUP",navigation]}, bottomBarElements{bottomBarElementsData[...]}; getMyReview: review{reviewData{list[...]}}); statusCode "300" = no reviews. */
    @POST
    suspend fun getProfileDataDynamic(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.profile.ProfileDataDto

    /** EP:storesList. Sends {defaultParameters}; reads status, statusCode, errorCode, errorType, message, noOfItems, component[] (storeComponent: storeComponentData[{title, list[id,title,image,rating,query]}]). */
    @POST
    suspend fun getStoresList(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.storelist.StoresDataDto

    /** GET of a store's query link (from the store list); reads status, statusCode, errorCode, errorType, message, component[] (storeImage{storeImageData{list}}, StoreDescription{storeDescriptionData{title,subTitle,ratingCount,telephone,storeGoogleUrl}}, OurServices{ourServicesData}). */
    @GET
    suspend fun getStoreDetails(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.storeDetails.StoreDetailsDataDto

    /** EP:getProfile. Sends {defaultParameters}; reads status, statusCode, errorCode, errorType, message, firstName, lastName, email, mobilenumber, countrycode. */
    @POST
    suspend fun getProfileDetails(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.updateprofile.GetProfileDataDto

    /** EP:UpdateProfile. Sends {defaultParameters, firstname, lastname, mobilenumber, email}; reads status, statusCode, errorCode, errorType, message (shown to the customer). */
    @POST
    suspend fun UpdateProfileJson(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.updateprofile.UpdateInfoDataDto

    /** EP:getMySetting. Sends {defaultParameters}; reads status, statusCode, message, component[] (topComponent{topComponentData[title]}, generalSetting{generalSettingData[settingId,title,isActive "1"|"0"]}). */
    @POST
    suspend fun getMySettings(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.settings.SettingsDataDto

    /** EP:mySettingUpdate (body defaultParameters + settingId, isActive "1"|"0") and EP:sendContactUs (body defaultParameters + name, email, message, inquiry_type, mobile_number). Reads status, statusCode, message. */
    @POST
    suspend fun updateGeneralSettings(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.settings.UpdateGeneralSettingsDataDto

    /** EP:getFaqList. Sends {defaultParameters, categoryId}; reads status, statusCode, message, component[] (componentFaqList{componentFaqListData[question,answer]}). */
    @POST
    suspend fun getFaqList(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.settings.SettingsDataDto

    /** EP:contactus, GET with ?websiteId=&groupId=&storeId=; reads status, statusCode, errorCode, errorType, message, component[] (not empty on success), list[inquiryType]. */
    @GET
    suspend fun getContactUs(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.contactus.ContactUsDataDto

    /** EP:getMyPolicies. Sends {defaultParameters}; reads status, statusCode, errorCode, errorType, message, list[name,url,content]. */
    @POST
    suspend fun getMyPolicies(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.termsAndConditions.TermsAndConditionsDataDto

    /** EP:myPoliciesDetails. Sends {defaultParameters, content} (content = the list entry's content); reads status, statusCode, errorCode, errorType, message, pageContent{contentPageUrl} (the page the screen's WebView loads). */
    @POST
    suspend fun getMyPoliciesDetails(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.termsAndConditions.PolicyDetailsDataDto

    // ---- orders, rewards, lucky codes, gift cards ----

    /**
     * REST POST, endpoint key getMyOrders; body = the default parameters + pageSize, currentPage;
     * reads the envelope and component[] ("myOrders": myOrdersData[orderId, textOrderId,
     * subTextOrderId, textOrderDate, status, statusColor, query (the order's details link,
     * EP:getMyOrderDetails), TrackUrl, TrackNumber ("a,b"), items[itemName, qty, price, image,
     * productId, productType, status, statusColor, variant[title, value, optionId, attributeId],
     * engraving_text_font, engraving_text, engraving_text_font_back, engraving_text_back]]);
     * statusCode "300" = no orders. An HTTP error's body {message}.
     */
    @POST
    suspend fun getMyOrders(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.myOrders.MyOrderDataDto

    /** GET of the static sample orders (/pub/staticapi/getMyOrders.json, demo mode); same answer as getMyOrders. */
    @GET
    suspend fun getStaticMyOrdersJson(@Url url: String): com.app.petzoneApiCall.business.datasource.network.myOrders.MyOrderDataDto

    /**
     * REST POST, endpoint key applyMyOrderFilter; body = getMyOrders's + filterQuery
     * [{filterId, optionId ("3,7" for several)}]; same answer as getMyOrders.
     * (The filter options themselves, EP:getMyFilterOptionMyOrder, are read with getFilterJson:
     * default parameters in, component[] "filter" with filterData.list[filterId, filterTypeName,
     * filtertype "SS" single / other multi, data[id, title, itemSelectedFlag]] out.)
     */
    @POST
    suspend fun getFilteredMyOrders(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.myOrders.MyOrderDataDto

    /**
     * REST POST, endpoint key rewardspolicy; body = the default parameters; reads the envelope and
     * component[] ("rewardTopComponent": rewardTopComponentData{title, list[mobileImage, title,
     * subTitle, pointList[text]]}; "rewardListComponent": rewardListComponentData[title, list[text]]).
     */
    @POST
    suspend fun getRewardsList(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.rewards.RewardsListDto

    /**
     * REST POST, endpoint key myrewards; body = the default parameters; reads the envelope,
     * pointsBalance, transactionLogs[orderID, textTransactionLog, transactionDate,
     * transactionAmount, remainingAmount, type ("1" spent)] and component[] ("myPointsNotes":
     * title, myPointsNotesData[Text]).
     */
    @POST
    suspend fun getMyRewardPoints(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.rewards.MyRewardPointsDto

    /**
     * REST GET, endpoint key customerLog + "?type=1..4&PageSize=10&Page=n" (1 new, 2 revealed,
     * 3 used, 4 expired); reads success, data{totalItems, items[orderReference, serialCode,
     * revealCode, isReveal, isRedeem, isExpired, expirationDate, operationDate, voucherInfo{enName,
     * arName, enDescription, arDescription, image, howToUse[language, data]}]}.
     */
    @GET
    suspend fun getRedeemNewData(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.redeem.Redeem

    /**
     * REST POST, endpoint key revealCode; body = the default parameters + orderReference,
     * serialCode (the code to reveal); reads success, data{serialCode, serialNumber,
     * redeemValidateDate, voucher{photo, enName, arName, enDescription, arDescription,
     * howToUse[data]}}; an HTTP error's body {error{code, errors[text]}}.
     */
    @POST
    suspend fun revealCode(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.redeem.RevealCode

    /** REST POST (no headers) of the lucky-code provider's sign-in; reads success, data{accessToken}. */
    @POST
    suspend fun externalSignIn(@Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.redeem.ExternalSignIn

    /**
     * REST POST, endpoint key giftTitle; body = the default parameters; reads the envelope and
     * component[] ("tabsComponent": list[tabid, tabName ("Buy", "Purchased", "Redeemed"), name,
     * tabDataListQuery (the tab's link, read with getGiftCardList), isActive]).
     */
    @POST
    suspend fun getGiftCardTabs(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.giftCard.GiftCardComponentDto

    /**
     * REST GET of a gift-card tab's link (tabDataListQuery); reads the envelope and component[]
     * ("myGiftCards": myGiftCardsData[id, nameOnGiftCard, productImages[imageUrl, width, height]];
     * "myGiftCardsNotes": title, myGiftCardsNotesData[Text]; "myPurchasedGiftCards":
     * myPurchasedGiftCardsData (as myGiftCards); "myRedeemedGiftCards": myRedeemedGiftCardsData[id,
     * nameOnGiftCard, giftCardAmount, statusOfGiftCard, giftCardValidity]).
     */
    @GET
    suspend fun getGiftCardList(@HeaderMap headers: Map<String, String>, @Url url: String?): com.app.petzoneApiCall.business.datasource.network.giftCard.GiftCardComponentDto

    /**
     * REST POST, endpoint key buyGiftCardsDetails; body = the default parameters + giftCardId;
     * reads the envelope and giftCardData{id, nameOnGiftCard, giftCardAmount, currency,
     * cardValueData[id, price, priceLabel, isSelected], cardStyleData[id, imageUrl],
     * productImages[id, width, height, imageUrl]}.
     */
    @POST
    suspend fun getGiftCardDetails(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.giftCard.GiftCardDetailsDto

    /**
     * REST POST multipart/form-data, endpoint key addToGiftCard; parts itemId, quoteId, productId
     * (the gift card's id), cardValue, cardValueCustom, qty, cardStyleImageId ("null" for an
     * uploaded photo), name, recipientName, recipientMobile, recipientEmail, message, deliveryDate,
     * deliveryTimeZone, custom_image, websiteId, groupId, storeId, giftCardId, is_date_delivery and
     * file[] (the photos); reads the envelope, cartCount, quoteId.
     */
    @POST
    suspend fun addGiftCardToCart(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): com.app.petzoneApiCall.business.datasource.network.productlist.AddToCartResponseDto

    /**
     * REST POST, endpoint key addGiftCardCode; body = the default parameters + quoteId,
     * giftCardCode; reads the envelope (message shown).
     */
    @POST
    suspend fun applyGiftCardCode(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): GenericResponseDto

    /**
     * REST POST, endpoint key removeGiftCardCode; body = the default parameters + quoteId,
     * giftCardCode (the redeemed card's id); reads the envelope (message shown).
     */
    @POST
    suspend fun removeGiftCardCode(@HeaderMap headers: Map<String, String>, @Url url: String?, @Body body: RequestBody): GenericResponseDto

    /**
     * GET masterJson.klevuSearchResultAnalyticsUrl / klevuProductTrackingUrl with the event in the
     * query (klevu_apiKey, klevu_term, klevu_totalResults, typeOfQuery / klevu_type=clicked,
     * klevu_productId, klevu_productGroupId, klevu_productVariantId, klevu_productName,
     * klevu_productUrl); the answer is not read.
     */
    @GET
    suspend fun sendKlevuEvent(@Url url: String): okhttp3.ResponseBody
}
