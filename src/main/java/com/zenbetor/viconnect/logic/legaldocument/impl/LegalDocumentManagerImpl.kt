/*
 * Loads, caches and accepts legal documents for the app. Four keyed caches hold document queries:
 * three are keyed by environment and locale and expire after two minutes, and one is keyed by
 * session and an installation-derived string and expires after one day. The getters filter cached
 * lists by feature flags. refreshUpdatedDocuments copies the result of the updated-documents cache
 * into the shared documents list and pushes that list to the registered listeners. The acceptance
 * and lookup calls build on the value produced by SwitchCallable(this, 2), which the lambdas cast
 * to ViconnectApi.
 */
package com.zenbetor.viconnect.logic.legaldocument.impl

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.platform.Environment
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.legaldocument.AgreementScope
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.legaldocument.XotaMode

import com.zenbetor.viconnect.logic.installation.value.Installation

import io.reactivex.CompletableSource
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapIterableObservable
import io.reactivex.internal.operators.single.SingleMap

import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

import unnamed.ActionLambda
import unnamed.AuthManager
import unnamed.CachedTransformer
import io.reactivex.Completable
import unnamed.DeferredUpdateTask
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.InstallationRepository
import unnamed.LegalDocumentRefreshErrorHandler
import unnamed.LegalDocumentRepository
import unnamed.MappingAdapter
import unnamed.MultiCaseMapper
import unnamed.ObserverHolder
import unnamed.PresenterFactory8
import unnamed.ScreenCallback3
import unnamed.ViewLambda
import unnamed.RuntimeValueCache
import unnamed.ScreenLambda3
import unnamed.ComponentSessionResolver
import unnamed.SettingsStore2
import unnamed.SignalMapper
import io.reactivex.Single
import unnamed.SingleDoOnSuccess
import unnamed.SingleFromCallable
import unnamed.SubjectFactory
import unnamed.SwitchCallable
import unnamed.SwitchLambda7
import unnamed.TaggedLogger
import unnamed.ViconnectApi
import unnamed.Torch
import io.reactivex.internal.operators.single.SingleFromUnsafeSource
import io.reactivex.disposables.CompositeDisposable

/**
 * The settings and sessionProvider fields are public JVM fields, so other classes can read them
 * directly.
 */
class LegalDocumentManagerImpl(
    presenterFactory: PresenterFactory8,
    @JvmField val settings: ComponentSessionResolver,
    private val accountRepository: InstallationRepository,
    @JvmField val sessionProvider: AuthManager,
    private val featureToggles: FeatureFlagManager
) : LegalDocumentRepository {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener can add or remove listeners
     * during notification without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<LegalDocumentRepository.DocumentListListener>()
    /**
     * This list is filled only by notifyUpdatedDocumentsListeners and is empty until the first
     * successful refresh; listeners receive this same instance, not a copy.
     */
    @JvmField val documents = CopyOnWriteArrayList<LegalDocument>()
    /**
     * Each cache entry is a Single computed from an Environment and a locale string and kept under
     * the cache's timeout.
     */
    private val allDocumentsCache: SettingsStore2<Single<List<LegalDocument>>, Environment, String>
    private val obligatoryDocumentsCache: SettingsStore2<Single<List<LegalDocument>>, Environment, String>
    private val optionalDocumentsCache: SettingsStore2<Single<List<LegalDocument>>, Environment, String>
    /**
     * Unlike the other three caches, this one is keyed by Session rather than Environment and uses
     * the one-day timeout.
     */
    private val updatedDocumentsCache: SettingsStore2<Single<List<LegalDocument>>, Session, String>
    /**
     * Holds the subscription of the current refreshUpdatedDocuments call, so the next call can
     * cancel it.
     */
    private val disposables = CompositeDisposable()

    init {
        allDocumentsCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                cacheTimeout,
                RuntimeValueCache("legal.allDocuments")
            ), SwitchLambda7(
                presenterFactory,
                this
            ) as Function2<Environment, String, Single<List<LegalDocument>>>
        )
        obligatoryDocumentsCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                cacheTimeout,
                RuntimeValueCache("legal.obligatoryDocuments")
            ),
            ScreenLambda3(
                presenterFactory,
                this
            ) as Function2<Environment, String, Single<List<LegalDocument>>>
        )
        optionalDocumentsCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                cacheTimeout,
                RuntimeValueCache("legal.optionalDocuments")
            ),
            ViewLambda(
                presenterFactory,
                this
            ) as Function2<Environment, String, Single<List<LegalDocument>>>
        )
        // The compute function for this cache receives this manager, which differs from the
        // presenterFactory-based functions used by the other three caches.
        updatedDocumentsCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                updatedCacheTimeout,
                RuntimeValueCache("legal.updatedDocuments")
            ),
            ScreenCallback3(
                this,
                4
            ) as Function2<Session, String, Single<List<LegalDocument>>>
        )
    }

    /**
     * addIfAbsent returns false for a listener that is already registered, so a duplicate add
     * triggers no second callback; a new listener is called at once with the current list, which
     * may be empty.
     */
    override fun addListener(listener: LegalDocumentRepository.DocumentListListener) {
        if (listeners.addIfAbsent(listener)) {
            listener.onDocumentsUpdated(documents)
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    override fun removeListener(listener: LegalDocumentRepository.DocumentListListener) {
        listeners.remove(listener)
    }

    /**
     * Drops every cached document query (all, obligatory, optional and updated documents), so the
     * next request asks the backend again.
     */
    override fun clearCache() {
        allDocumentsCache.clearCache()
        obligatoryDocumentsCache.clearCache()
        optionalDocumentsCache.clearCache()
        updatedDocumentsCache.clearCache()
    }

    /**
     * CompositeDisposable.clear disposes any refresh still in flight, so only the latest call can
     * notify listeners; with no session the method logs a warning and returns without notifying
     * anyone.
     */
    fun refreshUpdatedDocuments() {
        disposables.clear()

        val session = sessionProvider.getSession()
        if (session == null) {
            log.warn("Session was null during refreshing documents!")
            return
        }

        // The first installation emission is mapped to a string, which together with the session
        // forms the cache key; the resulting list goes to the listeners and is then dropped to a
        // Completable. If the installation stream completes empty, MaybeFlatMapSingle signals
        // NoSuchElementException to the error handler.
        CompletableFromSingle(
            SingleDoOnSuccess<List<LegalDocument>>(
                MaybeFlatMapSingle(
                    MaybeMap(
                        accountRepository.observeInstallation().firstElement(),
                        io.reactivex.functions.Function<Installation, String> { MultiCaseMapper(18).invoke(it) as String }
                    ),
                    io.reactivex.functions.Function<String, Single<List<LegalDocument>>> { countryCode ->
                        updatedDocumentsCache.getOrCompute(
                            session,
                            countryCode
                        )
                    }
                ),
                io.reactivex.functions.Consumer<List<LegalDocument>> { notifyUpdatedDocumentsListeners(it) }
            )
        ).subscribe(
            SafeCompletableObserver().apply {
                // Registering the subscription's disposable here lets the next refresh cancel it.
                addDisposableConsumer(disposables::add)
                // Errors are handed to this handler instead of reaching the default RxJava error
                // path.
                addErrorConsumer(
                    LegalDocumentRefreshErrorHandler() as io.reactivex.functions.Consumer<Throwable>
                )
            }
        )
    }

    /**
     * The contents are replaced in place, so the list object that listeners already hold reflects
     * the new documents; listeners are then called in registration order.
     */
    fun notifyUpdatedDocumentsListeners(updatedDocuments: List<LegalDocument>) {
        documents.clear()
        documents.addAll(updatedDocuments)

        for (listener: LegalDocumentRepository.DocumentListListener in listeners) {
            listener.onDocumentsUpdated(documents)
        }
    }

    /**
     * The locale, scope and document id travel inside ActionLambda to the function applied to the
     * SwitchCallable result; nothing runs until the returned Completable is subscribed.
     */
    override fun acceptAgreement(
        localeId: String,
        scope: AgreementScope,
        documentId: String
    ): Completable {
        val acceptance = SingleFromCallable(SwitchCallable(this, 2))
            .flatMapCompletable(
                MappingAdapter(
                    ActionLambda(
                        localeId,
                        scope,
                        documentId,
                        4
                    ),
                    3
                ) as io.reactivex.functions.Function<Any, CompletableSource>
            )
        // Completable.wrap returns the source unchanged if it is already a Completable, and
        // otherwise adapts it.
        return Completable.wrap(SubjectFactory.completableFrom(acceptance))
    }

    /**
     * Inside this method the parameter shadows the documents field, so the list passed in is the
     * one sent to acceptLegalDocuments.
     */
    override fun saveDocuments(documents: List<LegalDocument>): Completable {
        val acceptance = SingleFromCallable(SwitchCallable(this, 2))
            .flatMapCompletable(
                io.reactivex.functions.Function<Any, CompletableSource> { api ->
                    (api as ViconnectApi).acceptLegalDocuments(documents)
                }
            )
            .doOnComplete(DeferredUpdateTask(1, this, documents))
        return Completable.wrap(SubjectFactory.completableFrom(acceptance))
    }

    /**
     * The last two arguments of acceptAgreement are always passed as null here.
     */
    override fun accept(localeId: String, includeOptional: Boolean): Completable {
        val acceptance = SingleFromCallable(SwitchCallable(this, 2))
            .flatMapCompletable(
                io.reactivex.functions.Function<Any, CompletableSource> { api ->
                    (api as ViconnectApi).acceptAgreement(localeId, includeOptional, null, null)
                }
            )
        return Completable.wrap(SubjectFactory.completableFrom(acceptance))
    }

    /**
     * The filters run on every emission of the cached Single, not at caching time, so a feature
     * flag change applies to cached lists without clearing the cache. Example:
     * [AccessibilityStatement, DataUseAgreement, a document of another type] with
     * ShowAccessibilityStatementFlag off and DataActFlag on yields [DataUseAgreement, the other
     * document].
     */
    fun getObligatoryDocuments(
        environment: Environment,
        localeId: String
    ): SingleMap<List<LegalDocument>, List<LegalDocument>> {
        return SingleMap(
            SingleMap(
                obligatoryDocumentsCache.getOrCompute(
                    environment,
                    localeId
                ),
                ::filterOutAccessibilityStatementIfNotSupported
            ),
            ::filterOutDataUseAgreementIfNotSupported
        )
    }

    /**
     * Same filtering as getObligatoryDocuments, applied to the optional-documents cache.
     */
    fun getOptionalDocuments(
        environment: Environment,
        localeId: String
    ): SingleMap<List<LegalDocument>, List<LegalDocument>> {
        return SingleMap(
            SingleMap(
                optionalDocumentsCache.getOrCompute(
                    environment,
                    localeId
                ),
                ::filterOutAccessibilityStatementIfNotSupported
            ),
            ::filterOutDataUseAgreementIfNotSupported
        )
    }

    /**
     * Same filtering over the all-documents cache; fetchDocumentIds builds on this result.
     */
    fun getAllDocuments(
        environment: Environment,
        localeId: String
    ): SingleMap<List<LegalDocument>, List<LegalDocument>> {
        return SingleMap(
            SingleMap(
                allDocumentsCache.getOrCompute(
                    environment,
                    localeId
                ),
                ::filterOutAccessibilityStatementIfNotSupported
            ),
            ::filterOutDataUseAgreementIfNotSupported
        )
    }

    /**
     * This lookup is not cached, so each subscription goes through SwitchCallable and the
     * documentType mapper again.
     */
    override fun getDocument(documentType: LegalDocumentType): SingleFlatMap<ViconnectApi, List<LegalDocument>> {
        return SingleFlatMap(
            SingleFromCallable(SwitchCallable(this, 2)),
            SignalMapper(Torch(documentType, 19), 7)
        )
    }

    /**
     * The filtered list is flattened, each document is mapped to its revisionId, and the ids are
     * collected in the original order; an empty list gives an empty id list.
     */
    override fun fetchDocumentIds(environment: Environment, localeId: String): Single<List<String>> {
        return SingleFlatMapIterableObservable(
            getAllDocuments(environment, localeId),
            io.reactivex.functions.Function<List<LegalDocument>, Iterable<LegalDocument>> { it }
        )
            .map(io.reactivex.functions.Function<LegalDocument, String> { it.revisionId })
            .toList()
    }

    /**
     * Each call builds a new chain, so the XOTA mode is not cached between calls.
     */
    override fun getXotaMode(): Single<XotaMode> {
        val xotaMode = SingleFlatMap(
            SingleFromCallable(SwitchCallable(this, 2)),
            io.reactivex.functions.Function<Any, Single<XotaMode>> { (it as ViconnectApi).legalXotaMode }
        )
        // the hot source is a SingleSubject, so it needs no wrapping as a Single
        val hotXotaMode = SubjectFactory.singleFrom(xotaMode) as Single<XotaMode>
        return hotXotaMode
    }

    /**
     * A new list is returned and the input is left unchanged. Documents of other types are always
     * kept, and the flag is read once for each AccessibilityStatement document, using reference
     * comparison on the type.
     */
    private fun filterOutAccessibilityStatementIfNotSupported(documents: List<LegalDocument>): List<LegalDocument> {
        val filteredDocuments = ArrayList<LegalDocument>()
        for (document: LegalDocument in documents) {
            if (document.type !== LegalDocumentType.AccessibilityStatement || featureToggles.getBooleanValue(
                    FeatureFlag.ShowAccessibilityStatementFlag.INSTANCE
                )
            ) {
                //valid document
                filteredDocuments.add(document)
            }
        }

        return filteredDocuments
    }

    /**
     * Same pattern as the accessibility filter, keyed on DataUseAgreement and DataActFlag.
     */
    private fun filterOutDataUseAgreementIfNotSupported(documents: List<LegalDocument>): List<LegalDocument> {
        val filteredDocuments = ArrayList<LegalDocument>()
        for (document: LegalDocument in documents) {
            if (document.type !== LegalDocumentType.DataUseAgreement || featureToggles.getBooleanValue(
                    FeatureFlag.DataActFlag.INSTANCE
                )
            ) {
                //valid document
                filteredDocuments.add(document)
            }
        }

        return filteredDocuments
    }

    companion object {
        @JvmField val log = TaggedLogger("LegalDocumentManagerImpl")
        /**
         * This timeout applies to the all, obligatory and optional caches; the updated-documents
         * cache uses updatedCacheTimeout.
         */
        private val cacheTimeout: Duration = Duration.ofMinutes(2)
        private val updatedCacheTimeout: Duration = Duration.ofDays(1)
    }
}
