/*
 * Binds a store-location row: a titled Google map whose SupportMapFragment is found by R.id.map in
 * the given fragment's child fragment manager. When the map is ready and the component has
 * non-blank latitude and longitude, it places a titled marker, zooms to it, and enables gestures
 * and zoom controls. A tap on the map re-adds the marker and reports VIEW_MAP to the listener.
 */
package com.app.petzoneApiCall.presentation.component

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ComponentMapBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ComponentViewHolderSingleImageWithTitle(private val binding: ComponentMapBinding) :
    RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            component: Components?,
            position: Int,
            onRecyclerClickListener: OnRecyclerClickListener,
            fragment: Fragment?
        ) {

            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = Utility.getMasterLabel("storesPage", "LOCATION")

            var mapFragment: SupportMapFragment? = null
            // With a null fragment, or no map fragment under that id, mapFragment stays null and
            // the whole map part is skipped. The title is still set.
            if (fragment != null) {
                mapFragment = (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)
            }

            mapFragment?.getMapAsync { googleMap ->

                if (component?.latitude?.trim()?.isNotBlank() == true && component.longitude?.trim()?.isNotBlank() == true) {
                    // The strings are parsed as decimal degrees, so "25.2" and "55.3" give
                    // LatLng(25.2, 55.3).
                    val storeLocation = LatLng(
                        "${component.latitude}".toDouble(),
                        "${component.longitude}".toDouble()
                    )
                    val storeMarker = MarkerOptions().position(storeLocation).title(
                        Utility.getPreference("STORE_DETAILS")
                    )
                    googleMap.addMarker(storeMarker)?.showInfoWindow()
                    // Zoom level 15 frames the store at street level.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(storeLocation, 15.0F))
                    googleMap.uiSettings.setAllGesturesEnabled(true)
                    googleMap.uiSettings.isZoomControlsEnabled = true
                    // The map toolbar is only offered when a map URL is configured
                    googleMap.uiSettings.isMapToolbarEnabled =
                        Utility.getPreference("MAPURL") != ""

                    googleMap.setOnMapClickListener {
                        // Each tap adds one more marker at the same spot before notifying the
                        // listener, and reopens its info window.
                        googleMap.addMarker(storeMarker)?.showInfoWindow()
                        onRecyclerClickListener.onRecyclerClick(
                            EnumClicks.VIEW_MAP,
                            binding.root,
                            position
                        )
                    }
                }
                Utility.showLog("MapsFragment:  OnMapReadyCallback")
            }

        }
    }
