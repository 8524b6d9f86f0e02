/*
 * Keeps received and sent invitation lists in two caches with a five-minute timeout, and relays
 * changes to two separate listener sets. A PausableLifecycle drives it: onStart empties both
 * caches and starts both loads, and their subscriptions go into a shared CompositeDisposable that
 * onPause clears. Send, resend-by-email and cancel each call the contractor API first and re-read
 * the sent list only after that call completes. Accepting looks up the invitation in the received
 * list and sends an Accepted status change for the matching entry.
 */
package com.zenbetor.viconnect.logic.invitation.impl

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersViewModel
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

import unnamed.BaseManager
import unnamed.CachedTransformer
import unnamed.ContractorRepository3
import unnamed.InvitationRepository
import unnamed.ObserverHolder
import unnamed.PendingInvitation2
import unnamed.RuntimeValueCache
import unnamed.SubjectFactory

class InvitationManagerImpl(
    private val lifecycle: PausableLifecycle,
    private val accountId: String,
    private val api: ContractorRepository3
) : BaseManager(), InvitationRepository {

    companion object {
        private val CACHE_TIMEOUT = Duration.ofMinutes(5)
    }

    /**
     * Copy-on-write, so notify loops iterate a snapshot and a callback may add or remove listeners
     * mid-notification.
     */
    val incomingListeners = CopyOnWriteArrayList<InvitationRepository.ChangeCallback>()
    val familyListeners = CopyOnWriteArrayList<InvitationRepository.LoadCallback>()

    /**
     * Received-invitation cache, built with the five-minute timeout and a supplier given this
     * manager.
     */
    private val incomingInvitationsCache = ObserverHolder.Companion.createCachedState(
        CachedTransformer(CACHE_TIMEOUT, RuntimeValueCache<Single<List<Invitation>>>("invitations.incoming")),
        IncomingInvitationsSupplier(this),
    )
    private val familyInvitationsCache = ObserverHolder.Companion.createCachedState(
        CachedTransformer(CACHE_TIMEOUT, RuntimeValueCache<Single<List<Invitation>>>("invitations.family")),
        FamilyInvitationsSupplier(this),
    )

    /**
     * Holds onStart's subscriptions; clear, unlike dispose, leaves it reusable for the next
     * onStart.
     */
    private val disposables = CompositeDisposable()

    init {
        lifecycle.addListener(this)
    }

    internal fun notifyIncomingInvitations(invitations: List<Invitation>) {
        for (listener in incomingListeners) {
            listener.onInvitationsChanged(invitations)
        }
    }

    internal fun notifyFamilyInvitations(invitations: List<Invitation>) {
        for (listener in familyListeners) {
            listener.onInvitationsLoaded(invitations)
        }
    }

    override fun onStart() {
        // Both caches are cleared before fetching so the loads below start from an empty cache.
        incomingInvitationsCache.clear()
        familyInvitationsCache.clear()
        fetchReceivedInvitations().subscribe(
            SafeSingleObserver<List<Invitation>>().apply { addDisposableConsumer(disposables::add) }
        )
        fetchSentInvitations().subscribe(
            SafeSingleObserver<List<Invitation>>().apply { addDisposableConsumer(disposables::add) }
        )
    }

    override fun onPause() {
        // Cancels in-flight loads started by onStart; the caches themselves are not cleared here.
        disposables.clear()
    }

    override fun onResume() {
        lifecycle.removeListener(this)
    }

    override fun addChangeCallback(listener: InvitationRepository.ChangeCallback) {
        // addIfAbsent keeps a listener from being registered and notified twice.
        incomingListeners.addIfAbsent(listener)
    }

    override fun removeChangeCallback(listener: InvitationRepository.ChangeCallback) {
        incomingListeners.remove(listener)
    }

    override fun registerViewModel(view: InvitationRepository.LoadCallback) {
        familyListeners.addIfAbsent(view)
    }

    override fun unregisterViewModel(view: InvitationRepository.LoadCallback) {
        familyListeners.remove(view)
    }

    override fun fetchSentInvitations(): Single<List<Invitation>> = familyInvitationsCache.get()

    override fun fetchReceivedInvitations(): Single<List<Invitation>> = incomingInvitationsCache.get()

    override fun sendInvitation(pendingInvitationData: PendingInvitation2): Completable =
        api.updateContractorSettings(accountId, pendingInvitationData)
            .andThen(Single.defer { fetchPendingInvitations() })
            .toCompletable()
            .compose(SubjectFactory::completableFrom)

    override fun sendInvitationToEmail(email: String, pendingInvitationData: PendingInvitation2): Completable =
        api.cancelInvitation(accountId, email)
            .andThen(Completable.defer { sendInvitation(pendingInvitationData) })
            .andThen(Single.defer { fetchPendingInvitations() })
            .toCompletable()
            .compose(SubjectFactory::completableFrom)

    override fun cancelInvitation(invitationId: String): Completable =
        api.cancelInvitation(accountId, invitationId)
            .doOnComplete { familyInvitationsCache.clear() }
            .andThen(Single.defer { fetchSentInvitations() })
            .toCompletable()
            .compose(SubjectFactory::completableFrom)

    /**
     * Unlike fetchReceivedInvitations, this asks the cache to refresh rather than just read.
     */
    override fun fetchInvitations(): Single<List<Invitation>> = incomingInvitationsCache.refresh()

    /**
     * Accepts the received invitation with the given ID.
     * @param invitationId ID of the invitation that should be accepted
     */
    override fun acceptInvitation(invitationId: String) =
        fetchReceivedInvitations().flatMapMaybe { invitations ->
            invitations.find { it.invitationId == invitationId }?.let { invitation ->
                api.changeContractorStatus(
                    PendingInvitation2(
                        invitation.customerNumber,
                        invitation.email,
                        InvitationStatus.Accepted.tag
                    )
                ).toMaybe()
            } ?: Maybe.empty()
        }

    /**
     * let discards clear's result, so the following get runs only after the family cache is
     * emptied.
     */
    override fun fetchPendingInvitations() =
        familyInvitationsCache.clear().let { familyInvitationsCache.get() }
}
