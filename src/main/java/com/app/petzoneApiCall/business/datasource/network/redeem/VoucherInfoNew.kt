/*
 * Holds one voucher's fields as an immutable value. Every property is nullable and has a default,
 * so the class can be built with no arguments.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

data class VoucherInfoNew (
    val id: String?="",
    val name: String?="",
    val enName: String?="",
    val arName: String?="",
    val reference: String?="",
    val description: String?="",
    val enDescription: String?="",
    val arDescription: String?="",
    val note: String?="",
    val image: String?="",
    val type: Int?=0,
    val howToUse: ArrayList<HowToUseInNew>?= ArrayList()
)
