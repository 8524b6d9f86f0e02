package unnamed

import com.zenbetor.viconnect.logic.user.value.Address

/**
 * An address item: the view shows the address, and a tap on it confirms that address through the
 * presenter.
 */
interface AddressItemContract {

    interface View : ItemContract.View {
        fun setAddress(address: Address)

        override fun getPresenter(): Presenter?
    }

    interface Presenter : ItemContract.Presenter {
        fun onConfirm()
    }
}
