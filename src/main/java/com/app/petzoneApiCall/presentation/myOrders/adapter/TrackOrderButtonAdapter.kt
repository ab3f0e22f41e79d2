/*
 * Shows one track button per tracking number held by the first TrackOrderButton in the list; any
 * later elements are never read. A click opens the tracking URL prefix joined with that row's
 * number through an ACTION_VIEW intent.
 */
package com.app.petzoneApiCall.presentation.myOrders.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ItemTrackButtonBinding
import com.app.petzoneApiCall.business.domain.model.TrackOrderButton
import com.app.petzoneApiCall.presentation.util.Utility

class TrackOrderButtonAdapter(
    val list:List<TrackOrderButton>,
    val context: Context
) : RecyclerView.Adapter<TrackOrderButtonAdapter.TrackButtonViewHolder>() {
    class TrackButtonViewHolder (val rowBinding: ItemTrackButtonBinding) : RecyclerView.ViewHolder(rowBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrackButtonViewHolder {
      val binding=ItemTrackButtonBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TrackButtonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Requires at least one element, since get(0) throws on an empty list; a null TrackNumber
        // yields zero rows.
        return list.get(0).TrackNumber?.size?:0
    }

    override fun onBindViewHolder(holder: TrackButtonViewHolder, position: Int) {
        // A null or empty number hides its button but still occupies a row position.
        if(list[0].TrackNumber?.get(position).isNullOrEmpty())
            holder.rowBinding.btnTrackOrder.visibility= View.GONE
        else {
            holder.rowBinding.btnTrackOrder.text=Utility.getMasterLabel("myOrderPage","TRACK_COMMA")
            holder.rowBinding.btnTrackOrder.visibility= View.VISIBLE
        }
        holder.rowBinding.btnTrackOrder.setOnClickListener {
            // Plain concatenation: prefix "T" and number "123" give "T123".
            val url = list[0].TrackUrl +  list[0].TrackNumber?.get(position)

            // Create an intent to open the URL
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }
    }
}
