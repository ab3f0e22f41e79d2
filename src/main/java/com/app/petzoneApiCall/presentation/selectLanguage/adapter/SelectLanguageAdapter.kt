/*
 * Binds each Store to a selection row that shows its name and a tick when it is selected, and
 * passes row taps to the optional Interaction with the row binding, the position, the item and the
 * list. Each item's isSelected decides its icon: "1" in any case shows the tick. An empty string
 * shows the tick only on the row whose code matches Constants.getSelectedLanguageIdOrDefault(),
 * and that row also reports itself through onItemSelected during binding, so the listener learns
 * the active language without a tap. Null or any other value leaves the unchecked icon.
 */
package com.app.petzoneApiCall.presentation.selectLanguage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.Store
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.utils.show

class SelectLanguageAdapter(
    val list: ArrayList<Store>,
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * langList starts as the same ArrayList passed in as list; getItemCount counts langList while
     * onBindViewHolder reads from list.
     */
    var langList: ArrayList<Store> = list

    interface Interaction {
        fun onItemSelected(binding: SelectionRowBinding, position: Int, item: Store, langList:ArrayList<Store> )
    }

    class SelectlanguageViewHolder(
        private val binding: SelectionRowBinding,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Store,position: Int, langList:ArrayList<Store>) {
            binding.clSelection.setOnClickListener {
                // adapterPosition is read when the tap happens, so it gives the holder's position
                // at that moment rather than the one passed to bind.
                interaction?.onItemSelected(binding, adapterPosition, item, langList)
            }

            binding.textView.text = item.name
            // Recycled holders may still show a tick, so the icon is reset before the checks
            // below.
            binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)

            if ((item.isSelected.equals("1", ignoreCase = true))) {
                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else if ((item.isSelected != null
                        && item.isSelected!!.isEmpty())
            ) {
                // No explicit selection yet: preselect the currently active language
                if (Constants.getSelectedLanguageIdOrDefault() == item.code ) {
                    binding.ivSelection.show()
                    binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
                    // This runs inside bind, so it fires again every time this row is rebound.
                    interaction?.onItemSelected(binding, adapterPosition, item, langList)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SelectlanguageViewHolder(
            SelectionRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (holder) {
            is SelectlanguageViewHolder -> {
                // An index outside list is logged, and the holder keeps whatever it last showed.
                try {
                    holder.bind(list[position], position, langList)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return langList.size
    }


}
