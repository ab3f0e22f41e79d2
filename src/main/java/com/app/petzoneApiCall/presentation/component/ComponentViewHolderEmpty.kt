/*
 * Wraps the empty row layout; the binding isn't stored and nothing is bound.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowEmptyBinding

class ComponentViewHolderEmpty(binding: RowEmptyBinding) :
    RecyclerView.ViewHolder(binding.root)
