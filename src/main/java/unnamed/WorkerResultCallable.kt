/*
 * Runs one of three jobs in call(), chosen by kind, with first and second cast to the types that
 * kind expects; a mismatched pair throws ClassCastException when call runs. Kind 0 fetches and
 * maps a backend response through DemoBackendClient. Kind 1 sends a device command unless it must
 * be skipped. Any other kind processes a WorkManager worker resolution and returns a Boolean
 * saying whether the work needs rescheduling.
 */
package unnamed

import androidx.work.WorkInfo.State
import androidx.work.Logger as WorkLogger
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import java.io.IOException
import java.util.concurrent.Callable

public class WorkerResultCallable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Callable<Any?> {

    /**
     * Builds a kind-0 callable, so call() treats first as the DemoBackendClient and second as the
     * String.
     */
    constructor(e: DemoBackendClient, s: String, d: String) : this(0, e, d)

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val client = first as DemoBackendClient
                val s = second as String
                // The response is read with the client's mapper using QsResponseTypeRef and its
                // payload is cast to QsPayload before mapping; call() declares IOException, so
                // failures on this path can reach the caller.
                val payload = client.mapper.readValue(client.analysisApi.request(s), DemoBackendClient.QsResponseTypeRef()).getPayload()
                ResultMapper.map(payload as QsPayload)
            }
            1 -> {
                val handler = first as DeviceCommandHandler
                val s = second as String
                val device: Device? = DeviceLookup.findById(handler.installation.devices, s)
                // A missing device, a device in the Repeater group or a null commandSender all
                // skip sending, and the shared CompletedCompletable instance is returned instead.
                if (device != null && device.getGroup() != DeviceGroup.Repeater) {
                    val sender = handler.commandSender
                    if (sender != null) {
                        return sender.send(DeviceCommandHandler.command, DispatchSupplier(s, 20))
                    }
                }
                CompletedCompletable.instance
            }
            else -> {
                // The resolution's subtype, b.b, b.a or b.c, selects one of three paths below.
                val resolution = first as androidx.work.impl.e.b
                val wrapper = second as androidx.work.impl.e
                // needsReschedule starts true and each settled case clears it; result only takes
                // its value on the b.b and b.c paths, so the b.a path always returns false.
                var needsReschedule = true
                var result = false
                if (resolution is androidx.work.impl.e.b.b) {
                    val workerResult = resolution.a
                    val specs: WorkSpecStore = wrapper.i
                    val workSpecId: String = wrapper.c
                    val state = specs.getState(workSpecId)
                    // This call runs for every state, null included, right after the state is
                    // read.
                    wrapper.h.v().a(workSpecId)
                    // A null state leaves needsReschedule false, so the call returns false.
                    if (state != null) {
                        if (state == State.RUNNING) {
                            val spec: WorkSpecRecord = wrapper.a
                            val description = wrapper.l
                            if (workerResult is androidx.work.ListenableWorker.Result.Success) {
                                WorkLogger.get().info(WorkerLogTags.tag, "Worker result SUCCESS for " + description)
                                // Periodic specs go to wrapper.c() on both success and failure
                                // instead of being marked as finished.
                                if (spec.isPeriodic()) {
                                    wrapper.c()
                                } else {
                                    specs.setState(State.SUCCEEDED, workSpecId)
                                    val output = workerResult.a
                                    specs.setOutput(workSpecId, output)
                                    // One timestamp is taken before the loop, so every dependent
                                    // enqueued in this pass gets the same last-enqueue time.
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val dependencies: DependencyStore = wrapper.j
                                    for (dependentId in dependencies.getDependents(workSpecId)) {
                                        // A dependent moves to ENQUEUED only if it is BLOCKED now
                                        // and dependencies.isUnblocked agrees; all other
                                        // dependents stay as they are.
                                        if (specs.getState(dependentId) == State.BLOCKED && dependencies.isUnblocked(dependentId)) {
                                            WorkLogger.get().info(WorkerLogTags.tag, "Setting status to enqueued for " + dependentId)
                                            specs.setState(State.ENQUEUED, dependentId)
                                            specs.setLastEnqueueTime(dependentId, currentTimeMillis)
                                        }
                                    }
                                }
                                needsReschedule = false
                            } else if (workerResult is androidx.work.ListenableWorker.Result.Retry) {
                                WorkLogger.get().info(WorkerLogTags.tag, "Worker result RETRY for " + description)
                                wrapper.b(-256)
                            } else {
                                WorkLogger.get().info(WorkerLogTags.tag, "Worker result FAILURE for " + description)
                                if (spec.isPeriodic()) {
                                    wrapper.c()
                                } else {
                                    // A null failure result is replaced by androidx.work.ListenableWorker.Result.failure()
                                    // before being passed on.
                                    wrapper.d(workerResult ?: androidx.work.ListenableWorker.Result.failure())
                                }
                                needsReschedule = false
                            }
                        } else if (!state.a()) {
                            wrapper.b(-512)
                        } else {
                            needsReschedule = false
                        }
                    } else {
                        needsReschedule = false
                    }
                    result = needsReschedule
                } else if (resolution is androidx.work.impl.e.b.a) {
                    val workerResult = resolution.a
                    WorkLogger.get().info(WorkerLogTags.tag, "Worker result FAILURE for " + wrapper.l)
                    if (wrapper.a.isPeriodic()) {
                        wrapper.c()
                    } else {
                        wrapper.d(workerResult)
                    }
                } else {
                    // A resolution of none of the three subtypes calls Failures.unreachable() and
                    // returns null instead of a Boolean.
                    if (resolution !is androidx.work.impl.e.b.c) {
                        Failures.unreachable()
                        return null
                    }
                    val reason = resolution.a
                    val specs: WorkSpecStore = wrapper.i
                    val workSpecId: String = wrapper.c
                    val spec: WorkSpecRecord = wrapper.a
                    // interrupted is compared with true, so a null value counts as not
                    // interrupted.
                    if (spec.interrupted == true) {
                        WorkLogger.get().debug(WorkerLogTags.tag, "Worker " + spec.workerClassName + " was interrupted. Backing off.")
                        wrapper.b(reason)
                    } else {
                        val state = specs.getState(workSpecId)
                        // Only a non-null state with state.a() false is reset to ENQUEUED, with
                        // the stop reason stored and the schedule request time set to -1, and then
                        // true is returned; a null state takes the else branch and returns false.
                        if (state != null && !state.a()) {
                            WorkLogger.get().debug(WorkerLogTags.tag,
                                    "Status for " + workSpecId + " is " + state
                                            + "; not doing any work and rescheduling for later execution")
                            specs.setState(State.ENQUEUED, workSpecId)
                            specs.setStopReason(reason, workSpecId)
                            specs.setScheduleRequestedAt(workSpecId, -1L)
                        } else {
                            WorkLogger.get().debug(WorkerLogTags.tag, "Status for " + workSpecId + " is " + state + " ; not doing any work")
                            needsReschedule = false
                        }
                    }
                    result = needsReschedule
                }
                result
            }
        }
    }
}
