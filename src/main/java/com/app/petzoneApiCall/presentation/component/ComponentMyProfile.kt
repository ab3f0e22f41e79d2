/*
 * Binds the pet profile component. The section titles, the pet's name and the pet's image are set
 * first, using the component's myProfileComponentData for the name and image. The detail rows are
 * then filled through setTextOrHide, each call taking a label and then a value. Most labels are
 * looked up in the addPetsPage group of Utility.getMasterLabel, while the Type and Visit rows use
 * literal labels.
 */
package com.app.petzoneApiCall.presentation.component

import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentPetProfileBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.setTextOrHide

class ComponentMyProfile(private val binding: ComponentPetProfileBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        components: Components,
    ) {
        // This may be null, and every read below uses a safe call, so a missing profile yields a
        // null name and a null image URL.
        val myProfile = components.myProfileComponentData
        // with(binding) lets each view below be referenced directly without the binding prefix.
        with(binding) {
            tvPetDetailsTile.text = Utility.getMasterLabel("addPetsPage","PET_DETAILS")
            tvPetMedicalTile.text = Utility.getMasterLabel("addPetsPage","MEDICAL_DETAILS")
            tvPetName.text = myProfile?.name
            // The image URL is passed to loadFromUrl as is, including when it is null.
            ivSelectedPet.loadFromUrl(myProfile?.image)

            tvType.setTextOrHide("Type", "Cat")

            // Labels are looked up under addPetsPage by key, so changing a key there changes which
            // text appears in the row.
            tvBreed.setTextOrHide(Utility.getMasterLabel("addPetsPage","BREED"), "Bengal")

            tvGender.setTextOrHide(Utility.getMasterLabel("addPetsPage","GENDER"), "Male")

            tvBirthDate.setTextOrHide(Utility.getMasterLabel("addPetsPage","BIRTHDAY"), "2025-06-03")

            tvNotes.setTextOrHide(Utility.getMasterLabel("addPetsPage","PET_NOTES"), "TEST")

            tvColor.setTextOrHide(Utility.getMasterLabel("addPetsPage","COLOR"), "BLACK")

            tvPrice.setTextOrHide(Utility.getMasterLabel("addPetsPage","PRICE"), "2.00")

            tvVisit.setTextOrHide("Visit", "")

            tvNetured.setTextOrHide(Utility.getMasterLabel("addPetsPage","NEUTERED"), "Yes")

            tvInsured.setTextOrHide(Utility.getMasterLabel("addPetsPage","INSURED"), "Yes")

            tvAfraidOfNoise.setTextOrHide(Utility.getMasterLabel("addPetsPage","AFRAID_OF_NOISES"), "Yes")

            tvVetName.setTextOrHide(Utility.getMasterLabel("addPetsPage","VET_NAME"), "Test")

            tvVetPhone.setTextOrHide(Utility.getMasterLabel("addPetsPage","VET_PHONE_NUMBER"), "55501234")

            tvMicroChipped.setTextOrHide(Utility.getMasterLabel("addPetsPage","MICRO_CHIPPED"), "Test12433")

            tvAllergies.setTextOrHide(Utility.getMasterLabel("addPetsPage","ALLERGIES"), "No")
            tvWeight.setTextOrHide(Utility.getMasterLabel("addPetsPage","WEIGHT"), "10")
            tvVaccinated.setTextOrHide(Utility.getMasterLabel("addPetsPage","VACCINATED"), "Yes")

            tvMedicalNotes.setTextOrHide(Utility.getMasterLabel("addPetsPage","MEDICAL_NOTES"), "Cat is fit")
        }
    }
}
