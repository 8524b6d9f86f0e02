package unnamed

import com.zenbetor.viconnect.logic.heatingcontractor.Contact
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Heating contractors of one account: assigned contractors (cached), search, invitations and
 * access requests. Listeners hear about changes of the stored assigned contractors.
 */
interface HeatingContractorManager {

    fun assignedContractorsWithoutAgreement(): Single<List<Contractor>>

    fun assignedContractors(): Single<List<Contractor>>

    /**
     * The cached load, or null when nothing is cached.
     */
    fun cachedAssignedContractors(): Single<List<Contractor>>?

    fun searchForContractors(): Single<List<Contractor>>

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun getContractorByInvitation(invitation: String): Single<Contractor>

    fun findContractors(parameters: ContractorSearchParameters?, query: String): Single<List<Contractor>>

    fun requestContractorAccessGrant(invitationCode: String): Completable

    fun deleteInvitation(invitationCode: String): Completable

    fun deleteContractor(contractorId: String): Completable

    fun requestAccess(contractorId: String, masterKey: String?): Completable

    fun updateContractorContactData(contractorId: String, contact: Contact?): Completable

    /**
     * Told the stored assigned contractors whenever they change.
     */
    interface Listener {
        fun onContractorsChanged(contractors: List<Contractor>)
    }
}
