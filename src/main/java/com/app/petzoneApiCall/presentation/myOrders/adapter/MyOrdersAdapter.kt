/*
 * Binds a list of MyOrdersData to rows that show the order id, an optional horizontal list of
 * tracking buttons and a vertical nested list of the order's items. The fromScreen value picks the
 * layout. With "1", the order date goes in the bill field, and a reorder button appears only while
 * OrderDetailsFragment.IS_SERVICE_TYPE is "0". With any other value, the row shows subTextOrderId
 * and a view-details link instead. Clicks go to onRecyclerClickListener with parentPosition and
 * the row position, so the caller can find the order inside an outer list.
 */
package com.app.petzoneApiCall.presentation.myOrders.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentMyordersBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks.CELL_CLICK_VIEW_DETAILS
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks.CELL_RE_ORDER_CLICKED
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.MyOrdersData
import com.app.petzoneApiCall.business.domain.model.TrackOrderButton
import com.app.petzoneApiCall.presentation.orderdetails.OrderDetailsFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.remove

class MyOrdersAdapter(context: Context, orders: ArrayList<MyOrdersData>, val onRecyclerClickListener: OnRecyclerClickListener,val parentPosition:Int,fromScreen: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used to build the nested item and tracking adapters and the item list's layout manager.
     */
    private val contextt: Context = context
    /**
     * Reassigned on every inflate, so it only refers to the most recently created row; each holder
     * binds through its own binding.
     */
    lateinit var myOrderBinding: ComponentMyordersBinding
    /**
     * The caller's ArrayList itself, not a copy; bind indexes it by adapter position.
     */
    var list: ArrayList<MyOrdersData> = orders
    var viewNumber: Int = 1
    var fromScreen = fromScreen

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // getItemViewType is not overridden, so viewType is RecyclerView's default 0 and the else
        // branch runs; both branches build the same holder anyway.
        return if (viewType == VIEW_TYPE_ONE) {

                    myOrderBinding = ComponentMyordersBinding.inflate(LayoutInflater.from(parent.context))
                    MyOrdersViewHolder(myOrderBinding)

                }
            else {
                myOrderBinding = ComponentMyordersBinding.inflate(LayoutInflater.from(parent.context))
                MyOrdersViewHolder(myOrderBinding)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MyOrdersViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as MyOrdersViewHolder).bind(position,onRecyclerClickListener,parentPosition,fromScreen)

    }

   inner class MyOrdersViewHolder(private val myOrderBinding: ComponentMyordersBinding) : RecyclerView.ViewHolder(myOrderBinding.root){
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(position: Int, onRecyclerClickListener: OnRecyclerClickListener,parentPosition: Int,fromScreen: String) {


          myOrderBinding.tvOrderid.text=list[position].textOrderId

            // Set visible first; each fromScreen branch below then decides its final visibility.
            myOrderBinding.btReorder.visibility= VISIBLE


                val trackNumber= list[position].TrackNumber
            val trackUrl= list[position].TrackUrl
            val trackDataList:ArrayList<TrackOrderButton> = arrayListOf()
            // For example, "A1,B2" gives ["A1","B2"], and a null TrackNumber gives a null list.
            // The URL and all numbers go into a single TrackOrderButton, so trackDataList always
            // has exactly one entry.
            val trackNumberList:List<String>? = trackNumber?.split(",")
                val trackOrderButton= TrackOrderButton(trackUrl,trackNumberList)

                    trackDataList.add(trackOrderButton)

                // The tracking list shows only when a URL exists; track numbers without a URL are
                // not shown.
                if(!list[position].TrackUrl.isNullOrEmpty())
                {
                    myOrderBinding.rvTrack.visibility=View.VISIBLE



                    // A new adapter and layout manager are attached on each bind, because recycled
                    // holders keep the previous order's ones.
                    myOrderBinding.rvTrack.adapter= TrackOrderButtonAdapter(trackDataList,contextt)
                    myOrderBinding.rvTrack.layoutManager= LinearLayoutManager(myOrderBinding.root.context,HORIZONTAL,false)


                }
                else{
                    myOrderBinding.rvTrack.visibility=View.GONE
                }


            if(fromScreen=="1")
            {
                myOrderBinding.tvBillAmount.text= list[position].textOrderDate

                // This static value is read at bind time, so rows bound after it changes follow
                // the new value.
                if(OrderDetailsFragment.IS_SERVICE_TYPE=="0") {
                    myOrderBinding.btReorder.visibility= VISIBLE
                    myOrderBinding.btReorder.text =  Utility.getMasterLabel("myOrderPage","RE_ORDER")
                    myOrderBinding.btReorder.setOnClickListener {
                        // parentPosition places this adapter in an outer list, and position is the
                        // row index captured when the row was bound.
                        onRecyclerClickListener.onRecyclerClick(
                            CELL_RE_ORDER_CLICKED,
                            myOrderBinding.root,
                            parentPosition,
                            position
                        )
                    }
                }
                else{
                    myOrderBinding.btReorder.visibility= GONE
                }
                myOrderBinding.tvViewDetails.remove()
                myOrderBinding.tvOrderDate.remove()
            }
            else
            {
                myOrderBinding.btReorder.visibility= GONE
                myOrderBinding.tvViewDetails.visibility= VISIBLE
                myOrderBinding.tvBillAmount.visibility=View.VISIBLE
                myOrderBinding.tvBillAmount.text= list[position].subTextOrderId
            }

            val orderItems = list[position].items

            myOrderBinding.tvOrderDate.text= list[position].textOrderDate
            // Null items give a null adapter, which clears items left over from a recycled row.
            val adapter=if(orderItems != null) {
                MyOrdersListAdapter(contextt,orderItems,fromScreen)
            } else {
                null
            }
            myOrderBinding.rvMyorders.layoutManager=LinearLayoutManager(contextt)
            myOrderBinding.rvMyorders.adapter=adapter
            myOrderBinding.rvMyorders.adapter?.notifyDataSetChanged()

            // Attached in both branches, including fromScreen "1", where tvViewDetails is removed.
            myOrderBinding.tvViewDetails.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(CELL_CLICK_VIEW_DETAILS,myOrderBinding.root,parentPosition,position)
            }
        }

   }
    /**
     * Only VIEW_TYPE_ONE is compared anywhere in this adapter.
     */
    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
        const val VIEW_TYPE_THREE = 3
        const val VIEW_TYPE_FOUR = 4
    }



}
