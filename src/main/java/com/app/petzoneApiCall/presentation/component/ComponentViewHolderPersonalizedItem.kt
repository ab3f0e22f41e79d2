/*
 * Binds a product row that offers personalization or attribute choices. It fills the title and
 * subtitle from master labels, then sets visibility from the shared
 * ProductDetailsFragment.productType and the args tag. It builds a vertical
 * PersonalizeDialogAdapter over the component's attribute list only when the product type is
 * "configurable" or args is "LOCAL_BOUGHT_TOGETHER_SCREEN_TAG". In that case it also wires taps
 * that report COMPONENT_ATTRIBUTES to the shared click listener. In every other case the attribute
 * list is hidden.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentAttributePersonalizedBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AttributeListData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.productdetails.dialog.personalize.PersonalizeDialogAdapter
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderPersonalizedItem(private val binding: ComponentAttributePersonalizedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context, position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener, args: String
    ) {

        binding.tvPersonalizedTitle.text = Utility.getMasterLabel("productDetails","PERSONALIZE_ITEM")
        binding.tvPersonalizedSubTitle.text = Utility.getMasterLabel("productDetails","PERSONALIZED_BEFORE_ADDING_TO_CART")

        // productType is static state read from ProductDetailsFragment, so the outcome depends on
        // what that fragment last stored, not on this component.
        if (ProductDetailsFragment.productType == "personalize") {
            binding.tvPersonalizedTitle.visibility = View.VISIBLE
            binding.tvPersonalizedSubTitle.visibility = View.VISIBLE
        } else {
            binding.tvPersonalizedTitle.visibility = View.GONE
            binding.tvPersonalizedSubTitle.visibility = View.GONE
            binding.ivPersonalized.visibility = View.GONE
        }

        // This check runs after the product-type check, so the bought-together tag hides the
        // header and image even when the type is "personalize".
        if(args == "LOCAL_BOUGHT_TOGETHER_SCREEN_TAG")
        {
            binding.tvPersonalizedTitle.visibility = View.GONE
            binding.tvPersonalizedSubTitle.visibility = View.GONE
            binding.ivPersonalized.visibility = View.GONE
        }

        // Either condition is enough. For example, a "personalize" product shown with the
        // bought-together tag still gets the attribute list, with its header hidden.
        if(ProductDetailsFragment.productType == "configurable" || args == "LOCAL_BOUGHT_TOGETHER_SCREEN_TAG")
        {
            binding.rvPersonalized.layoutManager = LinearLayoutManager(mContext)

            // A component with no attributesData gets an empty list, so an adapter is still
            // attached but shows no rows.
            val list: ArrayList<AttributeListData> = components.attributesData?.list
                ?: arrayListOf()

            val personalizedAdapter = PersonalizeDialogAdapter(list ,mContext,onRecyclerClickListener,args,position)
            binding.rvPersonalized.adapter = personalizedAdapter

            // Taps on the container and on the list report the same click with the row position,
            // but only when multiAttributeFlag is exactly "1". Any other value, including null,
            // ignores the tap.
            binding.rlPersonalized.setOnClickListener {

                if(components.multiAttributeFlag == "1")
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.COMPONENT_ATTRIBUTES,
                        binding.rlPersonalized,
                        position
                    )
            }

            binding.rvPersonalized.setOnClickListener {

                if(components.multiAttributeFlag == "1")
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.COMPONENT_ATTRIBUTES,
                        binding.rvPersonalized,
                        position
                    )
            }
        }else{
            binding.rvPersonalized.visibility = View.GONE
        }
    }
}
