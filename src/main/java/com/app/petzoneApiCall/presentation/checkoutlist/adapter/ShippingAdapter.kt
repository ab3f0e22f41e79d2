/*
 * Renders the shipping methods of one checkout component as selectable rows and reports taps to
 * the shared OnRecyclerClickListener. Each row shows optional delivery text, left and right
 * labels, and a tick whose image follows isSelected. The adapter never changes selection itself,
 * so the listener must update the list and rebind to move the tick. parentPosition identifies the
 * enclosing component, so the listener can tell which shipping list a tap came from.
 */
package com.app.petzoneApiCall.presentation.checkoutlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ShippingDeliveryRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ShippingMethodListData
import com.app.utils.remove
import com.app.utils.show
import java.util.ArrayList

class ShippingAdapter(
    private val list: ArrayList<ShippingMethodListData>,
    val component: Components,
    onRecyclerClickListener: OnRecyclerClickListener,
    val parentPosition: Int,
): RecyclerView.Adapter<ShippingAdapter.ViewHolder>() {
    val onClickListener: OnRecyclerClickListener = onRecyclerClickListener
    class ViewHolder(private val binding: ShippingDeliveryRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShippingMethodListData, position: Int, onClick: OnRecyclerClickListener,parentPosition: Int) {
            // Null or empty text removes the view. The else branch shows it again, which a
            // recycled holder needs when its previous item had text.
            if (item.deliveryText.isNullOrEmpty()) {
                binding.tvDeliveryInfo.remove()
            } else {
                binding.tvDeliveryInfo.show()
                binding.tvDeliveryInfo.text = item.deliveryText
            }
            binding.tvLeft.text = item.leftText
            binding.tvRight.text = item.rightText

            // Selection is a string flag, and only exactly "1" counts as selected.
            if (item.isSelected=="1") {
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.setImageResource(R.drawable.ic_tick_bg_color)
            }
            binding.ivSelection.setOnClickListener {
                // A null deliveryDateData makes the safe-call size null, which is not equal to 0,
                // so it takes the visible branch. Only a present, empty list hides the dropdown
                // and the delivery info.
                if(item.deliveryDateData?.size==0){
                    binding.includeDropdown.cvMain.visibility = View.GONE
                    binding.cvDeliveryInfo.visibility  = View.GONE
                    binding.tvDeliveryInfoTitle.visibility= View.GONE
                }else{
                    binding.includeDropdown.cvMain.visibility = View.VISIBLE
                    binding.cvDeliveryInfo.visibility  = View.VISIBLE
                    binding.tvDeliveryInfoTitle.visibility= View.VISIBLE
                }
                // The position sent is the one captured when the row was bound, so it stays
                // accurate only while the list is unchanged until the next bind.
                onClick.onRecyclerClick(
                    EnumClicks.COMPONENT_SHIPPING_CELL_CLICK,
                    binding.root,
                    parentPosition,
                    position,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ShippingDeliveryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      try {
            holder.bind(list[position],position, onClickListener, parentPosition)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount() = list.size

}
