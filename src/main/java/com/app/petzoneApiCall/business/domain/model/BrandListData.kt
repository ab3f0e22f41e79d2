/*
 * Describes one brand entry that Gson decodes from JSON.
 */
package com.app.petzoneApiCall.business.domain.model

import com.google.gson.annotations.SerializedName

data class BrandListData(@SerializedName("id") val id: String? = "", @SerializedName("image") val image: String? = "", @SerializedName("navigation_flag") val navigationFlag: String? = "",
                         @SerializedName("query") val query: String? = "", @SerializedName("title") val title: String? = "", @SerializedName("filter_title") val filterTitle: String? = "",
                         @SerializedName("type") val type: String? = "", @SerializedName("url_key") val urlKey: String? = "")
