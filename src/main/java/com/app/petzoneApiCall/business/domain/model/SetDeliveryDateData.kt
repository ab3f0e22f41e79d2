/*
 * Holds a delivery-date result: success, status code and message, all nullable strings.
 */
package com.app.petzoneApiCall.business.domain.model

data class SetDeliveryDateData(
    var success: String? = "",
    var statusCode: String? = "",
    var message: String? = ""
)
