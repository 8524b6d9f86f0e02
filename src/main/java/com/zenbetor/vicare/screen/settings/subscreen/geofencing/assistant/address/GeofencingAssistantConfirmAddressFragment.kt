/*
 * Shows a map for confirming the geofencing address in the assistant. The presenter and navigation
 * options come from the screen component. The current address is requested only once the map is
 * ready. MapLocationListener callbacks then either move the camera to a chosen point or open the
 * full map screen. Confirming simply goes back.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zenbetor.vicare.R

import com.google.android.gms.maps.CameraUpdateFactory
import unnamed.MapLocationListener
import unnamed.FragmentGeofencingAssistantConfirmAddressBinding
import unnamed.GeofencingAssistantConfirmAddressFragmentArgs
import unnamed.GeofencingAssistantMapArgs
import com.google.android.gms.maps.GoogleMap
import unnamed.NavigationBaseFragment2

internal class GeofencingAssistantConfirmAddressFragment :
    NavigationBaseFragment2<GeofencingAssistantConfirmAddressPresenter, FragmentGeofencingAssistantConfirmAddressBinding>(),
    MapLocationListener {

    private val viewModel by navArgs<GeofencingAssistantConfirmAddressFragmentArgs>()

    /**
     * Null until getMapAsync delivers the map; camera moves before then are skipped by the safe
     * call.
     */
    private var googleMap: GoogleMap? = null

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val component = screenComponent()
        presenter = component.addressPresenter()
        defaultNavOptions = component.navigationComponent().navigationOptions()
    }

    override fun initViews() {
        (binding.map.getFragment() as SupportMapFragment).getMapAsync {
            googleMap = it
            // Loading waits for the map, so location callbacks triggered by the load find a map to
            // animate.
            presenter.loadCurrentAddress()
        }

        with(binding) {
            buttonConfirmAddress.setOnClickListener {
                onBackPressed()
            }

            buttonLocateMe.setOnClickListener {
                presenter.onLocateMeClicked()
            }
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentGeofencingAssistantConfirmAddressBinding {
        return FragmentGeofencingAssistantConfirmAddressBinding.inflate(inflater, parent, false)
    }

    override fun stopPresenter() {
        // Returns to onboardingWarmup, keeping that destination, when it is on the back stack;
        // only when that pop fails is f() used instead.
        if (!findNavController().popBackStack(R.id.onboardingWarmup, false)) {
            findNavController().f()
        }
    }

    override fun onLocationSelected(latLng: LatLng) {
        // Zoom level 15 centres closely on the selected point.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, 15f),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                }

                // The drag listener is installed only after an animation is interrupted. A
                // finished animation leaves camera-idle events unreported.
                override fun onCancel() {
                    googleMap?.setOnCameraIdleListener {
                        presenter.onMapDragged()
                    }
                }
            }
        )
    }

    override fun onLocationCleared() {
        // Passes the assistant flag on so the map screen keeps the same mode.
        navigateTo(
            GeofencingAssistantMapArgs(isAssistantMode = viewModel.isAssistantMode)
        )
    }
}
