package unnamed

import com.zenbetor.vicare.view.address.impl.AddressViewWidget

/**
 * The house number field lost focus (an empty one shows its error). Built by AddressViewWidget.AddressFieldBinder as HouseNumberEditCallback(binder, 2) and handed to
 * TextViewExtensions.addTextChangeListeners; case 2 passes the text to the presenter's
 * openHotWater (AddressPresenterImpl). No other case is built in this tree.
 */
class HouseNumberEditCallback(private val binder: AddressViewWidget.AddressFieldBinder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            2 -> binder.presenter.openHotWater(text)
            else -> throw IllegalArgumentException("HouseNumberEditCallback case $kind is not in this tree")
        }
    }
}
