/*
 * Shows Font rows with a tick on the chosen font and reports each choice to
 * OnRecyclerClickListener as a CELL_FONT click with the row's position. The stored value
 * "selectedFontFromBack" picks the side being edited: "front" uses the keys f1 and
 * savedFontPosition, and any other value uses f2 and savedFontPosition2. On every bind, a valid
 * saved position is marked "1" in the shared fontList and reported to the listener, and then the
 * row's own flag sets its icon. A tap clears every flag, marks the tapped font, saves its position
 * for the current side and calls notifyDataSetChanged so all rows rebind.
 */
package com.app.petzoneApiCall.presentation.selectfontpettag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Font
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.show

/**
 * onRecyclerClickListener gets both tapped fonts and fonts restored from preferences.
 */
class SelectFontAdapter(val list: ArrayList<Font>,  val onRecyclerClickListener: OnRecyclerClickListener
                        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * fontList is the same ArrayList as list, so an isSelected flag set from one row is seen by
     * every other row.
     */
    var fontList: ArrayList<Font> = list

    interface Interaction {
        fun onItemSelected(id: String)
    }

    class SelectlanguageViewHolder(
        private val binding: SelectionRowBinding,

    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This starts at -1 and changes only when this holder binds or taps a row whose flag is
         * "1".
         */
        var selectedPosition=-1

        fun bind(item: Font, position: Int, fontList:ArrayList<Font>,   onRecyclerClickListener: OnRecyclerClickListener) {
            // Preferences are read again on every bind, so a position saved by a tap is picked up
            // when the rows rebind.
            val savedFrontFont = Utility.getPreference("f1")
            val savedBackFont = Utility.getPreference("f2")
            val savedFrontPosition = Utility.getPreference("savedFontPosition")
            val savedBackPosition = Utility.getPreference("savedFontPosition2")
           val selectedFontFromBack= Utility.getPreference("selectedFontFromBack")
            // Any value other than "front", including an empty one, takes the back branch.
            if(selectedFontFromBack=="front") {
                // For example, with savedFrontPosition "3" and five fonts, 3 is in 0..4, so font 3
                // is marked "1" and the listener receives 3.
                if (savedFrontFont.isNotEmpty() && savedFrontPosition.toIntOrNull() in fontList.indices) {
                    // A stored position that is empty, not a number or outside fontList is
                    // skipped, so the rest of this bind still runs.
                    fontList[Integer.parseInt(savedFrontPosition)].isSelected ="1"
                    // This runs for every row that is bound, not only the row at the saved
                    // position, so the listener hears the restored choice once per bind.
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.CELL_FONT,
                        binding.textView,
                        Integer.parseInt(savedFrontPosition)
                    )
                }
            }else{
                if (savedBackFont.isNotEmpty() && savedBackPosition.toIntOrNull() in fontList.indices) {
                    fontList[Integer.parseInt(savedBackPosition)].isSelected ="1"
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.CELL_FONT,
                        binding.textView,
                        Integer.parseInt(savedBackPosition)
                    )
                }
            }

            binding.textView.text = item.fontName
            // Recycled holders may still show a tick, so the icon is reset before the flag is
            // checked.
            binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)

            if (fontList[position].isSelected == "1") {
                selectedPosition=position
            }
            if ((fontList[position].isSelected.equals("1", ignoreCase = false))) {
                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                binding.ivSelection.show()
                binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            }

            binding.textView.setOnClickListener {

                // The listener is called before the flags change, with the position captured at
                // bind time.
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_FONT, it, position)

                // Clearing every flag first leaves the tapped font as the only one marked "1" at
                // this point.
                for (i in 0 until fontList.size) {
                    fontList.get(i).isSelected = "0"
                }
                fontList[position].isSelected = "1"
                selectedPosition=position
                // "front" saves savedFontPosition and "back" saves savedFontPosition2; any other
                // side value saves nothing here, although bind reads it as back.
                if (selectedFontFromBack=="front") {
                    Utility.setPreference(binding.root.context, "savedFontPosition", "$position")

                }

                if (selectedFontFromBack=="back") {
                    Utility.setPreference(binding.root.context, "savedFontPosition2", "$position")

                }
                // Rebinding every row clears the tick from the previously chosen font.
                bindingAdapter!!.notifyDataSetChanged()
                // This updates the tapped row's icon at once, before the rebind requested above
                // runs.
                if ((fontList[position].isSelected.equals("1", ignoreCase = false))) {
                    binding.ivSelection.show()
                    binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
                } else {
                    binding.ivSelection.show()
                    binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
                }
            }
            // This repeats the text tap's steps, so tapping either the label or the icon selects
            // the font.
            binding.ivSelection.setOnClickListener {   //Tick marks via image
                onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_FONT, it, position)

                for (i in 0 until fontList.size) {
                    fontList.get(i).isSelected = "0"
                }

                fontList[position].isSelected = "1"
                selectedPosition=position
                if (selectedFontFromBack=="front") {
                    Utility.setPreference(binding.root.context, "savedFontPosition", "$position")

                }

                if (selectedFontFromBack=="back") {
                    Utility.setPreference(binding.root.context, "savedFontPosition2", "$position")

                }
                bindingAdapter!!.notifyDataSetChanged()

                if ((fontList[position].isSelected.equals("1", ignoreCase = false))) {
                    binding.ivSelection.show()
                    binding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
                } else {
                    binding.ivSelection.show()
                    binding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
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
            )
            ,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (holder) {
            is SelectlanguageViewHolder -> {
                try {
                    // An index outside list is logged, and the holder keeps its previous content.
                    holder.bind(list[position], position, fontList,onRecyclerClickListener)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }

            }

        }
    }

    override fun getItemCount(): Int {
        return fontList.size
    }


}
