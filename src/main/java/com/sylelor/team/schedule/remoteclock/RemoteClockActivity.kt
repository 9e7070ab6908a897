/*
 * Shows a map with the user's live location and an optional geofence circle, and lets the user
 * clock in, clock out, or start or end a break from that location. Fused location updates run only
 * between onStart and onStop. Each fix is stored, sent to the view model, and then used to move
 * the camera, the user marker and the inside/outside geofence flag. The map arrives later through
 * a coroutine, so every map step first checks that googleMap is set. When a view model success
 * event fires, the activity returns RESULT_OK with a flag extra and finishes.
 */
package com.sylelor.team.schedule.remoteclock

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ActivityRemoteClockBinding
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.GeoFencing
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockSetting
import com.sylelor.team.schedule.remoteclock.breaks.BreakItem
import com.sylelor.team.schedule.remoteclock.breaks.BreaksSelectorSheet
import com.sylelor.team.schedule.remoteclock.position.PositionSelectorActivity
import com.sylelor.team.uiutils.ShiftField
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class RemoteClockActivity : Hilt_RemoteClockActivity() {

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    private lateinit var binding: ActivityRemoteClockBinding
    private lateinit var googleMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * User position marker, created on the first fix that arrives after the map is ready and moved
     * on each fix after that.
     */
    private var marker: Marker? = null
    /**
     * Newest fix. Clock and break actions do nothing while this is null.
     */
    private var lastLocation: Location? = null
    /**
     * Circle drawn for the selected setting. updateGeoFenceState reads its center and radius for
     * the distance test.
     */
    private var geoFenceCircle: Circle? = null
    /**
     * Cleared after the first camera animation, so later fixes move only the marker and not the
     * view.
     */
    private var shouldMoveCamera = true
    private val viewModel: RemoteClockViewModel by viewModels()

    /**
     * An absent or non-positive id becomes null. For example, createIntent(context) with no id
     * reads back 0 and yields null.
     */
    private val shiftId by lazy {
        val shiftId = intent.getLongExtra(EXTRA_SHIFT_ID, 0)
        if (shiftId <= 0) null
        else shiftId
    }

    /**
     * The fix is stored and sent to the view model before the map check, so clocking can work
     * before the map is ready. The map steps run in order so the marker exists before the geofence
     * state recolours it.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation ?: return
            lastLocation = location
            viewModel.updateLocation(location)
            if (!::googleMap.isInitialized) return
            val curLatLng = LatLng(location.latitude, location.longitude)
            moveCameraToInitial(curLatLng)
            placeMarker(curLatLng)
            updateGeoFenceState()

        }
    }

    /**
     * A position is selected only on RESULT_OK with a positive id. A cancelled picker or the -1
     * default leaves the selection as it was.
     */
    private val positionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data?.let { intent ->
                val positionId = intent.getLongExtra(PositionSelectorActivity.getExtraKey(), -1L)
                if (positionId > 0)
                    viewModel.selectPosition(positionId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_remote_clock,
                photoManagerDataBindingComponent
        )
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        initViews()
        initViewModel()
    }

    /**
     * Updates are requested on every start and removed in onStop, so no fixes arrive while the
     * activity is not visible.
     */
    override fun onStart() {
        super.onStart()
        requestLocationUpdates()
    }

    override fun onStop() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        setupToolbar()

        val mapFragment =
                supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map is awaited without blocking onCreate. A geofence setting that is already
        // selected is drawn as soon as the map exists. Settings that arrive later are drawn by the
        // LiveData observer in initViewModel.
        lifecycleScope.launch {

            // The map and its load callback are awaited inside this block. Location callbacks also
            // use googleMap, which is lateinit, so a fix that arrives before getMapAsync returns
            // skips the map work.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                googleMap = suspendCancellableCoroutine<GoogleMap> {
                    mapFragment.getMapAsync { map ->
                        it.resume(map)
                    }
                }
                viewModel.getSelectedSetting()?.takeIf { s -> s.hasGeoFence }?.let { s ->
                    drawGeoFenceOnMap(s.geoFencing!!)
                }
                // Wait until the map has finished loading
                suspendCoroutine<Unit> { continuation ->
                    googleMap.setOnMapLoadedCallback {
                        continuation.resume(Unit)
                    }
                }
            }

        }
        binding.apply {
            lifecycleOwner = this@RemoteClockActivity
            viewModel = this@RemoteClockActivity.viewModel
            clockInButton.setOnClickListener { onClockInClicked(it) }
            clockOutButton.setOnClickListener { onClockOutClicked(it) }
            breakButton.setOnClickListener { onStartBreakClicked(it) }
            // The position picker opens only when the current member does not have exactly one
            // position, as reported by hasOnePosition.
            shiftField.setFieldClickListeners { field ->
                val member = this@RemoteClockActivity.viewModel.getCurrentMember()
                val hasOnePosition = member.hasOnePosition()
                if (!hasOnePosition) {
                    openPositionSelector(field)
                }
            }
            endBreakButton.setOnClickListener { onEndBreakClicked(it) }
        }
    }

    /**
     * The shift id is passed to the view model before the observers are attached.
     */
    private fun initViewModel() {
        viewModel.apply {
            setShiftId(this@RemoteClockActivity.shiftId)
            getSelectedSettingLiveData().observe(this@RemoteClockActivity) { selectedSetting ->
                if (selectedSetting?.hasGeoFence == true) {
                    drawGeoFenceOnMap(selectedSetting.geoFencing!!)
                    binding.hintText.setText(
                            buildRadiusMessage(selectedSetting)
                    )
                }
            }
            // Each success event builds a result intent with its own boolean key. The caller reads
            // it through the matching companion key.
            getClockInEventLiveData().observe(this@RemoteClockActivity, EventObserver {
                Intent().apply {
                    putExtra(EXTRA_IS_SUCCESSFUL_CLOCK_IN, true)
                }.run {
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            })
            getClockOutEventLiveData().observe(this@RemoteClockActivity, EventObserver {
                Intent().apply {
                    putExtra(EXTRA_IS_SUCCESSFUL_CLOCK_OUT, true)
                }.run {
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            })
            getEndBreakEventLiveData().observe(this@RemoteClockActivity, EventObserver {
                Intent().apply {
                    putExtra(EXTRA_IS_SUCCESSFUL_END_BREAK, true)
                }.run {
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            })
            // The break end time is added only when the event carries one, so callers must allow
            // breakEndTimeKey to be missing.
            getStartBreakMessageLiveData().observe(this@RemoteClockActivity, EventObserver { endDate ->
                Intent().apply {
                    putExtra(EXTRA_IS_SUCCESSFUL_START_BREAK, true)
                    endDate?.let {
                        putExtra(EXTRA_BREAK_END_TIME, endDate)
                    }
                }.run {
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            })
            getErrorEvents().observe(this@RemoteClockActivity, EventObserver { e ->
                this@RemoteClockActivity.showApiError(e)
            })
        }
    }

    /**
     * Missing radius or unit text becomes an empty string. The clock comes from the shift, falling
     * back to the view model's clock. With no shift, or a shift without a forecast clock, a known
     * clock picks the break text, then the running text, otherwise an empty hint. For example,
     * shift null and a running clock gives remote_clock_running. Every other case gives the
     * general geofencing text.
     */
    private fun buildRadiusMessage(setting: RemoteClockSetting): String {
        val shift = viewModel.getShift()
        val radius = setting.geoFencing?.radiusStr ?: ""
        val unit = setting.radiusUnit?.let { getString(it.stringRes) } ?: ""
        val clock = shift?.remoteClock ?: viewModel.getClock()
        if ((shift == null || !shift.hasForecastClock) && clock != null) {

            return when {
                clock.hasRunningBreak -> getString(R.string.remote_clock_break, radius, unit)

                clock.isRunning -> getString(R.string.remote_clock_running, radius, unit)
                else -> ""
            }
        }
        return getString(R.string.remote_clock_geofencing, radius, unit)
    }

    /**
     * Fades the hint in over 250 ms. Visibility is set to VISIBLE only when the animation ends.
     */
    private fun show() {
        showAnimation(AlphaAnimation( /* fromAlpha = */0f, /* toAlpha = */1f)) {
            binding.hintText.visibility = View.VISIBLE
        }
    }

    /**
     * Fades the hint out, then sets it to GONE so it stops taking layout space.
     */
    private fun hide() {
        showAnimation(AlphaAnimation( /* fromAlpha = */1f, /* toAlpha = */0f)) {
            binding.hintText.visibility = View.GONE
        }
    }

    /**
     * fillAfter keeps the final alpha after the animation, so the hint does not jump back to full
     * opacity before onEnd changes its visibility.
     */
    private fun showAnimation(animation: Animation, onEnd: () -> Unit) {
        animation.apply {
            duration = 250L
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    onEnd()
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

                override fun onAnimationStart(p0: Animation?) {

                }
            })
        }
        binding.hintText.startAnimation(animation)
    }

    /**
     * Does nothing while the map is not ready. The circle is kept in geoFenceCircle for the
     * distance test. The center also gets a marker with hue 30, which is orange, to tell it apart
     * from the user marker.
     */
    private fun drawGeoFenceOnMap(it: GeoFencing) {
        if (!::googleMap.isInitialized) return
        geoFenceCircle = googleMap.addCircle(
                CircleOptions().center(it.latLng)
                .radius(it.radiusInMeters)
                .strokeColor(
                        getColor(R.color.colorAccent)
                ).fillColor(
                        getColor(R.color.geofence_fill_color)
                )
                .strokeWidth(4f)
        )
        googleMap.addMarker(
                MarkerOptions().position(it.latLng)
                .icon(
                        BitmapDescriptorFactory.defaultMarker(30f)
                )
        )
    }

    /**
     * Needs a fix and a selected setting. A setting with no geofence counts as allowed at once
     * (remoteFlag true). With a geofence, nothing is decided until its circle has been drawn.
     */
    private fun updateGeoFenceState() {
        if (lastLocation == null) return
        viewModel.getSelectedSetting() ?: return
        if (!viewModel.getSelectedSetting()!!.hasGeoFence) {
            binding.remoteFlag = true
            return
        }
        val geofence = geoFenceCircle ?: return
        val geofenceLatLng = geofence.center
        val geofenceRadius = geofence.radius
        val curLocation = lastLocation!!
        val geofenceLocation = Location("").apply {
            latitude = geofenceLatLng.latitude
            longitude = geofenceLatLng.longitude
        }

        // distanceTo gives meters, the same unit as the circle radius. For example, with radius
        // 100, a distance of 80 is inside and the marker turns green (hue 120), so the flag is
        // true. A distance of 150 gives red (hue 0) and false. Exactly 100 counts as outside.
        val distanceToGeofence = curLocation.distanceTo(geofenceLocation)

        binding.remoteFlag = if (distanceToGeofence < geofenceRadius) {
            marker?.setIcon(BitmapDescriptorFactory.defaultMarker(120f))
            true
        } else {
            marker?.setIcon(BitmapDescriptorFactory.defaultMarker(0f))
            false
        }
    }

    /**
     * Animates over 2000 ms to zoom 17.5 on the first fix only.
     */
    private fun moveCameraToInitial(currentLatLng: LatLng) {
        if (shouldMoveCamera) {
            googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(currentLatLng, 17.5f),
                    2000,
                    null
            )
            shouldMoveCamera = false
        }
    }

    /**
     * The check below makes the lint suppression hold: updates are requested only when fine or
     * coarse location is granted (0 is PERMISSION_GRANTED). Without either permission the method
     * returns quietly and no fixes ever arrive.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0 && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return
        }
        // Asks for a fix every 10 s, accepting one as often as every 5 s. Callbacks come on the
        // main looper, so they can touch views and the map directly.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000)
            .setMinUpdateIntervalMillis(5_000)
            .build()
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /**
     * Adds the marker once and afterwards only moves it, so fixes never stack up duplicate
     * markers.
     */
    private fun placeMarker(latLng: LatLng) {
        if (marker == null) {
            marker = googleMap.addMarker(
                    MarkerOptions().position(latLng)
            )
        } else {
            marker?.position = latLng
        }
    }

    private fun onClockInClicked(view: View) {
        lastLocation?.let {
            viewModel.clockIn(it)
        }
    }

    private fun onClockOutClicked(view: View) {
        lastLocation?.let {
            viewModel.clockOut(it)
        }
    }

    private fun onEndBreakClicked(view: View) {
        lastLocation?.let {
            viewModel.endBreak(it)
        }
    }

    private fun onStartBreakClicked(view: View) {
        // The sheet lists the view model's break items. A choice is routed to onBreakSelected,
        // which needs a current fix.
        BreaksSelectorSheet.show(supportFragmentManager, viewModel.getBreakItems(), ::onBreakSelected)
    }

    private fun onBreakSelected(breakItem: BreakItem) {
        lastLocation?.let { location ->
            viewModel.startBreak(location, breakItem)
        }
    }

    private fun openPositionSelector(field: ShiftField) {
        // Passes the currently selected position id, which may be null, to the picker. The result
        // comes back through positionLauncher.
        positionLauncher.launch(PositionSelectorActivity.createIntent(field.context, viewModel.getSelectedPosition()?.id))
    }

    /**
     * Source retention only, so the annotation is not kept in compiled code.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class AnimationType

    companion object {
        /**
         * Keys are prefixed with the class name so they do not collide with other extras on the
         * same intent.
         */
        private val EXTRA_SHIFT_ID = RemoteClockActivity::class.java.name + "_EXTRA_SHIFT_ID"
        private val EXTRA_IS_SUCCESSFUL_CLOCK_IN =
                RemoteClockActivity::class.java.name + "_EXTRA_IS_SUCCESSFUL_CLOCK_IN"
        private val EXTRA_IS_SUCCESSFUL_CLOCK_OUT =
                RemoteClockActivity::class.java.name + "_EXTRA_IS_SUCCESSFUL_CLOCK_OUT"
        private val EXTRA_IS_SUCCESSFUL_END_BREAK =
                RemoteClockActivity::class.java.name + "_EXTRA_IS_SUCCESSFUL_END_BREAK"
        private val EXTRA_IS_SUCCESSFUL_START_BREAK =
                RemoteClockActivity::class.java.name + "_EXTRA_IS_SUCCESSFUL_START_BREAK"
        private val EXTRA_BREAK_END_TIME =
                RemoteClockActivity::class.java.name + "_EXTRA_BREAK_END_TIME"

        /**
         * Public read-only views of the private result keys, for callers that read this activity's
         * result.
         */
        val clockInKey
            get() = EXTRA_IS_SUCCESSFUL_CLOCK_IN
        val clockOutKey
            get() = EXTRA_IS_SUCCESSFUL_CLOCK_OUT
        val startBreakKey
            get() = EXTRA_IS_SUCCESSFUL_START_BREAK
        val endBreakKey
            get() = EXTRA_IS_SUCCESSFUL_END_BREAK
        val breakEndTimeKey
            get() = EXTRA_BREAK_END_TIME
        val refreshKey = RemoteClockActivity::class.java.name + "_EXTRA_REFRESH"
        val failureKey = RemoteClockActivity::class.java.name + "_EXTRA_FAILURE"
        val errorKey = RemoteClockActivity::class.java.name + "_EXTRA_ERROR"
        val errorMessageKey = RemoteClockActivity::class.java.name + "_EXTRA_ERROR_MESSAGE"

        /**
         * A null id is stored as a null extra, which shiftId then reads as no shift.
         */
        fun createIntent(context: Context, selectedShiftId: Long? = null): Intent {
            return Intent(context, RemoteClockActivity::class.java).apply {
                putExtra(EXTRA_SHIFT_ID, selectedShiftId)
            }
        }
    }

}
