/*
 * Binds the redeemed gift cards component: myRedeemedGiftCardsData goes to a
 * RedeemedGiftCardAdapter in the vertical list rlRedeemGiftCard, along with the outer position and
 * click listener.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentFragmentRedeemedGiftCardBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed.adapter.RedeemedGiftCardAdapter

/**
 * The redeemed gift cards (component myRedeemedGiftCards), one card per row.
 */
class ComponentViewHolderRedeemedGiftCard(private val binding: ComponentFragmentRedeemedGiftCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        component: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        // Null data keeps the adapter null, so the list is cleared rather than keeping cards from
        // an earlier bind.
        var adapter: RedeemedGiftCardAdapter? = null
        component.myRedeemedGiftCardsData?.let {
            adapter = RedeemedGiftCardAdapter(mContext, it, position, onRecyclerClickListener)
        }
        // A new LinearLayoutManager is set on each bind; its default vertical orientation stacks
        // the cards top to bottom.
        binding.rlRedeemGiftCard.layoutManager = LinearLayoutManager(mContext)
        binding.rlRedeemGiftCard.adapter = adapter
    }
}
