package unnamed

import com.zenbetor.vicare.view.address.impl.AddressViewWidget

/**
 * The city's text changed (clears its error and re-validates). Built by AddressViewWidget.AddressFieldBinder as CityTextCallback(binder, 2) and handed to
 * TextViewExtensions.addTextChangeListeners; case 2 passes the text to the presenter's
 * openRoomSettings (AddressPresenterImpl). No other case is built in this tree.
 */
class CityTextCallback(private val binder: AddressViewWidget.AddressFieldBinder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            2 -> binder.presenter.openRoomSettings(text)
            else -> throw IllegalArgumentException("CityTextCallback case $kind is not in this tree")
        }
    }
}
