/*
 * Binds a quantity stepper with an editable count, plus and minus buttons, and the limit from the
 * component's quantity data. The maximum and the selected quantity are parsed into locals. The
 * text watcher and both click listeners capture those locals, so they share one running value. Any
 * change to the count text, typed or set by a button, passes through the watcher and is reported
 * as CELL_CHANGE_QTY. The watcher from the previous bind is removed before the initial text is
 * set.
 */
package com.app.petzoneApiCall.presentation.component

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.QuantityRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.remove
import com.app.utils.show
import com.google.gson.internal.LinkedTreeMap

class ComponentViewHolderProductQuantity(val binding: QuantityRowBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept so the next bind can remove it before calling setText. Otherwise the old watcher would
     * fire for the new row's initial value with its stale position and captured state.
     */
    private var textWatcher: TextWatcher? = null
    fun bind(component: Components?, position: Int, onRecyclerClickListener: OnRecyclerClickListener, args: String){
        // The personalize type hides the row through the remove extension. The bought-together
        // check below overrides this and shows it again.
        if (ProductDetailsFragment.productType == "personalize") {
            binding.rlParentQuantity.remove()
        } else {
            binding.rlParentQuantity.show()
        }
        if (args == "LOCAL_BOUGHT_TOGETHER_SCREEN_TAG"){
            binding.rlParentQuantity.show()
        }
        // Defaults when there is no quantity data: selected 1, maximum 0. A maximum of 0 leaves
        // plus blurred and the field disabled.
        var currentQty = 1
        var maxQty: Int? = 0
        binding.tvQuantity.text = Utility.getMasterLabel("myCart", "QTY")

        try {
            if (component != null) {
                if (component.quantityData != null) {
                    val quantityData = component.quantityData
                    // quantityData may be an Int, a numeric String or a Gson LinkedTreeMap. Only
                    // the map form also carries a selected quantity.
                    if (quantityData is Int)
                        maxQty = quantityData.toString().toInt()
                    if (quantityData is LinkedTreeMap<*, *>) {
                        val map = quantityData as LinkedTreeMap<String, Any>
                        maxQty = map["qty"].toString().toDouble().toInt()
                        currentQty = map["selectedQty"].toString().toDouble().toInt()
                    } else if (quantityData is String) {
                        maxQty = quantityData.toInt()
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse failure resets the selected count to 1. maxQty keeps whatever value was
            // assigned before the throw.
            currentQty = 1
            e.printStackTrace()
        }

        // Tracks the count currently shown. The watcher and both buttons read and update it.
        var lastQty = currentQty
        textWatcher?.let { binding.tvProductDetailQuantityNo.removeTextChangedListener(it) }
        binding.tvProductDetailQuantityNo.setText(currentQty.toString())

        if (currentQty == 1)
            binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_blur_minus_circle)
        else
            binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_decrement_button)
        if (maxQty != null) {
            // At or above the maximum, plus is blurred and the text field is disabled. For
            // example, a maximum of 3 with 3 selected disables typing.
            if (currentQty < maxQty){
                binding.ivProductDetailIncrementQty.setImageResource(R.drawable.ic_increment_button)
                binding.tvProductDetailQuantityNo.isEnabled = true
            }else{
                binding.ivProductDetailIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle)
                binding.tvProductDetailQuantityNo.isEnabled = false
            }
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty or "0" is replaced with "1". That setText re-enters this watcher with "1",
                // which is then handled and reported as a normal change.
                if (s.toString().isEmpty() || s.toString() == "0") {
                    binding.tvProductDetailQuantityNo.setText("1")
                } else {
                    currentQty = s.toString().toInt()
                    lastQty = currentQty
                    maxQty?.let {
                        // Reaching the maximum also sends CELL_QTY_NOT_AVAILABLE, without a
                        // position, before the usual CELL_CHANGE_QTY below. For example, with a
                        // maximum of 3, text "3" sends both.
                        if (currentQty < it){
                            binding.ivProductDetailIncrementQty.setImageResource(R.drawable.ic_increment_button)
                            binding.tvProductDetailQuantityNo.isEnabled = true
                        }else{
                            binding.ivProductDetailIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle)
                            binding.tvProductDetailQuantityNo.isEnabled = false

                            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_QTY_NOT_AVAILABLE, binding.tvProductDetailQuantityNo)
                        }
                    }

                    if (lastQty <= 1)
                        binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_subtract_inactive)
                    else
                        binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_decrement_button)

                    onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CHANGE_QTY, binding.tvProductDetailQuantityNo, position)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        }
        textWatcher = watcher
        binding.tvProductDetailQuantityNo.addTextChangedListener(watcher)
        // With an empty field, setting "0" makes the watcher rewrite it to "1". A tap then steps
        // from 1. Below the maximum the count goes up by one, for example 2 to 3 with a maximum of
        // 5. At the maximum it stays unchanged.
        binding.ivProductDetailIncrementQty.setOnClickListener {
            var qty = binding.tvProductDetailQuantityNo.text.toString()
            if (qty == "") {
                binding.tvProductDetailQuantityNo.setText("0")
                qty = "1"
            }
            if (qty.toInt() < (maxQty ?: 0)) {
                if (qty.toInt() >= 1)
                    binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_decrement_button)
                else
                    binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_subtract_inactive)

                lastQty = binding.tvProductDetailQuantityNo.text.toString().toInt()
                if(lastQty >= 1){lastQty += 1}
            } else
                binding.ivProductDetailIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle)

            // Recomputes the plus icon for the new value. With a maximum of 5, stepping from 4 to
            // 5 blurs it.
            if (lastQty < (maxQty ?: 0))
                binding.ivProductDetailIncrementQty.setImageResource(R.drawable.ic_increment_button)
            else
                binding.ivProductDetailIncrementQty.setImageResource(R.drawable.ic_blur_plus_circle)
            // This setText also fires the watcher, which reports CELL_CHANGE_QTY before the
            // explicit report on the next line.
            binding.tvProductDetailQuantityNo.setText(lastQty.toString())

            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CHANGE_QTY, binding.tvProductDetailQuantityNo, position)
        }
        // An empty field likewise becomes "1" through the watcher. The count only drops while
        // above 1, so 1 is the floor; for example, 3 becomes 2.
        binding.ivProductDetailDecrementQty.setOnClickListener {
            if (binding.tvProductDetailQuantityNo.text.toString() == "") {
                binding.tvProductDetailQuantityNo.setText("0")
            }
            lastQty = binding.tvProductDetailQuantityNo.text.toString().toInt()

            if (lastQty > 1) {
                lastQty -= 1
                binding.ivProductDetailIncrementQty.setImageResource(R.drawable.ic_increment_button)
            }

            if (lastQty <= 1)
                binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_subtract_inactive)
            else
                binding.ivProductDetailDecrementQty.setImageResource(R.drawable.ic_decrement_button)
            binding.tvProductDetailQuantityNo.setText(lastQty.toString())
            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CHANGE_QTY, binding.tvProductDetailQuantityNo, position)
        }

        // on the bought-together screen the divider is shown.
        if (args == "LOCAL_BOUGHT_TOGETHER_SCREEN_TAG") {
            // This bind only ever makes the divider visible and never hides it.
            binding.quantityDivider.visibility = View.VISIBLE
        }
    }
}
