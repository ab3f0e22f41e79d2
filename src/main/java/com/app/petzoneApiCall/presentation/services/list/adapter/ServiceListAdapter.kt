/*
 * Binds a list of ServiceData into rows inflated from ServicesTabRowBinding, each showing an image
 * loaded from a URL and a title. A row whose id is "add" in any letter case shows the add-pet
 * views. Every other row shows the service views and reports taps to OnRecyclerClickListener with
 * CELL_CLICK_SERVICE_LIST, the parentPosition given at construction and the row's own position.
 * The adapter reads the list it was given directly, so changes the caller makes to it appear only
 * after a notify call.
 */
package com.app.petzoneApiCall.presentation.services.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.ServicesTabRowBinding
import com.app.petzone.services.confirmation_dialog.view.ConfirmationDialog
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ServiceData
import com.app.petzoneApiCall.presentation.util.loadFromUrl

class ServiceListAdapter(
    private val list: ArrayList<ServiceData>,
    private val onRecyclerClickListener: OnRecyclerClickListener,
    private val mContext: Context,
    private val parentPosition: Int,
) : RecyclerView.Adapter<ServiceListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the view.
        return ViewHolder(
            ServicesTabRowBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured at bind time, so a click reports the index the row had when it
        // was last bound.
        holder.bind(list[position], position, onRecyclerClickListener, mContext, parentPosition)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(private val binding: ServicesTabRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            serviceData: ServiceData,
            position: Int,
            onRecyclerClickListener: OnRecyclerClickListener,
            mContext: Context,
            parentPosition: Int
        ) {
            // Rows are recycled, so both branches set every visibility explicitly; otherwise views
            // left from the other row type would still show. Example: id "ADD" matches, but
            // "added" does not.
            if (serviceData.id.equals("add", ignoreCase = true)) {
                binding.ivAddPetImage.visibility = View.VISIBLE
                binding.tvAddPet.visibility = View.VISIBLE
                binding.ivServiceImage.visibility = View.GONE
                binding.tvServiceName.visibility = View.GONE
                binding.ivAddPetImage.loadFromUrl(serviceData.image)
                binding.tvAddPet.text = serviceData.title
                binding.ivMore.visibility=View.GONE
                // Setting a listener, even an empty one, makes clMain clickable so it takes the
                // tap itself.
                binding.clMain.setOnClickListener { }
            } else {
                binding.ivAddPetImage.visibility = View.GONE
                binding.tvAddPet.visibility = View.GONE
                binding.ivServiceImage.visibility = View.VISIBLE
                binding.tvServiceName.visibility = View.VISIBLE
                binding.ivMore.visibility=View.GONE
                binding.ivServiceImage.loadFromUrl(serviceData.image)
                binding.tvServiceName.text = serviceData.title
                // Passes binding.root as the clicked view, so the receiver gets the whole row
                // rather than the card.
                binding.cvServiceTabRow.setOnClickListener {
                    onRecyclerClickListener.onRecyclerClick(
                        EnumClicks.CELL_CLICK_SERVICE_LIST,
                        binding.root,
                        parentPosition,
                        position
                    )
                }
            }
            // Shows ConfirmationDialog through the activity's support fragment manager, which
            // requires mContext to be a FragmentActivity; any other Context makes the cast throw
            // ClassCastException.
            binding.ivMore.setOnClickListener {
                val confirmationDialog = ConfirmationDialog()
                val fm = (mContext as FragmentActivity).supportFragmentManager
                confirmationDialog.show(fm, "")
            }
        }
    }
}
