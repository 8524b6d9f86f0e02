/*
 * Feature manager that stores an auth manager, session state factory and installation repository,
 * adds a listener to the auth manager when built, and exposes an RxJava Single assembled on each
 * read. The Single runs a callable source, flat-maps its value through a result-handler mapper,
 * then maps that through a forwarding callback. Nested value types identify a device by three ids
 * or a request by feature name and device id.
 */
package com.zenbetor.widget.domain.service

import io.reactivex.internal.operators.single.SingleFlatMap
import java.time.Duration
import java.util.LinkedHashMap
import unnamed.AuthManager
import unnamed.AuthManagerListener
import unnamed.CallableSingle
import unnamed.ForwardTarget
import unnamed.ForwardingCallback
import unnamed.GatewayValueMapper
import unnamed.InstallationRepository
import unnamed.RxFunctionAdapter as MapperFunction
import unnamed.MiscAdapter
import unnamed.MultiFunctionAdapter2
import unnamed.ResolvedFeatureName
import unnamed.ResultHandler4
import unnamed.ScheduledItem
import unnamed.SessionStateFactory
import unnamed.SwitchCallable
import unnamed.TaggedLogger
import unnamed.TransportContextLoader
import unnamed.WidgetFeatureManager

class WidgetFeatureManagerImpl(
    authManager: AuthManager,
    sessionStateFactory: SessionStateFactory,
    installationRepository: InstallationRepository
) :
    WidgetFeatureManager {

    /**
     * Holds the session state factory passed to the constructor.
     */
    val deviceSource: SessionStateFactory
    /**
     * Holds the auth manager; the listener created in init is registered on it.
     */
    val featureSource: AuthManager
    /**
     * Starts empty; insertion-ordered, so iteration follows the order entries were added.
     */
    val featuresByDevice: LinkedHashMap<Any?, Any?>
    val timer: InstallationRepository

    override val single: io.reactivex.internal.operators.single.SingleMap<Any?>
        get() {
            val gatewayValueMapper = GatewayValueMapper(this)
            val callable = SwitchCallable(this, 5)
            val source = CallableSingle<Any?>(callable)
            val resultHandler4 = ResultHandler4(16, this, gatewayValueMapper)
            val mapper = MapperFunction(resultHandler4, 6)
            // SingleFlatMap subscribes to the Single the mapper returns for the source's value, so
            // an error in either stage ends the chain with that error.
            val flatMap = SingleFlatMap<Any?, Any?>(source, mapper)
            val forwardTarget = ForwardTarget(3)
            val callback = ForwardingCallback(forwardTarget, 27)
            // SingleMap applies the callback to the flat-mapped value and emits its result.
            return io.reactivex.internal.operators.single.SingleMap<Any?>(flatMap, callback)
        }

    class DeviceFeatureIds {
        val deviceId: String
        val gatewayId: String
        val installationId: String

        /**
         * Parameters run installationId, gatewayId, deviceId, unlike the field declaration order.
         */
        constructor(installationId: String, gatewayId: String, deviceId: String) {
            this.installationId = installationId
            this.gatewayId = gatewayId
            this.deviceId = deviceId
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeviceFeatureIds) {
                return false
            }
            if (installationId != other.installationId) return false
            if (gatewayId != other.gatewayId) return false
            if (deviceId != other.deviceId) return false
            return true
        }

        override fun hashCode(): Int {
            val resultHashCode = installationId.hashCode()
            // installationId's hash times 31 is combined with gatewayId by hashCombine, and
            // deviceId's hash is added to that result.
            return deviceId.hashCode() + TransportContextLoader.hashCombine(
                resultHashCode * 31,
                31,
                gatewayId
            )
        }

        override fun toString(): String {
            return MiscAdapter.appendTwo(
                MultiFunctionAdapter2.concatToBuilder(
                    "DeviceFeatureIds(installationId=",
                    installationId,
                    ", gatewayId=",
                    gatewayId,
                    ", deviceId="
                ),
                deviceId,
                ")"
            )
        }
    }

    class FeatureRequest<F : ScheduledItem> {
        val deviceId: String
        val featureName: ResolvedFeatureName<F>

        constructor(featureName: ResolvedFeatureName<F>, deviceId: String) {
            this.featureName = featureName
            this.deviceId = deviceId
        }

        /**
         * Matches on featureName and deviceId only; F is not checked, so the star-projected check
         * accepts requests of any feature type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is FeatureRequest<*>) {
                return false
            }
            if (featureName != other.featureName) return false
            if (deviceId != other.deviceId) return false
            return true
        }

        override fun hashCode(): Int {
            // Hashes the resolvedName rather than the whole featureName that equals compares.
            return deviceId.hashCode() + 31 * featureName.resolvedName.hashCode()
        }

        override fun toString(): String {
            return "FeatureRequest(featureName=" + featureName + ", deviceId=" + deviceId + ")"
        }
    }

    companion object {
        @JvmField
        val REQUEST_TIMEOUT: Duration = Duration.ofSeconds(30)
        @JvmField
        val LOG = TaggedLogger("WidgetFeatureManagerImpl")
    }

    init {
        featureSource = authManager
        deviceSource = sessionStateFactory
        timer = installationRepository
        val listener = AuthManagerListener(this, 1)
        featureSource.addListener(listener)
        featuresByDevice = LinkedHashMap()
    }
}
