/*
 * Fills the profile greeting bar with labels and the user's name, and forwards taps on the call-us
 * and message-us buttons to the listener. Each button sends its own EnumClicks value.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentTopBarProfileBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderTopBarElement(private val binding: ComponentTopBarProfileBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(component: Components?, onRecyclerClickListener: OnRecyclerClickListener) {
        val topBarElementsData = component?.topBarElementsData
        binding.tvHi.text = Utility.getMasterLabel("general", "HELLO")
        // The first and last name are joined with a single space.
        binding.tvName.text = topBarElementsData?.firstname + " " + topBarElementsData?.lastname
        binding.tvHelp.text =
            Utility.getMasterLabel("myProfile", "WE_ARE_HERE_TO_HELP_24_7")
        binding.btnCallUs.text = Utility.getMasterLabel("storesPage", "CALL_US")
        binding.btnMsgUs.text = Utility.getMasterLabel("myProfile", "MESSAGE_US")
        binding.btnCallUs.setOnClickListener {
            // adapterPosition is read at tap time, so it follows the holder's current place in the
            // list. It can be RecyclerView.NO_POSITION if the holder is no longer bound to an
            // item.
            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_MY_PROFILE_CALL_US_CLICKED, binding.btnCallUs, adapterPosition)
        }
        binding.btnMsgUs.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_MY_PROFILE_SEND_MESSAGE_CLICKED, binding.btnMsgUs, adapterPosition)
        }
    }
}
