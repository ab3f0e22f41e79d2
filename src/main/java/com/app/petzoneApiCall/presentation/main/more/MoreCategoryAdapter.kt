/*
 * Shows a list of option keys as rows, each with a title and an icon picked by matching the key
 * against fixed strings. Tapping a row's text or the row itself turns the key into an EnumClicks
 * value. That value goes to the OnRecyclerClickListener given at construction, together with the
 * row's icon view and its position. The same list serves as both the displayed items and the keys
 * the rows are matched against.
 */
package com.app.petzoneApiCall.presentation.main.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.RowHelpSupportBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.presentation.util.Utility

/**
 * The adapter keeps the caller's ArrayList reference, so later changes to it appear only after a
 * notify call. Keys are compared exactly and case-sensitively, for example "Message US".
 */
class MoreCategoryAdapter(val list: ArrayList<String>,
                          val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(

) {

    /**
     * There is only one view type, so every row gets a SelectMoreViewHolder that shares this
     * adapter's single listener.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            RowHelpSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectMoreViewHolder(binding,onRecyclerClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectMoreViewHolder -> {
                // If the position is past the end of the list, the stack trace is printed and the
                // row keeps whatever it showed from its last bind.
                try {
                    holder.bind(list[position], position, list)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class SelectMoreViewHolder(private val binding: RowHelpSupportBinding,  val onRecyclerClickListener: OnRecyclerClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When called from onBindViewHolder, item and optionKeys[position] are the same string.
         * The text first shows the raw key, and a matching branch below then replaces it.
         */
        fun bind(item: String, position: Int, optionKeys: ArrayList<String>) {
            binding.tvHelpSupport.text = item
            // These are separate ifs rather than else-ifs, but the keys are distinct, so at most
            // one branch runs. For example, "Services" gets the SERVICES label from the homePage
            // section and the service_1x icon.
            if (optionKeys[position] == "Wishlist") {
                binding.tvHelpSupport.text = Utility.getMasterLabel("general", "WISHLIST_TITLE")
                binding.ivHelpSupport.setImageResource(R.drawable.wishlist_1x)
            }
            if (optionKeys[position] == "Services") {
                binding.tvHelpSupport.text = Utility.getMasterLabel("homePage", "SERVICES")
                binding.ivHelpSupport.setImageResource(R.drawable.service_1x)
            }
            if (optionKeys[position] == "Message US") {
                binding.tvHelpSupport.text = Utility.getMasterLabel("myProfile", "MESSAGE_US")
                binding.ivHelpSupport.setImageResource(R.drawable.meassage_us_1x)
            }
            if (optionKeys[position] == "Community Awards") {
                binding.tvHelpSupport.text = Utility.getMasterLabel("communityAward", "COMMUNITY_AWARDS_TITLE")
                binding.ivHelpSupport.setImageResource(R.drawable.trophy)
            }
            if (optionKeys[position] == "Brand") {
                binding.tvHelpSupport.text = Utility.getMasterLabel("general", "BRAND_PAGE")
                binding.ivHelpSupport.setImageResource(R.drawable.brand_1x)
            }

            // "Relocation Form" only sets an icon, so its text stays the raw key. Neither click
            // listener has a branch for it, so tapping it does nothing.
            if (optionKeys[position] == "Relocation Form") {
                binding.ivHelpSupport.setImageResource(R.drawable.brand_1x)
            }


            // Both listeners close over the bind-time position and optionKeys. They keep those
            // values until the holder is bound again.
            binding.tvHelpSupport.setOnClickListener {
                if (optionKeys[position] == "Wishlist") {
                    binding.tvHelpSupport.text = Utility.getMasterLabel("general", "WISHLIST_TITLE")
                    binding.ivHelpSupport.setImageResource(R.drawable.wishlist_1x)

                    // The icon view is passed as the clicked view, and the bind-time position is
                    // passed as the single vararg value.
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_WISHLIST,binding.ivHelpSupport,position)
                }
                if (optionKeys[position] == "Services") {
                    binding.ivHelpSupport.setImageResource(R.drawable.service_1x)
                onRecyclerClickListener.onRecyclerClick(EnumClicks.SERVICES,binding.ivHelpSupport,position)

                }
                if (optionKeys[position] == "Message US") {
                    binding.ivHelpSupport.setImageResource(R.drawable.meassage_us_1x)
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.MESSAGEUS,binding.ivHelpSupport,position)
                }
                if (optionKeys[position] == "Community Awards") {
                    binding.ivHelpSupport.setImageResource(R.drawable.trophy)
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.COMMUNITY_AWARDS_CLICK,binding.ivHelpSupport,position)
                }
                if (optionKeys[position] == "Brand") {
                    binding.ivHelpSupport.setImageResource(R.drawable.brand_1x)
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.BRAND,binding.ivHelpSupport,position)
                }
            }
            // This row-wide listener handles taps that land outside the text view. It maps each
            // key to the same EnumClicks value as the text listener.
            binding.clMain.setOnClickListener {
                if (optionKeys[position] == "Wishlist") {
                    binding.ivHelpSupport.setImageResource(R.drawable.wishlist_1x)
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_WISHLIST,binding.ivHelpSupport,position)
                }
                if (optionKeys[position] == "Services") {
                    binding.ivHelpSupport.setImageResource(R.drawable.service_1x)
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.SERVICES,binding.ivHelpSupport,position)

                }
                if (optionKeys[position] == "Message US") {
                    binding.ivHelpSupport.setImageResource(R.drawable.meassage_us_1x)
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.MESSAGEUS,binding.ivHelpSupport,position)
                }
                if (optionKeys[position] == "Community Awards") {
                    binding.ivHelpSupport.setImageResource(R.drawable.trophy)
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.COMMUNITY_AWARDS_CLICK,binding.ivHelpSupport,position)
                }
                if (optionKeys[position] == "Brand") {
                    binding.ivHelpSupport.setImageResource(R.drawable.brand_1x)
                    onRecyclerClickListener.onRecyclerClick(EnumClicks.BRAND,binding.ivHelpSupport,position)

                }
            }
        }
    }
}
