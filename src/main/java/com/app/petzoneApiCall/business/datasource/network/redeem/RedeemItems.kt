/*
 * One voucher record made of nullable strings that default to empty, plus voucher details that
 * default to a new VoucherInfoNew.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

/**
 * Flags such as isValid and isExpired are text, not booleans, so callers have to compare strings.
 */
data class RedeemItems(
    val orderId: String? ="",
    val orderReference: String? ="",
    val customerReference:String? ="",
    val serialCode:String? ="",
    val serialNumber:String? ="",
    val revealCode:String? ="",
    val isValid:String? ="",
    val isPull:String? ="",
    val isReveal:String? ="",
    val isRedeem:String? ="",
    val isExpired:String? ="",
    val expirationDate:String? ="",
    val operationDate:String? ="",
    val voucherInfo:VoucherInfoNew? = VoucherInfoNew()
)
