package unnamed

import com.zenbetor.vicare.view.address.impl.AddressViewWidget

/**
 * The city field lost focus (an empty city shows its error). Built by AddressViewWidget.AddressFieldBinder as CityEditCallback(binder, 3) and handed to
 * TextViewExtensions.addTextChangeListeners; case 3 passes the text to the presenter's
 * openUpdateScreen (AddressPresenterImpl). No other case is built in this tree.
 */
class CityEditCallback(private val binder: AddressViewWidget.AddressFieldBinder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            3 -> binder.presenter.openUpdateScreen(text)
            else -> throw IllegalArgumentException("CityEditCallback case $kind is not in this tree")
        }
    }
}
