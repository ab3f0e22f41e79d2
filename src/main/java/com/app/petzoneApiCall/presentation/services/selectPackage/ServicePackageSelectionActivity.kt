/*
 * Shows the list of service packages passed in the launching Intent, lets the user pick one and
 * returns it as the activity result. onCreate reads the extras, builds the list and then wires the
 * buttons, in that order, because the adapter is built from packageList. Taps on rows arrive
 * through the adapter's Interaction callback, which flags only the tapped package and keeps it for
 * the confirm button.
 */
package com.app.petzoneApiCall.presentation.services.selectPackage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityCommonSelectionBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.ServicePackageListComponentData
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.services.selectPackage.adapter.ServicePackageSelectionAdapter
import com.app.petzoneApiCall.presentation.util.Utility

class ServicePackageSelectionActivity : BaseActivity(), ServicePackageSelectionAdapter.Interaction {


    private var _binding: ActivityCommonSelectionBinding?=null
    /**
     * Valid only after onCreate inflates the layout; reading it earlier throws.
     */
    private val binding get() = _binding!!

    private var recyclerAdapter: ServicePackageSelectionAdapter? = null
    private var packageList = ArrayList<ServicePackageListComponentData>()
    /**
     * Holds a default object until a previous selection is passed in or a row is tapped; confirm
     * returns whatever this holds.
     */
    private var selectedData = ServicePackageListComponentData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCommonSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        init()
        setListeners()
    }


    private fun setListeners() {
        // Back closes without setting a result, so the caller receives RESULT_CANCELED.
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.includeButton.btnAction.setOnClickListener {
            val intent = Intent()
            intent.putExtra("selected_package",selectedData)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    fun getIntentData(){
        packageList =
            intent.getParcelableArrayListExtra("package_list")!!
        try {
            // previously_selected_package is optional; if reading it fails, the error is logged
            // and the default selection stays.
            if (intent.hasExtra("previously_selected_package") && intent.getParcelableExtra<ServicePackageListComponentData>("previously_selected_package")!=null){
                selectedData = intent.getParcelableExtra<ServicePackageListComponentData>("previously_selected_package")!!
            }
        }catch (e : java.lang.Exception){
            e.printStackTrace()
        }

    }


    fun init() {
        binding.toolbar.txtTitle.text = Utility.getMasterLabel("serviceBookingPage", "SELECT_PACKAGE")
        binding.includeButton.btnAction.text = Utility.getMasterLabel("selectLanguage", "CONFIRM")
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.rlCart.visibility = View.GONE
        binding.rvSelection.apply {
            layoutManager = LinearLayoutManager(this@ServicePackageSelectionActivity)
            recyclerAdapter = ServicePackageSelectionAdapter(packageList, this@ServicePackageSelectionActivity)
            adapter = recyclerAdapter
        }
    }


    override fun onItemSelected(binding: SelectionRowBinding, position: Int,item: ServicePackageListComponentData,
                                items: ArrayList<ServicePackageListComponentData>) {
        // Every package is reset to "0" before the tapped one is set to "1". The whole list is
        // then redrawn to show the change.
        for (obj in packageList) {
            obj.isSelected="0"
        }
        item.isSelected="1"
        this.selectedData = item
        recyclerAdapter?.notifyDataSetChanged()
    }

    override fun displayProgressBar(isLoading: Boolean) {

    }
}
