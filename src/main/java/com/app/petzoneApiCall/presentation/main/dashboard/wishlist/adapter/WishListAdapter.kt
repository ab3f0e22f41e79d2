/*
 * Turns each WishList entry of list into a WishListRowBinding row for a RecyclerView, showing the
 * item's image, title, price, rating, like state and stock state. onCreateViewHolder inflates a
 * row, and onBindViewHolder passes the adapter's context, the item at that position and the click
 * listener to ViewHolder.bind, which fills in the views and attaches the click handlers. Row taps
 * and add-to-cart taps go back through OnRecyclerClickListener with the row's bound position, so
 * the listener's owner must use that position to look items up in the same list.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.wishlist.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.WishListRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.WishList
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import java.util.ArrayList

/**
 * getItemCount and onBindViewHolder both read list directly, so any change made to list or its
 * contents shows up only after the owner notifies the adapter.
 */
class WishListAdapter(
    var mContext: Context,
    var list: ArrayList<WishList>,
    component: Components,
    onClick: OnRecyclerClickListener,
    val parentPosition: Int
) : RecyclerView.Adapter<WishListAdapter.ViewHolder>() {

    val context=mContext
    val compData = component
    val onClickListener = onClick
    var previouslySelected = 0

    class ViewHolder(private val binding: WishListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are recycled, so every view state that the branches below set depends on that
         * branch running again for the new item.
         */
        fun bind(mContext: Context,item: WishList, position: Int, onRecyclerClickListener: OnRecyclerClickListener,component: Components,parentPosition :Int) {
            if (Constants.isLogEnabled()) Log.e("productSize", item.title.toString())
                binding.apply {
                    item.image.let { ivCategory.loadFromUrl(it) }
                    tvProductName.text = item.title
                    tvPrice.text = item.price
                    tvRating.text = item.rating
                    btnAddToCart.text = mContext.getString(R.string.add_to_cart)

                    // Only "0" and "1" change the heart icon. Any other likeFlag leaves whatever
                    // icon the recycled row showed for its previous item.
                    if (item.likeFlag == "0") {
                        ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
                    } else if (item.likeFlag == "1") {
                        ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
                    }

                    // Only the exact string "0" counts as in stock. Any other value disables the
                    // button and shows the red out-of-stock text.
                    if (item.outOfStockFlag.equals("0")) {
                        tvStock.setTextColor(ContextCompat.getColor(mContext, R.color.TextGreen))
                        tvStock.text = mContext.getString(R.string.InStock)
                        btnAddToCart.isEnabled = true
                        btnAddToCart.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorPrimary
                            )
                        )
                    } else {
                        tvStock.setTextColor(ContextCompat.getColor(mContext, R.color.TextRed))
                        tvStock.text = mContext.getString(R.string.OutOfStock)
                        btnAddToCart.isEnabled = false
                        btnAddToCart.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.button_disabled
                            )
                        )
                    }

                    // The label depends on isSimpleProduct: "1" gets the ADD_TO_CART master label,
                    // and every other value gets MORE_DETAILS. This replaces the string-resource
                    // text set above.
                    if (item.isSimpleProduct == "1") {
                        btnAddToCart.text = Utility.getMasterLabel("productDetails", "ADD_TO_CART")
                    } else {
                        btnAddToCart.text = Utility.getMasterLabel("productDetails", "MORE_DETAILS")
                    }

                    // The listeners are reattached on every bind, so a recycled row reports the
                    // position of the item it shows now, not the one it first held.
                    clRowProductlistt.setOnClickListener {
                        onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_PRODUCT_LIST, it, position)
                    }

                    btnAddToCart.setOnClickListener {
                        onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_PRODUCT_LIST_ADDTOCART, it, position)
                    }
                }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WishListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The position indexes list directly and is the same value that the row's click callbacks
     * later report.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(context,list[position], position, onClickListener, compData,parentPosition)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
