/*
 * Hosts the main dashboard screen: a navigation host for the app's sections and a custom bottom
 * bar whose five tabs switch between them. onCreate redirects to the splash screen when no
 * language is selected; otherwise it runs setup in a fixed order: find the NavController, act on a
 * "SUCCESS" extra, ask for permissions, wire the bottom bar, then handle deep-link data. Deep
 * links are parsed from the intent into a Bundle and shown on the home destination, but only when
 * the link's store falls in the same store pair as the current store. The activity-scoped
 * SharedViewModel is created during bottom-bar setup and is given the view binding.
 */
package com.app.petzoneApiCall.presentation.main.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.update_password.view.UpdatePasswordActivity
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.splash.activity.SplashActivity
import com.app.petzoneApiCall.presentation.util.SharePreferenceUtility
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_DashBoardActivity from this annotation, with BaseActivity as its parent, so
 * the generated class supplies injection before onCreate runs here.
 */
@AndroidEntryPoint(BaseActivity::class)
class DashBoardActivity() : Hilt_DashBoardActivity() {

    /**
     * Assigned first in onCreate. Every later method reaches views through it, so none of them may
     * run before inflation.
     */
    lateinit var binding: ActivityDashBoardBinding
    /**
     * Set only in setupNavigation. Any call to handleIntentData, loadFragment or loadHomeFragment
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * Assigned in init(). The Offers branch of loadFragment reads it, so the bottom bar must be
     * set up before a tab is tapped.
     */
    lateinit var model: SharedViewModel
    /**
     * The early return after finish() stops the rest of setup from running on a screen that is
     * already closing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A blank selected-language id counts as first launch, so the user is sent to
        // SplashActivity and this activity closes.
        if (Constants.getSelectedLanguageIdOrBlank().isEmpty()) {
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        // The order matters: setupNavigation must come before handleIntentData and the click
        // listeners, which use navController. setupBottomNavigationView must come before
        // handleIntentActionData, because a deep link calls loadHomeFragment, which restyles the
        // bar.
        try {
            setupNavigation()
            handleIntentData()
            handlePermission()
            setupBottomNavigationView()
            handleIntentActionData()
        } catch (e: Exception) {
            // Any exception from the steps above is only logged. The screen stays open with
            // whatever setup finished before the failure, for example a non-numeric storeId in a
            // deep link that makes toInt() throw.
            Log.e("DashBoard", "Error setting up navigation", e)
        }
    }

    /**
     * The cast fails with ClassCastException if main_fragments_container does not hold a
     * NavHostFragment; the catch in onCreate then logs it.
     */
    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_fragments_container) as NavHostFragment
        navController = navHostFragment.navController

    }

    /**
     * Pads the root by the top and bottom system-window insets so content clears the status and
     * navigation bars. The bottom bar gets only the stable bottom inset. Each listener returns the
     * insets unchanged, so child views still receive them.
     */
    private fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val topInset = insets.systemWindowInsetTop
            val bottomInset = insets.systemWindowInsetBottom
            v.setPadding(v.paddingLeft, topInset, v.paddingRight, bottomInset)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationView.root) { v, insets ->
            val bottomInset = insets.stableInsetBottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            insets
        }
    }

    /**
     * Takes deep-link data from one of two sources. If the intent carries both the "intentAction"
     * and "intentData" extras, those are used. Otherwise the intent's own action and data URI are
     * used.
     */
    private fun handleIntentActionData() {

        intent?.let { data ->
            var action = ""
            var url = ""
            // Both extras must be present. If only one of them is there, the intent's own action
            // and data are read instead.
            if (data.hasExtra("intentAction") && data.hasExtra("intentData")) {
                action = data.getStringExtra("intentAction") ?: ""
                url = data.getStringExtra("intentData") ?: ""
            } else {
                action = data?.action.toString()
                url = data?.data.toString()
            }

            // handleDeepLink runs only when both strings are non-empty.
            if (!action.isNullOrEmpty() && !url.isNullOrEmpty())
                handleDeepLink(action, url)
        }

    }

    /**
     * If the "SUCCESS" extra equals "1", the auth_nav destination opens right away. A missing
     * extra becomes "" through the elvis operator, which binds tighter than ==, so nothing
     * happens.
     */
    private fun handleIntentData() {
        intent?.let { data ->

            if (data.getStringExtra("SUCCESS") ?: "" == "1") {
                navController.navigate(R.id.auth_nav)
            }
        }
    }

    /**
     * Collects only the permissions not yet granted and asks for all of them in one system dialog
     * with request code 1. No request is made when the list is empty.
     */
    private fun handlePermission() {
        val permissions = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.CAMERA)
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // POST_NOTIFICATIONS exists only from API 33, so it is checked only there.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 1)
        }
    }

    /**
     * Handles only ACTION_VIEW links. It reads query parameters from the URI, may open the
     * password screen, checks the link's store against the current one, and then fills a Bundle
     * for the home destination.
     */
    private fun handleDeepLink(action: String, data: String) {
        if (Intent.ACTION_VIEW == action) {
            val uri = Uri.parse(data)
            val bundle = Bundle()
            val navigation = uri.getQueryParameter("navigation")
            val linkStoreId = uri.getQueryParameter("storeId")
            // An absent or empty current storeId becomes 0. That value matches no store pair
            // below, so every link carrying a storeId is then ignored.
            val currentStoreId = Constants.currentSelectedStore.storeId?.let {
                if (it.isNotEmpty())
                    it.toInt()
                else
                    0
            } ?: 0
            // A createPassword link opens UpdatePasswordActivity only when "token" is non-empty.
            // The "id" parameter is passed Base64-encoded as "resetId", and it stays null when the
            // parameter is absent.
            if (data.contains("account/createPassword")) {
                val userData = uri.getQueryParameter("id")
                val token = uri.getQueryParameter("token")
                val userId = if (userData != null) Utility.toBase64(userData) else null
                if (!token.isNullOrEmpty()) {

                    val intent = Intent(this@DashBoardActivity, UpdatePasswordActivity::class.java)
                    intent.putExtra("token", token)
                    intent.putExtra("resetId", userId)
                    startActivity(intent)
                    finish()
                }
            }
            // Links without a storeId stop here, so the navigation parameter is never read for
            // them.
            if (linkStoreId.isNullOrEmpty())
                return
            // The link is only handled when its store belongs to the same store pair as the current one
            when (linkStoreId!!.toInt()) {
                1, 2 -> {
                    if (currentStoreId != 1 && currentStoreId != 2)
                        return
                }
                3, 4 -> {
                    if (currentStoreId != 3 && currentStoreId != 4)
                        return
                }
                5, 6 -> {
                    if (currentStoreId != 5 && currentStoreId != 6)
                        return
                }
                7, 8 -> {
                    if (currentStoreId != 7 && currentStoreId != 8)
                        return
                }
                else -> {
                    return
                }
            }
            // With no "navigation" parameter, nothing happens after the store check.
            navigation?.let {

                // Each known value adds its own keys plus a "navigation" key to the bundle. An
                // unknown value, or a known one whose required parameters are empty, leaves the
                // bundle empty, and home still opens with no arguments.
                when (navigation) {
                    "productDetails" -> {

                        // productDetails needs only a non-empty productId. categoryId is stored
                        // through toString() whether or not it is present.
                        val categoryId = uri.getQueryParameter("categoryId")
                        val productId = uri.getQueryParameter("productId")
                        productId?.let {
                            if (it.isNotEmpty()) {
                                bundle.putString("categoryId", categoryId.toString())
                                bundle.putString("productId", productId)
                                bundle.putString("navigation", "productDetails")
                            }
                        }
                    }
                    "brandProducts" -> {

                        val brandId = uri.getQueryParameter("brandId")
                        val brandTitle = uri.getQueryParameter("brandTitle")
                        // brandProducts needs both brandId and brandTitle to be present and
                        // non-empty before any key is written.
                        brandId?.let { brandId ->
                            brandTitle?.let { title ->
                                if (brandId.isNotEmpty() && title.isNotEmpty()) {
                                    bundle.putString("brandId", brandId)
                                    bundle.putString("brandTitle", title)
                                    bundle.putString("navigation", "brandProducts")
                                }
                            }
                        }
                    }
                    "offers" -> {

                        bundle.putString("navigation", "offers")

                    }
                    else -> {}
                }

                // Navigation runs in a coroutine tied to this activity's lifecycle instead of
                // directly inside the intent handling.
                lifecycleScope.launch {
                    loadHomeFragment(bundle)
                }
            }
        }
    }

    /**
     * Must run before any tab click or deep link, because init() creates the model that
     * loadFragment(2) uses.
     */
    private fun setupBottomNavigationView() {
        init()
        setLabels()
        setListener()
    }

    /**
     * Marks Home as the starting tab without navigating. ViewModelProvider(this) scopes the
     * SharedViewModel to this activity, so later lookups with the same owner return the same
     * instance.
     */
    fun init() {
        binding.bottomNavigationView.ivHome.setImageResource(R.drawable.ic_home_icon_selected)
        binding.bottomNavigationView.tvHome.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.tory_blue
            )
        )
        binding.bottomNavigationView.homeDot.visibility = View.VISIBLE
        model = ViewModelProvider(this).get(SharedViewModel::class.java)
        // Hands the dashboard binding to the shared view model.
        model.setDashBoardBinding(binding)
    }

    /**
     * Tab captions come from master labels looked up by section and key, not from string
     * resources.
     */
    fun setLabels() {

        binding.bottomNavigationView.tvHome.text = Utility.getMasterLabel(
            "general", "HOME"
        )
        binding.bottomNavigationView.tvOffers.text = Utility.getMasterLabel(
            "homePage", "OFFERS"
        )
        binding.bottomNavigationView.tvCategory1.text = Utility.getMasterLabel(
            "general", "CATEGORIES"
        )
        binding.bottomNavigationView.tvMore1.text = Utility.getMasterLabel(
            "general", "MORE_TITLE"
        )
        binding.bottomNavigationView.tvProfile.text = Utility.getMasterLabel(
            "myProfile", "PROFILE_TITLE"
        )
    }

    /**
     * Home, Profile and More call loadFragment only after a check on the current destination.
     * Offers and Categories navigate on every tap.
     */
    fun setListener() {
        binding.bottomNavigationView.llHome.setOnClickListener {
            if (navController.currentDestination == null || !navController.currentDestination!!.equals(
                    R.id.home_nav
                )
            ) {
                loadFragment(1)
            }
        }
        binding.bottomNavigationView.llOffers.setOnClickListener {
            // Clears the saved "filterQuery" preference before opening Offers, so the offers list
            // starts with an empty query string.
            SharePreferenceUtility.saveStringPreferences(this, "filterQuery", "")
            loadFragment(2)
        }
        binding.bottomNavigationView.llCategory.setOnClickListener {
            loadFragment(3)
        }
        binding.bottomNavigationView.llProfile.setOnClickListener {
            if (navController.currentDestination == null || !navController.currentDestination!!.equals(
                    R.id.profile_nav
                )
            ) {
                loadFragment(4)
            }

        }
        binding.bottomNavigationView.llMore.setOnClickListener {
            if (navController.currentDestination == null || !navController.currentDestination!!.equals(
                    R.id.more_nav
                )
            ) {
                loadFragment(5)
            }
        }
    }

    /**
     * Navigates to home_nav with the deep-link bundle as arguments. It then styles the bar the
     * same way loadFragment(1) does: Home gets the selected icon, tory_blue text and a visible
     * dot, and the other four tabs are unselected.
     */
    private fun loadHomeFragment(bundle: Bundle) {
        navController.navigate(R.id.home_nav, bundle)

        // Every tab's icon, text colour and dot is set explicitly, so the bar looks right
        // whichever tab was selected before.
        binding.bottomNavigationView.ivHome.setImageResource(R.drawable.ic_home_icon_selected)
        binding.bottomNavigationView.tvHome.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.tory_blue
            )
        )
        binding.bottomNavigationView.homeDot.visibility = View.VISIBLE
        binding.bottomNavigationView.ivOffers.setImageResource(R.drawable.ic_offers_icon)
        binding.bottomNavigationView.tvOffers.setTextColor(
            ContextCompat.getColor(this, R.color.bottom_unselected)
        )
        binding.bottomNavigationView.offerDot.visibility = View.INVISIBLE
        binding.bottomNavigationView.ivCategory1.setImageResource(R.drawable.categories_icon___line)
        binding.bottomNavigationView.tvCategory1.setTextColor(
            ContextCompat.getColor(this, R.color.bottom_unselected)
        )
        binding.bottomNavigationView.servicesDot.visibility = View.INVISIBLE
        binding.bottomNavigationView.ivProfile.setImageResource(R.drawable.ic_profile_icon)
        binding.bottomNavigationView.tvProfile.setTextColor(
            ContextCompat.getColor(this, R.color.bottom_unselected)
        )
        binding.bottomNavigationView.profileDot.visibility = View.INVISIBLE
        binding.bottomNavigationView.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
        binding.bottomNavigationView.tvMore1.setTextColor(
            ContextCompat.getColor(this, R.color.bottom_unselected)
        )
        binding.bottomNavigationView.moreDot.visibility = View.INVISIBLE

    }

    /**
     * Positions map to tabs: 1 home_nav, 2 offer_nav_graphql, 3 category_nav, 4 profile_nav, 5
     * more_nav. Each branch navigates, then gives the chosen tab its selected icon, tory_blue text
     * and visible dot, and resets the other four tabs. Any other position does nothing.
     */
    private fun loadFragment(position: Int) {
        when (position) {
            1 -> {
                navController.navigate(R.id.home_nav)
                binding.bottomNavigationView.ivHome.setImageResource(R.drawable.ic_home_icon_selected)
                binding.bottomNavigationView.tvHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tory_blue
                    )
                )
                binding.bottomNavigationView.homeDot.visibility = View.VISIBLE
                binding.bottomNavigationView.ivOffers.setImageResource(R.drawable.ic_offers_icon)
                binding.bottomNavigationView.tvOffers.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.offerDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                binding.bottomNavigationView.tvCategory1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.servicesDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                binding.bottomNavigationView.tvProfile.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.profileDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                binding.bottomNavigationView.tvMore1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.moreDot.visibility = View.INVISIBLE
            }

            // Before opening Offers, the shared model's query link is reset to "" and showCarousal
            // is set to false.
            2 -> {
                model.setQueryLink("")
                model.showCarousal.value = false
                navController.navigate(R.id.offer_nav_graphql)
                binding.bottomNavigationView.ivHome.setImageResource(R.drawable.ic_home_icon)
                binding.bottomNavigationView.tvHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.homeDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivOffers.setImageResource(R.drawable.ic_offers_selected)
                binding.bottomNavigationView.tvOffers.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tory_blue
                    )
                )
                binding.bottomNavigationView.offerDot.visibility = View.VISIBLE
                binding.bottomNavigationView.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                binding.bottomNavigationView.tvCategory1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.servicesDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                binding.bottomNavigationView.tvProfile.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.profileDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                binding.bottomNavigationView.tvMore1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.moreDot.visibility = View.INVISIBLE
            }

            // The Categories tab uses servicesDot as its indicator and the "___fill" icon variant
            // when selected.
            3 -> {
                navController.navigate(R.id.category_nav)
                binding.bottomNavigationView.ivHome.setImageResource(R.drawable.ic_home_icon)
                binding.bottomNavigationView.tvHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.homeDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivOffers.setImageResource(R.drawable.ic_offers_icon)
                binding.bottomNavigationView.tvOffers.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.offerDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivCategory1.setImageResource(R.drawable.categories_icon___fill)
                binding.bottomNavigationView.tvCategory1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tory_blue
                    )
                )
                binding.bottomNavigationView.servicesDot.visibility = View.VISIBLE
                binding.bottomNavigationView.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                binding.bottomNavigationView.tvProfile.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.profileDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                binding.bottomNavigationView.tvMore1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.moreDot.visibility = View.INVISIBLE
            }

            // Profile is selected with ic_profile_icon_selected; the other tabs revert to their
            // plain icons.
            4 -> {
                navController.navigate(R.id.profile_nav)
                binding.bottomNavigationView.ivHome.setImageResource(R.drawable.ic_home_icon)
                binding.bottomNavigationView.tvHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.homeDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivOffers.setImageResource(R.drawable.ic_offers_icon)
                binding.bottomNavigationView.tvOffers.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.offerDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                binding.bottomNavigationView.tvCategory1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.servicesDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivProfile.setImageResource(R.drawable.ic_profile_icon_selected)
                binding.bottomNavigationView.tvProfile.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tory_blue
                    )
                )
                binding.bottomNavigationView.profileDot.visibility = View.VISIBLE
                binding.bottomNavigationView.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24_grey)
                binding.bottomNavigationView.tvMore1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.moreDot.visibility = View.INVISIBLE
            }
            // More switches from the grey icon to ic_baseline_more_horiz_24 to show it is
            // selected.
            5 -> {
                navController.navigate(R.id.more_nav)
                binding.bottomNavigationView.ivHome.setImageResource(R.drawable.ic_home_icon)
                binding.bottomNavigationView.tvHome.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.homeDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivOffers.setImageResource(R.drawable.ic_offers_icon)
                binding.bottomNavigationView.tvOffers.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.offerDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivCategory1.setImageResource(R.drawable.categories_icon___line)
                binding.bottomNavigationView.tvCategory1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.servicesDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivProfile.setImageResource(R.drawable.ic_profile_icon)
                binding.bottomNavigationView.tvProfile.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bottom_unselected
                    )
                )
                binding.bottomNavigationView.profileDot.visibility = View.INVISIBLE
                binding.bottomNavigationView.ivMore1.setImageResource(R.drawable.ic_baseline_more_horiz_24)
                binding.bottomNavigationView.tvMore1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tory_blue
                    )
                )
                binding.bottomNavigationView.moreDot.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }


    /**
     * The toolbar Up button is routed through the back dispatcher. The super result is still
     * returned for every item, including Up.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wrapped in runOnUiThread so callers on any thread can toggle the loader safely. Hiding uses
     * GONE rather than INVISIBLE, so the progress view also gives up its layout space.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        runOnUiThread {
            if (isLoading) {
                binding.progressBar.root.visibility = View.VISIBLE
            } else {
                binding.progressBar.root.visibility = View.GONE
            }
        }
    }
}
