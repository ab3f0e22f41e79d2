package com.app.petzoneApiCall.presentation.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowCardImagesBinding
import com.app.utils.loadUrlForPayments

/**
 * Shows a payment method's logos (card networks, bank) in a row. position is the payment method's
 * place in its list.
 */
class CardImagesAdapter(
    private val images: List<String>?,
    private val position: Int
) : RecyclerView.Adapter<CardImagesAdapter.CardImageViewHolder>() {

    class CardImageViewHolder(val binding: RowCardImagesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardImageViewHolder =
        CardImageViewHolder(RowCardImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardImageViewHolder, position: Int) {
        holder.binding.ivCard.loadUrlForPayments(holder.binding.root, images?.get(position))
    }

    override fun getItemCount(): Int = images?.size ?: 0
}
