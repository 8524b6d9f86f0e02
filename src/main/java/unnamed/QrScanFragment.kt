/*
 * Implements the view side of a QR scan screen: it shows the camera preview, flashlight button and
 * dialogs, and reports every user or system event to the presenter cast as SensorStatisticsView.
 * Two main-thread handlers hold deferred work: mainHandler runs resumeRunnable after resume or
 * after the enter animation, and dialogHandler runs preview restarts. onPause clears both, so no
 * queued work runs while paused. Dialog results come back by tag, so the tags registered in
 * onCreate must match those used by the show methods and checked in the alert callbacks.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.google.android.gms.common.GoogleApiAvailability

abstract class QrScanFragment<P : SensorStatisticsView> : BindingFragment4<P, QrScanBinding>(),
    ViewApi, AlertResultCallbacks {

    companion object {
        @JvmField
        val NO_ERROR_CODE = 0
    }

    override fun isSelectable(): Boolean = true

    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    val mainHandler : Handler = Handler()
    val dialogHandler : Handler = Handler()
    val resumeRunnable = DelayedScanRunnable(this, 1)

    /**
     * Only the permission dialog reacts to confirmation; confirmations from other tags are
     * ignored.
     */
    override fun onAlertConfirm(tag: String) {
        if ("NoPermissionDialog" == tag)
            (this.getPresenter() as SensorStatisticsView).onNoPermissionDialogConfirmed()
    }

    override fun onAlertDismiss(tag: String) {
        // Each dismissed dialog maps to its own presenter event; a dismissed camera-busy dialog is
        // reported as the camera being unavailable.
        if ("ScanFailureDialog" == tag)
            (this.getPresenter() as SensorStatisticsView).onScanFailureDialogDismissed()
        else if ("CameraBusyDialog" == tag)
            (this.getPresenter() as SensorStatisticsView).onCameraUnavailable()
        else if ("NoPermissionDialog" == tag)
            (this.getPresenter() as SensorStatisticsView).onNoPermissionDialogDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for results from exactly these three dialog tags, the same tags
        // used when the dialogs are shown.
        AlertResultCallbacks.attach(this, this,
            listOf("ScanFailureDialog", "NoPermissionDialog", "CameraBusyDialog"))
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no custom animation, so the superclass decides.
        if (nextAnim != 0) {
            var animation = AnimationUtils.loadAnimation(requireContext(), nextAnim)
            animation.setAnimationListener(object: NoOpAnimationListener() {
                override fun onAnimationEnd(aniamtion: Animation) {
                    // The scan is resumed only if the fragment is still resumed when the animation
                    // ends; this posting and the delayed one in onResume share one runnable.
                    if (isResumed) {
                        mainHandler.post(resumeRunnable)
                    }
                }
            })
            return animation
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun startPreview() {
        getBinding().preview.start()
    }

    override fun onPause() {
        // Drops pending resume and restart runnables so they cannot touch the preview while the
        // fragment is paused.
        mainHandler.removeCallbacksAndMessages(null)
        dialogHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun stopPreview() {
        getBinding().preview.run {
            // The torch listener is told the torch is unsupported before the camera source is
            // stopped; a null camera source skips the stop.
            this.notifyTorchUnsupported()
            this.cameraSource?.stop()
        }
    }

    override fun restartPreviewDelayed() {
        // Posting to dialogHandler lets onPause cancel the restart if it has not run yet.
        dialogHandler.post(PreviewRestartRunnable(this, 1))
    }

    override fun vibrate() {
        // With no context the cast yields null and no vibration happens; the duration comes from
        // an integer resource.
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        v?.vibrate(resources.getInteger(R.integer.config_vibration_time_duration).toLong())
    }

    override fun onResume() {
        super.onResume()
        mainHandler.postDelayed(resumeRunnable, 500)
    }

    override fun checkCameraPermission() {
        // Checking permissions needs an attached fragment, so a detached fragment only logs.
        if(isAdded) {
            if (isPermissionGranted(Manifest.permission.CAMERA))
                (getPresenter() as SensorStatisticsView).onCameraPermissionGranted()
            else
                (getPresenter() as SensorStatisticsView).onCameraPermissionMissing()
        } else {
            StringFormatter.log("Fragment not added, cannot check PERMISSIONS", logger)
        }
    }

    override fun requestCameraPermission() {
        // Asks for the camera permission with request code 9.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 9)
    }

    override fun onPermissionDenied(requestCode: Int, permission: String) {
        if(Manifest.permission.CAMERA == permission) {
            (this.getPresenter() as SensorStatisticsView).onCameraPermissionDenied()
        }
    }

    override fun onPermissionGranted(permission: String) {
        if(Manifest.permission.CAMERA == permission) {
            // The presenter is notified only while the fragment is added and its activity is
            // non-null; otherwise the failure is logged as an error.
            if(isAdded) {
                activity?.run {
                    (getPresenter() as SensorStatisticsView).onCameraPermissionGranted()
                }
            } else {
                Logger.logError(javaClass.simpleName, "Fragment not attached to activity after " +
                        "granting permissions.",
                    LoggingException("Fragment not attached to activity after granting permissions."))
            }
        }
    }

    override fun onCameraFeatureChecked() {
        // FEATURE_CAMERA_ANY is true for any camera, front, back or external; requireActivity
        // throws if the fragment is detached.
        val hasCamera = requireActivity().packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        ((getPresenter() as SensorStatisticsView)).onCameraAvailabilityChecked(hasCamera)
    }

    override fun inflateBinding(
        inflater: LayoutInflater, rootView: View?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = QrScanBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: FragmentViewBinding) {
        (this.getPresenter() as SensorStatisticsView).onViewBound()
    }

    /**
     * Click listeners are wired before the presenter is told the views are ready, so its reaction
     * can rely on them.
     */
    override fun setupViews(binding: FragmentViewBinding, savedInstanceState: Bundle?) {
        (getBinding()).run {
            toolbar.bindNavigationClick(this@QrScanFragment)
            qrManualInputButton.setOnClickListener(ManualInputClickListener(this@QrScanFragment, 3))
            flashlight.setOnClickListener(FlashlightClickListener(this, 3))
        }
        (getPresenter() as SensorStatisticsView).onViewsReady()
    }

    override fun setPreviewBackground(resId: Int) {
        getBinding().scanCrosshair.setBackgroundResource(resId)
    }

    override fun hideFlashlightButton() {
        getBinding().flashlight.visibility = View.GONE
    }

    override fun setFlashlightState(isOn: Boolean) {
        getBinding().flashlight.run {
            // Setting a state always makes the button visible again, even after
            // hideFlashlightButton.
            visibility = View.VISIBLE
            // The icon shows the action a tap will take: the off icon while the light is on.
            setImageResource(if (isOn) R.drawable.ic_flashlight_off else R.drawable.ic_flashlight_on)
            var attr = if (isOn) R.attr.colorOnSurfaceTertiaryReverted
                       else R.attr.colorSurfaceInverse
            var typedValue = TypedValue().apply {
                // The theme attribute is resolved with references followed, and its data field is
                // used as a colour.
                requireContext().theme.resolveAttribute(attr, this, true)
            }
            setSupportImageTintList(ColorStateList.valueOf(typedValue.data))
        }
    }

    override fun showNoPermissionDialog() {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "NoPermissionDialog",
            false, NoPermissionDialogProvider(this, 3), 4)
    }

    override fun showScanFailureDialog() {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "ScanFailureDialog",
            false, ScanFailureDialogProvider(this, 5), 4)
    }

    override fun showCameraBusyDialog() {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "CameraBusyDialog",
            false, CameraBusyDialogProvider(this, 3), 4)
    }

    override fun showPlayServicesErrorDialog(errorCode : Int) {
        activity?.run {
            val googlePlayServicesAvailability = GoogleApiAvailability.getInstance()
            // The error dialog uses request code 9022 and may be null, in which case nothing is
            // shown; without an activity nothing happens.
            val dialog = googlePlayServicesAvailability.getErrorDialog(this, errorCode,
                9022, null)
            dialog?.run {
                show()
            }
        }
    }
}
