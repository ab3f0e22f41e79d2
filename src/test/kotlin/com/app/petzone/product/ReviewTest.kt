/*
 * Drives the reviews of one product's page. Each test opens the app and product 101 through
 * openProduct, taps by visible text, then checks both the screen and the shop's review list. The
 * tests rely on the shop starting with four reviews of SKU DOG-FOOD-ADULT-2, so the count moves to
 * five after a post and stays at four after a refused one.
 */
package com.app.petzone.product

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.addReview.AddReviewFragment
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview.AllReviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.ProductApi

/** A product's reviews, all of them, and writing one. */
class ReviewTest : ProductTestBase() {

    @Test
    fun allReviewsOfTheProduct() {
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        tapText(activity, "Read All")
        waitForScreen<AllReviewFragment>(activity)
        waitForText(activity, "My dog loves it")
        // The all-reviews screen writes the count with two spaces before the word; the product
        // page in writtenReviewIsPostedAndShown writes "5 Reviews" with one.
        assertTrue(visibleTexts(activity).containsAll(listOf("4  Reviews", "Healthy coat", "Fine", "Good value", "My dog loves it")))
    }

    /** Taps the rating bar at a star, as a finger does. */
    private fun tapStar(bar: View, star: Int) {
        // x lands at the centre of the chosen star on a five-star bar: for star 4 on a 500-pixel
        // bar, 500 * 3.5 / 5 = 350.
        val x = bar.width * (star - 0.5f) / 5
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make one tap. Both events go straight
        // to the bar, so no parent view gets them first.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
    }

    @Test
    fun writtenReviewIsPostedAndShown() {
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        tapText(activity, "Write a Review")
        val screen = waitForScreen<AddReviewFragment>(activity).requireView()
        tapStar(screen.findViewById(R.id.rb_product_rating), 4)
        screen.findViewById<View>(R.id.include_input_field_title).findViewById<EditText>(R.id.et_input).setText("Crunchy")
        screen.findViewById<View>(R.id.include_input_field_name).findViewById<EditText>(R.id.et_input).setText("Sami")
        screen.findViewById<EditText>(R.id.et_written_review).setText("My two dogs like the crunch.")
        tap(screen.findViewById<View>(R.id.include_button).findViewById(R.id.btn_action))

        waitForText(activity, "You submitted your review for Adult Dog Food Chicken 2 kg.")
        waitForScreen<ProductDetailsFragment>(activity)
        // The assertion relies on reviews() listing the new review first; the four earlier reviews
        // are still in the list.
        val review = ProductApi.reviews(shop().shop, "DOG-FOOD-ADULT-2").first()
        assertEquals(listOf(4, "Crunchy", "Sami", "My two dogs like the crunch."), listOf(review.rating, review.title, review.nickname, review.detail))
        // Waiting for "5 Reviews" checks that the details page reloaded its reviews after the
        // post: one more than the four it started with.
        waitForText(activity, "5 Reviews")
        assertTrue(visibleTexts(activity).contains("Crunchy"))
    }

    @Test
    fun reviewWithoutRatingIsNotSent() {
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        tapText(activity, "Write a Review")
        val screen = waitForScreen<AddReviewFragment>(activity).requireView()
        // Only the title is filled and no star is tapped, so the missing rating alone stops the
        // submit.
        screen.findViewById<View>(R.id.include_input_field_title).findViewById<EditText>(R.id.et_input).setText("Crunchy")
        tap(screen.findViewById<View>(R.id.include_button).findViewById(R.id.btn_action))
        waitForText(activity, "Please select a rating.")
        // The count is still the starting four, so nothing reached the shop.
        assertEquals(4, ProductApi.reviews(shop().shop, "DOG-FOOD-ADULT-2").size)
    }
}
