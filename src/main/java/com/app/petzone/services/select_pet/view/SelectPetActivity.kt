/*
 * Lets the user pick a pet before moving on to the services list. onCreate sets the layout, gets
 * SelectPetViewModel, then calls init, setLables and setListener in that order. init looks up the
 * title, button and list views inside their included layouts, and the later two methods use those
 * fields. The label LiveData fills the title and button text, and the button opens the dashboard
 * at the services list.
 */
package com.app.petzone.services.select_pet.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.services.select_pet.viewmodel.SelectPetViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.google.android.material.button.MaterialButton

class SelectPetActivity : AppCompatActivity() {

    // data
    lateinit var context: Context
    lateinit var selectPetViewModel: SelectPetViewModel
    var selectionType = "0"



    /**
     * All view fields are nullable because findViewById returns null for an id missing from the
     * layout. Every use goes through a safe call, so a missing view is skipped instead of
     * crashing.
     */
    var include: View? = null
    var txt_title: TextView? = null
    var include_button: View? = null
    var btn_action: MaterialButton? = null
    var rv_select_pet: RecyclerView? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_pet)
        
        context = this
        selectPetViewModel = ViewModelProvider(this).get(SelectPetViewModel::class.java)

        
        init()
        setLables(selectPetViewModel)
        setListener()
    }

    fun init(){
        getIntentData()

        include=findViewById(R.id.include)
        // txt_title is looked up inside the include view, which keeps it apart from any other
        // txt_title in the layout.
        txt_title =include?.findViewById(R.id.txt_title)
        include_button =findViewById(R.id.include_button)
        btn_action =include_button?.findViewById(R.id.btn_action)
        rv_select_pet=findViewById(R.id.rv_select_pet)

    }
    fun getIntentData(){
    }

    fun setLables(selectPetViewModel: SelectPetViewModel) {
        // Tied to the activity's lifecycle. If selectPetLabelData is null, the title and button
        // keep their layout text.
        selectPetViewModel.selectPetLabelData?.observe(this, Observer { data ->
            txt_title?.setText(data.title)
            btn_action?.setText(data.btnText)

        })
    }
    fun setListener() {
        // The deep link starts through a TaskStackBuilder, so the dashboard opens as a new task
        // with the graph's built back stack instead of above this screen.
        btn_action?.setOnClickListener(View.OnClickListener {
            // The services list is a destination of the dashboard's graph, so the dashboard is opened at it.
            NavDeepLinkBuilder(this).setComponentName(DashBoardActivity::class.java).setGraph(R.navigation.nav_main)
                .setDestination(R.id.service_list).createTaskStackBuilder().startActivities()

        })
    }

   
}
