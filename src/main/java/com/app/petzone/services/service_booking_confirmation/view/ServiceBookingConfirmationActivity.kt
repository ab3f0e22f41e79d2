/*
 * Shows the activity_service_booking_confirmation layout with no data or listeners attached.
 */
package com.app.petzone.services.service_booking_confirmation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.petzone.R

class ServiceBookingConfirmationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_booking_confirmation)
    }
}
