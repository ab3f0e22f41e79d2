/*
 * Shows the options of a product bundle as tappable tiles, each labelled with the product title
 * and drawn with a selected or plain background depending on the item's defaultSelected flag. A
 * tap stores the tile's position in lastSelection and reports the click to the shared listener
 * with parentPosition and the tile index. It then rebinds every row. Because bind picks the
 * background only from defaultSelected, a tap changes how the tiles look only if that flag changes
 * before the redraw.
 */
package com.app.petzoneApiCall.presentation.productdetails.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentRowBundleSelectionBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ProductsArray
import com.app.utils.show
import java.util.ArrayList

class BundleProductSelectionAdapter(
    val list: ArrayList<ProductsArray>,
    val mContext: Context,
    val onRecyclerClickListener: OnRecyclerClickListener,
    val parentPosition: Int
) :
    RecyclerView.Adapter<BundleProductSelectionAdapter.ViewHolder>() {
    /**
     * Position of the most recently tapped tile. It starts at 0 before any tap and is passed into
     * bind on every rebind.
     */
    var lastSelection =0

    class ViewHolder(val binding: ComponentRowBundleSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            list: ArrayList<ProductsArray>,
            onRecyclerClickListener: OnRecyclerClickListener,
            position: Int,
            mContext: Context,
            lastSelection: Int,
            parentPosition: Int

        ) {
            // position comes from RecyclerView and is below getItemCount, which is list.size, so
            // it always indexes list.
            val product = list[position]

            val gbackground = GradientDrawable()
            gbackground.cornerRadius = 20f // Set the corner radius

            gbackground.setStroke(1, Color.parseColor("#103386"))


            // Visibility is set on every bind because recycled holders keep whatever an earlier
            // row left: the text label is shown and the image and clicked marker are hidden.
            binding.mcvSqureBg.show()
            binding.txtSqureOptionTop.visibility = View.VISIBLE
            binding.ivSqureImg.visibility = View.GONE

            binding.txtSqureOptionTop.text = product.title
            binding.ivSquareClicked.visibility = View.GONE

            // The row background reflects the item's default selection flag
            if(product.defaultSelected=="1") {
                // Only the exact string "1" picks the selected shape; null, "0" or any other value
                // falls to the plain shape below.
                binding.mcvSqureBg.setBackgroundResource(R.drawable.shape_semi_circle_view_selected)
                }else{
                binding.mcvSqureBg.setBackgroundResource(R.drawable.shape_semi_circle_view)
            }



        }


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list, onRecyclerClickListener, position, mContext,   lastSelection ,  parentPosition )
        // The listener is replaced on each bind, so the captured position belongs to the row's
        // current binding.
        holder.binding.mcvSqureBg.setOnClickListener {
            lastSelection = position
            // The listener gets the parentPosition given at construction plus the tile index, for
            // example 2 for the third tile.
            onRecyclerClickListener.onRecyclerClick(EnumClicks.COMPONENT_SELECT_BUNDLE_PRODUCT,it, parentPosition, position)

            // Rebinding all rows makes every tile choose its background again from defaultSelected
            // after the listener has run.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount() = list.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComponentRowBundleSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding)
    }


}
