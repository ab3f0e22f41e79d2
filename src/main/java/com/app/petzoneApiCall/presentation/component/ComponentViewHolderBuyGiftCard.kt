/*
 * Binds one gift-card row. bind chooses the purchased or on-offer card list by componentId and
 * hands it, with the row position and listener, to BuyGiftCardAdapter for a vertical list.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentFragmentBuyGiftCardBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard.adapter.BuyGiftCardAdapter

/**
 * The gift cards on offer (component myGiftCards) or bought (myPurchasedGiftCards), one card per
 * row.
 */
class ComponentViewHolderBuyGiftCard(private val binding: ComponentFragmentBuyGiftCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        component: Components,
        onRecyclerClickListener: OnRecyclerClickListener,
        args: String
    ) {
        // Only the exact id myPurchasedGiftCards takes the purchased list; any other id,
        // myGiftCards included, takes myGiftCardsData.
        val list = if (component.componentId == "myPurchasedGiftCards")
            component.myPurchasedGiftCardsData
        else
            component.myGiftCardsData
        // A null chosen list leaves a null adapter, clearing the previous list of a recycled
        // holder.
        var adapter: BuyGiftCardAdapter? = null
        if (list != null) {
            adapter = BuyGiftCardAdapter(mContext, list, position, onRecyclerClickListener)
        }
        binding.rlBuyGiftCard.layoutManager = LinearLayoutManager(mContext)
        binding.rlBuyGiftCard.adapter = adapter
    }
}
