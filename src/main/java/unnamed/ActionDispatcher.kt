/*
 * Runs one of ten unrelated deferred actions, chosen by kind, on the two untyped values it was
 * built with. first and second are cast to whatever the chosen branch needs, so if they do not
 * match kind, invoke fails with ClassCastException. Kinds 0 to 8 each have their own branch. Every
 * other kind, negative or above 8, takes the feature-activation branch. Most branches return Unit,
 * but kind 2 returns the positioner result, kind 6 returns the new dialog fragment and the
 * fallback branch returns the result of subscribe.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.work.impl.constraints.controllers.`BaseConstraintController$track$1$a`
import com.zenbetor.vicare.R
import androidx.work.Logger as WorkLogger
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningLouverSwingMode
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeChangeFragment
import com.zenbetor.vicare.service.gateway.accesspoint.exception.WiFiDisabledAccessPointException
import com.zenbetor.vicare.service.shortcuts.ShortcutManager2
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableDoFinally
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import io.reactivex.Completable as AsyncCompletion

class ActionDispatcher(private val kind: Int, val first: Any?, val second: Any?): Function0<Any> {
    override operator fun invoke():
            Any {
        return when (kind) {
            // Kind 0 hands the louver swing mode held in second to the callback held in first.
            0 -> {
                (first as Function1<AirConditioningLouverSwingMode, Any?>).invoke(second as AirConditioningLouverSwingMode)
                Unit
            }
            1 -> {
                val manager = first as AndroidQAccessPointManager
                val exception = second as WiFiDisabledAccessPointException
                // The error is delivered only while the emitter is still pending, so an emitter
                // that has already finished is left untouched.
                if (AndroidQAccessPointManager.isPending(manager.emitter)) {
                    manager.emitter.onError(exception)
                }
                Unit
            }
            2 -> {
                val menu = first as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
                val state = menu.g
                val factory = PositionerFactory(1, menu, second)
                // ref starts empty and is read right after the call below returns.
                // PositionerCallback receives it together with the factory built from menu and
                // second.
                val ref = Ref.ObjectRef<Any?>()
                menu.e.d("positioner", state, PositionerCallback(0, ref, factory))
                val element = ref.element
                // If nothing was stored in ref by then, Intrinsics.i is called with the name
                // result and a NullPointerException is thrown, so a null result is not returned.
                if (element == null) {
                    Intrinsics.i("result")
                    throw NullPointerException()
                }
                element
            }
            3 -> {
                val controller = first as androidx.work.impl.constraints.controllers.a
                val listener = second as `BaseConstraintController$track$1$a`
                val tracker = controller.a_4
                // Removing the listener, checking for emptiness and unregistering all happen while
                // tracker.lock is held. remove returns false for a listener that is not
                // registered, so a repeated call with the same listener does nothing.
                synchronized(tracker.lock) {
                    // The broadcast receiver is only released once its last listener is gone.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        WorkLogger.get().debug(ReceiverTags.tag, tracker.javaClass.simpleName + ": unregistering receiver")
                        tracker.appContext.unregisterReceiver(tracker.receiver)
                    }
                }
                Unit
            }
            // The screen's picker state must be PickerState.Editable. Any other state fails the
            // cast with ClassCastException before showPicker is called.
            4 -> {
                (first as DhwHysteresisActions).showPicker(
                    (second as ScreenState).onPickerState as PickerState.Editable)
                Unit
            }
            5 -> {
                val transformer = first as TimeoutMaybeTransformer<*>
                // The event is emitted on the transformer's downstream, which must be a StateRelay
                // for the cast to succeed.
                val event = second as ResultEvent
                (transformer.downstream as StateRelay).emit(event)
                Unit
            }
            6 -> {
                val fragment = first as OperatingModeChangeFragment
                val message = second as String
                // The dialog gets the turn-off confirmation title, the message from second, and
                // the confirm and cancel labels. It is created but not shown here, and it is
                // returned to the caller.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        fragment.getString(R.string.operating_mode_confirm_system_turn_off),
                        message,
                        fragment.getString(R.string.common_confirm),
                        fragment.getString(R.string.common_CancelButtonTitle)))
            }
            7 -> {
                val manager = first as ShortcutManager2
                val state = second as DhwBoostState
                val type = ShortcutType.DhwBoost
                // An active boost state is tracked as TurnOn and any other state as TurnOff, in
                // both cases under the DhwBoost shortcut type.
                val action = if (state.isActive()) PopupNotification.Action.TurnOn else PopupNotification.Action.TurnOff
                manager.analytics.track(manager.eventFactory.create(type, action))
                Unit
            }
            // Only the plan of the subscription details is passed to the callback in first.
            8 -> {
                (first as Function1<Any?, Any?>).invoke((second as DiscoveryChannel.SubscriptionItem.SubscriptionDetails).plan)
                Unit
            }
            else -> {
                val observableFeature = (first as FeatureHolder<*>).feature
                val feature = observableFeature.feature
                // A missing feature becomes a failing completion carrying a FeatureException with
                // the key name, so the handlers below see it as an error rather than a throw here.
                // Otherwise the feature's activate command is observed.
                val completion = if (feature != null)
                    FunctionAdapter12.observeFeature(observableFeature, feature, (feature as CommandFeature).activateCommand())
                else
                    AsyncCompletion.error(FeatureException("Feature was null, name: " + observableFeature.key.name))
                val onSubscribe = ConsumerAdapter(17, SubscribeConsumer(second, 0))
                // PeekCompletion adds only the subscribe hook; its other slots are no-op consumers
                // and actions.
                val peek = PeekCompletion(completion, onSubscribe, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                // The subscribe, finally, error and completion handlers are all built around
                // second. The finally action runs after completion, error or disposal.
                val withFinally = CompletableDoFinally(peek, FinallyAction(second, 12))
                val onError = ErrorConsumer(second, 11)
                val onComplete = CompleteHandler(second, 13)
                // Subscribing starts the chain at once, and what subscribe returns becomes the
                // result of invoke.
                withFinally.subscribe(ActionAdapter(onComplete, 12), onError)
            }
        }
    }
}
