/*
 * Forwards camera preview problems and messages from the preview view to the fragment's presenter.
 * The unavailable-camera and preview-error events are logged before being forwarded; the in-use
 * and message events are passed on unchanged.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.view.MobileVisionPreview

class ScanPreviewCallbacks(val fragment : QrScanFragment<*>) : MobileVisionPreview.PreviewListener {
    override fun onCameraUnavailable() {
        fragment.run {
            logger.warn("Detector dependencies are not yet available.")
            ((getPresenter() as SensorStatisticsView)).onCameraUnavailable()
        }
    }

    override fun onCameraInUse() {
        ((fragment.getPresenter() as SensorStatisticsView)).onCameraInUse()
    }

    override fun onPreviewErrorRes(errorRes: Int) {
        fragment.run {
            // The logged message embeds the error code, while the presenter receives the raw code.
            logger.error(LoggingException(GeneralUtils2.concatIntBetween(errorRes, "Google Play " +
                    "services are not available or failed to init with code: ", ".")))
            ((getPresenter() as SensorStatisticsView)).onPreviewError(errorRes)
        }
    }

    override fun onPreviewMessage(string: String?) {
        ((fragment.getPresenter() as SensorStatisticsView)).onPreviewMessage(string)
    }
}
