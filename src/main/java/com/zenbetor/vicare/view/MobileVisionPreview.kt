/*
 * Runs a barcode-scanning camera preview and reports results and failures through PreviewListener
 * and TorchListener. startPreview stores both listeners, checks availability, wires the detector
 * through BarcodeScanner and TaggedHolder, builds a CameraSource sized to the view and starts it.
 * The torch methods reach the running Camera through findCamera and report every outcome to the
 * TorchListener.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.google.android.gms.internal.vision.zzf
import com.zenbetor.vicare.util.camera.CameraSourcePreview
import java.io.IOException
import unnamed.AvailabilityChecker
import unnamed.AvailabilityVersions
import unnamed.BarcodeDetectorLoader
import unnamed.BarcodeScanner
import unnamed.CameraSource
import unnamed.ErrorReporter
import unnamed.StringFormatter
import unnamed.TaggedHolder
import unnamed.TaggedLogger

class MobileVisionPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): CameraSourcePreview(context, attrs, defStyle) {

    companion object {
        private val LOG = TaggedLogger("MobileVisionPreview")

        /**
         * Uses the first declared field of CameraSource whose type is exactly Camera. A field of a
         * subclass type, or one inherited from a superclass, is not found, and the method returns
         * null.
         */
        fun findCamera(cameraSource: CameraSource): Camera? {
            // the camera is looked up by its field type via reflection
            val cameraField = CameraSource::class.java.declaredFields.find { it.type == Camera::class.java } ?: return null
            cameraField.isAccessible = true
            return try {
                cameraField.get(cameraSource) as Camera
            } catch (e: IllegalAccessException) {
                LOG.warn("Could not access camera")
                null
            }
        }
    }

    /**
     * Lets scan messages reach previewListener on the main looper, whatever thread runs the
     * processor callback.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    // assigned in startPreview()
    private var previewListener: PreviewListener? = null
            set(value) {
                field = value
            }
    private var torchListener: TorchListener? = null

    fun startPreview(previewListener: PreviewListener, torchListener: TorchListener) {
        this.previewListener = previewListener
        this.torchListener = torchListener
        // a non-zero code means the required services are not available
        val code = AvailabilityChecker.instance.checkAvailability(context, AvailabilityVersions.requiredVersion)
        if (code != 0) {
            previewListener.onPreviewErrorRes(code)
            return
        }

        val barcodeDetector = BarcodeDetectorLoader(context, zzf().apply { zzbm = 256 })
        val multiProcessor = BarcodeScanner(barcodeDetector)
        // previewListener is read when the posted block runs, not when it is posted, so a listener
        // set by a later startPreview receives messages that are still pending.
        val processor = TaggedHolder({ message: String ->
            mainHandler.post {
                this.previewListener?.onPreviewMessage(message)
            }
        }, 0)
        synchronized(multiProcessor.lock) {
            multiProcessor.processor = processor
        }

        // A null result is reported as camera unavailable, but setup continues and the camera
        // source is still built and started.
        if (multiProcessor.loader.load() == null) {
            this.previewListener?.onCameraUnavailable()
        }

        val mCameraSource: CameraSource? = if (context != null) {
            val sourceContext: Context? = context
            val source = CameraSource()
            if (sourceContext == null) {
                ErrorReporter.report("No context supplied.")
                return
            }
            source.context = sourceContext
            source.autoFocusEnabled = true
            // A view that is not laid out yet has a zero side and requests no size. Otherwise each
            // side must lie in 1..1000000. A 1080x1920 view is requested as is, while an
            // out-of-range size is reported and no camera starts.
            if (width != 0 && height != 0) {
                val previewWidth = width
                val previewHeight = height
                if (previewWidth <= 0 || previewWidth > 1000000 || previewHeight <= 0 || previewHeight > 1000000) {
                    ErrorReporter.report(StringFormatter.concat(45, previewWidth, previewHeight, "Invalid preview size: ", "x"))
                    return
                }
                source.requestedPreviewWidth = previewWidth
                source.requestedPreviewHeight = previewHeight
            }
            source.frameProcessor = source.FrameProcessor(multiProcessor)
            source
        } else {
            null
        }

        mCameraSource?.let {
            try {
                // Runs only after a successful start, so the listener learns the torch state of
                // the running camera.
                startCameraSource(it)
                updateTorchState()
            } catch (e: IOException) {
                // Both failure paths release the source and call stopPreview before notifying, so
                // no camera is held when the listener reacts. An IOException maps to
                // onCameraUnavailable and any RuntimeException maps to onCameraInUse.
                LOG.error("Cannot initialize camera. Exception: ", e)
                it.release()
                stopPreview()
                previewListener.onCameraUnavailable()
            } catch (e: RuntimeException) {
                LOG.error("Camera is used by another application. Exception: ${e.message}", e)
                it.release()
                stopPreview()
                previewListener.onCameraInUse()
            }
        }
    }

    /**
     * Reads, edits and writes back the whole Camera.Parameters, because edits take effect only
     * when assigned back. For example, "torch" becomes "off" with onTorchChanged(false), and any
     * other mode, null included, becomes "torch". With no source or camera, the torch is reported
     * unsupported.
     */
    fun toggleTorch() {
        val camera = cameraSource?.let { findCamera(it) }
        camera?.let {
            val params = camera.parameters
            val oldValue = params.flashMode == "torch"
            params.flashMode = if (oldValue) "off" else "torch"
            camera.parameters = params
            val currentValue = !oldValue
            torchListener?.onTorchChanged(currentValue)
        } ?: notifyTorchUnsupported()
    }

    fun notifyTorchUnsupported() {
        torchListener?.onTorchUnsupported()
    }

    /**
     * Reports the state without changing anything: true only for FLASH_MODE_TORCH and false for
     * other modes. It reports unsupported when the source, camera, parameters or flash mode is
     * null.
     */
    fun updateTorchState() {
        cameraSource?.let { source ->
            val camera = findCamera(source)
            camera?.let {
                val currentParams = camera.parameters?.flashMode
                val currentTorchState = currentParams?.equals(Camera.Parameters.FLASH_MODE_TORCH)
                currentTorchState?.let {torchListener?.onTorchChanged(it)} ?: notifyTorchUnsupported()
            } ?: notifyTorchUnsupported()
        } ?: notifyTorchUnsupported()
    }

    interface PreviewListener {
        fun onPreviewErrorRes(errorCodeRes: Int)
        fun onPreviewMessage(message: String)
        fun onCameraUnavailable()
        fun onCameraInUse()
    }

    interface TorchListener {
        fun onTorchChanged(isOn: Boolean)
        fun onTorchUnsupported()
    }
}
