/*
 * Passes a loading state, true or false, to whatever implements displayProgressBar.
 */
package com.app.petzoneApiCall.business.domain.interfaces

interface UIController {
    fun displayProgressBar(isLoading: Boolean)
}
