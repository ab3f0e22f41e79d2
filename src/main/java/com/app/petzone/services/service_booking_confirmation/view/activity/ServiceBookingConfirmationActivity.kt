/*
 * Runs the booking-confirmation screen through data binding. onCreate sets the layout with
 * DataBindingUtil, gets the view model and assigns it to the binding's serviceBookingConfirmation
 * variable. It then fills labels from the view model's LiveData and wires the white button to
 * ServiceTimeActivity. dataBinding must be assigned before setLables and setListener, since both
 * reach views through it.
 */
package com.app.petzone.services.service_booking_confirmation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.petzone.R
import com.app.petzone.databinding.ActivityServiceBookingConfirmationBinding
import com.app.petzone.services.service_booking_confirmation.viewmodel.ServiceBookingConfirmationViewModel
import com.app.petzone.services.service_time.view.ServiceTimeActivity

class ServiceBookingConfirmationActivity : AppCompatActivity() {
    lateinit var dataBinding: ActivityServiceBookingConfirmationBinding
    lateinit var context: Context
    lateinit var serviceBookingConfirmationViewModel: ServiceBookingConfirmationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_service_booking_confirmation)
        context = this
        serviceBookingConfirmationViewModel = ViewModelProvider(this).get(
            ServiceBookingConfirmationViewModel::class.java
        )
        // Lets expressions in the layout read this view model directly.
        dataBinding.serviceBookingConfirmation = serviceBookingConfirmationViewModel
        setLables(serviceBookingConfirmationViewModel)
        setListener()
    }

    private fun setLables(serviceBookingConfirmationViewModel: ServiceBookingConfirmationViewModel) {
        // When this is null, the title and both button texts stay at their layout values.
        serviceBookingConfirmationViewModel.serviceBookingConfirmationDataLabels?.observe(this,
            Observer {
                dataBinding.include.txtTitle.text = it.title
                dataBinding.includeButton.btnAction.text = it.btnText1
                dataBinding.includeButtonWhite.btnAction.text = it.btnText2
            })
    }

    private fun setListener() {
        // The include_button_white button opens ServiceTimeActivity.
        dataBinding.includeButtonWhite.btnAction.setOnClickListener {
            startActivity(Intent(this, ServiceTimeActivity::class.java))
        }
    }
}
