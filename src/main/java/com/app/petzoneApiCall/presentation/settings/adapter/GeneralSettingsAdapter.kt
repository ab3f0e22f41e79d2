/*
 * Shows a list of GeneralSettingData rows, each with a title and an on/off switch, inside a
 * RecyclerView. The RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder
 * to fill it. bind sets the switch from the item before it attaches the listener. After that, each
 * toggle is reported to onRecyclerClickListener with the switch, the row's index and the
 * parentPosition given to the constructor.
 */
package com.app.petzoneApiCall.presentation.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowGeneralSettingsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.GeneralSettingData

class GeneralSettingsAdapter(
    val mList: List<GeneralSettingData>,
    val parentPosition: Int,
    val onRecyclerClickListener: OnRecyclerClickListener

) : RecyclerView.Adapter<GeneralSettingsAdapter.ViewHolder>() {

    /**
     * Set from the parent on each onCreateViewHolder call, so reading it before any row is created
     * throws.
     */
    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = RowGeneralSettingsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position],position)
    }
    override fun getItemCount(): Int {
        return mList.size
    }
    inner class ViewHolder(val binding: RowGeneralSettingsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GeneralSettingData, position: Int) {

            binding.tvGeneralSettingName.text=item.title
            // drop the listener of a recycled row so restoring the state does not report a click
            binding.swGeneralSetting.setOnCheckedChangeListener(null)
            // Only the exact value "1" turns the switch on; anything else, such as "0", leaves it
            // off.
            binding.swGeneralSetting.isChecked = item.isActive.equals("1")

            binding.swGeneralSetting.setOnCheckedChangeListener { buttonView, isChecked ->
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_GENERAL_SETTINGS_ITEM_CLICKED,
                    binding.swGeneralSetting,parentPosition,position)

            }



        }
    }


}
