/*
 * Tracking URL and tracking numbers; both nullable, with no defaults.
 */
package com.app.petzoneApiCall.business.domain.model

data class TrackOrderButton(
    val TrackUrl: String? ,
    var TrackNumber:List<String>?,
)
