package unnamed

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData

/**
 * View of the "invalid firmware" screen of device commissioning (InvalidFirmwareHb2Fragment): shows
 * the error details page described by the given web view data.
 */
interface InvalidFirmwareView {
    fun showError(data: WebViewData)
}
