/*
 * Fills a variant product row from the component's variant data: the image from its URL, the name,
 * the price, and a rating bar shown only for a non-zero rating. The divider is hidden on every
 * bind. When the variant data is null, nothing in the row is changed.
 */
package com.app.petzoneApiCall.presentation.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentVarientProductBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.loadFromUrl

class ComponentVarientProduct(
    private val binding: ComponentVarientProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(components : Components) {
        components.varientProductComponentData?.let {varientProductComponentData ->
            binding.ivVarientProductImage.loadFromUrl(varientProductComponentData.productImage)
            binding.tvVarientProductName.text = varientProductComponentData.productName
            binding.tvVariantProductPrice.text = varientProductComponentData.price
            binding.dividerLine.visibility = View.GONE
            // A rating of "0" or "" hides the bar. A null rating passes this test, but the let
            // below then skips it, so the bar's visibility is left as it was. A value such as
            // "4.5" shows the bar at 4.5, while non-numeric text makes toFloat throw
            // NumberFormatException.
            if(varientProductComponentData.rating != "0" && varientProductComponentData.rating != ""){
                varientProductComponentData.rating?.let { rating ->
                    binding.rbVarientProductRatingbar.rating = rating.toFloat()
                    binding.rbVarientProductRatingbar.visibility = View.VISIBLE
                }
            }else{
                binding.rbVarientProductRatingbar.visibility = View.GONE
            }
        }
    }
}
