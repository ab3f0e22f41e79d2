/*
 * Supplies the text, image ids and option lists for the intro, password, filter, selection,
 * service booking and pet screens, built entirely from app string and drawable resources. As a
 * singleton object it keeps one MutableLiveData per screen model: each getter builds a fresh
 * model, assigns it with setValue and returns that same LiveData instance, so anyone already
 * observing it is notified again. Because setValue is used, every getter must be called on the
 * main thread. A few LiveData fields are written by more than one getter, so the most recent call
 * decides what every observer of that field sees. Strings are read when a getter runs, so the
 * result follows the locale in effect at that moment.
 */
package com.app.petzone.respository

import androidx.lifecycle.MutableLiveData

import com.app.petzone.R
import com.app.petzone.filters.model.MainFilter
import com.app.petzone.filters.model.SubFilter
import com.app.petzone.filters.model.filterData
import com.app.petzone.intro.model.IntroScreenList
import com.app.petzone.intro.model.IntroductionData
import com.app.petzone.selection.model.SelectionData
import com.app.petzone.selection.model.SelectionList
import com.app.petzone.services.add_new_pet.model.AddNewPetLabel
import com.app.petzone.services.confirmation_dialog.model.ConfirmationLabel
import com.app.petzone.services.selected_pet.model.SelectedPetData
import com.app.petzone.services.service_booking.model.SelectBranchLabel
import com.app.petzone.services.service_booking_confirmation.model.ServiceBookingConfirmationData
import com.app.petzone.services.service_details.model.ServiceDetailsData
import com.app.petzone.services.service_details.model.TabsData
import com.app.petzone.services.service_time.model.ServiceTimeData
import com.app.petzone.services.service_time.model.SlotList
import com.app.petzone.services.services_tab.model.ServiceTabData
import com.app.petzone.services.services_tab.model.ServiceTabList
import com.app.petzone.update_password.model.UpdatePasswordData
import com.app.petzoneApiCall.presentation.base.BaseApplication.Companion.applicationContext

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

object AppRepository {

    /**
     * Created once, with the current time, when the object is first loaded; callers may change its
     * fields, and updateDateInView formats whatever it holds when called.
     */
    var cal = Calendar.getInstance()

    /**
     * Holds the full intro model; rewritten on every getIntroductionData call, including the
     * indirect call made by getIntroductionListData.
     */
    var selectIntroLiveData = MutableLiveData<IntroductionData>()
    var selectIntroListLiveData = MutableLiveData<IntroScreenList>()


    /*Function to get Introduction Screen Data*/
    fun getIntroductionData(): MutableLiveData<IntroductionData> {
        //Intro Screen List
        val introlist = ArrayList<IntroScreenList>()
        // List order is the index getIntroductionListData uses, so this page is index 0 and the
        // next one index 1.
        introlist.add(
            IntroScreenList(
                R.drawable.ic_login_app_icon,
                applicationContext().getString(R.string.top_pet_brands),
                applicationContext().getString(R.string.intro_desc1),
                R.drawable.intro_img_pet
            )
        )
        introlist.add(
            IntroScreenList(
                R.drawable.ic_login_app_icon,
                applicationContext().getString(R.string.schedule_services),
                applicationContext().getString(R.string.intro_desc2),
                R.drawable.ic_intro2
            )
        )
        selectIntroLiveData.value = IntroductionData(
            applicationContext().getString(R.string.skip),
            introlist, applicationContext().getString(R.string.get_started),
        )

        // Returns the field itself, so a caller holding it later sees values written by any other
        // call to this getter.
        return selectIntroLiveData
    }

    /*Function to get a single Introduction Screen item*/
    fun getIntroductionListData(index :Int): MutableLiveData<IntroScreenList> {

        // Rebuilds the whole intro model first, which also republishes selectIntroLiveData, then
        // takes one page; the list holds two entries, so any index outside 0..1 throws
        // IndexOutOfBoundsException.
        selectIntroListLiveData.value = getIntroductionData().value?.introScreenList?.get(index)

        return selectIntroListLiveData
    }


    var selectUpdatePasswordLiveData = MutableLiveData<UpdatePasswordData>()

    /*Function to get update password data*/
    fun getUpdatePasswordData(): MutableLiveData<UpdatePasswordData> {
        // Seven strings then one drawable id, matched by position; most arguments share the String
        // type, so swapping two would compile and show the wrong labels.
        selectUpdatePasswordLiveData.value = UpdatePasswordData(
            applicationContext().getString(R.string.create_new_password),
            applicationContext().getString(R.string.password_desc),
            applicationContext().getString(R.string.new_password),
            applicationContext().getString(R.string.new_password_hint),
            applicationContext().getString(R.string.confirm_password),
            applicationContext().getString(R.string.confirm_password_hint),
            applicationContext().getString(R.string.save),
            R.drawable.ic_hide_password
        )
        return selectUpdatePasswordLiveData
    }


    var filterLiveData = MutableLiveData<filterData>()

    /*Function to get filter data*/
    fun getFiltersData(): MutableLiveData<filterData> {
        val mainlist = ArrayList<MainFilter>()
        val sublist = ArrayList<SubFilter>()

        // Each main filter carries a flag string: only the first entry gets "1" and the other
        // seven "0", so every call starts again with the first category flagged.
        mainlist.add(MainFilter(applicationContext().getString(R.string.FilterMaiCate1), "1"))
        mainlist.add(MainFilter(applicationContext().getString(R.string.FilterMaiCate2), "0"))
        mainlist.add(MainFilter(applicationContext().getString(R.string.FilterMaiCate3), "0"))
        mainlist.add(MainFilter(applicationContext().getString(R.string.FilterMaiCate4), "0"))
        mainlist.add(MainFilter(applicationContext().getString(R.string.FilterMaiCate5), "0"))
        mainlist.add(MainFilter(applicationContext().getString(R.string.FilterMaiCate6), "0"))
        mainlist.add(MainFilter(applicationContext().getString(R.string.FilterMaiCate7), "0"))
        mainlist.add(MainFilter(applicationContext().getString(R.string.FilterMaiCate8), "0"))


        // Same pattern for the six sub filters: the first is "1" and the rest "0".
        sublist.add(SubFilter(applicationContext().getString(R.string.FilterSubCate1), "1"))
        sublist.add(SubFilter(applicationContext().getString(R.string.FilterSubCate2), "0"))
        sublist.add(SubFilter(applicationContext().getString(R.string.FilterSubCate3), "0"))
        sublist.add(SubFilter(applicationContext().getString(R.string.FilterSubCate4), "0"))
        sublist.add(SubFilter(applicationContext().getString(R.string.FilterSubCate5), "0"))
        sublist.add(SubFilter(applicationContext().getString(R.string.FilterSubCate6), "0"))


        // New lists are built on each call, so flag changes a screen made to the previously
        // published lists are not carried over.
        filterLiveData.value = filterData(
            applicationContext().getString(R.string.FilterTitle),
            applicationContext().getString(R.string.Close),
            applicationContext().getString(R.string.Apply),
            mainlist, sublist
        )
        return filterLiveData
    }

    var serviceDetailsLiveData = MutableLiveData<ServiceDetailsData>()

    /*Function to get service details data*/
    fun getServiceDetailsData(): MutableLiveData<ServiceDetailsData> {
        // Ten tabs: the same five labels appear twice in the same order, so positions 0 and 5, 1
        // and 6, and so on share a label.
        val filterlist = ArrayList<TabsData>()


        filterlist.add(TabsData(applicationContext().getString(R.string.basic)))
        filterlist.add(TabsData(applicationContext().getString(R.string.full)))
        filterlist.add(TabsData(applicationContext().getString(R.string.additional)))
        filterlist.add(TabsData(applicationContext().getString(R.string.full_share)))
        filterlist.add(TabsData(applicationContext().getString(R.string.teeth_brush)))
        filterlist.add(TabsData(applicationContext().getString(R.string.basic)))
        filterlist.add(TabsData(applicationContext().getString(R.string.full)))
        filterlist.add(TabsData(applicationContext().getString(R.string.additional)))
        filterlist.add(TabsData(applicationContext().getString(R.string.full_share)))
        filterlist.add(TabsData(applicationContext().getString(R.string.teeth_brush)))


        serviceDetailsLiveData.value = ServiceDetailsData(
            applicationContext().getString(R.string.service_detail_title),
            filterlist, applicationContext().getString(R.string.book_now)
        )
        return serviceDetailsLiveData
    }

    /**
     * Written by both getSelectLanguageData and getSelectGenderData; calling either replaces the
     * options the other published for every observer of this field.
     */
    var selectGenderLiveData = MutableLiveData<SelectionData>()

    /*Function to get language data*/
    fun getSelectLanguageData(): MutableLiveData<SelectionData> {
        val list = ArrayList<SelectionList>()


        list.add(SelectionList(applicationContext().getString(R.string.english)))
        // Literal text rather than a resource, so this option reads the same whatever the device
        // locale, unlike the entry above it.
        list.add(SelectionList("العربية"))

        selectGenderLiveData.value = SelectionData(
            applicationContext().getString(R.string.select_language),
            list, applicationContext().getString(R.string.confirm),
        )
        return selectGenderLiveData
    }

    var serviceTimeLiveData = MutableLiveData<ServiceTimeData>()

    /*Function to get service time data*/
    fun getServiceTimeData(): MutableLiveData<ServiceTimeData> {
        // Holds SlotList items despite the name; six slots are added, each with 0 as its second
        // value.
        val filterlist = ArrayList<SlotList>()


        filterlist.add(
            SlotList(
                applicationContext().getString(R.string.slot1), 0
            )
        )
        filterlist.add(SlotList(applicationContext().getString(R.string.slot2), 0))
        filterlist.add(SlotList(applicationContext().getString(R.string.slot3), 0))
        filterlist.add(SlotList(applicationContext().getString(R.string.slot4), 0))
        filterlist.add(SlotList(applicationContext().getString(R.string.slot5), 0))
        filterlist.add(SlotList(applicationContext().getString(R.string.slot6), 0))


        // Besides the slot list the model carries a separate drawable and message; the list passed
        // here is never empty, as six slots are added above.
        serviceTimeLiveData.value = ServiceTimeData(
            applicationContext().getString(R.string.service_time_title),
            R.drawable.ic_no_slot_pet_image,
            applicationContext().getString(R.string.service_time_no_slot),
            applicationContext().getString(R.string.available_time),
            filterlist, applicationContext().getString(R.string.service_time_btn)
        )
        return serviceTimeLiveData
    }

    var serviceBookingConfirmationLiveData = MutableLiveData<ServiceBookingConfirmationData>()

    /*Function to get confirmation data*/
    fun getServiceBookingConfirmationData(): MutableLiveData<ServiceBookingConfirmationData> {
        // Eight strings matched by position to the model's constructor; none of them depends on
        // any booking choice, as all come from fixed resources.
        serviceBookingConfirmationLiveData.value = ServiceBookingConfirmationData(
            applicationContext().getString(R.string.booking_confirmation),
            applicationContext().getString(R.string.service_booking_desc1),
            applicationContext().getString(R.string.service_booking_desc2),
            applicationContext().getString(R.string.service_booking_title),
            applicationContext().getString(R.string.service_booking_title_desc),
            applicationContext().getString(R.string.service_booking_title_value),
            applicationContext().getString(R.string.service_booking_btn1),
            applicationContext().getString(R.string.service_booking_btn2)
        )
        return serviceBookingConfirmationLiveData
    }

    var selectedPetLiveData = MutableLiveData<SelectedPetData>()

    /*Function to get selected pet data*/
    fun getSelectedPetData(): MutableLiveData<SelectedPetData> {
        // Two drawable ids sit among the strings; the subtotal label and its value both come from
        // fixed resources, so the amount shown does not depend on any selection.
        selectedPetLiveData.value = SelectedPetData(
            applicationContext().getString(R.string.selected_pet_title),
            R.drawable.ic_selected_pet_bg,
            R.drawable.selected_pet_image,
            applicationContext().getString(R.string.selected_pet_name),
            applicationContext().getString(R.string.selected_pet_desc),
            applicationContext().getString(R.string.sub_total),
            applicationContext().getString(R.string.sub_total_value),
            applicationContext().getString(R.string.selected_pet_btn),
        )
        return selectedPetLiveData
    }

    var confirmationLiveData = MutableLiveData<ConfirmationLabel>()

    /*Function to get confirmation data*/
    fun getConfirmationDialogData(): MutableLiveData<ConfirmationLabel> {
        // One drawable id and one label; rebuilt on each call although its content is the same
        // every time.
        confirmationLiveData.value = ConfirmationLabel(
            R.drawable.ic_confirmation_image,applicationContext().getString(R.string.confirmed)
        )
        return confirmationLiveData
    }

    /*date picker*/
    fun updateDateInView(): MutableLiveData<String> {
        // Pattern gives a two-digit day and month and a four-digit year separated by slashes;
        // Locale.US keeps the digit style from following the device locale.
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        // Reads cal at this moment, so callers must set the chosen date on cal before calling for
        // it to appear.
        setDateLiveData.value = sdf.format(cal.time)

        return setDateLiveData
    }

    /**
     * Declared after updateDateInView but initialised when the object is first loaded, before any
     * of its methods can run, so it is never unset when used.
     */
    var setDateLiveData = MutableLiveData<String>()


    /*Function to get gender data*/
    fun getSelectGenderData(): MutableLiveData<SelectionData> {
        val list = ArrayList<SelectionList>()


        // Option order is the position observers see: male at index 0, female at index 1.
        list.add(SelectionList(applicationContext().getString(R.string.male)))
        list.add(SelectionList(applicationContext().getString(R.string.female)))

        selectGenderLiveData.value = SelectionData(
            applicationContext().getString(R.string.gender_title),
             list, applicationContext().getString(R.string.confirm),
        )
        return selectGenderLiveData
    }

    var serviceTabLiveData = MutableLiveData<ServiceTabData>()

    /*Function to get service tab data*/
    fun getServiceTabData(): MutableLiveData<ServiceTabData> {
        // Five services; the first ServiceTabList field is empty for each, and images cycle
        // through three drawables, so entries 0 and 3 and entries 1 and 4 share an image.
        val list = ArrayList<ServiceTabList>()

        list.add(
            ServiceTabList("",
              R.drawable.service_tab_image1,
                applicationContext().getString(R.string.grooming)
        )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image2,
                applicationContext().getString(R.string.aquarium)
            )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image3,
                applicationContext().getString(R.string.parties)
            )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image1,
                applicationContext().getString(R.string.tag_engraving)
            )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image2,
                applicationContext().getString(R.string.phone_orders)
            )
        )
        // The last field is left empty here, while getSelectPetData fills the same field with the
        // next label.
        serviceTabLiveData.value = ServiceTabData(
            applicationContext().getString(R.string.service_tab_title),
            list,""
        )
        return serviceTabLiveData
    }


    /**
     * Same model type as serviceTabLiveData but a separate LiveData, so this getter leaves the
     * services tab's published value untouched.
     */
    var selectPetLiveData = MutableLiveData<ServiceTabData>()

    /*Function to get select pet data*/
    fun getSelectPetData(): MutableLiveData<ServiceTabData> {
        val list = ArrayList<ServiceTabList>()

        // An add entry goes first and is the only one with its first field filled, shifting the
        // five service entries to positions 1 to 5.
        list.add(
            ServiceTabList(applicationContext().getString(R.string.add),
                R.drawable.ic_add_new_pet_image,
                applicationContext().getString(R.string.add_new_pet)
            )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image1,
                applicationContext().getString(R.string.grooming)
            )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image2,
                applicationContext().getString(R.string.aquarium)
            )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image3,
                applicationContext().getString(R.string.parties)
            )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image1,
                applicationContext().getString(R.string.tag_engraving)
            )
        )
        list.add(
            ServiceTabList("",
                R.drawable.service_tab_image2,
                applicationContext().getString(R.string.phone_orders)
            )
        )
        selectPetLiveData.value = ServiceTabData(
            applicationContext().getString(R.string.select_pet),
            list,applicationContext().getString(R.string.next)
        )
        return selectPetLiveData
    }

    var selectAddNewLiveData = MutableLiveData<AddNewPetLabel>()

    /*Function to get add new pet data*/
    fun getSelectAddNewPetData(): MutableLiveData<AddNewPetLabel> {

        // Twenty-one strings matched by position; the second is empty, and from the pet name on
        // each field has a label followed by its hint, so inserting or dropping one argument
        // shifts every later label.
        selectAddNewLiveData.value = AddNewPetLabel(
            applicationContext().getString(R.string.pet_title),"",
            applicationContext().getString(R.string.pet_name),
            applicationContext().getString(R.string.enter_pet_name),
            applicationContext().getString(R.string.birthday),
            applicationContext().getString(R.string.dd_mm_yyyy),
            applicationContext().getString(R.string.gender),
            applicationContext().getString(R.string.select_pet_gender),
            applicationContext().getString(R.string.type),
            applicationContext().getString(R.string.select_pet_type),
            applicationContext().getString(R.string.size),
            applicationContext().getString(R.string.select_size),
            applicationContext().getString(R.string.breed_type),
            applicationContext().getString(R.string.select_breed_type),
            applicationContext().getString(R.string.weight),
            applicationContext().getString(R.string.weight_kg),
            applicationContext().getString(R.string.current_medication),
            applicationContext().getString(R.string.select_current_medications),
            applicationContext().getString(R.string.allergies),
            applicationContext().getString(R.string.select_allergies),
            applicationContext().getString(R.string.add_pet)
        )
        return selectAddNewLiveData
    }


    /**
     * Written by both getSelectRegionData and getSelectStoreData; whichever runs last decides
     * which option list every observer of this field receives.
     */
    var selectionLiveData = MutableLiveData<SelectionData>()

    /*Function to get region data*/
    fun getSelectRegionData(): MutableLiveData<SelectionData> {
        val list = ArrayList<SelectionList>()

        list.add(
            SelectionList(
                applicationContext().getString(R.string.region1)
        ))
        list.add(
            SelectionList(applicationContext().getString(R.string.region2)
            ))


        selectionLiveData.value = SelectionData(
            applicationContext().getString(R.string.region_title),
            list, applicationContext().getString(R.string.confirm),
        )
        return selectionLiveData
    }

    /*Function to get store data*/
    fun getSelectStoreData(): MutableLiveData<SelectionData> {
        val list = ArrayList<SelectionList>()

        list.add(SelectionList(applicationContext().getString(R.string.store1)
        ))
        list.add(SelectionList(applicationContext().getString(R.string.store2)
        ))


        // Replaces any region options published just before, since this writes to the same field
        // as getSelectRegionData.
        selectionLiveData.value = SelectionData(
            applicationContext().getString(R.string.store_title),
            list, applicationContext().getString(R.string.confirm),
        )
        return selectionLiveData
    }

    var selectBranchLiveData = MutableLiveData<SelectBranchLabel>()

    /*Function to get branch data*/
    fun getSelectBranchData(): MutableLiveData<SelectBranchLabel> {

        // Labels only; the region and store option lists come from getSelectRegionData and
        // getSelectStoreData through selectionLiveData.
        selectBranchLiveData.value = SelectBranchLabel(
            applicationContext().getString(R.string.select_branch),
            applicationContext().getString(R.string.region),
            applicationContext().getString(R.string.store),
            applicationContext().getString(R.string.select_region),
            applicationContext().getString(R.string.select_store),
            applicationContext().getString(R.string.next)
        )
        return selectBranchLiveData
    }
}
