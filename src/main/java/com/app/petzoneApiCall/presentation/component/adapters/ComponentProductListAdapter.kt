/*
 * Shows a horizontal list of product rows. It has two modes: it renders each
 * ComponentProductListData entry directly, or, when the list holds a single entry titled "Default
 * Wishlist", it renders that entry's nested WishList items. getItemCount picks the mode and stores
 * it in isWishList, and onBindViewHolder then reads it, so the count must be taken before any
 * bind. RecyclerView does this in that order. ViewHolder fills the same row layout from either
 * item type: image, prices, rating, offer badge, new tag, stock state, like icon and button label.
 * Every tap is passed to OnRecyclerClickListener with an EnumClicks value, parentPosition and the
 * row position.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentProductListRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentProductListData
import com.app.petzoneApiCall.business.domain.model.WishList
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.utils.remove
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * parentPosition is never changed here; it is sent with every click so the listener can tell which
 * outer list this row list belongs to.
 */
@Suppress("DEPRECATION")
class ComponentProductListAdapter(
    var mContext: Context,
    var list: ArrayList<ComponentProductListData>,
    val onClickListener: OnRecyclerClickListener,
    val parentPosition: Int
) : RecyclerView.Adapter<ComponentProductListAdapter.ViewHolder>() {
    /**
     * Written only by getItemCount as a side effect and read by onBindViewHolder; it keeps its
     * last value until the count is taken again.
     */
    private var isWishList = false
    val context = mContext
    /**
     * Built once per adapter and handed to every ViewHolder, so each Glide load in bind shows the
     * same drawable while loading and on error.
     */
    private val requestOptions: RequestOptions = RequestOptions.placeholderOf(R.drawable.default_petzone)
        .error(R.drawable.default_petzone)

    /**
     * Both bind methods set each view in both branches of every check, because a recycled row
     * still holds the text, visibility, flags and listeners of its previous item.
     */
    class ViewHolder(
        private val binding: ComponentProductListRowBinding,
        private val requestOptions: RequestOptions
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mContext: Context,
            item: ComponentProductListData,
            position: Int,
            onRecyclerClickListener: OnRecyclerClickListener,
            parentPosition: Int
        ) {
            if (Constants.isLogEnabled) {
                Log.e("productSize", item.title.toString())
            }

            // The request is tied to the row view; requestOptions supplies the placeholder and
            // error image for item.image.
            Glide.with(binding.root)
                .setDefaultRequestOptions(requestOptions)
                .load(item.image)
                .into(binding.ivCategory)
            binding.tvStock.text = item.outOfStock
            binding.tvProductName.text = item.title

            // Only "0" or an empty string hides the rating; a null rating matches neither, so it
            // takes the visible branch.
            if (item.rating == "0" || item.rating == "") {
                binding.tvRating.remove()
                binding.ivRating.remove()
            } else {
                binding.ivRating.visibility = View.VISIBLE
                binding.tvRating.visibility = View.VISIBLE
                binding.tvRating.text = item.rating
            }
            // The badge shows only for a non-null offer that is not blank after trimming and is
            // not "0": " " hides it, "10%" shows it.
            if (item.offer != null && item.offer.trim().isNotEmpty() && item.offer != "0") {
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscount.text = item.offer
            } else {
                binding.tvDiscount.visibility = View.GONE
                binding.tvDiscount.text = ""
            }

            // With a discount, the discounted price is shown and the original price is struck
            // through. For example, discountedPrice "80" and price "100" show 80 beside a struck
            // 100.
            if (item.discountedPrice.isNullOrBlank().not()) {

                binding.tvDiscountPrice.text = item.discountedPrice
                binding.tvDiscountPrice.visibility = View.VISIBLE
                binding.tvPrice.text = item.price
                // OR adds the strike flag and, in the else branch, AND with its inverse clears it;
                // clearing is needed because a recycled TextView keeps its paint flags.
                binding.tvPrice.paintFlags = binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            } else {
                binding.tvDiscountPrice.text = ""
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the price row
                // keeps its place whether or not a discount exists.
                binding.tvDiscountPrice.visibility = View.INVISIBLE
                binding.tvPrice.text = item.price
                binding.tvPrice.paintFlags = binding.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // Only "1" shows the selected heart; "0", null or any other value shows the unselected
            // one.
            when (item.likeFlag) {
                "0" -> {
                    binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
                }
                "1" -> {
                    binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
                }
                else -> {
                    binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
                }
            }
            binding.ivRating.setImageResource(R.drawable.ic_dog_foot_print)
            if (item.offer != null && item.offer.trim().isNotEmpty() && item.offer != "0") {
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscount.text = item.offer
            } else {
                binding.tvDiscount.visibility = View.GONE
                binding.tvDiscount.text = ""
            }
            // The label text is looked up by section and key; the tag is visible only when
            // newTagFlag is exactly "1".
            binding.tvNewTag.text = Utility.getMasterLabel("general", "NEW")
            if (item.newTagFlag == "1") {
                binding.tvNewTag.visibility = View.VISIBLE
            } else {
                binding.tvNewTag.visibility = View.GONE
            }
            // "0" means in stock: green label and enabled primary-coloured button. Any other
            // value, null included, gives a red label and a disabled grey button, so the button's
            // click handler cannot fire.
            if (item.outOfStock == "0") {
                binding.tvStock.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.TextGreen
                    )
                )
                binding.tvStock.text =
                    Utility.getMasterLabel("general", "IN_STOCK")
                binding.btnAddToCart.isEnabled = true
                binding.btnAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
            } else {
                binding.tvStock.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.TextRed
                    )
                )
                binding.tvStock.text =
                    Utility.getMasterLabel("general", "OUT_OF_STOCK")
                binding.btnAddToCart.isEnabled = false
                binding.btnAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.button_disabled
                    )
                )
            }
            // The same isSimpleProduct check decides the button's click event below, so the label
            // and the action stay in step.
            if (item.isSimpleProduct == "1") {
                binding.btnAddToCart.text =
                    Utility.getMasterLabel("productDetails", "ADD_TO_CART")
            } else {
                binding.btnAddToCart.text =
                    Utility.getMasterLabel("productDetails", "MORE_DETAILS")
            }

            binding.clRowProductlist.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_PRODUCT_LIST,
                    it,
                    position
                )
            }
            // A simple product sends CELL_PRODUCT_LIST_ADDTOCART with the button as view. Any
            // other product sends ITEM_CLICK with the image view, the same event a row tap sends.
            binding.btnAddToCart.setOnClickListener {
                if (item.isSimpleProduct == "1") {
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.CELL_PRODUCT_LIST_ADDTOCART,
                        it,
                        parentPosition,
                        position
                    )
                } else {
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.ITEM_CLICK,
                        binding.ivCategory,
                        parentPosition,
                        position
                    )
                }
            }

            // position and parentPosition are the values captured when this row was bound; the
            // image view is passed so the listener has a view from the row.
            binding.clRowProductlist.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.ITEM_CLICK,
                    binding.ivCategory,
                    parentPosition,
                    position
                )
            }

            // The adapter does not flip the heart itself; the icon changes only when the item's
            // likeFlag changes and the row is bound again.
            binding.ivLikeUnlike.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_WISHLIST_PRODUCT,
                    binding.ivLikeUnlike,
                    parentPosition,
                    position
                )
            }
        }

        // Fills the same row from a WishList item. It loads the image through loadFromUrl rather
        // than Glide with requestOptions, and reads outOfStockFlag where bind reads outOfStock.
        fun bindWishList(
            mContext: Context,
            item: WishList,
            position: Int,
            onRecyclerClickListener: OnRecyclerClickListener,
            parentPosition: Int
        ) {
            if (Constants.isLogEnabled) {
                Log.e("productSize", item.title.toString())
            }
            binding.ivCategory.loadFromUrl(item.image)
            binding.tvStock.text = item.outOfStockFlag
            binding.tvProductName.text = item.title
            binding.tvPrice.text = item.price
            // Here the rating views are hidden with GONE; "0" or "" hides them and null still
            // shows them.
            if (item.rating == "0" || item.rating == "") {
                binding.ivRating.visibility = View.GONE
                binding.tvRating.visibility = View.GONE
            } else {
                binding.ivRating.visibility = View.VISIBLE
                binding.tvRating.visibility = View.VISIBLE
                binding.tvRating.text = item.rating
            }
            if (item.isSimpleProduct == "1") {
                binding.btnAddToCart.text =
                    Utility.getMasterLabel("productDetails", "ADD_TO_CART")
            } else {
                binding.btnAddToCart.text =
                    Utility.getMasterLabel("productDetails", "MORE_DETAILS")
            }
            if (item.offer != null && item.offer.trim().isNotEmpty() && item.offer != "0") {
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscount.text = item.offer
            } else {
                binding.tvDiscount.visibility = View.GONE
                binding.tvDiscount.text = ""
            }

            // Same discount rule as bind: the strike flag is set or cleared on every bind, so
            // recycled rows never keep a stale strike.
            if (item.discountedPrice.isNullOrBlank().not()) {
                binding.tvDiscountPrice.text = item.discountedPrice
                binding.tvDiscountPrice.visibility = View.VISIBLE
                binding.tvPrice.text = item.price
                binding.tvPrice.paintFlags = binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            } else {
                binding.tvDiscountPrice.text = ""
                binding.tvDiscountPrice.visibility = View.INVISIBLE
                binding.tvPrice.text = item.price
                binding.tvPrice.paintFlags = binding.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            binding.tvNewTag.text = Utility.getMasterLabel("general", "NEW")
            if (item.newTagFlag == "1") {
                binding.tvNewTag.visibility = View.VISIBLE
            } else {
                binding.tvNewTag.visibility = View.GONE
            }
            // "1" selects the heart; every other value, null included, leaves it unselected.
            when (item.likeFlag) {
                "0" -> {
                    binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
                }
                "1" -> {
                    binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_selected)
                }
                else -> {
                    binding.ivLikeUnlike.setImageResource(R.drawable.ic_heart_unselected)
                }
            }
            binding.ivRating.setImageResource(R.drawable.ic_dog_foot_print)

            // "0" enables the add button with the in-stock label; any other value disables it, as
            // in bind.
            if (item.outOfStockFlag == "0") {
                binding.tvStock.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.TextGreen
                    )
                )
                binding.tvStock.text =
                    Utility.getMasterLabel("general", "IN_STOCK")
                binding.btnAddToCart.isEnabled = true
                binding.btnAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
            } else {
                binding.tvStock.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.TextRed
                    )
                )
                binding.tvStock.text =
                    Utility.getMasterLabel("general", "OUT_OF_STOCK")
                binding.btnAddToCart.isEnabled = false
                binding.btnAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.button_disabled
                    )
                )
            }
            // Non-simple wishlist items send ITEM_CLICK from the button, matching a tap on the
            // row.
            binding.btnAddToCart.setOnClickListener {
                if (item.isSimpleProduct == "1") {
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.CELL_PRODUCT_LIST_ADDTOCART,
                        it,
                        parentPosition,
                        position
                    )
                } else {
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.ITEM_CLICK,
                        binding.ivCategory,
                        parentPosition,
                        position
                    )
                }
            }
            // The whole row root takes the tap here, while bind attaches it to clRowProductlist.
            binding.root.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.ITEM_CLICK,
                    binding.ivCategory,
                    parentPosition,
                    position
                )
            }

            binding.ivLikeUnlike.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_WISHLIST_PRODUCT,
                    binding.ivLikeUnlike,
                    parentPosition,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ComponentProductListRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding, requestOptions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // In wishlist mode position indexes the nested list of the single entry, not the outer
        // list; if that nested list is null, the row is left unbound.
        if (isWishList) {
            list[0].list?.get(position)?.let { wishItem ->
                holder.bindWishList(
                    context,
                    wishItem,
                    position,
                    onClickListener,
                    parentPosition
                )
            }
        } else {

            // In the normal mode each outer entry is one row and is passed with its own index.
            holder.bind(context, list[position], position, onClickListener, parentPosition)
        }
    }

    override fun getItemCount(): Int {
        // Wishlist mode needs exactly one entry whose title equals "Default Wishlist". For
        // example, one such entry holding 3 items gives 3 rows, while two entries give 2 rows even
        // if one is the wishlist.
        return if (list.size > 0 && list.size == 1 && list[0].title == "Default Wishlist") {
            if (Constants.isLogEnabled) {
                    Log.e("productSize",list[0].list?.size.toString())
            }
            isWishList = true
            // A null nested list counts as 0 rows, so onBindViewHolder is never asked for a
            // wishlist row.
            if (list[0].list != null) list[0].list?.size!! else 0
        } else {
            if (Constants.isLogEnabled) {
                   Log.e("productSize",list.size.toString())
            }
            // Reset on every call, so replacing the list switches the mode back once the count is
            // taken again.
            isWishList = false
            list.size
        }
    }

}
