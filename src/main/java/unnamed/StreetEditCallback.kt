package unnamed

import com.zenbetor.vicare.view.address.impl.AddressViewWidget

/**
 * The street field lost focus (an empty street shows its error). Built by AddressViewWidget.AddressFieldBinder as StreetEditCallback(binder, 0) and handed to
 * TextViewExtensions.addTextChangeListeners; case 0 passes the text to the presenter's
 * openSupportScreen (AddressPresenterImpl). No other case is built in this tree.
 */
class StreetEditCallback(private val binder: AddressViewWidget.AddressFieldBinder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> binder.presenter.openSupportScreen(text)
            else -> throw IllegalArgumentException("StreetEditCallback case $kind is not in this tree")
        }
    }
}
