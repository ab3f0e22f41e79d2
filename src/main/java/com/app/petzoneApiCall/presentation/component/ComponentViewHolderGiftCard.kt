/*
 * Binds the gift-card entry of the payment list. A non-empty remaining amount shows the balance
 * text. A non-empty code fills and disables the number field and labels the action Cancel;
 * otherwise the field stays editable and reads APPLY. The checkbox and the action label both
 * report the row position, with different click kinds.
 */
package com.app.petzoneApiCall.presentation.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentPaymentGiftCardBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderGiftCard(private val binding: ComponentPaymentGiftCardBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {
        with(binding) {
            val giftCardData = components.giftCardData
            txtGiftCardTitle.text = giftCardData?.title
            val remainingAmount = giftCardData?.remainingAmount
            if (remainingAmount!=null && remainingAmount.isNotEmpty()){
                tvGiftCardBalanceValue.visibility=View.VISIBLE
            }else{
                tvGiftCardBalanceValue.visibility=View.GONE
            }
            val code = giftCardData?.code
            // One label view serves both states and always sends CELL_CLICK_GIFT_CARD. The
            // receiver must tell apply from cancel by the component's code.
            if (code!=null && code.isNotEmpty()){
                etGiftCardNumber.isEnabled =false
                etGiftCardNumber.setText(giftCardData.code)
                tvCancelGift.text = Utility.getMasterLabel("general", "Cancel")
            }else{
                tvCancelGift.text = Utility.getMasterLabel("general", "APPLY")
                etGiftCardNumber.isEnabled =true
            }
            tvGiftCardBalanceValue.text = giftCardData?.remainingAmount
            cbGiftCard.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_GIFT_CARD_BALANCE, root, position)
            }
            tvCancelGift.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_GIFT_CARD, root, position)
            }
        }
    }
}
