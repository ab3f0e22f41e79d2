/*
 * Shows one selection list, chosen by the "selectionType" intent extra, and sets what the bottom
 * button does. init must run before setLables, because it reads the extra and finds the title and
 * button views that the LiveData observers write into. setLables picks one view-model LiveData for
 * the type. On each emission it builds a fresh SelectionAdapter over the emitted list. setListener
 * branches on the same selectionType to either close this screen or open IntroductionActivity.
 */
package com.app.petzone.selection.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivitySelectionBinding
import com.app.petzone.intro.view.activity.IntroductionActivity
import com.app.petzone.selection.adapter.SelectionAdapter
import com.app.petzone.selection.viewmodel.SelectionViewModel
import com.google.android.material.button.MaterialButton

class SelectionActivity : AppCompatActivity() {

    lateinit var binding: ActivitySelectionBinding
    lateinit var context: Context
    lateinit var selectionViewModel: SelectionViewModel

    /**
     * getIntentData always overwrites this in onCreate, so the "0" default never reaches
     * setLables.
     */
    var selectionType: String = "0"

    //title bar
    var include: View? = null
    /**
     * These are nullable because init looks them up by id inside included layouts; if an id is not
     * found, the ?. calls skip setting text and listeners.
     */
    var txt_title: TextView? = null

    //button
    var include_button: View? = null
    var btn_action: MaterialButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        selectionViewModel = ViewModelProvider(this).get(SelectionViewModel::class.java)
        // init sets selectionType and the view references, which setLables and setListener both
        // read.
        init()
        setLables(selectionViewModel)
        setListener()
    }

    fun init() {
        getIntentData()

        include = findViewById(R.id.include)
        txt_title = include?.findViewById(R.id.txt_title)

        //button
        include_button = findViewById(R.id.includeButton)
        btn_action = include_button?.findViewById(R.id.btn_action)

    }

    fun getIntentData() {
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives "null", which matches no setLables branch and sends setListener to its else case.
        selectionType = intent.getStringExtra("selectionType").toString()

    }

    fun setLables(selectionViewModel: SelectionViewModel) {
        if (selectionType == "0") {
            selectionViewModel.selecRegionLabel?.observe(this, Observer { data ->
                txt_title?.text = data.title
                // If the emitted data or its selectionList is null, adapter is null and the
                // RecyclerView shows nothing.
                val adapter: SelectionAdapter? =
                    data?.selectionList?.let { SelectionAdapter(this, it) }
                // A new layout manager and adapter are set on every emission, so each update
                // rebuilds the whole list.
                binding.rvSelection.layoutManager = LinearLayoutManager(this)
                binding.rvSelection.adapter = adapter

                //button
                btn_action?.text = data.btnText

            })
        } else if (selectionType == "1") {
            // Types "1" and "2" observe the same selectStoreLabel data; they differ only in what
            // the button does in setListener.
            selectionViewModel.selectStoreLabel?.observe(this, Observer { data ->
                txt_title?.text = data.title
                val adapter: SelectionAdapter? =
                    data?.selectionList?.let { SelectionAdapter(this, it) }
                binding.rvSelection.layoutManager = LinearLayoutManager(this)
                binding.rvSelection.adapter = adapter

                //button
                btn_action?.text = data.btnText
            })
        } else if (selectionType == getString(R.string.select_gender)) {
            // Gender is matched to the resource string case-sensitively, unlike language below.
            selectionViewModel.selectGenderLabel?.observe(this, Observer { data ->
                txt_title?.text = data.title
                val adapter: SelectionAdapter? =
                    data?.selectionList?.let { SelectionAdapter(this, it) }
                binding.rvSelection.layoutManager = LinearLayoutManager(this)
                binding.rvSelection.adapter = adapter

                //button
                btn_action?.text = data.btnText
            })
        } else if (selectionType == "2") {
            selectionViewModel.selectStoreLabel?.observe(this, Observer { data ->
                txt_title?.text = data.title
                val adapter: SelectionAdapter? =
                    data?.selectionList?.let { SelectionAdapter(this, it) }
                binding.rvSelection.layoutManager = LinearLayoutManager(this)
                binding.rvSelection.adapter = adapter

                //button
                btn_action?.text = data.btnText
            })
        }else if (selectionType.equals(getString(R.string.select_language),true)) {
            // Because ignoreCase is true, a selectionType that differs from the language string
            // only in letter case still matches.
            selectionViewModel.selectLanguageLabel?.observe(this, Observer { data ->
                txt_title?.text = data.title
                val adapter: SelectionAdapter? =
                    data?.selectionList?.let { SelectionAdapter(this, it) }
                binding.rvSelection.layoutManager = LinearLayoutManager(this)
                binding.rvSelection.adapter = adapter

                //button
                btn_action?.text = data.btnText
            })
        }
    }

    fun setListener() {
        // Type "2" and gender go back to the AddNewPetActivity that opened them. Every other type,
        // including "0", "1" and language, continues to IntroductionActivity.
        if (selectionType == "2") {
            btn_action?.setOnClickListener {
                // finish() sets no result; the toggles stay only in the SelectionList objects the
                // adapter was given.
                finish()
            }

        } else if (selectionType == getString(R.string.select_gender)) {
            btn_action?.setOnClickListener {
                finish()
            }

        } else {
            btn_action?.setOnClickListener {
                // Starts IntroductionActivity on top of this one without finishing it, so Back
                // returns here.
                startActivity(
                    Intent(
                        this,
                        IntroductionActivity::class.java
                    )
                )
            }
        }

    }
}
