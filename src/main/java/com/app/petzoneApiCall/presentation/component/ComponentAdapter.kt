/*
 * Renders a mixed list of Components by handing view-type choice, holder creation and binding to
 * the ComponentController singleton, so each component kind gets its own holder. The adapter
 * passes its list, click listener, args string and optional fragment into every bind call. It also
 * signals when the last item is bound.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.interfaces.ShowMapStoreDetails
import com.app.petzoneApiCall.business.domain.model.Components

 class ComponentAdapter(
    var list: ArrayList<Components>,
    var onRecyclerClickListener: OnRecyclerClickListener,
    var args: String,
    var fragment: Fragment? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder; this works because
     * RecyclerView always creates a holder before binding it.
     */
    private lateinit var mContext: Context

    /**
     * Notified when the item at the last position is bound; nothing happens while it is null.
     */
    private var onBottomReachedListener: OnBottomReachedListener? = null
    private var showMapStoreDetails: ShowMapStoreDetails? = null
    private var showMap: Boolean = false

    /**
     * Secondary constructor taking map and store-detail options; it calls the primary constructor
     * without a fragment and then assigns the fragment itself.
     */
    constructor(
        list: ArrayList<Components>,
        onRecyclerClickListener: OnRecyclerClickListener,
        args: String,
        showMapStoreDetails: ShowMapStoreDetails,
        showMap: Boolean,
        fragment: Fragment? = null
    )  : this(list, onRecyclerClickListener, args) {
        this.showMapStoreDetails = showMapStoreDetails
        this.showMap = showMap
        this.fragment = fragment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        return ComponentController.instance.getComponentViewHolder(parent, viewType)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 10 items, binding position 9 fires the listener, and it fires again each time that
        // row is rebound.
        if (position == list.size-1){
            onBottomReachedListener?.onBottomReached(position)
        }
        ComponentController.instance
            .bindComponentView(
                mContext,
                holder,
                position,
                list,
                onRecyclerClickListener,
                args
                , fragment

            )
    }


    /**
     * The type is derived from the item itself, so onCreateViewHolder receives that same value and
     * builds the matching holder.
     */
    override fun getItemViewType(position: Int): Int =
        ComponentController.instance.getItemViewType(list[position])


    interface OnBottomReachedListener {
        fun onBottomReached(position: Int)
    }
}
