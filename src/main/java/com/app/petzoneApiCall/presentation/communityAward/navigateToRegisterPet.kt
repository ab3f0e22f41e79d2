/*
 * Moves from the awards screen to the register-pet screen through the fragment's NavController.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.app.petzone.R

/**
 * The bundle becomes the destination's arguments.
 */
internal suspend fun CommunityAwardsFragment.navigateToRegisterPet(bundle: Bundle) {
  findNavController().navigate(R.id.action_communityAwardsFragment_to_CommunityAwardRegisterPetFragment,
      bundle)
}
