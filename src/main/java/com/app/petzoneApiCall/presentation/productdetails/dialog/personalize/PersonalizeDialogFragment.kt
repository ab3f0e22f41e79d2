/*
 * Lets the user pick a product's attribute options, type personalization text and set a quantity
 * before adding the item to the cart. init reads the attribute list, endpoint and product id from
 * the activity-scoped SharedViewModel and hands the list to PersonalizeDialogAdapter, whose clicks
 * come back through onRecyclerClick and onItemClick. Each option pick rebuilds varientQuery and
 * posts an ApplyVariant event. The observed response sets maxQuantity and isProductOutOfStock,
 * which the quantity buttons and the cart button then check. A valid cart click passes
 * varientQuery, optionQuery and the quantity text to the parent ProductDetailsFragment.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.FragmentPersonalizedDialogBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AttributesData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.alerter.Alerter
import com.google.gson.internal.LinkedTreeMap
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(DialogFragment::class)
class PersonalizeDialogFragment : Hilt_PersonalizeDialogFragment(), OnRecyclerClickListener {
    /**
     * Backing field for the view binding. The binding getter throws if it is read before
     * onCreateView assigns this.
     */
    private var _binding: FragmentPersonalizedDialogBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PersonalizeDialogViewModel by viewModels()
    lateinit var adapter: PersonalizeDialogAdapter
    lateinit var model: SharedViewModel
    private lateinit var attributesData: AttributesData
    /**
     * Holds one {attributeId, optionId} object per chosen attribute, and a new pick for the same
     * attribute replaces the old one. Its length is counted as chosen attributes in the cart
     * check.
     */
    private var varientQuery = JSONArray()
    /**
     * Rebuilt on every cart click. It holds the personalization object only when that object's
     * value is non-empty.
     */
    private var optionQuery = JSONArray()
    /**
     * The single title/value pair from the text row. The latest call of either onRecyclerClick or
     * onItemClick overwrites both keys.
     */
    private var jsonObject: JSONObject = JSONObject()
    private var apiEndPoint: String = ""
    private var productId: String? = ""
    /**
     * Compared as the string "1" because it is set from toString of the component's outOfStock
     * value. It stays "0" until an ApplyVariant response says otherwise.
     */
    private var isProductOutOfStock = "0"
    /**
     * Upper limit for the quantity field. It stays 1 until a response carries a quantity
     * component.
     */
    private var maxQuantity = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPersonalizedDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * init must run first, because setLabels, setListener and checkQuantity read the binding text,
     * attributesData and adapter that it prepares.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setLabels()
        setListener()
        subscribeObservers()
    }

    private fun subscribeObservers() {
        // A loading state shows the progress bar. Status "200" applies the components and then
        // calls clearState; "300" only hides the bar; any other code changes nothing.
        viewModel.stateApplyVariant.observe(viewLifecycleOwner, Observer { state ->
            if (state.isLoading) {
                showHideDialog(true)
            }
            when (state.statusCode) {
                "200" -> {
                    showHideDialog(false)
                    for (components in state.productDetailComponents) {


                        if (components.componentId == "quantity") {
                            (components.quantityData as LinkedTreeMap<String, Any>)["qty"]?.let {
                                maxQuantity = it.toString().toDouble().toInt()
                            }
                            // Clamps the shown quantity to the new limit. A shown 7 with qty 3
                            // becomes 3, and qty 0 gives 1 because of maxOf.
                            val shownQuantity =
                                binding.tvProductDetailQuantityNo.text.toString().trim().toIntOrNull()
                            if (shownQuantity != null && shownQuantity > maxQuantity) {
                                binding.tvProductDetailQuantityNo.text = maxOf(maxQuantity, 1).toString()
                            }
                            checkQuantity()
                        }

                        if (components.componentId == "productDetailsComponent") {
                            // toString of a nullable value: missing component data gives "null",
                            // which is not "1", so it does not block the add to cart.
                            isProductOutOfStock = components.productDetailsComponentData?.outOfStock.toString()
                        }

                    }

                    checkQuantity()
                    viewModel.clearState()
                }
                "300" -> {
                    showHideDialog(false)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Only swaps icons and never changes the number. Minus looks inactive at exactly 1, and plus
     * looks inactive once the quantity reaches maxQuantity; with max 3, a shown 3 blurs plus.
     * toInt throws on empty or non-numeric text, so the field must hold a number before this runs.
     */
    private fun checkQuantity() {
        val quantity = binding.tvProductDetailQuantityNo.text.toString().trim().toInt()
        if (quantity == 1) {
            binding.ivProductDetailDecrementQty.setImageResource(
                R.drawable.ic_blur_minus_circle
            )
        } else {
            binding.ivProductDetailDecrementQty.setImageResource(
                R.drawable.ic_decrement_button
            )
        }
        if (quantity < maxQuantity) {
            binding.ivProductDetailIncrementQty.setImageResource(
                R.drawable.ic_increment_button
            )
        } else {
            binding.ivProductDetailIncrementQty.setImageResource(
                R.drawable.ic_blur_plus_circle
            )
        }
    }

    private fun setLabels() {
        binding.tvPersonalizedTitle.text =
            Utility.getMasterLabel("productDetails", "PERSONALIZE_ITEM")
        binding.tvPersonalizedCancel.text =
            Utility.getMasterLabel("general", "Cancel")
        binding.includeButtonCart.btnAction.text =
            Utility.getMasterLabel("productDetails", "ADD_TO_CART")
    }

    /**
     * Needs attributesData already set in SharedViewModel, or the !! throws. The list is the same
     * object held there, so setting every defaultSelected to "0" also changes what other readers
     * of the shared model see, and no option shows as chosen when the dialog opens.
     */
    private fun init() {
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        attributesData = model.attributesData.value!!
        apiEndPoint = model.productDetailsQuery.value ?: ""
        productId = model.productId.value
        jsonObject = JSONObject()
        attributesData.list?.forEach {
            it.options?.forEach { option ->
                option.defaultSelected = "0"
            }
        }
        binding.tvQuantity.text = Utility.getMasterLabel("myCart", "QTY")
        // Set to "1" before checkQuantity runs, because that method parses this text.
        binding.tvProductDetailQuantityNo.text = "1"
        adapter = PersonalizeDialogAdapter(
            attributesData.list ?: arrayListOf(),
            requireContext(),
            this,
            "",
            0
        )
        checkQuantity()
        binding.rvPersonalized.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPersonalized.adapter = adapter
    }

    fun setListener() {
        // Checks run in this order: the personalization text must be non-empty, the selections
        // must cover the attribute list, and the product must be in stock. Only then is the dialog
        // dismissed and applyVariant called.
        binding.includeButtonCart.btnAction.setOnClickListener {
            optionQuery = JSONArray()
            // jsonObject.get throws JSONException while nothing has been typed yet, and the catch
            // turns that into an empty value.
            val value: String = try {
                jsonObject.get("value") as String
            } catch (e: Exception) {
                ""
            }
            if (value != "") {
                optionQuery.put(jsonObject)
            } else {
                Toast.makeText(
                    context,
                    Utility.getMasterLabel("errorCodes", "634"),
                    Toast.LENGTH_SHORT
                ).show()
                (parentFragment as ProductDetailsFragment?)?.showErrorMsg(
                    Utility.getMasterLabel(
                        "errorCodes",
                        "634"
                    ), requireActivity()
                )
                return@setOnClickListener
            }
            // Counts the personalization entry plus the chosen attributes, then compares the sum
            // to the full attribute list. For example, 3 attributes with text and 1 pick gives 2 <
            // 3, so error 636 is shown.
            val len = optionQuery.length() + varientQuery.length()
            attributesData.list?.let {
                if (len == 0) {
                    Toast.makeText(
                        context,
                        Utility.getMasterLabel(
                            "errorCodes",
                            "634"
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    (parentFragment as ProductDetailsFragment?)?.showErrorMsg(
                        Utility.getMasterLabel(
                            "errorCodes",
                            "634"
                        ), requireActivity()
                    )

                } else if (len < it.size) {
                    Toast.makeText(
                        context,
                        Utility.getMasterLabel(
                            "errorCodes",
                            "636"
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    (parentFragment as ProductDetailsFragment?)?.showErrorMsg(
                        Utility.getMasterLabel(
                            "errorCodes",
                            "636"
                        ), requireActivity()
                    )
                } else {
                    if (isProductOutOfStock == "1") {
                        (parentFragment as ProductDetailsFragment?)?.showErrorMsg(
                            Utility.getMasterLabel(
                                "errorCodes",
                                "634"
                            ), requireActivity()
                        )
                        Toast.makeText(
                            context,
                            Utility.getMasterLabel(
                                "productDetails",
                                "SELECTED_PRODUCT_OUT_OF_STOCK"
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // The quantity is passed on as raw text, just as displayed.
                    dialog?.dismiss()
                    val quantity = binding.tvProductDetailQuantityNo.text.toString()
                    (parentFragment as ProductDetailsFragment?)?.applyVariant(
                        varientQuery,
                        optionQuery,
                        quantity
                    )
                }
            }
        }

        binding.tvPersonalizedCancel.setOnClickListener {
            dialog?.dismiss()
        }

        // Increments only while the value is below maxQuantity and at least 1. With max 3, a shown
        // 2 becomes 3, and checkQuantity then blurs plus.
        binding.ivProductDetailIncrementQty.setOnClickListener {
            var value = binding.tvProductDetailQuantityNo.text.toString()
            if (value == "") {
                binding.tvProductDetailQuantityNo.text = "0"
                value = "1"
            }
            if (value.toInt() < maxQuantity) {
                if (value.toInt() >= 1) {
                    binding.ivProductDetailDecrementQty.setImageResource(
                        R.drawable.ic_decrement_button
                    )
                } else {
                    binding.ivProductDetailDecrementQty.setImageResource(
                        R.drawable.ic_subtract_inactive
                    )
                }
                var quantity = binding.tvProductDetailQuantityNo.text.toString().toInt()
                if (quantity >= 1) {
                    quantity++
                }
                binding.tvProductDetailQuantityNo.text =
                    quantity.toString()
            }

            checkQuantity()
        }

        // Never goes below 1: a shown 2 becomes 1, and a shown 1 stays 1. The icon chosen just
        // below is replaced by checkQuantity's choice at the end.
        binding.ivProductDetailDecrementQty.setOnClickListener {
            var value = binding.tvProductDetailQuantityNo.text.toString()
            if (value == "") {
                binding.tvProductDetailQuantityNo.text = "0"
                value = "1"
            }
            if (value.toInt() <= 1) {
                binding.ivProductDetailDecrementQty.setImageResource(
                    R.drawable.ic_subtract_inactive
                )
            } else {
                binding.ivProductDetailDecrementQty.setImageResource(
                    R.drawable.ic_decrement_button
                )
            }
            var quantity = binding.tvProductDetailQuantityNo.text.toString().toInt()
            if (quantity > 1) {
                quantity--
            }
            binding.tvProductDetailQuantityNo.text =
                quantity.toString()


            checkQuantity()
        }
    }

    /**
     * Sizing is applied here because the dialog window exists by onStart. The window takes full
     * width and content height, and ColorDrawable(0) makes its background transparent.
     */
    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * position[1] is the attribute row and position[2] the option within it; position[0] is not
     * read here.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.COMPONENT_ATTRIBUTES_OPTION -> {
                val variant = JSONObject()
                val attributeId = attributesData.list?.get(position[1])?.attributeId
                variant.put("attributeId", attributeId)
                val optionId = attributesData.list?.get(position[1])?.options?.get(position[2])?.optionId
                variant.put("optionId", optionId)
                // Removes the earlier choice for the same attribute so each attributeId appears at
                // most once. Picking A and then B for attribute 5 leaves only {5, B}. A
                // JSONException from a missing key is swallowed, and the new entry is still added.
                try {
                    for (i in 0 until varientQuery.length()) {
                        if (varientQuery.getJSONObject(i)
                                .getString("attributeId") == attributesData.list?.get(position[1])?.attributeId
                        ) {
                            varientQuery.remove(i)
                            break
                        }
                    }
                } catch (de: JSONException) {
                }
                varientQuery.put(variant)
                // Exactly one option of this attribute ends up marked "1", and the adapter redraws
                // from these flags.
                attributesData.list?.get(position[1])?.options?.forEach {
                    it.defaultSelected = "0"
                }
                attributesData.list?.get(position[1])?.options?.get(position[2])?.defaultSelected =
                    "1"
                // Each pick sends the whole varientQuery, so the response reflects all current
                // choices and not just the latest one.
                showHideDialog(true)
                applyAttributes(varientQuery)
                adapter.notifyDataSetChanged()
            }
            EnumClicks.CELL_PERSONALIZE_PRODUCT_NAME -> {
                // Reads the text from the clicked row's EditText and records it under that
                // attribute's title.
                val et = view?.findViewById<EditText>(R.id.et_input)
                val title = attributesData.list?.get(position[1])?.title ?: ""
                val value = et?.text.toString().trim()
                jsonObject.put("title", title)
                jsonObject.put("value", value)
            }
            else -> {}
        }
    }

    /**
     * Text typed in a row without options: position is that row's attribute. Like
     * CELL_PERSONALIZE_PRODUCT_NAME, it keeps the attribute's title and the trimmed text for the
     * add to cart.
     */
    override fun onItemClick(parentPosition: Int, position: Int, text: String) {
        val title = attributesData.list?.get(position)?.title ?: ""
        jsonObject.put("title", title)
        jsonObject.put("value", text.trim())
    }

    /**
     * The URL is the base URL, the language id and the applyVarient endpoint path joined with no
     * separator. The result arrives through stateApplyVariant in subscribeObservers.
     */
    private fun applyAttributes(attributeArray: JSONArray) {
        val baseURL = Constants.createBaseURL()
        val languageId = Constants.getSelectedLanguageIdOrDefault()
        val str = Constants.getUiSetting()?.apiEndpoints?.get("applyVarient")
        val url = "${baseURL}${languageId}${str}"
        viewModel.onTriggerPDetailEvent(
            PersonalizeDialogEvent.ApplyVariant(
                productId ?: "",
                attributeArray,
                url
            )
        )
    }

    /**
     * Toggles the included progress layout. GONE is used rather than INVISIBLE, so the hidden bar
     * takes no space.
     */
    private fun showHideDialog(loading: Boolean) {
        if (loading) {
            binding.progressBar.root.visibility = View.VISIBLE
        } else {
            binding.progressBar.root.visibility = View.GONE
        }
    }

    /**
     * Shows a banner in the primary color for 3000 ms that closes when tapped, and also vibrates
     * the device through Utility.
     */
    fun showErrorMsg(msg: String, context: Activity) {
        val toast = Alerter.create(context).setTitle("Alert!").setText(msg)
        toast.setBackgroundColorInt(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        ).setDuration(3000)
            .setOnClickListener {
                Alerter.clearCurrent(context)
            }.hideIcon().show()
        Utility.vibrate(context)
    }

}
