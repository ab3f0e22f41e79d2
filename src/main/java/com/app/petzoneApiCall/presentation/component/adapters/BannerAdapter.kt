/*
 * Shows banner images in a RecyclerView, with one HomeBannerRowBinding row for each BannerData
 * entry. onCreateViewHolder inflates a row and gives it the adapter's single set of Glide request
 * options. onBindViewHolder passes the entry, its position, and the component, listener and
 * parentPosition from the constructor to ViewHolder.bind, which loads the image and sets a click
 * handler. A click reports COMPONENT_BANNER to the listener with the parent position, the banner
 * position and a banner count.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.HomeBannerRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BannerData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BannerAdapter(
    private val mContext: Context,
    val bannerList: ArrayList<BannerData>,
    component: Components,
    onClick: OnRecyclerClickListener,
    parentPosition: Int
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    /**
     * Refers to the same ArrayList as bannerList, so changes made through either name are seen
     * through both.
     */
    val introList = bannerList
    val parentPosition: Int
    val context: Context
    val compData: Components
    val onClickListener: OnRecyclerClickListener

    /**
     * Built once per adapter and shared by every row, so each image load shows ic_selection_bg
     * while it loads and again if it fails.
     */
    private val requestOptions =
        RequestOptions.placeholderOf(R.drawable.ic_selection_bg).error(R.drawable.ic_selection_bg)

    init {
        this.context = mContext
        this.compData = component
        this.onClickListener = onClick
        this.parentPosition = parentPosition
    }

    class ViewHolder(
        private val binding: HomeBannerRowBinding,
        private val requestOptions: RequestOptions
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context,
            item: BannerData,
            position: Int,
            component: Components,
            onClick: OnRecyclerClickListener,
            parentPosition: Int
        ) {
            Glide.with(binding.ivBanner).load(item.image).apply(requestOptions).into(binding.ivBanner)

            binding.root.setOnClickListener {
                // The count sent is the size of the component's bannerData list, or 0 when
                // bannerData or its list is null. It is not bannerList.size, so the two can differ
                // when the adapter was built with a different list.
                onClick.onRecyclerClick(
                    EnumClicks.COMPONENT_BANNER,
                    binding.root,
                    parentPosition,
                    position,
                    component.bannerData?.list?.size ?: 0
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: HomeBannerRowBinding =
            HomeBannerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, requestOptions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            context,
            bannerList[position],
            position,
            compData,
            onClickListener,
            parentPosition
        )
    }

    /**
     * Counts bannerList, the same list the rows are bound from.
     */
    override fun getItemCount(): Int {
        return bannerList.size
    }
}
