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
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.platform.json.JsonMapperProvider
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
import unnamed.ResponseBody
import unnamed.AgreementTariffApprovalFunction
import unnamed.AgreementTariffApprovalMappers
import unnamed.ProcessHandler
import unnamed.BetaTesterRegistration
import unnamed.RegisterBetaTestRequest
import unnamed.CompletableErrors
import unnamed.DeviceRecord
import unnamed.DynamicPriceTrend
import unnamed.EcoGazMapper
import unnamed.EcoGazSignalsForecast
import unnamed.EcoWattMapper
import unnamed.EcoWattSignalsForecast
import unnamed.EquipmentApiInitializer
import unnamed.EventsHistoryApiInitializer
import unnamed.EverestAddInstallationRequest
import unnamed.EverestAddressMapper
import unnamed.EverestApiModule
import unnamed.PushSubscriptionRequest
import unnamed.EverestContact
import unnamed.EverestData
import unnamed.EverestEebusPairingData
import unnamed.EverestEebusPairingQrCodeRequest
import unnamed.EverestFeedbackRequest
import unnamed.EverestFullPotentialSettingStatusUpdate
import unnamed.EverestFullPotentialStatusUpdate
import unnamed.EverestGatewayAddRequest
import unnamed.EverestGatewaySerialUpdate
import unnamed.EverestGatewayVerificationRequest
import unnamed.EverestGenderMapper
import unnamed.EverestInstallationAddress
import unnamed.EverestInstallationGatewayUpdate
import unnamed.EverestInstallationUpdate
import unnamed.EverestNotificationSettingsRequest
import unnamed.EverestNotificationUpdate
import unnamed.EverestPasswordUpdateRequest
import unnamed.EverestPostponeRollout
import unnamed.SmartNoteUpdateRequest
import unnamed.EverestSmartSearchQuestionPayload
import unnamed.EverestSmartSearchQuestionPayloadConfig
import unnamed.EverestUserName
import unnamed.EverestUserUpdate
import unnamed.FeedInTariffMappers
import unnamed.FeedbackRequest
import unnamed.FirmwareApiInitializer
import unnamed.FirmwareWeatherFunction
import unnamed.FirmwareWeatherMappers
import unnamed.ForecastLocation
import unnamed.GatewayTariffFunction
import unnamed.GatewayUserWeatherMappers
import unnamed.GatewaysBundleUpdateApiInitializer
import unnamed.GatewaysLegalApiInitializer
import unnamed.HeatingCircuitAccessListFunction
import unnamed.HeatingCircuitAccessListMappers
import unnamed.HeatingCircuitsApiInitializer
import unnamed.InstallationAccessList
import unnamed.InstallationGatewayFunction
import unnamed.InstallationGatewayMappers
import unnamed.InstallationListFunction
import unnamed.InstallationListMappers
import unnamed.InstallationMappers
import unnamed.InstallationMaterialFunction
import unnamed.InstallationOwnerRequest
import unnamed.InstallationsV3ApiInitializer
import unnamed.InstallationsWeatherApiInitializer
import unnamed.InvertersResponse
import unnamed.LegalAcceptLambdas
import unnamed.LegalDocumentFunction
import unnamed.LegalDocumentMappers
import unnamed.LiveUpdateCallback
import unnamed.SystemNotificationHandler
import unnamed.MarketingSubscription
import unnamed.MarketingSubscriptionFunction
import unnamed.MarketingSubscriptionMappers
import unnamed.MaterialDetailMappers
import unnamed.NotificationApproval
import unnamed.NotificationSettingsTypeMapper
import unnamed.NotificationStatus
import unnamed.OrchestratorFeedInApiInitializer
import unnamed.PostedTariffMappers
import unnamed.PotentialSettings
import unnamed.PotentialSettingsVerificationMappers
import unnamed.PriceTrendApiInitializer
import unnamed.PriceTrendSettingsFunction
import unnamed.PriceTrendSettingsMappers
import unnamed.ProviderPriceMappers
import unnamed.QrCodesApiInitializer
import unnamed.RecommendationFunction
import unnamed.RecommendationMappers
import unnamed.RemoteConfig
import unnamed.RemoteConfigFunction
import unnamed.RemoteConfigMappers
import unnamed.RemoteConfigTariffApiInitializer
import unnamed.RemoteConfigTariffFunction
import unnamed.RemoteConfigTariffMappers
import unnamed.RolloutApiInitializer
import unnamed.RolloutV2ApiInitializer
import unnamed.SearchPriceFunction
import unnamed.SearchUpdateStatusMappers
import unnamed.SettingsAcceptVerificationFunction
import unnamed.SettingsApiInitializer
import unnamed.SmartNoteFunction
import unnamed.SmartNoteListMappers
import unnamed.SmartNoteMappers
import unnamed.SmartNotesApiInitializer
import unnamed.SmartSearchAnswer
import unnamed.SmartSearchApiInitializer
import unnamed.StringBuilders
import unnamed.Subscription
import unnamed.SubscriptionResolutionFunction
import unnamed.SubscriptionResolutionMappers
import unnamed.SubscriptionRevisionMappers
import unnamed.SubscriptionRevisionNoteFunction
import unnamed.SupportRequest
import unnamed.SupportedResolution
import unnamed.TariffUtils
import unnamed.TariffsSettingsApiInitializer
import unnamed.TodayWeatherForecast
import unnamed.UpdateStatusFunction
import unnamed.UserSettingsFunction
import unnamed.UsersMarketingApiInitializer
import unnamed.UsersNotificationApiInitializer
import unnamed.VerificationErrorFunction
import unnamed.ViCareApiInitializer
import unnamed.ViconnectApi
import unnamed.ZenbetorApiFactory
import unnamed.WeatherFeedInFunction
import unnamed.WeatherNextDaysForecast
import unnamed.XotaModeEventFunction
import unnamed.XotaModeEventMappers

/**
 * This class implements ViconnectApi by forwarding each call to an Everest API client and mapping
 * the response to a logic-layer value. Every client is created lazily from the two modules passed
 * in. The same initializer class serves several clients, and its trailing number picks which API
 * type it produces.
 */
class EverestBackend(
    ome: ZenbetorApiFactory,
    tme: EverestApiModule,
    val session: Session?,
    val userContext: ProcessHandler,
    val liveUpdateChannel: EverestLiveUpdateChannel
) : ViconnectApi {
    /**
     * The one-argument lazy is synchronized by default. Each client is therefore built once, on
     * first `.value`, even when several threads race. Later reads return that same instance.
     */
    val viCareApiLazy: Lazy<EverestViCareApi> = lazy(ViCareApiInitializer(ome, this, tme, 0))
    val settingsApiLazy: Lazy<EverestSettingsApi> = lazy(SettingsApiInitializer(ome, this, tme, 0))
    val installationsApiLazy: Lazy<EverestInstallationsApi> =
        lazy(InstallationsWeatherApiInitializer(ome, this, tme, 0))
    val installationsV3ApiLazy: Lazy<EverestInstallationsV3Api> =
        lazy(InstallationsV3ApiInitializer(ome, this, tme, 1))
    val installationGatewaysApiLazy: Lazy<EverestInstallationGatewaysApi> =
        lazy(GatewaysLegalApiInitializer(ome, this, tme, 0))

    val equipmentApiLazy: Lazy<EverestEquipmentApi> = lazy(EquipmentApiInitializer(ome, this, tme, 0))
    val usersApiLazy: Lazy<EverestUsersApi> = lazy(UsersMarketingApiInitializer(ome, this, tme, 1))

    val usersV2ApiLazy: Lazy<EverestUsersV2Api> = lazy(UsersNotificationApiInitializer(ome, this, tme, 0))
    val eventsHistoryApiLazy: Lazy<EverestEventsHistoryApi> =
        lazy(EventsHistoryApiInitializer(ome, this, tme, 0))
    val firmwareApiLazy: Lazy<EverestFirmwareApi> = lazy(FirmwareApiInitializer(ome, this, tme, 0))
    val gatewaysApiLazy: Lazy<EverestGatewaysApi> = lazy(GatewaysBundleUpdateApiInitializer(ome, this, tme, 1))
    val notificationApiLazy: Lazy<EverestNotificationApi> =
        lazy(UsersNotificationApiInitializer(ome, this, tme, 1))
    val notificationOrchestratorApiLazy: Lazy<EverestNotificationOrchestratorApi> =
        lazy(OrchestratorFeedInApiInitializer(ome, this, tme, 1))

    val legalApiLazy: Lazy<EverestLegalApi> = lazy(GatewaysLegalApiInitializer(ome, this, tme, 1))

    val remoteConfigApiLazy: Lazy<EverestRemoteConfigApi> =
        lazy(RemoteConfigTariffApiInitializer(ome, this, tme, 1))

    val weatherApiLazy: Lazy<EverestWeatherApi> = lazy(InstallationsWeatherApiInitializer(ome, this, tme, 1))

    val cachingSmartNotesApiLazy: Lazy<CachingSmartNotesApi> =
        lazy(SmartNotesApiInitializer(ome, this, tme, 1))

    val marketingSubscriptionsApiLazy: Lazy<EverestMarketingSubscriptionsApi> =
        lazy(UsersMarketingApiInitializer(ome, this, tme, 0))

    val heatingCircuitsApiLazy: Lazy<EverestInstallationsHeatingCircuitsApi> =
        lazy(HeatingCircuitsApiInitializer(ome, this, tme, 0))

    /**
     * This client and dynamicPriceTariffApiLazy share the TariffApi type but come from different
     * initializers. The price trend is read through this one, while tariff posting, updating,
     * listing and removal go through the other.
     */
    val tariffApiLazy: Lazy<TariffApi> = lazy(PriceTrendApiInitializer(ome, this, tme, 1))

    val dynamicPriceTariffApiLazy: Lazy<TariffApi> =
        lazy(RemoteConfigTariffApiInitializer(ome, this, tme, 0))
    val feedInTariffApiLazy: Lazy<FeedInTariffApi> = lazy(OrchestratorFeedInApiInitializer(ome, this, tme, 0))
    val tariffsSettingsApiLazy: Lazy<EverestTariffsSettingsApi> =
        lazy(TariffsSettingsApiInitializer(ome, this, tme, 0))

    val bundleUpdateApiLazy: Lazy<EverestBundleUpdateApi> =
        lazy(GatewaysBundleUpdateApiInitializer(ome, this, tme, 0))

    val rolloutApiLazy: Lazy<EverestRolloutApi> = lazy(RolloutApiInitializer(ome, this, tme, 0))
    val rolloutV2ApiLazy: Lazy<EverestRolloutV2Api> = lazy(RolloutV2ApiInitializer(ome, this, tme, 2))

    val qrCodesApiLazy: Lazy<EverestQrCodesApi> =
        lazy(QrCodesApiInitializer(ome, this, tme))

    val smartSearchApiLazy: Lazy<EverestSmartSearchApi> =
        lazy(SmartSearchApiInitializer(ome, this, tme, 0))

    override fun updateSerialNumber(id: String, now: String, old: String, boilerId: String?): Completable {
        // The Single from the API is turned into a Completable. Its value is discarded, but errors
        // still reach the subscriber.
        return CompletableFromSingle(
            installationGatewaysApiLazy.value.updateSerialNumber(
                id, now, old,
                EverestGatewaySerialUpdate(boilerId)
            )
        )
    }

    override fun acceptAgreement(id: String, value: Boolean, name: AgreementScope?, label: String?): Completable {
        // An agreement can only be accepted for a signed-in user. With no session or userId, a
        // failed Completable is returned and no request is made.
        val userId = session?.userId
        if (userId != null) {
            return legalApi.acceptLegalDocuments(
                userId,
                EverestAcceptRevisionRequest(
                    id, value, name?.value, label
                )
            )
        }
        return CompletableErrors.error("User id is null")
    }

    /**
     * Only the first field of the installation update carries a value, which is the password. The
     * address and the boolean flag are null.
     */
    override fun changePassword(id: String, password: String): Completable =
        CompletableFromSingle(
            installationsApi.updateInstallation(
                id,
                EverestInstallationUpdate(password, null, null)
            )
        )

    override fun updateFullPotentialSetting(
        id: FullPotentialSettingId,
        status: FullPotentialSettingStatus
    ): Completable {
        val api = settingsApiLazy.value
        val settingId = id.value
        // This mapping is exhaustive, so each new FullPotentialSettingStatus must be given an
        // Everest counterpart here.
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
     * Without a userId, a failed Single is returned instead of calling the legal API.
     */
    override fun getGatewayStatus(id: String): Single<Any> {
        val userId = session?.userId
        return if (userId != null) {
            SingleMap(
                legalApi.getLegalAgreements(userId, id, true),
                AgreementTariffApprovalFunction(AgreementTariffApprovalMappers(12), 17)
            )
        } else {
            StringBuilders.error(
                "User id is null"
            )
        }
    }

    override fun getGatewayDetails(
        id: String,
        eventTypes: ArrayList<String>?,
        unit: TemperatureUnit,
        labels: List<String>
    ): Single<Any> {
        return SingleMap(
            eventsHistoryApiLazy.value.getEventsByEventType(id, eventTypes, labels),
            XotaModeEventFunction(XotaModeEventMappers(13), 23)
        )
    }

    override fun getBetaTester(): Completable =
        viCareApi.getBetaTester()

    override fun updateNotificationSettings(
        id: String,
        settings: NotificationSettings
    ): Single<NotificationSettings> {
        val api = notificationOrchestratorApiLazy.value
        val type = settings.type
        return SingleMap(
            api.updateNotificationSettings(
                id,
                NotificationSettingsTypeMapper.toApiValue(type),
                EverestNotificationSettingsRequest(
                    NotificationSettingsTypeMapper.toApiValue(type),
                    settings.approval,
                    settings.threshold
                )
            ),
            UserSettingsFunction(PriceTrendSettingsMappers(14), 20)
        )
    }

    /**
     * This uses the unauthorized fetch, while fetchRemoteConfig below uses the regular fetch. Both
     * send the same appId and id.
     */
    override fun getRemoteConfig(id: String): Single<RemoteConfig> {
        Environment.fromSession(session)
        return SingleMap(
            remoteConfigApiLazy.value.fetchForUnauthorizedUser(userContext.appId, id),
            RemoteConfigFunction(RemoteConfigMappers(15), 18)
        )
    }

    /**
     * This is the counterpart of getRemoteConfig that uses the regular fetch and a different
     * mapper.
     */
    override fun fetchRemoteConfig(id: String): Single<RemoteConfig> {
        Environment.fromSession(session)
        return SingleMap(
            remoteConfigApiLazy.value.fetch(userContext.appId, id),
            RemoteConfigTariffFunction(RemoteConfigTariffMappers(10), 14)
        )
    }

    override fun getRecommendations(id: String?, proposal: String?, tag: String?): Single<Recommendations> {
        return SingleMap(
            cachingSmartNotesApiLazy.value.fetchRecommendations(id, proposal, tag),
            RecommendationFunction(RecommendationMappers(11), 15)
        )
    }

    override fun submitApprovals(list: ArrayList<NotificationApproval>): Completable {
        return notificationOrchestratorApiLazy.value.submitApprovals(
            EverestData(
                list.map {
                    // An approval with no type is sent as XOTAUpdateStarted. A missing subType is
                    // sent as null.
                    NotificationStatus(
                        (it.type ?: NotificationApprovalType.XOTAUpdateStarted).value,
                        it.subType?.value,
                        it.isApproved
                    )
                }
            )
        )
    }

    override fun updateAddress(address: Address, id: String, details: String?): Completable {
        // Only the address part of the update is filled. The details argument goes into the
        // address as its last field.
        return CompletableFromSingle(
            installationsApi.updateInstallation(
                id, EverestInstallationUpdate(
                    null,
                    EverestInstallationAddress(
                        address.street,
                        address.houseNumber,
                        address.zip,
                        address.city,
                        address.region,
                        address.country,
                        details
                    ),
                    null
                )
            )
        )
    }

    /**
     * The gateway is passed to skipSystemUpdate with an empty Any() as the request body.
     */
    override fun removeDevice(id: String, gatewayId: String): Completable =
        rolloutApiLazy.value.skipSystemUpdate(
            id,
            gatewayId,
            Any()
        )

    override fun getNotificationSettingsByType(
        id: String,
        type: NotificationSettingsType
    ): Single<NotificationSettings> {
        return SingleMap(
            notificationOrchestratorApiLazy.value.getNotificationSettings(
                id,
                NotificationSettingsTypeMapper.toApiValue(type)
            ),
            PriceTrendSettingsFunction(PriceTrendSettingsMappers(13), 20)
        )
    }

    override fun getDeviceDetails(deviceId: String, value: String, locale: String): Single<SmartSearchAnswer> {
        return SingleMap(
            smartSearchApiLazy.value
                .question(
                    EverestSmartSearchQuestionPayload(
                        deviceId,
                        EverestSmartSearchQuestionPayloadConfig(locale, value)
                    )
                ),
            SearchPriceFunction(SearchUpdateStatusMappers(8), 18)
        )
    }

    override fun updateDevice(id: String?, serial: String, version: String): Completable {
        val gateway = EverestGatewayAddRequest(serial, version)

        return installationGatewaysApiLazy.value.addGateway(id, gateway)
    }

    override fun getFirmwareImage(): Single<FirmwareImage> {
        return SingleMap(
            firmwareApiLazy.value.getLatestFirmwareImage(),
            FirmwareWeatherFunction(FirmwareWeatherMappers(12), 14)
        )
    }

    override fun removeUserDevice(id: String): Completable {
        // Only the third, boolean field of the update is set, to true. The password and address
        // are null.
        return CompletableFromSingle(
            installationsApi.updateInstallation(
                id, EverestInstallationUpdate(null, null, true)
            )
        )
    }

    override fun getSubscriptions(): Single<List<NotificationApproval>> {
        return SingleMap(
            notificationOrchestratorApiLazy.value.getApprovals(),
            AgreementTariffApprovalFunction(AgreementTariffApprovalMappers(14), 19)
        )
    }

    override fun updateSubscription2(id: String, type: String): Completable {
        return feedInTariffApi.removeTariff(id, type)
    }

    override fun cancelSubscription(id: String): Completable {
        return notificationApiLazy.value.deleteSubscription(
            userContext.apiIdentifier,
            id
        )
    }

    override fun submitFeedback(request: SupportRequest): Completable {
        val attachment = request.attachment
        // The attachment is sent as a multipart part named "attachments" and typed
        // application/zip. With no attachment, a null part goes to the support request.
        val attachmentPart = if (attachment != null) {
            MultipartBody.Part.createFormData(
                "attachments",
                attachment.name,
                attachment.asRequestBody("application/zip".toMediaTypeOrNull())
            )
        } else {
            null
        }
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

    override fun getLegalDocuments(id: String?): Single<List<LegalDocument>> {
        val api = legalApi
        Environment.fromSession(session)
        return SingleMap(
            api.getUpdatedLegalDocuments(userContext.country, id),
            LegalDocumentFunction(LegalDocumentMappers(8), 22)
        )
    }

    override fun updateFeedInTariff(
        id: String,
        installationId: String,
        tariff: FeedInTariff
    ): Single<FeedInTariff> {
        val tariffInverters = tariff.inverters
        val timeZone = tariff.timeZone
        // The time zone must be present. Without it this method throws IllegalArgumentException at
        // call time rather than returning a failed Single, so callers must set it first or catch
        // the exception themselves.
        if (timeZone != null) {
            val toString1 =
                DateTimeFormatter.ISO_LOCAL_DATE_TIME
            // Each inverter's start and end date are placed in the tariff's zone and then written
            // with ISO_LOCAL_DATE_TIME. The text therefore carries no zone or offset. An empty
            // inverter list still sends a draft with an empty list.
            val inverters = tariffInverters.map { inverter ->
                val zoneId = timeZone.toZoneId()

                DeviceRecord(
                    inverter.name, inverter.peakPower,
                    toString1.format(
                        inverter.startDate.atZone(zoneId)
                    ),
                    toString1.format(
                        inverter.endDate.atZone(zoneId)
                    ),
                    when (inverter.type) {
                        InverterType.Vitocharge -> EverestInverterType.Vitocharge
                        InverterType.ThirdParty -> EverestInverterType.ThirdParty
                        // An unset inverter type is sent as null rather than defaulted. Both
                        // `when` blocks are exhaustive, so a new enum value will not compile until
                        // it is mapped here.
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

            return SingleMap(
                feedInTariffApi.createTariffDraft(
                    id, installationId, InvertersResponse(inverters)
                ),
                WeatherFeedInFunction(FeedInTariffMappers(6), 14)
            )
        } else {
            throw IllegalArgumentException("TimeZone should be set before adding FeedIn tariff!")
        }
    }

    override fun acceptLegalDocuments(documents: List<LegalDocument>): Completable {
        val userId = session?.userId
        if (userId != null) {
            // Documents are accepted one at a time, in list order, through concatMapCompletable.
            // The first failure stops the remaining ones, and an empty list completes without a
            // request.
            return Observable.fromIterable(documents)
                .map(LegalDocument::revisionId)
                .map(SubscriptionRevisionNoteFunction(SubscriptionRevisionMappers(14), 15))
                .concatMapCompletable(
                    SettingsAcceptVerificationFunction(LegalAcceptLambdas(3, this, userId), 18)
                )
        }
        return CompletableErrors.error("User id is null")
    }

    /**
     * This accessor only unwraps the lazy. Reading it repeatedly never creates a second client.
     */
    val feedInTariffApi: FeedInTariffApi get() = feedInTariffApiLazy.value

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

    val installationsApi: EverestInstallationsApi get() = installationsApiLazy.value

    override fun updateSmartNote(id: String, smartNote: BackendSmartNote): Single<BackendSmartNote> {
        // A note without a status sends an empty state string instead of null.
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
            SmartNoteFunction(SmartNoteMappers(id, 12), 14)
        )
    }

    val legalApi: EverestLegalApi get() = legalApiLazy.value

    override fun getEcoWattSignalsForecast(): Single<EcoWattSignalsForecast> {
        return SingleMap(
            viCareApi.getEcoWattForecast(),
            EcoWattMapper::toForecast
        )
    }

    val dynamicPriceTariffApi: TariffApi get() = dynamicPriceTariffApiLazy.value

    override fun scheduleTask(id: String, tariffId: String, until: Duration): Completable {
        val api = rolloutV2ApiLazy.value
        // The java.time Duration is rebuilt from whole seconds plus the nano part so no precision
        // is lost before splitting. toComponents then yields days, hours, minutes and seconds, and
        // the sub-second part is dropped from the text.
        val duration = until.seconds.toDuration(DurationUnit.SECONDS) +
            until.nano.toDuration(DurationUnit.NANOSECONDS)
        // Postpone slot in the form "[days.]HH:mm:ss"
        val slotTimeValue = duration.toComponents { slotDayValue, slotHourValue, slotMinutesValue, slotSecondsValue, _ ->
            val timeString = String
                .format(
                    "%02d:%02d:%02d", slotHourValue,
                    slotMinutesValue, slotSecondsValue
                )
            // A day count appears only when it is non-zero. 90061 seconds becomes "1.01:01:01",
            // while 3600 seconds stays "01:00:00" with no day prefix.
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

    override fun deleteUser(): Completable = usersV2ApiLazy.value.deleteUser()

    val viCareApi: EverestViCareApi get() = viCareApiLazy.value

    override fun updateUser(user: User): Completable {
        val api = usersV2ApiLazy.value
        // The email is sent both as the top-level field and inside the contact. An Unknown gender
        // is sent as null rather than as Unknown.
        return api.updateUser(
            EverestUserUpdate(
                user.email,
                user.name,
                EverestUserName(
                    user.firstName,
                    user.lastName
                ),
                EverestGenderMapper.toEverestGender(user.gender)
                    .takeIf { it != EverestGender.Unknown },
                EverestAddressMapper.toEverestAddress(user.address),
                EverestContact.Builder()
                    .email(user.email)
                    .phone(user.phone)
                    .mobile(user.mobile)
                    .build()
            )
        )
    }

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
                EverestAddInstallationRequest(
                    name,
                    gateway,
                    location.street,
                    location.houseNumber,
                    location.zip,
                    location.city,
                    location.region,
                    location.country,
                    tariffId,
                    installationType
                )
            ),
            InstallationMaterialFunction(InstallationMappers(11), 18)
        )
    }

    override fun getEcoGazConsumptionForecast(): Single<EcoGazSignalsForecast> =
        SingleMap(
            viCareApi.getEcoGazConsumptionTodayForecast(),
            EcoGazMapper::toForecast
        )

    override fun getGatewayVerification(id: String, password: String): Single<GatewayVerification> {
        val verification = SingleMap(
            gatewaysApiLazy.value
                .verifyGateway(
                    id, EverestGatewayVerificationRequest(password)
                ),
            SettingsAcceptVerificationFunction(PotentialSettingsVerificationMappers(7), 19)
        )
        // Any error from the verify request or its mapping goes to the resume function. The Single
        // it returns replaces the failure, so subscribers may not see the original error.
        return SingleResumeNext(
            verification,
            VerificationErrorFunction(SubscriptionResolutionMappers(17), 20)
        )
    }

    override fun updateTariff2(id: String, feedInId: String, tariff: Tariff): Single<Tariff> {
        val tariffRequest = TariffUtils.toRequest(tariff)

        return SingleMap(
            dynamicPriceTariffApi.postTariff(id, feedInId, tariffRequest),
            GatewayTariffFunction(PostedTariffMappers(8), 20)
        )
    }

    override fun getDynamicPriceTrend(id: String, type: String): Single<DynamicPriceTrend> {
        // This uses tariffApiLazy, not dynamicPriceTariffApi, unlike the other tariff calls in
        // this class.
        return SingleMap(
            tariffApiLazy.value.getDynamicPriceTrend(id, type),
            PriceTrendSettingsFunction(PriceTrendSettingsMappers(12), 19)
        )
    }

    override fun getFullPotentialSettings(): Single<PotentialSettings> {
        return SingleMap(
            settingsApiLazy.value.getFullPotentialSettings(),
            SettingsAcceptVerificationFunction(PotentialSettingsVerificationMappers(6), 17)
        )
    }

    override fun getHeatingCircuits(id: String): Single<List<HeatingCircuit>> {
        return SingleMap(
            heatingCircuitsApiLazy.value.getHeatingCircuits(id),
            HeatingCircuitAccessListFunction(HeatingCircuitAccessListMappers(10), 17)
        )
    }

    override fun updateUserName(id: String): Completable {
        // Only the second field is set, and the value passed as id becomes the user's name. Every
        // other field is null.
        val request = EverestUserUpdate(null, id, null, null, null, null)
        return usersV2ApiLazy.value.updateUser(request)
    }

    override fun getInstallations(): Single<List<Installation>> =
        SingleMap(
            installationsApi.getInstallationsWithGateways(),
            InstallationListFunction(InstallationListMappers(10), 14)
        )

    override fun getProviderPriceData(id: String, tariffId: String): Single<Any> {
        // Price data is always requested for the "ostrom" provider
        val provider = "ostrom"
        return SingleMap(
            dynamicPriceTariffApi.getProviderPriceData(id, provider),
            SearchPriceFunction(ProviderPriceMappers(5), 19)
        )
    }

    override fun updateBusinessPartner(ids: List<String>): Completable {
        // Every id is parsed with toInt before any request is built. A non-numeric or out-of-range
        // id throws NumberFormatException at call time, and nothing is sent.
        return bundleUpdateApiLazy.value.updateBusinessPartner(
            InstallationOwnerRequest(ids.map { it.toInt() })
        )
    }

    override fun getInstallationAccessLists(id: String): Single<InstallationAccessList> {
        return SingleMap(
            installationsV3ApiLazy.value.getInstallationAccessLists(id),
            HeatingCircuitAccessListFunction(HeatingCircuitAccessListMappers(11), 18)
        )
    }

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

    override fun createMarketingSubscription(): Completable {
        val session = session ?: return CompletableErrors.error("User id is null")
        val api = marketingSubscriptionsApiLazy.value
        // Creation is keyed by the session's userId together with the user context's country.
        val userId = session.userId
        Environment.fromSession(session)

        return api.createUserMarketingSubscription(
            userId,
            userContext.country
        )
    }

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
            RemoteConfigTariffFunction(RemoteConfigTariffMappers(11), 15)
        )
    }

    override fun deleteBetaTester(): Completable = viCareApi.deleteBetaTester()

    override fun deleteMarketingSubscription(): Completable {
        Environment.fromSession(session)

        val country = userContext.country
        // The check for a missing session comes after the country has been read. It yields a
        // failed Completable, not an exception.
        val session = session ?: return CompletableErrors.error("User id is null")

        // Deletion is keyed by the session's accountId, whereas creation and listing use userId.
        return marketingSubscriptionsApiLazy.value.deleteUserMarketingSubscription(
            session.accountId,
            country
        )
    }

    override fun removeTariff(installationId: String, type: String, feedInId: String): Completable {
        return dynamicPriceTariffApi.removeTariff(installationId, type, feedInId)
    }

    override fun getMaterialDetail(id: String): Single<MaterialDetail> =
        SingleMap(
            equipmentApiLazy.value.getSummary(false, id),
            InstallationMaterialFunction(MaterialDetailMappers(id, 0), 19)
        )

    override fun getSupportedResolutions(): Single<List<SupportedResolution>> =
        SingleMap(
            tariffsSettingsApiLazy.value.getSupportedResolutions(),
            SubscriptionResolutionFunction(SubscriptionResolutionMappers(16), 12)
        )

    override fun getMarketingSubscriptions(): Single<List<MarketingSubscription>> {
        Environment.fromSession(session)

        val country = userContext.country
        // With no session, this returns a failed Single through StringBuilders.error instead of
        // throwing.
        val session = session ?: return StringBuilders.error(
            "User id is null"
        )

        return SingleMap(
            marketingSubscriptionsApiLazy.value.getUserMarketingSubscriptions(session.userId),
            MarketingSubscriptionFunction(MarketingSubscriptionMappers(country, 0), 18)
        )
    }

    override fun getTodayWeatherForecast(location: ForecastLocation, id: String): Single<TodayWeatherForecast> {
        // Only latitude and longitude are sent. The remaining query parameters are always null
        // here.
        return SingleMap(
            weatherApiLazy.value
                .fetchTodayForecast(
                    location.latitude, location.longitude, null,
                    null, null, null
                ),
            FirmwareWeatherFunction(FirmwareWeatherMappers(13), 15)
        )
    }

    override fun removeGateway(id: String, installationId: String): Completable {
        return installationGatewaysApiLazy.value.removeGateway(id, installationId)
    }

    override fun getAllTariffs(id: String, type: String): Single<List<Tariff>> {
        return SingleMap(
            dynamicPriceTariffApi.getAllTariffs(id, type),
            AgreementTariffApprovalFunction(AgreementTariffApprovalMappers(13), 18)
        )
    }

    override fun removeInstallation(id: String): Completable =
        installationsApi.removeInstallation(id)

    override fun setFullPotentialStatus(now: Boolean): Completable {
        // A true value maps to ENABLE and false to DISABLE. No other status is ever sent from
        // here.
        val pr = if (now) {
            EverestFullPotentialStatus.ENABLE
        } else {
            EverestFullPotentialStatus.DISABLE
        }

        return settingsApiLazy.value.setFullPotentialStatus(
            EverestFullPotentialStatusUpdate(pr)
        )
    }

    override fun getNextDaysWeatherForecast(days: Int, location: ForecastLocation): Single<WeatherNextDaysForecast> {
        return SingleMap(
            weatherApiLazy.value
                .fetchNextDaysForecast(
                    days, location.latitude, location.longitude, null,
                    null, null, null
                ),
            WeatherFeedInFunction(GatewayUserWeatherMappers(12), 13)
        )
    }

    override fun getLegalXotaMode(): Single<XotaMode> {
        val api = legalApi
        Environment.fromSession(session)

        return SingleMap(
            api.getLegalXotaMode(userContext.country),
            XotaModeEventFunction(XotaModeEventMappers(12), 22)
        )
    }

    override fun patchPassword(password: String, token: String): Completable {
        return usersApiLazy.value
            .patchPassword(
                session?.userId ?: "",
                EverestPasswordUpdateRequest(password, token)
            )
    }

    override fun deactivateTariff(id: String, item: String, serial: String): Completable {
        return feedInTariffApi.deactivateTariff(id, item, serial)
    }

    override fun fetchSmartNotes(id: String, enabled: Boolean): Single<List<BackendSmartNote>> {
        if (enabled) {
            // The cached entry for this id is dropped when the method is called, not when the
            // returned Single is subscribed. The invalidation happens even if the result is never
            // subscribed.
            cachingSmartNotesApiLazy.value.cache.value.invalidate(id)
        }

        return SingleMap(
            cachingSmartNotesApiLazy.value
                .fetchSmartNotes(id),
            SubscriptionRevisionNoteFunction(SmartNoteListMappers(id, 0), 16)
        )
    }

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

    override fun reactivateTariff(directory: String, file: String, year: String): Completable {
        return feedInTariffApi.reactivateTariff(directory, file, year)
    }

    override fun subscribeLiveUpdates(
        f: LiveUpdateCallback?,
        fileCtx: String?
    ): Disposable {
        // requireNonNull throws NullPointerException here if JsonMapperProvider supplies no
        // mapper, before any subscription is made.
        val request = SystemNotificationHandler(
            Objects.requireNonNull(JsonMapperProvider.getInstance().mapper), f, fileCtx
        )
        return liveUpdateChannel.subscribeAdapter(request)
    }

    override fun getFeedInTariffs(index: String, id: String): Single<List<FeedInTariff>> {
        val tariffs = SingleMap(
            feedInTariffApi
                .getTariff(index, id),
            SubscriptionResolutionFunction(SubscriptionResolutionMappers(18), 13)
        )
        // A failed tariff request or mapping is handed to the resume function. Its Single becomes
        // the result instead of the error.
        return SingleResumeNext(
            tariffs,
            UpdateStatusFunction(SearchUpdateStatusMappers(10), 11)
        )
    }

    /**
     * The return type is SingleMap itself rather than Single, so callers see the concrete operator
     * type.
     */
    override fun getInstallation(order: String): SingleMap<*, *> {
        return SingleMap(
            installationsApi
                .getInstallationWithGateway(order),
            InstallationGatewayFunction(InstallationGatewayMappers(11), 22)
        )
    }

    override fun getUpdateStatus(flag: String): Single<GatewayUpdateStatus> {
        return SingleMap(
            gatewaysApiLazy.value
                .getUpdateStatus(flag),
            UpdateStatusFunction(SearchUpdateStatusMappers(9), 10)
        )
    }

    override fun updateGatewayData(jsonPath: String?, identifier: String, table: String): Single<Gateway> {
        return SingleMap(
            installationGatewaysApiLazy.value.updateGatewayData(
                jsonPath, identifier,
                EverestInstallationGatewayUpdate(table)
            ),
            GatewayTariffFunction(GatewayUserWeatherMappers(11), 19)
        )
    }

    override fun getUser(): Single<User> {
        return SingleMap(
            usersV2ApiLazy.value.getUser(),
            UserSettingsFunction(GatewayUserWeatherMappers(13), 21)
        )
    }

    override fun subscribe(sub: String, id: String): Single<Subscription> {
        return SingleMap(
            notificationApiLazy.value
                .subscribe(
                    PushSubscriptionRequest(
                        id, sub,
                        userContext.apiIdentifier
                    )
                ),
            SubscriptionResolutionFunction(SubscriptionResolutionMappers(15), 11)
        )
    }

    override fun startFirmwareUpdate(id: String?, tab: String?): Completable {
        return bundleUpdateApiLazy.value.startFirmwareUpdate(id, tab)
    }

    override fun updateGatewaySoftware(id: String?, version: String): Completable {
        return firmwareApiLazy.value.updateGatewaySoftware(id, version)
    }

    override fun updateSubscription(id: String, notificationType: String): Single<Subscription> {
        return SingleMap(
            notificationApiLazy.value
                .updateSubscription(
                    userContext.apiIdentifier,
                    id,
                    EverestNotificationUpdate(notificationType)
                ),
            SubscriptionRevisionNoteFunction(SubscriptionRevisionMappers(13), 14)
        )
    }

    override fun getEebusPairingQRCode(eebusCode: String, serialNumber: String): Single<ByteArray> {
        // bytes() reads the whole response body into memory, so the result is the complete QR code
        // image as a byte array.
        return SingleMap(
            qrCodesApiLazy.value.getEebusQrCode(
                EverestEebusPairingQrCodeRequest(
                    EverestEebusPairingData(eebusCode, serialNumber)
                )
            ),
            ResponseBody::bytes
        )
    }
}
