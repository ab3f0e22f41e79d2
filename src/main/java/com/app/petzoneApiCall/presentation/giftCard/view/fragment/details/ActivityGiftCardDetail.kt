/*
 * Shows one gift card and lets the user fill in sender and recipient details, choose a value and a
 * card style or a gallery photo, and send the result to the cart. onCreate reads the card id from
 * the arguments. onViewCreated then runs init, which fetches the card through the view model, and
 * subscribeObservers renders both that answer and the add-to-cart answer. Row taps arrive in
 * onRecyclerClick and a picked photo arrives in onActivityResult; both write cardPrice,
 * cardPriceID, cardStyleID, cardStyleImage and arrImagePath, which checkValidations sends. A
 * successful add clears the form and runs init again, which reloads the card.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.ActivtiyGiftCardDetailsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.CardStyleData
import com.app.petzoneApiCall.business.domain.model.GiftCardDataDetails
import com.app.petzoneApiCall.business.domain.model.GiftImageData
import com.app.petzoneApiCall.business.domain.model.ImageFileUpload
import com.app.petzoneApiCall.business.domain.model.ProductImageModel
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.adapter.GiftCardStyleAdapter
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.adapter.GiftCardValueAdapter
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.adapter.GiftImageAdapter
import com.app.petzoneApiCall.presentation.util.RealPathUtil
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the OnRecyclerClickListener given to the value and style adapters, so taps on their rows
 * arrive in onRecyclerClick.
 */
@AndroidEntryPoint(BaseFragment::class)
class ActivityGiftCardDetail : Hilt_ActivityGiftCardDetail(),
    OnRecyclerClickListener {

    private var _binding: ActivtiyGiftCardDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why both observers are tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!
    private lateinit var dashBoardBinding: ActivityDashBoardBinding
    private var giftCardDataDetails: GiftCardDataDetails? = null
    private var isImageUpload: Boolean = false
    private lateinit var mGiftCardStyleAdapter: GiftCardStyleAdapter
    private lateinit var mGiftCardValueAdapter: GiftCardValueAdapter
    private lateinit var model: SharedViewModel
    private var selectedImageUri: Uri? = null
    private val viewModel: GiftCardDetailsViewModel by viewModels()
    /**
     * Holds the last card loaded with status 200, and is an empty object until then;
     * onRecyclerClick indexes its value and style lists, so tapped positions refer to that load.
     */
    private var giftCardData = GiftCardDataDetails()
    private val dataImages: ArrayList<ProductImageModel> = ArrayList()
    /**
     * List sent with AddToCart. It holds at most one entry, either a gallery path or the image of
     * the style with id "0", because every add is preceded by a clear.
     */
    private val arrImagePath = java.util.ArrayList<ImageFileUpload>()
    private val cardStyleData: ArrayList<CardStyleData> = ArrayList()
    /**
     * List drawn by the style adapter; onActivityResult inserts the picked photo at its front with
     * id "0".
     */
    private var shownCardStyles: ArrayList<CardStyleData>? = ArrayList()
    /**
     * Request code passed to startActivityForResult for the gallery picker.
     */
    private val pickImage = 100
    private var giftCardId: String = ""
    /**
     * These start empty and are filled by row taps, by a preselected value in the loaded card, or
     * by a photo pick; checkValidations refuses an add while cardStyleID or cardPriceID is empty.
     */
    private var cardPrice: String = ""
    private var cardPriceID: String = ""
    private var cardStyleID: String = ""
    private var cardStyleImage: String = ""
    private var mImagePath = ""
    /**
     * Built once, when the fragment object is constructed, by joining the base URL, the current
     * language id and the path stored under buyGiftCardsDetails; a later language change does not
     * alter this value.
     */
    private val apiEndPoint =
        Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
            "buyGiftCardsDetails"
        )
    /**
     * Built the same way for the add-to-cart endpoint, and read only by checkValidations.
     */
    private val addToGiftCard =
        Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
            "addToGiftCard"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves the id empty, and callApi still sends that empty id.
            giftCardId = it.getString("giftCardId") ?: ""

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivtiyGiftCardDetailsBinding.inflate(layoutInflater)
        // Stored in the companion so GiftImageAdapter can be given the activity wherever the pager
        // is rebuilt; weakly, so that a destroyed activity is not kept.
        fragment_activity = WeakReference(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init only launches the fetch on Dispatchers.IO, so the answer comes after
        // subscribeObservers has attached; LiveData would deliver an earlier value on subscribing
        // anyway.
        init()
        setLabels()
        setListener()
        subscribeObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept while the fragment itself may remain
        // in the back stack.
        _binding = null
    }

    /**
     * Every label and hint comes from the master label table by section and key. Each hint repeats
     * its label text, and the add-to-cart button uses the productDetails section.
     */
    private fun setLabels() {
        binding.tvYourName.text =
            Utility.getMasterLabel("giftCardDetail", "YOUR_NAME")
        binding.tvRecipientName.text =
            Utility.getMasterLabel("giftCardDetail", "RECIPIENT_NAME")
        binding.tvMobileNumber.text =
            Utility.getMasterLabel("giftCardDetail", "RECIPIENT_MOBILE_NO")
        binding.tvEmail.text =
            Utility.getMasterLabel("giftCardDetail", "RECIPIENT_EMAIL")
        binding.tvMessage.text = Utility.getMasterLabel("giftCardDetail", "MESSAGE")
        binding.etYourName.hint =
            Utility.getMasterLabel("giftCardDetail", "YOUR_NAME")
        binding.etRecipientName.hint =
            Utility.getMasterLabel("giftCardDetail", "RECIPIENT_NAME")
        binding.etMobileNumber.hint =
            Utility.getMasterLabel("giftCardDetail", "RECIPIENT_MOBILE_NO")
        binding.etEmail.hint =
            Utility.getMasterLabel("giftCardDetail", "RECIPIENT_EMAIL")
        binding.etMessage.hint = Utility.getMasterLabel("giftCardDetail", "MESSAGE")
        binding.btnBrowse.text = Utility.getMasterLabel("giftCardDetail", "BROWSE")
        binding.btnAddCart.btnAction.text =
            Utility.getMasterLabel("productDetails", "ADD_TO_CART")
        binding.tvCardValue.text =
            Utility.getMasterLabel("giftCardDetail", "CARD_VALUE")
        binding.tvGiftCardStyle.text =
            Utility.getMasterLabel("giftCardDetail", "STYLE_FOR_GIFT_CARD")
        binding.tvPriceLabel.text = Utility.getMasterLabel("giftCardDetail", "PRICE")
        binding.tvUploadPhoto.text =
            Utility.getMasterLabel("giftCardDetail", "UPOAD_PHOTO")

    }

    private fun subscribeObservers() {
        // isLoading drives the progress bar, and only a finished state is rendered. Status "200"
        // fills the screen; any other status shows the no-data panel, with text built from the
        // error code for 300, 302 and 303, or chosen by the message value otherwise.
        viewModel.state.observe(viewLifecycleOwner, Observer { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200" -> {
                        giftCardData = dataState.giftCardData
                        getGiftCardSuccess(giftCardData)
                    } else -> {
                    uiCommunicationListener.displayProgressBar(false)
                    binding.includeNotData.root.visibility = View.VISIBLE

                    when (dataState.statusCode) {
                        "300", "302", "303" -> {
                            // The error message field fills both the second and third arguments
                            // here, while the add-to-cart observer passes errorType and message.
                            val errorMessage =
                                getErrorMessageByErrorCode(
                                    dataState.errorCode,
                                    dataState.errorMsg,
                                    dataState.errorMsg
                                )
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(errorMessage)
                        } else -> {
                            // Only the three message values below change the panel. With any other
                            // message the panel is still made visible but keeps its previous image
                            // and text.
                            when (dataState.message) {
                                "530" -> {
                                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                                    binding.includeNotData.tvNoResult.text =
                                        getDeviceErrorMessage(dataState.message)
                                }
                                "528" -> {
                                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                                    binding.includeNotData.tvNoResult.text =
                                        getDeviceErrorMessage(dataState.message)
                                }
                                "529" -> {
                                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                                    binding.includeNotData.tvNoResult.text =
                                        getDeviceErrorMessage(dataState.message)
                                }
                            }
                        }
                    }
                }

                    }
                }

            }
        )

        // Answer to AddToCart. Unlike the details observer, a 300, 302 or 303 error is shown as a
        // message and the form stays visible, so the user can correct it and resend.
        viewModel.stateAddToCart.observe(viewLifecycleOwner, Observer { dataState ->

            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200" -> {
                        showErrorMsg(dataState.message, requireActivity())
                        // The count is stored before clearAllData, because clearAllData runs init,
                        // which reads cart_count for the toolbar badge. A null count leaves the
                        // stored value unchanged.
                        dataState.cartCount?.let {
                            Utility.addPreference(
                                "cart_count",
                                it.toString()
                            )
                        }
                        clearAllData()
                    } else -> {
                    uiCommunicationListener.displayProgressBar(false)

                    when (dataState.statusCode) {
                        "300", "302", "303" -> {
                            val errorMessage =
                                getErrorMessageByErrorCode(
                                    dataState.errorCode,
                                    dataState.errorType,
                                    dataState.message
                                )
                            showErrorMsg(
                                getDeviceErrorMessage(errorMessage),
                                requireActivity()
                            )
                        } else -> {
                            // Other failures cover the form with the no-data panel; init hides it
                            // again the next time it runs.
                            binding.includeNotData.root.visibility = View.VISIBLE
                            when (dataState.message) {
                                "530" -> {
                                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                                    binding.includeNotData.tvNoResult.text =
                                        getDeviceErrorMessage(dataState.message)
                                }
                                "528" -> {
                                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                                    binding.includeNotData.tvNoResult.text =
                                        getDeviceErrorMessage(dataState.message)
                                }
                                "529" -> {
                                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                                    binding.includeNotData.tvNoResult.text =
                                        getDeviceErrorMessage(dataState.message)
                                }
                            }
                        }
                    }
                }
                    }
                }

            }
        )
    }

    /**
     * Resets the typed fields and the style selection, then runs init, which reloads the card and
     * rebuilds both adapters. cardPrice and cardPriceID are not reset here, so the value selection
     * stays unless the reloaded card flags one of its values.
     */
    private fun clearAllData() {
        binding.etEmail.setText("")
        binding.etMessage.setText("")
        binding.etYourName.setText("")
        binding.etRecipientName.setText("")
        binding.etMobileNumber.setText("")
        arrImagePath.clear()
        cardStyleID = ""
        cardStyleImage = ""
        init()
    }

    private fun setListener() {
        binding.btnBrowse.setOnClickListener {

            openGalleryPicker()
        }
        binding.toolbar.ivBack.setOnClickListener {
            // Goes through the dispatcher, so any registered back callbacks run before the default
            // back action.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.toolbar.ivCart.setOnClickListener {
            findNavController().navigate(R.id.action_activityGiftCardDetail_to_mycartFragment)
        }
        binding.btnAddCart.btnAction.setOnClickListener {
            checkValidations()
        }
    }

    /**
     * The checks run in this order and stop at the first failure, so only one message is shown.
     * For example, with both the name and the email empty, the user sees only the name message.
     */
    private fun checkValidations() {
        val yourName = binding.etYourName.text.toString().trim()
        val recipientName = binding.etRecipientName.text.toString().trim()
        val mobileNumber = binding.etMobileNumber.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val message = binding.etMessage.text.toString().trim()
        when {
            yourName.isEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "567"), requireActivity())
                return
            }
            recipientName.isEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "568"), requireActivity())
                return
            }
            mobileNumber.isEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "621"), requireActivity())
                return
            }
            // The required length and its message both depend on the selected country; with a
            // 10-character rule, entries of 9 or 11 characters are rejected. Only the character
            // count is compared here.
            mobileNumber.length != Constants.getNumberValidationLength(Constants.selectedCountry?.countryCode).toInt() -> {
                showErrorMsg(Constants.getNumberValidationErrorLabel(Constants.selectedCountry?.countryCode), requireActivity())
                return
            }
            email.isEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "622"), requireActivity())
                return
            }
            !Utility.isValidEmail(email) -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "519"), requireActivity())
                return
            }
            message.isEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "623"), requireActivity())
                return
            }
            // Set either by tapping a style or by picking a photo, which sets it to "0".
            cardStyleID.isEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "1058"), requireActivity())
                return
            }
            cardPriceID.isEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "566"), requireActivity())
                return
            }
        }
        // Read on the main thread before the launch, so the IO block uses this captured activity
        // instead of asking the fragment for it.
        val fragmentActivity = requireActivity()
        // Runs in viewModelScope rather than a view scope, so destroying the view alone does not
        // cancel the request; the answer arrives through stateAddToCart.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val selectedStore = Constants.currentSelectedStore
            // Missing store ids are sent as empty strings.
            val wsId = selectedStore.websiteId ?: ""
            val gId = selectedStore.groupId ?: ""
            val sId = selectedStore.storeId ?: ""
            val quoteId = Utility.getPreference("quote_id")
            // cardPrice is passed in two argument positions, and arrImagePath carries the picked
            // photo or style-"0" image, if any.
            viewModel.onTriggerEvent(
                BuyGiftCardDetailsEvent.AddToCart(
                    addToGiftCard, "", quoteId,
                    giftCardId, cardPrice, cardPrice,
                    "1", cardStyleID, yourName,
                    recipientName,
                    mobileNumber,
                    email,
                    message,"","",
                    "",wsId,gId,sId,"","0",arrImagePath, fragmentActivity
                )
            )
        }
    }

    private fun init() {
        // ViewModelProvider(this) scopes SharedViewModel to this fragment. When its
        // dashBoardBinding holds no value, the !! throws NullPointerException, the catch swallows
        // it, and the bottom bar is left as it is.
        model = ViewModelProvider(this)[SharedViewModel::class.java]
        try {
            dashBoardBinding =
                model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {

        }
        binding.includeNotData.root.visibility = View.GONE
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.rlCart.visibility = View.VISIBLE
        binding.toolbar.ctvToolbarCartCount.setSolidColor("#DE6C28")
        try {
            // A count above 99 shows as "99+": "150" gives "99+", while "7" shows as "7". A
            // missing or non-numeric preference makes toInt throw, and the badge keeps its text.
            if ((Utility.getPreference("cart_count").toInt()) > 99) {
                binding.toolbar.ctvToolbarCartCount.text = "99+"
            } else {
                binding.toolbar.ctvToolbarCartCount.text =
                    Utility.getPreference("cart_count")
            }
        } catch (e: Exception) {

        }


        // Hidden on every init, including the one after a successful add.
        binding.rvAttachFile.visibility = View.GONE
        callApi()
    }

    /**
     * Launches on Dispatchers.IO in viewModelScope; the result arrives through viewModel.state and
     * is rendered by the first observer.
     */
    fun callApi() {

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(
                BuyGiftCardDetailsEvent.OnComponentReceived(apiEndPoint, giftCardId)
            )
        }
    }


    /**
     * position[0] is the tapped row index within the lists of giftCardData. A missing list or
     * entry makes the !! calls throw.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {

            EnumClicks.CELL_Gift_CLICK_CARD_VALUE -> {
                // Copies the chosen value's price and id. For example, tapping index 2 of three
                // values sets cardPrice from that entry, and after the loop below the flags read
                // 0, 0, 1.
                giftCardData.cardValueData?.get(position[0])?.price.also {
                    cardPrice = it!!
                }
                giftCardData.cardValueData?.get(position[0])?.id.also {
                    cardPriceID = it!!
                }

                binding.tvGiftCardAmount.text =
                    giftCardData.currency + " " + cardPrice + " "

                giftCardData.cardValueData.let {
                    // Clears every flag first and then sets the tapped one, so only the tapped
                    // value stays marked "1".
                    giftCardData.cardValueData?.forEach {
                        it.isSelected = "0"
                    }
                    it?.get(position[0])?.isSelected = "1"
                }
                mGiftCardValueAdapter.notifyDataSetChanged()

            }
            EnumClicks.CELL_Gift_CLICK_CARD_IMAGE -> {
                // Style id "0" is the entry that onActivityResult inserts for a picked photo. Only
                // tapping that entry puts its path back into arrImagePath; any other style leaves
                // the upload list empty.
                cardStyleID = giftCardData.cardStyleData?.get(position[0])?.id!!
                cardStyleImage = giftCardData.cardStyleData?.get(position[0])?.imageUrl!!
                arrImagePath.clear()
                if (cardStyleID == "0") {
                    arrImagePath.add(ImageFileUpload(cardStyleImage, isImageUpload))
                }
                // The pager then shows only the chosen style's image, and giftCardData keeps that
                // one-item list.
                val productImages: ArrayList<GiftImageData> =
                    java.util.ArrayList<GiftImageData>()
                productImages.add(
                    GiftImageData(
                        cardStyleID,
                        "",
                        "",
                        cardStyleImage
                    )
                )
                giftCardData.productImages = productImages
                binding.vpStore.adapter = GiftImageAdapter(fragment_activity.get()!!, productImages)
                binding.vpStore.adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /**
     * Fills the name, amount and title, and takes the first value already flagged "1" as the
     * selection. It then builds the value and style adapters and the image pager. With no flagged
     * value, cardPrice and cardPriceID keep what they held, and the amount shows giftCardAmount as
     * received.
     */
    private fun getGiftCardSuccess(giftCardData: GiftCardDataDetails) {
        // A loaded card hides the error panel, which the states before the answer may have shown.
        binding.includeNotData.root.visibility = View.GONE
        giftCardDataDetails = giftCardData
        binding.tvName.text = giftCardData.nameOnGiftCard
        binding.tvGiftCardAmount.text = giftCardData.giftCardAmount
        binding.toolbar.txtTitle.text = giftCardData.nameOnGiftCard
        giftCardData.cardValueData?.firstOrNull { it.isSelected == "1" }?.let {
            this.cardPrice = it.price.toString()
            cardPriceID = it.id.toString()
            binding.tvGiftCardAmount.text = giftCardData.currency + " " + cardPrice
        }

        mGiftCardValueAdapter =
            GiftCardValueAdapter(requireActivity(), giftCardData.cardValueData ?: ArrayList(), 0, this)

        binding.rvCardValue.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCardValue.adapter = mGiftCardValueAdapter

        shownCardStyles = giftCardData.cardStyleData
        // cardStyleData gets a copy of the entries, while the adapter works on shownCardStyles.
        giftCardData.cardStyleData?.let { cardStyleData.addAll(it) }
        mGiftCardStyleAdapter =
            GiftCardStyleAdapter(requireActivity(), shownCardStyles ?: ArrayList(), 0, this)
        binding.rvGiftCardStyle.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvGiftCardStyle.adapter = mGiftCardStyleAdapter


        // Throws when the card has no productImages list; otherwise the pager ends up showing the
        // card's full image list.
        giftCardData.productImages!!.forEach {
            binding.vpStore.adapter = GiftImageAdapter(
                fragment_activity.get()!!,
                giftCardData.productImages ?: ArrayList()
            )
        }
    }

    /**
     * ACTION_PICK on the external images collection; the choice comes back in onActivityResult.
     */
    private fun openGalleryPicker() {
        val gallery = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(gallery, pickImage)
    }

    /**
     * Only resultCode is tested. The picked URI is turned into a file path by RealPathUtil, and
     * the !! throws if that path comes back null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            selectedImageUri = data?.data
            mImagePath = selectedImageUri?.let { RealPathUtil.getPath(requireContext(), it) }!!
            dataImages.clear()
            // Each pick replaces the path here, and this list goes out with AddToCart. It is also
            // emptied by clearAllData after a successful add and when a regular style is tapped.
            arrImagePath.clear()
            arrImagePath.add(
                ImageFileUpload(
                    mImagePath,
                    isImageUpload
                )
            )

            dataImages.add(ProductImageModel(selectedImageUri!!))

            binding.rvAttachFile.requestFocus()

            // Drops an earlier picked-photo entry, so the list holds at most one id "0" entry.
            // Picking twice turns [0:a, s1, s2] into [0:b, s1, s2].
            if (shownCardStyles?.firstOrNull()?.id == "0") {
                shownCardStyles?.removeAt(0)
            }
            // When the loaded style list was non-null, shownCardStyles is the same list the style
            // adapter got, so this insert shows up after notifyDataSetChanged.
            shownCardStyles?.add(0, CardStyleData("0", mImagePath))
            // Making the photo the selected style lets checkValidations pass the style check
            // without a further tap.
            cardStyleID = "0"
            cardStyleImage = mImagePath

            mGiftCardStyleAdapter.notifyDataSetChanged()

            val productImages: java.util.ArrayList<GiftImageData> =
                java.util.ArrayList<GiftImageData>()
            productImages.add(
                GiftImageData(
                    cardStyleID,
                    "",
                    "",
                    mImagePath
                )
            )
            giftCardData.productImages = productImages
            // As with a style tap, the pager is rebuilt with the single picked image.
            binding.vpStore.adapter = GiftImageAdapter(fragment_activity.get()!!, productImages)
            binding.vpStore.adapter?.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        super.onStop()
        // Starting the gallery picker normally stops the fragment too, so this runs on that path
        // as well as when the user leaves the screen.
        viewModel.clearStateData()
    }

    companion object {
        /**
         * Shared by every instance of this fragment and replaced in each onCreateView. Being
         * lateinit, it throws if read before the first onCreateView.
         */
        lateinit var fragment_activity: WeakReference<FragmentActivity>
    }
}
