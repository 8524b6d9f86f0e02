/*
 * Implements one Function1 whose behaviour is picked by the kind number given at construction.
 * invoke casts the stored target and the argument to the types that kind expects. It then either
 * acts on the target and returns Unit, or builds and returns a value such as an Rx stream, a UI
 * item or a Boolean. Because target and kind are fixed for the object's life, each instance always
 * runs the same branch. Passing a target or argument of the wrong type for the chosen kind fails
 * with a ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel
import com.zenbetor.vicare.screen.discoverychannel.data.sources.utils.ProPlusCardsContentSource as SubscriptionItemFactory
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsScreen
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.utils.TopColoredLabelFactory
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTab
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.service.geofencing.service.GeofencingServiceContract
import com.zenbetor.vicare.view.alert.AlertListWidget
import unnamed.ScreenContentLambda5 as OverviewItemContent
import unnamed.ComposeContentLambda10 as DetailsItemContent
import unnamed.ScreenLambda11 as StatusItemContent
import unnamed.ComposeContentLambda13 as FooterItemContent
import unnamed.GatewayFirmwareUpdateChecker as GatewayInfoSource
import unnamed.HysteresisStateMapper as DhwHysteresisReducer
import com.zenbetor.vicare.view.alert.AlertView
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.user.value.User
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle
import io.reactivex.Observable
import io.reactivex.Single
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ClickHandler4 as InvitationDetailsAction
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState as DhwHysteresisScreenState

/**
 * Holds the object a branch acts on and the branch selector; kind values 0 to 28 pick a case, and
 * every other value falls through to the package-details branch.
 */
class DispatchingFunction13(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Binds the colour source to kind 4, the branch that draws a circle at the centre of the
     * drawing area.
     */
    constructor(paragraphStyle: ThemeColors3, dimens: ViDimens) : this(paragraphStyle, 4)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Guards against self-reference, so a collection that contains itself prints a
                // placeholder instead of recursing while it is rendered to text.
                if (p1 === this.target) return "(this Collection)"
                return p1.toString()
            }
            1 -> {
                val fcModel = this.target as FcModel
                val arg = p1 as MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
                fcModel.screen.openMonetizationFeatureDetails(arg)
                return Unit
            }
            2 -> {
                val abstractScreenPresenter = this.target as AbstractScreenPresenter<*>
                abstractScreenPresenter.onStartedAfter()
                return Unit
            }
            3 -> {
                val accountPresenter = this.target as AccountDetailPresenter
                val user = p1 as User
                accountPresenter.currentUser = user
                accountPresenter.logger.showUser(user.firstname + " " + user.lastname, user.email)
                return Unit
            }
            4 -> {
                val accuratePositionFromLayoutParent = this.target as ThemeColors3
                val aaWidth = p1 as ColorConverter
                val color = accuratePositionFromLayoutParent.color()
                // Half of the packed width and height gives the centre of the drawing area
                val centerX = Float.fromBits((aaWidth.size() shr 32).toInt()) / 2.0f
                // The width sits in the high 32 bits and the height in the low 32 bits of size(),
                // each stored as raw float bits; for a 200 by 100 area the centre is 100, 50.
                val centerY = Float.fromBits((aaWidth.size() and 0xffffffffL).toInt()) / 2.0f
                // Re-packs the centre the same way, with x high and y low, and draws a circle in
                // the theme colour around it, passing 4.0 as the size argument.
                ColorConverter.drawCircle(
                    aaWidth,
                    color,
                    4.0f,
                    (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                    null,
                    120
                )
                return Unit
            }
            5 -> {
                val activateFullPotentialOverviewViewModel = this.target as ActivateFullPotentialOverviewViewModel
                val ex = p1 as Throwable
                // Logs only and does not rethrow, so the caller sees this handler return Unit.
                activateFullPotentialOverviewViewModel.log.error("Unable to mark full potential task as viewed", ex)
                return Unit
            }
            6 -> {
                val screenListener = this.target as ScreenListener
                val arg = p1 as List<*>
                // Wraps the received list together with the listener into an action object instead
                // of acting on the list here.
                return ActionWrapper(ListenerAction(0, arg, screenListener))
            }
            7 -> {
                val coordinateProvideRecomposeScope = p1 as androidx.compose.foundation.gestures.e.b
                coordinateProvideRecomposeScope.a
                throw NullPointerException()
            }
            8 -> {
                val contextMenuState = this.target as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
                contextMenuState.start()
                // Starts the provider, then returns a disposable that holds the same provider for
                // the caller to keep.
                return ContextMenuDisposable(contextMenuState)
            }
            9 -> {
                val l1 = this.target as MutableBooleanState
                val aaWidth = p1 as LayoutNode2
                // Converts the node's packed size to a size value and stores it in the state
                // holder, so readers of that state see the latest measured size.
                val c = SizeConverter.toSize(aaWidth.size())
                l1.setValue(MeasuredSize(c))
                return Unit
            }
            10 -> {
                val batteryViewState = this.target as BatteryModule.ViewState
                val builder = p1 as LazyListBuilder
                // Adds six list items in display order: a static header, then five composable
                // sections that each capture the same battery view state. Reordering these calls
                // reorders the screen.
                LazyListBuilder.addItem(builder, null, StaticItems.header, 3)
                LazyListBuilder.addItem(builder, null, composableLambdaInstance(2027774924, true, OverviewItemContent(batteryViewState, 0)), 3)
                LazyListBuilder.addItem(builder, null, composableLambdaInstance(1612727339, true, DetailsItemContent(batteryViewState, 1)), 3)
                LazyListBuilder.addItem(builder, null, composableLambdaInstance(1197679754, true, StatusItemContent(batteryViewState, 1)), 3)
                LazyListBuilder.addItem(builder, null, composableLambdaInstance(782632169, true, ComposableContentLambda7(batteryViewState, 1)), 3)
                LazyListBuilder.addItem(builder, null, composableLambdaInstance(367584584, true, FooterItemContent(batteryViewState, 2)), 3)
                return Unit
            }
            11 -> {
                val alertListLoader = this.target as AlertListLoader
                val invitation = p1 as Invitation

                // Builds an info-style alert whose body is formatted with the invitation's display
                // name and the company name string; the Details button carries an action that
                // holds both the loader and this invitation.
                return AlertListWidget.AlertItem(
                    alertType = AlertView.Type.Info,
                    title = alertListLoader.context.getString(R.string.smart_note_contractor_invitation_title),
                    body = alertListLoader.context.getString(R.string.smart_note_contractor_invitation_description, invitation.displayName, alertListLoader.context.getString(R.string.company_name)),
                    button = AlertListWidget.Button(R.string.common_details, InvitationDetailsAction(0, alertListLoader, invitation)),
                )
            }
            12 -> {
                val toggleHandler = target as ToggleHandler
                val packageInformation = p1 as MonetizationPackageInformation
                // Looks up the package by id and maps the found value with a mapper that also
                // holds the original package information, so the resulting Single combines both.
                return io.reactivex.internal.operators.single.SingleMap(
                    toggleHandler.packageRepository.find(packageInformation.monetizationPackage.id),
                    FunctionAdapter(PackageInfoMapper(packageInformation, 7), 6)
                )
            }
            13 -> {
                val dashboardFragment = this.target as DashboardFragment
                val dashboardHeaderBinding = p1 as DashboardHeaderBinding
                val dot = dashboardHeaderBinding.warningIndicator
                dot.visibility = View.VISIBLE
                // Resolves the warning colour attribute from the fragment's theme, following
                // references because the third argument is true, and tints the indicator with it;
                // requireContext throws if the fragment is not attached.
                dot.backgroundTintList = ColorStateList.valueOf(
                    TypedValue().apply {
                        dashboardFragment.requireContext().theme.resolveAttribute(R.attr.colorWarning, this, true)
                    }.data
                )
                return Unit
            }
            14 -> {
                val deviceSettingsTabViewModel = this.target as DeviceSettingsTabViewModel
                val hasAlert = p1 as Boolean

                // Locks the view model while it reads the current state and pushes a copy with the
                // new alert flag, so the read and the publish are not interleaved with other
                // writers that lock the same object.
                synchronized(deviceSettingsTabViewModel) {
                    deviceSettingsTabViewModel.stateProcessor.onNext((deviceSettingsTabViewModel.viewState as DeviceSettingsTab.ViewState).copy(hasAlert))
                }
                return Unit
            }
            15 -> {
                val viewModel = this.target as DhwHysteresisViewModel
                val arg = p1 as Triple<*, *, *>
                val functions = arg.first as List<*>
                val hasAutopilotDhw = arg.second as List<*>
                val recirculation = arg.third as List<*>
                // Only the first autopilot feature is used; an empty list yields null.
                val feature = functions.firstOrNull() as AutopilotFeature?

                if (feature == null) {
                    // With no feature, publishes a copy of the state with its first field set to
                    // false and a support section built from null, doing the read and the publish
                    // under the view model's lock.
                    synchronized(viewModel) {
                        viewModel.stateSubject.onNext(viewModel.viewState.copy(
                            false,
                            supportSection = viewModel.buildSupportSection(null)
                        ))
                    }
                    return Unit
                }

                // With a feature, the reducer receives the feature, the recirculation list and the
                // autopilot DHW list and produces the next screen state from the current one.
                viewModel.updateViewState(DhwHysteresisReducer(viewModel, feature, recirculation, hasAutopilotDhw) as (DhwHysteresisScreenState) -> DhwHysteresisScreenState)
                return Unit
            }
            16 -> {
                val monetizationContext = target as MonetizationContext
                val arg = p1 as List<*>
                // True only when the paywall toggle is enabled and the list has at least one
                // entry; an empty list gives false even with the toggle on.
                return monetizationContext.paywallRouter.isEnabled(FeatureToggles.PAYWALL.key) && arg.isNotEmpty()
            }
            17 -> {
                val locator = (target as SubscriptionItemFactory).monetizationLocator
                val arg = p1 as Pair<*, *>
                val monetizationPackageInformation = arg.first as MonetizationPackageInformation
                val planViewModel = arg.second as PlanViewModel

                // Not purchased: offers the Plus subscription, using the store base plan whose id
                // is plus-monthly.
                if (!monetizationPackageInformation.monetizationPackage.isPurchased) {
                    val monetizationStoreBasePlan = monetizationPackageInformation.storeBasePlans.find { it -> it.basePlan().id == "plus-monthly" }
                    // The free-trial line is formatted only when that plan exists and has a
                    // duration; otherwise it stays null and is still placed first in checkItems.
                    val freeTrialPrice = monetizationStoreBasePlan?.subscriptionDuration()?.let {
                        ResourceStrings.format(locator.context, com.zenbetor.vicare.R.string.discovery_channel_try_for_free_short, locator.formatDuration(it))
                    }

                    return DiscoveryChannel.SubscriptionItem.SubscriptionDetails(
                        productId = MonetizationPlan.Plus,
                        titleRes = com.zenbetor.vicare.R.string.monetization_package_plus_title,
                        description = com.zenbetor.vicare.R.string.monetization_package_plus_description,
                        subscriptionPeriod = monetizationStoreBasePlan?.subscriptionPeriod(),
                        checkItems = listOf(
                            freeTrialPrice,
                            locator.getString(com.zenbetor.vicare.R.string.monetization_package_plus_checkmark_enhanced),
                            locator.getString(com.zenbetor.vicare.R.string.monetization_package_plus_checkmark_informative_insights),
                            locator.getString(com.zenbetor.vicare.R.string.discovery_channel_check_4),
                        ),
                        optionalItems = emptyList(),
                        subscribeButtonTextRes = com.zenbetor.vicare.R.string.discovery_channel_savings_assistant_unsubscribed_button
                    )
                }

                // Purchased: shows the bought plan with dates from the last known subscription,
                // which are null if there is none, and shows the manage button only when that
                // subscription's detailed source is Other.
                return if (monetizationPackageInformation.monetizationPackage.isPurchased) {
                    DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails(
                        productId = planViewModel.monetizationPlan,
                        titleRes = com.zenbetor.vicare.R.string.monetization_package_plus_title,
                        description = com.zenbetor.vicare.R.string.monetization_package_plus_description,
                        tooltip = DiscoveryChannel.SubscriptionItem.Tooltip(
                            textRes = com.zenbetor.vicare.R.string.monetization_package_plus_switch_to_pro_label,
                            type = DiscoveryChannel.SubscriptionItem.Tooltip.ColorType.ERROR,
                        ),
                        subscribedOn = planViewModel.lastKnownSubscription?.subscribedOn,
                        validTo = planViewModel.lastKnownSubscription?.validTo,
                        cancellationHint = TopColoredLabelFactory.create(monetizationPackageInformation, locator.context),
                        showManageButton = planViewModel.lastKnownSubscription?.detailedSource == ActiveSubscriptionViewModel.DetailedSource.Other,
                    )
                } else null
            }
            18 -> {
                val coordinateProvideRecomposeScope = p1 as androidx.compose.foundation.gestures.e.b
                coordinateProvideRecomposeScope.a
                throw NullPointerException()
            }
            19 -> {
                val errorHandler3 = this.target as ErrorHandling.ErrorHandler3
                val arg = p1 as Throwable
                // Maps the throwable to the app's error form and returns it wrapped as an error
                // result rather than rethrowing.
                return RxResults.error(errorHandler3.errorMapper.map(arg))
            }
            20 -> {
                val gatewayInfoSource = this.target as GatewayInfoSource
                val gateway = p1 as Gateway
                // Returns the repository stream for this gateway's serial.
                return gatewayInfoSource.repository.observeBySerial(gateway.serial)
            }
            21 -> {
                val analysisStateSource = this.target as AnalysisStateSource
                p1 as Unit
                // Reads the currently stored constraints; when none are stored the Maybe completes
                // empty and the switch below substitutes the default constraints.
                val storedConstraints = io.reactivex.internal.operators.maybe.MaybeMap(
                    analysisStateSource.repository.findCurrent(),
                    MaybeMapperAdapter(ValueMapper(23), 17)
                )
                val fallback = Single.just(TimeConstraints.DEFAULT)
                val constraints = MaybeSwitchIfEmptySingle(storedConstraints, fallback).n(TimeConstraints.DEFAULT).u()
                val settings = analysisStateSource.settings
                // Emits a combined value only after all three sources have emitted, then again
                // whenever any one of them emits.
                return Observable.combineLatest(
                    constraints,
                    settings.observeState(),
                    settings.observeConfiguration(),
                    Function3Adapter(StateCombiner(4), 26)
                )
            }
            22 -> {
                val geofencingAssistantCircuitListPresenter = this.target as GeofencingAssistantCircuitListPresenter
                val circuits = p1 as List<CircuitMetaData>

                // Replaces the contents in place rather than assigning a new list, so anything
                // holding this list instance sees the new circuits.
                geofencingAssistantCircuitListPresenter.circuitList.apply {
                    clear()
                    addAll(circuits)
                }
                return Unit
            }
            23 -> {
                val geofencingServicePresenter = this.target as GeofencingServicePresenter
                val ex = p1 as Throwable

                GeofencingServicePresenter.log.error("Failure during refreshing notification", ex)
                // After logging, sets the installation status to unknown and marks mobile as not
                // used, so the notification is still updated when the refresh fails.
                geofencingServicePresenter.notificationUpdater.update(
                    GeofencingServiceContract.InstallationStatus.Unknown,
                    GeofencingServiceContract.MobileStatus.NotUsed
                )
                return Unit
            }
            24 -> {
                val geofencingSettingsPhoneAdvancedPresenter = this.target as GeofencingSettingsPhoneAdvancedViewModel
                val ex = p1 as Throwable

                geofencingSettingsPhoneAdvancedPresenter.log.report(ex)
                // Clears the refreshing field under the view model's lock, so reading the screen
                // state, copying it and publishing the copy happen as one step.
                synchronized(geofencingSettingsPhoneAdvancedPresenter) {
                    geofencingSettingsPhoneAdvancedPresenter.stateProcessor.onNext((geofencingSettingsPhoneAdvancedPresenter.getViewState() as GeofencingSettingsPhoneAdvanced.ScreenState).copy(
                        refreshing = null
                    ))
                }
                return Unit
            }
            25 -> {
                val settingsTabViewModel = this.target as InstallationSettingsTabViewModel
                val ex = p1 as Throwable

                // Logs only; the error ends here without any state change.
                settingsTabViewModel.log.error("Error occurred during observing feature flags", ex)
                return Unit
            }
            26 -> {
                p1 as Int
                // Ignores the number and always returns the stored target, so it acts as a
                // constant function.
                return this.target
            }
            27 -> {
                val bundleDetailsViewModel = this.target as BundleDetailsViewModel
                val arg = p1 as Boolean

                // Opens the congratulations screen for the bundle's plans; skipPlanAssignedWarning
                // is the inverse of the argument, so passing true keeps the warning.
                bundleDetailsViewModel.navigator.openPurchaseSuccessfulCongratulations(
                    PurchaseSuccessfulCongratulationsScreen.Args(
                        PurchaseSuccessfulCongratulationsScreen.PurchaseType.BundlePlans(bundleDetailsViewModel.args.plans),
                        showPostReplaceDialog = true,
                        skipPlanAssignedWarning = !arg,
                    )
                )
                return Unit
            }
            28 -> {
                val supportedValues = this.target as ValueStateViewModel<*>
                val arg = p1 as String
                // True when the value is not among the allowed values; for allowed values 40 and
                // 45, the input 50 gives true.
                return !supportedValues.allowedValues().contains(arg)
            }
            else -> {
                val packageDetailsViewModel = this.target as com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
                val (planViewModel, data) = p1 as Pair<PlanViewModel, List<PackageDetails.DataSection>>

                // True if any feature in a supported or an unsupported feature set needs a
                // firmware update; other section types are ignored. For example, a single
                // supported set with one feature in that state gives true.
                val showFirmwareUpdateNeededError = data.filterIsInstance<PackageDetails.DataSection.FeatureSet>().flatMap { it.features }
                    .any { it.configurationState == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded }
                    || data.filterIsInstance<PackageDetails.DataSection.UnsupportedFeatureSet>().flatMap { it.features }
                    .any { it.configurationState == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded }

                // Hands the plan, the sections and the flag to a reducer that derives the next
                // package-details state from the current one.
                packageDetailsViewModel.updateViewState(PackageDetailsStateReducer(
                    packageDetailsViewModel,
                    planViewModel,
                    data,
                    showFirmwareUpdateNeededError,
                ))

                return Unit
            }
        }
    }
}
