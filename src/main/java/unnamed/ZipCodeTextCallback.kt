package unnamed

import com.zenbetor.vicare.view.address.impl.AddressViewWidget

/**
 * The zip code's text changed (clears its error and re-validates). Built by AddressViewWidget.AddressFieldBinder as ZipCodeTextCallback(binder, 0) and handed to
 * TextViewExtensions.addTextChangeListeners; case 0 passes the text to the presenter's
 * openWifiSettings (AddressPresenterImpl). No other case is built in this tree.
 */
class ZipCodeTextCallback(private val binder: AddressViewWidget.AddressFieldBinder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> binder.presenter.openWifiSettings(text)
            else -> throw IllegalArgumentException("ZipCodeTextCallback case $kind is not in this tree")
        }
    }
}
