/*
 * Holds one deferred action chosen by caseIndex, with its receiver and two arguments stored
 * untyped and cast back inside invoke. Case 0 computes a rectangle for a layout node and shifts it
 * by a negated offset. Cases 1 and 2 build session-bound APIs wrapped in caching decorators, and
 * case 3 picks the navigation step after a geofencing settings screen. Case 4 starts a firmware
 * update and subscribes to it, and every other index applies an update to a named periodic work
 * request. The stored arguments must match the types the chosen case casts to, otherwise invoke
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Bundle
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import com.zenbetor.platform.api.everest.EverestGeofencingUtilsApi
import com.zenbetor.platform.api.everest.EverestSmartNotesApi
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingActivity
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingUtilsApi
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingSmartNotesApi
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.subscribeBy
import java.util.HashMap
import io.reactivex.internal.operators.completable.CompletablePeek
import unnamed.EverestApiModule as TelemetryModule
import unnamed.ZenbetorApiFactory as PrivateDaggerComponent

class DeferredBranchAction(
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val node = receiver as androidx.compose.foundation.relocation.b
                // When the rectangle helper yields null, invoke returns null and no translation
                // happens.
                val rect = androidx.compose.foundation.relocation.b.r2(
                    node,
                    firstArg as NodeCoordinator,
                    secondArg as Function0<*>
                ) ?: return null
                val contentNode: ContentInViewNode = node.K
                if (PackedValues.areEqual(com.zenbetor.vicare.R, -1L)) {
                    ComposeChecks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping both packed sign bits negates the offset.
                return rect.translate(
                    contentNode.v2(rect, contentNode.s2(), 0L) xor 0x8000000080000000UL.toLong()
                )
            }
            1 -> {
                val component = receiver as PrivateDaggerComponent
                val backend = firstArg as EverestBackend
                val module = secondArg as TelemetryModule
                // The !! throws NullPointerException when the backend has no session, whereas case
                // 2 receives its Session directly.
                val api = component.createSessionApi(backend.session!!, module.smartNotesProvider)
                // The created API is cast before wrapping, so the smart notes provider must yield
                // an EverestSmartNotesApi; case 2 has the same requirement for
                // EverestGeofencingUtilsApi.
                return CachingSmartNotesApi(api as EverestSmartNotesApi)
            }
            2 -> {
                val component = receiver as PrivateDaggerComponent
                val session = firstArg as Session
                val module = secondArg as TelemetryModule
                val api = component.createSessionApi(session, module.geofencingUtilsProvider)
                return CachingGeofencingUtilsApi(api as EverestGeofencingUtilsApi)
            }
            3 -> {
                val d = receiver as GeofencingSettingsPhoneAdvancedFragment
                val state = firstArg as ScreenState
                val navigation = secondArg as NavigationController

                // The branches are tested in order. Standalone with returnToSettings returns to
                // settings, and standalone without it navigates up. Otherwise
                // finishAfterPermissionGranted leads to the completed action, and anything else
                // leads to the confirm address step.
                if (d.args.value.standalone && state.returnToSettings) {
                    // popBackStack returns false when settingsOwner is not on the back stack. In
                    // that case the hosting activity is closed instead, which requires it to be a
                    // GeofencingActivity.
                    if (!navigation.controller.popBackStack(R.id.settingsOwner, false)) {
                        val activity = d.requireActivity() as? GeofencingActivity
                        if (activity == null) {
                            CrashlyticsBuildIdParser.throwIllegalState("This fragment must be used in GeofencingActivity")
                            return null
                        }
                        activity.close()
                    }
                } else if (d.args.value.standalone && !state.returnToSettings) {
                    navigation.navigateUp()
                } else if (d.args.value.finishAfterPermissionGranted) {
                    val bundle = Bundles.fromPairs()
                    navigation.navigate(R.id.action_device_completed, bundle, d.defaultNavOptions)
                } else {
                    val assistantMode = d.args.value.assistantMode
                    // The map always holds assistantMode, so the containsKey test below always
                    // passes and the Boolean is copied into the bundle.
                    val arguments = HashMap<String, Any>()
                    arguments["assistantMode"] = assistantMode
                    val navOptions = d.defaultNavOptions
                    val bundle = Bundle()
                    if (arguments.containsKey("assistantMode")) {
                        bundle.putBoolean("assistantMode", arguments["assistantMode"] as Boolean)
                    }
                    navigation.navigate(R.id.action_confirm_address, bundle, navOptions)
                }
                return Unit
            }
            4 -> {
                val d = receiver as FirmwareUpdateNoticePresenter
                val completable = d.consentStore.startFirmwareUpdate(firstArg as String, secondArg as String)
                val onSubscribe = DelegatingConsumer2(13, CallbackDispatcher3(d, 1))
                val emptyConsumer = Functions.emptyConsumer()
                val emptyAction = Functions.EMPTY_ACTION
                // Only the onSubscribe hook does work here; the error, complete, terminate,
                // after-terminate and dispose hooks are all empty actions or consumers.
                val peek = CompletablePeek(completable, onSubscribe, emptyConsumer, emptyAction, emptyAction, Functions.EMPTY_ACTION, emptyAction)
                val onComplete = CompletionCallback(d, 5)
                // Subscribing is what starts the update. The returned Disposable lets the caller
                // cancel it, with ErrorCallback handling failure and CompletionCallback handling
                // success.
                return peek.subscribeBy(ErrorCallback(d, 0), onComplete)
            }
            else -> {
                val manager = receiver as androidx.work.impl.WorkManagerImpl
                val name = firstArg as String
                val workRequest = secondArg as PeriodicRequest
                val workSpecDao = manager.c.w()
                val idAndStates = workSpecDao.idAndStatesForName(name)
                // A name that maps to more than one work id is a chain, which this update path
                // rejects.
                if (idAndStates.size > 1) {
                    ThrowHelpersKt.throwUnsupported("Can't apply UPDATE policy to the chains of work.")
                    return null
                }
                val current = idAndStates.firstOrNull()
                // No work exists under the name yet, so the request is enqueued fresh with KEEP
                // policy instead of being updated.
                if (current == null) {
                    ChainEnqueuer.enqueue(WorkChain(manager, name, ExistingWorkPolicy.KEEP, listOf(workRequest)))
                    return Unit
                }
                val currentId = current.id
                val currentSpec = workSpecDao.workSpec(currentId)
                if (currentSpec == null) {
                    CrashlyticsBuildIdParser.throwIllegalState(
                        "WorkSpec with $currentId, that matches a name \"$name\", wasn't found"
                    )
                    return null
                }
                // The incoming request is a PeriodicRequest, so only an existing periodic work can
                // be updated in place.
                if (!currentSpec.isPeriodic()) {
                    ThrowHelpersKt.throwUnsupported("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                    return null
                }
                // Cancelled work is not updated in place: its spec is deleted and the request is
                // enqueued anew under the same name.
                if (current.state == WorkInfo.State.CANCELLED) {
                    workSpecDao.delete(currentId)
                    ChainEnqueuer.enqueue(WorkChain(manager, name, ExistingWorkPolicy.KEEP, listOf(workRequest)))
                    return Unit
                }

                // Replace the stored spec with the request's spec under the existing id.
                val newSpec = WorkSpec.copyDefault(workRequest.workSpec, current.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                val processor = manager.f
                val database: WorkDatabase = manager.c
                val configuration = manager.b
                val schedulers = manager.e_3
                val tags = workRequest.tags
                val workSpecId = newSpec.id
                // The spec is read again by the new spec's id, which equals the existing work's
                // id, before the update is applied.
                val oldSpec = database.w().workSpec(workSpecId)
                if (oldSpec == null) {
                    Checks.throwIllegalArgument("Worker with $workSpecId doesn't exist")
                    return null
                }
                if (!oldSpec.state.a()) {
                    // The xor is true exactly when one spec is periodic and the other is not,
                    // which makes the type change unsupported.
                    if (oldSpec.isPeriodic() xor newSpec.isPeriodic()) {
                        throw UnsupportedOperationException(
                            "Can't update ${if (oldSpec.isPeriodic()) "Periodic" else "OneTime"} Worker to ${if (newSpec.isPeriodic()) "Periodic" else "OneTime"} Worker. Update operation must preserve worker's type."
                        )
                    }

                    // The lock guards only this check, and its result drives the steps that
                    // follow.
                    val isEnqueued: Boolean = synchronized(processor.k) { processor.c(workSpecId) != null }

                    // When the work is not enqueued, its id is cancelled on every scheduler before
                    // the database update and scheduled again afterwards. When it is enqueued,
                    // both steps are skipped.
                    if (!isEnqueued) {
                        for (scheduler in schedulers) {
                            scheduler.cancel(workSpecId)
                        }
                    }

                    // The update runs as a WorkSpecUpdateTask carrying the old and new specs, the
                    // schedulers, the request's tags and the enqueued flag.
                    database.o(WorkSpecUpdateTask(database, oldSpec, newSpec, schedulers, workSpecId, tags, isEnqueued))

                    if (!isEnqueued) SchedulerDispatch.schedule(configuration, database, schedulers)
                }
                return Unit
            }
        }
    }
}
