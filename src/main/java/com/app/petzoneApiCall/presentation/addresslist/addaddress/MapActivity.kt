/*
 * Lets the user pick a point on a map and returns it, with street, block and city, to the calling
 * screen as result extras. The camera drives a single red marker. When a user gesture ends or the
 * map is tapped, getDetailedAddressFromLatLng reverse-geocodes the point with the platform
 * Geocoder, then falls back to an HTTP request parsed by GoogleGeocodeCallback. The search box
 * queries Places autocomplete, and picking a suggestion moves the marker and stores that place's
 * components. The latitude and longitude strings and currentAddressComponents are shared by every
 * path and read by the add button. Locate-me runs a permission check, a location-settings check,
 * then a single GPS fix.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.app.petzone.R
import com.app.petzone.databinding.ActivityMapBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.addresslist.PlaceDetails
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.addresslist.adapter.PlacesAutoCompleteAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseActivity::class)
class MapActivity : Hilt_MapActivity(), OnRecyclerClickListener, OnMapReadyCallback {

    /**
     * Nullable so onDestroy can drop the view tree; the binding getter throws if it is read before
     * onCreate inflates it or after onDestroy clears it.
     */
    private var _binding: ActivityMapBinding? = null
    internal val binding: ActivityMapBinding get() = _binding!!

    /**
     * Created lazily on the first location request rather than at construction, when the activity
     * context is not yet usable.
     */
    private val mfusedlocationproviderclient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Assigned only in onMapReady. Any path that touches it earlier, such as a suggestion pick or
     * a location fix, would throw UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var placesClient: PlacesClient
    private lateinit var placesAutoCompleteAdapter: PlacesAutoCompleteAdapter

    private var latitude = ""
    private var longitude = ""
    /**
     * True while a locate-me fix is pending. A successful fix or the 15-second timeout sets it
     * false, and it decides whether the progress bar and the timeout error are shown.
     */
    private var mapLoadOnLocateMe = true

    private var movingMarker: Marker? = null
    private var lastMarkerPosition: LatLng? = null
    /**
     * Set only by a gesture start or a map tap and cleared in onCameraIdle. Programmatic
     * moveCamera or animateCamera calls alone therefore do not trigger marker tracking or reverse
     * geocoding.
     */
    private var isUserTouchingMap: Boolean = false

    /**
     * True from the first touch on the search box until it loses focus. onTextChanged ignores
     * every change while this is false, so programmatic setText calls do not query Places.
     */
    private var isUserInteracting = false

    // Store currently selected address components
    internal var currentAddressComponents: Map<String, String> = mapOf()

    // Define a TextWatcher as a class property
    internal lateinit var textWatcher: TextWatcher

    companion object {
        /**
         * Builds a plain explicit intent; the chosen address comes back through setResult extras,
         * not through this intent.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, MapActivity::class.java)
        }
    }

    /**
     * The order matters: init reads the binding and creates textWatcher and the adapter, and
     * setListener then registers listeners that use both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setListener()
    }

    /**
     * Labels are looked up by section and key from Utility.getMasterLabel rather than from string
     * resources.
     */
    private fun init() {
        binding.toolbar.txtTitle.text = Utility.getMasterLabel("editAddress", "SHIPPING_ADDRESS")
        binding.btnAddAddress.text = Utility.getMasterLabel("editAddress", "SHIP_HERE")
        binding.etSearch.hint = Utility.getMasterLabel("editAddress", "ENTER_LOCATION")
        binding.imgLocateMe.text = Utility.getMasterLabel("editAddress", "LOCATE_ME")
        binding.toolbar.ivCart.visibility = View.GONE
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        loadMapAndSearch()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMapAndSearch() {
        // The cast requires R.id.map to be a SupportMapFragment. getMapAsync returns at once, and
        // onMapReady runs later when the map is usable.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Initialize Google Places client
        Places.initializeWithNewPlacesApiEnabled(this, getString(R.string.google_maps_api_key))
        // createClient depends on the Places initialization on the line above, so the two must
        // stay in this order.
        placesClient = Places.createClient(this)

        // Setup with onItemClick to handle selection
        placesAutoCompleteAdapter = PlacesAutoCompleteAdapter(
            ArrayList(),
            onItemClick = { selectedPlace ->
                binding.etSearch.apply {
                    // Detached so the setText below does not fetch suggestions for the chosen
                    // address. It is re-attached when the search box is next clicked, in
                    // setListener.
                    removeTextChangedListener(textWatcher)
                }
                binding.etSearch.setText(selectedPlace.address)
                placesAutoCompleteAdapter.updateSuggestions(ArrayList())
                placesAutoCompleteAdapter.notifyDataSetChanged()
                binding.rvPlaceList.visibility = View.GONE
                latitude = selectedPlace.latLng.latitude.toString()
                longitude = selectedPlace.latLng.longitude.toString()
                val location = LatLng(latitude.toDouble(), longitude.toDouble())
                movingMarker?.position = location
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                currentFocus?.let {
                    // Uses whichever view holds focus to get the window token; if nothing is
                    // focused, the keyboard is left as it is.
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
                binding.etSearch.clearFocus()
                // Store the address components for later use
                currentAddressComponents = selectedPlace.addressComponents
            }
        )

        binding.rvPlaceList.adapter = placesAutoCompleteAdapter

        // Define the TextWatcher
        textWatcher = object : TextWatcher {
            // Hides the suggestion list whenever the box is empty, so an empty field never shows
            // stale results.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s == null || s.isEmpty() || s == "" || binding.etSearch.text.isEmpty()) {
                    binding.rvPlaceList.isVisible = false
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Programmatic text changes, such as geocoded addresses written while the box is
                // untouched or unfocused, stop here without a network call.
                if (!isUserInteracting) return
                // count == 0 means the edit inserted no characters, i.e. a pure deletion.
                // Backspacing "Salm" to "Sal" therefore hides the list instead of fetching again.
                if (s == null || s.isEmpty() || s == "" || binding.etSearch.text.isEmpty() || count == 0) {
                    binding.rvPlaceList.isVisible = false
                    return
                }
                val query = s.toString()
                fetchSuggestions(query, placesClient) { fetchedSuggestions ->
                    placesAutoCompleteAdapter.updateSuggestions(fetchedSuggestions)
                    // The list is shown only when the fetch returned at least one suggestion; an
                    // empty or failed fetch hides it.
                    binding.rvPlaceList.isVisible = fetchedSuggestions.isNotEmpty()
                }
            }

            // Same empty-field rule as beforeTextChanged, applied to the final text after the
            // edit.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty() || binding.etSearch.text.isEmpty()) {
                    binding.rvPlaceList.isVisible = false
                }
            }
        }

        // The first attachment; later ones happen on search-box clicks.
        binding.etSearch.apply {
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Looks up autocomplete predictions, then fetches details for each prediction in its own
     * request. The callback gets the gathered list once, when successes plus failures equal the
     * prediction count. It is also called at once with an empty list when there are no predictions
     * or the prediction request fails.
     */
    fun fetchSuggestions(
        query: String,
        placesClient: PlacesClient,
        callback: (ArrayList<PlaceDetails>) -> Unit
    ) {
        // websiteId "1" to "4" select one country each; any other value, including a missing store
        // id string, falls back to "KW".
        val countryCode = when (Constants.currentSelectedStore.websiteId) {
            "1" -> "KW"; "2" -> "SA"; "3" -> "AE"; "4" -> "BH"; else -> "KW"
        }

        // Shared by all detail callbacks. Both counters feed the completion check, so neither may
        // be reset while requests are in flight.
        val suggestions = ArrayList<PlaceDetails>()
        var failedDetails = 0
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setCountries(countryCode)
            .build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                response.autocompletePredictions.forEach { prediction ->
                    val detailRequest = FetchPlaceRequest.builder(
                        prediction.placeId,
                        listOf(
                            Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS,
                            Place.Field.ADDRESS_COMPONENTS
                        )
                    ).build()

                    // Only the listed fields are requested, so other Place properties stay unset
                    // in the response.
                    placesClient.fetchPlace(detailRequest)
                        .addOnSuccessListener { placeResponse ->
                            val place = placeResponse.place
                            // Uses the same keys as the geocoder paths, so the add button can read
                            // either source the same way.
                            val addressComponents = mutableMapOf<String, String>()

                            // Process all address components
                            place.addressComponents?.asList()?.forEach { component ->
                                when {
                                    // A when takes only the first matching branch, so a component
                                    // typed both "route" and "locality" is stored only as
                                    // streetAddress. Repeated types overwrite earlier values.
                                    component.types.contains("route") -> {
                                        addressComponents["streetAddress"] = component.name
                                    }
                                    component.types.contains("street_number") -> {
                                        addressComponents["streetNumber"] = component.name
                                    }
                                    // The sublocality name is stored raw here, with no "Block"
                                    // prefix, unlike the geocoding paths; "neighborhood" is not
                                    // considered.
                                    component.types.contains("sublocality_level_1") ||
                                            component.types.contains("sublocality") -> {
                                        addressComponents["block"] = component.name
                                    }
                                    component.types.contains("locality") -> {
                                        addressComponents["city"] = component.name
                                    }
                                }
                            }

                            // Combine street number with street address
                            if (addressComponents.containsKey("streetNumber") && addressComponents.containsKey("streetAddress")) {
                                // Example: streetNumber "12" and streetAddress "Main St" give "12
                                // Main St"; the separate streetNumber entry stays in the map.
                                val streetNum = addressComponents["streetNumber"]
                                val streetName = addressComponents["streetAddress"]
                                addressComponents["streetAddress"] = "$streetNum $streetName"
                            }

                            // Missing text fields become "", and a missing location becomes
                            // LatLng(0.0, 0.0), which is where a pick of that suggestion would
                            // move the marker.
                            suggestions.add(
                                PlaceDetails(
                                    name = place.displayName.orEmpty(),
                                    address = place.formattedAddress.orEmpty(),
                                    latLng = place.location ?: LatLng(0.0, 0.0),
                                    placeId = place.id.orEmpty(),
                                    addressComponents = addressComponents
                                )
                            )
                            // Details arrive in completion order, not in prediction rank, so the
                            // list is delivered only once the detail fetch for each prediction
                            // has finished.
                            if (suggestions.size + failedDetails == response.autocompletePredictions.size) {
                                // Only the detail callback that completes the count delivers the
                                // list, so the callback runs once per query.
                                callback(suggestions)
                            }
                        }
                        .addOnFailureListener { exception ->
                            exception.printStackTrace()
                            // A failed detail request still counts toward completion but adds
                            // nothing. For example, with 5 predictions and 1 failure, the callback
                            // runs once with 4 entries.
                            failedDetails++
                            if (suggestions.size + failedDetails == response.autocompletePredictions.size) {
                                callback(suggestions)
                            }
                        }
                }
                // With zero predictions the forEach schedules nothing, so no detail callback would
                // ever fire; this call delivers the empty list instead.
                if (response.autocompletePredictions.isEmpty()) {
                    callback(suggestions)
                }
            }
            .addOnFailureListener { exception ->
                exception.printStackTrace()
                // An empty list makes the text watcher hide the suggestion list.
                callback(suggestions)
            }
    }

    private fun setListener() {
        binding.btnAddAddress.setOnClickListener {
            // Needs both visible text and coordinates. After locate-me clears them, the button
            // shows error label "1091" until a new point is set.
            if (binding.etSearch.text.isNotEmpty() && latitude.isNotEmpty() && longitude.isNotEmpty()) {
                val selectedAddress: String = binding.etSearch.text.toString()
                val latLng =
                    LatLng(latitude.toDouble(), longitude.toDouble())

                // First try to use the currentAddressComponents
                if (currentAddressComponents.isNotEmpty()) {
                    // Returns at once with the stored components; any missing key becomes "", and
                    // the coordinates go back as the same strings held in the fields.
                    val resultIntent = Intent()
                    resultIntent.putExtra("selected_address", selectedAddress)
                    resultIntent.putExtra(
                        "street_address",
                        currentAddressComponents["streetAddress"] ?: ""
                    )
                    resultIntent.putExtra("block", currentAddressComponents["block"] ?: "")
                    resultIntent.putExtra("city", currentAddressComponents["city"] ?: "")
                    resultIntent.putExtra("latitude", latitude)
                    resultIntent.putExtra("longitude", longitude)

                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    // Fall back to geocoding if needed
                    getDetailedAddressFromLatLng(latLng) { addressComponents, _ ->
                        val resultIntent = Intent()
                        // The geocoded display text is ignored, and the search-box text is still
                        // returned as selected_address, alongside the freshly geocoded components.
                        // Finishing happens inside the callback, after geocoding completes.
                        resultIntent.putExtra("selected_address", selectedAddress)
                        resultIntent.putExtra("street_address", addressComponents["streetAddress"] ?: "")
                        resultIntent.putExtra("block", addressComponents["block"] ?: "")
                        resultIntent.putExtra("city", addressComponents["city"] ?: "")
                        resultIntent.putExtra("latitude", latitude)
                        resultIntent.putExtra("longitude", longitude)

                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            } else {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "1091"), this)
            }
        }

        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Returning false lets the EditText still handle the touch normally, for focus and cursor
        // placement, while marking input as user-driven.
        binding.etSearch.setOnTouchListener { _, _ ->
            isUserInteracting = true
            false
        }

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // After focus is lost, text written into the box by geocoding no longer triggers
                // suggestion fetches.
                isUserInteracting = false
            }
        }

        binding.etSearch.setOnClickListener {
            binding.etSearch.apply {
                // Re-attaches the watcher that a suggestion pick or camera idle removed.
                addTextChangedListener(textWatcher)
            }
        }

        binding.imgLocateMe.setOnClickListener {
            // Resets every piece of shared state: suggestions, coordinates, stored components and
            // text. Until a new fix arrives, the add button refuses to proceed.
            placesAutoCompleteAdapter.updateSuggestions(ArrayList())
            placesAutoCompleteAdapter.notifyDataSetChanged()
            binding.rvPlaceList.visibility = View.GONE
            latitude = ""
            longitude = ""
            currentAddressComponents = mapOf() // Clear stored address components
            binding.etSearch.setText("")
            mapLoadOnLocateMe = true
            // Starts the chain: permission check, then location settings, then
            // getUserCurrentLocation.
            checkLocationPermissionEnabled()
        }
    }

    // Extracts street, block and city from a geocoder address
    private fun extractAddressComponents(address: Address): Map<String, String> {
        // The first address line, or "" if absent, is what every regex fallback below searches.
        val fullAddressLine = address.getAddressLine(0) ?: ""
        Log.d("AddressDebug", "Full Address Line: $fullAddressLine")
        Log.d("AddressDebug", "Thoroughfare: ${address.thoroughfare}")
        Log.d("AddressDebug", "SubLocality: ${address.subLocality}")
        Log.d("AddressDebug", "FeatureName: ${address.featureName}")
        Log.d("AddressDebug", "Premises: ${address.premises}")
        Log.d("AddressDebug", "SubThoroughfare: ${address.subThoroughfare}")

        // Extract street name - try thoroughfare first, then look in feature name
        val streetName = when {
            // Preference order: thoroughfare first, then featureName when it differs from
            // subLocality, then the regex over the address line.
            !address.thoroughfare.isNullOrEmpty() -> address.thoroughfare
            !address.featureName.isNullOrEmpty() && address.featureName != address.subLocality ->
                address.featureName
            else -> {
                // Try to extract from full address line
                val streetRegex =
                    Regex("(?i)(Street|St|Road|Rd|Avenue|Ave|طريق|شارع)[,\\s]+([^\\d,]+)")
                // The whole match is kept, keyword included. "Road Al Khaleej, Block 3" yields
                // "Road Al Khaleej", because the name part stops at the first comma or digit.
                streetRegex.find(fullAddressLine)?.value?.trim() ?: ""
            }
        }

        // Extract block number
        val blockNumber = extractBlockNumber(address, fullAddressLine)

        // Extract city with priority for Kuwait
        val cityName = when {
            // Falls back from locality to subAdminArea to adminArea, and only then scans the
            // address line against a fixed list of names.
            !address.locality.isNullOrEmpty() -> address.locality
            !address.subAdminArea.isNullOrEmpty() -> address.subAdminArea
            !address.adminArea.isNullOrEmpty() -> address.adminArea
            else -> {
                // Try to extract common Kuwait city names
                val kuwaitCities = listOf(
                    "Kuwait City", "Hawalli", "Salmiya", "Ahmadi", "Farwaniya",
                    "Jahra", "Sabah Al-Salem", "Mangaf", "Fahaheel", "Mahboula"
                )
                // The names are joined into one case-insensitive alternation. The first occurrence
                // in the address line wins, with the address line's own casing, so "salmiya" stays
                // lower case.
                val cityPattern = kuwaitCities.joinToString("|")
                val cityRegex = Regex("(?i)($cityPattern)")
                cityRegex.find(fullAddressLine)?.value ?: ""
            }
        }

        Log.d(
            "AddressDebug", """
        Extracted Results:
        Street: $streetName
        Block: $blockNumber
        City: $cityName
    """.trimIndent()
        )

        // Uses the same three keys that GoogleGeocodeCallback produces, so callers treat both
        // sources alike.
        return mapOf(
            "streetAddress" to streetName,
            "block" to blockNumber,
            "city" to cityName
        )
    }

    // Block number extraction with multiple strategies
    private fun extractBlockNumber(address: Address, fullAddressLine: String): String {
        // Strategy 1: Check subLocality for block pattern '3' or 'Block 3'
        address.subLocality?.takeIf { it.isNotEmpty() }?.let {
            // Checked first: "Block3" is returned unchanged, while "12" or a short digit-bearing
            // value such as "B12" becomes "Block 12" or "Block B12". Longer names like "Salmiya"
            // fall through.
            val part = it.trim()
            if (part.matches(Regex("(?i)Block\\s*\\d+"))) {
                return part
            }
            if (part.all(Character::isDigit) || part.matches(Regex("\\d+")) ||
                (part.length <= 3 && part.any(Character::isDigit))
            ) {
                return "Block $part"
            }
        }

        // Strategy 2: Check premises for a numeric block
        address.premises?.takeIf { it.isNotEmpty() }?.let {
            // premises counts only when it is all digits, e.g. " 7 " becomes "Block 7"; other
            // premises values are skipped.
            if (it.trim().let { part -> part.all(Character::isDigit) }) {
                return "Block ${it.trim()}"
            }
        }

        // Strategy 3: Check subThoroughfare (alternate location for block numbers)
        address.subThoroughfare?.takeIf { it.isNotEmpty() }?.let {
            // Same all-digit rule as premises, applied to subThoroughfare.
            if (it.trim().let { part -> part.all(Character::isDigit) }) {
                return "Block ${it.trim()}"
            }
        }

        // Strategy 4: Try to find block in the full address line
        listOf(
            Regex("(?i)(Block|قطعة|Qit'ah)\\s*(\\d+)"),        // "Block 3" or "قطعة 3"
            Regex("(?i)Block\\s*(\\d+)"),
            Regex("(?i)قطعة\\s*(\\d+)"),
            Regex("^(?i)Block\\s*(\\d+)"),                    // Address starts with "Block X"
            Regex("^(?i)(\\d+)\\s*Block"),                    // Address starts with "X Block"
            Regex("^(\\d+)[,\\s](?!(?i:Street|Road|Avenue))"),
            Regex("(?i)(قطعة|Block|Blk|B)\\s*[\\-\\s]*(\\d+)") // Common patterns with block numbers
        ).forEach { regex ->
            regex.find(fullAddressLine)?.let { match ->
                val extracted = match.groupValues.getOrElse(2) { match.groupValues.getOrElse(1) { match.value } }
                // The number comes from group 2 when the regex has two groups, otherwise from
                // group 1, otherwise from the whole match. "Block 4, Salmiya" yields "4" and then
                // "Block 4". The first regex in list order that yields a digit wins.
                if (extracted.isNotEmpty() && extracted.any { it.isDigit() }) {
                    return if (extracted.startsWith("Block", ignoreCase = true)) {
                        extracted
                    } else {
                        "Block $extracted"
                    }
                }
            }
        }

        // Strategy 5: Look for isolated numbers at the start of the address
        // which could be block numbers
        // Use a more specific pattern to avoid matching with street names
        val startingNumberRegex = Regex("^(\\d+)[,\\s\\-]")
        // Unlike the list above, this also accepts a hyphen after the number, so "7-Hawalli"
        // yields "Block 7". The exclusions below search the whole line case-insensitively.
        startingNumberRegex.find(fullAddressLine)?.let { match ->
            val blockNum = match.groupValues[1]
            // Check if this number might be a block number rather than part of street name
            if (!fullAddressLine.contains("$blockNum Street", ignoreCase = true) &&
                !fullAddressLine.contains("$blockNum Road", ignoreCase = true) &&
                !fullAddressLine.contains("$blockNum Avenue", ignoreCase = true)) {
                return "Block $blockNum"
            }
        }

        // Strategy 6: Look for a number that's followed by a comma not a street name
        val commaAfterNumberRegex = Regex("^(\\d+),\\s*(?!Street|Road|Avenue)")
        // Here the negative lookahead is case-sensitive, so only capitalized "Street", "Road" or
        // "Avenue" right after the comma block a match.
        commaAfterNumberRegex.find(fullAddressLine)?.let { match ->
            return "Block ${match.groupValues[1]}"
        }

        // Strategy 7: Last resort - return subLocality as it is
        address.subLocality?.takeIf { it.isNotEmpty() }?.let {
            // Returned without a "Block" prefix, so a name such as "Salmiya" comes back as is.
            return it
        }

        // An empty block is dropped by formatDisplayAddress and sent as "" by the add button.
        return ""
    }

    /**
     * Reverse-geocodes with the platform Geocoder in English. API 33 and above use the listener
     * form, and older versions use a blocking call on a new thread. Only the first result is used,
     * and it is also stored in currentAddressComponents. An empty result or any error falls
     * through to tryGoogleMapsApi. The callback gets a street, block and city string, not the
     * geocoder's own address line.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getDetailedAddressFromLatLng(
        latLng: LatLng,
        callback: (Map<String, String>, String) -> Unit
    ) {
        try {
            // Initialize with English locale to ensure English results
            val geocoder = Geocoder(this, Locale.ENGLISH)

            // For API level 33+, use the new async method
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Asks for up to 3 results, though only addresses[0] is read.
                geocoder.getFromLocation(
                    latLng.latitude,
                    latLng.longitude,
                    3, // Request up to 3 results
                    object : Geocoder.GeocodeListener {
                        // The callback is wrapped in runOnUiThread, so it reaches the UI thread
                        // whichever thread delivers onGeocode.
                        override fun onGeocode(addresses: MutableList<Address>) {
                    if (addresses.isNotEmpty()) {
                        val addressMap = extractAddressComponents(addresses[0])

                        // Store for later use
                        currentAddressComponents = addressMap

                        val streetAddress = addressMap["streetAddress"] ?: ""
                        val block = addressMap["block"] ?: ""
                        val city = addressMap["city"] ?: ""

                        val formattedForDisplay = formatDisplayAddress(streetAddress, block, city)
                        Log.d("AddressDetail", "Formatted for display: $formattedForDisplay")

                        runOnUiThread {
                            callback(addressMap, formattedForDisplay)
                        }
                    } else {
                        Log.w("AddressDetail", "No addresses found by geocoder")
                        // An empty geocoder result is treated like an error and retried over HTTP,
                        // which posts its own callback.
                        tryGoogleMapsApi(latLng, callback)
                    }
                        }

                        // Geocoder errors, such as no backend or no network, use the same HTTP
                        // fallback.
                        override fun onError(errorMessage: String?) {
                            Log.w("AddressDetail", "Geocoder error: $errorMessage")
                            tryGoogleMapsApi(latLng, callback)
                        }
                    }
                )
            } else {
                // Legacy method for older Android versions
                Thread {
                    // getFromLocation blocks and can throw IOException, so it runs on its own
                    // thread; any exception here also goes to the HTTP fallback.
                    try {
                        val addresses =
                            geocoder.getFromLocation(latLng.latitude, latLng.longitude, 3)
                        if (!addresses.isNullOrEmpty()) {
                            val addressMap = extractAddressComponents(addresses[0])

                            // Store for later use
                            currentAddressComponents = addressMap

                            val streetAddress = addressMap["streetAddress"] ?: ""
                            val block = addressMap["block"] ?: ""
                            val city = addressMap["city"] ?: ""

                            val formattedForDisplay =
                                formatDisplayAddress(streetAddress, block, city)
                            Log.d("AddressDetail", "Formatted for display: $formattedForDisplay")

                            runOnUiThread {
                                callback(addressMap, formattedForDisplay)
                            }
                        } else {
                            Log.w("AddressDetail", "No addresses found by geocoder")
                            tryGoogleMapsApi(latLng, callback)
                        }
                    } catch (e: Exception) {
                        Log.e("AddressDetail", "Error in background geocoding: ${e.message}", e)
                        tryGoogleMapsApi(latLng, callback)
                    }
                }.start()
            }
        } catch (e: Exception) {
            // Catches synchronous failures while creating the Geocoder or starting the request,
            // before any async path has begun.
            Log.e("AddressDetail", "Error getting address: ${e.message}", e)
            e.printStackTrace()
            tryGoogleMapsApi(latLng, callback)
        }
    }

    /**
     * Joins the non-empty parts with ", ": ("", "Block 3", "Hawalli") gives "Block 3, Hawalli".
     * All-empty input gives "Address unavailable", the same text the HTTP path reports on failure.
     */
    private fun formatDisplayAddress(street: String, block: String, city: String): String {
        val parts = mutableListOf<String>()
        if (street.isNotEmpty()) parts.add(street)
        if (block.isNotEmpty()) parts.add(block)
        if (city.isNotEmpty()) parts.add(city)

        return if (parts.isEmpty()) "Address unavailable" else parts.joinToString(", ")
    }

    /**
     * Can be called from the legacy geocoding thread as well as the UI thread. If the key resource
     * cannot be read, the callback gets an empty map at once.
     */
    private fun tryGoogleMapsApi(
        latLng: LatLng,
        callback: (Map<String, String>, String) -> Unit
    ) {
        val apiKey = try {
            getString(R.string.google_maps_api_key)
        } catch (e: Exception) {
            Log.e("GoogleAPI", "API key not available, can't use Google Maps API", e)
            runOnUiThread {
                callback(emptyMap(), "Address unavailable")
            }
            return
        }

        // Use English language setting to ensure English results
        val url =
            getString(R.string.google_geocoding_url) + "?latlng=${latLng.latitude},${latLng.longitude}&key=$apiKey&language=en"

        // A new client with 10-second connect and read timeouts is built on each call; a timeout
        // ends in GoogleGeocodeCallback.onFailure.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder().url(url).build()

        // enqueue returns immediately; parsing and the main-thread callback happen in
        // GoogleGeocodeCallback.
        client.newCall(request).enqueue(GoogleGeocodeCallback(callback, this))
    }

    override fun displayProgressBar(isLoading: Boolean) {
        runOnUiThread {
        }
    }

    /**
     * Stores the map, picks per-store default coordinates and writes them to latitude and
     * longitude, so the add button works before any move. It places or reuses the marker and
     * registers the camera and tap listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        var defaultLatitude = 29.376101
        var defaultLongitude = 47.9612671
        // Any websiteId other than "1" to "4" keeps the initial values, which are the same as
        // store "1".
        when (Constants.currentSelectedStore.websiteId) {
            "1" -> {
                defaultLatitude = 29.376101
                defaultLongitude = 47.9612671
            }

            "2" -> {
                defaultLatitude = 23.7935118
                defaultLongitude = 43.5767064
            }

            "3" -> {
                defaultLatitude = 23.3219681
                defaultLongitude = 53.3575921
            }

            "4" -> {
                defaultLatitude = 25.996359
                defaultLongitude = 50.525895
            }

            else -> {}
        }
        val defaultLocation = LatLng(defaultLatitude, defaultLongitude)
        latitude = defaultLocation.latitude.toString()
        longitude = defaultLocation.longitude.toString()

        // Add a moving marker at the default location
        movingMarker = movingMarker?.apply {
            // Reuses an existing marker; otherwise addMarker creates one, and its result may be
            // null.
            position = defaultLocation
        } ?: mMap.addMarker(
            MarkerOptions().position(defaultLocation)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        )

        // Move camera to default location
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 12f))

        // Handle camera movements
        mMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                // Only REASON_GESTURE counts, so the moveCamera call above and later animateCamera
                // calls do not start tracking.
                isUserTouchingMap = true
            }
        }

        // Update the moving marker's position while user is scrolling the map
        mMap.setOnCameraMoveListener {
            if (isUserTouchingMap) {
                // Each frame of a gesture drag moves the marker to the camera centre, which keeps
                // the pin centred.
                onCameraMove()
            }
        }

        // Trigger onCameraIdle when the user stops moving the map
        mMap.setOnCameraIdleListener {
            if (isUserTouchingMap) {
                // Geocoding happens once, when a gesture drag ends, rather than on every frame.
                onCameraIdle()
            }
        }

        // Click listener for the map
        mMap.setOnMapClickListener { objLatLong ->
            isUserTouchingMap = true
            movingMarker?.let {
                // Only the marker moves to the tapped point; the camera stays where it is.
                animateMarkerMovement(
                    it,
                    it.position,
                    objLatLong
                )
            }
            latitude = objLatLong.latitude.toString()
            longitude = objLatLong.longitude.toString()
            lastMarkerPosition = objLatLong

            // The watcher stays attached here, so this setText fetches suggestions only if
            // isUserInteracting is still true.
            getDetailedAddressFromLatLng(objLatLong) { addressMap, formattedAddress ->
                binding.etSearch.setText(formattedAddress)
                currentAddressComponents = addressMap
            }
        }
    }

    /**
     * Keeps the coordinate strings equal to the camera centre at every frame, and creates the
     * marker if none exists yet.
     */
    private fun onCameraMove() {
        val cameraPosition = mMap.cameraPosition.target
        latitude = cameraPosition.latitude.toString()
        longitude = cameraPosition.longitude.toString()
        movingMarker?.let {
            it.position = cameraPosition
            lastMarkerPosition = cameraPosition
        } ?: run {
            movingMarker = mMap.addMarker(
                MarkerOptions().position(cameraPosition)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
            )
            lastMarkerPosition = cameraPosition
        }
    }

    private fun onCameraIdle() {
        val cameraPosition = mMap.cameraPosition.target
        // Cleared first, so idles caused by later programmatic camera moves are ignored until the
        // next gesture or tap.
        isUserTouchingMap = false
        latitude = cameraPosition.latitude.toString()
        longitude = cameraPosition.longitude.toString()
        getDetailedAddressFromLatLng(cameraPosition) { addressMap, formattedAddress ->
            runOnUiThread {
                binding.etSearch.apply {
                    // Detached around setText so the geocoded address does not start an
                    // autocomplete fetch, then re-attached.
                    removeTextChangedListener(textWatcher)
                }
                binding.etSearch.setText(formattedAddress)
                binding.etSearch.apply {
                    addTextChangedListener(textWatcher)
                }
                currentAddressComponents = addressMap
            }
        }
    }

    private fun onMarkerClicked(marker: Marker) {
        // Centres the camera on the marker at zoom 14.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 14f))
    }

    private fun animateMarkerMovement(
        marker: Marker,
        startPosition: LatLng,
        endPosition: LatLng
    ) {
        // Eases a 0 to 1 fraction over 80 ms and interpolates linearly. From (10, 20) to (12, 24),
        // a fraction of 0.5 places the marker at (11, 22).
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 80L // Set the duration of the animation in milliseconds
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        valueAnimator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            val lat =
                startPosition.latitude + (endPosition.latitude - startPosition.latitude) * fraction
            val lng =
                startPosition.longitude + (endPosition.longitude - startPosition.longitude) * fraction
            marker.position = LatLng(lat, lng)
        }

        valueAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        // Hides any loading indicator when the screen leaves the foreground.
        displayProgressBar(false)
    }

    override fun onPause() {
        super.onPause()
        displayProgressBar(false)
    }

    /**
     * Request codes that onRequestPermissionsResult and onActivityResult use to match their
     * results.
     */
    val RC_LOCATION = 202
    val RC_LOCATION_SETTINGS = 203

    // Track permission request state
    private var isLocationPermissionRequested = false
    private var hasUserDeniedPermission = false
    private var initialLocationChecked = false

    /**
     * Order of checks: skip while a prompt is pending; if already granted, go to the settings
     * check; if a rationale applies, prompt; after an earlier denial with no rationale, show the
     * settings dialog; otherwise prompt for the first time.
     */
    private fun checkLocationPermissionEnabled() {
        // Add debug logging
        Log.d("Permission", "isLocationPermissionRequested: $isLocationPermissionRequested")
        Log.d("Permission", "hasUserDeniedPermission: $hasUserDeniedPermission")

        // Early return if permission already requested in this session
        if (isLocationPermissionRequested) {
            Log.d("Permission", "Early return - permission already requested")
            return
        }

        Log.d(
            "Permission",
            "Has permission: ${
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            }"
        )

        // Check if we already have permission
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkLocationSettings()
            return
        }

        // Check if we should show rationale
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Set before prompting, so repeated locate-me taps do not stack prompts;
            // onRequestPermissionsResult clears it.
            isLocationPermissionRequested = true
            // Request the permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                RC_LOCATION
            )
        } else {
            // If user has denied permanently or first time request
            if (hasUserDeniedPermission) {
                // User has denied before and chose "don't ask again" or denied multiple times
                showPermissionDeniedDialog()
            } else {
                // First time request
                isLocationPermissionRequested = true
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    RC_LOCATION
                )
            }
        }
    }

    private fun showPermissionDeniedDialog() {
        // The dialog is not cancelable, so one of the buttons must be chosen, and each path ends
        // by opening app settings.
        AlertDialog.Builder(this)
            .setTitle(Utility.getMasterLabel("editAddress", "LOCATION_TITLE"))
            .setMessage(Utility.getMasterLabel("editAddress", "LOCATION_MESSAGE"))
            .setPositiveButton(Utility.getMasterLabel("editAddress", "LOCATION_SETTINGS")) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(Utility.getMasterLabel("editAddress", "LOCATION_CANCEL")) { dialog, _ ->
                dialog.dismiss()
                handlePermissionDenied()
            }
            .setCancelable(false)
            .show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI opens this app's details page. On return, onResume rechecks the
            // permission.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    private fun handlePermissionDenied() {
        // Handle the case where user denies permission
        // Show a message about limited functionality
        showErrorMsg("Location features are disabled without permission", this)

        // Open app settings
        openAppSettings()
    }

    private fun checkLocationSettings() {
        // A high-accuracy request is checked against the device settings. setAlwaysShow asks that
        // the resolution dialog be shown when settings need changing.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 10000
            fastestInterval = 5000
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(this)

        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            getUserCurrentLocation()
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // The result of the system dialog arrives in onActivityResult under
                    // RC_LOCATION_SETTINGS.
                    exception.startResolutionForResult(this, RC_LOCATION_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    showErrorMsg("Unable to open location settings", this)
                }
            } else {
                showErrorMsg("Location settings check failed", this)
            }
        }
    }

    private fun getUserCurrentLocation() {
        // Requires the GPS provider itself, even when other providers are on. It then asks for one
        // fused fix on the main looper, and a 15-second timer stops the request regardless of
        // outcome.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showErrorMsg("Please enable GPS for accurate location", this)
            displayProgressBar(false)
            return
        }

        // Only show progress bar if we're actually going to update the map
        var shouldShowMap = mapLoadOnLocateMe
        // When mapLoadOnLocateMe is already false, no progress is shown and the timeout below
        // reports nothing.
        if (shouldShowMap) {
            displayProgressBar(true)
        }

        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 10000
            fastestInterval = 5000
            // numUpdates = 1 limits the request to a single fix; the callback also removes itself
            // after its first result.
            numUpdates = 1
        }

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                displayProgressBar(false) // Ensure progress bar is hidden
                // A result with no lastLocation shows an error and leaves the previous point
                // unchanged.
                locationResult.lastLocation?.let { location ->
                    latitude = location.latitude.toString()
                    longitude = location.longitude.toString()

                    val userLocation = LatLng(location.latitude, location.longitude)

                    movingMarker?.let { marker ->
                        animateMarkerMovement(marker, marker.position, userLocation)
                    } ?: run {
                        movingMarker = mMap.addMarker(
                            MarkerOptions()
                                .position(userLocation)
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                        )
                    }

                    // The camera animates to zoom 15. LocationCameraCallback reverse-geocodes on
                    // finish and writes the address into the search box with the watcher detached.
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(userLocation, 15f),
                        LocationCameraCallback(
                            this@MapActivity,
                            userLocation
                        )
                    )

                    lastMarkerPosition = userLocation

                    // Mark that we've successfully loaded the map
                    mapLoadOnLocateMe = false
                } ?: run {
                    showErrorMsg("Unable to get precise location. Please try again.", this@MapActivity)
                    displayProgressBar(false)
                }

                mfusedlocationproviderclient.removeLocationUpdates(this)
            }
        }

        try {
            // A missing permission or an unavailable client throws here, and the catch shows the
            // message.
            mfusedlocationproviderclient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            displayProgressBar(false)
            showErrorMsg("Error getting location: ${e.message}", this)
        }

        // Timeout for location requests
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 15 s after the request whether or not a fix came. If mapLoadOnLocateMe is still
            // true, no fix arrived, so the error is shown once and the flag cleared.
            try {
                mfusedlocationproviderclient.removeLocationUpdates(locationCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Ensure progress bar is hidden
            displayProgressBar(false)

            // If we're still waiting for a location after timeout, show error
            if (mapLoadOnLocateMe) {
                showErrorMsg("Unable to get current location. Please try again.", this@MapActivity)
                mapLoadOnLocateMe = false
            }
        }, 15000) // 15-second timeout
    }

    @SuppressLint("GestureBackNavigation", "MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Clearing the pending flag lets the next locate-me tap run the permission check
            // again.
            RC_LOCATION -> {

                // Reset the flag
                isLocationPermissionRequested = false

                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    checkLocationSettings()
                } else {
                    // Permission denied
                    hasUserDeniedPermission = true

                    // Check if user selected "Don't ask again"
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    )

                    // After a denial, a false rationale usually means "don't ask again", so the
                    // user is sent toward app settings instead of being prompted again.
                    if (!showRationale) {
                        // User has denied permission permanently
                        // Show a dialog explaining why the permission is important
                        showPermissionDeniedDialog()
                    }
                }
            }
        }
    }

    @SuppressLint("GestureBackNavigation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the settings-resolution result is handled. Accepting retries the fix, while
        // cancelling shows a message and leaves the coordinates unset.
        when (requestCode) {
            RC_LOCATION_SETTINGS -> {
                if (resultCode == Activity.RESULT_OK) {
                    getUserCurrentLocation()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    showErrorMsg("Location is required for this feature", this)
                }
            }
        }
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
    }

    override fun onResume() {
        super.onResume()

        // After an earlier denial, returning from settings with the permission now granted resets
        // both flags and restarts the chain. If it is still denied, nothing happens.
        if (hasUserDeniedPermission) {
            // Check if user has enabled permission in settings
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                hasUserDeniedPermission = false
                isLocationPermissionRequested = false
                checkLocationPermissionEnabled()
            }
        } else if (!initialLocationChecked) {
            // Runs on the first resume after onCreate, so the location flow starts when the
            // screen opens.
            initialLocationChecked = true
            checkLocationPermissionEnabled()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later binding reads, for example from a late geocoding callback, would throw from here
        // on.
        _binding = null
    }

}
