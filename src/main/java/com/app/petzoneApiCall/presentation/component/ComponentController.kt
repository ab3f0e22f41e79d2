/*
 * Turns a screen's list of Components into RecyclerView rows in three steps. getItemViewType maps
 * each component's componentId and activity flag to a view-type number, getComponentViewHolder
 * inflates a generated binding and wraps it in the holder class for that number, and
 * bindComponentView casts the holder back to that class and hands it the component. The methods
 * must stay in step: for each id, the activity test in bindComponentView repeats the one in
 * getItemViewType in most branches, and the holder built for a number is the class the later cast
 * expects, otherwise the cast throws. Null, inactive and unknown components get type 0 and an
 * empty row. The controller keeps no fields; the only state it touches is isActiveApp on each
 * Components object, which both getItemViewType and bindComponentView fill from isActive when it
 * is blank.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentAddNewCardsBinding
import com.app.petzone.databinding.ComponentAttributePersonalizedBinding
import com.app.petzone.databinding.ComponentAwardsBinding
import com.app.petzone.databinding.ComponentBannerLayoutBinding
import com.app.petzone.databinding.ComponentBrandListBinding
import com.app.petzone.databinding.ComponentBundleProductBinding
import com.app.petzone.databinding.ComponentCodBinding
import com.app.petzone.databinding.ComponentExistingCardListBinding
import com.app.petzone.databinding.ComponentFilterBinding
import com.app.petzone.databinding.ComponentFragmentBuyGiftCardBinding
import com.app.petzone.databinding.ComponentFragmentRedeemedGiftCardBinding
import com.app.petzone.databinding.ComponentGiftCardBinding
import com.app.petzone.databinding.ComponentGiftNotesBinding
import com.app.petzone.databinding.ComponentGooglePayBinding
import com.app.petzone.databinding.ComponentMapBinding
import com.app.petzone.databinding.ComponentMyAppointmentBinding
import com.app.petzone.databinding.ComponentMyPointsNotesBinding
import com.app.petzone.databinding.ComponentMyreviewsBinding
import com.app.petzone.databinding.ComponentPaymentGiftCardBinding
import com.app.petzone.databinding.ComponentPetProfileBinding
import com.app.petzone.databinding.ComponentPettagBinding
import com.app.petzone.databinding.ComponentProductCategoryBinding
import com.app.petzone.databinding.ComponentProductDescriptionBinding
import com.app.petzone.databinding.ComponentProductImageLayoutBinding
import com.app.petzone.databinding.ComponentProductStaticBinding
import com.app.petzone.databinding.ComponentProductlistBinding
import com.app.petzone.databinding.ComponentProductsListBinding
import com.app.petzone.databinding.ComponentProfileListBinding
import com.app.petzone.databinding.ComponentPromocodeBinding
import com.app.petzone.databinding.ComponentRewardBalanceBinding
import com.app.petzone.databinding.ComponentRewardListBinding
import com.app.petzone.databinding.ComponentRewardsBinding
import com.app.petzone.databinding.ComponentServiceBinding
import com.app.petzone.databinding.ComponentServiceDetailsBinding
import com.app.petzone.databinding.ComponentShippingDetailsBinding
import com.app.petzone.databinding.ComponentSingleimageBinding
import com.app.petzone.databinding.ComponentStoreDescriptionBinding
import com.app.petzone.databinding.ComponentStoreImageLayoutBinding
import com.app.petzone.databinding.ComponentTabbyPayBinding
import com.app.petzone.databinding.ComponentTopBarProfileBinding
import com.app.petzone.databinding.ComponentVarientProductBinding
import com.app.petzone.databinding.ItemDeliveryDataBinding
import com.app.petzone.databinding.ItemRowBinding
import com.app.petzone.databinding.LayoutListWithTitleBackgroundBinding
import com.app.petzone.databinding.LayoutListWithTitleBackgroundGreenBinding
import com.app.petzone.databinding.LayoutListWithTitleBinding
import com.app.petzone.databinding.LayoutOurServicesBinding
import com.app.petzone.databinding.PricedataRowBinding
import com.app.petzone.databinding.ProductDetailsDataRowBinding
import com.app.petzone.databinding.QuantityRowBinding
import com.app.petzone.databinding.RowEmptyBinding
import com.app.petzone.databinding.WebviewWithLoaderBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import java.util.ArrayList

/**
 * Declares no properties, so a result depends only on the arguments and the Components objects
 * passed in. The shared instance and any object made with this public constructor therefore behave
 * the same.
 */
class ComponentController() {

    /**
     * Holds the shared controller, reached through instance.
     */
    companion object {
        /**
         * Created as soon as the companion is initialised. It is private, so code outside the
         * companion reaches it only through instance.
         */
        private var componentController: ComponentController =
            ComponentController()

        // Get a view controller on demand
        val instance by lazy {
            // lazy with no mode argument uses the synchronized default. The first read of
            // instance, from any thread, fixes its value to the object then held in
            // componentController, and every later read returns that same object.
            componentController
        }
    }

    //Component View Controller

    fun getItemViewType(component: Components?): Int {
        // When isActiveApp is null or empty it is overwritten with isActive on the component
        // itself, so the change stays on the object for later calls, including bindComponentView.
        // Example: isActiveApp = "" and isActive = "1" leaves isActiveApp = "1", so a banner
        // becomes type 1. With isActiveApp = "0" and isActive = "1" nothing is overwritten, so the
        // banner gets 0. With a null component the safe calls turn this line into a no-op.
        if (component?.isActiveApp.isNullOrEmpty()) component?.isActiveApp = component?.isActive

        // Returns the view type: a fixed number for each listed componentId when the component is
        // active, and 0 when the component is null, inactive or has an unlisted id. The numbers
        // used run from 1 to 80; 10 and 32 to 34 are never returned. The value reaches
        // getComponentViewHolder as componentType, where it selects the holder class and layout.
        return if (component != null) {
            // componentId is compared as an exact, case-sensitive string. "StoreDescription" must
            // arrive with its capital S; "storeDescription" falls to else and yields 0. A null
            // componentId matches no case and also ends in else.
            when (component.componentId) {
                //1
                "banner" -> {
                    // Types 1 to 9 read isActiveApp. After the backfill above, that means
                    // isActiveApp when it was set and isActive when it was blank. Only the exact
                    // string "1" counts as active, so "true", "01" or " 1" all yield 0 and an
                    // empty row.
                    if (component.isActiveApp == "1")
                        1 else 0
                }
                //2
                "componentProductSlider" -> {
                    // componentProductSlider gets 2 and similarProducts gets 41. Both later
                    // receive the same holder class, but their separate numbers keep their
                    // recycled holders apart.
                    if (component.isActiveApp == "1")
                        2 else 0
                }
                //3
                "myCartItems" -> {
                    // Getting type 3 depends only on the flag. The extra check that myCartDataQL
                    // is not empty is made only when binding, so an active cart component with no
                    // entries still takes a type-3 row.
                    if (component.isActiveApp == "1")
                        3 else 0
                }
                //4
                "singleBanner" -> {
                    if (component.isActiveApp == "1")
                        4 else 0
                }
                //5
                "componentSlider" -> {
                    if (component.isActiveApp == "1")
                        5 else 0
                }
                //6
                "grid2" -> {
                    // grid2, grid3, grid and grid1 get four distinct numbers (6 to 9), although
                    // getComponentViewHolder builds the same holder class for all four.
                    // RecyclerView pools recycled holders by view type, so a holder first bound
                    // for grid2 is only reused for another grid2 item.
                    if (component.isActiveApp == "1")
                        6 else 0
                }
                //7
                "grid3" -> {
                    if (component.isActiveApp == "1")
                        7 else 0
                }

                //8
                "grid" -> {
                    if (component.isActiveApp == "1")
                        8 else 0
                }

                //9
                "grid1" -> {
                    if (component.isActiveApp == "1")
                        9 else 0
                }

                //11
                "storeComponent" -> {
                    // From storeComponent through awardsComponent (type 75) the test reads
                    // isActive alone, so isActiveApp, backfilled or not, has no effect here.
                    // Example: isActiveApp = "1" with isActive = "0" still gives 0.
                    if (component?.isActive == "1")
                        11 else 0
                }

                //12
                "storeImage" -> {
                    if (component?.isActive == "1")
                        12 else 0
                }

                //13
                "StoreDescription" -> {
                    // The id here starts with a capital letter, unlike its neighbours, and must
                    // match exactly as written.
                    if (component?.isActive == "1")
                        13 else 0
                }

                //14
                "OurServices" -> {
                    if (component?.isActive == "1")
                        14 else 0
                }

                //15
                "Brand" -> {
                    if (component?.isActive == "1")
                        15 else 0
                }

                //16
                "sortFilterBar" -> {
                    if (component?.isActive == "1")
                        16 else 0
                }

                //17
                "componentCategoryList" -> {
                    if (component?.isActive == "1")
                        17 else 0
                }

                //18
                "componentProductList" -> {
                    if (component?.isActive == "1")
                        18 else 0
                }

                //19
                "filter" -> {
                    if (component?.isActive == "1")
                        19 else 0
                }

                //20
                "topBarElements" -> {
                    if (component?.isActive == "1")
                        20 else 0
                }

                //21
                "listElements" -> {
                    if (component?.isActive == "1")
                        21 else 0
                }

                //22
                "bottomBarElements" -> {
                    if (component?.isActive == "1")
                        22 else 0
                }

                //23
                "singleBannerWithTitle" -> {
                    if (component?.isActive == "1")
                        23 else 0
                }

                //24
                "purchasedProduct" -> {
                    if (component?.isActive == "1")
                        24 else 0
                }

                //25
                "promoCode" -> {
                    if (component?.isActive == "1")
                        25 else 0
                }

                //26
                "priceDetails" -> {
                    if (component?.isActive == "1")
                        26 else 0
                }

                //27
                "checkoutAddress" -> {
                    if (component?.isActive == "1")
                        27 else 0
                }

                //28
                "shippingMethod" -> {
                    if (component?.isActive == "1")
                        28 else 0
                }

                //29
                "productImage" -> {
                    if (component?.isActive == "1")
                        29 else 0
                }

                //30
                "productDetailsComponent" -> {
                    if (component?.isActive == "1")
                        30 else 0
                }

                //31
                "quantity" -> {
                    if (component?.isActive == "1")
                        31 else 0
                }

                //35
                "myOrders" -> {
                    if (component?.isActive == "1")
                        35 else 0
                }

                //36
                "address" -> {
                    if (component?.isActive == "1")
                        36 else 0
                }

                //37
                "giftCard" -> {
                    if (component?.isActive == "1")
                        37 else 0
                }

                //38
                "checkMoneyOrder" -> {
                    if (component?.isActive == "1")
                        38 else 0
                }

                //39
                "payOnDelivery" -> {
                    if (component?.isActive == "1")
                        39 else 0
                }

                //40
                "productDescriptionComponent" -> if (component?.isActive == "1") 40 else 0

                //41
                "similarProducts" -> {
                    // Uses the same holder class as componentProductSlider but its own number 41,
                    // so holders for the two ids are recycled separately.
                    if (component?.isActive == "1")
                        41 else 0
                }

                //42
                "review" -> {
                    if (component?.isActive == "1")
                        42 else 0
                }

                //43
                "rewardTopComponent" -> {
                    if (component?.isActive == "1")
                        43 else 0
                }

                //44
                "rewardListComponent" -> {
                    if (component?.isActive == "1")
                        44 else 0
                }

                //45
                "attributes" -> {
                    if (component?.isActive == "1")
                        45 else 0
                }

                //46
                "addNewCards" -> {
                    if (component?.isActive == "1")
                        46 else 0
                }

                //47
                "reward" -> {
                    if (component?.isActive == "1")
                        47 else 0
                }

                //48
                "existingCardsList" -> {
                    if (component?.isActive == "1")
                        48 else 0
                }

                //49
                "serviceComponent" -> {
                    if (component?.isActive == "1")
                        49 else 0
                }

                //50
                "topHeaderBar" -> {
                    if (component?.isActive == "1")
                        50 else 0
                }

                //51
                "tabsComponent" -> {
                    if (component?.isActive == "1")
                        51 else 0
                }

                //52
                "myGiftCards" -> {
                    // myGiftCards (52) and myPurchasedGiftCards (57) later get identical holder
                    // classes and layouts. The different numbers only separate their recycling
                    // pools.
                    if (component?.isActive == "1")
                        52 else 0
                }

                //53
                "myGiftCardsNotes" -> {
                    if (component?.isActive == "1")
                        53 else 0
                }

                //54
                "brandFilter" -> {
                    if (component?.isActive == "1")
                        54 else 0
                }

                //55
                "productStaticComponent" -> {
                    if (component?.isActive == "1")
                        55 else 0
                }

                //56
                "varientProductComponent" -> {
                    if (component?.isActive == "1")
                        56 else 0
                }

                //57
                "myPurchasedGiftCards" -> {
                    if (component?.isActive == "1")
                        57 else 0
                }

                //58
                "myRedeemedGiftCards" -> {
                    if (component?.isActive == "1")
                        58 else 0
                }

                //59
                "myPetsComponent" -> {
                    if (component?.isActive == "1")
                        59 else 0
                }

                //60
                "myPointsNotes" -> {
                    if (component?.isActive == "1")
                        60 else 0
                }

                //61
                "myProfileComponent" -> {
                    if (component?.isActive == "1")
                        61 else 0
                }

                //62
                "componentProductsList" -> {
                    if (component?.isActive == "1")
                        62 else 0
                }

                //63
                "myAppointmentComponent" -> {
                    if (component?.isActive == "1")
                        63 else 0
                }

                //64
                "serviceDetailComponent" -> {
                    // serviceDetailComponent (64) is built and bound exactly like topHeaderBar
                    // (50), under its own number.
                    if (component?.isActive == "1")
                        64 else 0
                }

                //65
                "topComponent" -> {
                    if (component?.isActive == "1")
                        65 else 0
                }

                //66
                "generalSetting" -> {
                    if (component?.isActive == "1")
                        66 else 0
                }

                //67
                "deliveryInfo" -> {
                    if (component?.isActive == "1")
                        67 else 0
                }

                //68
                "bundleProduct" -> {
                    if (component?.isActive == "1")
                        68 else 0
                }

                //69
                "serviceCmsPageComponent" -> {
                    if (component?.isActive == "1")
                        69 else 0
                }

                //70
                "googlePay" -> {
                    if (component?.isActive == "1")
                        70 else 0
                }

                //71
                "kNet" -> {
                    if (component?.isActive == "1")
                        71 else 0
                }

                //72
                "bankTransferPayment" -> {
                    if (component?.isActive == "1")
                        72 else 0
                }

                //73
                "tabbyInstallments" -> {
                    if (component?.isActive == "1")
                        73 else 0
                }

                //74
                "petTag" -> {
                    // petTag is the only id with two ways to be shown: either isActive or
                    // petTagBackside equal to "1" gives 74. Example: isActive = "0" with
                    // petTagBackside = "1" gives 74; both "0" gives 0. The petTag branch of
                    // bindComponentView tests the same pair, so the holder it casts is always the
                    // one built for 74.
                    if (component?.isActive == "1" || component?.petTagBackside == "1")
                        74 else 0
                }

                //75
                "awardsComponent" -> {
                    if (component?.isActive == "1")
                        75 else 0

                }

                //76
                "purchaseItems" -> {
                    // Types 76 to 79 go back to isActiveApp. For these ids an isActiveApp of "0"
                    // hides the component even when isActive is "1", while a blank isActiveApp
                    // falls back to isActive through the backfill.
                    if (component?.isActiveApp == "1")
                        76 else 0
                }

                //77
                "awardsTab" -> {
                    if (component?.isActiveApp == "1")
                        77 else 0
                }

                //78
                "petcategoryTab" -> {
                    if (component?.isActiveApp == "1")
                        78 else 0
                }

                //79
                "petcontentTab" -> {
                    if (component?.isActiveApp == "1")
                        79 else 0
                }

                //80
                "purchasedProductMyCart" -> {
                    // purchasedProductMyCart reads isActive again, unlike the four ids just above
                    // it, and bindComponentView tests the same field for it.
                    if (component?.isActive == "1")
                        80 else 0
                }
                else -> {
                    // Any id not listed above, including a null one, maps to 0, which
                    // getComponentViewHolder turns into the empty row.
                    0
                }
            }

        } else {
            // A null list entry yields 0 as well, so it also gets the empty row.
            0
        }
    }

    /**
     * Builds the holder for a number produced by getItemViewType. parent is used only for its
     * context, to get a LayoutInflater. Each branch inflates one generated binding and wraps it in
     * one holder class, and bindComponentView later casts to exactly that class for the matching
     * componentId. Changing a class here means changing the matching cast there too, or binding
     * throws.
     */
    fun getComponentViewHolder(parent: ViewGroup, componentType: Int): RecyclerView.ViewHolder {
        return when (componentType) {
            // Every branch calls inflate with only the inflater, so the view has no parent while
            // it is inflated. The root's XML layout_width and layout_height are therefore not
            // turned into layout params, and RecyclerView supplies its layout manager's default
            // params when it attaches the view.
            1 -> {  //1
                ComponentViewHolderBanner(
                    ComponentBannerLayoutBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // Type 2 shares its holder class and layout with type 41. Types 5, 6 to 9, 11 and 77
            // to 79 inflate the same LayoutListWithTitleBinding layout but wrap it in other holder
            // classes.
            2 -> {   //2
                ComponentViewHolderProductSlider(
                    LayoutListWithTitleBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // This type is built whenever myCartItems is active, but it is bound only when
            // myCartDataQL has entries. With an empty list the holder keeps the content it already
            // had.
            3 -> {    //3
                ComponentViewHolderMyCartProducts(
                    LayoutListWithTitleBackgroundBinding.inflate
                        (
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }
            // singleBanner gets its own layout, ComponentSingleimageBinding, which no other type
            // uses.
            4 -> { //4
                ComponentViewHolderSingleImage(
                    ComponentSingleimageBinding.inflate
                        (
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }
            5 -> {   //5
                ComponentViewHolderSlider(
                    LayoutListWithTitleBinding.inflate
                        (
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }
            // One branch serves four numbers, so grid2, grid3, grid and grid1 all get a
            // ComponentViewHolderGrid over the shared list-with-title layout. The matching bind
            // branches all cast to this class.
            6, 7, 8, 9 -> {     //6 to 9
                ComponentViewHolderGrid(
                    LayoutListWithTitleBinding.inflate
                        (
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }

            // 11 follows a gap: getItemViewType never returns 10, so no branch exists for it, and
            // a 10 would fall to the empty holder.
            11 -> {   //11

                ComponentViewHolderStores(
                    LayoutListWithTitleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }

            12 -> {  //12
                ComponentViewHolderStoresImages(
                    ComponentStoreImageLayoutBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            13 -> {   //13
                ComponentViewHolderStoresDescription(
                    ComponentStoreDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            14 -> {   //14

                ComponentViewHolderStoresOurServices(
                    LayoutOurServicesBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            15 -> {   //15
                ComponentViewHolderBrand(
                    ComponentBrandListBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            // ComponentProductCategoryBinding is also inflated for type 27 (checkoutAddress),
            // there wrapped in ComponentViewHolderCheckoutAddress. The layout is shared, but the
            // holder classes and binding calls differ.
            17 -> {   //17
                ComponentViewHolderProductCategory(
                    ComponentProductCategoryBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            18 -> {   //18
                ComponentViewHolderProductList(
                    ComponentProductlistBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // Types 19 (filter) and 54 (brandFilter) both inflate ComponentFilterBinding but use
            // different holder classes, and their bind calls take different arguments.
            19 -> {   //19
                ComponentViewHolderFilters(
                    ComponentFilterBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            20 -> {   //20
                ComponentViewHolderTopBarElement(
                    ComponentTopBarProfileBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // listElements (21) and bottomBarElements (22) inflate the same
            // ComponentProfileListBinding with different holder classes. Both bind with the same
            // four arguments.
            21 -> {   //21
                ComponentViewHolderListElements(
                    ComponentProfileListBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            22 -> {   //22
                ComponentViewHolderBottomBarElements(
                    ComponentProfileListBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            23 -> {   //23
                ComponentViewHolderSingleImageWithTitle(
                    ComponentMapBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // ItemRowBinding backs four types: 24, 28, 35 and 80, each with its own holder class.
            // Since their numbers differ, a recycled row of one type is never handed to another.
            24 -> {   //24
                ComponentViewHolderMyCart(
                    ItemRowBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            25 -> {   //25
                ComponentViewHolderPromosCode(
                    ComponentPromocodeBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // priceDetails is bound with only the context and the component, without position or
            // listener.
            26 -> {   //26
                ComponentViewHolderPriceDetails(
                    PricedataRowBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            27 -> {   //27
                ComponentViewHolderCheckoutAddress(
                    ComponentProductCategoryBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            28 -> {   //28
                ComponentViewHolderShippingMethod(
                    ItemRowBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            29 -> {   //29
                ComponentViewHolderProductImage(
                    ComponentProductImageLayoutBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            30 -> {   //30
                ComponentViewHolderProductDetails(
                    ProductDetailsDataRowBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // quantity is bound without the context but with args, which bindComponentView passes
            // through unchanged.
            31 -> {   //31
                ComponentViewHolderProductQuantity(
                    QuantityRowBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            35 -> {   //35
                ComponentViewHolderMyOrder(
                    ItemRowBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            36 -> {   //36
                ComponentViewHolderAddress(
                    ComponentShippingDetailsBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            37 -> {   //37
                ComponentViewHolderGiftCard(
                    ComponentPaymentGiftCardBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // ComponentCodBinding is inflated for four types: 38, 39, 71 and 72. Each wraps it in
            // a different holder class, and the matching bind calls differ in whether they also
            // pass the context.
            38 -> {   //38
                ComponentViewHolderCheckMoneyOrder(
                    ComponentCodBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            39 -> {   //39
                ComponentViewHolderCOD(
                    ComponentCodBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            // Built when productDescriptionComponent is active, under its own
            // ComponentProductDescriptionBinding layout.
            40 -> {   //40

                ComponentViewHolderProductDetailsDescription(
                    ComponentProductDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // Same class and layout as type 2, so similarProducts and componentProductSlider rows
            // look the same and bind with the same arguments.
            41 -> {   //41
                ComponentViewHolderProductSlider(
                    LayoutListWithTitleBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            42 -> {   //42
                ComponentViewHolderProductReview(
                    ComponentMyreviewsBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            43 -> {   //43
                ComponentViewHolderRewardsPoint(
                    ComponentRewardsBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            44 -> {   //44
                ComponentViewHolderRewardsList(
                    ComponentRewardListBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            45 -> {   //45
                ComponentViewHolderPersonalizedItem(
                    ComponentAttributePersonalizedBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            46 -> {   //46
                ComponentViewHolderAddNewCards(
                    ComponentAddNewCardsBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // reward gets the balance holder. Its bind call is the only one in bindComponentView
            // written inside braces, with no difference in effect.
            47 -> {   //47
                ComponentViewHolderRewardsBalance(
                    ComponentRewardBalanceBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            48 -> {   //48
                ComponentViewHolderExistingCardList(
                    ComponentExistingCardListBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            49 -> {   //49
                ComponentViewHolderServiceList(
                    ComponentServiceBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            50 -> {   //50
                ComponentViewHolderServiceTopHeader(
                    ComponentServiceDetailsBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // tabsComponent is served by the gift card list holder with ComponentGiftCardBinding.
            51 -> {   //51
                ComponentViewHolderGiftCardList(
                    ComponentGiftCardBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // Types 52 and 57 build identical holders. Both bind branches pass mList[position]
            // together with args.
            52 -> {   //52
                ComponentViewHolderBuyGiftCard(
                    ComponentFragmentBuyGiftCardBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // Holder for myGiftCardsNotes. Its class name uses Binder instead of Holder, and it is
            // still a RecyclerView.ViewHolder, because this method must return one.
            53 -> {   //53
                ComponentViewBinderGiftNotes(
                    ComponentGiftNotesBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            54 -> {   //54
                ComponentViewHolderBrandFilters(
                    ComponentFilterBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // ComponentProductStaticBinding also backs type 59 (myPetsComponent), which uses the
            // ComponentMyPets class instead.
            55 -> {   //55
                ComponentViewBinderProductStatic(
                    ComponentProductStaticBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            56 -> {   //56
                ComponentVarientProduct(
                    ComponentVarientProductBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            57 -> { //57

                ComponentViewHolderBuyGiftCard(
                    ComponentFragmentBuyGiftCardBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            58 -> { //58
                ComponentViewHolderRedeemedGiftCard(
                    ComponentFragmentRedeemedGiftCardBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // myPetsComponent reuses the product-static layout from type 55. Its bind receives a
            // Boolean derived from args.
            59 -> {   //59
                ComponentMyPets(
                    ComponentProductStaticBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            60 -> {   //60
                ComponentViewHolderMyPointsNotes(
                    ComponentMyPointsNotesBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            61 -> {   //61
                ComponentMyProfile(
                    ComponentPetProfileBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            62 -> {   //62
                ComponentProductsList(
                    ComponentProductsListBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // ComponentMyAppointmentBinding is inflated for types 63, 65 and 66, with three
            // different holder classes: ComponentMyAppointment, ComponentTop and
            // ComponentGeneralSettings.
            63 -> {   //63
                ComponentMyAppointment(
                    ComponentMyAppointmentBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // Identical to the type 50 branch, so topHeaderBar and serviceDetailComponent share
            // class, layout and bind arguments.
            64 -> {   //64
                ComponentViewHolderServiceTopHeader(
                    ComponentServiceDetailsBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            65 -> {   //65
                ComponentTop(
                    ComponentMyAppointmentBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            66 -> {   //66
                ComponentGeneralSettings(
                    ComponentMyAppointmentBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            67 -> {   //67
                ComponentDeliveryInformation(
                    ItemDeliveryDataBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            68 -> {   //68
                ComponentViewHolderBundleProduct(
                    ComponentBundleProductBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // serviceCmsPageComponent inflates WebviewWithLoaderBinding, and its bind receives
            // only the component.
            69 -> {   //69
                ComponentViewHolderServiceCMSPage(
                    WebviewWithLoaderBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            70 -> {   //70
                ComponentViewHolderGooglePay(
                    ComponentGooglePayBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // kNet and bankTransferPayment (71 and 72) both reuse ComponentCodBinding from types
            // 38 and 39.
            71 -> {   //71
                ComponentViewHolderKNet(
                    ComponentCodBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            72 -> {   //72
                ComponentViewHolderCODBANK(
                    ComponentCodBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            73 -> {   //73
                ComponentViewHolderTabbyPay(
                    ComponentTabbyPayBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // Built for petTag whenever isActive or petTagBackside is "1", matching the two-way
            // test in getItemViewType.
            74 -> {   //74
                ComponentViewHolderPETTAG(
                    ComponentPettagBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            75 -> {   //75
                ComponentViewHolderAwards(
                    ComponentAwardsBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            // The only type that inflates the green-background list layout. It is built for every
            // active purchaseItems component, even when its list later turns out empty.
            76 -> {   //76
                ComponentViewHolderPreviouslyPurchased(
                    LayoutListWithTitleBackgroundGreenBinding.inflate
                        (
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }
            // Types 77 to 79 each wrap the shared list-with-title layout in their own holder
            // class, all gated on isActiveApp.
            77 -> {   //77
                ComponentViewHolderAwardList(
                    LayoutListWithTitleBinding.inflate
                        (
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }
            78 -> {   //78
                ComponentViewHolderPetCategory(
                    LayoutListWithTitleBinding.inflate
                        (
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }
            79 -> {   //79
                ComponentViewHolderAwardContent(
                    LayoutListWithTitleBinding.inflate
                        (
                        LayoutInflater.from(
                            parent.context
                        )
                    )
                )
            }
            // purchasedProductMyCart gets its own holder class over the shared ItemRowBinding row.
            80 -> {   //80
                ComponentViewHolderMyCartQL(
                    ItemRowBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
            else -> {
                // Type 0 from getItemViewType, and any number without a branch above, gets
                // ComponentViewHolderEmpty. Every casting branch of bindComponentView first tests
                // the same flag getItemViewType used for that id, so an empty holder made for an
                // inactive component is never cast to another class.
                ComponentViewHolderEmpty(
                    RowEmptyBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }
        }
    }

    /**
     * Fills componentHolder with mList[position]. It repeats getItemViewType's choice by
     * componentId and activity flag and, only when active, casts the holder to the class
     * getComponentViewHolder built for that id and calls its bind. Which of mContext, position,
     * the listener, args and fragment reach bind differs per id. Preconditions: position is a
     * valid index in mList, and componentHolder is non-null and was created for this item's view
     * type, because as on a null or mismatched holder throws.
     */
    fun bindComponentView(
        mContext: Context,
        componentHolder: RecyclerView.ViewHolder?,
        position: Int,
        mList: ArrayList<Components>,
        onRecyclerClickListener: OnRecyclerClickListener,
        args: String,
        fragment: Fragment?
    ) {

        // The element is taken from the list without copying, so the backfill on the next line
        // writes into the list's own object, the one getItemViewType saw if the list is unchanged
        // in between.
        val components = mList[position]
        // Applies the same backfill as getItemViewType. The isActiveApp tests below then see the
        // same value that chose the view type, whichever method runs first on this object.
        if (components.isActiveApp.isNullOrEmpty()) components.isActiveApp = components.isActive
        // There is no else branch: ids not listed here bind nothing. For unknown ids that suits
        // the empty row getComponentViewHolder built from type 0.
        when (components.componentId) {

            "banner" -> {
                // banner uses the four common arguments. args and fragment are not passed.
                if (components.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderBanner).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            "componentProductSlider" -> {
                // componentProductSlider binds with the same four arguments as similarProducts,
                // since both use one holder class.
                if (components.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderProductSlider).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )

            }

            "myCartItems" -> {
                // Binds only when the component is active and myCartDataQL has at least one entry.
                // Example: active with size 0 leaves the type-3 holder untouched; active with size
                // 2 binds.
                if (components.isActiveApp == "1" && ((components.myCartDataQL.size != 0)))
                    (componentHolder as ComponentViewHolderMyCartProducts).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            "singleBanner" -> {
                if (components.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderSingleImage).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )

            }

            "componentSlider" -> {
                // componentSlider is one of the few ids here that also receives args, passed
                // unchanged as the last argument.
                if (components.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderSlider).bind(
                        mContext,
                        components,
                        position, onRecyclerClickListener, args
                    )

            }

            "grid2" -> {
                // The four grid branches are identical apart from the id. Each casts to
                // ComponentViewHolderGrid, which getComponentViewHolder builds for types 6 to 9.
                if (components.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderGrid).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            "grid3" -> {
                if (components.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderGrid).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            "grid" -> {
                if (components.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderGrid).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            "grid1" -> {
                if (components.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderGrid).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }
              //11
            "storeComponent" -> {
                // This branch and those after it up to type 75 test isActive directly, as their
                // view types do.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderStores).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }
            //12
            "storeImage" -> {
                // storeImage's bind takes only the context and the component, with no position or
                // listener.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderStoresImages).bind(
                        mContext, components
                    )
            }
            //13
            "StoreDescription" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderStoresDescription).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }
            //14

            "OurServices" -> {
                // OurServices binds with just the context and the component, like storeImage.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderStoresOurServices).bind(
                        mContext, components
                    )
            }

               //15
            "Brand" -> {
                // bind is called with no arguments, so none of the component's data or the
                // listener reaches this holder from here.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderBrand).bind()
            }

            //17
            "componentCategoryList" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderProductCategory).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            //18
            "componentProductList" -> {
                // componentProductList passes args as well as the four common arguments.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderProductList).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener,
                        args
                    )
            }

            //19
            "filter" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderFilters).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )

            }
            //20
            "topBarElements" -> {
                // topBarElements is bound with only the component and the listener, without the
                // context or position.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderTopBarElement).bind(
                        components,
                        onRecyclerClickListener
                    )

            }
            //21
            "listElements" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderListElements).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }
            //22
            "bottomBarElements" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderBottomBarElements).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            //23
            "singleBannerWithTitle" -> {
                // The fragment parameter is nullable and is passed as given. Besides this id, only
                // topHeaderBar and serviceDetailComponent receive it.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderSingleImageWithTitle).bind(
                        components,
                        position,
                        onRecyclerClickListener,
                        fragment
                    )

            }

            //24
            "purchasedProduct" -> {
                // purchasedProduct casts to ComponentViewHolderMyCart, built over ItemRowBinding
                // for type 24, and passes args.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderMyCart).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener,
                        args
                    )
            }
            //25
            "promoCode" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderPromosCode).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            //26
            "priceDetails" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderPriceDetails).bind(
                        mContext,
                        components
                    )
            }
            //27
            "checkoutAddress" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderCheckoutAddress).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }
            //28
            "shippingMethod" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderShippingMethod).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }

            //29
            "productImage" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderProductImage).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }
            //30
            "productDetailsComponent" -> {
                // productDetailsComponent passes args after the four common arguments.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderProductDetails).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener,
                        args
                    )
            }
            //31
            "quantity" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderProductQuantity).bind(
                        components,
                        position,
                        onRecyclerClickListener,
                        args
                    )
            }

            //35
            "myOrders" -> {
                // myOrders has the same argument list as purchasedProduct, context through args.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderMyOrder).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener,
                        args
                    )
            }
            //36
            "address" -> {
                // address binds with the component alone.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderAddress).bind(
                        components
                    )
            }
            //37
            "giftCard" -> {
                // giftCard, checkMoneyOrder, googlePay and tabbyInstallments take position before
                // the component, the reverse of most branches above. The two have different types,
                // so a swapped order would not compile.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderGiftCard).bind(
                        position,
                        components,
                        onRecyclerClickListener
                    )
            }
            //38
            "checkMoneyOrder" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderCheckMoneyOrder).bind(
                        position,
                        components,
                        onRecyclerClickListener
                    )
            }
            //39
            "payOnDelivery" -> {
                // payOnDelivery's bind also takes the context first, unlike checkMoneyOrder, even
                // though both holders inflate ComponentCodBinding.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderCOD).bind(
                        mContext, position,
                        components,
                        onRecyclerClickListener
                    )
            }
            //40
            "productDescriptionComponent" -> {}
            //41
            "similarProducts" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderProductSlider).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }
            //42
            "review" -> {
                // review passes position before the component and adds args at the end.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderProductReview).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener, args
                    )
            }
            //43
            "rewardTopComponent" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderRewardsPoint).bind(
                        mContext,
                        components
                    )
            }
            //44
            "rewardListComponent" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderRewardsList).bind(
                        mContext,
                        components
                    )
            }
            //45
            "attributes" -> {
                // attributes passes the context, position, component, listener and args, in that
                // order.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderPersonalizedItem).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener,
                        args
                    )
            }
            //46
            "addNewCards" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderAddNewCards).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener
                    )
            }
            //47
            "reward" -> {
                if (components?.isActive == "1") {
                    (componentHolder as ComponentViewHolderRewardsBalance).bind(
                        position,
                        components,
                        onRecyclerClickListener
                    )
                }
            }
            //48
            "existingCardsList" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderExistingCardList).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener,
                    )
            }
            //49
            "serviceComponent" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderServiceList).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener
                    )
            }
            //50
            "topHeaderBar" -> {
                // topHeaderBar passes the component, the nullable fragment and args. The
                // serviceDetailComponent branch makes the same call on the same holder class.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderServiceTopHeader).bind(
                        components,
                        fragment,
                        args
                    )
            }
            //51
            "tabsComponent" -> {
                // tabsComponent casts to the gift card list holder built for type 51.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderGiftCardList).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener,
                    )
            }
            //52
            "myGiftCards" -> {
                // mList[position] is the same object as components, already backfilled above.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderBuyGiftCard).bind(
                        mContext,
                        position,
                        mList[position],
                        onRecyclerClickListener,
                        args
                    )
            }

            //53
            "myGiftCardsNotes" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewBinderGiftNotes).bind(
                        mContext,
                        position,
                        mList[position],
                        onRecyclerClickListener
                    )
            }

            //54
            "brandFilter" -> {
                // brandFilter passes no position, only the context, component and listener.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderBrandFilters).bind(
                        mContext,
                        components,
                        onRecyclerClickListener
                    )
            }

            //55
            "productStaticComponent" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewBinderProductStatic).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener
                    )
            }
            //56
            "varientProductComponent" -> {
                // varientProductComponent binds with the component alone.
                if (components?.isActive == "1")
                    (componentHolder as ComponentVarientProduct).bind(
                        components
                    )
            }

            //57
            "myPurchasedGiftCards" -> {
                // Same holder class and arguments as myGiftCards, including args.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderBuyGiftCard).bind(
                        mContext,
                        position,
                        mList[position],
                        onRecyclerClickListener,
                        args
                    )
            }

            //58
            "myRedeemedGiftCards" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderRedeemedGiftCard).bind(
                        mContext,
                        position,
                        mList[position],
                        onRecyclerClickListener
                    )
            }

            //59
            "myPetsComponent" -> {
                // isServiceFlow is true only when args equals "isServiceFlow" exactly. Example:
                // args = "isServiceFlow" gives true; "", "isServiceFlow " or "IsServiceFlow" give
                // false.
                if (components?.isActive == "1")
                    (componentHolder as ComponentMyPets).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener,
                        isServiceFlow = args == "isServiceFlow"
                    )
            }

            //60
            "myPointsNotes" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderMyPointsNotes).bind(
                        mContext,
                        position,
                        mList[position],
                        onRecyclerClickListener
                    )
            }
            //61
            "myProfileComponent" -> {
                // myProfileComponent's bind takes only the component.
                if (components?.isActive == "1")
                    (componentHolder as ComponentMyProfile).bind(components)
            }
            //62
            "componentProductsList" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentProductsList).bind(
                        mContext,
                        position,
                        components,
                        onRecyclerClickListener,
                    )
            }

            //63
            "myAppointmentComponent" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentMyAppointment).bind(
                        mContext, position,
                        components,
                        onRecyclerClickListener,
                    )
            }
            //64
            "serviceDetailComponent" -> {
                // Same call as topHeaderBar: getComponentViewHolder builds
                // ComponentViewHolderServiceTopHeader for both types 50 and 64.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderServiceTopHeader).bind(
                        components,
                        fragment,
                        args
                    )
            }
            //65
            "topComponent" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentTop).bind(
                        mContext,
                        position,
                        components, onRecyclerClickListener
                    )
            }
            //66
            "generalSetting" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentGeneralSettings).bind(
                        mContext,
                        position,
                        components, onRecyclerClickListener
                    )
            }
            //67
            "deliveryInfo" -> {
                // deliveryInfo passes no context, only position, component and listener.
                if (components?.isActive == "1")
                    (componentHolder as ComponentDeliveryInformation).bind(
                        position,
                        components, onRecyclerClickListener
                    )
            }
            //68
            "bundleProduct" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderBundleProduct).bind(
                        mContext,
                        position,
                        components, onRecyclerClickListener
                    )
            }
            //69
            "serviceCmsPageComponent" -> {
                // serviceCmsPageComponent passes only the component to its web-view holder.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderServiceCMSPage).bind(
                        components
                    )
            }
            //70
            "googlePay" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderGooglePay).bind(
                        position, components, onRecyclerClickListener
                    )
            }
            //71
            "kNet" -> {
                // kNet and bankTransferPayment pass the context first, then position, component
                // and listener.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderKNet).bind(
                        mContext, position, components, onRecyclerClickListener
                    )
            }
            //72
            "bankTransferPayment" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderCODBANK).bind(
                        mContext,
                        position, components, onRecyclerClickListener
                    )
            }
            //73
            "tabbyInstallments" -> {
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderTabbyPay).bind(
                        position, components, onRecyclerClickListener
                    )
            }
            //74
            "petTag" -> {
                // Same two-flag test as getItemViewType's petTag branch. If only petTagBackside is
                // "1", the holder was still built as type 74, so the cast matches.
                if (components?.isActive == "1" || components?.petTagBackside == "1")
                    (componentHolder as ComponentViewHolderPETTAG).bind(
                        position, components, onRecyclerClickListener
                    )
            }
            //75
            "awardsComponent" -> {
                // awardsComponent's bind receives only position and the listener; the component is
                // not passed.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderAwards).bind(
                        position, onRecyclerClickListener
                    )
            }
            //76
            "purchaseItems" -> {
                // Tests isActiveApp, like view type 76. The list-size check below is not part of
                // getItemViewType, so an active component with an empty list still occupies a
                // type-76 row that is left unbound.
                if (components?.isActiveApp == "1") {
                    // The check below compares a nullable size with 0. If purchaseItemsData or its
                    // list is null, the size is null, which is not 0, so bind still runs. An empty
                    // list ([]) is skipped, and a list with one entry is bound.
                    // Only an explicitly empty list is skipped
                    if (components?.purchaseItemsData?.list?.size != 0) {

                        (componentHolder as ComponentViewHolderPreviouslyPurchased).bind(
                            mContext, components,
                            position,
                            onRecyclerClickListener
                        )
                    }
                }
            }
            //77
            "awardsTab" -> {
                // awardsTab passes the context, the component and the listener, but no position.
                if (components?.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderAwardList).bind(
                        mContext,
                        components,
                        onRecyclerClickListener
                    )
            }
            //78
            "petcategoryTab" -> {
                // petcategoryTab and petcontentTab bind with the same four arguments, each on its
                // own holder class over the shared list layout.
                if (components?.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderPetCategory).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener
                    )
            }
            //79
            "petcontentTab" -> {
                if (components?.isActiveApp == "1")
                    (componentHolder as ComponentViewHolderAwardContent).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener,
                    )
            }
            //80
            "purchasedProductMyCart" -> {
                // Tests isActive, matching type 80 in getItemViewType, and passes args like
                // purchasedProduct.
                if (components?.isActive == "1")
                    (componentHolder as ComponentViewHolderMyCartQL).bind(
                        mContext,
                        components,
                        position,
                        onRecyclerClickListener,
                        args
                    )
            }



        }

    }


}
