/*
 * Binds the cart's promo-code cell: an input, an Apply/Remove action, an invalid-code message and
 * a tick. It reads the component's promo code and the stored IS_INVALID_PROMO_CODE preference,
 * then chooses one of three states: applied code, invalid code, or plain entry. A text watcher
 * enables the action only while the trimmed input is non-empty. The action's click listener sends
 * apply or remove to the OnRecyclerClickListener, depending on whether a code is bound.
 */
package com.app.petzoneApiCall.presentation.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentPromocodeBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility.addPreference
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel
import com.app.petzoneApiCall.presentation.util.Utility.getPreference

class ComponentViewHolderPromosCode(private val binding: ComponentPromocodeBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * This keeps the watcher from the previous bind so it can be detached. Without that, a
     * recycled holder would pile up watchers, and all of them would run on every edit.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(
        mContext: Context, component: Components?,
        position: Int, onRecyclerClickListener: OnRecyclerClickListener
    ) {
        val obj = component?.promoCodeData
        // The flag is read before branching, because the applied-code branch overwrites it with
        // "0".
        val isInvalid = getPreference("IS_INVALID_PROMO_CODE")

        textWatcher?.let { binding.etInput.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(s: Editable?) { //If Enter Promo Code These condition Execute
                // Whitespace-only input counts as empty, so "  " leaves Apply disabled and in the
                // grey colour.
                if (s != null && (s.trim().isNotEmpty())) {
                    binding.tvApply.setTextColor(
                        ContextCompat.getColor(mContext, R.color.tory_blue)
                    )
                    binding.tvApply.isEnabled = true
                    binding.tvApply.isClickable = true
                } else {
                    binding.tvApply.setTextColor(
                        ContextCompat.getColor(mContext, R.color.pigeon_post)
                    )
                    binding.tvApply.isEnabled = false
                    binding.tvApply.isClickable = false
                }
            }
        }
        textWatcher = watcher
        binding.etInput.addTextChangedListener(watcher)

        binding.tvInvalidCode.text = getMasterLabel("myCart", "PROMOCODE_ERROR_TITLE")
        binding.etInput.hint = getMasterLabel("myCart", "PROMOCODE")

        // Applied-code state, used when the component carries a non-empty code. Any stored invalid
        // flag is cleared, so the error state will not reappear on a later bind.
        if (obj != null && obj.promocode != null && obj.promocode!!.isNotEmpty()) {
            addPreference("IS_INVALID_PROMO_CODE", "0")
            // The watcher is already attached at this point, so this setText runs
            // afterTextChanged, which enables tvApply for the non-empty code.
            binding.etInput.setText(obj.promocode)
            binding.etInput.setTextColor(ContextCompat.getColor(mContext, R.color.tory_blue))
            binding.etInput.setTypeface(null, Typeface.BOLD)
            binding.tvInvalidCode.visibility = View.GONE
            binding.ivRightTick.visibility = View.VISIBLE
            binding.tvApply.text = getMasterLabel("myProfile", "REMOVE")
            binding.tvApply.setTextColor(ContextCompat.getColor(mContext, R.color.tory_blue))
            binding.tvApply.setTypeface(null, Typeface.BOLD)
        }
        else if (isInvalid == "1") {
            binding.tvInvalidCode.visibility = View.VISIBLE
            binding.ivRightTick.visibility = View.INVISIBLE
            binding.tvApply.text = getMasterLabel("myCart", "APPLY_BUTTON")
            // Posted, so that the click runs the listener that this bind attaches further down.
            binding.tvApply.post { binding.tvApply.callOnClick() }
        }
        else {
            binding.tvApply.text = getMasterLabel("myCart", "APPLY_BUTTON")
            binding.tvInvalidCode.visibility = View.GONE
            binding.ivRightTick.visibility = View.INVISIBLE
        }

        // Apply is sent when no code is bound (null or empty); otherwise remove is sent.
        binding.tvApply.setOnClickListener {
            // A null promo object counts as no code, so the click sends apply.
            if (obj?.promocode.isNullOrEmpty()) {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CLICK_APPLY_PROMOCODE,
                    binding.root, position
                )
            } else {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CLICK_REMOVE_PROMOCODE,
                    binding.root, position
                )
            }
        }

    }
}
