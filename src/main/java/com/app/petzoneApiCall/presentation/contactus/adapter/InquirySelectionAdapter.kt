/*
 * Renders a list of InquiryList rows, each showing its inquiryType text and an icon that is a tick
 * when isSelected equals "1" and an unchecked box otherwise. Tapping a row marks that item "1" and
 * passes CELL_CLICKED_INQUIRY, the icon view and the adapter position to the listener. Clearing
 * other rows and redrawing the list are left to the listener.
 */
package com.app.petzoneApiCall.presentation.contactus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.InquiryList
import com.app.utils.show

class InquirySelectionAdapter(
    private val mList: ArrayList<InquiryList>?,
    private val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<InquirySelectionAdapter.ViewHolder>() {
    private var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = SelectionRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mList != null) {
            val item = mList[position] as InquiryList?
            if (item != null) {
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position.
        return if (mList != null) mList.size else 0
    }

    inner class ViewHolder(val binding: SelectionRowBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: InquiryList) = with(binding) {
            // The click listener is replaced on every bind, so each tap acts on the item currently
            // shown in this holder.
            clSelection.setOnClickListener {
                // The icon is not redrawn here, so the tick appears only after the row is bound
                // again.
                item.isSelected = "1";
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CLICKED_INQUIRY,
                    ivSelection,
                    adapterPosition
                )
            }
            textView.text=item.inquiryType
            ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            // The comparison ignores case, and any other value, including "0", shows the unchecked
            // icon.
            if(item.isSelected.equals("1",ignoreCase = true))
            {
                ivSelection.show()
                ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            }
            else
            {
                ivSelection.show()
                ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            }
        }
    }


}
