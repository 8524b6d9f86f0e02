/*
 * Bundles seventeen unrelated callbacks into one Function1 that picks its body by caseIndex: 0 to
 * 16 each have a branch, and every other index runs the WorkManager output update. Each branch
 * casts the two captured values and the argument to the types it expects, so the index and
 * captures must be paired correctly at construction or invoke fails with ClassCastException.
 * Branches either act for their side effect and return Unit, or return a value: a Completable,
 * true, a copied screen state, a cached document request or a supported-properties set. Captured
 * holders such as the AtomicReference, IntRef and Compose states are read when invoke runs, not
 * when the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.platform.auth.utils.SessionRefreshError
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel
import com.zenbetor.vicare.screen.levels.LevelsBottomSheetFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.SectionListLookup
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.SectionContent
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode
import com.zenbetor.vicare.view.levellegend.LevelLegendView
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureSource
import java.net.SocketException
import java.net.SocketTimeoutException
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.InstallationGatewayModel as GatewayModelImpl
import androidx.compose.foundation.lazy.LazyListScope as LazyItemsScope
import androidx.sqlite.SQLiteConnection as SqlConnection
import unnamed.SelectControlModePresenter as SelectControlModeViewModel
// Case 8's actions are the phone-advanced screen's actions, the type SectionContent takes.
import unnamed.GeofencingPhoneAdvancedActions as GeofencingSectionActions
// Case 14's names: the repository that builds it, the efficiency response it maps and the
// supported-properties set it yields (OutsideTemperatureRepository.loadSupportedProperties).
import unnamed.OutsideTemperatureRepository as OutsideTemperatureLoader
import unnamed.AnalysisSupportedProperties as PropertyValuesResponse
import unnamed.AnalysisSupportedProperty as PropertyValueEntry
import unnamed.DomainAnalysisSupportedPropertiesSet as OutsideTemperatureData

// Case 3's holders are Compose states (DurationPicker passes rememberUpdatedState results).
// SwitchLambda2 uses the same aliases and writes through MutableValueState, hence Any?.
internal typealias ValueState = androidx.compose.runtime.State<*>
internal typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>

/**
 * caseIndex is fixed for the object's life, so one instance always runs the same branch; the two
 * captures are never reassigned, though the objects they point to may change between calls.
 */
class ActionLambda4(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?) : Function1<Any?, Any?> {

    // Builds a case-14 instance; the loader argument is accepted but not kept, so only the id and
    // the temperature source reach that branch.
    constructor(id: String, loader: OutsideTemperatureLoader, source: OutsideTemperatureSource) : this(14, id, source)

    // The expected argument type differs per branch, from a list scope to a Throwable or a
    // database connection; an argument of another type throws before the branch does anything.
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        0 -> {
            val set = this.firstCapture as AnalysisRepositoryBase
            val reference = this.secondCapture as AtomicReference<Any?>
            // The key is read from the AtomicReference at call time, so the data set is cached
            // under whatever key was last stored there, replacing any earlier set for that key.
            set.totalCache[reference.get()] = p0 as AnalysisDataSet
            Unit
        }
        1 -> {
            val items = this.firstCapture as List<Any?>
            val onItem = this.secondCapture as Function1<Any?, Any?>
            val listScope = p0 as LazyItemsScope
            // Registers one lazy item per list element with null keys, so items are identified by
            // position; content type and item content both read the same list by index, so they
            // stay aligned with it.
            listScope.items(
                    items.size,
                    null,
                    LazyListItems.ContentTypeLookup(items),
                    composableLambdaInstance(2039820996, true, LazyListItems.ItemContent(items, onItem))
            )
            Unit
        }
        2 -> {
            val switchRequired = this.firstCapture as Boolean
            val explicit = this.secondCapture as DoIpCommunication
            val throwable = p0 as Throwable
            DoIpCommunication.log.debug("an error occurred while saving WiFi configuration: %s", throwable)

            // The checks run in order. When the explicit switch is required, every error is
            // rethrown, socket ones included; otherwise only SocketException and
            // SocketTimeoutException are swallowed by returning an already-completed Completable.
            // For example, a SocketTimeoutException with the flag false completes normally, while
            // a plain IOException is rethrown either way.
            when {
                switchRequired -> {
                    DoIpCommunication.log.debug("explicitSwitchRequired set to true, rethrowing the error")
                    io.reactivex.Completable.error(throwable)
                }
                throwable !is SocketException && throwable !is SocketTimeoutException -> {
                    DoIpCommunication.log.debug("rethrowing the error")
                    io.reactivex.Completable.error(throwable)
                }
                else -> {
                    DoIpCommunication.log.debug("error caused by lack of ACK, applying the workaround")
                    io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE
                }
            }
        }
        3 -> {
            val initialValue: ValueState = this.firstCapture as MutableValueState
            val delegate: ValueState = this.secondCapture as MutableValueState
            // The picker's Int is taken as minutes, so 90 becomes 1h 30m; the callback held in the
            // delegate state runs only when this differs from the current value, so picking the
            // same minutes again does nothing.
            val duration: Duration = (p0 as Int).toDuration(DurationUnit.MINUTES)
            if (duration != (initialValue.value as Duration)) {
                (delegate.value as Function1<Duration, Any?>).invoke(duration)
            }
            Unit
        }
        4 -> {
            val dateTimeProvider = this.firstCapture as RangeTimeFrame
            val viewModel = this.secondCapture as DynamicAssistantInsightsViewModel
            val dynamicassistantinsightsmetadata = p0 as DynamicAssistantInsights.ScreenState

            // The label's today is computed in the frame's own zone, while the range end and the
            // selection use LocalDate.now() in the default zone.
            val zone = dateTimeProvider.timeZone
            val isBefore = LocalDate.now().isBefore(LocalDate.now())
            // True when today is later than the time frame's date, for example for a frame dated
            // yesterday.
            val isAfter = LocalDate.now().isAfter(dateTimeProvider.date())
            val chartStart = dateTimeProvider.date()
            val chartEnd = LocalDate.now()
            val chartSelected = LocalDate.now()
            val today = LocalDate.now(zone.toZoneId())
            val label = DateLabels.format(viewModel.dateFormats, today, null, zone, 2)

            // Returns the ScreenState built by update from the current one with the date flags and
            // the new ChartDateState; the branch makes no other change itself.
            DynamicAssistantInsights.ScreenState.update(
                    dynamicassistantinsightsmetadata,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    isBefore,
                    isAfter, false, null, false, null,
                    DynamicAssistantInsights.ChartDateState(chartStart, chartEnd, chartSelected, zone, label),
                    null, null, null, null, false, null, false, false,
                    null, 33537663)
        }
        5 -> {
            val scheduler: AirConditioningModeScheduler = this.firstCapture as AirConditioningModeScheduler
            val operatingMode: AirConditioningDeviceOperatingMode = this.secondCapture as AirConditioningDeviceOperatingMode
            val change = p0 as ScheduledChange
            val remapping = ChangeReplacementLambda(change, 3)
            // Map.compute runs the remapping with the mode and any pending change for it; if
            // ChangeReplacementLambda returns null the mode's entry is removed, otherwise its
            // result replaces the old value.
            scheduler.pendingChanges.compute(operatingMode) { key, value ->
                remapping.invoke(key, value) as ScheduledChange?
            }
            Unit
        }
        6 -> {
            val setting = this.firstCapture as String
            val mode = this.secondCapture as AirConditioningDeviceOperatingMode
            val throwable = p0 as Throwable
            // Logs the failing setting and mode together with the error, then returns true
            // whatever the error's type.
            AirConditioningModeSettings.log.error("Error while setting " + setting + " for mode " + mode, throwable)
            true
        }
        7 -> {
            val coordinator = this.firstCapture as androidx.compose.foundation.layout.j
            val scope: androidx.compose.foundation.layout.k = this.secondCapture as androidx.compose.foundation.layout.l
            val boxchild = p0 as androidx.compose.ui.layout.Placeable?
            var first = 0
            var second = 0

            // With no placeable both values stay 0, so the packed pair is (0, 0); otherwise both
            // come from the scope using the placeable. The pair is stored before the placeable
            // itself.
            if (boxchild != null) {
                first = scope.h(boxchild)
                second = scope.j(boxchild)
            }

            coordinator.f = IntPair(IntPair.pack(first, second))
            coordinator.c = boxchild
            Unit
        }
        8 -> {
            val scope = this.firstCapture as GeofencingSettingsPhoneAdvanced.ScreenState
            val actions = this.secondCapture as GeofencingSectionActions
            val listScope = p0 as LazyItemsScope
            // Same pattern as the first list branch: one lazy item per section with null keys, and
            // a content type and composable content that read the same section list by index, the
            // content also receiving the actions.
            val sections: List<GeofencingSettingsPhoneAdvanced.Section> = scope.sections
            listScope.items(
                    sections.size,
                    null,
                    SectionListLookup(sections),
                    composableLambdaInstance(802480018, true, SectionContent(sections, actions))
            )
            Unit
        }
        9 -> {
            val iteration: Ref.IntRef = this.firstCapture as Ref.IntRef
            val refresher: SessionRefresher = this.secondCapture as SessionRefresher
            val throwable = p0 as Throwable
            // The reported message combines the fixed text with the attempt counter's value at the
            // moment of failure; the error is reported before the refresher is told, and the same
            // throwable goes to both.
            SessionRefresher.log.report(
                    SessionRefreshError(StringBuilders.prefixed(iteration.element, "Refresh session failed with attempts count: "), throwable)
            )
            refresher.onRefreshFailed(throwable)
            Unit
        }
        10 -> {
            val store: LegalDocumentManagerImpl = this.firstCapture as LegalDocumentManagerImpl
            val session = this.secondCapture as Session
            val key = p0 as String
            val cache = store.requestCache
            // Entries are keyed by session and document key together, so the same key under two
            // sessions is cached twice. The loader call is an argument, so it runs on every
            // invocation before obtain, whether or not an entry already exists.
            cache.entries.obtain(
                    CompositeKey(arrayOf<Any?>(session, key)),
                    cache.loader.invoke(session, key)
            ) as DocumentRequest
        }
        11 -> {
            val levels = this.firstCapture as List<*>
            val fragment: Fragment = this.secondCapture as LevelsBottomSheetFragment
            val binding = p0 as LevelsSheetBinding
            val rawInput: ViewGroup = binding.levelsContainer
            // Clearing first means binding again rebuilds the rows instead of appending to the old
            // ones.
            rawInput.removeAllViews()

            levels.forEachIndexed { index, entry ->
                val item = entry as LevelLegendView.LevelItem
                val levelLegendView = LevelLegendView(fragment.requireContext())
                // The first index is checked before the last, so a one-item list gets ROUND_TOP
                // only; with three items the rows get ROUND_TOP, NONE and ROUND_BOTTOM.
                val corners = when (index) {
                    0 -> LevelLegendView.Corners.ROUND_TOP
                    levels.lastIndex -> LevelLegendView.Corners.ROUND_BOTTOM
                    else -> LevelLegendView.Corners.NONE
                }

                val legendBinding = levelLegendView.binding
                (legendBinding.labelText as TextView).text = item.label
                (legendBinding.valueText as TextView).text = item.value
                // One radius, the margin dimension, is used for every rounded corner of all three
                // layers.
                val radius = levelLegendView.context.resources.getDimensionPixelSize(R.dimen.margin).toFloat()

                val gr_LevelLegendIndex = GradientDrawable()
                gr_LevelLegendIndex.shape = GradientDrawable.RECTANGLE
                gr_LevelLegendIndex.setColor(levelLegendView.context.getColor(item.color))

                val gr_BackgroundColor = GradientDrawable()
                gr_BackgroundColor.shape = GradientDrawable.RECTANGLE
                val backgroundContext = levelLegendView.context
                val backgroundValue = ThemeAttributes.newTypedValue(backgroundContext)
                backgroundContext.theme.resolveAttribute(R.attr.colorCO2LevelBackground, backgroundValue, true)
                gr_BackgroundColor.setColor(backgroundValue.data)

                val gr_BorderColor = GradientDrawable()
                gr_BorderColor.shape = GradientDrawable.RECTANGLE
                val borderWidth = levelLegendView.resources.getDimensionPixelSize(R.dimen.border_width_small)
                val borderContext = levelLegendView.context
                val borderValue = ThemeAttributes.newTypedValue(borderContext)
                borderContext.theme.resolveAttribute(R.attr.colorCO2LevelBorder, borderValue, true)
                gr_BorderColor.setStroke(borderWidth, borderValue.data)

                when (corners) {
                    LevelLegendView.Corners.ROUND_TOP -> {
                        // cornerRadii holds x and y pairs for top-left, top-right, bottom-right
                        // and bottom-left; the colour strip rounds both top corners, while
                        // background and border round only top-right, since their left edge lies
                        // over the strip.
                        gr_LevelLegendIndex.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f)
                        gr_BackgroundColor.cornerRadii = floatArrayOf(0.0f, 0.0f, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f)
                        gr_BorderColor.cornerRadii = floatArrayOf(0.0f, 0.0f, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    LevelLegendView.Corners.ROUND_BOTTOM -> {
                        // Mirrors the top case: the strip rounds bottom-right and bottom-left, and
                        // background and border round only bottom-right.
                        gr_LevelLegendIndex.cornerRadii = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, radius, radius, radius, radius)
                        gr_BackgroundColor.cornerRadii = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, radius, radius, 0.0f, 0.0f)
                        gr_BorderColor.cornerRadii = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, radius, radius, 0.0f, 0.0f)
                    }
                    else -> {
                        val radii = LevelLegendView.SQUARE_CORNERS
                        gr_LevelLegendIndex.cornerRadii = radii
                        gr_BackgroundColor.cornerRadii = radii
                        gr_BorderColor.cornerRadii = radii
                    }
                }

                // Layers are drawn in array order, so the background lies on top of the border and
                // the strip lies under both.
                val layerDrawable = LayerDrawable(arrayOf<Drawable>(gr_LevelLegendIndex, gr_BorderColor, gr_BackgroundColor))
                // The strip stops one margin short of the right edge and the border starts one
                // margin from the left; the background starts at that same left edge but is inset
                // by the border width on its other three sides, leaving the border stroke visible
                // there.
                layerDrawable.setLayerInset(0, 0, 0, levelLegendView.resources.getDimensionPixelSize(R.dimen.margin), 0)
                layerDrawable.setLayerInset(1, levelLegendView.resources.getDimensionPixelSize(R.dimen.margin), 0, 0, 0)
                layerDrawable.setLayerInset(
                        2,
                        levelLegendView.resources.getDimensionPixelSize(R.dimen.margin),
                        levelLegendView.resources.getDimensionPixelSize(R.dimen.border_width_small),
                        levelLegendView.resources.getDimensionPixelSize(R.dimen.border_width_small),
                        levelLegendView.resources.getDimensionPixelSize(R.dimen.border_width_small)
                )
                levelLegendView.background = layerDrawable
                // every item but the first gets a small gap above it
                if (index != 0) {
                    val params: ViewGroup.MarginLayoutParams = ConstraintLayout.b(-1)
                    // The first row keeps its default layout params, so only later rows get this
                    // top margin.
                    params.setMargins(0, fragment.resources.getDimensionPixelSize(R.dimen.margin_0_5x), 0, 0)
                    levelLegendView.layoutParams = params
                }
                rawInput.addView(levelLegendView)
            }
            Unit
        }
        12 -> {
            val state: ManageReferenceRooms.ScreenState = this.firstCapture as ManageReferenceRooms.ScreenState
            val actions: ReferenceRoomsActions = this.secondCapture as ReferenceRoomsActions
            val listScope = p0 as LazyItemsScope
            val rooms: List<RoomListItem> = state.rooms
            val size = rooms.size
            // Same lazy-list pattern as the other list branches with null keys; the item content
            // gets the screen state as well as the rooms and actions.
            val contentType = ListContentTypeLambda(rooms, 1)
            val itemContent = ReferenceRoomItemContent(rooms, actions, state)
            listScope.items(size, null, contentType, composableLambdaInstance(2039820996, true, itemContent))
            Unit
        }
        13 -> {
            val label = this.firstCapture as String
            val onClick = this.secondCapture as Function0<*>
            val receiver = p0 as SemanticsPropertyReceiver
            val key: androidx.compose.ui.semantics.SemanticsPropertyKey<Float> = SemanticsProperties.u

            receiver.set(key, 1.0f)
            receiver.contentDescription = label
            // The click action is registered with a null label, and ClickActionLambda wraps
            // onClick as its handler.
            receiver.onClick(null, ClickActionLambda(1, onClick))
            Unit
        }
        14 -> {
            val id = this.firstCapture as String
            val outsideTemperatureSource: OutsideTemperatureSource = this.secondCapture as OutsideTemperatureSource
            val response = p0 as PropertyValuesResponse
            val pairs = ArrayList<Pair<DomainAnalysisProperty, Instant>>()

            for (entry in response.properties as Iterable<PropertyValueEntry>) {
                // Entries whose name matches no ThermalAnalysisProperty, or whose property has no
                // domain mapping in the table picked by the sensor origin, are dropped instead of
                // failing the whole response.
                val property = ThermalAnalysisProperty.entries.firstOrNull { it.propertyName == entry.property }
                val pair = if (property != null) {
                    val properties = when (outsideTemperatureSource.sensorOrigin) {
                        OutsideTemperatureSource.SensorOrigin.SYSTEM -> OutsideTemperatureProperties.systemProperties
                        OutsideTemperatureSource.SensorOrigin.HEATING -> OutsideTemperatureProperties.heatingProperties
                    }
                    val domainProperty = properties[property] as DomainAnalysisProperty?
                    if (domainProperty != null) Pair(domainProperty, entry.startDate) else null
                } else {
                    null
                }
                if (pair != null) {
                    pairs.add(pair)
                }
            }

            // toMap keeps the last pair for a repeated domain property, so if two entries map to
            // the same property the later entry's start date wins; an empty response gives an
            // empty map.
            OutsideTemperatureData(id, pairs.toMap())
        }
        15 -> {
            val item: RoomControlModeListItem = this.firstCapture as RoomControlModeListItem
            val viewModel: SelectControlModeViewModel = this.secondCapture as SelectControlModeViewModel
            val state: SelectControlMode.ScreenState = p0 as SelectControlMode.ScreenState
            // Stays false unless every step succeeds: a current gateway, its monovalent feature, a
            // room with the current state's room id, and a room control that is executable and
            // whose operating mode differs from the item's mode.
            var canSwitch = false

            val gatewayContent: GatewayModel? = viewModel.gatewayProvider.currentGateway()
            if (gatewayContent != null) {
                val reference: RoomControlOperatingMode = item.mode
                val registry = (gatewayContent as GatewayModelImpl).monovalentFeature
                if (registry != null) {
                    // The room id comes from the view model's current state, not from the state
                    // passed in.
                    val room: RoomModel? = registry.findRoom((viewModel.currentState() as SelectControlMode.ScreenState).roomId)
                    if (room != null) {
                        val command = room.roomControl()
                        if (command != null) {
                            val executable = command.hasCommandStatus(CommandStatus.IsExecutable)
                            val mode: OperatingMode = command.operatingMode()
                            if (executable && mode != reference) {
                                canSwitch = true
                            }
                        }
                    }
                }
            }

            // Returns an updated copy holding the chosen item and the computed switch flag.
            SelectControlMode.ScreenState.update(state, null, false,
                    null, item, canSwitch, false, null, 207)
        }
        16 -> {
            val fontFamily: FontCacheHolder = this.firstCapture as FontCacheHolder
            val entity: FontRequestKey = this.secondCapture as FontRequestKey
            val fontLoadResult = p0 as androidx.compose.ui.text.font.TypefaceResult
            val lock = fontFamily.lock as CacheLock

            // Put and remove happen under the holder's lock, so they do not interleave with other
            // code that takes the same lock.
            synchronized(lock) {
                val cacheable = fontLoadResult.b()
                val cache = fontFamily.cache as FontLruCache
                // When the flag read from the result is true, the result is cached under the
                // request key; otherwise any entry for that key is removed, so a later request
                // does not get an older result.
                if (cacheable) {
                    cache.put(entity, fontLoadResult)
                } else {
                    cache.remove(entity)
                }
            }
            Unit
        }
        else -> {
            val output = this.firstCapture as androidx.work.Data
            val workSpecId = this.secondCapture as String
            val connection = p0 as SqlConnection

            // Stores the serialized output in the work spec row with the given id; an id with no
            // row updates nothing.
            val stmt = connection.prepare("UPDATE workspec SET output=? WHERE id=?")

            try {
                // Statement parameters are 1-based: the blob fills the first placeholder and the
                // id the second.
                stmt.bindBlob(0x1, androidx.work.Data.toByteArrayInternalV1(output))
                stmt.bindText(0x2, workSpecId)
                stmt.step()
            } finally {
                // Closing in finally releases the statement even when binding or step throws.
                stmt.close()
            }
            Unit
        }
    }
}
