/*
 * Turns the app's ViconnectApi calls into requests on Everest HTTP clients and turns their replies
 * into logic-layer values. Each method builds a request object from its arguments, calls one
 * lazily created client, and either returns the client's Completable or wraps its Single in
 * SingleMap. The SingleMap mapper unwraps the response envelope, usually asserting its data field
 * non-null, and converts enums and records field by field. Errors from a request, and exceptions
 * thrown inside a mapper, reach subscribers as Rx errors. Only gateway verification and the
 * feed-in tariff lookup turn certain errors into results. The session and the process handler
 * supply the account, app id, country and API identifier that many requests need, and live updates
 * go through the injected channel instead of a client.
 */
package com.zenbetor.viconnect.backend.platform.everest

import com.zenbetor.platform.Environment
import com.zenbetor.platform.api.everest.EverestBundleUpdateApi
import com.zenbetor.platform.api.everest.EverestEquipmentApi
import com.zenbetor.platform.api.everest.EverestEventsHistoryApi
import com.zenbetor.platform.api.everest.EverestFirmwareApi
import com.zenbetor.platform.api.everest.EverestGatewaysApi
import com.zenbetor.platform.api.everest.EverestInstallationGatewaysApi
import com.zenbetor.platform.api.everest.EverestInstallationsApi
import com.zenbetor.platform.api.everest.EverestInstallationsHeatingCircuitsApi
import com.zenbetor.platform.api.everest.EverestInstallationsV3Api
import com.zenbetor.platform.api.everest.EverestLegalApi
import com.zenbetor.platform.api.everest.EverestMarketingSubscriptionsApi
import com.zenbetor.platform.api.everest.EverestNotificationApi
import com.zenbetor.platform.api.everest.EverestNotificationOrchestratorApi
import com.zenbetor.platform.api.everest.EverestQrCodesApi
import com.zenbetor.platform.api.everest.EverestRemoteConfigApi
import com.zenbetor.platform.api.everest.EverestRolloutApi
import com.zenbetor.platform.api.everest.EverestRolloutV2Api
import com.zenbetor.platform.api.everest.EverestSettingsApi
import com.zenbetor.platform.api.everest.EverestSmartSearchApi
import com.zenbetor.platform.api.everest.EverestTariffsSettingsApi
import com.zenbetor.platform.api.everest.EverestUsersApi
import com.zenbetor.platform.api.everest.EverestUsersV2Api
import com.zenbetor.platform.api.everest.EverestViCareApi
import com.zenbetor.platform.api.everest.EverestWeatherApi
import com.zenbetor.platform.api.everest.FeedInTariffApi
import com.zenbetor.platform.api.everest.TariffApi
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestConnectionType
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestInverterType
import com.zenbetor.platform.api.everest.protocol.legal.EverestAcceptRevisionRequest
import com.zenbetor.platform.api.everest.protocol.user.EverestFullPotentialSettingStatus
import com.zenbetor.platform.api.everest.protocol.user.EverestFullPotentialStatus
import com.zenbetor.platform.api.everest.protocol.user.EverestGender
import com.zenbetor.platform.api.everest.protocol.notifications.settings.EverestNotificationSettingsType
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.platform.json.JsonMapperProvider
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingEquipmentApi
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingInstallationsHeatingCircuitsApi
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingSmartNotesApi
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel
import com.zenbetor.viconnect.logic.firmware.FirmwareImage
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit
import com.zenbetor.viconnect.logic.legaldocument.AgreementScope
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.XotaMode
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalType
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettingsType
import com.zenbetor.viconnect.logic.recommendations.Recommendations
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.util.Objects
import kotlin.Lazy
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import com.zenbetor.viconnect.logic.recommendations.RecommendationType
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationType
import com.zenbetor.platform.api.everest.protocol.smartsearch.EverestSmartSearchResultCategory
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayUpdateDetails
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationCategory
import com.zenbetor.viconnect.logic.newsfeed.EventType
import unnamed.NewsfeedEvent
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution.EverestDynamicPriceResolution
import unnamed.WeatherMapper
import unnamed.TextLinkifier
import unnamed.Recommendation
import com.zenbetor.viconnect.backend.platform.protocol.legal.LegalMapper
import com.zenbetor.platform.http.exception.HttpStatusException
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import unnamed.EverestSmartNoteMapper
import unnamed.UserMapper
import com.zenbetor.viconnect.logic.user.value.UserEmail
import unnamed.TariffMapper
import unnamed.SmartSearchResult
import unnamed.ResolutionAvailability
import unnamed.RecommendationContent
import unnamed.RecommendationCategoryKey
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalSubtype
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import unnamed.LegalAgreement
import unnamed.InstallationWithGateways
import unnamed.InstallationConfig
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier
import unnamed.GatewayMappingKt2
import unnamed.GatewayMappingKt
import unnamed.FullPotentialSettingsLogs
import unnamed.FullPotentialSetting
import com.zenbetor.platform.api.everest.tarrifs.FeedInTariffNotPresentException
import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayVerification
import unnamed.DynamicPriceMappingKt
import unnamed.EverestInstallationMapper
import unnamed.FeedInTariffMapper
import java.time.Instant
import java.util.Date
import unnamed.DailyGasConsumptionForecast
import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus
import unnamed.ProcessHandler
import unnamed.BetaTesterRegistration
import unnamed.RegisterBetaTestRequest
import unnamed.DeviceRecord
import unnamed.DynamicPriceTrend
import unnamed.EcoGazSignalsForecast
import unnamed.EcoWattSignalsForecast
import unnamed.InstallationAddRequest
import unnamed.EverestAddressMapper
import unnamed.EverestApiModule
import unnamed.PushSubscriptionRequest
import unnamed.EverestContact
import unnamed.EverestData
import unnamed.EebusPairingData
import unnamed.EebusPairingQrCodeRequest
import unnamed.EverestFeedbackRequest
import unnamed.EverestFullPotentialSettingStatusUpdate
import unnamed.EverestFullPotentialStatusUpdate
import unnamed.EverestGatewayAddRequest
import unnamed.GatewaySerialNumberUpdate
import unnamed.GatewayVerificationRequest
import unnamed.EverestGenderMapper
import unnamed.InstallationAddress
import unnamed.EverestInstallationGatewayUpdate
import unnamed.EverestInstallationUpdate
import unnamed.EverestNotificationSettingsRequest
import unnamed.PushRegistration
import unnamed.PasswordUpdateRequest
import unnamed.EverestPostponeRollout
import unnamed.SmartNoteUpdateRequest
import unnamed.EverestSmartSearchQuestionPayload
import unnamed.EverestSmartSearchQuestionPayloadConfig
import unnamed.EverestName
import unnamed.EverestUserUpdate
import unnamed.FeedbackRequest
import unnamed.ForecastLocation
import unnamed.InstallationAccessList
import unnamed.InstallationOwnerRequest
import unnamed.InvertersResponse
import unnamed.LiveUpdateCallback
import unnamed.SystemNotificationHandler
import unnamed.MarketingSubscription
import unnamed.NotificationApproval
import unnamed.GatewayCredentials
import unnamed.NotificationStatus
import unnamed.PotentialSettings
import unnamed.RemoteConfig
import unnamed.SmartSearchAnswer
import unnamed.Subscription
import unnamed.SupportRequest
import unnamed.SupportedResolution
import unnamed.TariffUtils
import unnamed.TodayWeatherForecast
import unnamed.ViconnectApi
import unnamed.ZenbetorApiFactory
import unnamed.WeatherNextDaysForecast

/**
 * This class implements ViconnectApi by forwarding each call to an Everest API client and mapping
 * the response to a logic-layer value. Every client is created lazily from the two modules passed
 * in, for this backend's session (a backend without a session fails on first use of a client).
 */
class EverestBackend(
    ome: ZenbetorApiFactory,
    tme: EverestApiModule,
    val session: Session?,
    val userContext: ProcessHandler,
    val liveUpdateChannel: EverestLiveUpdateChannel
) : ViconnectApi {
    /**
     * The first read of .value builds the client with session!!. With a null session, any method
     * that reads a client this way throws NullPointerException at call time rather than returning
     * a failed Single or Completable. Kotlin's lazy retries a failed initializer on the next read,
     * so a later call tries again. Once built, the same client instance is reused for the life of
     * this backend.
     */
    val viCareApiLazy: Lazy<EverestViCareApi> = lazy { ome.createSessionApi(session!!, tme.viCareProvider) }
    val settingsApiLazy: Lazy<EverestSettingsApi> = lazy { ome.createSessionApi(session!!, tme.settingsProvider) }
    val installationsApiLazy: Lazy<EverestInstallationsApi> =
        lazy { ome.createSessionApi(session!!, tme.installationsProvider) }
    val installationsV3ApiLazy: Lazy<EverestInstallationsV3Api> =
        lazy { ome.createSessionApi(session!!, tme.installationsV3Provider) }
    val installationGatewaysApiLazy: Lazy<EverestInstallationGatewaysApi> =
        lazy { ome.createSessionApi(session!!, tme.installationGatewaysProvider) }

    /**
     * Equipment requests go through CachingEquipmentApi, which wraps the session client.
     * getMaterialDetail is the only method in this class that reads this holder.
     */
    val equipmentApiLazy: Lazy<EverestEquipmentApi> = lazy { CachingEquipmentApi(ome.createSessionApi(session!!, tme.equipmentProvider)) }
    val usersApiLazy: Lazy<EverestUsersApi> = lazy { ome.createSessionApi(session!!, tme.usersProvider) }

    val usersV2ApiLazy: Lazy<EverestUsersV2Api> = lazy { ome.createSessionApi(session!!, tme.usersV2Provider) }
    val eventsHistoryApiLazy: Lazy<EverestEventsHistoryApi> =
        lazy { ome.createSessionApi(session!!, tme.eventsHistoryProvider) }
    val firmwareApiLazy: Lazy<EverestFirmwareApi> = lazy { ome.createSessionApi(session!!, tme.firmwareProvider) }
    val gatewaysApiLazy: Lazy<EverestGatewaysApi> = lazy { ome.createSessionApi(session!!, tme.gatewaysProvider) }
    val notificationApiLazy: Lazy<EverestNotificationApi> =
        lazy { ome.createSessionApi(session!!, tme.notificationProvider) }
    val notificationOrchestratorApiLazy: Lazy<EverestNotificationOrchestratorApi> =
        lazy { ome.createSessionApi(session!!, tme.notificationOrchestratorProvider) }

    val legalApiLazy: Lazy<EverestLegalApi> = lazy { ome.createSessionApi(session!!, tme.legalProvider) }

    val remoteConfigApiLazy: Lazy<EverestRemoteConfigApi> =
        lazy { ome.createSessionApi(session!!, tme.remoteConfigProvider) }

    val weatherApiLazy: Lazy<EverestWeatherApi> = lazy { ome.createSessionApi(session!!, tme.weatherProvider) }

    /**
     * Smart notes and recommendations share this one caching wrapper. fetchSmartNotes reaches into
     * its cache to evict an installation's entry before fetching.
     */
    val cachingSmartNotesApiLazy: Lazy<CachingSmartNotesApi> =
        lazy { CachingSmartNotesApi(ome.createSessionApi(session!!, tme.smartNotesProvider)) }

    val marketingSubscriptionsApiLazy: Lazy<EverestMarketingSubscriptionsApi> =
        lazy { ome.createSessionApi(session!!, tme.marketingSubscriptionsProvider) }

    /**
     * Heating-circuit requests are wrapped in CachingInstallationsHeatingCircuitsApi, but the
     * holder is typed as the plain Everest interface, so callers here see only that interface.
     */
    val heatingCircuitsApiLazy: Lazy<EverestInstallationsHeatingCircuitsApi> =
        lazy { CachingInstallationsHeatingCircuitsApi(ome.createSessionApi(session!!, tme.heatingCircuitsProvider)) }

    /**
     * Built from iotTariffProvider and read only by getDynamicPriceTrend. Every other tariff call
     * uses dynamicPriceTariffApiLazy, which is built from tariffProvider. The two TariffApi
     * instances therefore come from different providers and must not be swapped.
     */
    val tariffApiLazy: Lazy<TariffApi> = lazy { ome.createSessionApi(session!!, tme.iotTariffProvider) }

    val dynamicPriceTariffApiLazy: Lazy<TariffApi> =
        lazy { ome.createSessionApi(session!!, tme.tariffProvider) }
    val feedInTariffApiLazy: Lazy<FeedInTariffApi> = lazy { ome.createSessionApi(session!!, tme.feedInTariffProvider) }
    val tariffsSettingsApiLazy: Lazy<EverestTariffsSettingsApi> =
        lazy { ome.createSessionApi(session!!, tme.tariffsSettingsProvider) }

    val bundleUpdateApiLazy: Lazy<EverestBundleUpdateApi> =
        lazy { ome.createSessionApi(session!!, tme.bundleUpdateProvider) }

    val rolloutApiLazy: Lazy<EverestRolloutApi> = lazy { ome.createSessionApi(session!!, tme.rolloutProvider) }
    val rolloutV2ApiLazy: Lazy<EverestRolloutV2Api> = lazy { ome.createSessionApi(session!!, tme.rolloutV2Provider) }

    val qrCodesApiLazy: Lazy<EverestQrCodesApi> =
        lazy { ome.createSessionApi(session!!, tme.qrCodesProvider) }

    val smartSearchApiLazy: Lazy<EverestSmartSearchApi> =
        lazy { ome.createSessionApi(session!!, tme.smartSearchProvider) }

    /**
     * Sends the new and old serial numbers, with the boiler id (null allowed) in the body.
     * CompletableFromSingle drops the reply, completes once the update Single succeeds, and passes
     * on its error otherwise.
     */
    override fun updateSerialNumber(id: String, now: String, old: String, boilerId: String?): Completable {
        return CompletableFromSingle(
            installationGatewaysApiLazy.value.updateSerialNumber(
                id, now, old,
                GatewaySerialNumberUpdate(boilerId)
            )
        )
    }

    /**
     * Accepts or declines a single revision for the signed-in viAccount: value is the accepted
     * flag, and the scope travels as its string value or null. With no session, the failed
     * Completable is returned before the legal client is read, so no NullPointerException is
     * thrown.
     */
    override fun acceptAgreement(id: String, value: Boolean, name: AgreementScope?, label: String?): Completable {
        val userId = session?.viAccount
        if (userId != null) {
            return legalApi.acceptLegalDocuments(
                userId,
                EverestAcceptRevisionRequest(
                    id, value, name?.value, label
                )
            )
        }
        return Completable.error(IllegalStateException("User id is null"))
    }

    /**
     * Puts the given string in the first field of an installation update and leaves the other two
     * null. updateAddress fills the second field of the same request shape, and removeUserDevice
     * fills the third.
     */
    override fun changePassword(id: String, password: String): Completable =
        CompletableFromSingle(
            installationsApi.updateInstallation(
                id,
                EverestInstallationUpdate(password, null, null)
            )
        )

    /**
     * The setting travels under its apiValue, the same string that getFullPotentialSettings
     * matches incoming names against, so the two stay consistent. The status enum is translated
     * case by case; a new status needs a branch here and in the reverse mapping below.
     */
    override fun updateFullPotentialSetting(
        id: FullPotentialSettingId,
        status: FullPotentialSettingStatus
    ): Completable {
        val api = settingsApiLazy.value
        val settingId = id.apiValue
        val apiStatus = when (status) {
            FullPotentialSettingStatus.New -> EverestFullPotentialSettingStatus.NEW
            FullPotentialSettingStatus.Viewed -> EverestFullPotentialSettingStatus.VIEWED
            FullPotentialSettingStatus.Acknowledged -> EverestFullPotentialSettingStatus.ACKNOWLEDGED
        }

        return api.setFullPotentialSettingStatus(
            settingId, EverestFullPotentialSettingStatusUpdate(apiStatus)
        )
    }

    /**
     * Fetches the legal agreements of the signed-in viAccount, passing id as the second argument
     * and true as the third, and converts each agreement. agreedAt goes from a Date to an Instant
     * through its epoch milliseconds, and the document type is looked up from the agreement's
     * phraseAppKey with LegalDocumentType.fromTag.
     */
    override fun getGatewayStatus(id: String): Single<Any> {
        val userId = session?.viAccount
        return if (userId != null) {
            SingleMap(
                legalApi.getLegalAgreements(userId, id, true),
                { response ->
                    response.agreements.map { agreement ->
                        LegalAgreement(
                            agreedAt = Instant.ofEpochMilli(agreement.agreedAt.time),
                            revisionId = agreement.revisionId,
                            documentId = agreement.documentId,
                            accepted = agreement.accepted,
                            title = agreement.title,
                            locale = agreement.locale,
                            country = agreement.country,
                            onlyReading = agreement.onlyReading,
                            notice = agreement.notice,
                            status = agreement.status,
                            documentType = LegalDocumentType.fromTag(agreement.phraseAppKey)
                        )
                    }
                }
            )
        } else {
            Single.error(IllegalStateException("User id is null"))
        }
    }

    /**
     * Requests the event history for id, passing eventTypes (null allowed) and labels through
     * unchanged, and turns the reply into newsfeed events.
     */
    override fun getGatewayDetails(
        id: String,
        eventTypes: ArrayList<String>?,
        unit: TemperatureUnit,
        labels: List<String>
    ): Single<Any> {
        return SingleMap(
            eventsHistoryApiLazy.value.getEventsByEventType(id, eventTypes, labels),
            { response ->
                // Jackson builds only the base EverestNewsFeedEvent (no subtypes are registered), so
                // each event keeps name, timestamp and serial. Events whose name resolves to
                // EventType.None are dropped; the newest event comes first.
                response.everestNewsFeedEvents
                    .map { event ->
                        NewsfeedEvent(
                            EventType.fromEventName(event.name),
                            event.timestamp,
                            event.gatewaySerial,
                        )
                    }
                    .filter { it.eventType != EventType.None }
                    .sortedByDescending { it.date() }
            }
        )
    }

    /**
     * Forwards to the ViCare client. The viCareApi getter builds that client on first use, so a
     * missing session throws here, at call time.
     */
    override fun getBetaTester(): Completable =
        viCareApi.getBetaTester()

    /**
     * Converts the type by constant name in both directions with valueOf, so
     * NotificationSettingsType and EverestNotificationSettingsType must share constant names. A
     * mismatch on the request side throws IllegalArgumentException at call time, before any Single
     * exists. A mismatch on the reply side, or a missing data field, fails the returned Single
     * instead. The type is sent both as an argument and inside the body.
     */
    override fun updateNotificationSettings(
        id: String,
        settings: NotificationSettings
    ): Single<NotificationSettings> {
        val api = notificationOrchestratorApiLazy.value
        val type = settings.type
        return SingleMap(
            api.updateNotificationSettings(
                id,
                EverestNotificationSettingsType.valueOf(type.name),
                EverestNotificationSettingsRequest(
                    EverestNotificationSettingsType.valueOf(type.name),
                    settings.enabled,
                    settings.threshold
                )
            ),
            { response ->
                val everestSettings = response.data!!
                NotificationSettings(
                    NotificationSettingsType.valueOf(everestSettings.notificationType.name),
                    everestSettings.enabled,
                    everestSettings.threshold
                )
            }
        )
    }

    /**
     * Calls Environment.resolveEnvironment with the session before the request, as
     * fetchRemoteConfig and the legal and marketing methods also do. The config is then fetched
     * for an unauthorized user by app id and id. Only the defaults come back, so the installation
     * list of the result is always empty.
     */
    override fun getRemoteConfig(id: String): Single<RemoteConfig> {
        Environment.resolveEnvironment(session)
        return SingleMap(
            remoteConfigApiLazy.value.fetchForUnauthorizedUser(userContext.appId, id),
            { defaults -> RemoteConfig(ArrayList(), defaults) }
        )
    }

    /**
     * Unlike getRemoteConfig, this also reads per-installation values. Each installation becomes
     * an InstallationConfig of its id and values. A null values field fails the Single with
     * NullPointerException, and an empty installation list gives an empty ArrayList.
     */
    override fun fetchRemoteConfig(id: String): Single<RemoteConfig> {
        Environment.resolveEnvironment(session)
        return SingleMap(
            remoteConfigApiLazy.value.fetch(userContext.appId, id),
            { payload ->
                RemoteConfig(
                    ArrayList(payload.installations.map { InstallationConfig(it.installationId, it.values!!) }),
                    payload.defaults
                )
            }
        )
    }

    /**
     * Fetches recommendations for id, proposal and tag through the caching smart-notes client,
     * then rebuilds them category by category. A missing data field fails the Single.
     */
    override fun getRecommendations(id: String, proposal: String, tag: String): Single<Recommendations> {
        return SingleMap(
            cachingSmartNotesApiLazy.value.fetchRecommendations(id, proposal, tag),
            { response ->
                // Each category entry becomes one key plus its recommendation list, in input order.
                val recommendations = Recommendations()
                for (item in response.data!!) {
                    // This when, like the one over types below, is an exhaustive expression
                    // without else, so a new Everest category or type constant will not compile
                    // until it is mapped here.
                    val category: RecommendationCategory = when (item.category) {
                        EverestRecommendationCategory.Dhw -> RecommendationCategory.Dhw
                        EverestRecommendationCategory.Heating -> RecommendationCategory.Heating
                        EverestRecommendationCategory.Automation -> RecommendationCategory.Automation
                        EverestRecommendationCategory.SmartenUpYourHome -> RecommendationCategory.SmartenUpYourHome
                        EverestRecommendationCategory.Unknown -> RecommendationCategory.Unknown
                    }
                    // The list is sized to the entry count, and entries are added in server order,
                    // so each recommendation keeps its position and priority tag.
                    val list = ArrayList<Recommendation>(item.recommendations.size)
                    for (entry in item.recommendations) {
                        val type: RecommendationType = when (entry.type) {
                            EverestRecommendationType.DhwModeRecommendation -> RecommendationType.DhwModeRecommendation
                            EverestRecommendationType.DhwScheduleSettingRecommendation -> RecommendationType.DhwScheduleSettingRecommendation
                            EverestRecommendationType.DhwTemperatureSettingRecommendation -> RecommendationType.DhwTemperatureSettingRecommendation
                            EverestRecommendationType.DhwSavingsCalculatorRecommendation -> RecommendationType.DhwSavingsCalculatorRecommendation
                            EverestRecommendationType.HeatingTemperatureSettingsRecommendation -> RecommendationType.HeatingTemperatureSettingsRecommendation
                            EverestRecommendationType.HeatingScheduleRecommendation -> RecommendationType.HeatingScheduleRecommendation
                            EverestRecommendationType.HeatingTemperatureLevelRecommendation -> RecommendationType.HeatingTemperatureLevelRecommendation
                            EverestRecommendationType.HeatingCurveOptimizerRecommendation -> RecommendationType.HeatingCurveOptimizerRecommendation
                            EverestRecommendationType.RoomTemperatureSettingsRecommendation -> RecommendationType.RoomTemperatureSettingsRecommendation
                            EverestRecommendationType.RoomLevelSettingsRecommendation -> RecommendationType.RoomLevelSettingsRecommendation
                            EverestRecommendationType.RoomScheduleSettingsRecommendation -> RecommendationType.RoomScheduleSettingsRecommendation
                            EverestRecommendationType.GeofencingActivationRecommendation -> RecommendationType.GeofencingActivationRecommendation
                            EverestRecommendationType.GeofencingConfigurationRecommendation -> RecommendationType.GeofencingConfigurationRecommendation
                            EverestRecommendationType.OpenWindowRecommendation -> RecommendationType.OpenWindowRecommendation
                            EverestRecommendationType.SmartClimateComponentsRecommendation -> RecommendationType.SmartClimateComponentsRecommendation
                            EverestRecommendationType.Unknown -> RecommendationType.Unknown
                        }
                        // All seven content fields are copied one to one; text, image and URLs are
                        // not altered.
                        val content = RecommendationContent(
                            entry.content.title,
                            entry.content.subtitle,
                            entry.content.description,
                            entry.content.imageUrl,
                            entry.content.actionText,
                            entry.content.actionUrl,
                            entry.content.trackingId
                        )
                        list.add(Recommendation(entry.priorityTag, type, content))
                    }
                    // The key pairs the mapped category with the server-side item name, and its
                    // list is stored in the Recommendations container in input order.
                    recommendations.put(RecommendationCategoryKey(category, item.name), list)
                }
                recommendations
            }
        )
    }

    /**
     * Sends every approval in one request wrapped in EverestData. An approval without a type is
     * sent with the XOTAUpdateStarted tag, while a missing subtype stays null and the approval
     * flag is copied as is.
     */
    override fun submitApprovals(list: ArrayList<NotificationApproval>): Completable {
        return notificationOrchestratorApiLazy.value.submitApprovals(
            EverestData(
                list.map {
                    NotificationStatus(
                        (it.type ?: NotificationApprovalType.XOTAUpdateStarted).tag,
                        it.subType?.tag,
                        it.isApproved
                    )
                }
            )
        )
    }

    /**
     * Only the address part of the installation update is filled; the first and third fields stay
     * null. details goes into the address's last field, the one createInstallation leaves null.
     */
    override fun updateAddress(address: Address, id: String, details: String?): Completable {
        return CompletableFromSingle(
            installationsApi.updateInstallation(
                id, EverestInstallationUpdate(
                    null,
                    InstallationAddress(
                        address.street,
                        address.houseNumber,
                        address.zipCode,
                        address.city,
                        address.region,
                        address.countryCode,
                        details
                    ),
                    null
                )
            )
        )
    }

    /**
     * Forwards id and gatewayId to the rollout client's skipSystemUpdate with an empty Any() as
     * body, and returns its Completable unchanged.
     */
    override fun removeDevice(id: String, gatewayId: String): Completable =
        rolloutApiLazy.value.skipSystemUpdate(
            id,
            gatewayId,
            Any()
        )

    /**
     * Reads one notification setting for id. The type is converted by constant name, following the
     * same rule as updateNotificationSettings: a request-side mismatch throws at call time, and a
     * reply-side mismatch fails the Single.
     */
    override fun getNotificationSettingsByType(
        id: String,
        type: NotificationSettingsType
    ): Single<NotificationSettings> {
        return SingleMap(
            notificationOrchestratorApiLazy.value.getNotificationSettings(
                id,
                EverestNotificationSettingsType.valueOf(type.name)
            ),
            { response ->
                val everestSettings = response.data!!
                NotificationSettings(
                    NotificationSettingsType.valueOf(everestSettings.notificationType.name),
                    everestSettings.enabled,
                    everestSettings.threshold
                )
            }
        )
    }

    /**
     * Sends deviceId as the first payload field, and locale and value inside the config. Each
     * result is then mapped, and the answer's summary is run through TextLinkifier.linkify.
     */
    override fun getDeviceDetails(deviceId: String, value: String, locale: String): Single<SmartSearchAnswer> {
        return SingleMap(
            smartSearchApiLazy.value
                .question(
                    EverestSmartSearchQuestionPayload(
                        deviceId,
                        EverestSmartSearchQuestionPayloadConfig(locale, value)
                    )
                ),
            { answer ->
                val results = answer.results.map { result ->
                    // Several remote categories collapse into one app category; any other becomes Other.
                    val category = when (result.clusteringTag) {
                        EverestSmartSearchResultCategory.ProductOverview, EverestSmartSearchResultCategory.ProductDetails -> SmartSearchResultCategory.Products
                        EverestSmartSearchResultCategory.Homepage, EverestSmartSearchResultCategory.NewsDetails, EverestSmartSearchResultCategory.NewsOverview -> SmartSearchResultCategory.News
                        EverestSmartSearchResultCategory.ArticleDetails, EverestSmartSearchResultCategory.ContentPage -> SmartSearchResultCategory.Articles
                        EverestSmartSearchResultCategory.ReferenceDetails -> SmartSearchResultCategory.References
                        EverestSmartSearchResultCategory.Downloads, EverestSmartSearchResultCategory.ViBooksPdfs -> SmartSearchResultCategory.Downloads
                        EverestSmartSearchResultCategory.Community -> SmartSearchResultCategory.Community
                        else -> SmartSearchResultCategory.Other
                    }
                    // Result fields are copied in the order the constructor takes them. Only the
                    // snippet is rewritten, through TextLinkifier.linkify, and the index keeps the
                    // server's ranking.
                    SmartSearchResult(result.index, result.title, result.displayLink, result.htmlTitle, result.link, category, result.previewImageUrl, TextLinkifier.linkify(result.snippet))
                }
                SmartSearchAnswer(answer.question, TextLinkifier.linkify(answer.summary), results)
            }
        )
    }

    /**
     * Adds a gateway with this serial and version to installation id, passing a null id through.
     * Returns the client's Completable directly.
     */
    override fun updateDevice(id: String?, serial: String, version: String): Completable {
        val gateway = EverestGatewayAddRequest(serial, version)

        return installationGatewaysApiLazy.value.addGateway(id, gateway)
    }

    /**
     * Takes no arguments and always asks for the latest image. Any missing value fails the Single
     * inside the mapper rather than at call time.
     */
    override fun getFirmwareImage(): Single<FirmwareImage> {
        return SingleMap(
            firmwareApiLazy.value.getLatestFirmwareImage(),
            { response ->
                // All five fields must be present to build a FirmwareImage.
                val image = response.data!!
                FirmwareImage(image.version!!, image.documentationUrl!!, image.imageUrl!!, image.imageDate!!, image.checksum!!)
            }
        )
    }

    /**
     * Sends only the third field of the installation update, set to true, and discards the reply
     * once it succeeds.
     */
    override fun removeUserDevice(id: String): Completable {
        return CompletableFromSingle(
            installationsApi.updateInstallation(
                id, EverestInstallationUpdate(null, null, true)
            )
        )
    }

    /**
     * Reads every notification approval. Both enums are scanned in declaration order, so the first
     * constant whose tag matches wins, and the approved flag is copied unchanged.
     */
    override fun getSubscriptions(): Single<List<NotificationApproval>> {
        return SingleMap(
            notificationOrchestratorApiLazy.value.getApprovals(),
            { response ->
                // Type and subtype tags are compared ignoring case; an unknown tag gives null.
                response.data!!.map { approval ->
                    NotificationApproval(
                        NotificationApprovalType.entries.firstOrNull { it.tag.equals(approval.type, ignoreCase = true) },
                        NotificationApprovalSubtype.entries.firstOrNull { it.tag.equals(approval.subtype, ignoreCase = true) },
                        approval.approved
                    )
                }
            }
        )
    }

    /**
     * Forwards id and type to the feed-in tariff client's removeTariff; no notification or
     * subscription client is involved.
     */
    override fun updateSubscription2(id: String, type: String): Completable {
        return feedInTariffApi.removeTariff(id, type)
    }

    /**
     * Deletes subscription id under the process's API identifier, the same identifier that
     * subscribe and updateSubscription send.
     */
    override fun cancelSubscription(id: String): Completable {
        return notificationApiLazy.value.deleteSubscription(
            userContext.apiIdentifier,
            id
        )
    }

    /**
     * A present attachment file is sent as one multipart part named attachments, with the file's
     * own name and an application/zip media type. Without an attachment, null is passed and the
     * request carries only the text fields.
     */
    override fun submitFeedback(request: SupportRequest): Completable {
        val attachment = request.attachment
        val attachmentPart = if (attachment != null) {
            MultipartBody.Part.createFormData(
                "attachments",
                attachment.name,
                attachment.asRequestBody("application/zip".toMediaTypeOrNull())
            )
        } else {
            null
        }
        // The eight fields are passed positionally, so their order must match the client method's
        // parameter order.
        return viCareApi.sendSupportRequest(
            request.appVersion,
            request.phoneModel,
            request.osType,
            request.osVersion,
            request.message,
            request.installationId,
            request.gatewaySerial,
            attachmentPart
        )
    }

    /**
     * Reads the legal client before resolving the environment. It then requests the updated
     * documents for the process's country and id (null allowed), and passes them through
     * LegalMapper with the OBLIGATORY include option.
     */
    override fun getLegalDocuments(id: String?): Single<List<LegalDocument>> {
        val api = legalApi
        Environment.resolveEnvironment(session)
        return SingleMap(
            api.getUpdatedLegalDocuments(userContext.country, id),
            { documents -> LegalMapper.map(documents, LegalMapper.Include.OBLIGATORY) }
        )
    }

    /**
     * Builds a tariff draft from the tariff's inverters. The time-zone check runs before any
     * request, and a missing zone throws IllegalArgumentException from this call instead of
     * failing the Single.
     */
    override fun updateFeedInTariff(
        id: String,
        installationId: String,
        tariff: FeedInTariff
    ): Single<FeedInTariff> {
        val tariffInverters = tariff.inverters
        val timeZone = tariff.timeZone
        if (timeZone != null) {
            // ISO_LOCAL_DATE_TIME prints the zoned value's local date and time without offset or
            // zone id. The zone therefore only decides the wall-clock fields sent for the start
            // and installation dates.
            val toString1 =
                DateTimeFormatter.ISO_LOCAL_DATE_TIME
            val inverters = tariffInverters.map { inverter ->
                val zoneId = timeZone.toZoneId()

                DeviceRecord(
                    inverter.deviceId, inverter.peakPower,
                    toString1.format(
                        inverter.startDate.atZone(zoneId)
                    ),
                    toString1.format(
                        inverter.installationDate.atZone(zoneId)
                    ),
                    when (inverter.inverterType) {
                        // Both enums are mapped case by case. A null inverter type or connection
                        // type passes through as null.
                        InverterType.Vitocharge -> EverestInverterType.Vitocharge
                        InverterType.ThirdParty -> EverestInverterType.ThirdParty
                        null -> null
                    },
                    when (inverter.connectionType) {
                        ConnectionType.Internal -> EverestConnectionType.Internal
                        ConnectionType.SolarLog -> EverestConnectionType.SolarLog
                        ConnectionType.CanMeter -> EverestConnectionType.CanMeter
                        null -> null
                    }
                )
            }

            // Sends all inverter records in one InvertersResponse, then maps the returned tariff
            // back with FeedInTariffMapper. A missing data field fails the Single.
            return SingleMap(
                feedInTariffApi.createTariffDraft(
                    id, installationId, InvertersResponse(ArrayList(inverters))
                ),
                { response -> FeedInTariffMapper.toFeedInTariff(response.data!!) }
            )
        } else {
            throw IllegalArgumentException("TimeZone should be set before adding FeedIn tariff!")
        }
    }

    /**
     * Sends each document's revisionId as an accepted revision, one request at a time.
     * concatMapCompletable starts the next request only after the previous one completes and stops
     * at the first failure. An empty list completes at once with no request. The legal client is
     * read inside the lambda, so only on subscription.
     */
    override fun acceptLegalDocuments(documents: List<LegalDocument>): Completable {
        val userId = session?.viAccount
        if (userId != null) {
            return Observable.fromIterable(documents)
                .map(LegalDocument::revisionId)
                .map { revisionId -> EverestAcceptRevisionRequest(revisionId, true, null, null) }
                .concatMapCompletable(
                    { request -> legalApi.acceptLegalDocuments(userId, request) }
                )
        }
        return Completable.error(IllegalStateException("User id is null"))
    }

    /**
     * The getter reads the lazy holder on every access, so the client is built on first use and
     * shared afterwards.
     */
    val feedInTariffApi: FeedInTariffApi get() = feedInTariffApiLazy.value

    /**
     * Confirms the draft for id and type. tariffId may be null and is passed as is.
     */
    override fun confirmTariffDraft(
        id: String,
        type: String,
        tariffId: String?
    ): Completable {
        return feedInTariffApi.confirmTariffDraft(
            id, type,
            tariffId
        )
    }

    /**
     * Same lazy-getter pattern as feedInTariffApi; changePassword, updateAddress,
     * removeUserDevice, getInstallations, removeInstallation and getInstallation all read through
     * it.
     */
    val installationsApi: EverestInstallationsApi get() = installationsApiLazy.value

    /**
     * Sends the note's status by enum name, with a null status as an empty string, together with
     * the note id and the installation id. The reply is mapped back with id as the note's
     * installation.
     */
    override fun updateSmartNote(id: String, smartNote: BackendSmartNote): Single<BackendSmartNote> {
        val state = smartNote.status?.name ?: ""
        val api = cachingSmartNotesApiLazy.value
        val noteId = smartNote.id
        val requestPayload = SmartNoteUpdateRequest(
            noteId,
            id,
            state
        )

        return SingleMap(
            api.updateSmartNote(id, noteId, requestPayload),
            { response -> EverestSmartNoteMapper.toBackendSmartNote(response.data!!, id) }
        )
    }

    val legalApi: EverestLegalApi get() = legalApiLazy.value

    /**
     * first() throws NoSuchElementException on an empty list. Because it runs inside SingleMap,
     * that becomes an error of the returned Single.
     */
    override fun getEcoWattSignalsForecast(): Single<EcoWattSignalsForecast> {
        return SingleMap(
            viCareApi.getEcoWattForecast(),
            // The answer lists one forecast per day, today first; the signal of today is kept.
            { forecasts -> forecasts.first() }
        )
    }

    val dynamicPriceTariffApi: TariffApi get() = dynamicPriceTariffApiLazy.value

    /**
     * Builds a Kotlin Duration from the seconds and nanoseconds of the java Duration, then formats
     * it for postponeSystemUpdate. toComponents splits it into whole days and the remainder. For
     * example, 1 day 2 h 3 min 4 s gives "1.02:03:04", and 90 minutes gives "01:30:00";
     * nanoseconds are not printed.
     */
    override fun scheduleTask(id: String, tariffId: String, until: Duration): Completable {
        val api = rolloutV2ApiLazy.value
        val duration = until.seconds.toDuration(DurationUnit.SECONDS) +
            until.nano.toDuration(DurationUnit.NANOSECONDS)
        // Postpone slot in the form "[days.]HH:mm:ss"
        val slotTimeValue = duration.toComponents { slotDayValue, slotHourValue, slotMinutesValue, slotSecondsValue, _ ->
            val timeString = String
                .format(
                    "%02d:%02d:%02d", slotHourValue,
                    slotMinutesValue, slotSecondsValue
                )
            // Days appear only when at least one whole day is present, so a value under 24 hours
            // has no day prefix and no dot.
            if (slotDayValue > 0) {
                "$slotDayValue.$timeString"
            } else {
                timeString
            }
        }
        return api.postponeSystemUpdate(
            id, tariffId,
            EverestPostponeRollout(slotTimeValue)
        )
    }

    /**
     * Deletes the current user through the v2 client; no user id is sent, so the client works from
     * its session.
     */
    override fun deleteUser(): Completable = usersV2ApiLazy.value.deleteUser()

    val viCareApi: EverestViCareApi get() = viCareApiLazy.value

    /**
     * The email is sent twice, as the account email and as the contact email. An Unknown
     * salutation is sent as a null gender, and the address goes through EverestAddressMapper.
     */
    override fun updateUser(user: User): Completable {
        val api = usersV2ApiLazy.value
        return api.updateUser(
            EverestUserUpdate(
                user.email,
                user.language,
                EverestName(
                    user.firstname,
                    user.lastname
                ),
                EverestGenderMapper.toEverestGender(user.salutation)
                    .takeIf { it != EverestGender.Unknown },
                EverestAddressMapper.toEverestAddress(user.address),
                EverestContact.EverestContactBuilder()
                    .email(user.email)
                    .telephone(user.phone)
                    .mobile(user.mobilePhone)
                    .build()
            )
        )
    }

    /**
     * Registers a new installation through the ViCare client. gateway and tariffId travel together
     * as credentials, and installationType may be null. The address details and the last two
     * request fields are null, and the reply is mapped with EverestInstallationMapper.
     */
    override fun createInstallation(
        id: String,
        name: String,
        gateway: String,
        location: Address,
        tariffId: String?,
        installationType: String?
    ): Single<Installation> {
        return SingleMap(
            viCareApi.addInstallation(
                id,
                InstallationAddRequest(
                    name,
                    installationType,
                    GatewayCredentials(gateway, tariffId),
                    InstallationAddress(
                        location.street,
                        location.houseNumber,
                        location.zipCode,
                        location.city,
                        location.region,
                        location.countryCode,
                        null
                    ),
                    null,
                    null
                )
            ),
            { installation -> EverestInstallationMapper.map(installation) }
        )
    }

    override fun getEcoGazConsumptionForecast(): Single<EcoGazSignalsForecast> =
        SingleMap(
            viCareApi.getEcoGazConsumptionTodayForecast(),
            { forecasts ->
                // Each day's color index gives its status (an unknown index gives Unknown). The
                // first day is today's status; the days after it are the daily forecasts.
                val days = forecasts.map { forecast ->
                    DailyGasConsumptionForecast(
                        forecast.day,
                        GasConsumptionStatus.entries.firstOrNull { it.colorIndex == forecast.colorIndex }
                            ?: GasConsumptionStatus.Unknown
                    )
                }
                // With an empty reply there is no today: the date falls back to the current time,
                // the status to Unknown, and the next-days list is empty. With three days, the
                // first supplies today and the other two remain as forecasts.
                val today = days.firstOrNull()
                EcoGazSignalsForecast(
                    today?.date ?: Date(),
                    today?.gasConsumptionStatus ?: GasConsumptionStatus.Unknown,
                    days.drop(1)
                )
            }
        )

    /**
     * A Registered gateway state means the credentials were already used; any other state counts
     * as Valid. Errors thrown by the mapper, such as a missing data field, also reach the resume
     * function. They are passed on because they are not HttpStatusException.
     */
    override fun getGatewayVerification(id: String, password: String): Single<GatewayVerification> {
        val verification = SingleMap(
            gatewaysApiLazy.value
                .verifyGateway(
                    id, GatewayVerificationRequest(password)
                ),
            { response ->
                val verification = response.data!!
                val status = if (verification.gatewayState == EverestGatewayVerification.EverestGatewayState.Registered) {
                    GatewayVerification.GatewayCredentialsStatus.WasRegistered
                } else {
                    GatewayVerification.GatewayCredentialsStatus.Valid
                }
                GatewayVerification.builder()
                    .status(status)
                    .group(GatewayMappingKt.toGatewayGroup(verification.gatewayType))
                    .isOnline(verification.isOnline)
                    .build()
            }
        )
        return SingleResumeNext(
            verification,
            { e: Throwable ->
                // Only HTTP 403 (bad password) and 404 (unknown serial) become a verification
                // result (as the gateways client's EverestErrorAdapter hands them on). Every other
                // error is passed on.
                val result = if (e is HttpStatusException && e.code == 403) {
                    // Recovered results carry group Unknown and isOnline false, since no gateway
                    // data exists for a rejected serial or password.
                    GatewayVerification.builder().status(GatewayVerification.GatewayCredentialsStatus.InvalidPassword).group(GatewayGroup.Unknown).isOnline(false).build()
                } else if (e is HttpStatusException && e.code == 404) {
                    GatewayVerification.builder().status(GatewayVerification.GatewayCredentialsStatus.InvalidSerial).group(GatewayGroup.Unknown).isOnline(false).build()
                } else {
                    null
                }
                if (result == null) Single.error(e) else Single.just(result)
            }
        )
    }

    /**
     * Posts a new tariff, built with TariffUtils.toRequest, for id and feedInId, and converts the
     * stored tariff back with TariffUtils.convert.
     */
    override fun updateTariff2(id: String, feedInId: String, tariff: Tariff): Single<Tariff> {
        val tariffRequest = TariffUtils.toRequest(tariff)

        return SingleMap(
            dynamicPriceTariffApi.postTariff(id, feedInId, tariffRequest),
            { response -> TariffUtils.convert(response.data!!) }
        )
    }

    /**
     * The only caller of tariffApiLazy, the iot-provider client. The trend is mapped with
     * TariffMapper.toTariff.
     */
    override fun getDynamicPriceTrend(id: String, type: String): Single<DynamicPriceTrend> {
        return SingleMap(
            tariffApiLazy.value.getDynamicPriceTrend(id, type),
            { response -> TariffMapper.toTariff(response.data!!) }
        )
    }

    /**
     * Banner visibility, progress and completed are copied as they are. Only the settings list is
     * filtered and converted.
     */
    override fun getFullPotentialSettings(): Single<PotentialSettings> {
        return SingleMap(
            settingsApiLazy.value.getFullPotentialSettings(),
            { response ->
                PotentialSettings(
                    response.bannerVisibility,
                    response.progress,
                    response.completed,
                    response.fullPotentialSettings.mapNotNull { setting ->
                        val settingId = FullPotentialSettingId.entries.find { it.apiValue == setting.name }
                            ?: run {
                                // An unknown setting name is logged and that entry is dropped.
                                FullPotentialSettingsLogs.LOGGER.warn("Unsupported full potential setting ID: %s", setting.name)
                                return@mapNotNull null
                            }
                        // Status enums map one to one, the reverse of the mapping in
                        // updateFullPotentialSetting.
                        val settingStatus = when (setting.status) {
                            EverestFullPotentialSettingStatus.NEW -> FullPotentialSettingStatus.New
                            EverestFullPotentialSettingStatus.VIEWED -> FullPotentialSettingStatus.Viewed
                            EverestFullPotentialSettingStatus.ACKNOWLEDGED -> FullPotentialSettingStatus.Acknowledged
                        }
                        // Each installation keeps its gateway list unchanged, and the setting
                        // keeps its server timestamp.
                        FullPotentialSetting(
                            settingId,
                            settingStatus,
                            setting.installations.map {
                                InstallationWithGateways(it.installation, it.gateways)
                            },
                            setting.timestamp
                        )
                    }
                )
            }
        )
    }

    /**
     * A null id becomes an empty string before toInt, so a null id or any non-numeric id fails the
     * Single with NumberFormatException. The other null text fields become empty strings.
     */
    override fun getHeatingCircuits(id: String): Single<List<HeatingCircuit>> {
        return SingleMap(
            heatingCircuitsApiLazy.value.getHeatingCircuits(id),
            { response ->
                response.data!!.map {
                    HeatingCircuit(
                        HeatingCircuitIdentifier(
                            id = it.id.orEmpty().toInt(),
                            deviceId = it.deviceId.orEmpty(),
                            gatewaySerial = it.gatewaySerial.orEmpty(),
                            name = it.name.orEmpty()
                        ),
                        it.heatingCurve
                    )
                }
            }
        )
    }

    /**
     * Sends an update where only the second field is set to the argument, the field that
     * updateUser fills with the language. All other fields are null.
     */
    override fun updateUserName(id: String): Completable {
        val request = EverestUserUpdate(null, id, null, null, null, null)
        return usersV2ApiLazy.value.updateUser(request)
    }

    /**
     * Lists installations with their gateways and maps each one through EverestInstallationMapper,
     * keeping the server order.
     */
    override fun getInstallations(): Single<List<Installation>> =
        SingleMap(
            installationsApi.getInstallationsWithGateways(),
            { response -> response.data!!.map { EverestInstallationMapper.map(it) } }
        )

    override fun getProviderPriceData(id: String, tariffId: String): Single<Any> {
        // Price data is always requested for the "ostrom" provider
        val provider = "ostrom"
        // tariffId is not part of the request; only id and the fixed provider are sent, and the
        // reply is mapped with DynamicPriceMappingKt.
        return SingleMap(
            dynamicPriceTariffApi.getProviderPriceData(id, provider),
            { response -> DynamicPriceMappingKt.toProviderPriceData(response.data!!) }
        )
    }

    /**
     * Every id is parsed with toInt before the request is built. A non-numeric id therefore throws
     * NumberFormatException from this call rather than failing the Completable.
     */
    override fun updateBusinessPartner(ids: List<String>): Completable {
        return bundleUpdateApiLazy.value.updateBusinessPartner(
            InstallationOwnerRequest(ArrayList(ids.map { it.toInt() }))
        )
    }

    /**
     * Only the first access list in the reply is used; an empty list fails the Single with
     * NoSuchElementException. A missing owner stays null, and family members and consumers become
     * pairs of account and email.
     */
    override fun getInstallationAccessLists(id: String): Single<InstallationAccessList> {
        return SingleMap(
            installationsV3ApiLazy.value.getInstallationAccessLists(id),
            { response ->
                val accessList = response.data!!.first()
                InstallationAccessList(
                    owner = accessList.owner?.let { UserEmail(viAccount = it.viAccount, email = it.email) },
                    familyMembers = accessList.familyMembers.map { UserEmail(viAccount = it.viAccount, email = it.email) },
                    consumers = accessList.consumers.map { UserEmail(viAccount = it.viAccount, email = it.email) }
                )
            }
        )
    }

    /**
     * Copies the seven feedback fields in order into the Everest request, with ratings and source
     * unchanged.
     */
    override fun sendFeedback(response: FeedbackRequest): Completable {
        return viCareApi.sendFeedbackRequest(
            EverestFeedbackRequest(
                response.phoneModel,
                response.osVersion,
                response.message,
                response.stabilityRating,
                response.designRating,
                response.functionalityRating,
                response.source
            )
        )
    }

    /**
     * With no session, the failed Completable is returned before the client is built. Otherwise
     * the client is built and the environment resolved, and the subscription is created for the
     * viAccount and the process's country.
     */
    override fun createMarketingSubscription(): Completable {
        val session = session ?: return Completable.error(IllegalStateException("User id is null"))
        val api = marketingSubscriptionsApiLazy.value
        val userId = session.viAccount
        Environment.resolveEnvironment(session)

        return api.createUserMarketingSubscription(
            userId,
            userContext.country
        )
    }

    /**
     * Sends the tariff for installationId and type, with feedInId allowed to be null, through the
     * dynamic-price client, and converts the reply with TariffUtils.convert.
     */
    override fun updateTariff(
        installationId: String,
        type: String,
        feedInId: String?,
        tariff: Tariff
    ): Single<Tariff> {
        val tariffRequest = TariffUtils.toRequest(tariff)
        return SingleMap(
            dynamicPriceTariffApi.updateTariff(
                installationId,
                type, feedInId, tariffRequest
            ),
            { response -> TariffUtils.convert(response.data!!) }
        )
    }

    override fun deleteBetaTester(): Completable = viCareApi.deleteBetaTester()

    /**
     * Resolves the environment and reads the country before checking the session. It then deletes
     * the subscription for the session's account field with that country. The create and get calls
     * use viAccount instead.
     */
    override fun deleteMarketingSubscription(): Completable {
        Environment.resolveEnvironment(session)

        val country = userContext.country
        val session = session ?: return Completable.error(IllegalStateException("User id is null"))

        return marketingSubscriptionsApiLazy.value.deleteUserMarketingSubscription(
            session.account,
            country
        )
    }

    override fun removeTariff(installationId: String, type: String, feedInId: String): Completable {
        return dynamicPriceTariffApi.removeTariff(installationId, type, feedInId)
    }

    /**
     * Asks the caching equipment client for the summary of id, with false as the first argument,
     * and keeps only its material name, name and material type.
     */
    override fun getMaterialDetail(id: String): Single<MaterialDetail> =
        SingleMap(
            equipmentApiLazy.value.getSummary(false, id),
            { summary -> MaterialDetail(summary.materialName, summary.name, summary.materialType) }
        )

    /**
     * Each supported resolution keeps its provider and the start of its availability. Resolutions
     * are mapped case by case, so a new Everest constant needs a branch here.
     */
    override fun getSupportedResolutions(): Single<List<SupportedResolution>> =
        SingleMap(
            tariffsSettingsApiLazy.value.getSupportedResolutions(),
            { response ->
                response.data!!.supportedResolutions.map { supported ->
                    val resolution = when (supported.resolution) {
                        EverestDynamicPriceResolution.QuarterHour -> Resolution.QuarterHour
                        EverestDynamicPriceResolution.Hour -> Resolution.Hour
                        EverestDynamicPriceResolution.Unknown -> Resolution.Unknown
                    }
                    SupportedResolution(resolution, supported.provider, ResolutionAvailability(supported.availability.validFrom))
                }
            }
        )

    override fun getMarketingSubscriptions(): Single<List<MarketingSubscription>> {
        Environment.resolveEnvironment(session)

        val country = userContext.country
        // With no session, this returns a failed Single through StringBuilders.error instead of
        // throwing.
        val session = session ?: return Single.error(IllegalStateException("User id is null"))

        // Only subscriptions whose appId equals the process's country are kept. The create, delete
        // and get calls all key on that same country value.
        return SingleMap(
            marketingSubscriptionsApiLazy.value.getUserMarketingSubscriptions(session.viAccount),
            { subscriptions -> subscriptions.filter { it.appId == country } }
        )
    }

    /**
     * Sends the latitude and longitude and leaves the four remaining request values null. The
     * reply is mapped with WeatherMapper.toForecastWeather.
     */
    override fun getTodayWeatherForecast(location: ForecastLocation, id: String): Single<TodayWeatherForecast> {
        return SingleMap(
            weatherApiLazy.value
                .fetchTodayForecast(
                    location.latitude, location.lon, null,
                    null, null, null
                ),
            { response -> WeatherMapper.toForecastWeather(response) }
        )
    }

    override fun removeGateway(id: String, installationId: String): Completable {
        return installationGatewaysApiLazy.value.removeGateway(id, installationId)
    }

    /**
     * Fetches every tariff of this type for id and converts the whole list at once with
     * TariffUtils.fromList.
     */
    override fun getAllTariffs(id: String, type: String): Single<List<Tariff>> {
        return SingleMap(
            dynamicPriceTariffApi.getAllTariffs(id, type),
            { response -> TariffUtils.fromList(response.data!!) }
        )
    }

    /**
     * Forwards to the installations client; the Completable fails if the removal request fails.
     */
    override fun removeInstallation(id: String): Completable =
        installationsApi.removeInstallation(id)

    /**
     * true sends ENABLE and false sends DISABLE; no other value is possible.
     */
    override fun setFullPotentialStatus(now: Boolean): Completable {
        val pr = if (now) {
            EverestFullPotentialStatus.ENABLE
        } else {
            EverestFullPotentialStatus.DISABLE
        }

        return settingsApiLazy.value.setFullPotentialStatus(
            EverestFullPotentialStatusUpdate(pr)
        )
    }

    /**
     * Passes days before the coordinates; the other four values are null. Each day's forecast goes
     * through toCurrentWeather in reply order.
     */
    override fun getNextDaysWeatherForecast(days: Int, location: ForecastLocation): Single<WeatherNextDaysForecast> {
        return SingleMap(
            weatherApiLazy.value
                .fetchNextDaysForecast(
                    days, location.latitude, location.lon, null,
                    null, null, null
                ),
            { forecasts -> WeatherNextDaysForecast(ArrayList(forecasts.map { WeatherMapper.toCurrentWeather(it) })) }
        )
    }

    /**
     * Compares the server's mode ignoring case against each XotaMode tag in declaration order. An
     * unmatched mode falls back to XotaMode.None instead of failing.
     */
    override fun getLegalXotaMode(): Single<XotaMode> {
        val api = legalApi
        Environment.resolveEnvironment(session)

        return SingleMap(
            api.getLegalXotaMode(userContext.country),
            { state ->
                XotaMode.entries.firstOrNull { it.tag.equals(state.xotaMode, ignoreCase = true) } ?: XotaMode.None
            }
        )
    }

    /**
     * Sends the new password together with the token; the user is taken from the session's
     * viAccount.
     */
    override fun patchPassword(password: String, token: String): Completable {
        return usersApiLazy.value
            .patchPassword(
                session?.viAccount ?: "",
                PasswordUpdateRequest(password, token)
            )
    }

    /**
     * Forwards id, item and serial in that order to the feed-in tariff client.
     */
    override fun deactivateTariff(id: String, item: String, serial: String): Completable {
        return feedInTariffApi.deactivateTariff(id, item, serial)
    }

    /**
     * When enabled is true, the cached notes for id are evicted before the fetch. Otherwise any
     * cached entry is left in place. Each note is mapped with id as its installation.
     */
    override fun fetchSmartNotes(id: String, enabled: Boolean): Single<List<BackendSmartNote>> {
        if (enabled) {
            cachingSmartNotesApiLazy.value.cache.value.evict(id)
        }

        return SingleMap(
            cachingSmartNotesApiLazy.value
                .fetchSmartNotes(id),
            { response -> response.data!!.map { EverestSmartNoteMapper.toBackendSmartNote(it, id) } }
        )
    }

    /**
     * Copies the five registration fields of the request, in order, into the ViCare registration
     * body.
     */
    override fun registerBetaTester(request: RegisterBetaTestRequest): Completable {
        return viCareApi
            .registerBetaTester(
                BetaTesterRegistration(
                    request.comments,
                    request.osVersion,
                    request.deviceOS,
                    request.phoneNumber,
                    request.monetizationFeatures
                )
            )
    }

    /**
     * Arguments are forwarded in order to reactivateTariff on the feed-in tariff client.
     */
    override fun reactivateTariff(directory: String, file: String, year: String): Completable {
        return feedInTariffApi.reactivateTariff(directory, file, year)
    }

    override fun subscribeLiveUpdates(
        f: LiveUpdateCallback?,
        fileCtx: String
    ): Disposable {
        // requireNonNull throws NullPointerException here if JsonMapperProvider supplies no
        // mapper, before any subscription is made.
        val request = SystemNotificationHandler(
            Objects.requireNonNull(JsonMapperProvider.getInstance().mapper), f, fileCtx
        )
        // The handler combines the shared JSON mapper, the callback (null allowed) and the context
        // string. The channel's Disposable is returned unchanged to the caller.
        return liveUpdateChannel.subscribeAdapter(request)
    }

    override fun getFeedInTariffs(index: String, id: String): Single<List<FeedInTariff>> {
        // A present tariff yields a one-element list. Any mapping failure, such as a missing data
        // field, reaches the resume step below.
        val tariffs = SingleMap(
            feedInTariffApi
                .getTariff(index, id),
            { response -> listOf(FeedInTariffMapper.toFeedInTariff(response.data!!)) }
        )
        return SingleResumeNext(
            tariffs,
            { e: Throwable ->
                // A missing feed-in tariff is not an error here: it yields an empty list.
                if (e is FeedInTariffNotPresentException) Single.just(emptyList<FeedInTariff>()) else Single.error(e)
            }
        )
    }

    /**
     * Fetches one installation with its gateway and maps it with EverestInstallationMapper. It is
     * declared as SingleMap<*, *>, so callers see no element type.
     */
    override fun getInstallation(order: String): SingleMap<*, *> {
        return SingleMap(
            installationsApi
                .getInstallationWithGateway(order),
            { response: EverestData<EverestInstallation> -> EverestInstallationMapper.map(response.data!!) }
        )
    }

    override fun getUpdateStatus(flag: String): Single<GatewayUpdateStatus> {
        return SingleMap(
            gatewaysApiLazy.value
                .getUpdateStatus(flag),
            { response ->
                val status = response.data!!
                // With no update details the result carries only the availability flag.
                val details = status.updateDetails?.let { everestDetails ->
                    val detailsStatus = when (everestDetails.status) {
                        EverestGatewayUpdateDetails.Status.WaitingForApproval -> GatewayUpdateDetails.Status.WaitingForApproval
                        EverestGatewayUpdateDetails.Status.ReadyToUpdate -> GatewayUpdateDetails.Status.ReadyToUpdate
                        EverestGatewayUpdateDetails.Status.Queued -> GatewayUpdateDetails.Status.Queued
                        EverestGatewayUpdateDetails.Status.Started -> GatewayUpdateDetails.Status.Started
                        EverestGatewayUpdateDetails.Status.Downloading -> GatewayUpdateDetails.Status.Downloading
                        EverestGatewayUpdateDetails.Status.Rebooting -> GatewayUpdateDetails.Status.Rebooting
                        EverestGatewayUpdateDetails.Status.Failed -> GatewayUpdateDetails.Status.Failed
                        EverestGatewayUpdateDetails.Status.Unknown -> GatewayUpdateDetails.Status.Unknown
                    }
                    GatewayUpdateDetails.builder()
                        .version(everestDetails.version)
                        .status(detailsStatus)
                        .failedCounter(everestDetails.failedCounter)
                        .build()
                }
                // isAvailable must be present, or the Single fails with NullPointerException.
                // details is null when the reply had no update details.
                GatewayUpdateStatus(status.isAvailable!!, details)
            }
        )
    }

    /**
     * Passes jsonPath (null allowed) and identifier as the first two arguments, with table as the
     * body. The updated gateway is mapped with GatewayMappingKt2.toGateway.
     */
    override fun updateGatewayData(jsonPath: String?, identifier: String, table: String): Single<Gateway> {
        return SingleMap(
            installationGatewaysApiLazy.value.updateGatewayData(
                jsonPath, identifier,
                EverestInstallationGatewayUpdate(table)
            ),
            { response -> GatewayMappingKt2.toGateway(response.data!!) }
        )
    }

    /**
     * Fetches the current user through the v2 client, with no id sent, and maps it with
     * UserMapper.
     */
    override fun getUser(): Single<User> {
        return SingleMap(
            usersV2ApiLazy.value.getUser(),
            { userInfo -> UserMapper.toUser(userInfo) }
        )
    }

    /**
     * Registers a push subscription with id, sub and the process's API identifier. The reply keeps
     * only the hub subscription id, the device id and the active flag.
     */
    override fun subscribe(sub: String, id: String): Single<Subscription> {
        return SingleMap(
            notificationApiLazy.value
                .subscribe(
                    PushSubscriptionRequest(
                        id, sub,
                        userContext.apiIdentifier
                    )
                ),
            { response ->
                val subscription = response.data!!
                Subscription(subscription.hubSubscriptionId, subscription.deviceId, subscription.isActive)
            }
        )
    }

    override fun startFirmwareUpdate(id: String?, tab: String?): Completable {
        return bundleUpdateApiLazy.value.startFirmwareUpdate(id, tab)
    }

    override fun updateGatewaySoftware(id: String, version: String): Completable {
        return firmwareApiLazy.value.updateGatewaySoftware(id, version)
    }

    /**
     * Changes the notification type of subscription id under the API identifier. The reply is
     * mapped exactly as in subscribe.
     */
    override fun updateSubscription(id: String, notificationType: String): Single<Subscription> {
        return SingleMap(
            notificationApiLazy.value
                .updateSubscription(
                    userContext.apiIdentifier,
                    id,
                    PushRegistration(notificationType)
                ),
            { response ->
                val subscription = response.data!!
                Subscription(subscription.hubSubscriptionId, subscription.deviceId, subscription.isActive)
            }
        )
    }

    /**
     * The reply body is read whole into a byte array by ResponseBody::bytes. A read failure fails
     * the Single.
     */
    override fun getEebusPairingQRCode(eebusCode: String, serialNumber: String): Single<ByteArray> {
        return SingleMap(
            qrCodesApiLazy.value.getEebusQrCode(
                EebusPairingQrCodeRequest(
                    EebusPairingData(eebusCode, serialNumber)
                )
            ),
            ResponseBody::bytes
        )
    }
}
