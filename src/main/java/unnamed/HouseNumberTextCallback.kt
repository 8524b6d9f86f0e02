package unnamed

import com.zenbetor.vicare.view.address.impl.AddressViewWidget

/**
 * The house number's text changed (clears its error and re-validates). Built by AddressViewWidget.AddressFieldBinder as HouseNumberTextCallback(binder, 1) and handed to
 * TextViewExtensions.addTextChangeListeners; case 1 passes the text to the presenter's
 * openSystemSettings (AddressPresenterImpl). No other case is built in this tree.
 */
class HouseNumberTextCallback(private val binder: AddressViewWidget.AddressFieldBinder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            1 -> binder.presenter.openSystemSettings(text)
            else -> throw IllegalArgumentException("HouseNumberTextCallback case $kind is not in this tree")
        }
    }
}
