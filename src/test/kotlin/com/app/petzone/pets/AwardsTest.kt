package com.app.petzone.pets

import android.os.Bundle
import android.provider.Settings
import android.webkit.WebView
import com.app.petzone.R
import com.app.petzone.databinding.FragmentCommunityAwardsRegisterPetBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.presentation.awardlist.AwardDetailsFragment
import com.app.petzoneApiCall.presentation.awardlist.AwardListFragment
import com.app.petzoneApiCall.presentation.communityAward.CommunityAwardRegisterPetFragment
import com.app.petzoneApiCall.presentation.communityAward.CommunityAwardThankYouPage
import com.app.petzoneApiCall.presentation.communityAward.CommunityAwardsFragment
import com.app.petzoneApiCall.presentation.influancers.InfluencersFragment
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.main.more.MoreFragment
import com.app.petzoneApiCall.presentation.main.productlist.ProductListFragment
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import shop.PetsApi
import shop.Uploads

/** Jobs K6–K10: community awards, registering a pet with photos, the shop's awards, influencers. */
class AwardsTest : PetsServicesTest() {

    private fun label(screen: String, key: String) = Utility.getMasterLabel(screen, key)

    private fun communityAwards(dash: DashBoardActivity): CommunityAwardsFragment {
        tab(dash, R.id.ll_more)
        screen<MoreFragment>(dash)
        tap(dash, label("communityAward", "COMMUNITY_AWARDS_TITLE"))
        return screen(dash)
    }

    @Test
    fun communityAwardsShowCategoriesAndAwards() {
        val dash = startApp()
        communityAwards(dash)
        waitText(dash, "Best Rescue Story")
        shot(dash, "communityawards")
        assertTrue(visibleTexts(dash).toString(), visibleTexts(dash).containsAll(listOf("Dogs", "Cats", "Birds", "Most Talented Pet")))
        assertTrue(visibleTexts(dash).toString(), visibleTexts(dash).any { it.startsWith("PetZone Community Awards") })
    }

    /** K8, K9: the form goes out with its photo, and the thank-you page follows. */
    @Test
    fun registeringAPetWithAPhotoLeadsToTheThankYouPage() {
        val customer = signedIn()
        Utility.addPreference("mobile_number", "55512345")
        grantCamera()
        GalleryProvider.install()
        val dash = startApp()
        communityAwards(dash)
        tap(dash, "Cats")
        layoutLists(dash)
        val registerButtons = all<android.view.View>(dash.window.decorView, R.id.btnRegisterYourLovedOne)
        tapView(registerButtons[1])
        val form = screen<CommunityAwardRegisterPetFragment>(dash)
        val b = form.bindingOf<FragmentCommunityAwardsRegisterPetBinding>()
        assertEquals("Sara", b.etFirstName.text.toString())
        shot(dash, "registerpet")
        b.etPetName.setText("Misty")
        b.etPetType.setText("Cat")
        b.etPetBreed.setText("Siamese")
        b.etAge.setText("2")
        b.btnSubmit.btnAction.performClick()
        waitText(dash, label("communityAward", "VIDEOLINK"))
        b.etVideo.setText("https://videos.example.com/misty")
        b.btnUploadImage.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val photo = pictureFile("misty.png")
        pickPicture(dash, photo, GalleryProvider.uri(photo))
        b.btnSubmit.btnAction.performClick()
        screen<CommunityAwardThankYouPage>(dash)
        waitUntil(15000, "the thank-you text") { visibleTexts(dash).any { it.contains("Thank you for registering") } }
        shot(dash, "thankyou")
        val entry = PetsApi.registrations(shopState).single()
        assertEquals(customer.id, entry.customerId)
        assertEquals(listOf("Misty", "2", "2", "55512345"),
            listOf(entry.fields["petName"], entry.fields["petFormContentId"], entry.fields["petCategoryId"], entry.fields["phone"]))
        val upload = Uploads.find(shopState, entry.photos.single().substringAfter("8099"))!!
        assertTrue(upload.bytes.contentEquals(photo.readBytes()))
    }

    /** K7: the home screen's awards link lists the shop's awards; one opens its page. */
    @Test
    fun theShopsAwardsOpenTheirDetails() {
        val dash = startApp()
        val home = screen<HomeFragment>(dash)
        home.onRecyclerClick(EnumClicks.CELL_AWARD_CLICK, null, 0)
        screen<AwardListFragment>(dash)
        shot(dash, "awardlist")
        tap(dash, "Excellence in Pet Care")
        screen<AwardDetailsFragment>(dash)
        waitUntil(15000, "the award's page") {
            all<WebView>(dash.window.decorView, R.id.webviewDetails).any { shadowOf(it).lastLoadData?.data?.contains("grooming and vet services") == true }
        }
    }

    /** K10: an influencer's page from the home screen's link; a pick opens its products. */
    @Test
    fun anInfluencersPicksLeadToTheirProducts() {
        // A device always has an ANDROID_ID, which the influencer page sends; Robolectric has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val dash = startApp()
        screen<HomeFragment>(dash)
        val bundle = Bundle().apply { putString("pdInfluencerQuery", "http://localhost:$SHOP_PORT/rest/default/V1/ecomapi/influencerList?influencerId=1&storeId=1&websiteId=1") }
        navHost(dash).navController.navigate(R.id.action_homeFragment_to_InfluancersFragment, bundle)
        screen<InfluencersFragment>(dash)
        waitText(dash, "Cat Food")
        shot(dash, "influencers")
        assertTrue(visibleTexts(dash).containsAll(listOf("Dog Food", "Royal Paws")))
        tap(dash, "Cat Food")
        screen<ProductListFragment>(dash)
    }
}
