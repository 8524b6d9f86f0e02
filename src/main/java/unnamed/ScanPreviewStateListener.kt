/*
 * Relays torch support and torch on/off changes from the preview view directly to the fragment's
 * presenter.
 */
package unnamed

import com.zenbetor.vicare.view.MobileVisionPreview

class ScanPreviewStateListener(val fragment: QrScanFragment<*>) : MobileVisionPreview.TorchListener {
    override fun onTorchUnsupported() {
        (fragment.getPresenter() as SensorStatisticsView).onTorchUnsupported()
    }

    override fun onTorchChanged(on: Boolean) {
        (fragment.getPresenter() as SensorStatisticsView).onTorchChanged(on)
    }
}
