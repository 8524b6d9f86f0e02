/*
 * Screen that locates the device on a map and turns the position into an address the user can
 * accept; AutomaticAddressDetectionPresenter drives it and calls back into the show and return
 * methods here. initDependencies builds the presenter and fills the base activity's fields from
 * the app component, onCreate inflates the layout and requests the map, and onMapReady then starts
 * the presenter. The GPS, permission and no-address dialogs are keyed by tags whose actions and
 * dismissals map to presenter calls. Callers read the outcome through AddressResultContract:
 * RESULT_OK with an "address" extra, or result code 3, which parses to null.
 */
package com.zenbetor.vicare.mobile.commissioning.address.impl

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.core.view.isVisible
import com.google.android.gms.maps.SupportMapFragment
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.service.exception.ResolvableException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.viconnect.logic.user.value.Address
import dagger.internal.Preconditions
import unnamed.AddressDetectionBinding
import unnamed.AddressDetectionMapCallback
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter as AddressDetectionPresenter
import unnamed.AddressDetectionPresenterFactory
import unnamed.AddressDetectionResultCallback
import unnamed.AddressDetectionView
import androidx.activity.result.contract.ActivityResultContract as BaseActivityResultContract
import unnamed.BaseInsetsActivity
import unnamed.CallbackDispatcher4 as BindingAction
import unnamed.ComponentManagerProvider
import unnamed.ComponentRepositoryProvider
import unnamed.ComponentServiceProvider
import unnamed.InstanceFactory
import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.OnMapReadyCallback as ResultCallback
import unnamed.ServiceFactory
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as StartIntentSenderContract
import unnamed.ResourceUtils
import unnamed.setNavigationClick
import unnamed.showPermissionDialog
import dagger.internal.DoubleCheck

internal class AutomaticAddressDetectionActivity :
    BaseInsetsActivity<AddressDetectionPresenter, AddressDetectionBinding>(),
    AddressDetectionView, AlertResultCallbacks, ResultCallback {

    override fun isSelectable() = true

    override val contentView: View
        get() = binding!!.content

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * registerForActivityResult requires; results of a settings resolution go to
     * AddressDetectionResultCallback.
     */
    private val resolutionLauncher = registerForActivityResult(
        StartIntentSenderContract(),
        AddressDetectionResultCallback(this)
    )


    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)

        // Builds the screen's dependency graph from the app component
        val component = appComponent()
        val activityInstance = InstanceFactory.of(this)
        val activityProvider = DoubleCheck.provider(InstanceFactory.of(this))
        val serviceProvider = ComponentServiceProvider(component, 2)
        val serviceFactoryProvider = DoubleCheck.provider(ServiceFactory(serviceProvider, 0))
        val repositoryProvider = ComponentRepositoryProvider(component, 2)
        val managerProvider = ComponentManagerProvider(component, 1)
        // DoubleCheck memoizes the factory, so every get returns the same presenter instance.
        val presenterProvider = DoubleCheck.provider(
            AddressDetectionPresenterFactory(
                activityInstance,
                activityProvider,
                serviceFactoryProvider,
                repositoryProvider,
                managerProvider,
                0
            )
        )

        // Each field comes from the app component, and checkNotNullFromComponent throws when the
        // component hands back null; screenViewModel is only checked, not stored.
        sessionGatewayLifecycle = component.sessionGatewayLifecycle.also { Preconditions.checkNotNullFromComponent(it) }
        authManager = component.authManager.also { Preconditions.checkNotNullFromComponent(it) }
        router = component.navigator.also { Preconditions.checkNotNullFromComponent(it) }
        buildConfiguration = component.appBuildConfiguration.also { Preconditions.checkNotNullFromComponent(it) }
        Preconditions.checkNotNullFromComponent(component.screenViewModel)
        navigationManager = component.navigationManager.also { Preconditions.checkNotNullFromComponent(it) }
        connectionManager = component.connectionManager.also { Preconditions.checkNotNullFromComponent(it) }
        serviceSupplier = component.serviceSupplier().also { Preconditions.checkNotNullFromComponent(it) }
        inputMethodManager = component.inputMethodManager.also { Preconditions.checkNotNullFromComponent(it) }
        analyticsManager = component.analyticsService.also { Preconditions.checkNotNullFromComponent(it) }
        // The presenter is taken last, after the base fields above are assigned.
        presenter = presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this activity for the results of the three dialog tags, which arrive in
        // onAlertAction and onAlertDismiss; these strings must match the tags used when the
        // dialogs are shown.
        bindResultListeners(this, listOf(
            "TAG_GPS_DIALOG",
            "TAG_PERMISSIONS_DIALOG",
            "TAG_NO_ADDRESS_DIALOG"
        ), supportFragmentManager)

        val viewBinding = AddressDetectionBinding.inflate(layoutInflater).apply {
            // Custom insets are applied to content only in portrait.
            if (ResourceUtils.getIsLandscape(this@AutomaticAddressDetectionActivity).not()) {
                setCustomInsetsView(content)
            }
        }
        bindContentView(viewBinding)

        binding!!.apply {
            toolbar.setNavigationClick(this@AutomaticAddressDetectionActivity)

            buttonAccept.setOnClickListener {
                presenter.onLoadStart()
            }

            // Starts with content shown and the address overlay hidden.
            content.isVisible = true
            addressOverlay.isVisible = false
        }

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * Markers are cleared before the presenter starts with onShow, so detection begins only once
     * the map exists.
     */
    override fun onMapReady(mapController: MapController) {
        mapController.clear()
        presenter.onShow()
    }

    override fun showGpsDialog() {
        val dialogTag = "TAG_GPS_DIALOG"

        // The tag check keeps a second copy off screen when the presenter asks again, for example
        // after recreation has restored the dialog; it is not cancelable, and its dismissal
        // reaches presenter.onDismiss in onAlertDismiss.
        if (supportFragmentManager.findFragmentByTag(dialogTag) == null) {
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    null,
                    getString(R.string.commissioning_userprofile_addressDetection_noGpsSignalAlert_message),
                    getString(R.string.commissioning_userprofile_addressDetection_noGpsSignalAlert_buttonLabel),
                )
            ).apply {
                setCancelable(false)
            }.show(supportFragmentManager, dialogTag)
        }
    }

    override fun showNoAddressDialog() {
        val dialogTag = "TAG_NO_ADDRESS_DIALOG"

        // Same single-instance rule as the GPS dialog; dismissing this one calls presenter.onEdit.
        if (supportFragmentManager.findFragmentByTag(dialogTag) == null) {
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    null,
                    getString(R.string.commissioning_userprofile_addressDetection_noAddress_message),
                    getString(R.string.commissioning_userprofile_addressDetection_noAddress_buttonLabel),
                )
            ).apply {
                setCancelable(false)
            }.show(supportFragmentManager, dialogTag)
        }
    }

    override fun showPermissionsDialog() {
        // Both this lambda and an action on this tag in onAlertAction end in presenter.onCancel.
        showPermissionDialog("TAG_PERMISSIONS_DIALOG") {
            presenter.onCancel()
        }
    }

    override fun onPermissionGranted(permission: String) {
        super.onPermissionGranted(permission)
        // Only fine location triggers a presenter reaction; any other permission gets only the
        // base behaviour.
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> presenter.onConfirm()
        }
    }

    override fun onPermissionDenied(requestCode: Int, permission: String) {
        super.onPermissionDenied(requestCode, permission)
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> presenter.onLocationPermissionDenied()
        }
    }

    /**
     * Each call requests the map again with a new AddressDetectionMapCallback carrying this
     * location, so the location is drawn once the map is ready.
     */
    override fun showLocation(location: Location) {
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
            AddressDetectionMapCallback(this, location)
        )
    }

    override fun showAddress(address: Address) {
        BindingAction(address, 3).invoke(binding!!)
    }

    override fun resolveLocationSettings(exception: ResolvableException) {
        try {
            // The resolution's IntentSender is launched through resolutionLauncher; if sending
            // fails, the error is logged and the GPS dialog is shown instead.
            val intentSenderRequest = IntentSenderRequest.Builder(
                exception.resolution.intentSender
            ).build()

            resolutionLauncher.launch(intentSenderRequest, null)
        } catch (error: IntentSender.SendIntentException) {
            logger.error(LoggingException("Could not start location settings request"))
            showGpsDialog()
        }
    }

    override fun onResume() {
        // Result code 3 is set on every resume, so leaving by back or navigation hands the caller
        // code 3, which AddressResultContract parses to null; returnAddress later replaces it with
        // RESULT_OK.
        setResult(3)
        super.onResume()
    }

    override fun finishWithCode() {
        // Same code 3 as in onResume, so the caller gets a null address.
        setResult(3)
        finish()
    }

    override fun returnAddress(address: Address) {

        val resultIntent = Intent().apply {
            // AddressResultContract.parseResult reads this extra back with getSerializableExtra
            // under the same "address" key.
            putExtra("address", address)
        }

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onAlertAction(tag: String) {
        // Only the permissions dialog's action is handled; actions on other tags are ignored.
        when (tag) {
            "TAG_PERMISSIONS_DIALOG" -> {
                presenter.onCancel()
            }
        }
    }

    override fun onAlertDismiss(tag: String) {
        when (tag) {
            "TAG_GPS_DIALOG" -> {
                presenter.onDismiss()
            }

            "TAG_PERMISSIONS_DIALOG" -> {
                presenter.onBack()
            }

            "TAG_NO_ADDRESS_DIALOG" -> {
                presenter.onEdit()
            }
        }
    }

    /**
     * Launch contract for this screen that takes no input: createIntent opens the activity, and
     * parseResult yields the Address only for RESULT_OK with an intent. Code 3, a cancel, or an
     * extra that is not an Address all give null.
     */
    class AddressResultContract :
        BaseActivityResultContract<Unit, Address?>() {

        override fun createIntent(context: Context, input: Unit) =
            Intent(context, AutomaticAddressDetectionActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): Address? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {

                intent.getSerializableExtra("address") as? Address

            } else {
                null
            }
        }
    }

}
