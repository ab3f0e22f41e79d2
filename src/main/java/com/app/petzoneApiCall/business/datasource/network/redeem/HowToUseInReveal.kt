/*
 * Same shape as HowToUseInNew: nullable language number, isUrl flag and data string.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

data class HowToUseInReveal(
    val language : Int?=0,
    val isUrl : Boolean?=false,
    val data : String?=""
)
