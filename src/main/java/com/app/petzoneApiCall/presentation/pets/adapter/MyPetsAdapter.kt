/*
 * Renders a list of pet cards in a RecyclerView. Any entry whose id is the string "add" becomes an
 * add-pet tile, and every other entry becomes a pet card with a book-appointment button, a more
 * icon and the pet's details. Each tap goes to the shared OnRecyclerClickListener with an
 * EnumClicks value and the row position, so the caller decides what happens next. The context is
 * captured in onCreateViewHolder and passed to each bind, because the add tile needs it to resolve
 * sdp dimensions.
 */
package com.app.petzoneApiCall.presentation.pets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.RowPetBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.MyPetsList
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.setTextOrHide
import com.app.petzoneApiCall.presentation.util.setTextOrHideTitle

/**
 * mList is read only by index and size. isServiceFlow decides whether pet cards show the more
 * icon, and it defaults to showing it.
 */
class MyPetsAdapter(
    val mList: List<MyPetsList>, val parentPosition: Int,
    val onRecyclerClickListener: OnRecyclerClickListener,
    val isServiceFlow: Boolean = false
) : RecyclerView.Adapter<MyPetsAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView runs for a holder before binding it, so it is
     * initialised by the time onBindViewHolder reads it.
     */
    private lateinit var mContext: Context

    inner class ViewHolder(val binding: RowPetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken once from the inflated layout so a holder that was last used as the add tile can
         * get its original image size back. The add branch assigns a new params object, so this
         * one is never altered by it.
         */
        private val petImageLayoutParams = binding.ivPetImage.layoutParams

        /**
         * Holders are recycled, so each branch resets the visibility, layout and listeners that
         * the other branch changes. The position given here is the one captured by every click
         * listener and reported later.
         */
        fun bind(item: MyPetsList, position: Int, mContext: Context) {
            // Only an exact match on the id "add" picks the add tile; any other id, including
            // null, is drawn as a pet.
            if (item.id == "add") {
                binding.apply {
                    ivPetImage.setImageResource(R.drawable.ic_component_401___1__1_) // Set the add image
                    includeButton.btnAction.visibility = View.GONE
                    tvMyPetName.visibility = View.GONE
                    tvMyPetWeight.visibility = View.GONE
                    tvMyPetBirthdate.visibility = View.GONE
                    tvMyPetType.visibility = View.GONE
                    tvMyPetBreed.visibility = View.GONE
                    tvMyPetGender.visibility = View.GONE
                    tvAddNewPet.visibility = View.VISIBLE // Show "Add New Pet" text
                    tvAddNewPet.apply {
                        this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        this.text = Utility.getMasterLabel("addPetsPage", "ADD_NEW_PET")
                    }
                    // Set layout parameters dynamically with margins
                    val layoutParams = RelativeLayout.LayoutParams(
                        mContext.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._50sdp),
                        mContext.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._50sdp)
                    ).apply {
                        // The image becomes a 50sdp square centred in its parent instead of using
                        // the layout's own size.
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                        // Left, top and right are 8 raw pixels, not dp, while the bottom gap is
                        // 24sdp converted to pixels.
                        setMargins(
                            8, 8, 8,
                            mContext.resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._24sdp)
                        ) // Apply margins
                    }
                    ivPetImage.layoutParams = layoutParams
                    ivSelectMore.visibility = View.GONE
                    // On the add tile the whole card reports CELL_CLICK_ADD_PET. The button and
                    // more icon are hidden, so their older listeners cannot be tapped.
                    cvPetCard.setOnClickListener {
                        onRecyclerClickListener.onRecyclerClick(
                            EnumClicks.CELL_CLICK_ADD_PET,
                            it,
                            position
                        )
                    }
                }
            } else {
                binding.apply {
                    tvAddNewPet.visibility = View.GONE
                    includeButton.btnAction.apply {
                        visibility = View.VISIBLE
                        text = Utility.getMasterLabel("addPetsPage", "BOOK_APPOINTMENT")
                        setOnClickListener {
                            onRecyclerClickListener.onRecyclerClick(
                                EnumClicks.CELL_BOOK_APPOINTMENT_CLICK,
                                it,
                                position
                            )
                        }
                    }
                    // Undoes the add tile's 50sdp centred params when this holder is reused for a
                    // pet.
                    ivPetImage.layoutParams = petImageLayoutParams
                    ivPetImage.loadFromUrl(item.image)

                    cvPetCard.setOnClickListener {
                        onRecyclerClickListener.onRecyclerClick(
                            EnumClicks.CELL_CLICK_PET_CLICKED,
                            it,
                            position
                        )
                    }
                    // In the service flow the icon is hidden, although its listener is still set.
                    ivSelectMore.visibility = if (isServiceFlow) View.GONE else View.VISIBLE
                    ivSelectMore.setOnClickListener {
                        onRecyclerClickListener.onRecyclerClick(
                            EnumClicks.CELL_CLICK_DELETE_SELECT_ADDRESS,
                            it,
                            position
                        )
                    }
                    // Labels come from Utility.getMasterLabel under the addPetsPage group and are
                    // passed with the pet's value to the setTextOrHide helpers.
                    tvMyPetName.setTextOrHideTitle(item.title)
                    tvMyPetType.setTextOrHide(Utility.getMasterLabel("addPetsPage", "PET_TYPE"), item.pettype)
                    tvMyPetBirthdate.setTextOrHide(Utility.getMasterLabel("addPetsPage", "BIRTHDAY"), item.petBirthdate)
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        // attachToParent is false because RecyclerView attaches the row itself.
        return ViewHolder(RowPetBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the position bound now, which the click listeners keep until the holder is bound
        // again.
        holder.bind(mList[position],position,mContext)
    }
}
