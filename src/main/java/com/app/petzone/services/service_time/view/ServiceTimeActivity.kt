/*
 * Displays a screen for choosing a service time slot. onCreate binds the layout, gets a
 * ServiceTimeViewModel scoped to this activity and hands it to the layout. It then subscribes to
 * serviceTimeSlotData. Each emission fills the title, heading and button text, toggles the
 * empty-state views and sets a new slot adapter over the emitted list.
 */
package com.app.petzone.services.service_time.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityServiceTimeBinding
import com.app.petzone.services.service_booking_confirmation.view.adapter.ServiceBookingSlotAdapter
import com.app.petzone.services.service_time.viewmodel.ServiceTimeViewModel

class ServiceTimeActivity : AppCompatActivity() {

    lateinit var dataBinding: ActivityServiceTimeBinding
    lateinit var context: Context
    lateinit var viewModel: ServiceTimeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_time)
        viewModel = ViewModelProvider(this)[ServiceTimeViewModel::class.java]
        dataBinding.serviceTime = viewModel
        init()
        setLables(viewModel)
        setListener()
    }

    private fun init() {

    }

    private fun setListener() {
        dataBinding.includeButton.btnAction.setOnClickListener {

        }
    }

    private fun setLables(viewModel: ServiceTimeViewModel) {
        // If serviceTimeSlotData is null, no observer is registered and the labels keep their
        // layout defaults. Using this activity as lifecycle owner stops updates once it is
        // destroyed.
        viewModel.serviceTimeSlotData?.observe(this) {
            dataBinding.include.txtTitle.text = it.title
            dataBinding.tvAvailabilityTitle.text = it.availabilityTitle
            dataBinding.includeButton.btnAction.text = it.btnText

            // The no-slot views are shown only when slotList is null or empty.
            val noSlotVisibility = if (it.slotList.isNullOrEmpty()) View.VISIBLE else View.GONE
            dataBinding.ivNoSlot.visibility = noSlotVisibility
            dataBinding.tvNoSlot.visibility = noSlotVisibility
            dataBinding.tvNoSlot.text = it.noSlotText
            // noSlotImage is used as a drawable resource id. When it is null, the image view keeps
            // whatever it already shows.
            it.noSlotImage?.let { image -> dataBinding.ivNoSlot.setImageResource(image) }

            // A null slotList gives a null adapter, which empties the list. An empty list gives an
            // adapter with zero rows.
            val serviceSlotAdapter = it.slotList?.let { list -> ServiceBookingSlotAdapter(this, list,"") }
            dataBinding.rvTimeSlot.layoutManager = LinearLayoutManager(this)
            dataBinding.rvTimeSlot.adapter = serviceSlotAdapter
        }
    }
}
