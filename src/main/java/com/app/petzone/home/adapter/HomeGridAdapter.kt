/*
 * Shows a grid of items, each with an image and a title, and reports a tap on a row to a listener
 * along with that row's position and the position of the enclosing component. The constructor
 * supplies the list, the component data, the listener and a flag. onBindViewHolder passes all of
 * them to ViewHolder.bind, which loads the image with Glide and sets the click handler. The flag
 * decides which list of the component gives the item count sent with each click.
 */
package com.app.petzone.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.HomeGridComponentRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.GridList
import com.bumptech.glide.Glide

class HomeGridAdapter(val mContext: Context, private val list: ArrayList<GridList>, val identifier: Boolean, val compData: Components, val onClickListener: OnRecyclerClickListener, val parentPosition: Int) :
        RecyclerView.Adapter<HomeGridAdapter.ViewHolder>() {

    /**
     * The flag passed to every bind: true takes the click count from gridData, false from
     * bannerData.
     */
    private val isInfluencerComponent: Boolean = identifier

            class ViewHolder(private val binding: HomeGridComponentRowBinding) :
                    RecyclerView.ViewHolder(binding.root) {

                fun bind(item: GridList,  position: Int, component: Components,onClick: OnRecyclerClickListener,  parentPosition: Int, isInfluencerComponent: Boolean) {

                    // Both views are set visible on every bind, so a recycled row shows them
                    // whatever state it was in before.
                    binding.ivServiceImage.visibility = View.VISIBLE
                    binding.tvServiceName.visibility = View.VISIBLE


                    // A null image starts no Glide request. It clears any earlier request and
                    // shows the placeholder.
                    item.image?.let {
                        // The placeholder is shown while the image loads, and also if loading
                        // fails.
                        Glide.with(binding.root.context)
                                .load(it)
                                .placeholder(R.drawable.default_petzone)
                                .into(binding.ivServiceImage)
                    } ?: run {
                        Glide.with(binding.root.context).clear(binding.ivServiceImage)
                        binding.ivServiceImage.setImageResource(R.drawable.default_petzone)
                    }

                    binding.tvServiceName.text = item.title

                    // The last click argument is a list size. With the flag set it is the size of
                    // component.gridData.list, otherwise the size of component.bannerData.list,
                    // and 0 when that list or bannerData is null. For example, a banner component
                    // with 4 entries sends 4 from every row.
                    if (isInfluencerComponent) {
                        binding.clMain.setOnClickListener {
                            // The listener receives the row's root view, the outer component's
                            // position and this row's position as it was at bind time.
                            onClick.onRecyclerClick(EnumClicks.COMPONENT_GRID, binding.root,
                                    parentPosition, position, component.gridData.list?.size ?: 0)
                        }
                    } else {
                        binding.clMain.setOnClickListener {
                            onClick.onRecyclerClick(EnumClicks.COMPONENT_GRID, binding.root,
                                    parentPosition, position, component.bannerData?.list?.size ?: 0)
                        }
                    }



                }

            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                // The view is not attached to the parent here, because RecyclerView adds the row
                // itself.
                return ViewHolder(HomeGridComponentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }


            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // Rows are read from list by index, and getItemCount returns the size of that same
                // list, so every position is within range.
                holder.bind(list[position], position, compData, onClickListener, parentPosition,isInfluencerComponent)

            }

            override fun getItemCount(): Int {
                return list.size
            }


        }
