/*
 * Builds an RxJava Completable chosen by kind but does not subscribe to it; receiver and argument
 * are cast to the types that branch needs, so a wrong type throws ClassCastException from call().
 * Branch 0 fetches one feature for the source's installation and gateway, maps it with
 * FeatureMapper and passes the result to SingleSuccessHook with FeatureStoreAction. The other
 * branch finds a device by id, merges refresh Completables for the heating circuits tied to it, or
 * falls back to an empty Completable. It then logs any error through DeviceErrorLogger and turns
 * that error into completion.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import io.reactivex.internal.functions.Functions
import java.util.concurrent.Callable
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.completable.CompletableFromSingle
import com.zenbetor.viconnect.logic.installation.model.HeatingCircuitAssignmentType

// kind selects the task: 0 pulls a gateway feature, anything else refreshes heating circuits of a device
class FeatureCallable(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val source = receiver as GatewayFeatureSource
                // The argument may be null here; that case is caught by the check below rather
                // than by the cast.
                val featureName = argument as FeatureName?
                val gatewayId = source.gatewayId
                GatewayFeatureSource.log.debug(
                    "pullGatewayFeature: gatewayId: %s, featureName: %s",
                    gatewayId,
                    featureName
                )
                val installationId = source.installationId
                // The ids are checked when call() runs; a missing one does not throw but yields a
                // Completable that fails with FeatureException once subscribed.
                val completable: Completable =
                    if (installationId != null && gatewayId != null && featureName != null) {
                        // CompletableFromSingle drops the mapped value and completes when the
                        // Single succeeds.
                        CompletableFromSingle(
                            SingleSuccessHook(
                                SingleMap(
                                    source.featureApi.fetchFeature(installationId, gatewayId, featureName),
                                    FeatureMapper(gatewayId, 7)
                                ),
                                FeatureStoreAction(source, 5)
                            )
                        )
                    } else {
                        Completable.error(
                            FeatureException("gatewayId or installationId or featureName weren't present")
                        )
                    }
                return completable
            }
            else -> {
                val source = receiver as HeatingCircuitSource
                // Unlike branch 0, the argument is cast to a non-null String, so a null device id
                // throws here.
                val deviceId = argument as String
                val holder = source.modelHolder
                val gatewayModel: GatewayModel = holder.gatewayModel
                val entry = gatewayModel.channelRegistry().find(deviceId)
                // The channel registry entry's device is used when present; the device registry is
                // searched only when there is no entry or the entry has no device.
                val device: Device? = entry?.device()
                    ?: DeviceLookup.findById(gatewayModel.deviceRegistry().devices, deviceId)
                var completable: Completable? = null
                // A null device takes the else branch, as does any group other than Heating.
                when (device?.group()) {
                    DeviceGroup.Heating -> {
                        val completables = ArrayList<Completable>()
                        val heatingSystem = gatewayModel.heatingSystem()
                        if (heatingSystem != null) {
                            val circuits = heatingSystem.circuits
                            if (circuits != null) {
                                for (circuit in circuits) {
                                    // Every circuit model must be a HeatingCircuitModel or the
                                    // cast throws; only circuits whose deviceId equals the
                                    // requested one are refreshed.
                                    val circuitModel = circuit.model() as HeatingCircuitModel
                                    if (circuitModel.deviceId == deviceId) {
                                        completables.add(circuitModel.refresh())
                                    }
                                }
                            }
                        }
                        val mainCircuit = gatewayModel.primarySystem()?.mainCircuit
                        if (mainCircuit != null && mainCircuit.deviceId == deviceId) {
                            completables.add(mainCircuit.refresh())
                        }
                        // With no matching circuit nothing is assigned, and the null check below
                        // substitutes an empty Completable.
                        if (completables.isNotEmpty()) {
                            completable = MergedCompletable(completables)
                        }
                    }
                    else -> {
                        // Non-heating devices are refreshed only when their channel entry is a
                        // HeatingCircuitChannel; otherwise the result stays null.
                        val heatingChannel = entry as? HeatingCircuitChannel
                        if (heatingChannel != null) {
                            val channelId = heatingChannel.channelId
                            val roomControl = heatingChannel.parent.parent.parent.roomControl
                            // DeviceHeatingCircuit and RoomActor need no refresh here. RoomChannel
                            // refreshes the matching heating-circuit channel of the room control,
                            // or does nothing if none is found. Any other type throws from call()
                            // itself, not through the returned Completable.
                            when (heatingChannel.assignmentType(roomControl)) {
                                HeatingCircuitAssignmentType.DeviceHeatingCircuit,
                                HeatingCircuitAssignmentType.RoomActor -> completable = EmptyCompletable.INSTANCE
                                HeatingCircuitAssignmentType.RoomChannel -> {
                                    val channel = ChannelLookup.find(roomControl, ChannelType.HeatingCircuit, channelId)
                                    completable = channel?.refresh(channelId) ?: EmptyCompletable.INSTANCE
                                }
                                else -> error("Unsupported heating circuit assignment type")
                            }
                        }
                    }
                }
                if (completable == null) {
                    completable = EmptyCompletable.INSTANCE
                }
                val errorLogger = DeviceErrorLogger(deviceId, 4)
                // Errors pass through ConsumerAdapter with the logger before the next step
                // swallows them.
                val observed = completable.onErrorAction(ConsumerAdapter(14, errorLogger))
                // With the alwaysTrue predicate every error becomes completion, so the returned
                // Completable never signals failure.
                return io.reactivex.internal.operators.completable.CompletableOnErrorComplete(observed, Functions.alwaysTrue())
            }
        }
    }
}
