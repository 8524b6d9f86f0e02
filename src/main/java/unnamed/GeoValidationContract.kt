package unnamed

import com.zenbetor.vicare.common.mvp.BasePresenter
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.viconnect.logic.user.value.Address

/**
 * The geo validation step of the address flow: the entered address next to the suggestions found
 * for it, one of which the user picks.
 */
interface GeoValidationContract {

    interface View : MvpView {
        fun setTitle(title: String)

        fun setSuggestionsTitle(title: String)

        fun setAddressSectionTitle(title: String)

        fun showAddress(address: Address)

        fun showSuggestions(suggestions: List<Address>)
    }

    interface Presenter : BasePresenter {
        fun goBack()

        /**
         * suggested tells whether the address is one of the suggestions or the entered one.
         */
        fun onAddressSelected(address: Address, suggested: Boolean)
    }
}
