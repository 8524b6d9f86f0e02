/*
 * Lets the user place a circular geofencing area on a map during the assistant, then follows the
 * step that the presenter chooses. initViews requests the map asynchronously through
 * GeofencingMapCallback and wires the next, help and radius controls to the presenter. Once an
 * area is known, areaAvailable fits the camera to it, fixes the zoom range, holds the camera
 * target at the area's centre and locks rotation and tilt. radiusMeters is the shared state:
 * setRadiusMeters updates it together with its label, and the radius control passes it back to the
 * presenter's selector.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map

import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep
import com.zenbetor.viconnect.logic.geofencing.value.CircularArea
import unnamed.ActionCircuitListArgs
import unnamed.ActionOnlyDirections
import unnamed.AreaOverlayBinding
import unnamed.CircularAreaBounds
import unnamed.CommonHelpers2
import unnamed.FragmentGeofencingAssistantMapBinding
import unnamed.FragmentUtils
import unnamed.GeofencingAssistantMapFragmentArgs
import unnamed.GeofencingAssistantMapView
import unnamed.GeofencingMapCallback
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter
import dagger.internal.DoubleCheck
import unnamed.MapController
import unnamed.MapUiSettings
import unnamed.MapUiSettingsDelegate
import unnamed.NavigationBaseFragment2
import unnamed.PresenterView4
import unnamed.RadiusValueBinding
import unnamed.RemoteErrors
import unnamed.ViewBinding

class GeofencingAssistantMapFragment : NavigationBaseFragment2<PresenterView4, ViewBinding>(),
    GeofencingAssistantMapView {

    /**
     * Must be assigned before areaAvailable runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: MapController

    /**
     * Navigation arguments; injectDependencies reads assistantMode from them and passes it to the
     * presenter.
     */
    private val argsViewModel: GeofencingAssistantMapFragmentArgs by navArgs()

    /**
     * Radius shown on the radius control. It starts at 10000 and changes only through
     * setRadiusMeters.
     */
    var radiusMeters = 10000

    /**
     * Each RemoteException from the map delegate goes to RemoteErrors.handle and ends the method,
     * so every step after the failing one is skipped. Only the final tilt lock has no return,
     * because nothing follows it.
     */
    override fun areaAvailable(area: CircularArea) {
        val binding = binding as FragmentGeofencingAssistantMapBinding
        val mapContainer: View = binding.mapContainer
        val root: View = binding.rootView
        // The fitted bounds take about 70% of the root width, leaving equal padding on each side.
        // For a 1000 px root, the subtracted part is 300, boundsWidth is 700 and padding is 150.
        val boundsWidth = root.width - (root.width * 0.30000001192092896).toInt()
        val padding = (root.width - boundsWidth) / 2
        val map = googleMap
        val mapDelegate = map.delegate
        // Shorten the map by half the pin height so the map centre lies under the pin's tip
        val layoutParams = mapContainer.layoutParams
        // The params are assigned back because setting them is what makes the view lay itself out
        // again; changing the height on the params object alone would not be applied.
        layoutParams.height = mapContainer.height - binding.areaOverlay.pin.height / 2
        mapContainer.layoutParams = layoutParams
        // Zoom is limited to the range between a 10000 m and a 200 m view of the area
        map.moveCamera(FragmentUtils.cameraUpdateForBounds(CircularAreaBounds.toBounds(area, 10000), padding))
        // The zoom reached after fitting the 10000 m bounds is read back and becomes the minimum,
        // so the user cannot zoom out past that view.
        val minZoom = map.cameraPosition.zoom
        try {
            mapDelegate.setMinZoomPreference(minZoom)
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }
        map.moveCamera(FragmentUtils.cameraUpdateForBounds(CircularAreaBounds.toBounds(area, 200), padding))
        // In the same way, the zoom after fitting the 200 m bounds becomes the maximum, so the
        // user cannot zoom in closer than that view.
        val maxZoom = map.cameraPosition.zoom
        try {
            mapDelegate.setMaxZoomPreference(maxZoom)
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }
        // Both limits are measured before this move, so the camera finally settles on a 500 m
        // view, which lies between them. The idle listener is attached only after these moves, and
        // each later idle is forwarded to the presenter's onCameraIdle.
        map.moveCamera(FragmentUtils.cameraUpdateForBounds(CircularAreaBounds.toBounds(area, 500), padding))
        map.setOnCameraIdleListener { (requirePresenter() as GeofencingMapPresenter).onCameraIdle() }
        // The camera target may not leave the area's centre
        val latLng = LatLng(area.latitude, area.longitude)
        // Bounds built from a single included point contain only that point.
        val builder = LatLngBounds.Builder()
        builder.include(latLng)
        val bounds = builder.build()
        try {
            mapDelegate.setLatLngBoundsForCameraTarget(bounds)
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }
        // The UI settings wrapper is created once from the delegate and then stored on the map, so
        // later calls reuse it.
        val uiSettings = try {
            if (map.uiSettings == null) {
                map.uiSettings = MapUiSettings(mapDelegate.uiSettingsDelegate)
            }
            map.uiSettings
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }
        // Runs after the camera target bounds are set. A failure in lockRotation returns early, so
        // lockTilt is skipped.
        val settingsDelegate = uiSettings.delegate as MapUiSettingsDelegate
        try {
            settingsDelegate.lockRotation()
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
            return
        }
        try {
            settingsDelegate.lockTilt()
        } catch (e: RemoteException) {
            RemoteErrors.handle(e)
        }
    }

    /**
     * Keeps radiusMeters and the label in step, using the same "N m" format as initViews; a radius
     * of 500 shows "500 m".
     */
    override fun setRadiusMeters(radius: Int) {
        radiusMeters = radius
        (binding as FragmentGeofencingAssistantMapBinding).radius.value.text = "$radius m"
    }

    /**
     * An empty result is set under "GEOFENCING_AREA_SET_KEY" before the pop, so it is already
     * waiting when settingsOwner comes back to the top of the stack.
     */
    override fun navigateToSettingsOwner() {
        val navController = NavHostFragment.findNavController(this)
        FragmentUtils.setFragmentResult(Bundle(), this, "GEOFENCING_AREA_SET_KEY")
        // Without the owner settings on the back stack the assistant is closed instead
        if (!navController.popBackStack(R.id.settingsOwner, false)) {
            requireAssistantHost().closeAssistant()
        }
    }

    /**
     * LegendFragment is created only inside the factory lambda passed to FragmentUtils, under the
     * tag "legend_bottom_sheet".
     */
    override fun showLegend(configuration: LegendFragment.Configuration) {
        FragmentUtils.showDialogIfAbsent(
            this,
            "legend_bottom_sheet",
            false,
            { LegendFragment.newInstance(configuration = configuration) },
            6
        )
    }

    /**
     * The assistant mode is handed over right after the presenter is assigned; requirePresenter on
     * the last line needs that assignment to have happened first.
     */
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = screenComponent
        presenter = component.mapPresenterProvider.get() as GeofencingMapPresenter
        baseDependency = DoubleCheck.lazy(component.baseDependencyProvider)
        (requirePresenter() as GeofencingMapPresenter).setAssistantMode(argsViewModel.assistantMode)
    }

    /**
     * Forward moves in this class go through NavigationBaseFragment2.navigateTo. Only
     * navigateToSaveSettings passes an argument; the others use bare action ids.
     */
    override fun showCompleted() {
        NavigationBaseFragment2.navigateTo(this, ActionOnlyDirections(R.id.action_completed), false, 6)
    }

    override fun showIncludeDevices() {
        NavigationBaseFragment2.navigateTo(this, ActionOnlyDirections(R.id.action_include_devices), false, 6)
    }

    /**
     * The map is not ready when this returns; it arrives later through GeofencingMapCallback,
     * which receives this fragment.
     */
    override fun initViews() {
        val binding = binding as FragmentGeofencingAssistantMapBinding
        binding.map.getFragment<SupportMapFragment>().getMapAsync(GeofencingMapCallback(this))
        binding.buttonNext.setOnClickListener {
            (requirePresenter() as GeofencingMapPresenter).onNextStepClicked()
        }
        binding.helpButton.setOnClickListener {
            (requirePresenter() as GeofencingMapPresenter).showDialog()
        }
        // The click passes the current radiusMeters, so the selector opens at the value that is
        // shown.
        val radius = binding.radius
        (radius.root as LinearLayout).setOnClickListener {
            (requirePresenter() as GeofencingMapPresenter).showRadiusSelector(radiusMeters)
        }
        radius.icon.setImageResource(R.drawable.ic_expand_content)
        // Shows either the default 10000 m or any radius already set through setRadiusMeters.
        radius.value.text = "$radiusMeters m"
    }

    override fun getToolbar(): Toolbar = (binding as FragmentGeofencingAssistantMapBinding).toolbar

    /**
     * Follows the same ordered checks as the other screens, but areaOverlay and radius are bound
     * as nested bindings. The overlay's pin is looked up inside the overlay and reported with its
     * own id.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding? {
        val view = inflater.inflate(R.layout.fragment_geofencing_assistant_map, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBar
        if (ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout? != null) {
            id = R.id.areaOverlay
            val areaOverlayView = ViewBindings.findChildViewById<View>(view, R.id.areaOverlay)
            if (areaOverlayView != null) {
                // A missing pin is reported here directly, because id still names areaOverlay at
                // this point and the shared message at the end would name the wrong view.
                val pin = ViewBindings.findChildViewById(areaOverlayView, R.id.pin) as ImageView?
                if (pin == null) {
                    CommonHelpers2.throwNullPointer(
                        "Missing required view with ID: " + areaOverlayView.resources.getResourceName(R.id.pin)
                    )
                    return null
                }
                val areaOverlay = AreaOverlayBinding(areaOverlayView as LinearLayout, pin)
                id = R.id.buttonNext
                val button = ViewBindings.findChildViewById(view, R.id.buttonNext) as Button?
                if (button != null) {
                    id = R.id.helpButton
                    val helpButton = ViewBindings.findChildViewById(view, R.id.helpButton) as ImageView?
                    if (helpButton != null) {
                        id = R.id.map
                        val map = ViewBindings.findChildViewById(view, R.id.map) as FragmentContainerView?
                        if (map != null) {
                            id = R.id.mapContainer
                            val mapContainer = ViewBindings.findChildViewById(view, R.id.mapContainer) as FrameLayout?
                            if (mapContainer != null) {
                                id = R.id.radius
                                val radiusView = ViewBindings.findChildViewById<View>(view, R.id.radius)
                                if (radiusView != null) {
                                    // RadiusValueBinding.bind does its own lookups of the radius
                                    // row's children, separate from the id tracking here.
                                    val radius = RadiusValueBinding.bind(radiusView)
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                    if (toolbar != null) {
                                        return FragmentGeofencingAssistantMapBinding(
                                            view as ConstraintLayout,
                                            areaOverlay,
                                            button,
                                            helpButton,
                                            map,
                                            mapContainer,
                                            radius,
                                            toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any top-level lookup returned null; the message uses the id of the view
        // whose lookup failed.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Passes SaveGeofencingSettingsAndGoToCongratulationsScreen as the next-step argument to the
     * circuit list destination, instead of navigating to that step directly from here.
     */
    override fun navigateToSaveSettings() {
        val step = DeviceSelectionNextStep.SaveGeofencingSettingsAndGoToCongratulationsScreen
        NavigationBaseFragment2.navigateTo(this, ActionCircuitListArgs(step), false, 6)
    }
}
