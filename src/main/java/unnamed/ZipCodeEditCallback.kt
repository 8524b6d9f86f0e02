package unnamed

import com.zenbetor.vicare.view.address.impl.AddressViewWidget

/**
 * The zip code field lost focus (empty or in an excluded region shows an error). Built by AddressViewWidget.AddressFieldBinder as ZipCodeEditCallback(binder, 2) and handed to
 * TextViewExtensions.addTextChangeListeners; case 2 passes the text to the presenter's
 * openHeatingCurve (AddressPresenterImpl). No other case is built in this tree.
 */
class ZipCodeEditCallback(private val binder: AddressViewWidget.AddressFieldBinder, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            2 -> binder.presenter.openHeatingCurve(text)
            else -> throw IllegalArgumentException("ZipCodeEditCallback case $kind is not in this tree")
        }
    }
}
