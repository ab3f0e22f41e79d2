/*
 * Shows a list of service entries in a RecyclerView, one row per entry, with the entry's image
 * loaded through Glide and its title. The adapter builds a single RequestOptions and hands it to
 * every ViewHolder it creates, so all rows share the same placeholder and error drawable. Rows are
 * bound by reading the list at the given position, and the list size drives the item count.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.RowOurServicesBinding
import com.app.petzoneApiCall.business.domain.model.OurServicesList
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.remove
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class OurServiceAdapter(private val list: ArrayList<OurServicesList>) :
    RecyclerView.Adapter<OurServiceAdapter.ViewHolder>() {


    /**
     * Built once per adapter rather than per bind; the same drawable is shown while an image loads
     * and when the load fails.
     */
    private val requestOptions: RequestOptions = RequestOptions
        .placeholderOf(R.drawable.ic_selection_bg)
        .error(R.drawable.ic_selection_bg)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowOurServicesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, requestOptions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position comes from RecyclerView within 0 until getItemCount(), which is list.size, so
        // the index lookup stays in range.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Receives the adapter's shared RequestOptions through its constructor and applies them on
     * each bind.
     */
    inner class ViewHolder(private val binding: RowOurServicesBinding, private val requestOptions: RequestOptions) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OurServicesList) {

            binding.btnAppointement.visibility = View.VISIBLE
            // The button text is a label looked up by page name and key rather than a string
            // resource.
            binding.btnAppointement.text=Utility.getMasterLabel("storesPage","BOOK_APPOINTMENT")

            binding.btnAppointement.remove()



            // Glide.with(view) ties the request to the lifecycle of the view's host, and into()
            // replaces any earlier load on this recycled ImageView.
            Glide.with(binding.root)
                .setDefaultRequestOptions(requestOptions)
                .load(item.image)
                .into(binding.ivInfluencer)


            binding.tvName.text=item.title


        }
    }

}
