/*
 * Holds a brand-list row whose bind does nothing, so the layout shows as inflated.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentBrandListBinding

class ComponentViewHolderBrand(binding: ComponentBrandListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
    }
}
