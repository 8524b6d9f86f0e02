/*
 * Declares the heating-contractor backend calls as RxJava types. Contractor lookups and searches
 * emit one Contractor or a list through a Single. The access, invitation, removal and contact
 * actions only report completion or an error through a Completable.
 */
package unnamed

import com.zenbetor.viconnect.logic.heatingcontractor.Contact
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Backend operations for heating contractors; the account-bound ones take the account id first.
 */
interface HeatingContractorRepository {

    fun searchForContractors(accountId: String): Single<List<Contractor>>

    fun getContractorByInvitation(invitation: String): Single<Contractor>

    /**
     * parameters may be null; query may not.
     */
    fun findContractors(parameters: ContractorSearchParameters?, query: String): Single<List<Contractor>>

    fun requestContractorAccessGrant(accountId: String, invitationCode: String): Completable

    fun deleteInvitation(accountId: String, invitationCode: String): Completable

    fun removeContractor(accountId: String, contractorId: String): Completable

    fun requestAccess(accountId: String, contractorId: String, masterKey: String?): Completable

    fun updateContractorContactData(accountId: String, contractorId: String, contact: Contact?): Completable
}
