/*
 * Fills the delivery information card of a Components item with a title, an optional comment, the
 * preferred date and time, and an edit link. Labels come from Utility.getMasterLabel by page and
 * key. A tap on edit is reported to the listener as CLICK_EDIT_DELIEVRY_SLOT along with the
 * holder's position.
 */
package com.app.petzoneApiCall.presentation.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ItemDeliveryDataBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentDeliveryInformation(private val binding: ItemDeliveryDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener,
    ) {
        val deliveryInfoData = components.deliveryInfoData

        binding.tvDeliveryTitle.text = Utility.getMasterLabel("checkout","DELIVERY_INFORMATION")
        // Only an empty string hides the comment. A null comment, or missing delivery data, is not
        // equal to "", so the comment stays visible with null text.
        if (deliveryInfoData?.comment.equals(""))
            binding.txtDeliveryComment.visibility = View.GONE
        else {
            binding.txtDeliveryComment.visibility = View.VISIBLE
            binding.txtDeliveryComment.text = deliveryInfoData?.comment
        }

        binding.tvDeliveryTimeTitle.text = Utility.getMasterLabel("myProfile","PREFERRED_DELIVERY_TIME")
        // Null or empty parts become empty strings, so a date of "Mon" with no time shows "Mon"
        // followed by a blank second line.
        val date = if (deliveryInfoData?.date.isNullOrEmpty()) "" else deliveryInfoData?.date.toString()
        val time = if (deliveryInfoData?.time.isNullOrEmpty()) "" else deliveryInfoData?.time.toString()
        binding.tvDeliveryTime.text = date + "\n" + time

        // Repeats the empty-comment check so the comment title is hidden together with the comment
        // text.
        if (deliveryInfoData?.comment.equals("")){
            binding.tvDeliveryCommentTitle.visibility = View.GONE
            binding.txtDeliveryComment.visibility = View.GONE
        }

        // Only the exact value "0" hides the edit link; null data or any other value shows it.
        if (deliveryInfoData?.isDeliveryInfoEdit == "0") {
            binding.tvEdit.visibility = View.GONE
        } else {
            binding.tvEdit.visibility = View.VISIBLE
        }

        binding.tvEdit.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CLICK_EDIT_DELIEVRY_SLOT,
                binding.tvEdit,
                position
            )
        }

    }
}
