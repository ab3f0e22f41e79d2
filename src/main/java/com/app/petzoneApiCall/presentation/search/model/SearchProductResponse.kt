/*
 * Gson builds one of these per search hit, matching each property to the JSON key in its
 * annotation rather than to the Kotlin name. Renaming a property is harmless, but the annotation
 * string must still equal the key.
 */
package com.app.petzoneApiCall.presentation.search.model

import com.google.gson.annotations.SerializedName

data class SearchProductResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("visibility_search")
    val visibilitySearch: Int,
    @SerializedName("visibility_catalog")
    val visibilityCatalog: Int,
    @SerializedName("categories_without_path")
    val categoriesWithoutPath: List<String>,
    @SerializedName("categoryIds")
    val categoryIds: List<Int>,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("objectID")
    val objectID: String
)
