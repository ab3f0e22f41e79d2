/*
 * Carries the same voucher fields as VoucherInfoNew, except that the picture is stored in photo
 * and the howToUse list holds HowToUseInReveal items.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

data class VoucherReveal(
    val id: String?="",
    val name: String?="",
    val enName: String?="",
    val arName: String?="",
    val reference: String?="",
    val description: String?="",
    val enDescription: String?="",
    val arDescription: String?="",
    val note: String?="",
    val photo: String?="",
    val type: Int?=0,
    val howToUse: ArrayList<HowToUseInReveal>?= ArrayList()
)
