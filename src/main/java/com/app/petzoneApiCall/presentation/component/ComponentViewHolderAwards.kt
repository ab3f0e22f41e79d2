/*
 * Shows an awards banner whose image follows the selected language, and reports taps on its bottom
 * area to the listener as CELL_AWARD_CLICK with the root view and this row's position.
 */
package com.app.petzoneApiCall.presentation.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentAwardsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants

class ComponentViewHolderAwards(binding: ComponentAwardsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val binding = binding

    /**
     * The click lambda captures the position passed to this bind, so the listener gets the
     * bind-time position.
     */
    fun bind(position: Int, onRecyclerClickListener: OnRecyclerClickListener) {
        //Dynamic award image
        if (Constants.getSelectedLanguageIdOrDefault().contains("ar")) {
            // Any language id containing the substring "ar" selects the Arabic image; every other
            // id selects the English one.
            binding.imgAwardAr.visibility = View.VISIBLE
            binding.imgAwardEn.visibility = View.GONE
        } else {
            binding.imgAwardAr.visibility = View.GONE
            binding.imgAwardEn.visibility = View.VISIBLE
        }

        binding.linearBottomAwards.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_AWARD_CLICK,
                binding.root,
                position
            )
        }
    }
}
