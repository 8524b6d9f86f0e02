package unnamed

import com.zenbetor.vicare.view.address.impl.AddressViewWidget

/**
 * The street field's text changed (clears the street error and re-validates). Built by AddressViewWidget.AddressFieldBinder as StreetTextCallback(binder, 2) and handed to
 * TextViewExtensions.addTextChangeListeners; case 2 passes the text to the presenter's
 * openDeviceInfo (AddressPresenterImpl). No other case is built in this tree.
 */
class StreetTextCallback(private val binder: AddressViewWidget.AddressFieldBinder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            2 -> binder.presenter.openDeviceInfo(text)
            else -> throw IllegalArgumentException("StreetTextCallback case $kind is not in this tree")
        }
    }
}
