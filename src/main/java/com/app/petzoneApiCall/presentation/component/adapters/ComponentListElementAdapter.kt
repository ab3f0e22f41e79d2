/*
 * Shows a list of YouElementsData rows, each with a title and a rounded icon, and sends taps on a
 * row to a shared OnRecyclerClickListener. Every tap carries CELL_ELEMENT, the tapped view, the
 * parentPosition fixed at construction and the row's own position, so one listener serving several
 * nested lists can tell which outer item and which inner row was tapped. The row count always
 * follows list.size.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.RowHelpSupportBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.YouElementsData
import com.app.utils.loadRoundedUrl
import com.bumptech.glide.request.RequestOptions

class ComponentListElementAdapter(
    var list: ArrayList<YouElementsData>,
    var mContext: Context, var onRecyclerClickListener: OnRecyclerClickListener,
    val parentPosition: Int
) : RecyclerView.Adapter<ComponentListElementAdapter.ViewHolder>() {

    /**
     * Holds only the binding inflated by the latest onCreateViewHolder call, so binding code reads
     * each holder's own binding instead.
     */
    lateinit var dataBinding: RowHelpSupportBinding
    private val requestOptions = RequestOptions.placeholderOf(R.drawable.default_petzone)
        .error(R.drawable.default_petzone)

    /**
     * Keeps the row binding so binding code can reach the row's views directly.
     */
    class ViewHolder(itemView: RowHelpSupportBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: RowHelpSupportBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        dataBinding = RowHelpSupportBinding.inflate(
            LayoutInflater.from(parent.context)
        );
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBinding = holder.binding
        dataBinding.tvHelpSupport.text = list[position].title
        // A null icon still goes to Glide, which clears the recycled row's earlier icon.
        dataBinding.ivHelpSupport.loadRoundedUrl(dataBinding.root, list[position].icon)
        // The listener is set again on every bind, replacing the one a recycled row kept. The
        // position is captured at bind time, so it matches the data only while list changes are
        // announced to the adapter.
        dataBinding.clMain.setOnClickListener { view ->
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_ELEMENT,
                view,
                parentPosition,
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
