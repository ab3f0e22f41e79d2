/*
 * Binds the rewards-balance cell: labels built from the maximum available points and the reward
 * title, two check boxes, a points input and redeem/cancel buttons. It also writes
 * isRewardPointsApplied into PaymentListFragment.useRewardsBalance, a static field shared with
 * that fragment. The first check box shows or hides the entry panel, and the second fills or
 * clears the input with maximumPointsToUse. Redeem and cancel forward clicks with the input view
 * or the check view.
 */
package com.app.petzoneApiCall.presentation.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentRewardBalanceBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel

class ComponentViewHolderRewardsBalance(private val binding: ComponentRewardBalanceBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        val obj = components.rewardsData
        // Kotlin's toString on null gives "null", so a missing rewards object shows "null ( null
        // )".
        binding.txtYourRewardLabel.text =
            "${obj?.maxAvailablePointToUse.toString()} ( ${obj?.rewardTitle.toString()} )"
        binding.includeRewardPointTitle.tvForm.text = getMasterLabel("myCart", "ENTER_AMOUNT_POINTS")
        binding.txtUseLabel.text =
            "${obj?.maxAvailablePointToUse.toString()} ( ${obj?.rewardTitle.toString()} )"
        binding.inputRewardPoint.etInput.hint = getMasterLabel("myCart", "ENTER_AMOUNT_POINTS")
        binding.includeApplyRewardButton.btnAction.text = getMasterLabel("myCart", "REDEEM")
        binding.includeCancelRewardButton.btnAction.text = getMasterLabel("myCart", "NO_THANKS")
        // The value is stored as a string, so a null object or flag stores "null", not "1" or "0".
        PaymentListFragment.useRewardsBalance = obj?.isRewardPointsApplied.toString()
        // On a recycled holder, the previous bind's listeners are still attached here and may fire
        // on these changes. The block below then sets visibility and input text explicitly, which
        // overrides them.
        binding.ivYourRewardCheck.isChecked = obj?.isRewardPointsApplied == "1"
        // == compares values, and two nulls count as equal, so a missing object leaves this box
        // checked.
        binding.ivCheck.isChecked = obj?.maximumPointsToUse == obj?.userEnterdRewardPoint

        if (obj?.isRewardPointsApplied == "1") {
            binding.csRewardTopComponent.visibility = View.VISIBLE
            binding.inputRewardPoint.etInput.setText(
                obj?.userEnterdRewardPoint.toString()
            )
        } else {
            binding.inputRewardPoint.etInput.setText("")
            binding.csRewardTopComponent.visibility = View.GONE
        }


        binding.ivYourRewardCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.csRewardTopComponent.visibility = View.VISIBLE
            } else {
                binding.csRewardTopComponent.visibility = View.GONE
            }
        }

        // Checking fills the input with the maximum usable points, e.g. 500, and unchecking clears
        // it.
        binding.ivCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.inputRewardPoint.etInput.setText(
                    obj?.maximumPointsToUse.toString()
                )
            } else {
                binding.inputRewardPoint.etInput.setText("")
            }
        }

        // Cancel passes the check view, and redeem passes the input view, so the handler receives
        // the view that holds the entered points.
        binding.includeCancelRewardButton.btnAction.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.COMPONENT_CANCEL_REWARD_POINTS, binding.ivCheck, position
            )
        }

        binding.includeApplyRewardButton.btnAction.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.COMPONENT_APPLY_REWARD_POINTS,
                binding.inputRewardPoint.etInput,
                position
            )
        }

    }
}
