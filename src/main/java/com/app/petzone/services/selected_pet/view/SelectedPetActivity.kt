/*
 * Shows the chosen pet with its images, name, description and subtotal, then moves on to booking
 * confirmation. DataBindingUtil builds the binding and gives SelectedPetViewModel to the layout.
 * Observing selectedPetData copies each field into its view. setLables must run after dataBinding
 * is set, because its observer writes straight into the bound views. The action button opens
 * ServiceBookingConfirmationActivity.
 */
package com.app.petzone.services.selected_pet.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.petzone.R
import com.app.petzone.databinding.ActivitySelectedPetBinding
import com.app.petzone.services.selected_pet.viewmodel.SelectedPetViewModel
import com.app.petzone.services.service_booking_confirmation.view.activity.ServiceBookingConfirmationActivity

class SelectedPetActivity : AppCompatActivity() {

    // data
    lateinit var dataBinding: ActivitySelectedPetBinding
    lateinit var context: Context
    lateinit var selectedPetViewModel: SelectedPetViewModel




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the layout and returns the binding in one step, and it runs before anything touches
        // dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_selected_pet)

        context = this
        selectedPetViewModel =
            ViewModelProvider(this).get(SelectedPetViewModel::class.java)

        // Exposes the view model to the layout's binding expressions under the variable
        // petViewModel.
        dataBinding.setPetViewModel(selectedPetViewModel)

        init()
        setLables(selectedPetViewModel)
        setListener()
    }

    fun init(){

    }

    fun setLables(selectedPetViewModel: SelectedPetViewModel) {
        // The observer runs on each emission while the activity is at least started. A null
        // selectedPetData leaves every view with its layout defaults.
        selectedPetViewModel?.selectedPetData?.observe(this, Observer { data ->


            dataBinding.include.txtTitle.setText(data.title)
            dataBinding.includeButton.btnAction.setText(data.btnText)
            // bgImage and userImage are optional resource ids. When null, the image keeps the
            // background from the layout.
            data.bgImage?.let { dataBinding.ivSelectedPet.setBackgroundResource(it) }
            data.userImage?.let { dataBinding.ivPet.setBackgroundResource(it) }
            dataBinding.tvPetName.setText(data.petName)
            dataBinding.tvPetDesc.setText(data.petDesc)
            // The subtotal label and its value are separate fields and go to separate text views.
            dataBinding.tvSubtotal.setText(data.subTotal)
            dataBinding.tvSubtotalValue.setText(data.subTotalValue)



        })

    }

    fun setListener() {

        // The confirmation screen is started with no extras, and this activity stays beneath it on
        // the back stack.
        dataBinding.includeButton.btnAction.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this,
                    ServiceBookingConfirmationActivity::class.java
                )
            )
        })
    }
}
