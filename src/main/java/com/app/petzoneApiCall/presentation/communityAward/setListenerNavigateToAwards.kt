/*
 * Moves from the registration screen to the awards screen on the main dispatcher, so it can be
 * called from any coroutine.
 */
package com.app.petzoneApiCall.presentation.communityAward

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommunityAwardRegisterPetFragment.setListenerNavigateToAwards() {
    // Navigate onto awards screen
    withContext(Dispatchers.Main) {
        findNavController().navigate(com.app.petzone.R.id.action_communityAwardRegisterPetFragment_to_communityAwardsFragment)
    }
}
