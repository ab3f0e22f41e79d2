package com.app.petzoneApiCall.presentation.productdetails

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.productdetails.AmatsyMostViewDataDto
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProducts
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AmastyMostData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.adapters.RelatedProductSliderDataAdapter
import com.app.petzoneApiCall.presentation.productdetails.imageFullScreen.ImageFullScreenActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.youtubeplayer.YoutubeVideoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import org.json.JSONArray
import retrofit2.Response

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), OnRecyclerClickListener {

    private var list: ArrayList<Components>? = null
    private var amastyMostViewList: ArrayList<AmastyMostData>? = null
    private var upSellProductsList: ArrayList<UpSellProducts>? = null
    private var products: JSONArray? = null

    private lateinit var petBackSide: String
    private lateinit var fontList: ArrayList<String>
    private lateinit var sku: String
    private lateinit var productId: String
    private lateinit var productName: String
    private lateinit var productPrice: String
    private lateinit var quantity: String
    private lateinit var productIdOfWishlist: ArrayList<String>
    private var needToShowDialog: Boolean = false
    private lateinit var adapterComponent: ComponentAdapter

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance of this fragment,
         * including the next details screen pushed on top of this one. "1" means out of stock.
         */
        private var outOfStockFlag = "0"
    }

    fun callAmastMostViewAPISuccessHandle(response: Response<AmatsyMostViewDataDto>) {
        // The related section is only made visible on a successful response, and the label comes
        // from the master labels.
        binding.tvRelatedProducts.visibility = View.VISIBLE
        binding.rvRelatedProducts.visibility = View.VISIBLE
        binding.tvRelatedProducts.text =
            Utility.getMasterLabel("productDetails", "RELATED_PRODUCT")
        // The stored list is emptied and refilled from the same response the adapter gets below.
        // This keeps the indices that selectPet and PlusProductAddToCart read lining up with the
        // cards on screen. If the list is null, nothing is stored.
        amastyMostViewList?.clear()
        response.body()?.component?.amastyMostviewData?.list?.let { mostViewed ->
            amastyMostViewList?.addAll(mostViewed)
        }
        val rvRelatedProducts = binding.rvRelatedProducts
        rvRelatedProducts.layoutManager =
            LinearLayoutManager(rvRelatedProducts.context, LinearLayoutManager.HORIZONTAL, false)
        // When the body or the list is missing, the adapter becomes null and the now-visible
        // section shows no cards.
        rvRelatedProducts.adapter =
            response.body()?.component?.amastyMostviewData?.list?.let { mostViewed ->
                RelatedProductSliderDataAdapter(
                    rvRelatedProducts.context,
                    mostViewed,
                    "select_pet",
                    this
                )
            }
    }

    private fun checkIfProductIsOutOfStock() {
        if (outOfStockFlag == "1") {
            // Out of stock reuses the wishlist button slot as a red, non-clickable label and hides
            // the cart button.
            binding.includeButtonWishList.root.visibility = View.VISIBLE
            binding.includeButtonCart.root.visibility = View.GONE
            binding.includeButtonWishList.btnAction.isClickable = false
            binding.includeButtonWishList.btnAction.text =
                Utility.getMasterLabel("general", "OUT_OF_STOCK")
            binding.includeButtonWishList.btnAction.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.TextRed
                )
            )
        }
    }

    override fun onDestroyView() {
        // Price range filters and the variant flag are reset when the view goes away, so the next
        // screen starts without them.
        Utility.setPreference(requireContext(), "fromPrice", "")
        Utility.setPreference(requireContext(), "toPrice", "")
        Utility.addPreference(
            "variant_clicked",
            "0"
        )
        super.onDestroyView()
    }

    /**
     * position carries indices whose meaning depends on the click type: usually a list index at 0,
     * and a second index at 1 for nested lists.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.selectPet -> {

                val args = Bundle()
                var name = ""
                try {
                    name = (amastyMostViewList?.get(position[0])?.title).orEmpty()
                    args.putString(
                        "KEY_PRODUCT_NAME",
                        name
                    )
                    // The query link is requested for the clicked item before this screen
                    // navigates to a new details screen.
                    getProductDetailsQueryLinkCall(position)
                    findNavController().navigate(
                        R.id.action_productDetailsFragment_to_productDetailsFragment,
                        args
                    )
                } catch (e: IndexOutOfBoundsException) {
                    name = (amastyMostViewList?.get(position[0])?.title).orEmpty()
                    args.putString(
                        "KEY_PRODUCT_NAME",
                        name
                    )
                    getProductDetailsQueryLinkCall(position)
                    findNavController().navigate(
                        R.id.action_productDetailsFragment_to_productDetailsFragment,
                        args
                    )
                }
            }
            EnumClicks.test_bundle_Product -> {
                // This click needs two values: the selection at index 0 and the option at index 1.
                val select_id = position[0]
                val option_id = position[1]

                // Order matters: options and selected products are updated before the products
                // array is rebuilt, and the price is computed last from that state. The adapter is
                // redrawn once, after all four steps.
                bundleOptionsCall(option_id)
                bundleSelectedProductList(option_id)
                bundleProductsArray(select_id, option_id)
                bundleProductPrice()
                adapterComponent.notifyDataSetChanged()

            }
            EnumClicks.wishListNotise -> {
                showErrorAlertDialog()
            }
            EnumClicks.dissQuantity -> {
                quantity = view?.findViewById<EditText>(R.id.tv_product_detail_quantity_no)?.text.toString()
            }
            EnumClicks.wishlistBtnSeller -> {
                // Guest users get a login prompt instead of any wishlist request. The same rule
                // applies to every wishlist click below.
                if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser()) {
                    requestLoginDialog()
                }else {
                    wishlistRelatedProductCall(position)
                }
            }
            EnumClicks.wishlistBtn -> {
                if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser()) {
                    requestLoginDialog()
                }else {
                    addToWishlistItemCall(position)
                }
            }
            EnumClicks.ShareProduct -> {
                productDetailsShareProductClick()
            }
            EnumClicks.addToWishList -> {
                if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser()) {
                    requestLoginDialog()
                }else {
                    cellWishListProductItemClick(position)
                }
            }
            EnumClicks.IMAGE -> {
                // requireContext() throws once the fragment is detached, so the image screen only
                // opens while it is added.
                if (isAdded) {
                    val intent = Intent(requireContext(), ImageFullScreenActivity::class.java)
                    // The cast selects the Serializable overload of putExtra. A missing image list
                    // is passed as a null extra.
                    var imageList = list?.get(position[0])?.productImageData?.list
                    startActivity(intent.putExtra("list", (imageList as Serializable?)))
                }
            }
            EnumClicks.AllReviews -> {
                val args = Bundle().apply {
                    putString("productId", productId)
                }
                findNavController().navigate(
                    R.id.action_productDetailsFragment_to_allReviewFragment,
                    args
                )
            }
            EnumClicks.VIDEOS -> {
                // position[0] selects the component and position[1] selects the video entry inside
                // its image data.
                var videoUrlList = list?.get(position[0])?.productImageData
                val intent = Intent(activity, YoutubeVideoPlayerActivity::class.java)
                intent.putExtra("videoUrl", videoUrlList?.list?.get(position[1])?.video)
                startActivity(intent)
            }
            EnumClicks.PlusProductRelated -> {
                // Raised before the cart request is triggered, so the flag is already set when the
                // request's result is handled.
                needToShowDialog = true
                var productId: String
                var productSku: String
                // Two-level lookup: component at position[0], similar product at position[1]. A
                // missing entry gives an empty id or sku.
                productId = list?.get(position[0])?.similarProductsData?.list?.get(position[1])?.id ?: ""
                productSku = list?.get(position[0])?.similarProductsData?.list?.get(position[1])?.sku ?: ""
                addToCartQL(productSku, productId, productName, productPrice, "", "", "", "", "0", "1")
            }
            EnumClicks.PlusProductUpSell -> {
                needToShowDialog = true
                var productId: String
                var productName: String
                var productPrice: String
                var productSku: String

                // Only position[0] is used here. The upsell list is flat, unlike the
                // component-based lookups above.
                productId = upSellProductsList?.get(position[0])?.id ?: ""
                productName = upSellProductsList?.get(position[0])?.name ?: ""
                productPrice = upSellProductsList?.get(position[0])?.price_range?.minimum_price?.final_price?.value.toString()
                productSku = upSellProductsList?.get(position[0])?.sku ?: ""
                addToCartQL(productSku, productId, productName, productPrice, "", "", "", "", "0", "1")
            }
            EnumClicks.PlusProductAddToCart -> {
                needToShowDialog = true
                var productId: String
                var productName: String
                var productPrice: String
                var productSku: String

                productId = amastyMostViewList?.get(position[0])?.id ?: ""
                productName = amastyMostViewList?.get(position[0])?.title ?: ""
                productPrice = amastyMostViewList?.get(position[0])?.price ?: ""
                productSku = amastyMostViewList?.get(position[0])?.sku ?: ""
                addToCartQL(productSku, productId, productName, productPrice, "", "", "", "", "0", "1")
            }
            EnumClicks.upSellWishListIcon -> {
                wishlistUpdateProduct(position)
            }
            EnumClicks.addTagClickCall -> {
                addTagClickCall()
            }
            EnumClicks.editTagClick -> {
                editTagClick()
            }
            EnumClicks.RATE_STOCK_BUY_BTNE_COVER -> {
                writeReviewClick()
            }
            EnumClicks.compare -> {
            }
            EnumClicks.brand_navigation -> {
                brandCellClick(view)
            }
            EnumClicks.selectOfferPrice -> {

            }
            EnumClicks.selectDeliveryOnTime -> {

            }
            EnumClicks.sellerName -> {

            }
            EnumClicks.relatedPProducts -> {
                relatedproductItemClick(position)
            }
            EnumClicks.ComponentAttributes -> {
                componentAttributesClick(position)
            }
            EnumClicks.componentSelectBundleProduct -> {
                componentSelectBundleProduct(position)
            }
            EnumClicks.selectSellerListProducts -> {

            }
            EnumClicks.productSaveNotify -> {

            }
            EnumClicks.selectProductList -> {

            }
            EnumClicks.selectYourStoreStock -> {

            }
            EnumClicks.seeAllBrandProducts -> {
            }
            EnumClicks.upSellItemClick -> {
                upSellItemClick(position)

            }
            EnumClicks.upsellProductItemClick -> {
                upsellProductItemClick(position)
            }
            EnumClicks.PaymentTamare -> {
                tamarePaymentDialog(position)
            }
            EnumClicks.PaymentTabby -> {
                tabbyPaymentDialog(position)
            }
            EnumClicks.tvPresent -> {

            }

            else -> {

            }
        }
    }

    private fun upSellItemClick(position: IntArray) {
        var name = ""
        try {
            name = upSellProductsList?.get(position[0])?.name.orEmpty()
            val args = Bundle()
            args.putString(
                "KEY_PRODUCT_NAME",
                name
            )
            // The link request is triggered before navigation, while position still refers to this
            // screen's upsell list.
            getProductDetailsQueryLink(position)
            findNavController().navigate(
                R.id.action_productDetailsFragment_to_productDetailsFragment,
                args
            )
        } catch (e: IndexOutOfBoundsException) {
            name = upSellProductsList?.get(position[0])?.name.orEmpty()
            val args = Bundle()
            args.putString(
                "KEY_PRODUCT_NAME",
                name
            )
            getProductDetailsQueryLink(position)
            findNavController().navigate(
                R.id.action_productDetailsFragment_to_productDetailsFragment,
                args
            )
        }

    }


    private fun wishlistUpdateProduct(position: IntArray) {
        if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser()) {
            requestLoginDialog()
        } else {
            needToShowDialog = true
            // Endpoint URL = base URL + selected language id + the "addToWishlist" path from
            // masterJson.
            var Id_Wishlist = com.app.petzoneApiCall.business.domain.util.Constants.createBaseURL() + com.app.petzoneApiCall.business.domain.util.Constants.getSelectedLanguageIdOrDefault() + masterJson.apiEndpoints?.get(
                "addToWishlist"
            )
            var productId = upSellProductsList?.get(position[0])?.id

            // "0" removes the product when it is already in the wishlist, "1" adds it
            var flagaddToWishList = "1"
            // The ids in productIdOfWishlist are non-null Strings. A null productId therefore
            // never matches, and the flag stays "1" (add).
            for (wishItem in productIdOfWishlist) {
                if (wishItem == productId) {
                    flagaddToWishList = "0"
                }
            }
            viewModel.onTriggerPDetailEvent(
                ProductDetailsEvent.AddToWishList(
                    productId = productId.orEmpty(),
                    performAction = flagaddToWishList,
                    qty = "",
                    wishlistId = Id_Wishlist
                )
            )

        }

    }

    private fun editTagClick() {
        var editTagArgs = Bundle()
        editTagArgs.putString("PETBACKSIDE", petBackSide)
        editTagArgs.putString("fromEdit", "1")
        editTagArgs.putStringArrayList("FONTLIST", fontList)
        // petBackSide and fontList are lateinit. If they have not been assigned before this click,
        // reading them throws UninitializedPropertyAccessException.
        findNavController().navigate(R.id.action_productDetailsFragment_to_petTagFragment32, editTagArgs)

    }

    private fun addTagClickCall() {

        // Clears the saved colours and fonts so a new tag starts blank. editTagClick does not
        // clear them, so an edit reopens with the previous choices.
        Utility.setPreference(requireActivity(), "c1","")
        Utility.setPreference(requireActivity(), "c2","")
        Utility.setPreference(requireActivity(), "f1","")
        Utility.setPreference(requireActivity(), "f2","")
        Log.d("FontList::",""+fontList)
        Log.d("PetBackSide::",""+petBackSide)
        var sideOfFrontTag = "0"
        var sideOfBackTag = "0"
        // If several petTag components exist, the last one wins. If none exists, both sides stay
        // "0".
        for (item in list ?: ArrayList()) {
            if (item.componentId == "petTag") {
                sideOfFrontTag = item.petTagFrontside.toString()
                sideOfBackTag = item.petTagBackside.toString()
            }
        }
        val args = Bundle()
        // A new tag takes its back side from the loaded components. An edit passes the stored
        // petBackSide field instead.
        args.putString("PETBACKSIDE", sideOfBackTag)
        args.putStringArrayList("FONTLIST", fontList)
        Utility.setPreference(requireActivity(), "PETTAGFRONTFLAG", sideOfFrontTag)
        Utility.setPreference(requireActivity(), "PETTAGBACKFLAG", sideOfBackTag)

        findNavController().navigate(R.id.action_productDetailsFragment_to_petTagFragment32,args)
    }
}
