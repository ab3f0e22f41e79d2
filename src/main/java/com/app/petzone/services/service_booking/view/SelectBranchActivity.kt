/*
 * Runs the branch-selection screen, where the user picks a region and a store, and sends each tap
 * to the next screen. onCreate inflates the binding and gets the view model. It then calls init,
 * setLables and setListener in that order. init must run first because the other two use the view
 * fields it fills. Both input rows open SelectionActivity with a "selectionType" string extra, and
 * the action button opens SelectPetActivity.
 */
package com.app.petzone.services.service_booking.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.petzone.R
import com.app.petzone.databinding.ActivitySelectBranchBinding
import com.app.petzone.selection.view.SelectionActivity
import com.app.petzone.services.select_pet.view.SelectPetActivity
import com.app.petzone.services.service_booking.viewmodel.SelectBranchViewModel
import com.google.android.material.button.MaterialButton

class SelectBranchActivity : AppCompatActivity() {
    /**
     * Set to this activity in onCreate.
     */
    lateinit var context: Context
    lateinit var binding: ActivitySelectBranchBinding
    lateinit var selectBranchViewModel: SelectBranchViewModel
    /**
     * These nullable view fields are filled by init. Every later use goes through ?., so a view
     * that is not found makes that label or listener do nothing.
     */
    var txt_title: TextView? = null
    var btn_action: MaterialButton? = null
    /**
     * The root of the included region row doubles as its click target in setListener.
     */
    var input_select_region: View? = null
    var select_region: TextView? = null
    var select_region_image: ImageView? = null
    var input_select_store: View? = null
    var select_store: TextView? = null
    var select_store_image: ImageView? = null


    var include: View? = null
    var include_button: View? = null

    //    0 for region and 1 for store
    var selectionType: String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectBranchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        selectBranchViewModel = ViewModelProvider(this).get(SelectBranchViewModel::class.java)
        init()
        setLables(selectBranchViewModel)
        setListener()
    }

    /**
     * The region and store rows share the child ids tv_input and iv_input, so each lookup is made
     * from its own include root. Looking them up from the activity would return the same child for
     * both rows.
     */
    fun init() {
        include = findViewById(R.id.include)
        txt_title = include?.findViewById(R.id.txt_title)

        include_button = findViewById(R.id.include_button)
        btn_action = include_button?.findViewById(R.id.btn_action)

        input_select_region = findViewById(R.id.input_select_region)
        select_region = input_select_region?.findViewById(R.id.tv_input)
        select_region_image = input_select_region?.findViewById(R.id.iv_input)

        input_select_store = findViewById(R.id.input_select_store)
        select_store = input_select_store?.findViewById(R.id.tv_input)
        select_store_image = input_select_store?.findViewById(R.id.iv_input)

    }

    /**
     * Observed with this activity as the lifecycle owner, so all labels are rewritten on each
     * emission while the screen is active. If selectbranchLabel is null, no labels are set.
     */
    fun setLables(selectBranchViewModel: SelectBranchViewModel) {
        selectBranchViewModel.selectbranchLabel?.observe(this, Observer {
            txt_title?.text = it.toolbarTitle

            binding.tvRegion.text = it.regionText
            // The hint string is written as the row's actual text, not as a hint attribute.
            select_region?.text = it.regionTextHint

            binding.tvStore.text = it.storeText
            select_store?.text = it.storeTextHint

            btn_action?.text = it.btnText
        })
    }

    fun setListener() {
        input_select_region?.setOnClickListener {
            // The field is overwritten on each tap before the intent is built, so it holds the
            // type of the row tapped last.
            selectionType = "0"
            val intent = Intent(this, SelectionActivity::class.java)
            intent.putExtra("selectionType", selectionType)
            startActivity(intent)
        }

        input_select_store?.setOnClickListener {
            selectionType = "1"
            val intent = Intent(this, SelectionActivity::class.java)
            intent.putExtra("selectionType", selectionType)
            startActivity(intent)

        }
        btn_action?.setOnClickListener {
            startActivity(Intent(this, SelectPetActivity::class.java))
        }
    }
}
