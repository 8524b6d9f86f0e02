/*
 * Holds one two-argument function object and runs one of its branches on each call, chosen by
 * kind. Each branch casts target and both arguments to the types it expects, so a kind paired with
 * the wrong objects throws ClassCastException. The branches cover several jobs: a text inclusion
 * test on Android rectangles, opening the comparison date picker, copying operating mode values,
 * and passing bottom-sheet results to presenters. Others notify a registry's observed keys and
 * pending channels, compose small label and image slots, align horizontally, and decide whether to
 * build the Zigbee offline smart note.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.RectF
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import com.zenbetor.vicare.screen.analysis.comparison.wizard.compared.ComparisonWizardComparedPickerPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import java.time.ZoneId
import java.util.Collections
import java.util.Date
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter as SavingsHistoryPresenter

/**
 * Two-argument function whose behaviour is selected by [kind].
 */
class DispatchFunction9(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Branches that only act return Unit, so a caller gets a real result only from kinds 0, 2, 9
     * and the Zigbee branch.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (kind) {
            0 -> {
                val handler = target as TextInclusionStrategy
                // Both rectangles are converted to Compose Rects before the check, and the Boolean
                // answer is the result.
                handler.isIncluded((o1 as RectF).toComposeRect(), (o2 as RectF).toComposeRect())
            }
            1 -> {
                val presenter = target as ComparisonWizardComparedPickerPresenter
                val selection = o1 as ComparedTimeFrame
                val constraints = o2 as TimeConstraints
                // The zone comes from the selection's location, so both offsets below are computed
                // there and not in the device's default zone.
                val id = ZoneId.of(selection.location.getTimeZone().id)
                val timeFrame: RangeTimeFrame = selection.range()
                val date = timeFrame.start
                // The picker's lower bound becomes the range start moved by 1 and its limit the
                // current date moved by 365, both through DateOffsets in that zone; the other
                // settings come from the given constraints.
                val constraints1 = constraints.copy(DateOffsets.offset(date, 1L, id))
                        .withLimit(DateOffsets.offset(Date(), 365L, id))
                (presenter.view as ComparedPickerView).showPicker(timeFrame.getSelection(), constraints1)
                Unit
            }
            2 -> {
                val mode = target as AirConditioningFanMode
                // Only o2 is read; a null state gives null instead of a copy carrying the fan
                // mode.
                val state = o2 as OperatingModeValues?
                state?.copy(mode)
            }
            3 -> {
                val fragment = target as DateResultFragment
                // A missing key or a null value reaches the presenter as null; a value of another
                // type fails the cast.
                val date = (o2 as Bundle).get("AdvancedReportsDateBottomSheetResultKey") as Date?
                (fragment.getPresenter() as DateResultPresenter).onDateSelected(date)
                Unit
            }
            4 -> {
                val registry = target as ChangeObserverRegistry
                val changed = o1 as Set<*>
                // Both passes and the final clear run while registry.lock is held, as one step for
                // any other code that takes the same lock.
                synchronized(registry.lock) {
                    val observed = registry.observedKeys
                    val notifier = DispatchFunction1(5, changed, registry)
                    // Each metadata long describes eight element slots, one byte per slot, and
                    // slot s of group g is elements[g * 8 + s].
                    val elements = observed.elements
                    val metadata = observed.metadata
                    // Groups run from 0 to size - 2; with fewer than two metadata longs lastGroup
                    // is negative and no key is notified.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // groups without any full slot are skipped
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Groups before the last have 8 slots and the last has 7. For
                                // lastGroup 2, group 0 gives inv(-2) = 1, ushr 31 = 0, so 8; group
                                // 2 gives inv(0) = -1, ushr 31 = 1, so 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Only a slot whose metadata byte is below 128 holds an
                                    // element, and only those elements go to the notifier.
                                    if ((slots and 0xffL) < 128L) {
                                        notifier.invoke(elements[(group shl 3) + slot])
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position for the test above.
                                    slots = slots shr 8
                                }
                                // A count below 8 occurs only on the last group, so the scan ends
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Pending channels are scanned with the same slot layout, but only after every
                    // observed key has been notified.
                    val pending = registry.pendingChannels
                    val channels = pending.elements
                    val channelMetadata = pending.metadata
                    val lastChannelGroup = channelMetadata.size - 2
                    if (lastChannelGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = channelMetadata[group]
                            // groups without any full slot are skipped
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastChannelGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Each full slot's element is cast to SignalChannel and
                                    // offered Unit.
                                    if ((slots and 0xffL) < 128L) {
                                        (channels[(group shl 3) + slot] as SignalChannel).offer(Unit)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastChannelGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Clearing after the pass means each channel is offered once per call, unless
                    // something adds it again.
                    registry.pendingChannels.clear()
                }
                Unit
            }
            5 -> {
                val fragment = target as SavingsOverviewHistoryFragment
                // Handled like the date result: a missing range reaches setPresetRange as null.
                val range = (o2 as Bundle).get("AdvancedReportsRangeBottomSheetResultKey") as PresetTimeRange?
                (fragment.getPresenter() as SavingsHistoryPresenter).setPresetRange(range)
                Unit
            }
            6 -> {
                val text = target as String
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                // The low two bits of changed, together with the composer, decide whether this
                // slot must run; otherwise skipToGroupEnd leaves its earlier output in place.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComposables.label(text, Modifier.testTag("text_field_label"), Palette.labelColor, null, 0, 0, 0, null,
                            composer, 432, 248)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val textRes = target as Int
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                // Same skip rule as the text label; the lock icon and all-caps style are fixed,
                // and only the text resource comes from target.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LabelComposables.label(LabelModel(LabelSizes.defaultSize.value, LabelColors.standard.value, textRes,
                            R.drawable.ic_lock, LabelTextStyle.AllCaps), null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val controller = target as RemoteController
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A controller without its own image falls back to a fixed product drawable,
                    // and that one resource sets both the modifier's size and the painter.
                    val image: Int = controller.deviceImageRes ?: R.drawable.ic_settings_product_label_vitotrol_300e
                    val modifier = DrawableModifiers.sizedFor(Modifier, image).testTag("VentilationAssignedRemoteControllerScreen_DeviceImage")
                    ImageComposables.image(PainterResources.painter(image, composer, 0), null, modifier, null, null, 0.0f, null,
                            composer, 56, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val line = target as Alignment.Horizontal
                val size = o1 as IntSize
                val direction = o2 as LayoutDirection
                // the aligned position is the x of the offset, y stays 0
                val x = line.align(0, size.width, direction)
                IntOffset(x, 0)
            }
            else -> {
                val provider = target as ZigbeeOfflineNoteProvider
                val model = o1 as GatewayModel
                val registry = model.zigbeeRegistry()
                // A gateway that is not a Zigbee hub and reports no Zigbee module gets no note;
                // for a hub the gateway info is not read.
                if (!model.isZigbeeHub()) {
                    val info = model.getGatewayInfo()
                    if (info?.zigbeeModule == null) {
                        return emptyList<Any?>()
                    }
                }
                // Devices are read through an unmodifiable view and kept only when their group is
                // in relevantGroups.
                val devices = Collections.unmodifiableList(registry.devices)
                val relevant = ArrayList<Any?>()
                for (item in devices) {
                    if (ZigbeeOfflineNoteProvider.relevantGroups.contains((item as ZigbeeDevice).getDevice().getGroup())) {
                        relevant.add(item)
                    }
                }
                // No note is built when the offline note type is suppressed or no relevant device
                // exists.
                if (!provider.noteFilter.isSuppressed(SmartNoteType.ZigbeeDeviceOffline) && !relevant.isEmpty()) {
                    val iterator = relevant.iterator()
                    // The loop stops at the first disconnected device, and if every relevant
                    // device is connected the result is empty. For example, with a connected
                    // device followed by an offline one, it stops at the second.
                    do {
                        if (!iterator.hasNext()) {
                            return emptyList<Any?>()
                        }
                    } while ((iterator.next() as ZigbeeDevice).isConnected())
                    // Even with an offline device, the note is returned only while the gateway
                    // model is online; otherwise control falls through to the empty list.
                    if (model.isOnline()) {
                        return ListHelpers.singletonOf(ZigbeeOfflineNote())
                    }
                }
                emptyList<Any?>()
            }
        }
    }
}
