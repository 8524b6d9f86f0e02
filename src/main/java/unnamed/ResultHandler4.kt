/*
 * A single Function1 whose invoke runs one of seventeen unrelated operations, chosen by kind:
 * cases 0 to 15, plus an else branch for every other value. Each branch casts captured, extra and
 * the input to the types it expects, so a kind paired with the wrong arguments fails with
 * ClassCastException. Some branches return a new value: analysis data, an updated view state, an
 * installation, or an Rx source. The rest act on their captured objects (lists, queues,
 * presenters, layers) and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.AnnotatedString
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetails
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDisclaimer
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoing
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingViewModel
import com.zenbetor.vicare.service.onboarding.OnboardingConfig
import com.zenbetor.vicare.service.onboarding.OnboardingManager
import com.zenbetor.vicare.service.onboarding.OnboardingManagerImpl
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.widget.domain.service.WidgetFeatureException
import com.zenbetor.widget.domain.service.WidgetFeatureManagerImpl
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle
import io.reactivex.internal.operators.single.SingleFlatMap
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import androidx.compose.runtime.internal.composableLambdaInstance
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete as ResumingCompletable
import androidx.compose.ui.text.TextLayoutResult as ModifierState
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import unnamed.LazyListBuilder as ContentRenderer3
import unnamed.ValueFormatKt.formatValue

// Shared callback; [kind] selects which captured pair of values the input is applied to.
class ResultHandler4(val kind: Int, val captured: Any, val extra: Any) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Any kind outside 0..15, negatives included, falls through to the widget-installation
        // branch at the end.
        return when (kind) {
            0 -> {
                val repository = captured as AnalysisRepositoryBase
                val request = extra as HemsAnalysisRepository.AnalysisRequest
                val constraints: TimeConstraints = input as TimeConstraints
                val timeFrame = request.timeFrame
                // An absent filter is passed on as null, so the repository receives timeFrame, the
                // incoming constraints and a nullable filter.
                val filter = request.filter.orElse(null)
                repository.getAnalysisData(timeFrame, constraints, filter)
            }
            1 -> {
                val list = captured as CopyOnWriteArrayList<Any?>
                val presenter = extra as ZigbeeStatusPresenter<*>
                val disposable = input as Disposable
                // The Disposable input is only the trigger. The list records the status source's
                // current value at the moment this runs, and a CopyOnWriteArrayList keeps that add
                // safe against concurrent iteration.
                list.add(presenter.statusSource.current())
                Unit
            }
            // Rebuilds a battery module view state from a ValueReading, keeping only the module
            // index from the incoming state.
            2 -> {
                val reading = captured as ValueReading
                val callbacks: FeatureFlagManager = (extra as BatteryModulePresenter).callbacks
                val state = input as BatteryModule.ViewState
                val description: String = reading.description
                val rangeEnd: NumberUnit<Float>? = reading.rangeEnd
                // rangeEnd is always formatted as a percentage, whatever unit it carries; a null
                // reading passes a null value to formatValue.
                val formattedRangeEnd = formatValue(rangeEnd?.value, com.zenbetor.viconnect.logic.installation.value.Unit.Percentage, null, null, 28)
                val rangeStart: NumberUnit<Float>? = reading.rangeStart
                // rangeStart, unlike rangeEnd, is formatted with its own unit, and it stays null
                // when the reading has none.
                val formattedRangeStart: String? = if (rangeStart != null) {
                    val startValue: Float = rangeStart.value.toFloat()
                    StringResources2.format(rangeStart.unit, startValue)
                } else null
                val cycleValue: Float? = reading.value3
                // toInt truncates toward zero, so 12.9 cycles shows as 12; the count is hidden
                // (null) whenever the discharge-cycles flag is off.
                val dischargeCycles: Int? = if (cycleValue != null) {
                    val cycles: Int = cycleValue.toInt()
                    if (!callbacks.getBooleanValue(FeatureFlag.CompletedDischargeCyclesProductionDateFlag.INSTANCE)) null else cycles
                } else null
                val date: Date? = reading.timestamp
                // A missing timestamp is shown as two hyphen characters rather than left empty.
                val formattedDate: String = if (date != null) DateFormats.formatDate(Time.UTC, date, 3) else "\u2010\u2010"
                // The production date is gated by the same flag as the discharge cycles, so both
                // appear or both disappear together.
                val productionDate: String? = if (callbacks.getBooleanValue(FeatureFlag.CompletedDischargeCyclesProductionDateFlag.INSTANCE)) formattedDate else null
                val moduleIndex: Int = state.moduleIndexInBattery
                // The second argument is always false in the rebuilt state.
                BatteryModule.ViewState(moduleIndex, false, description, formattedRangeEnd, formattedRangeStart, dischargeCycles, productionDate)
            }
            3 -> {
                val operator = captured as TransformedCacheOperator<Any, Any>
                val tuple = extra as ValueTuple
                // The throwable is not inspected: any error reschedules the same tuple through the
                // operator's scheduler.
                val throwable: Throwable = input as Throwable
                (operator.scheduler as TaskScheduler).schedule(tuple)
                Unit
            }
            // Picks the installation whose id equals installationId, and also marks it as the
            // current session token when found.
            4 -> {
                val installationId = captured as String
                val client = extra as DemoBackendClient
                val list = input as List<Installation>
                val iterator: Iterator<Installation> = list.iterator()
                while (iterator.hasNext()) {
                    val installation: Installation = iterator.next()
                    if (installation.id == installationId) {
                        // The token is set only on a match. Example: with ids [a, b] and target b,
                        // the loop returns b and sets the token to b.
                        client.currentSessionToken.set(installationId)
                        return installation
                    }
                }
                // Without a match the first installation is returned and the token is left
                // unchanged; an empty list throws IndexOutOfBoundsException here.
                list[0]
            }
            5 -> {
                val dao = captured as DependencyDao
                val keyValue = extra as KeyValue
                val connection = input as DatabaseConnection
                // Writes keyValue through the dao's insertion adapter on the supplied connection.
                dao.insertionAdapter.insert(connection, keyValue)
                Unit
            }
            6 -> {
                val enteredPostalCode = captured as String
                val viewModel = extra as AddressEditViewModel
                val state = input as EditAddress.ViewState
                // Every later check uses the code as returned by takeFirst(10, …), not the raw
                // entered text.
                val postalCode: String = StringTruncation.takeFirst(10, enteredPostalCode)
                val embargoPostalCodes: List<String> = state.embargoPostalCodes
                // Embargo matching is exact string equality, so the code is supported only when it
                // is non-blank and equals no listed entry.
                val supported: Boolean = !StringUtils.isBlank(postalCode) && embargoPostalCodes.none { it == postalCode }
                val zipCodeField: EditAddress.FormFieldData = state.zipCodeField
                val notBlank: Boolean = !StringUtils.isBlank(postalCode)
                val addressContext: AddressContext = viewModel.addressContext
                // Error precedence: a blank code gets the generic input error; otherwise an
                // embargoed code gets the not-supported error; otherwise there is no error.
                val error: String? = if (!notBlank) addressContext.context.getString(R.string.commissioning_validation_input_error) else if (!supported) addressContext.context.getString(R.string.postal_code_not_supported_validation_input_error) else null
                val updatedState: EditAddress.ViewState = state.copy(zipCodeField = zipCodeField.copy(postalCode, supported, error))
                // canSaveForm is computed from updatedState, so the validity check sees the new
                // zip field rather than the old one.
                updatedState.copy(canSaveForm = viewModel.isValid(updatedState))
            }
            7 -> {
                val targetId = captured as String
                val mode = extra as AirConditioningDeviceOperatingMode
                val completable = input as Completable
                val fallback = ActionLambda4(6, targetId, mode)
                val adapter = FunctionAdapter9(fallback, 25)
                // RxJava's onErrorComplete operator: an error that the adapter's predicate accepts
                // becomes normal completion, and any other error still propagates.
                ResumingCompletable(completable, adapter)
            }
            8 -> {
                val viewModel = captured as FirmwareUpdateOngoingViewModel
                val updateState = extra as Vt300UpdateState
                val screenState = input as FirmwareUpdateOngoing.ScreenState
                val context: Context = viewModel.context.context
                // Only Uploading, Connecting and Installing have step texts; every other update
                // state yields an empty string.
                val string: String = when (updateState) {
                    Vt300UpdateState.Uploading -> context.getString(R.string.software_update_vt300e_update_ongoing_step_uploading)
                    Vt300UpdateState.Connecting -> context.getString(R.string.software_update_vt300e_update_ongoing_step_connecting)
                    Vt300UpdateState.Installing -> context.getString(R.string.software_update_vt300e_update_ongoing_step_installing)
                    else -> ""
                }
                screenState.copy(string)
            }
            9 -> {
                val layout = captured as GridLineLayout
                val measurer = extra as LazyGridItemMeasurer
                val index: Int = input as Int
                // The span comes from the group that groupProvider assigns to this index, and it
                // is reused as both the width bound and the span argument.
                val span: Int = layout.groupProvider.groupOf(index)
                measurer.measureItem(index, layout.computeWidth(0, span), 0, span, measurer.defaultSpan)
            }
            10 -> {
                val queue = captured as PendingActionQueue
                val sink = extra as MessageSink<*>
                // Nothing is delivered now; the sink and the input are queued together as a
                // ValueAction for later processing.
                queue.pendingActions.add(PendingActionQueue.ValueAction(sink, input))
                Unit
            }
            11 -> {
                val manager = captured as OnboardingManagerImpl
                val type = extra as OnboardingManager.Type
                val config = input as OnboardingConfig
                val task = SessionOnboardingTask(manager, config, type)
                // fromAction is lazy, so the onboarding task runs only when the returned
                // Completable is subscribed, once per subscription.
                io.reactivex.Completable.fromAction(task)
            }
            // Emits the lazy-list content in a fixed order: an optional notification, the devices
            // section, one entry per controllable device, and then the disclaimer.
            12 -> {
                val state = captured as PowerLimitationDetails.ViewState
                val listener = extra as PowerLimitationDetails.Listener
                val renderer = input as ContentRenderer3
                // The notification section is added only when powerNotificationVisible is true.
                if (state.powerNotificationVisible) {
                    ContentRenderer3.addItem(renderer, null, PowerLimitationSections.Notification, 3)
                }
                ContentRenderer3.addItem(renderer, null, PowerLimitationSections.Devices, 3)
                val devices: List<PowerLimitationDetails.ControllableDeviceItem> = state.controllableDeviceItems
                val size: Int = devices.size
                val itemKey = DeviceItemKey(devices, 0)
                val itemContent = DeviceItemContent(devices)
                // Registers devices.size entries that share one composable content lambda, with
                // keys from DeviceItemKey.
                renderer.renderLayout(size, null, itemKey, composableLambdaInstance(2039820996, true, itemContent))
                val disclaimer = PowerLimitationDisclaimer(listener)
                ContentRenderer3.addItem(renderer, null, composableLambdaInstance(1936105747, true, disclaimer), 3)
                Unit
            }
            13 -> {
                val fragment = captured as RoomSettingsFragment2
                val notification = extra as RoomManagementNotification
                // The clicked view is ignored; only the notification's type is passed to the
                // presenter's select.
                val view = input as View
                (fragment.getPresenter() as RoomSettingsPresenter).select(notification.type)
                Unit
            }
            14 -> {
                val ref = captured as Ref.FloatRef
                val function = extra as Function1<Float, Unit>
                val floatValue: Float = input as Float
                // Keeps a running total shared across calls. Example: element 10 and input 3 give
                // 7, and the callback receives 7.
                ref.element -= floatValue
                function.invoke(ref.element)
                Unit
            }
            // Clips the graphics layer to the outline of a text link's range, using the current
            // text layout.
            15 -> {
                val scope = captured as TextLinkScope
                val range = extra as AnnotatedString.Range<*>
                val layerScope = input as LayerScope
                val annotatedString: AnnotatedString = scope.b
                val layoutState: ObservableValue = scope.a
                val currentLayout = (layoutState as SnapshotValue).value as ModifierState?
                val layoutInput: androidx.compose.ui.text.TextLayoutInput? = currentLayout?.layoutInput
                val layoutText: AnnotatedString? = layoutInput?.a
                // A path is built only when the layout was made for the same annotated string the
                // scope holds, so offsets are never applied to different text.
                val path: androidx.compose.ui.graphics.AndroidPath? = if (annotatedString == layoutText) {
                    val layout = (layoutState as SnapshotValue).value as ModifierState?
                    if (layout != null) {
                        val textLayout: androidx.compose.ui.text.MultiParagraph = layout.textLayout
                        // A null range from TextLinkScope.c means nothing is clipped and the layer
                        // keeps its shape.
                        val visibleRange = TextLinkScope.c(range, layout)
                        if (visibleRange != null) {
                            val end = visibleRange.end
                            val start = visibleRange.start
                            val selection = layout.selectionPath(start, end)
                            val startBounds = layout.boundsAt(start)
                            // The range end is exclusive, so end - 1 is the last character whose
                            // box is measured.
                            val last = end - 1
                            val endBounds = layout.boundsAt(last)
                            // When textLayout.d gives the same value for start and last, left is
                            // the smaller of the two box lefts; otherwise left is 0.
                            val left = if (textLayout.d(start) == textLayout.d(last)) Math.min(endBounds.left, startBounds.left) else 0.0f
                            val top = startBounds.top
                            // Packs (left, top) as an offset and flips both sign bits, i.e. moves the path by the negated offset
                            selection.t(((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L)
                            selection
                        } else null
                    } else null
                } else null
                // A shape is applied and clipping is enabled only when a path exists; otherwise
                // the layer is left untouched.
                val shape: BrushOutlineShape? = if (path != null) BrushOutlineShape(path) else null
                if (shape != null) {
                    layerScope.setShape(shape)
                    layerScope.setClip(true)
                }
                Unit
            }
            else -> {
                val manager = captured as WidgetFeatureManagerImpl
                val mapper = extra as GatewayValueMapper
                val session = input as Session
                val repository: InstallationRepository = manager.timer
                val pair: InstallationGatewayPair? = repository.gatewayPair
                // A stored gateway pair looks up its installation by id; without one, only the
                // first installation emitted by observeInstallation is used.
                val installationSource = if (pair != null) repository.findGateway(pair.installationId) else repository.observeInstallation().firstElement()
                val fallback = Single.error(WidgetFeatureException(WidgetFeatureException.Reason.INSTALLATION_NOT_AVAILABLE))
                // An empty Maybe switches to the error Single, so subscribers get
                // WidgetFeatureException with INSTALLATION_NOT_AVAILABLE instead of silently
                // completing.
                val single: MaybeSwitchIfEmptySingle<Installation> = MaybeSwitchIfEmptySingle(installationSource, fallback)
                val dispatch = CaseDispatchFunction2(manager, mapper, session, 5)
                val wrapper = FunctionWrapper3(dispatch, 22)
                // The found installation is then flat-mapped through the dispatch function built
                // with the manager, the mapper and the session.
                SingleFlatMap<Installation, Any>(single, wrapper)
            }
        }
    }
}
