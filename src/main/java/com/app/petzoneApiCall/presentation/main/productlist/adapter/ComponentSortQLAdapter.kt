/*
 * Renders OptionX sort options as ticked or unticked rows, with single selection kept in each
 * item's isSelected string. A click on a row first reports SORT_QL and the row position to the
 * OnRecyclerClickListener. It then resets every flag to "0", marks the clicked entry "1" and asks
 * the bound adapter to redraw, so the ticks on all visible rows follow the new choice.
 */
package com.app.petzoneApiCall.presentation.main.productlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.ComponentRowSortBinding
import com.app.petzoneApiCall.business.datasource.network.productlist.OptionX
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener

class ComponentSortQLAdapter(
    val mContext: Context,
    val list: ArrayList<OptionX>,
    val parentPosition: Int,
    onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<ComponentSortQLAdapter.ViewHolder>() {
    val context = mContext
    val onClickListener: OnRecyclerClickListener = onRecyclerClickListener

    class ViewHolder(private val binding: ComponentRowSortBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            list: ArrayList<OptionX>,
            item: OptionX,
            onClickListener: OnRecyclerClickListener,
            position: Int
        ) {

            binding.txtTitle.setText(item.sort)

            // Only the exact value "1" shows the tick, and any other value, including a blank one,
            // shows the unticked icon.
            if (item.isSelected.equals("1")) {
                binding.ivBullet.setImageResource(R.drawable.ic_ticked)
            } else {
                binding.ivBullet.setImageResource(R.drawable.ic_unticked)
            }

            // Order matters here: the listener runs before the flags change, so code that reads
            // the list from inside it still sees the previous selection.
            binding.root.setOnClickListener(View.OnClickListener { view ->

                onClickListener.onRecyclerClick(EnumClicks.SORT_QL, view, position)

                for (chk in list) {
                    if (chk.isSelected.equals("1")) {
                        binding.ivBullet.setImageResource(R.drawable.ic_ticked)
                    } else {
                        binding.ivBullet.setImageResource(R.drawable.ic_unticked)
                    }
                }

                var i = 0
                val max: Int = list.size
                while (i < max) {
                    list[i].isSelected = "0"
                    i++
                }

                // Example with four options where option 1 was chosen: clicking position 3 leaves
                // the flags as "0", "0", "0", "1".
                list[position].isSelected = "1"
                // notifyDataSetChanged rebinds every visible row so each one re-reads its flag.
                // bindingAdapter is null when the holder is not attached to an adapter, and in
                // that case the redraw is skipped.
                bindingAdapter?.notifyDataSetChanged()

            })

            if (list[position].isSelected == "1") {
                binding.ivBullet.setImageResource(R.drawable.ic_ticked)
            } else {
                binding.ivBullet.setImageResource(R.drawable.ic_unticked)
            }

            // Hides the divider under the last row only, and INVISIBLE keeps the divider's space.
            if (list.size - 1 == position) {
                binding.viewDivider.setVisibility(View.INVISIBLE)
            } else {
                binding.viewDivider.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ComponentRowSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(list, list[position], onClickListener, position)
    }

    override fun getItemCount(): Int {

        return list.size
    }

}
