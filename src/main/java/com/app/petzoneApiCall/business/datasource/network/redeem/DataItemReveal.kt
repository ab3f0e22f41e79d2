/*
 * Groups serial code, serial number, redeem date and voucher; each defaults when absent.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

data class DataItemReveal(
    val serialCode : String? = "" ,
    val serialNumber : String? = "" ,
    val redeemValidateDate : String? = "" ,
    val voucher: VoucherReveal? = VoucherReveal()

)
