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

import unnamed.CameraUpdates
import unnamed.ConfirmAddressScreenActions
import unnamed.FragmentGeofencingAssistantConfirmAddressBinding
import unnamed.GeofencingAssistantConfirmAddressFragmentArgs
import unnamed.GeofencingAssistantMapArgs
import unnamed.MapController
import unnamed.NavigationBaseFragment

internal class GeofencingAssistantConfirmAddressFragment :
    NavigationBaseFragment<FragmentGeofencingAssistantConfirmAddressBinding>(),
    ConfirmAddressScreenActions {

    private val viewModel by navArgs<GeofencingAssistantConfirmAddressFragmentArgs>()

    private var googleMap: MapController? = null

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val component = screenComponent()
        presenter = component.addressPresenter()
        defaultNavOptions = component.navigationComponent().navigationOptions()
    }

    override fun initViews() {
        (binding.map.getFragment() as SupportMapFragment).getMapAsync {
            // googleMap stays null until this callback fires. Until then, onLocationSelected()
            // moves no camera.
            googleMap = it
            presenter.onMapLoaded()
        }

        with(binding) {
            buttonConfirmAddress.setOnClickListener {
                // Confirming leaves the screen the same way as the back action.
                onBackPressed()
            }

            buttonLocateMe.setOnClickListener {
                presenter.onLocateMe()
            }
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FragmentGeofencingAssistantConfirmAddressBinding {
        return FragmentGeofencingAssistantConfirmAddressBinding.inflate(inflater, parent, false)
    }

    override fun stopPresenter() {
        // popBackStack returns false when onboardingWarmup is not on the back stack. In that case
        // f() is used instead.
        if (!findNavController().popBackStack(R.id.onboardingWarmup, false)) {
            findNavController().f()
        }
    }

    override fun onLocationSelected(latLng: LatLng) {
        // The camera moves to the chosen point at zoom level 15.
        googleMap?.animateCamera(
            CameraUpdates.newLatLngZoom(latLng, 15f),
            object : MapController.CancelCallback {
                override fun onCancel() {
                    // The idle listener is registered only when the animation is cancelled. A
                    // completed animation does not set it here.
                    googleMap?.setOnCameraIdleListener {
                        presenter.onPinPositionChanged()
                    }
                }
            }
        )
    }

    override fun onLocationCleared() {
        // isAssistantMode is passed on from this screen's navigation arguments.
        navigateTo(
            GeofencingAssistantMapArgs(isAssistantMode = viewModel.isAssistantMode)
        )
    }
}
