/*
 * Packs many unrelated one-argument callbacks into one class. The constructor captures a case
 * number and two values, and invoke casts them and its argument to the types that case expects
 * before doing the case's work. Cases cover analysis loading and failure results, smart-note
 * building, hysteresis edits, geofencing saves, cache registration, monthly report requests, room
 * scheduling, animation end callbacks, property mapping, picker steps, value-change handlers, size
 * packing and transition linking. A case number built with the wrong captured types fails only at
 * invoke, with a ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.Transition
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.FloatPicker
import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.repository.SmartNoteFlowsRepository
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.systemconsolidator.SystemConsolidatorSource
import java.time.YearMonth
import java.util.Date
import io.reactivex.Single
import unnamed.DisposeAction as DisposableRegistration
import unnamed.UnitBasedSettings as UnitSettings
import androidx.compose.runtime.DisposableEffectScope as ComposePlaceholder

/**
 * Function whose behaviour is selected by [caseId]; [first] and [second] hold the captured values.
 */
class MultiCaseFunction3(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds case 1, storing the time frame first and the repository second, the order in which
     * case 1 casts them.
     */
    constructor(repository: SmartNoteFlowsRepository, timeFrame: TimeFrame) : this(1, timeFrame, repository)

    /**
     * Builds case 9 with the provider first and the source second, matching the casts in case 9.
     */
    constructor(provider: String, loader: SupportedPropertiesLoader, source: SystemConsolidatorSource) :
        this(9, provider, source)

    /**
     * Any case number outside 0 to 12 falls to the else branch, which expects two Transition
     * values and a ComposePlaceholder argument.
     */
    override fun invoke(p1: Any?) = when (caseId) {
        0 -> {
            val loader = first as AnalysisDataLoader
            val repository = second as SmartNoteFlowsRepository
            val timeFrame = p1 as TimeFrame
            // Case 0 flat-maps each emission of the loader's source through an adapter around a
            // BoundFunction carrying the repository and the time frame given as the argument.
            loader.source.observe().flatMap(
                FunctionAdapter(BoundFunction(1, repository, timeFrame), 1)
            )
        }

        1 -> {
            val timeFrame = first as TimeFrame
            val repository = second as SmartNoteFlowsRepository
            val throwable = p1 as Throwable
            // Case 1 wraps the thrown error in Resource.Failure, paired with the captured time
            // frame.
            AnalysisDataSetResult(
                Resource.Failure(throwable),
                timeFrame
            )
        }

        2 -> {
            val flow = first as SmartNoteFlows
            val measurements = second as List<AnalysisMeasurement>
            val packageDetails = p1 as MonetizationPackageBundleDetailsArgsFactory.Args

            // Case 2 builds ClaimPeriodWillEndSemperTrial notes from the captured measurements,
            // with a BundleDetailsFactory made from the package-details argument.
            flow.buildNotesSimple(
                measurements,
                BackendSmartNote.SmartNoteType.ClaimPeriodWillEndSemperTrial,
                BundleDetailsFactory(packageDetails)
            )
        }

        3 -> {
            val handler = first as DhwHysteresisActions
            val state = second as ScreenState
            // The screen's picker state must be Editable when invoked; any other state makes this
            // cast throw. The argument may be null, since it is cast to Float?.
            val sliderState = state.pickerState as PickerState.Editable

            handler.onHysteresisChanged(p1 as Float?, sliderState)
            Unit
        }

        4 -> {
            val manager = first as GeofencingManagerImpl
            val settings = second as PendingGeofencingSettings
            val currentSettings = p1 as GeofencingSettings
            // Case 4 returns what saveSettings gives for the captured pending settings; the
            // argument must be non-null GeofencingSettings, or the cast throws.
            currentSettings.let { manager.saveSettings(settings) }
        }

        5 -> {
            val registry = first as CachedProviderRegistry
            val scope = p1 as ComposePlaceholder

            val cache = registry.cache
            // Case 5 adds the captured value to the registry's cache and returns a
            // DisposableRegistration holding the registry and that same value.
            cache.add(second)
            DisposableRegistration(1, registry, second)
        }

        6 -> {
            val presenter = first as MonthlyPdfReportsPresenter
            val date = second as Date
            // Case 6 requests a report only when the presenter's current gateway is present;
            // otherwise the case yields null. The captured date is converted to a local date in
            // the installation's time zone and reduced to its year and month, so one moment can
            // select different months in different zones.
            val installation = p1 as Installation
            (presenter.currentGateway() as InstallationGatewayModel?)?.let { model ->
                presenter.pendingRequestSource.requestReport(
                    model.id,
                    model.gatewayInfo.serial,
                    CommonUtils3.dateToLocalDate(
                        date,
                        installation.timeZone
                    )
                        .let { YearMonth.of(it.year, it.month.value) },
                    presenter.lazyFallbackMessage.value
                )
            }
        }

        7 -> {
            val manager = first as RoomScheduleAssistantManager
            val room = second as RoomModel
            val installationNotice = p1 as InstallationNotice

            // Either way the result is a Single of the notice argument; when scheduling is enabled
            // it follows, via andThen, the result of applying the assistant schedule to the room.
            if (manager.isSchedulingEnabled()) {
                room.applySchedule(manager.assistantSchedule())
                    .andThen(SingleSource.of(installationNotice))
            } else {
                SingleSource.of(installationNotice)
            }
        }

        8 -> {
            @Suppress("UNCHECKED_CAST")
            val endCallback = first as Function2<Any?, Any?, Any?>
            val converter = second as BindingHolder
            val animationState = p1 as AnimationState<*, *>

            // Case 8 passes the end callback the animation's current value, unwrapped from its
            // StateHolder, and its velocity converted through the holder's fromVector function.
            endCallback.invoke(
                (animationState.currentValue as StateHolder).value,
                converter.fromVector.invoke(animationState.velocity)
            )
            Unit
        }

        // Case 9 picks its mapping registry by the source's origin; for an origin other than
        // SYSTEM or THERMAL, return@run exits the whole case with null, not only the current
        // element.
        9 -> run {
            val provider = first as String
            val source = second as SystemConsolidatorSource
            val supportedProperties = p1 as AnalysisSupportedProperties

            // Keeps only supported properties whose name matches a ThermalAnalysisProperty and
            // which have an entry in the chosen registry, pairing each mapped value with the
            // property's start date; when two map to the same key, toMap keeps the later pair.
            val allSupportedProperties = supportedProperties
                .properties
                .mapNotNull { supportedProperty ->
                    val property =
                        ThermalAnalysisProperty.entries.firstOrNull { analysisProperty ->
                            analysisProperty.propertyName == supportedProperty.property
                        } ?: return@mapNotNull null
                    val mappingRegistry = when (source.origin) {
                        SystemConsolidatorSource.ConsolidatorOrigin.SYSTEM ->
                            ConsolidatorMappings.systemMappings

                        SystemConsolidatorSource.ConsolidatorOrigin.THERMAL ->
                            ConsolidatorMappings.thermalMappings

                        else -> {
                            Checks.failUnexpectedBranch()
                            return@run null
                        }
                    }

                    mappingRegistry[property]?.to(supportedProperty.startDate)
                }
                .toMap()

            // The result holds the captured provider and the mapped properties, an empty map when
            // none match.
            DomainAnalysisSupportedPropertiesSet(provider, allSupportedProperties)
        }

        // Case 10 fills the picker with steps between the Celsius constraints converted into the
        // user's temperature unit; with no constraints the range is 0 to 0 with no step config.
        10 -> {
            val settings = first as FloatConstraints?
            val widget = second as TemperatureItemWidget
            val binding = p1 as Settings2

            val flags = TemperatureItemWidget.DEFAULT_FLAGS
            val startValue: Float
            val finishValue: Float
            val stepConfig: StepConfig?
            if (settings != null) {
                val min = settings.min
                // The comparison is exact float equality: only a ratio of exactly 0.5f uses
                // NumberRounder.Half for both ends; any other ratio uses Floor for the start and
                // Ceil for the finish.
                val roundedStartValue = if (widget.settings.ratio == 0.5f) {
                    NumberRounder.Half
                } else {
                    NumberRounder.Floor
                }
                startValue = roundedStartValue.round(
                    TemperatureConverter.convert(
                        min,
                        TemperatureUnit.Celsius,
                        UnitSettings.temperatureUnit()
                    )
                )

                val max = settings.max
                val roundedFinishValue = if (widget.settings.ratio == 0.5f) {
                    NumberRounder.Half
                } else {
                    NumberRounder.Ceil
                }

                finishValue = roundedFinishValue.round(
                    TemperatureConverter.convert(
                        max,
                        TemperatureUnit.Celsius,
                        UnitSettings.temperatureUnit()
                    )
                )

                stepConfig = StepConfig(
                    temperatureRatio = widget.settings.ratio
                )
            } else {
                startValue = 0.0f
                finishValue = 0.0f
                stepConfig = null
            }

            binding.title.setValues(
                FloatPicker.StepGenerator.generateSteps(startValue, finishValue, widget.settings.ratio, stepConfig)
            )
            Unit
        }

        11 -> {
            val onChanged = first as MutableValue<*>
            val config = second as SuspendingEventHandler
            val scope = p1 as ComposePlaceholder
            // Case 11 returns a new ValueChangeHandler around the captured mutable value and event
            // handler.
            ValueChangeHandler(onChanged, config)
        }

        12 -> {
            val density = first as DensityConverter
            val sizeSetter = second as MutableValue<*>
            val size = p1 as DpSize

            // Case 12 converts the DpSize to whole pixels with the captured density and stores
            // them packed: width 100 and height 50 give (100 shl 32) or 50, which is 429496729650.
            // Masking the height with 0xffffffff stops a negative height's sign bits from
            // overwriting the width.
            val width = with(density) { size.width.roundToPx() }
            val height = with(density) { size.height.roundToPx() }

            // Width goes into the upper 32 bits, height into the lower 32 bits.
            sizeSetter.setValue(IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL)))
            Unit
        }

        else -> {
            val parent = first as Transition<*>
            val animation = second as Transition<*>
            val alignment = p1 as ComposePlaceholder
            // The else case adds the child transition to parent.j and returns a
            // TransitionChildLink pairing the two.
            parent.j.add(animation)
            TransitionChildLink(parent, animation)
        }
    }

    /**
     * The single-value factory case 7 calls; Rx's SingleSource interface has none, so the name
     * stands here for Single.just.
     */
    private object SingleSource {
        /**
         * Subscribers receive the value at once as success; the T : Any bound keeps null out.
         */
        fun <T : Any> of(value: T): Single<T> = Single.just(value)
    }
}

/**
 * The widget's rounding ratio, read through Settings.getRatio() (1 when it has no constraints).
 */
private val TemperatureItemWidget.Settings.ratio: Float
    get() = getRatio()
