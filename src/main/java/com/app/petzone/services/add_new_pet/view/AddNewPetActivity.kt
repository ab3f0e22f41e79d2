/*
 * Builds the add-pet form, in which each row is an included layout with a label (tv_form) and a
 * value view (tv_input, or et_input for the name). onCreate wires things in a fixed order: the
 * data binding is inflated, the view model is bound, init looks up the inner views, setLables
 * fills them from the view model's label LiveData, and setListener attaches the click handlers.
 * Birthday dates pass through the shared AppRepository.cal. The other rows open SelectionActivity,
 * and the action button jumps to the dashboard's service list.
 */
package com.app.petzone.services.add_new_pet.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkBuilder

import com.app.petzone.R
import com.app.petzone.databinding.ActivityAddNewPetBinding
import com.app.petzone.respository.AppRepository
import com.app.petzone.selection.view.SelectionActivity
import com.app.petzone.services.add_new_pet.viewmodel.AddNewPetViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.google.android.material.button.MaterialButton

import java.util.Calendar

class AddNewPetActivity : AppCompatActivity() {


    private lateinit var dataBinding: ActivityAddNewPetBinding

    /**
     * Root views of the included row layouts, found once in init. Each one is then searched for
     * its own inner view, so several rows can reuse the same child ids without clashing.
     */
    var include: View? = null
    var include_textview: View? = null
    var include_birthday_text: View? = null
    var include_gender_text: View? = null
    var include_type_text: View? = null
    var include_size_text: View? = null
    var include_breed_type_text: View? = null
    var include_weight_text: View? = null
    var include_current_medication_text: View? = null
    var include_allergies_text: View? = null
    var include_editText: View? = null
    var input_birthday: View? = null
    var input_gender: View? = null
    var input_type: View? = null
    var input_size: View? = null
    var input_breed_type: View? = null
    var input_weight: View? = null
    var input_current_medication: View? = null
    var input_allergies: View? = null
    var include_button: View? = null


    /**
     * Inner views taken from the included rows. They stay null until init runs, and every later
     * use goes through ?., so a missing id leaves that view untouched instead of throwing.
     */
    var txt_title: TextView? = null
    var name: TextView? = null
    var birthday: TextView? = null
    var gender: TextView? = null
    var type: TextView? = null
    var size: TextView? = null
    var breedType: TextView? = null
    var weight: TextView? = null
    var current_medication: TextView? = null
    var allergies: TextView? = null
    var petName: EditText? = null
    var birthday_selection: TextView? = null
    var gender_selection: TextView? = null
    var type_selection: TextView? = null
    var size_selection: TextView? = null
    var breedtype_selection: TextView? = null
    var weight_selection: TextView? = null
    var currentmedication_selection : TextView? = null
    var allergies_selection : TextView? = null
    var btn_action: MaterialButton? = null
    var petimage: ImageView? = null

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity and survives
     * configuration changes.
     */
    lateinit var addNewPetViewModel: AddNewPetViewModel

    lateinit var context: Context

    var cal = Calendar.getInstance()


    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set here before init runs, because init's findViewById lookups search
        // this content view.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_pet)
        context = this

        addNewPetViewModel = ViewModelProvider(this)[AddNewPetViewModel::class.java]
        dataBinding.addPetViewModel = addNewPetViewModel
        // Setting a lifecycle owner lets binding expressions that read LiveData from
        // addPetViewModel update themselves.
        dataBinding.lifecycleOwner = this
        // init must run before setListener, because the listeners are attached through the fields
        // that init fills. If init ran later, the ?. calls would skip every listener without any
        // error.
        init()
        setLables(addNewPetViewModel)
        setListener()
    }

    /**
     * Looks up each row root by its own id and then its tv_form, tv_input, et_input, iv_input or
     * btn_action child. Searching inside the root is what keeps the shared child ids apart, since
     * the activity-wide lookup could return the wrong row's view.
     */
    fun init() {
        include = findViewById(R.id.include)
        txt_title = include?.findViewById(R.id.txt_title)
        include_textview = findViewById(R.id.include_name_text)
        name = include_textview?.findViewById(R.id.tv_form)
        include_birthday_text = findViewById(R.id.include_birthday_text)
        birthday = include_birthday_text?.findViewById(R.id.tv_form)
        include_gender_text = findViewById(R.id.include_gender_text)
        gender = include_gender_text?.findViewById(R.id.tv_form)
        include_type_text = findViewById(R.id.include_type_text)
        type = include_type_text?.findViewById(R.id.tv_form)
        include_size_text = findViewById(R.id.include_size_text)
        size = include_size_text?.findViewById(R.id.tv_form)
        include_breed_type_text = findViewById(R.id.include_breed_type_text)
        breedType = include_breed_type_text?.findViewById(R.id.tv_form)
        include_weight_text = findViewById(R.id.include_weight_text)
        weight = include_weight_text?.findViewById(R.id.tv_form)
        include_current_medication_text =
            findViewById(R.id.include_current_medication_text)
        current_medication = include_current_medication_text?.findViewById(R.id.tv_form)
        include_allergies_text = findViewById(R.id.include_allergies_text)
        include_editText = findViewById(R.id.input_pet_name)
        petName = include_editText?.findViewById(R.id.et_input)
        petimage = include_editText?.findViewById(R.id.iv_input)
        input_birthday = findViewById(R.id.input_birthday)
        birthday_selection = input_birthday?.findViewById(R.id.tv_input)
        allergies = include_allergies_text?.findViewById(R.id.tv_form)
        input_gender = findViewById(R.id.input_gender)
        gender_selection = input_gender?.findViewById(R.id.tv_input)
        input_type = findViewById(R.id.input_type)
        type_selection = input_type?.findViewById(R.id.tv_input)
        input_size = findViewById(R.id.input_size)
        size_selection = input_size?.findViewById(R.id.tv_input)
        input_breed_type = findViewById(R.id.input_breed_type)
        breedtype_selection = input_breed_type?.findViewById(R.id.tv_input)
        input_weight = findViewById(R.id.input_weight)
        weight_selection = input_weight?.findViewById(R.id.tv_input)
        input_current_medication =
            findViewById(R.id.input_current_medication)
        currentmedication_selection =
            input_current_medication?.findViewById(R.id.tv_input)
        input_allergies = findViewById(R.id.input_allergies)
        allergies_selection = input_allergies?.findViewById(R.id.tv_input)
        include_button = findViewById(R.id.include_button)
        btn_action = include_button?.findViewById(R.id.btn_action)
    }



    /**
     * Runs every time the label LiveData emits while this activity is at least started. The title
     * and name label are set through the binding, and every other label and hint through the
     * fields from init. The callback does nothing if addNewPetLabel is null.
     */
    fun setLables(addNewPetViewModel: AddNewPetViewModel) {
        addNewPetViewModel.addNewPetLabel?.observe(this, Observer {
            dataBinding.include.txtTitle?.text = it.title
            dataBinding.includeNameText.tvForm?.text = it.name

            // Only the name row is an EditText, so its placeholder goes in as a hint and not as
            // text.
            petName?.setHint(it.nameHint)
            birthday?.text = it.birthday
            birthday_selection?.text = it.birthdayHint
            gender?.text = it.gender
            gender_selection?.text = it.genderHint
            type?.text = it.type
            type_selection?.text = it.typeHint
            size?.text = it.size
            size_selection?.text = it.sizeHint
            breedType?.text = it.breedType
            breedtype_selection?.text = it.breedTypeHint
            weight?.text = it.weight
            weight_selection?.text = it.weightHint
            current_medication?.text = it.currentMedication
            currentmedication_selection?.setText(it.currentMedicationHint)
            allergies?.text = it.allergies
            allergies_selection?.text = it.allergiesHint
            btn_action?.text = it.btnText
        })
    }

    fun setListener(){

        // The birthday row's card opens the date picker here, while the row root at input_birthday
        // gets a separate listener below.
        dataBinding.inputBirthday.cvMain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                displayCalender()
            }
        })
        input_birthday?.setOnClickListener {
            // Each row starts SelectionActivity with a "selectionType" extra. Most pass the
            // literal "2", but gender passes the resolved text of R.string.select_gender, so that
            // value follows the device locale. startActivity returns nothing, so no choice flows
            // back through these calls.
            startActivity(Intent(this@AddNewPetActivity, SelectionActivity::class.java).putExtra("selectionType", "2"))
        }
        input_gender?.setOnClickListener {
            startActivity(Intent(this@AddNewPetActivity, SelectionActivity::class.java).putExtra("selectionType", resources.getString(R.string.select_gender)))
        }
        input_type?.setOnClickListener {
            startActivity(Intent(this@AddNewPetActivity, SelectionActivity::class.java).putExtra("selectionType", "2"))
        }
        input_size?.setOnClickListener {
            startActivity(Intent(this@AddNewPetActivity, SelectionActivity::class.java).putExtra("selectionType", "2"))
        }

        input_breed_type?.setOnClickListener {
            startActivity(Intent(this@AddNewPetActivity, SelectionActivity::class.java).putExtra("selectionType", "2"))
        }
        input_weight?.setOnClickListener {
            startActivity(Intent(this@AddNewPetActivity, SelectionActivity::class.java).putExtra("selectionType", "2"))
        }
        input_current_medication?.setOnClickListener {
            startActivity(Intent(this@AddNewPetActivity, SelectionActivity::class.java).putExtra("selectionType", "2"))
        }
        input_allergies?.setOnClickListener {
            startActivity(Intent(this@AddNewPetActivity, SelectionActivity::class.java).putExtra("selectionType", "2"))
        }

        // Ends the form by building a task stack through NavDeepLinkBuilder, not by finishing this
        // activity.
        btn_action?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The services list is a destination of the dashboard's graph, so the dashboard is opened at it.
                NavDeepLinkBuilder(this@AddNewPetActivity).setComponentName(DashBoardActivity::class.java).setGraph(R.navigation.nav_main)
                    .setDestination(R.id.service_list).createTaskStackBuilder().startActivities()

            }
        })
    }

    /**
     * Opens a DatePickerDialog preset to the date held in AppRepository.cal, so a second opening
     * shows the last date picked. The returned AppRepository.setDateLiveData is ignored by the
     * listener that calls this method.
     */
    fun displayCalender(): MutableLiveData<String> {

        val listener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                AppRepository.cal[Calendar.YEAR] = year
                // DatePickerDialog reports months from zero, which matches Calendar.MONTH, so no
                // shift is needed. For example, picking 5 March 2021 stores YEAR 2021, MONTH 2 and
                // DAY_OF_MONTH 5, and Calendar reads that as March.
                AppRepository.cal[Calendar.MONTH] = monthOfYear
                AppRepository.cal[Calendar.DAY_OF_MONTH] = dayOfMonth

                // The picked date is written to AppRepository.cal before getSelectDate is called.
                // Each pick registers a new observer, which copies every emitted string into the
                // birthday row's tv_input.
                addNewPetViewModel.getSelectDate()?.observe(this@AddNewPetActivity, Observer {
                    dataBinding.inputBirthday.tvInput.text = it
                })

            }
        val datePickerDialog = DatePickerDialog(
            this@AddNewPetActivity,
            listener,
            AppRepository.cal[Calendar.YEAR],
            AppRepository.cal[Calendar.MONTH],
            AppRepository.cal[Calendar.DAY_OF_MONTH]
        )
        // The dialog is only shown here; the date fields change later, when the user confirms and
        // the listener above runs.
        datePickerDialog.show()

        return AppRepository.setDateLiveData
    }
}
