/*
 * Declares how scheduled-item features are read at installation, gateway or device scope and how
 * live updates are subscribed to. Each fetch returns an Rx Single of ScheduledItem values,
 * narrowed either by a set of FeaturePattern filters or by one ResolvedFeatureName. subscribe
 * registers a LiveUpdateCallback for the scopes listed in a Subscriptions value and returns a
 * Disposable that ends it.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.Single

interface DeviceDataRepository {

    fun subscribe(
        callback: LiveUpdateCallback,
        subscriptions: Subscriptions
    ): Disposable

    fun fetchInstallationDevices(
        installationId: String,
        filterSet: Set<FeaturePattern<out ScheduledItem>>
    ): Single<List<ScheduledItem>>

    fun fetchGatewayDevices(
        installationId: String,
        gatewayId: String,
        filterSet: Set<FeaturePattern<out ScheduledItem>>
    ): Single<List<ScheduledItem>>

    fun fetchDevices(
        installationId: String,
        gatewayId: String,
        deviceId: String,
        filterSet: Set<FeaturePattern<out ScheduledItem>>
    ): Single<List<ScheduledItem>>

    fun fetchDeviceSingle(
        installationId: String,
        gatewayId: String,
        deviceId: String,
        label: ResolvedFeatureName<*>
    ): io.reactivex.internal.operators.single.SingleMap<List<ScheduledItem>, ScheduledItem>

    /**
     * The type parameter of the ResolvedFeatureName fixes the type of the single item returned.
     */
    fun <F : ScheduledItem> fetchTyped(
        installationId: String,
        gatewayId: String,
        label: ResolvedFeatureName<F>
    ): Single<F>


    /**
     * Groups the three scope levels; each nested subscription repeats the ids of its parent
     * scopes, so a device subscription carries installation, gateway and device ids.
     */
    data class Subscriptions(
        @JvmField val installationSubs: Set<InstallationSubscription>,
        @JvmField val gatewaySubs: Set<GatewaySubscription>,
        @JvmField val deviceSubs: Set<DeviceSubscription>,
    )

    /**
     * A subscription to changes to installation scoped features.
     */
    data class InstallationSubscription(
        @JvmField val installationId: String,
    )

    /**
     * A subscription to changes to gateway scoped features.
     */
    data class GatewaySubscription(
        @JvmField val installationId: String,
        @JvmField val gatewayId: String,
    )

    /**
     * A subscription to changes to device scoped features.
     */
    data class DeviceSubscription(
        @JvmField val installationId: String,
        @JvmField val gatewayId: String,
        @JvmField val deviceId: String,
    )
}
