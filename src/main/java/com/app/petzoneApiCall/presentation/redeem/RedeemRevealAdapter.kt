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

/**
 * Lists the revealed (active) codes: the voucher's name and expiry. A tap on the button shows the
 * code (copy, share, how to use) through the shared listener, from the cached row.
 */
class RedeemRevealAdapter(
    private val list: ArrayList<RedeemItems>,
    private val onClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<RedeemRevealAdapter.YourViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourViewHolder {
        val binding = ItemRedeemNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return YourViewHolder(binding)
    }

    /** The date part of a "yyyy-MM-dd'T'HH:mm:ss" timestamp, or "" when it cannot be read. */
    private fun getDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val date: Date = inputFormat.parse(inputDate) ?: return ""
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onBindViewHolder(holder: YourViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class YourViewHolder(private val binding: ItemRedeemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RedeemItems) {
            binding.apply {
                tvTitle.text = item.voucherInfo?.name?.takeIf { it.isNotEmpty() } ?: item.serialCode
                tvExpiryDate.text = Utility.getMasterLabel("myCart", "EXPIRES_AT") + " " +
                        (item.expirationDate?.let { getDate(it) } ?: "")
                tvRedeem.text = Utility.getMasterLabel("myProfile", "REVEAL")
                // The row's position and the list's size, as the new codes' rows send them.
                tvRedeem.setOnClickListener {
                    onClickListener.onRecyclerClick(
                        EnumClicks.CELL_REVEAL_CODE_CLICK, tvRedeem, bindingAdapterPosition, list.size
                    )
                }
            }
        }
    }
}
