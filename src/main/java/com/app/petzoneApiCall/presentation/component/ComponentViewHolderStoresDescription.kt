/*
 * Fills a store's description row with its name, address, rating and two action buttons, all read
 * from the nullable storeDescriptionData of the bound Components. The call button opens the dialer
 * directly through the passed Context. The directions button passes its click back to the
 * OnRecyclerClickListener with the row position, so the caller decides what happens next. Every
 * bind also writes the store's title and subtitle to preferences under STORE_DETAILS.
 */
package com.app.petzoneApiCall.presentation.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentStoreDescriptionBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.remove
import com.app.utils.show

class ComponentViewHolderStoresDescription(private val binding: ComponentStoreDescriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("QueryPermissionsNeeded")
    fun bind(mContext: Context, storeDetailsData: Components?, position: Int, onRecyclerClickListener: OnRecyclerClickListener) {
        binding.tvStoreName.text = storeDetailsData?.storeDescriptionData?.title
        binding.tvAddress.text = storeDetailsData?.storeDescriptionData?.subTitle
        binding.ivRate.setImageResource(R.drawable.ic_dog_foot_print)
        binding.tvRating.text = storeDetailsData?.storeDescriptionData?.ratingCount

        binding.btnCallus.text = Utility.getMasterLabel("storesPage","CALL_US")

        // Visibility of the directions button changes only when data is present. With null data, a
        // recycled view keeps whatever state its last bind left.
        if (storeDetailsData != null) {
            // A missing URL and an empty URL both hide the button.
            if(storeDetailsData.storeDescriptionData?.storeGoogleUrl.isNullOrEmpty()){
                binding.btnDirection.remove()
            }else{
                binding.btnDirection.show()
            }
        }
        binding.btnDirection.text = Utility.getMasterLabel("storesPage","GET_DIRECTIONS")

        binding.btnCallus.setOnClickListener {
            try{
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call
                // by itself.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + storeDetailsData?.storeDescriptionData?.telephone)
                mContext.startActivity(intent)
            } catch(e:Exception){
                e.printStackTrace()
            }
        }

        binding.btnDirection.setOnClickListener {
            // The position is the value captured at bind time. It is not read again when the
            // button is tapped.
            onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_SINGLE_IMAGE, binding.btnDirection, position)
        }
        // This runs on every bind, so the stored value always belongs to the store bound last.
        Utility.addPreference(
            "STORE_DETAILS",
            storeDetailsData?.storeDescriptionData?.title + " " + storeDetailsData?.storeDescriptionData?.subTitle
        )
    }
}
