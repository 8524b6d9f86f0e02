/*
 * Provides one zero-argument callable that runs one of several unrelated actions, chosen by an
 * integer kind. Each branch casts target and argument to the types it needs. Some branches return
 * Unit after a side effect. Others return a built value: a rectangle, an Rx Single, a Disposable
 * or a packed offset. Nothing is kept between calls, so the caller must pair each kind with
 * matching target and argument objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistory
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesTopic
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryRenderer
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.internal.operators.completable.CompletableMergeIterable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.abs
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleDoOnSuccess as SingleWithCallback
import unnamed.EcoGesturesListFragment as EcoGesturesFragment
import io.reactivex.Scheduler
import androidx.compose.ui.geometry.Offset as PackedOffset

/**
 * The casts are unchecked, so a target or argument of the wrong type throws ClassCastException
 * when invoked. Any kind other than 0 through 10 goes to the else branch.
 */
class DispatchAction(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val presenter = target as AdvancedReportsComparisonPresenter
                val resolution = argument as Resolution
                // The resolution is set before refreshComparison, so the refresh reads the new
                // value.
                presenter.dataRepository.setResolution(resolution)
                presenter.refreshComparison()
                return Unit
            }

            1 -> {
                val menuState = target as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
                val layoutSource = argument as LayoutSource
                // The layout from menuState.c is used only while it is attached; otherwise the
                // result is Rect2.ZERO.
                val current = menuState.c.invoke()
                val anchor = if ((current as PlacedLayout).isAttached()) current else null
                return if (anchor == null) {
                    Rect2.ZERO
                } else {
                    // The rectangle is moved into root coordinates by the offset of the anchor's
                    // local origin (packed 0L, that is x 0 and y 0).
                    layoutSource.getRectFor(anchor).translate(anchor.localToRoot(0L))
                }
            }

            2 -> {
                val this_ = target as AutopilotEventHistoryState
                val it = argument as AutopilotEventHistory.ScreenState
                // Removes the event whose id the screen state marks for removal.
                val idToBeRemoved = it.idToBeRemoved
                this_.removeEvent(idToBeRemoved)
                return Unit
            }

            3 -> {
                val this_ = target as TimeoutMaybeTransformer<*>
                val it = argument as ValueTuple
                (this_.target as Scheduler).accept(it)
                return Unit
            }

            4 -> {
                val this_ = target as () -> Any?
                val state = argument as MutableStateValue
                // The flag is cleared before the callback runs, so the callback already sees
                // false.
                state.value = false
                this_.invoke()

                return Unit
            }

            5 -> {
                val this_ = target as InstallationManagerImpl
                val dst = argument as InstallationStore
                // Builds a Single but does not subscribe to it. It fetches installations for the
                // current session, flat-maps them through FunctionAdapter12(7) and hands each
                // success to ConsumerAdapter9 with dst. Nothing runs until the caller subscribes.
                val installations = this_.fetchInstallations(this_.sessionProvider.session)
                val flatMapped = SingleFlatMap(installations, FunctionAdapter12(7) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
                return SingleWithCallback(flatMapped, ConsumerAdapter9(dst, 14))
            }

            6 -> {
                val this_ = target as ManageReferenceRoomsPresenter
                val description = argument as String

                // Every selected room id gives at most one command. It is skipped when no room
                // item or room model matches, or when the command is not executable.
                val selectedRoomIds: Iterable<RoomId> =
                    (this_.viewState as ManageReferenceRooms.ScreenState).selectedRoomIds
                val completables = mutableListOf<Completable>()

                for (roomId in selectedRoomIds) {
                    val roomListItem: RoomListItem? = (this_.viewState as ManageReferenceRooms.ScreenState).roomItems
                        .find { it.roomId == roomId }

                    // This is null when no room item has the id, which sends the when below to its
                    // null case.
                    val isReferenceRoom = roomListItem?.isReferenceRoom

                    // The current gateway is read again for each room, inside the loop.
                    val gatewayModel: GatewayModel? = this_.gatewaySource.currentGateway()
                    val roomModel: RoomModel? =
                        (gatewayModel as InstallationGatewayModel?)?.roomConfiguration?.rooms?.firstOrNull {
                            it.getId() == roomId
                        }

                    // True enables the reference room, false disables it, and null adds nothing.
                    val completable: Completable? = when (isReferenceRoom) {
                        true -> {
                            roomModel?.let {
                                if (roomModel.canEnableReference(CommandStatus.IsExecutable)) {
                                    roomModel.enableReference(description)
                                } else null
                            }
                        }

                        false -> {
                            roomModel?.let {
                                if (roomModel.canDisableReference(CommandStatus.IsExecutable)) {
                                    roomModel.disableReference(description)
                                } else null
                            }
                        }

                        else -> null
                    }

                    completable?.let { completables.add(it) }
                }

                // Merging runs all commands at once. An empty list completes at once, so the
                // completion callback fires even when no room changed.
                val merged: Completable = Completable.merge(completables)

                // In RxKotlin's subscribeBy for Completable, the first callback handles errors and
                // the second handles completion. The returned Disposable can cancel the merged
                // work.
                return merged.subscribeBy(CallbackDispatch(this_, 15), SubscriberCallbacks(this_, 1))
            }

            7 -> {
                val on = target as (Any?) -> Any?
                val it = argument as PackageDetails.DataSection.SubscriptionDetails
                // Passes only the subscription details' value to the callback.
                on.invoke(it.value)
                return Unit
            }

            8 -> {
                val onInfoClick = target as ((SensorValueDetails) -> Any?)?

                val it = argument as SensorValue
                // With no callback, nothing is checked and the branch returns Unit. With a
                // callback, missing details are reported as an illegal state and the branch
                // returns null.
                if (onInfoClick != null) {
                    val details = it.details
                    if (details == null) {
                        ErrorReporter.throwIllegalState("Required value was null.")
                        return null
                    }
                    onInfoClick.invoke(details)
                }
                return Unit
            }

            9 -> {
                val this_ = target as PromotionalBannerProvider3
                val topic = argument as EcoGesturesTopic

                // The event is tracked before navigation, so it is recorded even when navigation
                // fails.
                AnalyticsTracker.trackEvent("src_eco_gestures_banner")

                val activityTracker = this_.provider.activityProvider
                // The fragment opens only when the current activity is MainActivity. The topic
                // goes to the fragment as its enum name under the key "EcoGestureTopic".
                if (activityTracker.currentActivity() is MainActivity) {
                    val activity: Activity? = activityTracker.currentActivity()
                    val mainActivity: AppActivity = activity as MainActivity
                    val fragment: Fragment = EcoGesturesFragment()
                    val bundle = Bundle()
                    bundle.putString("EcoGestureTopic", topic.name)
                    fragment.arguments = bundle
                    mainActivity.openFragment(fragment, "EcoGesturesFragment")
                } else {
                    NavigationManager.logNavigationFailure()
                }
                return Unit
            }

            10 -> {
                val this_ = target as TariffsDiscountSummaryRenderer.ModeListener
                val mode = argument as TariffsDiscountSummaryRenderer.Mode
                // Forwards the selected mode to the listener unchanged.
                this_.onModeSelected(mode)
                return Unit
            }

            else -> {
                // Computes a packed offset for the dragged text handle. The x value is the
                // previous drag x clamped to the horizontal span of the handle's line. The y value
                // is the middle of that line. The result stays unspecified if any of these is
                // missing: drag position, non-empty text, dragging handle, layout result or layout
                // text. It also stays unspecified when clamping moves x by more than half the
                // previous width.
                val manager = target as TextFieldSelectionManager
                // The previous size is a packed IntSize whose high 32 bits hold the width.
                val previousSize = ((argument as MutableStateValue).value as IntSizeValue).packedValue

                val dragPosition = manager.p()
                // Unspecified position: two NaN floats packed into one long
                var newPosition = 9205357640488583168L
                if (dragPosition != null) {
                    val previousHandleDragPosition = dragPosition.packedValue
                    val text = manager.t()
                    if (text != null && text.d.length != 0) {
                        val draggingHandle = manager.s.value as Handle?
                        if (draggingHandle != null) {
                            val handleOffset = when (draggingHandle) {
                                Handle.SelectionStart, Handle.Cursor -> {
                                    // The packed selection holds one offset in its high 32 bits
                                    // and one in its low 32 bits. For start 3 and end 7, shr 32
                                    // gives 3 for start and cursor handles, and the mask gives 7
                                    // for the end handle.
                                    val selectionStart = manager.u().b
                                    selectionStart shr 32
                                }

                                Handle.SelectionEnd -> {
                                    val selectionEnd = manager.u().b
                                    selectionEnd and 0xffffffffL
                                }

                                else -> {
                                    ErrorReporter.noWhenBranchMatched()
                                    return null
                                }
                            }.toInt()

                            val layoutResult = manager.d_3?.layoutResult()
                            if (layoutResult != null) {
                                val layoutText = manager.d_3?.textDelegate?.text
                                if (layoutText != null) {
                                    // The handle offset is mapped through manager.b and then
                                    // clamped to the text length. For example, a mapped 12 in a
                                    // 10-character text becomes 10.
                                    val draggingToPosition =
                                        manager.b.b(handleOffset).coerceIn(0, layoutText.d.length)

                                    val previousPosition = layoutResult.toTextPosition(previousHandleDragPosition)
                                    // The x coordinate is stored as float bits in the high 32 bits
                                    // of the packed position.
                                    val previousPositionX = java.lang.Float.intBitsToFloat(
                                        (previousPosition shr 32).toInt()
                                    )
                                    val textLayout = layoutResult.textLayout
                                    val multiParagraph = textLayout.multiParagraph
                                    val line = multiParagraph.d(draggingToPosition)
                                    val lineLeft = textLayout.lineLeft(line)
                                    val lineRight = textLayout.lineRight(line)

                                    // Taking min and max keeps the range valid even when lineLeft
                                    // is greater than lineRight, which would make coerceIn throw.
                                    // With left 120, right 20 and x 150, x becomes 120.
                                    val newPositionX =
                                        previousPositionX.coerceIn(
                                            Math.min(lineLeft, lineRight),
                                            Math.max(lineLeft, lineRight)
                                        )

                                    // A zero previous size always accepts the new position.
                                    // Otherwise the move may be at most half the width, with
                                    // integer division. With width 100 the limit is 50: x 150
                                    // clamped to 120 moves 30 and is accepted, while x 200 clamped
                                    // to 120 moves 80 and stays unspecified.
                                    if (IntSizeValue.isEqual(previousSize, 0L) ||
                                        !(abs(previousPositionX - newPositionX) > (previousSize shr 32).toInt() / 2)
                                    ) {
                                        val lineTop = multiParagraph.f(line)
                                        // The y value is halfway between what multiParagraph.f and
                                        // multiParagraph.b give for the line. With 40 and 60 it is
                                        // 50.
                                        val cursorVerticalPosition =
                                            (multiParagraph.b(line) - lineTop) / 2.0f + lineTop
                                        // Packs the x float bits into the high 32 bits and the y
                                        // float bits into the low 32 bits.
                                        newPosition = (java.lang.Float.floatToRawIntBits(newPositionX).toLong()
                                                shl 32) or (java.lang.Float.floatToRawIntBits(
                                            cursorVerticalPosition
                                        ).toLong() and 0xFFFFFFFFL)
                                    }
                                }
                            }
                        }
                    }
                }

                // Wraps the packed long as an Offset. When a condition above failed, this is the
                // unspecified value.
                return PackedOffset(newPosition)
            }
        }
    }
}
