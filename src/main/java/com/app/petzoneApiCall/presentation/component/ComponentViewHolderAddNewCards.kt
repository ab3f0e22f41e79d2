/*
 * Binds the add-new-card payment row: card-brand images, hints and labels from master labels, the
 * card entry fields, and listeners. Each edit or tap is reported to the host through
 * OnRecyclerClickListener with an EnumClicks code and the row position. The form is expanded and
 * its radio checked only when the shared PaymentListFragment.paymentMethod equals
 * "checkoutcom_card_payment". The holder keeps its text watchers in fields, so each bind removes
 * the watcher it added last time before adding a new one. Without this, a recycled holder would
 * stack watchers and send repeated callbacks with old positions.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentAddNewCardsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AddNewCardsData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.payment.CardImagesAdapter
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.cardutils.CreditCardNumberTextWatcher
import com.app.utils.cardutils.CreditCardType
import com.app.utils.remove
import com.app.utils.show

class ComponentViewHolderAddNewCards(
    val binding: ComponentAddNewCardsBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These three fields hold the name, number and CVV watchers added by the last bind. They are
     * null until the first bind.
     */
    private var nameWatcher: TextWatcher? = null
    private var numberWatcher: TextWatcher? = null
    private var cvvWatcher: TextWatcher? = null
    fun bind(mContext: Context, position: Int, components: Components, onRecyclerClickListener: OnRecyclerClickListener) {
        val model: AddNewCardsData? = components.addNewCardsData
        // Each bind resets the CVV limit to 3 characters; the number watcher may later raise it to
        // 4.
        binding.etCardCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        if (PaymentListFragment.paymentMethod == "checkoutcom_card_payment") {
            binding.rbAddCard.isChecked = true
            binding.llAddCard.show()
            ArrayList<View>().add(binding.llCvvNumber)
        } else {
            binding.rbAddCard.isChecked = false
            binding.llAddCard.remove()
        }
        binding.rvCardImages.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // With no images the adapter is set to null, which clears any adapter from an earlier
        // bind.
        binding.rvCardImages.adapter = model?.images?.let { CardImagesAdapter(it,position) }
        binding.txtAddCardTitle.text = model?.title

        // Hints and the info text are looked up by a group name and a key in the master labels.
        binding.etNameOnCard.hint = Utility.getMasterLabel("errorCodes", "582")
        binding.etCardNumber.hint = Utility.getMasterLabel("errorCodes", "583")

        binding.tvCardExpiryDate.hint = Utility.getMonthAndYear()
        binding.etCardCvv.hint = Utility.getMasterLabel("general", "CVV")

        binding.tvCvInfo.text = Utility.getMasterLabel("errorCodes", "579")

        // The button reports the whole row view, while each field callback below passes its own
        // field as the view argument.
        binding.btnAddCard.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_ADD_CARD,
                binding.root,
                position
            )
        }

        // Remove the watcher first, then add the new one and store it with also. This leaves
        // exactly one name watcher on the field.
        nameWatcher?.let { binding.etNameOnCard.removeTextChangedListener(it) }
        binding.etNameOnCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CARD_HOLDER_NAME,
                    binding.etNameOnCard,
                    position
                )
            }
        }.also { nameWatcher = it })

        numberWatcher?.let { binding.etCardNumber.removeTextChangedListener(it) }
        // The overrides call super, so the base class's own handling of the field runs before
        // anything else here.
        binding.etCardNumber.addTextChangedListener(object : CreditCardNumberTextWatcher(binding.etCardNumber) {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    super.beforeTextChanged(s, start, count, after)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                }

                // Order here: the base class's handling runs first, then the host is notified,
                // then the CVV limit is adjusted to the detected card type.
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.CELL_CARD_NUMBER,
                        binding.etCardNumber,
                        position
                    )
                    var number: String = binding.etCardNumber.text.toString().trim()
                    try {
                        if (number.isNotEmpty()) {
                            // American Express cards use a 4-digit CVV, others 3
                            var creditCardType =  CreditCardType.detect(number)
                            // The card type is matched by its name string. An American Express
                            // match clears any typed CVV before the limit becomes 4, and any other
                            // type sets it back to 3. An empty number leaves the current limit and
                            // CVV as they are.
                            if (creditCardType.name == "American Express") {
                                binding.etCardCvv.text.clear()
                                binding.etCardCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                            } else {
                                binding.etCardCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Any exception from detection or the filter changes is printed and
                        // swallowed here, so it does not leave afterTextChanged.
                        e.printStackTrace()
                    }
                }
            }.also { numberWatcher = it })

        // Same remove-then-add pattern as the name watcher, keeping one CVV watcher per field.
        cvvWatcher?.let { binding.etCardCvv.removeTextChangedListener(it) }
        binding.etCardCvv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CARD_CVV,
                    binding.etCardCvv,
                    position
                )
            }
        }.also { cvvWatcher = it })

        // Setting a checked-change listener replaces the earlier one, so no removal is needed.
        // Only the checkbox view is sent, not isChecked, so the host reads the state from the
        // view.
        binding.cbSaveCard.setOnCheckedChangeListener { buttonView, isChecked ->
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_CARD_SAVE,
                binding.cbSaveCard,
                position
            )
        }

        binding.tvCardExpiryDate.setOnClickListener {
            // Clears the shared sessionRejected flag before the expiry date tap is reported.
            PaymentListFragment.sessionRejected = false
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_CARD_EXP_DATE,
                binding.tvCardExpiryDate,
                position
            )
        }

        binding.relativeMain.setOnClickListener {
            // Tapping anywhere on the row also clears sessionRejected before it reports a
            // payment-method selection.
            PaymentListFragment.sessionRejected = false
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_CLICK_PAYMENT,
                binding.root,
                position
            )
        }
    }
}
