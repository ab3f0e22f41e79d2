/*
 * Wraps the product-description row binding and adds no binding logic of its own.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProductDescriptionBinding

class ComponentViewHolderProductDetailsDescription(binding: ComponentProductDescriptionBinding) :
    RecyclerView.ViewHolder(binding.root)
