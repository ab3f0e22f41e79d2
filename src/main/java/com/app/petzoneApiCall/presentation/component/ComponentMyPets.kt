/*
 * Shows the user's pets inside a component row as a nested vertical list whose first entry is
 * always an add-pet item. Each bind builds a fresh list, layout manager and MyPetsAdapter. The
 * outer position and the service-flow flag are passed through to that adapter.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProductStaticBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyPetsList
import com.app.petzoneApiCall.presentation.pets.adapter.MyPetsAdapter
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentMyPets(private val binding: ComponentProductStaticBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        components: Components,
        onRecyclerClickListener: OnRecyclerClickListener,
        isServiceFlow: Boolean,
    ) {
        binding.rvProductStaticData.layoutManager = LinearLayoutManager(mContext)

        // The "add" entry with the ADD_NEW_PET label goes first, so pets start at index 1. With no
        // pet data, the list holds only this entry.
        val list = arrayListOf<MyPetsList>()
        list.add(
            MyPetsList(
                "add",
                Utility.getMasterLabel("addPetsPage", "ADD_NEW_PET"),
                "", "", "", "",
            )
        )
        components.myPetsComponentData?.list?.let {
            list.addAll(it)
        }
        val adapter =
            MyPetsAdapter(list, position, onRecyclerClickListener, isServiceFlow)
        // A new adapter replaces the old one on every bind, so a recycled row never shows the
        // previous component's pets.
        binding.rvProductStaticData.adapter = adapter
    }
}
