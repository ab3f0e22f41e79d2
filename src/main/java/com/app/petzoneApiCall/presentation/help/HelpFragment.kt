/*
 * Shows a help screen whose titles and contact details come from Utility.getMasterLabel, and turns
 * the phone and email rows into dial and email intents. onCreateView inflates the binding and
 * fetches the activity-scoped SharedViewModel. onViewCreated then fills in the text and wires the
 * listeners. onStart hides the dashboard's bottom bar through the binding stored in that shared
 * model, so the model must already be set and must hold a binding.
 */
package com.app.petzoneApiCall.presentation.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentHelpBinding
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility

class HelpFragment : BaseFragment() {
    private var binding: FragmentHelpBinding? = null
    private lateinit var model:SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onStart() {
        super.onStart()
        // The !! throws a NullPointerException if the activity has not yet put its binding into
        // the shared model.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHelpBinding.inflate(inflater)
        // Scoping to requireActivity() gives this fragment the same SharedViewModel instance as
        // its activity and the activity's other fragments.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
    }
    private fun init(){
        binding?.include?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.include?.ivCart?.visibility =View.GONE
        binding?.include?.txtTitle?.text= Utility.getMasterLabel("contactUs", "NEED_HELP")

        binding?.tvHelpHeadOfficeTitle?.text = Utility.getMasterLabel("contactUs", "PETZONE_HEAD_OFFICE")
        // The address, email and number shown here use the same keys as the listeners below, so
        // the visible text matches what gets dialled or emailed.
        binding?.tvHelpHeadOfficeName?.text = Utility.getMasterLabel("storeHelpDetails", "helpAddress")

        binding?.tvHelpBusinessInquiriesTitle?.text = Utility.getMasterLabel("contactUs", "BUSINESS_INQUIRIES")
        binding?.tvHelpBusinessInquiries?.text = Utility.getMasterLabel("storeHelpDetails", "helpEmail")

        binding?.tvHelpCustomerServiceTitle?.text = Utility.getMasterLabel("contactUs", "CUTOMER_SERVICES")
        binding?.tvHelpCustomerServiceName?.text = Utility.getMasterLabel("storeHelpDetails", "helpNumber")
    }
    private fun setListener(){

        binding?.include?.ivBack?.setOnClickListener{
            // Goes through the dispatcher, so any registered back callbacks run just as they do
            // for the system back button.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.tvHelpCustomerServiceName?.setOnClickListener{
            // ACTION_DIAL only opens the dialer with the number filled in. startActivity throws if
            // no app handles it, and the catch turns that into a printed stack trace.
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${Utility.getMasterLabel("storeHelpDetails", "helpNumber")}")
                startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        binding?.tvHelpBusinessInquiries?.setOnClickListener{
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            // EXTRA_EMAIL takes a String array of recipients, so the single address is wrapped in
            // an array.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Utility.getMasterLabel("storeHelpDetails", "helpEmail")))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, Utility.getMasterLabel("footer", "CONTACT_US"))
            // The chooser lets the user pick the app that sends the message. With context?.
            // nothing starts once the fragment is detached.
            context?.startActivity(Intent.createChooser(emailIntent, Utility.getMasterLabel("footer", "EMAIL_US")))
        }

    }
}
