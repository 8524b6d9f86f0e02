package unnamed

import com.fasterxml.jackson.databind.InjectableValues
import com.fasterxml.jackson.databind.ObjectMapper
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleMap

/**
 * The Everest DeviceDataRepository of one session: features are pulled over the features API of
 * the session's environment, live updates come through the session's live-update channel.
 * The pattern sets are not sent (the API has no such filter); null entries are left out.
 */
class ApiSessionService(
    @JvmField val session: Session,
    apiFactory: ZenbetorApiFactory,
    @JvmField val liveUpdateChannel: EverestLiveUpdateChannel,
    featuresService: FeaturesService
) : DeviceDataRepository {

    /**
     * Decodes the pulled features and the live feature events with the features API's own
     * configuration; each feature's commands are sent through [api] (the CommandApi that
     * EvCommand.create takes as an injectable value, as the demo backend gives its own).
     */
    @JvmField
    val mapper: ObjectMapper = featuresService.getObjectMapper()

    @JvmField
    val api: FeaturesService.Api = apiFactory.createSessionApi(session, object : RemoteResource<FeaturesService.Api> by featuresService {
        override fun getObjectMapper() = mapper
    })

    init {
        mapper.setInjectableValues(InjectableValues.Std().addValue(FeaturesService.CommandApi::class.java, api))
    }

    override fun subscribe(callback: LiveUpdateCallback, subscriptions: DeviceDataRepository.Subscriptions): Disposable {
        return liveUpdateChannel.subscribeAdapter(FeatureListProvider(mapper, callback, subscriptions))
    }

    override fun fetchInstallationDevices(
        installationId: String,
        filterSet: Set<FeaturePattern<out ScheduledItem>>
    ): Single<List<ScheduledItem>> {
        return api.pullInstallationFeatures(installationId, SKIP_DISABLED).map { it.data.filterNotNull() }
    }

    override fun fetchGatewayDevices(
        installationId: String,
        gatewayId: String,
        filterSet: Set<FeaturePattern<out ScheduledItem>>
    ): Single<List<ScheduledItem>> {
        return api.pullGatewayFeatures(installationId, gatewayId, SKIP_DISABLED).map { it.data.filterNotNull() }
    }

    override fun fetchDevices(
        installationId: String,
        gatewayId: String,
        deviceId: String,
        filterSet: Set<FeaturePattern<out ScheduledItem>>
    ): Single<List<ScheduledItem>> {
        return api.pullDeviceFeatures(installationId, gatewayId, deviceId, SKIP_DISABLED).map { it.data.filterNotNull() }
    }

    override fun fetchDeviceSingle(
        installationId: String,
        gatewayId: String,
        deviceId: String,
        label: ResolvedFeatureName<*>
    ): SingleMap<List<ScheduledItem>, ScheduledItem> {
        return SingleMap(fetchDevices(installationId, gatewayId, deviceId, emptySet())) { features ->
            // The first match wins; no match ends in NoSuchElementException naming the feature.
            features.firstOrNull { label.matches(it.name) } ?: throw NoSuchElementException("Feature with name $label not found")
        }
    }

    override fun <F : ScheduledItem> fetchTyped(
        installationId: String,
        gatewayId: String,
        label: ResolvedFeatureName<F>
    ): Single<F> {
        // The resolved name is the {feature} path segment; the deserializer gives the feature its
        // concrete class, so a wrong label type fails with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return api.pullGatewayFeature(installationId, gatewayId, label.resolvedName).map { it.data as F }
    }

    companion object {
        /**
         * Disabled features are included, as the features API returned them before the flag
         * existed.
         */
        const val SKIP_DISABLED = false
    }
}
