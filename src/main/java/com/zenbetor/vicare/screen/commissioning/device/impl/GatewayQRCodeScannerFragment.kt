/*
 * Runs a camera QR code scanning screen in commissioning. It binds a layout holding a camera
 * preview, a manual entry button, a flashlight button, an overlay and a crosshair, and takes its
 * presenter from the activity's DeviceCommissioningPresenter component. Its SettingsScreenView
 * overrides start or stop the camera, update the torch button, show dialogs and navigate. Camera
 * events come back through ScannerCallbacks and PreviewCallbackAdapter, both created in
 * setEnabled; they read scanEnabled and presenter from this fragment. The dialogs tagged
 * ScanErrorDialog and CameraBusyDialog are registered in onCreate, shown through
 * showDialogIfAbsent, routed to the presenter in onAlertAction and onAlertDismiss, and dismissed
 * in onPause.
 */
package com.zenbetor.vicare.screen.commissioning.device.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.registerAlertDialogListener
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.MobileVisionPreview
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import unnamed.AvailabilityChecker
import unnamed.BaseCommissioningFragment
import unnamed.ClickDebouncer
import unnamed.CommissioningModule
import unnamed.CommissioningPresenterFactory
import unnamed.ComponentAccessor
import unnamed.ComponentBridge
import unnamed.ComponentLookup
import unnamed.ComponentProvider7
import unnamed.ComponentSource
import unnamed.ConnectionPresenterFactory
import unnamed.DashboardTileView
import unnamed.DerivedProvider
import unnamed.DeviceCommissioningPresenter
import unnamed.DeviceSetupScannerBinding
import unnamed.ErrorReporter
import unnamed.GatewayScannerPresenterFactory
import unnamed.IndexedFactory
import unnamed.InvalidFirmwarePresenterFactory
import unnamed.ModuleProvider
import unnamed.ProviderAdapter
import unnamed.SettingsScreenView
import unnamed.SetupPresenterFactory
import unnamed.StatusPresenterFactory
import unnamed.showDialogIfAbsent

internal class GatewayQRCodeScannerFragment :
    BaseCommissioningFragment<DashboardTileView, DeviceSetupScannerBinding>(), SettingsScreenView {

    /**
     * Gate read by ScannerCallbacks.onPreviewMessage: while false, decoded text is dropped instead
     * of reaching the presenter. It is set only by setVisible.
     */
    var scanEnabled = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): DeviceSetupScannerBinding? {
        val root = inflater.inflate(R.layout.fragment_commissioning_device_setup_scanner, parent, false)
        // missingId is set to each ID just before that view is looked up, so a failure names the
        // first absent view. For example, if appBar, barcodeScanner and buttonEnterManually exist
        // but flashlight does not, the message names R.id.flashlight.
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.barcodeScanner
            val barcodeScanner = ViewBindings.findChildViewById<MobileVisionPreview>(root, R.id.barcodeScanner)
            if (barcodeScanner != null) {
                missingId = R.id.buttonEnterManually
                val buttonEnterManually = ViewBindings.findChildViewById<Button>(root, R.id.buttonEnterManually)
                if (buttonEnterManually != null) {
                    missingId = R.id.flashlight
                    val flashlight = ViewBindings.findChildViewById<FloatingActionButton>(root, R.id.flashlight)
                    if (flashlight != null) {
                        missingId = R.id.overlay
                        val overlay = ViewBindings.findChildViewById<FrameLayout>(root, R.id.overlay)
                        if (overlay != null) {
                            missingId = R.id.scanCrosshair
                            val scanCrosshair = ViewBindings.findChildViewById<ImageView>(root, R.id.scanCrosshair)
                            if (scanCrosshair != null) {
                                missingId = R.id.textInfo
                                // textInfo and toolbar must exist for binding to succeed, but
                                // neither is passed into the binding.
                                if (ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textInfo) != null) {
                                    missingId = R.id.toolbar
                                    if (ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar) != null) {
                                        // The layout root is cast to ConstraintLayout, so a layout
                                        // with any other root type throws ClassCastException here.
                                        return DeviceSetupScannerBinding(
                                            root as ConstraintLayout,
                                            barcodeScanner,
                                            buttonEnterManually,
                                            flashlight,
                                            overlay,
                                            scanCrosshair
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. Null is returned only if ErrorReporter.fail
        // returns.
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onViewBound(
        binding: DeviceSetupScannerBinding,
        savedInstanceState: Bundle?
    ) {
        super.onViewBound(binding, savedInstanceState)

        // Moves the header, if there is one, to the front of its parent's child drawing order.
        headerView?.bringToFront()
        // Both buttons are wired through ClickDebouncer. A manual entry tap calls
        // presenter.hideLoading, the same call onAlertAction makes for the ScanErrorDialog action.
        ClickDebouncer.setOnClick(binding.buttonEnterManually) { presenter.hideLoading() }
        ClickDebouncer.setOnClick(binding.flashlight) {
            binding.barcodeScanner.toggleTorch()
        }
    }

    override fun onDestroyBinding(binding: DeviceSetupScannerBinding) {
        // Releases the camera preview when the binding is torn down.
        binding.barcodeScanner.release()
    }

    /**
     * Not cached: each access calls getBinding() again.
     */
    private val binding: DeviceSetupScannerBinding
        get() = getBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes to exactly the two tags that reset and showProgress show, so their results
        // arrive in onAlertAction and onAlertDismiss.
        registerAlertDialogListener(this, this, setOf("ScanErrorDialog", "CameraBusyDialog"))
    }

    override fun onPause() {
        // Both dialogs are dismissed before super.onPause runs.
        dismissDialog("ScanErrorDialog", false)
        dismissDialog("CameraBusyDialog", false)
        super.onPause()
    }

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        // All providers below are built from this activity-level component. The fragment itself is
        // the instance bound into each factory.
        val component = findActivityComponent(DeviceCommissioningPresenter::class.java)

        // The whole commissioning graph is wired here; only the scanner presenter is kept.
        val module = CommissioningModule()
        val fragmentInstance = InstanceFactory.create(this)
        val componentProvider = ComponentProvider7(component, 1)
        val moduleProvider = DoubleCheck.provider(ModuleProvider(module, 0))
        val componentAccessor = ComponentAccessor(component, 4)
        val componentSource = ComponentSource(component, 1)
        // DoubleCheck.provider memoizes, so the scanner presenter is created once on the first
        // get() below.
        val scannerPresenterProvider = DoubleCheck.provider(
            GatewayScannerPresenterFactory(
                fragmentInstance,
                componentProvider,
                moduleProvider,
                componentAccessor,
                componentSource
            )
        )
        val indexedFactory = IndexedFactory(component, 4)
        val derivedProvider = DoubleCheck.provider(DerivedProvider(indexedFactory, 7))
        DoubleCheck.provider(
            CommissioningPresenterFactory(fragmentInstance, derivedProvider, componentProvider, indexedFactory, 1)
        )
        val componentLookup = ComponentLookup(component, 3)
        DoubleCheck.provider(SetupPresenterFactory(fragmentInstance, componentProvider, componentLookup, 3))
        val componentBridge = ComponentBridge(component, 4)
        // A factory whose get() yields null; it fills the last argument of
        // ConnectionPresenterFactory.
        val emptyInstance = InstanceFactory.createNullable(null)
        DoubleCheck.provider(
            ConnectionPresenterFactory(
                fragmentInstance,
                componentProvider,
                componentBridge,
                moduleProvider,
                componentSource,
                emptyInstance
            )
        )
        DoubleCheck.provider(StatusPresenterFactory(fragmentInstance, componentProvider, 6))
        val secondFragmentInstance = InstanceFactory.create(this)
        val fragmentFactoryProvider = DoubleCheck.provider(IndexedFactory(secondFragmentInstance, 7))
        val providerAdapter = ProviderAdapter(fragmentFactoryProvider, 6)
        DoubleCheck.provider(InvalidFirmwarePresenterFactory(fragmentInstance, componentProvider, providerAdapter, 3))

        // presenter must be set here before any view callback, listener or dialog action calls
        // into it.
        presenter = scannerPresenterProvider.get()

        val deviceName = component.getDeviceName()
        // Dagger's check throws NullPointerException if the component returned no device name, so
        // title is never set to null.
        Preconditions.checkNotNullFromComponent(deviceName)
        title = deviceName
    }

    override fun clear() {
        // Used for the manual entry route.
        navigateOrPopTo(R.id.action_provideManually)
    }

    override fun setVisible(visible: Boolean) {
        // Toggles whether decoded QR text is forwarded; see scanEnabled.
        scanEnabled = visible
    }

    override fun reset() {
        // Shows CameraBusyDialog only if it is not already shown. Its callback retries through the
        // presenter, and dismissing it ends in presenter.dismiss via onAlertDismiss.
        showDialogIfAbsent(
            this,
            "CameraBusyDialog", false, true
        ) {
            presenter.retry()
        }
    }

    override fun setCount(count: Int) {
        // count is used directly as a drawable resource ID for the crosshair background.
        binding.scanCrosshair.setBackgroundResource(count)
    }

    /**
     * Makes the flashlight button visible, undoing showDialog. With torch true it shows the off
     * icon tinted colorOnSurfaceTertiaryReverted; with torch false it shows the on icon tinted
     * colorSurfaceInverse.
     */
    override fun setChecked(torch: Boolean) {
        val flashlight = binding.flashlight
        flashlight.visibility = View.VISIBLE
        val imageId = if (torch) R.drawable.ic_flashlight_off else R.drawable.ic_flashlight_on
        flashlight.setImageResource(imageId)

        val tintAttrId = if (torch) {
            R.attr.colorOnSurfaceTertiaryReverted
        } else {
            R.attr.colorSurfaceInverse
        }

        val typedValue = TypedValue()
        // resolveRefs is true, and typedValue.data is then used as a color int, so each attribute
        // must resolve to a color.
        requireContext().theme.resolveAttribute(tintAttrId, typedValue, true)
        flashlight.setSupportImageTintList(ColorStateList.valueOf(typedValue.data))
    }

    override fun refresh() {
        navigateTo(R.id.action_QrCodeError)
    }

    override fun setPosition(error: Int) {
        activity?.let {
            // The error code goes to AvailabilityChecker with request code 9022. Nothing is shown
            // if the fragment has no activity or if no dialog is returned.
            AvailabilityChecker.instance.createErrorDialog(it, error, 9022, null)?.show()
        }
    }

    /**
     * The binding is captured before the branch so the posted lambda uses the binding current at
     * call time.
     */
    override fun setEnabled(enabled: Boolean) {
        val currentBinding = binding
        val preview = currentBinding.barcodeScanner
        if (enabled) {
            // start is deferred through the preview's message queue rather than run inline. It
            // installs ScannerCallbacks for scan events and PreviewCallbackAdapter for torch
            // events.
            preview.post {
                currentBinding.barcodeScanner.start(ScannerCallbacks(this), PreviewCallbackAdapter(this))
            }
            return
        }
        // Stopping first halts detection, then stops the camera source if one exists; a null
        // source is skipped.
        preview.stopDetection()
        preview.cameraSource?.stop()
    }

    override fun showDialog() {
        // GONE also removes the flashlight button from layout; setChecked restores it.
        binding.flashlight.visibility = View.GONE
    }

    override fun dismissDialog() {
        val pm = requireActivity().packageManager
        // Reports whether the device has a camera, via PackageManager.FEATURE_CAMERA.
        presenter.setVisible2(pm.hasSystemFeature(PackageManager.FEATURE_CAMERA))
    }

    override fun hideProgress2() {
        binding.overlay.visibility = View.VISIBLE
    }

    override fun showProgress() {
        // Same pattern as reset but with ScanErrorDialog. That dialog's action and dismissal are
        // handled separately in onAlertAction and onAlertDismiss.
        showDialogIfAbsent(
            this,
            "ScanErrorDialog", false, true
        ) {
            presenter.retry()
        }
    }

    override fun onAlertAction(tag: String) {
        // Only the ScanErrorDialog action is handled; actions for any other tag do nothing here.
        if ("ScanErrorDialog" == tag) {
            presenter.hideLoading()
        }
    }

    override fun onAlertDismiss(tag: String) {
        super.onAlertDismiss(tag)

        // Tags not listed here are left to the super call alone.
        when (tag) {
            "ScanErrorDialog" -> presenter.showEmpty()
            "CameraBusyDialog" -> presenter.dismiss()
        }
    }

    override fun navigateBack() {
        // With CAMERA permission already held, this goes straight to presenter.onPause; otherwise
        // it requests the permission with request code 9.
        if (isPermissionGranted(Manifest.permission.CAMERA)) {
            presenter.onPause()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 9)
        }
    }

    override fun onPermissionGranted(permission: String) {
        if (Manifest.permission.CAMERA == permission) {
            // A grant arriving while the fragment is not added is logged as a LoggingException,
            // not thrown. If the fragment is added but has no activity, nothing happens.
            if (isAdded) {
                if (activity != null) {
                    presenter.onPause()
                }
            } else {
                val exception =
                    LoggingException("Fragment not attached to activity after granting permissions.")
                Logger.logError(
                    javaClass.simpleName,
                    exception.message ?: "Exception doesn't have message",
                    exception
                )
            }
        }
    }

    override fun onPermissionDenied(requestCode: Int, permission: String) {
        // Only a CAMERA denial is forwarded; other permissions are ignored.
        if (Manifest.permission.CAMERA == permission) {
            presenter.onResume()
        }
    }

    override fun onBack() {
        // Vibrates once for 300 ms at -1, VibrationEffect.DEFAULT_AMPLITUDE. If the service cast
        // yields null, the vibration is skipped.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(VibrationEffect.createOneShot(300L, -1))
    }

    override val showsNavigation: Boolean
        get() = true
}
