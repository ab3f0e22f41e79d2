/*
 * Shows the attribute rows of a personalize dialog in a RecyclerView. Each row shows either a
 * horizontal list of its options, handled by PersonalizeOptionAdapter, or a text field for a pet
 * name. Both paths report back through the same OnRecyclerClickListener, tagged with the
 * dialog-level parentPosition and the row's own index. Each ViewHolder keeps the text watcher it
 * added last, so a recycled holder can drop it before it is bound to another row.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.PersonalizeDialogItemBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AttributeListData
import com.app.petzoneApiCall.presentation.util.Utility

/**
 * Rows are attribute entries. `parentPosition` is the index of the item that owns this dialog
 * and goes to every row as the parent position. Each row's own index comes from onBindViewHolder.
 */
class PersonalizeDialogAdapter(
    val list: ArrayList<AttributeListData>,
    val mContext: Context,
    val onRecyclerClickListener: OnRecyclerClickListener,
    val args: String,
    val parentPosition: Int
) :
    RecyclerView.Adapter<PersonalizeDialogAdapter.ViewHolder>() {

    class ViewHolder(val binding: PersonalizeDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Watcher added on the last bind. Removing it on rebind stops a recycled holder from
         * collecting watchers that report stale positions.
         */
        private var nameWatcher: TextWatcher? = null
        fun bind(
            attributeListData: AttributeListData,
            onRecyclerClickListener: OnRecyclerClickListener,
            parentPosition: Int,
            position: Int,
            mContext: Context,
            args: String
        ) {
            binding.tvAttributeId.text = attributeListData.title
            binding.etPetName.etInput.hint =
                Utility.getMasterLabel("productDetails", "PET_NAME_YOUR")
            // The old watcher must go before setText below. Otherwise filling in the saved name
            // would fire the previous row's watcher with that row's positions.
            nameWatcher?.let { binding.etPetName.etInput.removeTextChangedListener(it) }
            if (!attributeListData.selectedPetName.equals("")) {
                binding.etPetName.etInput.setText(attributeListData.selectedPetName)
            }
            // Null options count as size 0. For example, 3 options show the option list and hide
            // the input, while null or empty options hide the list and show the input.
            if (attributeListData.options?.size ?: 0 > 0) {
                binding.rvPersonalized.visibility = View.VISIBLE
                binding.etPetName.cvInput.visibility = View.GONE
                // A new option adapter is built on every bind. It gets both positions so that a
                // click on an option can be traced to this row and to the owning item.
                val adapter = PersonalizeOptionAdapter(
                    attributeListData.options ?: arrayListOf(),
                    mContext,
                    onRecyclerClickListener,
                    attributeListData.isRectangle ?: "",
                    attributeListData.type ?: "",
                    parentPosition,
                    position,
                    args,
                    attributeListData.frontendInput ?: ""
                )
                binding.rvPersonalized.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                binding.rvPersonalized.adapter = adapter
            } else {
                binding.rvPersonalized.visibility = View.GONE
                binding.etPetName.cvInput.visibility = View.VISIBLE
            }

            // The watcher is attached even when the input is hidden. Each edit sends the full
            // current text, not the change. It is stored through also so the next bind can remove
            // it.
            binding.etPetName.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Report the typed pet name for this attribute row
                    onRecyclerClickListener.onItemClick(
                        parentPosition,
                        position,
                        binding.etPetName.etInput.text.toString()
                    )
                }
            }.also { nameWatcher = it })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PersonalizeDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attributeListData = list[position]
        // this.parentPosition is the dialog-level index, while position is this row's index
        // within the list.
        holder.bind(attributeListData, onRecyclerClickListener, this.parentPosition, position, mContext, args)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
