/*
 * Binds the pet-tag controls and sets their labels from master labels. Message visibility depends
 * on componentId, isActive and petTagBackside. The button choice then depends on the stored
 * "addtagvisible" preference: either the add button or the edit/remove row is shown. Add and edit
 * taps go to the shared listener, while remove resets the stored tag preferences and swaps the
 * views in place.
 */
package com.app.petzoneApiCall.presentation.component

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.ComponentPettagBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderPETTAG(private val binding: ComponentPettagBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {

        binding.apply {
            tvPetTagMessage.text = Utility.getMasterLabel("productDetails", "PET_TAG_MESSAGE")
            // From this block only tvPetTagMessage's visibility lasts, because the preference
            // check below sets btnAddTag in both of its branches.
            if (components.componentId == "petTag") {
                // Either flag at "1" is enough. For example, isActive "0" with petTagBackside "1"
                // shows the button and message.
                if (components.isActive == "1" || components.petTagBackside == "1") {
                    btnAddTag.visibility = View.VISIBLE
                    tvPetTagMessage.visibility = View.VISIBLE
                } else {
                    btnAddTag.visibility = View.GONE
                    tvPetTagMessage.visibility = View.GONE
                }
            } else {
                // For other component ids the message keeps the visibility it already had.
                btnAddTag.visibility = View.GONE
            }
            // "1" means a tag is saved, so the edit/remove row replaces the add button. Any other
            // stored value shows the add button.
            if (Utility.getPreference("addtagvisible") == "1") {
                 btnAddTag.visibility = View.GONE
                llEditTag.visibility = View.VISIBLE
            } else {
                 llEditTag.visibility = View.GONE
                btnAddTag.visibility = View.VISIBLE
            }
            btnAddTag.text = Utility.getMasterLabel("productDetails", "ADD_TAG")
            btnRemoveTag.text = Utility.getMasterLabel("productDetails", "REMOVE_TAG")
            btnEditTag.text = Utility.getMasterLabel("productDetails", "EDIT_TAG")

            // The listener receives the tapped button as its view, not the row root.
            btnAddTag.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_ADDTAG,
                    btnAddTag,
                    position
                )
            }
            btnEditTag.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_EDITTAG,
                    btnEditTag,
                    position
                )
            }
            // Swaps the views directly without a rebind. It clears the saved tag fields and stores
            // "addtagvisible" as "0", so the next bind also shows the add button.
            btnRemoveTag.setOnClickListener {
                btnAddTag.visibility = View.VISIBLE
                llEditTag.visibility = View.GONE
                Utility.setPreference(root.context, "font1", "")
                Utility.setPreference(root.context, "addtagvisibility", "1")
                Utility.setPreference(root.context, "addtagvisible", "0")
                Utility.setPreference(root.context, "font2", "")
                Utility.setPreference(root.context, "comment1", "")
                Utility.setPreference(root.context, "comment2", "")
                Utility.setPreference(root.context, "f1", "")
                Utility.setPreference(root.context, "f2", "")
                Utility.setPreference(root.context, "c1", "")
                Utility.setPreference(root.context, "c2", "")
                Utility.setPreference(root.context, "savedFontPosition", "")
            }
        }
    }
}
