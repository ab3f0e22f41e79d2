/*
 * Binds the gift-card tab strip. It makes sure some entry in components.list is selected,
 * defaulting to the first. The strip shows only when the list has more than two entries; otherwise
 * it is removed.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentGiftCardBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard.CustomTabAdapter
import com.app.utils.remove
import com.app.utils.show

class ComponentViewHolderGiftCardList(private val binding: ComponentGiftCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        mContext: Context,
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        with(binding) {
            val componentsList = components.list
            for (i in 0 until  componentsList.size-1){
                val isActive = componentsList[i].isActive
                if (isActive .equals("1")){
                }
            }
            var valueFound = false

            // The scan stops at the first selected entry. Any one selection is enough to skip the
            // default below.
            for (o in componentsList) {
                if (o.isSelected) {
                    valueFound = true
                    break
                }
            }

            // Select the first tab when none is selected yet
            if (!valueFound) {
                // This marks the shared list entry itself, so the selection carries into
                // CustomTabAdapter and later binds. An empty list throws IndexOutOfBoundsException
                // here.
                componentsList[0].isSelected=true
            }
            // For example, three entries show a horizontal strip, while two entries remove it even
            // though one was just selected.
            if (componentsList.size>2){
                rvTab.show()
                rvTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                // The row position and listener are handed over, so tab clicks are reported
                // against this outer row.
                rvTab.adapter = CustomTabAdapter(componentsList, position, onRecyclerClickListener, 0)

            } else {
                rvTab.remove()
            }

        }
    }
}
