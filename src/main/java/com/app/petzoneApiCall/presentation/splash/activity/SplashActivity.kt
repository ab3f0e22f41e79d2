/*
 * Hosts the splash screen's navigation graph and a shared progress overlay. onCreate inflates the
 * layout and takes the NavController from the NavHostFragment in splash_fragments_container.
 * displayProgressBar, from UICommunicationListener, shows or hides that overlay.
 */
package com.app.petzoneApiCall.presentation.splash.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.petzone.R
import com.app.petzone.databinding.ActivitySplashBinding
import com.app.petzoneApiCall.presentation.base.UICommunicationListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity(), UICommunicationListener {

    lateinit var binding: ActivitySplashBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the container holds any other type of fragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.splash_fragments_container) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * Needs onCreate to have run first, since binding is set there; GONE also frees the overlay's
     * space in the layout.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        if (isLoading)
            binding.progressBar.root.visibility = View.VISIBLE
        else
            binding.progressBar.root.visibility = View.GONE
    }

}
