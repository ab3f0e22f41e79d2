/*
 * Binds a list of grid items into image-and-title cells and reports taps to a shared click
 * listener. Each cell loads its image from a URL or falls back to the default artwork. It then
 * sends COMPONENT_GRID with the parent row position, its own position and a count read from the
 * component data. The identifier flag decides whether that count comes from the grid list or the
 * banner list.
 */
package com.app.petzone.brand.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.HomeGridComponentRowGrid1Binding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.GridList
import com.app.utils.loadUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BrandsAdapter(
    private val context: Context,
    private val list: ArrayList<GridList>,
    val identifier: Boolean,
    val compData: Components,
    val onClickListener: OnRecyclerClickListener,
    val parentPosition: Int,
) : RecyclerView.Adapter<BrandsAdapter.ViewHolder>() {

    val mContext = context

    val isInflunencerComponent = identifier


    /**
     * One holder is rebound to many positions as views recycle, so each bind resets everything it
     * sets.
     */
    class ViewHolder(private val binding: HomeGridComponentRowGrid1Binding, private val requestOptions: RequestOptions) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GridList, position: Int,compData: Components,
                 onClickListener: OnRecyclerClickListener,parentPosition: Int,isInflunencerComponent:Boolean) {
            binding.ivServiceImage.visibility = View.VISIBLE
            binding.tvServiceName.visibility = View.VISIBLE

            item.image?.let {
                binding.ivServiceImage.loadUrl(binding.root, it)
            }
            // With no image, clearing the Glide request stops an earlier load for a recycled row
            // from replacing the default picture.
            if (item.image == null) {
                Glide.with(binding.ivServiceImage).clear(binding.ivServiceImage)
                binding.ivServiceImage.setImageResource(R.drawable.default_petzone)
            }




            binding.tvServiceName.text = item.title

            // The count is the grid list size when the flag is true and the banner list size
            // otherwise, or 0 if that list is null; for example, a grid of 6 items reports 6 from
            // every cell.
            if (isInflunencerComponent){
                binding.clMain.setOnClickListener {
                    onClickListener.onRecyclerClick(EnumClicks.COMPONENT_GRID, binding.root,parentPosition, position,compData.gridData?.list?.size ?:0)
                }
            } else {
                binding.clMain.setOnClickListener {
                    onClickListener.onRecyclerClick(EnumClicks.COMPONENT_GRID, binding.root,parentPosition, position,compData.bannerData?.list?.size ?:0)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val binding = HomeGridComponentRowGrid1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, requestOptions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position, compData,onClickListener,parentPosition,isInflunencerComponent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Placeholder and error both use the default artwork; it is built during construction, so it
     * exists before onCreateViewHolder runs.
     */
    private val requestOptions = RequestOptions()
        .placeholder(R.drawable.default_petzone)
        .error(R.drawable.default_petzone)

}
