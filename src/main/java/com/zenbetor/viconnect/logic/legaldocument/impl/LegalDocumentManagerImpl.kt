package com.zenbetor.viconnect.logic.legaldocument.impl

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.platform.Environment
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.legaldocument.AgreementScope
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.legaldocument.XotaMode

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapIterableObservable
import io.reactivex.internal.operators.single.SingleMap

import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

import unnamed.ActionLambda
import unnamed.ActionLambda4
import unnamed.AuthManager
import unnamed.CachedTransformer
import unnamed.CaseDispatchFunction
import io.reactivex.Completable
import unnamed.ContentDescriptionProvider2
import unnamed.DeferredUpdateTask
import unnamed.DocumentAcceptance
import unnamed.EmojiCompatInitializerMapper
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.FoldFunction
import unnamed.IgnoreElementCompletable
import unnamed.InstallationRepository
import unnamed.IterableMappingAdapter
import unnamed.LegalDocumentRefreshErrorHandler
import unnamed.LegalDocumentRepository
import unnamed.LegalDocumentService
import unnamed.LogUtils
import unnamed.MapFunctionAdapter
import unnamed.MappingAdapter
import unnamed.MappingFunction
import unnamed.MaybeMapperAdapter
import unnamed.MultiActionFunction2
import unnamed.MultiRoleHandler
import unnamed.NextLegalDocumentVersionMapper
import unnamed.ObserverHolder
import unnamed.OptionalDocumentsLoader
import unnamed.PresenterFactory8
import unnamed.ResultMapper8
import unnamed.RuntimeValueCache
import unnamed.ScreenLambda3
import unnamed.ComponentSessionResolver
import unnamed.SettingsStore2
import unnamed.SignalMapper
import io.reactivex.Single
import unnamed.SingleDoOnSuccess
import unnamed.SingleFromCallable
import unnamed.SubjectFactory
import unnamed.Subscribable2
import unnamed.SwitchCallable
import unnamed.SwitchLambda7
import unnamed.TaggedLogger
import unnamed.Torch
import io.reactivex.internal.operators.single.SingleFromUnsafeSource
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the last fetched list of updated documents and pushes it to registered listeners. It also
 * caches document queries by environment and locale id.
 */
class LegalDocumentManagerImpl(
    presenterFactory: PresenterFactory8,
    private val settings: ComponentSessionResolver,
    private val accountRepository: InstallationRepository,
    private val sessionProvider: AuthManager,
    private val featureToggles: FeatureFlagManager
) : LegalDocumentRepository {

    /**
     * Copy-on-write lists let the notify loop iterate over a snapshot, so a listener may add or
     * remove listeners during its callback without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<LegalDocumentRepository.DocumentListListener>()
    private val documents = CopyOnWriteArrayList<LegalDocument>()
    private val allDocumentsCache: SettingsStore2<Single<List<LegalDocument>>, Environment, String>
    private val obligatoryDocumentsCache: SettingsStore2<Single<List<LegalDocument>>, Environment, String>
    private val optionalDocumentsCache: SettingsStore2<Single<List<LegalDocument>>, Environment, String>
    private val updatedDocumentsCache: SettingsStore2<Single<List<LegalDocument>>, Session, String>
    private val disposables = CompositeDisposable()

    init {
        allDocumentsCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                cacheTimeout,
                RuntimeValueCache("legal.allDocuments")
            ), SwitchLambda7(
                presenterFactory,
                this
            )
        )
        obligatoryDocumentsCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                cacheTimeout,
                RuntimeValueCache("legal.obligatoryDocuments")
            ),
            ScreenLambda3(
                presenterFactory,
                this
            )
        )
        optionalDocumentsCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                cacheTimeout,
                RuntimeValueCache("legal.optionalDocuments")
            ),
            OptionalDocumentsLoader(
                presenterFactory,
                this
            )
        )
        updatedDocumentsCache = ObserverHolder.Companion.createDerivedFlow(
            CachedTransformer(
                updatedCacheTimeout,
                RuntimeValueCache("legal.updatedDocuments")
            ),
            CaseDispatchFunction(
                this,
                4
            )
        )
    }

    override fun addListener(listener: LegalDocumentRepository.DocumentListListener) {
        // Registering the same listener twice neither adds a duplicate nor repeats the first
        // callback. A new listener gets the current list at once, which is empty before the first
        // successful refresh.
        if (listeners.addIfAbsent(listener)) {
            listener.onDocumentsUpdated(documents)
        }
    }

    override fun removeListener(listener: LegalDocumentRepository.DocumentListListener) {
        listeners.remove(listener)
    }

    override fun refreshUpdatedDocuments() {
        // Clears the subscription of any earlier refresh first, so only the newest refresh
        // delivers to listeners. This happens even when the session check below returns early.
        disposables.clear()

        val session = sessionProvider.getSession()
        // Without a session the refresh is skipped. The stored documents and the listeners stay as
        // they were.
        if (session == null) {
            LogUtils.logWarning("Session was null during refreshing documents!", log)
            return
        }

        // In RxJava 2, flatMapSingle on an empty Maybe signals NoSuchElementException. So with no
        // installation, listeners are not notified, and the error handler below is called.
        IgnoreElementCompletable(
            SingleDoOnSuccess(
                MaybeFlatMapSingle(
                    MaybeMap(
                        accountRepository.observeInstallation(),
                        MaybeMapperAdapter(NextLegalDocumentVersionMapper(18), 4)
                    ),
                    MultiRoleHandler(
                        ActionLambda4(
                            10,
                            this,
                            session
                        ),
                        23
                    )
                ),
                ::notifyUpdatedDocumentsListeners
            )
        ).subscribe(
            SafeCompletableObserver().apply {
                // The subscription is held in disposables so that the next call to
                // refreshUpdatedDocuments can cancel it.
                addDisposableConsumer(disposables::add)
                addErrorConsumer(
                    LegalDocumentRefreshErrorHandler()
                )
            }
        )
    }

    fun notifyUpdatedDocumentsListeners(updatedDocuments: List<LegalDocument>) {
        // Replaces the contents rather than the list, so existing references to documents see the
        // new entries.
        documents.clear()
        documents.addAll(updatedDocuments)

        for (listener: LegalDocumentRepository.DocumentListListener in listeners) {
            // Listeners receive the shared list itself, not a copy, so its contents change on the
            // next refresh.
            listener.onDocumentsUpdated(documents)
        }
    }

    override fun acceptDocument(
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
                )
            )
        return Completable.wrap(SubjectFactory.makeHotCompletable(acceptance))
    }

    override fun acceptDocuments(documents: List<LegalDocument>): Completable {
        val acceptance = SingleFromCallable(SwitchCallable(this, 2))
            .flatMapCompletable(
                MappingFunction(
                    MultiActionFunction2(
                        documents,
                        19
                    ),
                    5
                )
            )
            .flatMapWithTask(DeferredUpdateTask(1, this, documents))
        return Completable.wrap(SubjectFactory.makeHotCompletable(acceptance))
    }

    override fun acceptAll(localeId: String, includeOptional: Boolean): Completable {
        val acceptance = SingleFromCallable(SwitchCallable(this, 2))
            .flatMapCompletable(
                ContentDescriptionProvider2(
                    DocumentAcceptance(
                        localeId,
                        includeOptional
                    ),
                    11
                )
            )
        return Completable.wrap(SubjectFactory.makeHotCompletable(acceptance))
    }

    override fun getObligatoryDocuments(
        environment: Environment,
        localeId: String
    ): SingleMap<List<LegalDocument>, List<LegalDocument>> {
        // The filters run on each emission after the cached result, so a change to either feature
        // flag applies to the next subscription without waiting for the two-minute expiry.
        // Accessibility statements are removed first, then data use agreements.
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

    override fun getOptionalDocuments(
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

    override fun getAllDocuments(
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

    override fun getDocumentsOfType(documentType: LegalDocumentType): SingleFlatMap<LegalDocumentService, List<LegalDocument>> {
        return SingleFlatMap(
            SingleFromCallable(SwitchCallable(this, 2)),
            SignalMapper(Torch(documentType, 19), 7)
        )
    }

    override fun getAllDocumentIds(environment: Environment, localeId: String): Single<List<String>> {
        // Ids come from the feature-filtered list, one per document and in the same order. An
        // empty document list gives an empty id list.
        return SingleFlatMapIterableObservable(
            getAllDocuments(environment, localeId),
            IterableMappingAdapter(FoldFunction(3), 3)
        )
            .map(MapFunctionAdapter(EmojiCompatInitializerMapper(23), 25))
            .toList()
    }

    override fun legalXotaMode(): Single<XotaMode> {
        val xotaMode = SingleFlatMap(
            SingleFromCallable(SwitchCallable(this, 2)),
            ResultMapper8(2, LegalDocumentService::getLegalXotaMode)
        )
        val makeHot: (Single<XotaMode>) -> Subscribable2<XotaMode> = SubjectFactory::makeHot
        val hotXotaMode = makeHot(xotaMode)
        // the hot source is only wrapped when it is not already a Single
        return if (hotXotaMode is Single<XotaMode>) hotXotaMode else SingleFromUnsafeSource(hotXotaMode)
    }

    private fun filterOutAccessibilityStatementIfNotSupported(documents: List<LegalDocument>): List<LegalDocument> {
        val filteredDocuments = ArrayList<LegalDocument>()
        for (document: LegalDocument in documents) {
            // Every document that is not an accessibility statement is kept. The flag is read only
            // for accessibility statements, because of the short-circuit. Example: [terms,
            // accessibility statement] with the flag off gives [terms].
            if (document.type !== LegalDocumentType.AccessibilityStatement || featureToggles.getBooleanValue(
                    FeatureFlag.ACCESSIBILITY_STATEMENT.key
                )
            ) {
                //valid document
                filteredDocuments.add(document)
            }
        }

        return filteredDocuments
    }

    private fun filterOutDataUseAgreementIfNotSupported(documents: List<LegalDocument>): List<LegalDocument> {
        val filteredDocuments = ArrayList<LegalDocument>()
        for (document: LegalDocument in documents) {
            // The same rule applies here for data use agreements, gated by the DATA_ACT flag.
            if (document.type !== LegalDocumentType.DataUseAgreement || featureToggles.getBooleanValue(
                    FeatureFlag.DATA_ACT.key
                )
            ) {
                //valid document
                filteredDocuments.add(document)
            }
        }

        return filteredDocuments
    }

    companion object {
        private val log = TaggedLogger("LegalDocumentManagerImpl")
        /**
         * This expiry applies to the all, obligatory and optional document caches, so a fetched
         * list is reused for up to two minutes per environment and locale id.
         */
        private val cacheTimeout: Duration = Duration.ofMinutes(2)
        /**
         * Updated documents are cached for a full day, which is much longer than the other
         * document lists.
         */
        private val updatedCacheTimeout: Duration = Duration.ofDays(1)
    }
}
