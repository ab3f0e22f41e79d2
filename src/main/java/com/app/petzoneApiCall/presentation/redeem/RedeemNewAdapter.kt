/*
 * Binds redeem items into rows showing the reveal code, the expiry date cut to its date part and a
 * reveal button whose label comes from the master labels. Taps on that button go to the listener
 * given at construction, tagged CELL_REVEAL_CODE_CLICK.
 */
package com.app.petzoneApiCall.presentation.redeem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ItemRedeemNewBinding
import com.app.petzoneApiCall.business.datasource.network.redeem.RedeemItems
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.presentation.util.Utility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RedeemNewAdapter(

    private val list: ArrayList<RedeemItems>,
    onClick: OnRecyclerClickListener
) : RecyclerView.Adapter<RedeemNewAdapter.YourViewHolder>() {

    val onClickListener: OnRecyclerClickListener = onClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourViewHolder {

        val binding = ItemRedeemNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return YourViewHolder(binding)
    }

    /**
     * Same conversion as the expired list: drops the time from a yyyy-MM-dd'T'HH:mm:ss string and
     * returns an empty string if parsing fails.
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
        holder.bind(item,onClickListener)
    }

    override fun getItemCount(): Int = list.size

    inner class YourViewHolder(private val binding: ItemRedeemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: RedeemItems,
            onClickListener: OnRecyclerClickListener
        ) {


            binding.apply {
                tvTitle.text = item.revealCode
                // Uses expirationDate, not operationDate; a null date leaves only the label and a
                // space.
                tvExpiryDate.text = Utility.getMasterLabel("myCart","EXPIRES_AT") +" "+item.expirationDate?.let { getDate(it) }.orEmpty()
                tvRedeem.text = Utility.getMasterLabel("myProfile","REVEAL")
                // position is the view holder's own property, read when the click happens rather
                // than at bind time, and list.size is sent as a second vararg value so the
                // listener gets both.
                tvRedeem.setOnClickListener { onClickListener.onRecyclerClick(
                    EnumClicks.CELL_REVEAL_CODE_CLICK,tvRedeem
                    ,position,list.size)}
            }
        }
    }
}
