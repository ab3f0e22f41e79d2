/*
 * Shows one attribute's options as rows of image, colour swatch or text cards, and reports taps to
 * OnRecyclerClickListener. onBindViewHolder has ViewHolder.bind pick a card and its look, then
 * wires all three cards' click listeners. Each tap stores the row in lastSelection, fires the
 * callback with mainPosition and parentPosition to identify the attribute, and redraws every row
 * through notifyDataSetChanged. The list is shared state: when no option carries defaultSelected
 * "1", bind marks list[0] and, two seconds later, clicks the bound row through
 * ClickSelectionRunnable, which goes through the same listeners.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.petzone.R
import com.app.petzone.databinding.ComponentRowOptionsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AttributesOptionsData
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.utils.remove
import com.app.utils.show
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import kotlin.concurrent.schedule

class PersonalizeOptionAdapter(
    val list: ArrayList<AttributesOptionsData>,
    val mContext: Context,
    val onRecyclerClickListener: OnRecyclerClickListener,
    private val isRectangle: String,
    val type: String,
    private val mainPosition: Int,
    val parentPosition: Int,
    val args: String,
    private val frontendInput: String
) :
    RecyclerView.Adapter<PersonalizeOptionAdapter.ViewHolder>() {
    /**
     * Row last tapped. It starts at 0, so before any tap the first row is highlighted in the
     * branches of bind that compare against it. bind receives it by value, so rows only repaint
     * with a new value after notifyDataSetChanged rebinds them.
     */
    var lastSelection: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComponentRowOptionsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list, list[position], position, isRectangle, mContext, lastSelection, type, frontendInput)



        // Square card, used when isRectangle is "1" or for a text_swatch option. With args
        // "productDetails", the callback and redraw only happen while the "variant_clicked"
        // preference is "0", yet lastSelection is updated either way, so a blocked tap shows only
        // at the next rebind. Any other args always sends COMPONENT_ATTRIBUTES_OPTION.
        holder.binding.mcvSqureBg.setOnClickListener { view ->
            lastSelection = position
            if (args == "productDetails") {
                if (Utility.getPreference("variant_clicked") == "0") {
                    this.onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_ATTRIBUTES, view, mainPosition, parentPosition, position)
                    notifyDataSetChanged()
                }
            } else {
                this.onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_ATTRIBUTES_OPTION, view, mainPosition, parentPosition, position)
                notifyDataSetChanged()
            }
        }


        //Click Listen on Select Option
        holder.binding.mcvBg.setOnClickListener { view ->
            lastSelection = holder.adapterPosition
            Log.e("A1", "Working")
            // Same gating as the square card. Here lastSelection takes holder.adapterPosition,
            // while the callback still receives the position captured at bind time.
            if (args == "productDetails") {
                if (Utility.getPreference("variant_clicked") == "0") {
                    this.onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_ATTRIBUTES, view, mainPosition, parentPosition, position)
                notifyDataSetChanged()
            }
            } else {
                this.onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_ATTRIBUTES_OPTION, view, mainPosition, parentPosition, position)
                notifyDataSetChanged()
            }

        }
        //click listner for color selection
        holder.binding.cvColorSelection.setOnClickListener { view ->
            lastSelection = holder.adapterPosition
            // Colour swatch card, with the same gating. ClickSelectionRunnable clicks this card
            // for an option that has a colour code but no image, outside the rectangle layout.
            if (args == "productDetails") {
                if (Utility.getPreference("variant_clicked") == "0") {
                    this.onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_ATTRIBUTES, view, mainPosition, parentPosition, position)
                    notifyDataSetChanged()
                }
            } else {
                this.onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_ATTRIBUTES_OPTION, view, mainPosition, parentPosition, position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ComponentRowOptionsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Chooses one of three looks per layout, in the order image, colour code, text, which is
         * the same order ClickSelectionRunnable uses, so the automatic click lands on the card
         * shown. Image rows draw selection from lastSelection. Rectangle text rows and colour
         * swatches use defaultSelected instead.
         */
        fun bind(
            list: ArrayList<AttributesOptionsData>,
            option: AttributesOptionsData,
            position: Int,
            isRectangle: String,
            mContext: Context,
            lastSelection: Int,
            type: String,
            frontendInput: String

            ) {
            // Rounded background for the branches that compare lastSelection with position; each
            // of those branches only sets its fill colour and assigns it.
            val gd = GradientDrawable()

            gd.cornerRadius = 20f
            gd.setStroke(1, Color.parseColor("#103386"))

            // Rectangle layout: mcvBg is removed and every option is drawn on the square card.
            if (isRectangle == "1") {
                binding.mcvBg.remove()
                binding.mcvSqureBg.show()
                val img = option.image
                if (!Utility.isBlankString(img ?: "")) {
                    binding.txtSqureOptionTop.visibility =(View.GONE)
                    binding.ivSqureImg.visibility =(View.VISIBLE)
                    binding.ivSqureImg.loadFromUrl(option.image)
                    binding.ivSqureImg.invalidate()
                    if (lastSelection == position) {
                        gd.setColor(Color.parseColor("#103386"))
                        binding.mcvSqureBg.background = gd
                        binding.ivSquareClicked.visibility = (View.VISIBLE)

                    } else {
                        gd.setColor(mContext.getColor(R.color.white))
                        binding.mcvSqureBg.background = gd
                        binding.ivSquareClicked.visibility = (View.GONE)

                    }
                } else if (!Utility.isBlankString(option.colorCode ?: "")) {

                    binding.txtSqureOptionTop.visibility =(View.GONE)
                    binding.ivSqureImg.visibility =(View.GONE)
                    if (lastSelection == position) {
                        gd.setColor(mContext.getColor(R.color.colorPrimary))
                        binding.mcvSqureBg.background = gd
                        binding.ivSquareClicked.visibility = (View.VISIBLE)
                    } else {
                        gd.setColor(mContext.getColor(R.color.white))
                        binding.mcvSqureBg.background = gd
                        binding.ivSquareClicked.visibility = (View.GONE)
                    }
                } else {
                    binding.txtSqureOptionTop.visibility =(View.VISIBLE)
                    binding.ivSqureImg.visibility =(View.GONE)
                    binding.txtSqureOptionTop.text = option.value
                    binding.ivSquareClicked.visibility = (View.GONE)
                    // Rectangle text options ignore lastSelection. Only the defaultSelected flag
                    // picks the selected drawable, and the tick stays hidden.
                    if (option.defaultSelected == "1") {
                        binding.mcvSqureBg.setBackgroundResource(R.drawable.shape_semi_circle_view_selected)

                    }
                    else {
                        binding.mcvSqureBg.setBackgroundResource(R.drawable.shape_semi_circle_view)
                    }

                }
                // An already marked option of type SS (any case) returns here. Because the list
                // then holds a "1", the auto-selection block would not run for it either.
                if (option.defaultSelected.equals("1") && type.equals("SS", ignoreCase = true)) {
                    return
                }
            } else {
                // Rounded layout: mcvBg is the main card, and the square card is removed unless
                // the text_swatch case below brings it back.
                binding.mcvBg.show()
                binding.mcvSqureBg.remove()
                val img = option.image
                if (!Utility.isBlankString(img ?: "")) {
                    binding.txtOptionTop.visibility =(View.GONE)
                    binding.ivImg.visibility =(View.VISIBLE)
                    binding.ivImg.loadFromUrl(option.image)
                    binding.ivImg.invalidate()
                    if (lastSelection == position) {
                        gd.setColor(mContext.getColor(R.color.geyser))
                        binding.mcvBg.background = gd
                        binding.ivSquareClicked.visibility = (View.VISIBLE)
                    } else {
                        gd.setColor(mContext.getColor(R.color.white))
                        binding.mcvBg.background = gd
                        binding.ivSquareClicked.visibility = (View.GONE)
                    }
                } else if (!Utility.isBlankString(option.colorCode ?: "")){
                    // Colour options hide both text cards and use cvColorSelection instead. The
                    // tick follows defaultSelected, not lastSelection.
                    binding.mcvBg.visibility=(View.GONE)
                    binding.mcvSqureBg.visibility=(View.GONE)
                    binding.cvColorSelection.visibility=(View.VISIBLE)
                    binding.txtOptionTop.setVisibility(View.GONE)
                    binding.ivImg.visibility =(View.GONE)
                    if (option.defaultSelected == "1") {
                        binding.ivColorSelected.visibility=(View.VISIBLE)
                    }
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so colorCode must be a form it accepts, such as "#RRGGBB" or a colour
                    // name it knows.
                    binding.cvColorSelection.setCardBackgroundColor(Color.parseColor(option.colorCode))

                    if (option.defaultSelected == "1") {
                        binding.ivColorSelected.visibility=(View.VISIBLE)

                    } else {
                        binding.ivColorSelected.visibility=(View.GONE)

                    }

                } else {
                    binding.txtOptionTop.visibility =(View.VISIBLE)
                    binding.ivImg.visibility =(View.GONE)
                    binding.txtOptionTop.text = option.value
                    if (lastSelection == position) {
                        gd.setColor(mContext.getColor(R.color.colorPrimary))
                        binding.mcvBg.background = gd

                        binding.ivSquareClicked.visibility = (View.VISIBLE)

                    } else {
                        gd.setColor(mContext.getColor(R.color.white))
                        binding.mcvBg.background = gd
                        binding.ivSquareClicked.visibility = (View.GONE)
                    }
                    // The tick shows if the row is lastSelection or is marked default. For
                    // example, lastSelection 0 with a default on row 2 leaves ticks on both rows 0
                    // and 2.
                    if (option.defaultSelected == "1") {
                        binding.ivSquareClicked.visibility =(View.VISIBLE)
                    }

                }

                // Gives the square card 80-radius corners and a 2-pixel stroke for a default
                // option. It is only seen when the text_swatch case below shows that card.
                if (option.defaultSelected.equals("1", ignoreCase = true)) {

                    val gds = GradientDrawable()
                    gds.cornerRadius = 80f
                    gds.setStroke(2, Color.parseColor("#103386"))
                    gds.setColor(mContext.getColor(R.color.geyser))
                    binding.mcvSqureBg.background= gds
                    binding.txtSqureOptionTop.setTextColor(Color.parseColor("#000000"))
                } else {
                    binding.txtSqureOptionTop.setTextColor(Color.parseColor("#000000"))
                }
                // A text swatch without a colour code moves to the square card, showing its value
                // as text. The tick is removed for the default option, so the card background set
                // above marks it.
                if (frontendInput == "text_swatch" && option.colorCode.isNullOrEmpty()){
                    binding.mcvBg.remove()
                    binding.mcvSqureBg.show()
                    binding.txtSqureOptionTop.show()
                    binding.txtSqureOptionTop.text = option.value
                    if (option.defaultSelected.equals("1", ignoreCase = true)) {
                        binding.ivSquareClicked.remove()
                    }
                }
            }

            // Nothing preselected: mark the first option and click it after a delay
            if (list.none { it.defaultSelected == "1" })
            {
                // Mutates the shared list, so later binds find a "1" and do not schedule again.
                // bind is only reached for a position below getItemCount, so the list is not empty
                // here.
                list[0].defaultSelected = "1"
                // Timer runs the task on its own thread after 2000 ms. The Handler posts to the
                // main looper because views may only be touched on the UI thread.
                val timer = Timer("SettingUp", false)
                timer.schedule(delay = 2000){

                       Handler(Looper.getMainLooper()).post(Runnable {
                    // The click targets this holder and the option bound now, which is row 0 only
                    // if row 0 bound first. It goes through the listeners set in onBindViewHolder,
                    // so it fires the callback like a real tap. For a plain text option in the
                    // rounded layout, the runnable clicks nothing.
                    ClickSelectionRunnable(
                        isRectangle = isRectangle,
                        holder = this@ViewHolder,
                        option = option).run()

                })
                    // Cancelling lets the timer's non-daemon thread end now, rather than idling
                    // after its single task.
                    timer.cancel()
                }

            }

        }
    }
}
