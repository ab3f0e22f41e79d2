/*
 * Closed set of font-screen events that a handler can match exhaustively: a list request by
 * country name, label loading, an error message and queue-head removal.
 */
package com.app.petzoneApiCall.presentation.selectfontpettag

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class SelectFontEvent {

    data class DisplayList(val selectedCountryName:String): SelectFontEvent()

    class GetLabelData(val apiEndPoint : String?) : SelectFontEvent()

    data class Error(val stateMessage: StateMessage): SelectFontEvent()

    data object OnRemoveHeadFromQueue: SelectFontEvent()

}
