/*
 * A single Function1 whose invoke switches on caseIndex, then casts firstCapture, secondCapture
 * and the input to whatever that case expects. The cases check whether analysis caches already
 * hold data for a time frame, build RxJava chains for analysis, billing and consolidator data,
 * update screen states, decide on and track token-refresh retries, remove tariff schedule levels,
 * and turn transform gestures into deltas. The secondary constructors fix the case index and the
 * order in which captures are stored. A cast that does not match the chosen case throws
 * ClassCastException. Any index outside 0 to 15 falls into the lazy-list rendering branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.platform.auth.model.AuthorizationException
import com.zenbetor.platform.auth.model.GeneralError
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms
import com.zenbetor.vicare.service.error.impl.ServiceContactManagerImpl
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.EnergyAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.systemconsolidator.SystemConsolidatorSource
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import io.reactivex.internal.operators.single.SingleFlatMap
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.jvm.internal.Ref
import io.reactivex.Single
import com.zenbetor.platform.auth.model.AuthError
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.RxFunctionAdapter as FlatMapFunction
import androidx.compose.ui.geometry.Offset as OffsetMath
import unnamed.PhoneNumberValidator as PhoneNumberValidator2
import unnamed.LazyListBuilder as ContentRenderer3

/** Runs one of several captured operations, selected by [caseIndex]. */
class MultiCaseFunction12(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function1<Any?, Any?> {

    /**
     * Selects case 7. The IamAuthManager argument is not stored; only the retry counter and the
     * start time are captured.
     */
    constructor(e : Ref.IntRef, kn : IamAuthManager, d : LocalDateTime) : this(7, e, d)

    /**
     * Selects case 1 and swaps the argument order, so the TimeFrame becomes firstCapture and the
     * repository becomes secondCapture, matching the casts in that case.
     */
    constructor(d : AnalysisRepositoryBase, e : TimeFrame) : this(1, e, d)

    /**
     * Selects case 15. The Long argument is not stored.
     */
    constructor(e : Ref.ObjectRef<*>, d : Updatable, l : Long) : this(15, e, d)

    /**
     * z and s are scratch values shared across cases. z carries the boolean result of cases 1 and
     * 7, and s carries the phone error message of case 4; both start out false or null on every
     * call.
     */
    override fun invoke(input: Any?): Any? {
        var z = false
        var s: String? = null
        when (caseIndex) {
            0 -> {
                // The value emitted by the fetcher's source is flat-mapped through FlatMapMapper2,
                // which also receives the repository and this request, so the returned object is a
                // deferred Rx chain rather than data.
                val fetcher = this.firstCapture as RangeFetcher<Any?>
                val repository = this.secondCapture as AnalysisRepositoryBase
                input as RangeFetcher.Request
                return fetcher.getSource().single().flatMap(
                    FlatMapFunction(
                        FlatMapMapper2(
                            0,
                            repository,
                            input
                        ), 3
                    )
                )
            }

            1 -> {
                // Case 1 only reports whether the repository already holds data for this frame and
                // device; it never loads anything.
                val repository = this.secondCapture as AnalysisRepositoryBase
                val frame = this.firstCapture as TimeFrame
                val key: AnalysisRepositoryBase.GatewayDeviceKey = input as AnalysisRepositoryBase.GatewayDeviceKey
                // A key without a device id falls back to one fixed id, so all such lookups share
                // the same cache entries.
                val deviceId: String = key.deviceId ?: "default_device_id"

                when (frame) {
                    is TotalTimeFrame -> {
                        // Total data is cached per device only, so the frame adds nothing to the
                        // key.
                        z = repository.totalCache.containsKey(deviceId)
                    }

                    is PeriodTimeFrame -> {
                        // The date is converted to the system offset first, so the local day, and
                        // therefore the period start, depends on the device time zone.
                        var date: LocalDate = CommonUtils3.dateToSystemOffsetDateTime(frame.date).toLocalDate()
                        val period = frame.timePeriod

                        // Align the date to the start of the period
                        when (period) {
                            TimePeriod.Days -> {
                                date = date
                            }

                            // The week start comes from the default locale. previousOrSame keeps a
                            // date that already falls on that day, otherwise it steps back up to
                            // six days, so the same date can yield different keys under
                            // Sunday-first and Monday-first locales.
                            TimePeriod.Weeks -> {
                                date = date.with(
                                    TemporalAdjusters.previousOrSame(
                                        WeekFields.of(
                                            Locale.getDefault()
                                        ).firstDayOfWeek
                                    )
                                )
                            }

                            TimePeriod.Months -> {
                                // Any day of a month maps to the 1st, so every date in that month
                                // produces the same StatisticDataKey.
                                date = date.withDayOfMonth(1)
                            }

                            TimePeriod.Years -> {
                                date = date.withDayOfYear(1)
                            }

                            else -> {
                                // Any other period throws instead of reporting a cache miss.
                                throw UnsupportedCaseException(period)
                            }
                        }

                        val periodKey = StatisticDataKey(
                            date, period, deviceId,
                        )
                        // An entry whose stored value is null counts as absent.
                        if (repository.periodCache[periodKey] != null) {
                            z = true
                        }
                    }

                    is RangeTimeFrame -> {
                        // installationId is always null here, so only range entries stored without
                        // an installation can match. A frame of a type not handled here leaves z
                        // false.
                        val rangeKey = RangeTimeDataKey(
                            startDate = frame.getStartDate(),
                            endDate = frame.getEndDate(),
                            deviceSerialNumber = deviceId,
                            installationId = null
                        )
                        if (repository.rangeCache[rangeKey] != null) {
                            z = true
                        }
                    }
                }
                return z
            }

            // Case 2 refreshes the scope before drawing the path with the brush, then returns Unit
            // to satisfy the Function1 contract.
            2 -> {
                val path = this.firstCapture as Path
                val brush = this.secondCapture as fb1
                val scope: Refreshable2 = input as Refreshable2
                scope.refresh()
                drawPathWithBrush(scope, path, brush, 0.0f, null, null, 60)
                return Unit
            }

            // Case 3 gates the geofencing widget. Access that is not behind a plan runs the
            // callback directly.
            3 -> {
                val view = (this.firstCapture as DashboardPresenter).view
                val callback = this.secondCapture as UiActionCallable
                val access = input as FreemiumManager.PlanAccess

                if (access is FreemiumManager.PlanAccess.BehindPlanAccess) {
                    val planState = access.planState
                    val params: MonetizationFeatureDetailsParams = access.params
                    val isActive = planState.status.isActive

                    // The condition reduces to "no active plan, or the feature is not configured".
                    // An active plan with a configured feature does nothing here and does not
                    // invoke the callback either.
                    if (isActive && (params.configurationState == MonetizationFeatureConfigurationState.NotConfigured) || !isActive) {
                        (view as MonetizationFeatureDetailsView).showLocatedText(
                            R.drawable.ic_geofencing_default_geofencing,
                            StringResourceLocator(R.string.dashboard_geofencing_widget_description_premium_feature)
                        )
                        (view as MonetizationFeatureDetailsView).showDetails(
                            true,
                            !planState.status.isActive,
                            params
                        )
                        // A click on the locked indicator opens these plan details
                        // (DashboardPresenter.onGeofencingIndicatorClicked).
                        (this.firstCapture as DashboardPresenter).geofencingParams = params
                    }
                } else {
                    // Any access other than BehindPlanAccess counts as unrestricted.
                    callback.invoke()
                }

                return Unit
            }

            // Case 4 validates the secondary phone number, where an empty number passes.
            4 -> {
                val phoneNumber = this.firstCapture as String
                val viewModel = this.secondCapture as AddressEditViewModel
                input as EditAddress.ViewState
                val isEmptyOrValid =
                    PhoneNumberValidator2.isEmptyOrValid(phoneNumber)
                val field = input.secondaryPhoneNumberField

                // s stays null for valid input, so a valid entry also clears any earlier error
                // message.
                if (!isEmptyOrValid) {
                    s = viewModel.addressContext.resources
                        .getString(R.string.common_main_error_phone_validation)
                }
                val state1 = input.copy(
                    secondaryPhoneNumberField = field.copy(
                        value = phoneNumber,
                        isValid = isEmptyOrValid,
                        errorMessage = s,
                    )
                )
                // canSaveForm is evaluated on state1, which already holds the new field;
                // evaluating it on the old input would judge the form by the previous phone value.
                return state1.copy(canSaveForm = viewModel.canSaveForm(state1))
            }

            // Case 5 maps each supported property in two lookups: raw property to
            // EnergyAnalysisProperty through the captured map, then to a domain property through
            // the registry.
            5 -> {
                val ownId = this.firstCapture as String
                val map = this.secondCapture as LinkedHashMap<Any?, Any?>
                input as AnalysisSupportedProperties
                val properties = input.properties
                val list = mutableListOf<Pair<DomainAnalysisProperty, Instant>>()

                for (item in properties) {
                    val property = map.get(item.property) as EnergyAnalysisProperty?
                    val domainProperty = if (property != null)
                        DomainAnalysisPropertyRegistry.energyToDomain[property] as DomainAnalysisProperty? else null
                    val pair = if (domainProperty != null)
                        Pair(domainProperty, item.startDate) else null
                    // Items that fail either lookup are dropped without error.
                    if (pair != null) {
                        list.add(pair)
                    }
                }
                // If two items map to the same domain property, toMap keeps the later start date.
                val supported = list.toMap()
                return DomainAnalysisSupportedPropertiesSet(gatewayId = ownId, properties = supported)

            }

            // Case 6 sets shown to false before handing the string to the function.
            6 -> {
                val function = this.firstCapture as Function1<Any?, Any?>
                val shown: MutableValue<Boolean> = this.secondCapture as MutableValue<Boolean>
                val value = input as String

                shown.value = false
                function.invoke(value)

                return Unit
            }

            // Case 7 is a retry predicate. The counter rises on every call, including calls that
            // return false.
            7 -> {
                val ref = this.firstCapture as Ref.IntRef
                val time = this.secondCapture as LocalDateTime
                input as Throwable
                ref.element++
                val logger = IamAuthManager.logger
                val isAuthError = input is AuthorizationException

                // Throwables that are not AuthorizationException yield null here. null?.error is
                // not Unrecoverable, and a null general error differs from NETWORK_ERROR, so those
                // throwables also give true and are tracked.
                var authException: AuthorizationException? = if (isAuthError) input as AuthorizationException else null
                // Unrecoverable and network errors are not counted
                if (authException?.error !is AuthError.Unrecoverable) {
                    authException = if (isAuthError) input as AuthorizationException else null
                    val error = authException?.error
                    var generalFailure = error as? AuthError.General
                    // For example, General with NETWORK_ERROR gives false and no event is sent,
                    // while a General error with any other code gives true.
                    z = generalFailure?.generalError != GeneralError.NETWORK_ERROR
                }
                if (z) {
                    // The elapsed time runs from the captured start time to now, truncated to
                    // whole seconds.
                    val secondsPassed = Duration.between(time, LocalDateTime.now()).getSeconds().toString()
                    val parameters = arrayOf(
                        StringParameter("retry_attempt", ref.element.toString()),
                        StringParameter("seconds_passed_total", secondsPassed),
                    )
                    AnalyticsTracker.trackEventWithParams("retry_iam_token_refresh", *parameters)
                }
                return z
            }

            // Case 8 converts the animatable's d() result through Number, so the cast fails for
            // non-numeric animation values.
            8 -> {
                val layer = this.firstCapture as GraphicsLayer
                val animation = this.secondCapture as LazyLayoutItemAnimation
                input as Animatable<*, *>
                layer.g(((input.d()) as Number).toFloat())
                animation.c.invoke()
                return Unit
            }

            // Case 9 resolves offers for a package. subscriptionId is null when there is no
            // subscription.
            9 -> {
                val manager = this.firstCapture as MonetizationManager
                val map = this.secondCapture as Map<*, *>
                input as MonetizationPackage
                val subscription = input.subscription
                val subscriptionId = if (subscription != null) subscription.context.basePlanId else null
                val metadata = input.metadata
                // A failure while loading base plans becomes an empty list, so the returned Single
                // does not fail because of billing.
                val offers = if (metadata != null) manager.billingClient.loadBasePlans(metadata)
                    .onErrorReturnItem(emptyList()) else Single.just(
                    emptyList()
                )

                val dispatcher = LambdaDispatcher7(input, map, subscriptionId, 2)
                val mapper = MappingAdapter(dispatcher, 6)
                // The offers are mapped through LambdaDispatcher7 with the package, the captured
                // map and the subscription id.
                return io.reactivex.internal.operators.single.SingleMap(offers, mapper)
            }

            // Case 10 rebuilds the rooms screen from the view model's current viewState circuitId
            // rather than from the input's, then stores the resolved id.
            10 -> {
                val viewModel = this.firstCapture as ReferenceRoomsViewModel
                val model = this.secondCapture as GatewayModel
                input as ReferenceRooms.ScreenState
                val list = viewModel.tracker.getRooms(
                    model,
                    (viewModel.viewState as ReferenceRooms.ScreenState).circuitId.toString()
                )
                val resolvedCircuitId = viewModel.argsProvider.resolveCircuitId(
                    (viewModel.viewState as ReferenceRooms.ScreenState).circuitId,
                    model
                )
                val registry = model.getChannelRegistry()
                val channel = if (registry != null)
                    registry.getChannel(
                        ChannelType.HeatingCircuit,
                        (viewModel.viewState as ReferenceRooms.ScreenState).circuitId.toString()
                    ) else null
                // The optimization flag is false when the gateway has no channel registry or no
                // matching heating-circuit channel.
                val optimizationEnabled = channel != null && channel.isEnabled()
                return input.copy(
                    circuitId = resolvedCircuitId,
                    vscOptimizationEnabled = optimizationEnabled,
                    rooms = list,
                    helpVisible = false,
                )
            }

            // Case 11 ignores the throwable and emits the captured model and list, turning an
            // error into a success value.
            11 -> {
                val model = this.firstCapture as PlanViewModel
                val list = this.secondCapture as List<*>
                input as Throwable

                return Single.just(Pair(model, list))
            }

            // Case 12 delegates to the error analyzer with the captured error and the received
            // gateway.
            12 -> {
                val impl = this.firstCapture as ServiceContactManagerImpl
                val deviceError = this.secondCapture as DeviceError
                input as GatewayModel
                val analyzer = impl.errorAnalyzer
                return analyzer.resolveError(deviceError, input)
            }

            // Case 13 defers SourceCallable until subscription, then flat-maps its result through
            // MultiCaseLambda with the data source, the captured string and the source id.
            13 -> {
                val dataSource = this.firstCapture as AnalysisDataSource3
                val s1 = this.secondCapture as String
                input as SystemConsolidatorSource
                val sourceId = input.id
                val callable = SourceCallable(dataSource, 6)
                val fromCallable = io.reactivex.internal.operators.single.SingleFromCallable(callable)
                val flatMapper = MultiCaseLambda(dataSource, s1, sourceId, 3)
                val function = ContentDescriptionProvider2(flatMapper, 28)
                return SingleFlatMap(fromCallable, function)
            }

            // Case 14 removes the given level and every level whose priority is at least its
            // priority.
            14 -> {
                val editor = this.firstCapture as TariffEditor
                val level: ScheduleLevel = this.secondCapture as TariffScheduleLevel
                input as Tariff
                val iterable = editor.getScheduleLevels().reversed() as Iterable<*>
                // For example, levels with priorities 1, 2 and 3 and a target of 2 become [3, 2],
                // so level 3 is removed first.
                val list = iterable.filter { (it as TariffScheduleLevel).priority >= level.priority }

                for (tariffLevel in list) {
                    tariffLevel as TariffScheduleLevel
                    // editor.tariff is re-read on each pass, so removals build on each other. The
                    // cast throws if the working price is not time-based.
                    val workingPrice: WorkingPrice = editor.tariff.getWorkingPrice()
                    val timeBasedPrice = workingPrice as TimeBasedPrice
                    val map = timeBasedPrice.pricesForLevel(tariffLevel)
                    val schedule = timeBasedPrice.removeLevel(tariffLevel)
                    val tariff = editor.tariff.copy(
                        workingPrice = TimeBasedPrice(map, schedule)
                    )
                    editor.tariff = tariff
                    // The listener is notified once per removed level, not once per call.
                    editor.listener.onTariffChanged(tariff)
                }

                return Unit
            }

            // Case 15 turns the absolute transform into deltas since the last seen one.
            15 -> {
                val ref = this.firstCapture as Ref.ObjectRef<Transform>
                val target = this.secondCapture as Updatable
                input as bb0<*, *>
                val current = input.currentValue
                // A previous zoom of 0 gives a ratio of 1, which avoids division by zero. For
                // example, zoom going from 2 to 3 gives 1.5, and degrees going from 30 to 45 gives
                // 15.
                val zoomRatio = if (ref.element.zoom == 0.0f) 1.0f else current.value.zoom / ref.element.zoom
                target.updateWith(
                    zoomRatio,
                    current.value.degrees - ref.element.degrees,
                    (OffsetMath(current.value.offset) - OffsetMath(ref.element.offset)).packedValue
                )
                // The previous transform is replaced after the update, so the next call measures
                // from this value.
                ref.element = current.value
                return Unit
            }

            else -> {
                // Reached for any caseIndex not matched above. It renders one item per available
                // controller, with the content type and the item content built over the same list.
                val state = this.firstCapture as VentilationAssignRemoteController.ViewState
                val function = this.secondCapture as Function1<Any?, Any?>
                input as ContentRenderer3
                val controllers: List<RemoteController> = state.availableControllers
                val size: Int = controllers.size
                val contentType = SwitchingFunction1(controllers, 1)
                val itemContent = RemoteControllerItem(
                    controllers,
                    state,
                    function
                )
                input.renderLayout(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(2039820996, true, itemContent)
                )
                return Unit
            }
        }
    }
}
