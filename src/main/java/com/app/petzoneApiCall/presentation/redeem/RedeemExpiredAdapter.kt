/*
 * Binds a list of redeem items into expired-order rows, each showing an order reference and a
 * label followed by the item's operation date cut to its date part. The list is read but never
 * changed here.
 */
package com.app.petzoneApiCall.presentation.redeem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ItemRedeemExpiredBinding
import com.app.petzoneApiCall.business.datasource.network.redeem.RedeemItems
import com.app.petzoneApiCall.presentation.util.Utility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RedeemExpiredAdapter(

    private val list: ArrayList<RedeemItems>,
) : RecyclerView.Adapter<RedeemExpiredAdapter.YourViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourViewHolder {

        val binding = ItemRedeemExpiredBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return YourViewHolder(binding)
    }

    /**
     * Parses a full date-time string and returns only the year-month-day part, using the device's
     * default locale for both patterns. Any parse failure, including a null result that the !!
     * turns into a caught exception, leaves the empty string.
     */
    private fun getDate(inputDate: String): String {
        var date = ""
        val inputFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault()
        )

        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {

            val parsedDate: Date = inputFormat.parse(inputDate)!!
            date = outputFormat.format(parsedDate)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    override fun onBindViewHolder(holder: YourViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item,)
    }

    override fun getItemCount(): Int = list.size

    inner class YourViewHolder(private val binding: ItemRedeemExpiredBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: RedeemItems,

        ) {


            binding.apply {
                tvTitle.text = "Order #"+item.orderReference
                // When operationDate is null the text is just the label and a trailing space.
                tvExpiryDate.text = Utility.getMasterLabel("myCart","EXPIRES_AT") +" "+item.operationDate?.let { getDate(it) }.orEmpty()

            }
        }
    }
}
