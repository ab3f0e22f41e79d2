package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class LocationCameraCallback(
    private val activity: MapActivity,
    private val userLocation: LatLng
) : GoogleMap.CancelableCallback {

    /**
     * A gesture or another camera call cancels the animation, and then no address lookup runs.
     */
    override fun onCancel() {
        activity.displayProgressBar(false)
    }

    /**
     * Reverse geocoding waits until the camera has finished moving to the fix.
     */
    override fun onFinish() {
        // Ensure progress bar is hidden when camera finishes moving
        activity.displayProgressBar(false)

        // Update the search box with the address for the marker position
        activity.getDetailedAddressFromLatLng(userLocation) { addressMap, formattedAddress ->
            activity.binding.etSearch.apply {
                // Detached so the geocoded text does not start an autocomplete query.
                removeTextChangedListener(activity.textWatcher)
            }
            activity.binding.etSearch.setText(formattedAddress)
            activity.binding.etSearch.apply {
                addTextChangedListener(activity.textWatcher)
            }

            // Store the address components for later use
            activity.currentAddressComponents = addressMap
        }
    }
}
