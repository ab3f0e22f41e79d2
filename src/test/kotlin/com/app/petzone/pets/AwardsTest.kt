/*
 * Tests the community-awards screens, the shop's awards list and the influencers page through the
 * dashboard's UI. communityAwards reaches the awards screen from the More tab by its master label.
 * homeRow finds a home component's row in the ComponentAdapter list, scrolls it into view and
 * returns its view. The registration test fills the form, picks a photo served by GalleryProvider,
 * then checks the stored registration and upload in the shop state. The other tests follow a home
 * row or a banner slide to the screen it opens.
 */
package com.app.petzone.pets

import android.webkit.WebView
import com.app.petzone.R
import com.app.petzone.databinding.FragmentCommunityAwardsRegisterPetBinding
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import shop.PetsApi
import shop.Uploads

/** Community awards, registering a pet with photos, the shop's awards, influencers. */
class AwardsTest : PetsServicesTest() {

    /**
     * Matching master labels follows the texts the app shows for a screen and key instead of fixed
     * strings.
     */
    private fun label(screen: String, key: String) = Utility.getMasterLabel(screen, key)

    private fun communityAwards(dash: DashBoardActivity): CommunityAwardsFragment {
        tab(dash, R.id.ll_more)
        screen<MoreFragment>(dash)
        tap(dash, label("communityAward", "COMMUNITY_AWARDS_TITLE"))
        // The fragment type is inferred from the return type, so this waits for
        // CommunityAwardsFragment.
        return screen(dash)
    }

    @Test
    fun communityAwardsShowCategoriesAndAwards() {
        val dash = startApp()
        communityAwards(dash)
        waitText(dash, "Best Rescue Story")
        layoutLists(dash)
        // The visible texts go into the assertion message so that a failure shows what was on
        // screen.
        assertTrue(visibleTexts(dash).toString(), visibleTexts(dash).containsAll(listOf("Dogs", "Cats", "Birds", "Most Talented Pet")))
        assertTrue(visibleTexts(dash).toString(), visibleTexts(dash).any { it.startsWith("PetZone Community Awards") })
    }

    /** The form goes out with its photo, and the thank-you page follows. */
    @Test
    fun registeringAPetWithAPhotoLeadsToTheThankYouPage() {
        val customer = signedIn()
        // This preference is the value later asserted as the registration's phone field.
        Utility.addPreference("mobile_number", "55512345")
        grantCamera()
        GalleryProvider.install()
        val dash = startApp()
        communityAwards(dash)
        tap(dash, "Cats")
        // The awards row comes after the categories' row: the user scrolls down to it.
        dash.findViewById<RecyclerView>(R.id.rvCommunityAwards).scrollToPosition(1)
        settle(300)
        // Climbs from the "Most Talented Pet" text to the row that holds the register button, so
        // that row's button is tapped.
        tapNear(dash, "Most Talented Pet", R.id.btnRegisterYourLovedOne)
        val form = screen<CommunityAwardRegisterPetFragment>(dash)
        val b = form.bindingOf<FragmentCommunityAwardsRegisterPetBinding>()
        // The first name is already filled in for the signed-in customer.
        assertEquals("Sara", b.etFirstName.text.toString())
        layoutLists(dash)
        b.etPetName.setText("Misty")
        b.etPetType.setText("Cat")
        b.etPetBreed.setText("Siamese")
        b.etAge.setText("2")
        b.btnSubmit.btnAction.performClick()
        // The first submit leads to a second step, detected by its video-link label.
        waitText(dash, label("communityAward", "VIDEOLINK"))
        b.etVideo.setText("https://videos.example.com/misty")
        b.btnUploadImage.performClick()
        // The chooser's first item must start an ACTION_PICK, since pickPicture checks for one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The file lands in the cache directory, where GalleryProvider resolves the URI's last
        // segment.
        val photo = pictureFile("misty.png")
        pickPicture(dash, photo, GalleryProvider.uri(photo))
        b.btnSubmit.btnAction.performClick()
        screen<CommunityAwardThankYouPage>(dash)
        // The longer timeout leaves room for the upload and the submission.
        waitUntil(30000, "the thank-you text") { visibleTexts(dash).any { it.contains("Thank you for registering") } }
        layoutLists(dash)
        val entry = PetsApi.registrations(shopState).single()
        assertEquals(customer.id, entry.customerId)
        assertEquals(listOf("Misty", "2", "2", "55512345"),
            listOf(entry.fields["petName"], entry.fields["petFormContentId"], entry.fields["petCategoryId"], entry.fields["phone"]))
        // The upload is found by the photo reference's text after "8099", and its bytes must equal
        // the picked file.
        val upload = Uploads.find(shopState, entry.photos.single().substringAfter("8099"))!!
        assertTrue(upload.bytes.contentEquals(photo.readBytes()))
    }

    /** The home page's row of the component [componentId], scrolled into view as the user scrolls. */
    private fun homeRow(dash: DashBoardActivity, componentId: String): android.view.View {
        screen<HomeFragment>(dash)
        var row: android.view.View? = null
        // Each poll scrolls to the component's row, because a view holder exists only for a row
        // that has been laid out.
        waitUntil(20000, "the home row $componentId") {
            val rows = dash.findViewById<RecyclerView>(R.id.rv_home)
            // The index is −1 while the adapter is not a ComponentAdapter or lacks the component;
            // then no holder is found and the poll repeats.
            val index = (rows.adapter as? ComponentAdapter)?.list?.indexOfFirst { it.componentId == componentId } ?: -1
            if (index >= 0) rows.scrollToPosition(index)
            row = rows.findViewHolderForAdapterPosition(index)?.itemView
            row != null
        }
        settle(300)
        // Never null here, since the wait ends only once a row has been found.
        return row!!
    }

    /** The home screen's awards link lists the shop's awards; one opens its page. */
    @Test
    fun theShopsAwardsOpenTheirDetails() {
        val dash = startApp()
        tapView(homeRow(dash, "awardsComponent"))
        screen<AwardListFragment>(dash)
        layoutLists(dash)
        tap(dash, "Excellence in Pet Care")
        screen<AwardDetailsFragment>(dash)
        // Checks the HTML passed to loadDataWithBaseURL of any shown WebView with that id, as
        // recorded by its shadow.
        waitUntil(15000, "the award's page") {
            all<WebView>(dash.window.decorView, R.id.webviewDetails).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("grooming and vet services") == true }
        }
    }

    /** An influencer's page from the home banner's slide; a pick opens its products. */
    @Test
    fun anInfluencersPicksLeadToTheirProducts() {
        val dash = startApp()
        val banner = homeRow(dash, "banner")
        val rows = (dash.findViewById<RecyclerView>(R.id.rv_home).adapter as ComponentAdapter).list
        // The banner slide whose navigation flag is "influencers".
        val slide = rows.first { it.componentId == "banner" }.bannerData!!.list!!.indexOfFirst { it.navigationFlag == "influencers" }
        val pager = banner.findViewById<ViewPager2>(R.id.vp_intro)
        pager.setCurrentItem(slide, false)
        settle(300)
        // The pager's first child is its inner RecyclerView, which holds the slide's item view.
        tapView((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(slide)!!.itemView)
        screen<InfluencersFragment>(dash)
        waitText(dash, "Cat Food")
        layoutLists(dash)
        assertTrue(visibleTexts(dash).containsAll(listOf("Dog Food", "Royal Paws")))
        tap(dash, "Cat Food")
        screen<ProductListFragment>(dash)
    }
}
