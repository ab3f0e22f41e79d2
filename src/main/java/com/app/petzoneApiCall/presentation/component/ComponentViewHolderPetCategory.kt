/*
 * Binds a horizontal list of pet category tabs from a component's categoryTabData. The title and
 * view-all controls are hidden, so only the list shows. Item clicks go through PetCategoryAdapter
 * together with this row's position.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.LayoutListWithTitleBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.CategoryTabData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.communityAward.PetCategoryAdapter

class ComponentViewHolderPetCategory(private val binding: LayoutListWithTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component : Components?,
        position:Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ){

        var categoryTabData : ArrayList<CategoryTabData>? = component?.categoryTabData

        binding.tvViewAll.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        binding.ivViewAll.visibility = View.GONE

        // The underline flag is combined with "or", so the view's existing paint flags are kept.
        binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // With a null component or null category data the adapter is null. Setting it clears the
        // list instead of keeping rows from a previously bound component.
        val adapter = if(categoryTabData != null){
            PetCategoryAdapter(categoryTabData,position, onRecyclerClickListener)
        }
        else null

        binding.rvElement.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        binding.rvElement.adapter = adapter

    }
}
