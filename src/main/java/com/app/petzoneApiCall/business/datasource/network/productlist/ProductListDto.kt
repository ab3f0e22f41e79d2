/*
 * Adds a page's header values to the inherited envelope: title, cart count, item and product
 * counts, and category id, all as strings. The components come with them, and toProductList takes
 * the DTO as a parameter instead of being an extension.
 */
package com.app.petzoneApiCall.business.datasource.network.productlist

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductListData

/** One page of a REST product list (component query, getOfferList, applyFilter). */
class ProductListDto(
    val titleNavigationBar: String? = "",
    val cartCount: String? = "",
    val noOfItems: String? = "",
    val productCount: String? = "",
    val categoryId: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * component falls back to an empty list when null. Every other field is copied as is, so a
 * noOfItems of "20" stays the string "20".
 */
fun toProductList(dto: ProductListDto): ProductListData =
    ProductListData(
        status = dto.status,
        message = dto.message,
        statusCode = dto.statusCode,
        errorCode = dto.errorCode,
        errorType = dto.errorType,
        titleNavigationBar = dto.titleNavigationBar,
        cartCount = dto.cartCount,
        noOfItems = dto.noOfItems,
        productCount = dto.productCount,
        categoryId = dto.categoryId,
        component = dto.component ?: arrayListOf()
    )
