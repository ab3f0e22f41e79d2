package com.app.petzoneApiCall.business.domain.util

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates only when the current destination has the action, so a second quick tap, made after
 * the first one has already left the screen, does nothing instead of throwing.
 */
fun NavController.safeNavigate(actionId: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId, args)
    }
}
