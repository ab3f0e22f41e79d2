/*
 * Binds the checkout shipping row: a vertical list of shipping options, an optional checkout
 * message, a delivery-note field and a time-slot button. The note text is read from and written
 * back to the shared Constants.etDeliveryMessage, so it survives rebinding and recycling. The
 * subtitle text comes from the static CheckoutListFragment.checkoutMessage. Option clicks go
 * through ShippingAdapter, while the time-slot click goes straight to the listener passed in.
 */
package com.app.petzoneApiCall.presentation.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ItemRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.checkoutlist.CheckoutListFragment
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.ShippingAdapter
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderShippingMethod(private val binding: ItemRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the watcher added by the last bind so it can be removed before the next one. Otherwise
     * each rebind would stack another watcher on the same field.
     */
    private var deliveryWatcher: TextWatcher? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bind(
        mContext: Context, component: Components?, position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {

        val componentShippingMethodData = component?.shippingMethodData
        var shippingAdapter: ShippingAdapter? = null
        val list = component?.shippingMethodData?.list
        // An empty message hides the subtitle so it takes no space. Any other text is shown as it
        // is.
        if (CheckoutListFragment.checkoutMessage == "") {
            binding.tvSubTitle.text = ""
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = CheckoutListFragment.checkoutMessage
        }
        if (list != null) {
            shippingAdapter = ShippingAdapter(
                list, component, onRecyclerClickListener, position
            )
        }

        binding.tvTitle.visibility = View.VISIBLE

        binding.view1.visibility = View.VISIBLE

        binding.tvTitle.text = componentShippingMethodData?.title
        binding.rvRow.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = shippingAdapter
        }
        binding.etMessage.hint = Utility.getMasterLabel("checkout", "DELIVERY_PLACEHOLDER")
        // Removing the old watcher first means the setText below does not fire it, and only one
        // watcher stays attached after this bind.
        deliveryWatcher?.let { binding.etMessage.removeTextChangedListener(it) }
        binding.etMessage.setText(Constants.etDeliveryMessage)
        deliveryWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                Utility.showLog("afterTextChanged: " + binding.etMessage.text.toString())
                // Each edit overwrites the shared value, so the next bind of any such row restores
                // the latest text.
                Constants.etDeliveryMessage = binding.etMessage.text.toString()
            }
        }
        binding.etMessage.addTextChangedListener(deliveryWatcher)
        // The time-slot text view and this row's position go to the listener. The last argument is
        // the size of the component's store-list data, or 0 when that is null.
        binding.rlSelectTimeSlot.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_CLICK_SELECT_TIME_SLOT,
                binding.tvTimeSlot,
                position,
                component?.componentStoresListData?.size ?: 0
            )
        }
    }
}
