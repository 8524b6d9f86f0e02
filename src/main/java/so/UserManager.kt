package so

import android.content.res.Resources
import com.zenbetor.viconnect.logic.user.value.Address
import io.reactivex.Single

/**
 * User account operations the address commissioning step needs (AddressCommissioningPresenterImpl).
 */
interface UserManager {

    /**
     * The addresses the user's entered address may stand for, at most [maxResults] of them; the
     * resources give the localized texts the search needs.
     */
    fun searchAddresses(address: Address, resources: Resources, maxResults: Int): Single<List<Address>>
}
