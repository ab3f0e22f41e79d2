/*
 * Binds the payment step's saved-cards row. bind takes existingCardsListData.cardsList and gives
 * it to the nested SavedCardsAdapter, which draws one card per item. A tap on a card does not
 * change any selection itself; it only reports to the outer listener. The radio button therefore
 * shows the data's selected field as it stood at the last bind.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentExistingCardListBinding
import com.app.petzone.databinding.RowPaymentSavedCardsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ExistingCardData
import com.app.utils.loadUrl

/**
 * The customer's saved cards on the payment step. A tap on a card reports
 * CELL_CLICK_EXISTING_CARD_PAYMENT with this row's position and the card's position.
 */
class ComponentViewHolderExistingCardList(private val binding: ComponentExistingCardListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener,
    ) {
        val cards = components.existingCardsListData?.cardsList
        binding.rvCardList.layoutManager = LinearLayoutManager(mContext)
        // No card list gives a null adapter, which removes a list left by an earlier bind.
        binding.rvCardList.adapter = cards?.let { SavedCardsAdapter(it, position, onRecyclerClickListener) }
    }

    /**
     * parentPosition is the outer row, sent with each click so the listener can find this
     * component.
     */
    private class SavedCardsAdapter(
        private val list: ArrayList<ExistingCardData>,
        private val parentPosition: Int,
        private val onRecyclerClickListener: OnRecyclerClickListener
    ) : RecyclerView.Adapter<SavedCardsAdapter.ViewHolder>() {

        class ViewHolder(val binding: RowPaymentSavedCardsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RowPaymentSavedCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val card = list[position]
            with(holder.binding) {
                tvCardNumber.text = card.cardNumber
                tvExpiryDate.text = card.expiryDate
                tvUserName.text = card.cardHolderName
                ivCardImage.loadUrl(root, card.cardImage)
                // A card shows as chosen only when selected is the string "1"; any other value
                // leaves the radio unchecked.
                rbSelection.isChecked = card.selected == "1"
                val click = android.view.View.OnClickListener {
                    // bindingAdapterPosition is read at tap time, so it matches the card even
                    // after items move.
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.CELL_CLICK_EXISTING_CARD_PAYMENT,
                        root,
                        parentPosition,
                        holder.bindingAdapterPosition
                    )
                }
                // The row and the radio share one listener, so a tap on either reports the same
                // click.
                root.setOnClickListener(click)
                rbSelection.setOnClickListener(click)
            }
        }
    }
}
