/*
 * Moves from the pet registration screen to the awards screen, switching to the main dispatcher so
 * callers may suspend from any thread.
 */
package com.app.petzoneApiCall.presentation.communityAward

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommunityAwardRegisterPetFragment.backPressedNavigateToAwards() {
    // Navigate onto awards screen
    withContext(Dispatchers.Main) {
        findNavController().navigate(com.app.petzone.R.id.action_communityAwardRegisterPetFragment_to_communityAwardsFragment)
    }
}
