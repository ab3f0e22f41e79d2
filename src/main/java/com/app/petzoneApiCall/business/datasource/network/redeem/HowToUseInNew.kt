/*
 * Usage entry with a numeric language, an isUrl flag and data text, all nullable.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

data class HowToUseInNew(
    val language : Int? = 0,
    val isUrl : Boolean? = false,
    val data : String? = ""
)
