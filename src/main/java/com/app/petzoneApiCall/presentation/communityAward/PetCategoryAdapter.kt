/*
 * Shows pet categories as card rows in a RecyclerView, with selected entries outlined in black and
 * the rest in a light gray. Each bind reads one entry from the list and sends taps to the listener
 * with a click type, the row view, the parent position, the row position and the list size. The
 * adapter keeps the caller's list reference, so changes to it reach the screen only after the
 * caller notifies the adapter.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.PetCategoryComponentRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.CategoryTabData
import com.app.petzoneApiCall.presentation.base.BaseApplication
import com.app.utils.loadUrl

/**
 * parentPosition plays no part in layout. It is passed unchanged with every click.
 */
class PetCategoryAdapter(
    private val list: ArrayList<CategoryTabData>,
    private val parentPosition: Int,
    private val onClick: OnRecyclerClickListener
) : RecyclerView.Adapter<PetCategoryAdapter.ViewHolder>() {

    class ViewHolder(private val binding: PetCategoryComponentRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            list: ArrayList<CategoryTabData>,
            position: Int,
            onClick: OnRecyclerClickListener,
            parentPosition: Int
        ) {
            // This throws if position is past the end, so the list must not shrink without
            // notifying the adapter.
            val data = list[position]
            binding.apply {
                // Both views are set visible on every bind so that a recycled row cannot keep
                // another row's visibility.
                ivServiceImage.visibility = View.VISIBLE
                tvServiceName.visibility = View.VISIBLE

                // A null image still goes to Glide, which clears the recycled row's earlier one.
                binding.ivServiceImage.loadUrl(binding.root, data.categoryImg)

                // Both branches use a stroke width of 1, so only the color marks selection: a
                // selected entry gets black and any other gets athens_gray1.
                if (data.isSelected) {
                    binding.cvMain.setStrokeColor(
                        ContextCompat.getColor(
                            BaseApplication.applicationContext(),
                            R.color.black
                        )
                    )
                    binding.cvMain.setStrokeWidth(1)
                } else {
                    binding.cvMain.strokeColor= (ContextCompat.getColor(
                        BaseApplication.applicationContext(),
                        R.color.athens_gray1
                    ))
                    binding.cvMain.strokeWidth=1
                }
                tvServiceName.text = data.categoryName
                // The listener is replaced on each bind and keeps this bind's position, so rows
                // must be rebound after insertions or removals for the reported index to stay
                // current.
                clMain.setOnClickListener {
                    onClick.onRecyclerClick(
                        EnumClicks.PET_CATEGORY_CLICKED,
                        root,
                        parentPosition,
                        position,
                        list.size
                    )
                }

            }
        }
    }

    /**
     * Function for view holder on create view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = PetCategoryComponentRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Gets Item Count.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Function called when view holder view binds
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The whole list goes to the holder so that a click can also report the current list size.
        return holder.bind(list, position, onClick, parentPosition)
    }
}
