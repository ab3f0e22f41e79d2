/*
 * Shows TransactionLogs in a RecyclerView, one row per log, with its order ID, log text, date,
 * transaction amount and remaining amount. onCreateViewHolder inflates the row binding,
 * onBindViewHolder passes the log at that position to ViewHolder.bind, and bind picks the amount's
 * text colour from the log's type.
 */
package com.app.petzoneApiCall.presentation.myRewardPoints.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowMyPointsTransactionsBinding
import com.app.petzoneApiCall.business.domain.model.TransactionLogs

class TransactionHistoryAdapter(
        var mContext: Context,
        val mList: ArrayList<TransactionLogs>
) : RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = RowMyPointsTransactionsBinding.inflate(LayoutInflater.from(mContext), null, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = mList[position]
        holder.bind(transaction)
    }

    class ViewHolder(private val binding: RowMyPointsTransactionsBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken from the inflated root view once per holder, and used by bind to resolve colour
         * resources.
         */
        var context: Context?

        init {
            context = binding.root.context
        }

        fun bind(transaction: TransactionLogs) {
            binding.apply {
                tvOrderId.text = transaction.orderID
                tvTransactionLog.text = transaction.textTransactionLog
                tvDate.text = transaction.transactionDate
                tvTransactionAmount.text = transaction.transactionAmount
                tvRemainAmount.text = transaction.remainingAmount
                // type is compared as a string: "1" gives TextRed, while any other value, null
                // included, gives btn_return. Both branches set a colour so that a recycled row
                // never keeps the colour from its previous log.
                if (transaction.type == "1"){
                    tvTransactionAmount.setTextColor(ContextCompat.getColor(context!!, R.color.TextRed))
                }else{
                    tvTransactionAmount.setTextColor(ContextCompat.getColor(context!!, R.color.btn_return))
                }
            }
        }
    }
}
