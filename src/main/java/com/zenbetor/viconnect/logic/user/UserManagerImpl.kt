/*
 * Keeps the signed-in user's profile. getUser reads a one-day cache whose loader resolves a
 * ViconnectApi for the current session and fetches the user; if the cached Single fails, it
 * fetches directly and refills the cache. Profile edits read the user, copy it with the changed
 * fields and send the whole object back through updateUser. Calls that take an Environment build
 * their API from environmentResolver instead of the session. onSessionChanged empties the cache,
 * then either wipes stored state on logout or sends the device language on login.
 */
package com.zenbetor.viconnect.logic.user

import com.zenbetor.common.log.Logger
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.platform.Environment
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.user.value.AddUser
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleResumeNext
import java.time.Duration
import java.util.Locale
import unnamed.AuthManager
import unnamed.ComponentSessionResolver
import unnamed.CachedTransformer
import unnamed.ObserverHolder
import unnamed.PresenterFactory8
import unnamed.RuntimeValueCache
import unnamed.SessionHolder
import unnamed.UserRepository2
import unnamed.ViconnectApi

internal class UserManagerImpl(
    private val sessionStore: SessionHolder,
    internal val sessionManager: AuthManager,
    private val remoteSource: ComponentSessionResolver,
    private val environmentResolver: PresenterFactory8,
) : UserRepository2, AuthManager.AuthListener {

    // User is cached for a day; a fresh load is stored in the preferences as well
    private val userCache =
        ObserverHolder.Companion.createCachedState<Single<User>>(CachedTransformer(cacheDuration, RuntimeValueCache("user"))) {
            // The session is read each time the loader runs, so a reload after onSessionChanged
            // uses the new session.
            createUserApi(sessionManager.session)
                .flatMap(ViconnectApi::getUser)
                .doOnSuccess(sessionStore::saveUser)
        }

    private val disposables = CompositeDisposable()

    init {
        // Every later session change, including logout, reaches onSessionChanged for as long as
        // this object lives.
        sessionManager.addListener(this)
    }

    /**
     * environmentResolver.create runs when this method is called, because Single.just takes an
     * already built value; only the addUser request waits for subscription.
     */
    override fun addUser(
        addUser: AddUser?,
        token: String,
        environment: Environment,
    ): SingleFlatMapCompletable<*> =
        Single.just(environmentResolver.create(environment))
            .flatMapCompletable { it.addUser(addUser, token) } as SingleFlatMapCompletable<*>

    /**
     * Any failure of the cached Single triggers the direct fetch below, not only a missing entry.
     */
    override fun getUser(): SingleResumeNext<User> =
        userCache.get()
            .onErrorResumeNext {
                createUserApi(sessionManager.session)
                    .flatMap(ViconnectApi::getUser)
                    .doOnSuccess { user -> cacheUser(sessionManager.session, user) }
            } as SingleResumeNext<User>

    /**
     * With a null session nothing is stored, so getUser still returns the fetched user but the
     * next call fetches again.
     */
    fun cacheUser(session: Session?, user: User) {
        if (session != null) {
            userCache.put(Single.just(user))
            sessionStore.preferences.putSerializable(KEY_USER, user)
        }
    }

    /**
     * Defer resolves the API at subscription time; the session (null too) goes to the resolver.
     */
    fun createUserApi(session: Session?): Single<ViconnectApi> =
        Single.defer {
            Single.just(remoteSource.resolve(session))
        }

    /**
     * doOnError only logs, and the error still reaches the subscriber, such as the observer in
     * onSessionChanged.
     */
    override fun confirmRegistration(languageCode: String): Completable =
        getUser().flatMapCompletable { user ->
            createUserApi(sessionManager.session)
                .flatMapCompletable { api -> api.updateUser(user.copy(language = languageCode)) }
        }
            .doOnError { log.error("confirmRegistration failed", it) }

    override fun requestPasswordReset(environment: Environment, email: String): SingleFlatMap<*, *> =
        Single.just(environmentResolver.create(environment))
            .flatMap { it.resetPassword(email) } as SingleFlatMap<*, *>

    /**
     * A null address keeps the stored one, but a null phone or mobilePhone overwrites the stored
     * number; for example, address = null and phone = null sends the old address with no phone.
     */
    override fun registerUser(
        email: String,
        firstName: String,
        lastName: String,
        address: Address?,
        phone: String?,
        mobilePhone: String?,
    ): Completable =
        getUser().flatMapCompletable { user ->
            createUserApi(sessionManager.session)
                .flatMapCompletable { api ->
                    api.updateUser(
                        user.copy(
                            email = email,
                            firstname = firstName,
                            lastname = lastName,
                            address = address ?: user.address,
                            phone = phone,
                            mobilePhone = mobilePhone,
                        )
                    )
                }
        }
            .doOnError { log.error("registerUser failed", it) }

    /**
     * Unlike registerUser, all three values replace the stored ones exactly as given, including
     * nulls.
     */
    override fun updateAddress(
        address: Address,
        mobilePhone: String?,
        phone: String?,
    ): SingleFlatMapCompletable<*> =
        getUser().flatMapCompletable { user ->
            createUserApi(sessionManager.session)
                .flatMapCompletable { api ->
                    api.updateUser(user.copy(address = address, mobilePhone = mobilePhone, phone = phone))
                }
        } as SingleFlatMapCompletable<*>

    override fun changePassword(
        currentPassword: String,
        newPassword: String,
    ): SingleFlatMapCompletable<*> =
        createUserApi(sessionManager.session)
            .flatMapCompletable {
                // Logged at subscription, once the API has been resolved, not when changePassword
                // is called.
                log.info("changing password")
                it.changePassword(
                    currentPassword,
                    newPassword,
                )
            } as SingleFlatMapCompletable<*>

    override fun verifyEmail(environment: Environment, email: String): SingleFlatMapCompletable<*> =
        Single.just(environmentResolver.create(environment))
            .flatMapCompletable { it.deleteUser(email) } as SingleFlatMapCompletable<*>

    /**
     * Uses the session's API, unlike the calls that take an Environment.
     */
    override fun deleteUser(): SingleFlatMapCompletable<*> =
        createUserApi(sessionManager.session)
            .flatMapCompletable(ViconnectApi::deleteUser) as SingleFlatMapCompletable<*>

    override fun onSessionChanged(session: Session?) {
        // Cleared before both branches, so a user from the previous session is never served from
        // the cache.
        userCache.clear()
        if (session == null) {
            // logged out: drop pending work and the stored user
            disposables.clear()
            sessionStore.preferences.remove(KEY_USER)
            return
        }
        sessionStore.session = session
        val observer = SafeCompletableObserver()
        // Each subscription's disposable is collected so that a later logout can cancel it.
        observer.addDisposableConsumer { disposables.add(it) }
        // Sends only the language part of the default locale, for example "de" on a de_DE device.
        confirmRegistration(Locale.getDefault().language)
            .subscribe(observer)
    }

    override fun validateAddress(
        address: Address,
        environment: Environment,
    ): SingleFlatMap<*, *> =
        Single.just(environmentResolver.create(environment))
            .flatMap { it.updateAddress(address) } as SingleFlatMap<*, *>

    companion object {

        private val log = Logger.forClass(UserManagerImpl::class.java)

        // One day, handed to CachedTransformer when userCache is built.
        private val cacheDuration = Duration.ofDays(1)

        // Preferences key for the serialized user; cacheUser writes it and logout removes it.
        private const val KEY_USER = "KEY_USER"
    }
}
