/*
 * Manages the heating contractors assigned to one account. Remote work goes to a repository, and
 * the latest assigned list is kept both in a timed in-memory cache and in settings. Reads go
 * through the cache. When the cache loads, it runs a repository search, writes the result to
 * settings and tells registered listeners if the list changed. Each mutating call runs its
 * repository action and then forces a cache refresh, so listeners see the new list. Two of them
 * then reload invitations, and two refresh invitations when the error is an
 * InvitationExpiredException.
 */
package com.zenbetor.viconnect.logic.heatingcontractor.impl

import com.zenbetor.viconnect.logic.heatingcontractor.Contact
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.platform.api.everest.invitation.InvitationExpiredException
import io.reactivex.Single
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.CachedTransformer
import unnamed.ContractorSearchParameters
import unnamed.ContractorSettings
import unnamed.HeatingContractorManager
import unnamed.HeatingContractorRepository
import unnamed.InvitationHandler
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache
import unnamed.SubjectFactory
import unnamed.TaggedLogger

/**
 * Default implementation of [HeatingContractorManager].
 * Caches assigned contractors for duration of [cacheTimeout].
 *
 * @property accountId id of account where the contact is assigned to or one is searching for dealers
 * @property repository actual implementation for heating contractor services
 * @property settings stores the assigned contractors in [ContractorSettings]
 * @property invitationHandler refreshes invitations in case they are expired
 */
class HeatingContractorManagerImpl(
    private val accountId : String,
    private val repository : HeatingContractorRepository,
    private val settings : ContractorSettings,
    private val invitationHandler: InvitationHandler
) : HeatingContractorManager {

    /**
     * A copy-on-write list lets listeners be added or removed while updateStoredContractors
     * iterates over it; the iteration sees a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<HeatingContractorManager.Listener>()

    /**
     * The loader is the repository search and the cache timeout is cacheTimeout. Because of
     * doOnSuccess, every successful load, including each refresh(), overwrites settings and may
     * notify listeners.
     */
    private val assignedContractorsCache = ObserverHolder.Companion.createCachedState(
        CachedTransformer(cacheTimeout, RuntimeValueCache("assignedContractors"))
    ) {
        repository.searchForContractors(accountId).doOnSuccess(::updateStoredContractors)
    }

    companion object {
        private val logger = TaggedLogger("HeatingContractorManagerImpl")

        /**
         * [Duration] the contractor cache will be used until the backend is queried again
         */
        private val cacheTimeout = Duration.ofMinutes(5)
    }

    /**
     * Keeps contractors with no agreement whose dealerLocator is true. For example, from A (no
     * agreement, locator), B (agreement) and C (no agreement, no locator), only A remains. An
     * empty list yields an empty list.
     */
    override fun assignedContractorsWithoutAgreement() = assignedContractors()
        .flattenAsObservable { list -> list }
        .filter { !it.hasAgreement }
        .filter(Contractor::dealerLocator)
        .toList()

    // falls back to a fresh search when the cache cannot deliver
    override fun assignedContractors() =
        assignedContractorsCache.get().onErrorResumeNext { _: Throwable -> searchForContractors() }

    override fun cachedAssignedContractors() = assignedContractorsCache.peek()

    /**
     * Bypasses the cache, so this result is neither saved to settings nor sent to listeners.
     */
    override fun searchForContractors() = repository.searchForContractors(accountId)

    override fun addListener(listener: HeatingContractorManager.Listener) {
        // Registering the same listener twice does nothing the second time. A newly added listener
        // immediately gets the list stored in settings, so it has data before any load.
        if(listeners.addIfAbsent(listener)){
            listener.onContractorsChanged(settings.contractors)
        }
    }

    override fun removeListener(listener: HeatingContractorManager.Listener) {
        listeners.remove(listener)
    }

    override fun getContractorByInvitation(invitation: String) = repository.getContractorByInvitation(invitation)

    override fun findContractors(parameters: ContractorSearchParameters?, query: String) =
        repository.findContractors(parameters, query)

    /**
     * The steps run in order: grant, cache refresh, invitation reload; ignoreElement drops the
     * loaded values. A failure skips the later steps. doOnError only reacts to the error, so
     * callers still receive it.
     */
    override fun requestContractorAccessGrant(invitationCode: String) =
        repository
            .requestContractorAccessGrant(accountId, invitationCode)
            .andThen(Single.defer { assignedContractorsCache.refresh() })
            .ignoreElement()
            .andThen(Single.defer { invitationHandler.loadInvitations() })
            .ignoreElement()
            .doOnError(::refreshInvitationsIfExpired)
            .compose(SubjectFactory::completableFrom)

    /**
     * Deletion is followed by a cache refresh only; invitations are neither reloaded nor refreshed
     * on error.
     */
    override fun deleteInvitation(invitationCode: String) =
        repository
            .deleteInvitation(accountId, invitationCode)
            .andThen(Single.defer { assignedContractorsCache.refresh() })
            .ignoreElement()
            .compose(SubjectFactory::completableFrom)

    override fun deleteContractor(contractorId: String) =
        repository
            .removeContractor(accountId, contractorId)
            .andThen(Single.defer { assignedContractorsCache.refresh() })
            .ignoreElement()
            .compose(SubjectFactory::completableFrom)

    /**
     * Same chain as requestContractorAccessGrant, but without doOnError, so an expired invitation
     * does not trigger refreshInvitations here.
     */
    override fun requestAccess(contractorId: String, masterKey: String?) =
        repository
            .requestAccess(accountId, contractorId, masterKey)
            .andThen(Single.defer { assignedContractorsCache.refresh() })
            .ignoreElement()
            .andThen(Single.defer { invitationHandler.loadInvitations() })
            .ignoreElement()
            .compose(SubjectFactory::completableFrom)

    override fun updateContractorContactData(contractorId: String, contact: Contact?) =
        repository
            .updateContractorContactData(accountId, contractorId, contact)
            .andThen(Single.defer { assignedContractorsCache.refresh() })
            .ignoreElement()
            .doOnError(::refreshInvitationsIfExpired)
            .compose(SubjectFactory::completableFrom)

    /**
     * Used as a side effect only. Errors other than InvitationExpiredException are just logged at
     * verbose level.
     */
    private fun refreshInvitationsIfExpired(throwable: Throwable) {
        when (throwable) {
            is InvitationExpiredException -> invitationHandler.refreshInvitations()
            else -> logger.verbose(throwable)
        }
    }

    private fun updateStoredContractors(contractors: List<Contractor>) {
        // The old list is read before it is overwritten so the two can be compared. Lists are
        // compared element by element in order, so a reordered but otherwise identical list still
        // notifies listeners.
        val storedContractors = settings.contractors
        settings.contractors = contractors
        //notify listeners only when the list changed
        if (storedContractors != contractors) {
            listeners.forEach { listener -> listener.onContractorsChanged(contractors) }
        }
    }

}
