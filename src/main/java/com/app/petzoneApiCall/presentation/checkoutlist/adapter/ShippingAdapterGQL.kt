/*
 * Lists the shipping methods returned by the checkout query as selectable rows and formats each
 * price for the store held in Constants.currentSelectedStore. Store "2" shows the tax-inclusive
 * price with two decimals. Stores "1" and "4" show amount with three decimals, and any other store
 * shows amount with two. Selection comes from each item's isSelected flag. A tap on the row goes
 * to the listener with the item's position, and the caller then updates the list and rebinds.
 */
package com.app.petzoneApiCall.presentation.checkoutlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ShippingDeliveryRowBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailableShippingMethods
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import java.util.ArrayList

class ShippingAdapterGQL(
    private val list: ArrayList<AvailableShippingMethods>,
    onRecyclerClickListener: OnRecyclerClickListener,
    val parentPosition: Int
): RecyclerView.Adapter<ShippingAdapterGQL.ViewHolder>() {
    val onClickListener: OnRecyclerClickListener = onRecyclerClickListener
    class ViewHolder(private val binding: ShippingDeliveryRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AvailableShippingMethods, position: Int, onClick: OnRecyclerClickListener) {
            binding.tvLeft.text = item.method_title ?: ""
            // Cleared before the store branches because holders are recycled. When the chosen
            // price field is null, no branch writes tvRight, and without this reset the previous
            // row's price would remain.
            binding.tvRight.text = ""
            // The store is read from shared global state on every bind, so rows bound before a
            // store change keep the old format until they are rebound.
            if (Constants.currentSelectedStore.websiteId.equals("2")) {
                // When the price is null, tvRight is not written and stays empty.
                item.price_incl_tax?.value?.let { value ->
                    binding.tvRight.text =
                        Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                            "%.2f",
                            value.toFloat()
                        )
                }
            } else {
                item.amount?.value?.let { value ->

                    // Stores 1 and 4 show three decimals
                    if (Constants.currentSelectedStore.websiteId.equals("1") || Constants.currentSelectedStore.websiteId.equals(
                            "4"
                        )
                    ) {
                        // For example, an amount of 12.5 becomes the currency symbol, a space and
                        // "12.500". The two-decimal branch below would give "12.50".
                        binding.tvRight.text =
                            Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                                "%.3f",
                                value.toFloat()
                            )
                    } else {
                        binding.tvRight.text =
                            Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format(
                            "%.2f",
                            value.toFloat()
                        )
                    }
                }
            }

            if (item.isSelected=="1") {
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.setImageResource(R.drawable.ic_tick_bg_color)
            }
            binding.layoutMain.setOnClickListener {
                // Unlike ShippingAdapter, only the row position is sent here, not parentPosition.
                onClick.onRecyclerClick(
                    EnumClicks.COMPONENT_SHIPPING_CELL_CLICK,
                    binding.root,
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
            holder.bind(list[position],position, onClickListener)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount() = list.size

}
