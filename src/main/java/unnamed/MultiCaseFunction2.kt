/*
 * Bundles many small callbacks into one Function1: the constructor stores a target object and an
 * integer kind, and invoke switches on kind, casts target and the argument to the types that
 * branch expects, and runs it. Most branches act by side effect and return Unit, such as logging a
 * failure, pushing a copied view state into a stateProcessor under the target's lock, or calling a
 * view. Others return a value, such as a new screen state, a Single, a stream or a list of items.
 * The caller must pair each kind with a target and argument of the matching types, or the casts
 * throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsPresenter
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadePresenter
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.ProPlanDataSource
import com.zenbetor.vicare.screen.monetization.utils.TopColoredLabelFactory
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresis
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotes
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotesViewModel
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelPresenter
import com.zenbetor.vicare.view.ExpandableButtonView
import com.zenbetor.vicare.view.expandable.ExpandableListWidget
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.MinimumOperatingSystemVersionSmartNoteAdapter
import java.util.Optional
import io.reactivex.Single
import androidx.compose.runtime.internal.composableLambdaInstance
import io.reactivex.disposables.Disposable as Disposable2

class MultiCaseFunction2(val target: Any, val kind: Int) : Function1<Any?, Any?>  {
    /**
     * Fixes kind to 9, so invoke runs the picker-state branch with the given Editable as target.
     */
    constructor(editable: PickerState.Editable, model: DhwHysteresisViewModel)
            : this(editable, 9)

    override fun invoke(p1: Any?): Any? {
        // Every branch returns from inside the when, so nothing follows it. Any kind not listed,
        // including negative ones, falls to the final else branch.
        when(kind) {
            0 -> {
                val target = target as AbstractAddressCommissioningPresenter<*>
                val model = p1 as List<Nothing>
                // Kind 0 replaces the presenter's view state with a copy built from the received
                // list.
                target.viewState = target.viewState.copy(model)
                return Unit
            }
            1 -> {
                val target = target as ActivateFullPotentialOverviewViewModel
                val e = p1 as Throwable
                // Reading viewState and emitting its copy both happen while holding the view
                // model's monitor. Another update that locks the same object therefore cannot slip
                // between them and have its change overwritten. The same pattern recurs in later
                // branches.
                synchronized(target) {
                    val currentState = target.viewState as ActivateFullPotentialOverview.ScreenState
                    val newState = currentState.copy(
                        messageRes = R.string.common_generic_error
                    )
                    target.stateProcessor.onNext(newState)
                }
                return Unit
            }
            2 -> {
                val target = target as AirConditioningDetailsPresenter
                val e = p1 as Throwable
                target.log.error(e)
                // Kind 2 logs the failure first and then switches the screen to its error state.
                target.showErrorState()
                return Unit
            }
            3 -> {
                val view = (target as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider).h
                // Kind 3 ignores its argument, and when the provider's h is null nothing is
                // invalidated.
                view?.invalidateContentRect()
                return Unit
            }
            4 -> {
                val target = target as AnimationController
                (((p1 as AnimationFrame).valueState as ValueState).value as Number).toFloat()
                target.update()
                return Unit
            }
            5 -> {
                val target = target as ActivateSupplyChannelPresenter
                val throwable = p1 as Throwable
                target.log.error("Error updating the feature", throwable)
                // Kind 5 logs the error and reports it through onFeatureError, and only then
                // publishes a state copy with errorState set.
                target.onFeatureError(throwable)
                synchronized(target) {
                    val it = target.viewState
                    val newState = it.copy(
                        errorState = true,
                    )
                    target.stateProcessor.onNext(newState)
                }
                return Unit
            }
            6 -> {
                val target = target as BatteryCascadePresenter
                val throwable = p1 as Throwable
                // Kind 6 only logs; the failure does not change any state.
                target.log.error("Failed to get active gateway", throwable)
                return Unit
            }
            7 -> {
                val target = target as FocusEventDispatcher
                val focus = p1 as FocusEvent
                val focusDirection = target.currentTarget()
                // The event is stored on the current focus target only; when currentTarget()
                // returns null the event is dropped.
                if (focusDirection != null) {
                    focusDirection.lastEvent = focus
                }
                return Unit
            }
            8 -> {
                val target = target as List<*>
                val listScope = p1 as LazyListBuilder
                val size = target.size
                val ll = IndexedListGetter(target, 0)
                // Kind 8 registers target.size items with the lazy list builder, so an empty list
                // adds nothing, and each item's content comes from a ListItemContent built over
                // the same list.
                listScope.items(size, null, ll,
                    composableLambdaInstance(2039820996, true, ListItemContent(target, target))
                )
                return Unit
            }
            9 -> {
                val target = target as PickerState.Editable
                val dhwState = p1 as ScreenState
                // Kind 9 returns a new ScreenState instead of Unit. When the editable is already
                // expanded, it switches that picker's editable part off; otherwise it only records
                // this editable's type as the expanded one. Example: type OFF with expanded false
                // yields a copy whose expandedType is OFF and whose pickers are unchanged.
                return if (target.expanded) {
                    when(target.type) {
                        DhwHysteresis.Type.ON -> {
                            val pickerState = DhwHysteresisViewModel.withEditableEnabled(dhwState.onPickerState, enabled = false)
                            dhwState.copy(onPickerState = pickerState)
                        }
                        DhwHysteresis.Type.OFF -> {
                            // offPickerState is nullable, and a null picker stays null in the copy
                            // rather than being created.
                            val pickerState = dhwState.offPickerState?.let { DhwHysteresisViewModel.withEditableEnabled(it, enabled = false) }
                            dhwState.copy(offPickerState = pickerState)
                        }
                    }
                } else {
                    dhwState.copy(expandedType = target.type)
                }
            }
            10 -> {
                val target = target as MonetizationPresenter
                val result = p1 as Disposable2
                (target.view as MonetizationView).onPurchaseComplete()
                return Unit
            }
            11 -> {
                val target = target as SavingsAssistantItemMapper
                // Kind 11 turns a pair of plan and package information into a single
                // discovery-channel subscription item.
                val pair = p1 as Pair<*, *>
                val plan = pair.first as PlanViewModel
                val packageInfo = pair.second as MonetizationPackageInformation
                val monetizationManager = target.monetizationManager
                val locator = target.locator

                val hasActiveSubscription = monetizationManager.stateStore.checker.isActive(packageInfo)
                val monetizationPackage = packageInfo.monetizationPackage
                val subscription = monetizationPackage.subscription
                // A null subscription makes isNotExpired false through the == true comparison, so
                // subscriptionActive then rests only on monetizationPackage.isActive.
                val isNotExpired = subscription?.let {
                    monetizationManager.stateStore.typeChecks.isNotExpired(it)
                } == true
                val subscriptionActive = monetizationPackage.isActive || isNotExpired

                // An inactive package gets an offer card with price and selling points, while an
                // active one gets a card describing the bought subscription.
                val item = if (subscriptionActive.not()) {
                    // The first matching case picks the tab label. An active subscription or a
                    // claimable bundle both give learn more; after those, a voucher plan gets the
                    // voucher label, and anything else gets the unsubscribed button. Example: no
                    // active subscription, no claimable bundle and voucher true give the voucher
                    // label.
                    val subscriptionTavItem = when {
                        hasActiveSubscription -> R.string.common_learn_more
                        monetizationManager.stateStore.checker.hasClaimableBundle(packageInfo) -> R.string.common_learn_more
                        plan.isVoucherActivation -> R.string.vicareplus_subscribe_button_main_title_voucher_activation
                        else -> R.string.discovery_channel_savings_assistant_unsubscribed_button
                    }
                    // The base plan is looked up by a fixed subscription id; when none matches,
                    // both the price and the free-trial line become null.
                    val basePlan = packageInfo.availableBasePlans.firstOrNull { it.subscriptionId.id == "com.vicare.prime.monthly" }
                    // The price is dropped whenever a subscription is already active, even if a
                    // base plan was found.
                    val price = basePlan?.price.takeIf { hasActiveSubscription.not() }
                    val subscriptionItems = if (hasActiveSubscription.not()) {
                        // When no subscription is active the list always has four entries, and its
                        // first entry is null when there is no matching base plan or that plan has
                        // no trial duration.
                        val freeTav = basePlan?.trialDuration?.let {
                            ResourceStrings.getStringSafe(locator.resources,
                                R.string.discovery_channel_try_for_free_short, locator.formatDuration(it))
                        }
                        listOf(freeTav, locator.getString(R.string.discovery_channel_check_2), locator.getString(R.string.discovery_channel_check_3), locator.getString(
                            R.string.discovery_channel_check_4))
                    } else {
                        emptyList()
                    }
                    // Like the price and the bullet items, the other applicable plans are filled
                    // in only when no subscription is active.
                    DiscoveryChannel.SubscriptionItem.SubscriptionDetails(
                        plan = MonetizationPlan.SavingAssistant,
                        titleRes = R.string.discovery_channel_savings_assistant_title,
                        description = R.string.discovery_channel_savings_assistant_description,
                        price = price,
                        subscriptionItems = subscriptionItems,
                        otherApplicablePlans = if (hasActiveSubscription.not()) plan.applicablePlans else emptyList(),
                        subscriptionTabRes = subscriptionTavItem,
                        subscriptionGradient = TopColoredLabelFactory.create(packageInfo, locator.resources)
                    )
                } else {
                    // hasBundledSubscription gates the start date: the bought card shows one only
                    // when the type checks report the subscription as Google Play or bundling,
                    // while the end date is always passed through.
                    val hasBundledSubscription = subscription?.let { monetizationManager.stateStore.typeChecks.isGooglePlayOrBundling(it) } == true
                    // Uses the narrower bundling check, and its result marks the card as a premium
                    // service.
                    val isBundledSubscription = subscription?.let { monetizationManager.stateStore.typeChecks.isBundling(it) } == true
                    DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails(
                        plan = plan.monetizationPlan,
                        titleRes = R.string.discovery_channel_savings_assistant_title,
                        description = R.string.discovery_channel_savings_assistant_description,
                        startDate = plan.activeSubscription?.startDate.takeIf { hasBundledSubscription },
                        endDate = plan.activeSubscription?.endDate,
                        purchaseOverviewSubtext = TopColoredLabelFactory.create(packageInfo, locator.resources),
                        isBoughtFromThirdParty = plan.activeSubscription?.detailedSource == ActiveSubscriptionViewModel.DetailedSource.Other,
                        isPremiumService = isBundledSubscription
                    )
                }
                // Whichever card was built, the result is a list holding exactly one item.
                return listOf(item)
            }
            12 -> {
                val target = target as DoIpWifiSetupPresenter
                val throwable = p1 as Boolean
                // Kind 12 short-circuits when the flag is true, emitting false without touching
                // Wi-Fi. Otherwise it enables Wi-Fi and emits true once that completes, and an
                // error from the repository passes through the Single.
                return if(throwable) {
                    Single.just(false)
                } else {
                    target.wifiConfigRepository.setWifiEnabled(true).toSingleDefault(true)
                }
            }
            13 -> {
                val target = target as ExpandableListWidget<*>
                val state = p1 as ExpandableButtonView.State
                // Only SHOW_MORE maps to COLLAPSED; every other button state maps to EXPANDED.
                val newState = if(state === ExpandableButtonView.State.SHOW_MORE) {
                    ExpandableListWidget.State.COLLAPSED
                } else ExpandableListWidget.State.EXPANDED

                target.setState(newState)
                // The listener receives the widget's state as read back after setState, and
                // nothing is called when onStateChanged is null.
                target.onStateChanged?.invoke(target.state)
                return Unit
            }
            14 -> {
                val target = target as HeatPumpOutdoorUnitFeature
                val powerIndex = p1 as Int
                // Kind 14 returns the write operation itself, which writes the received power
                // index to the outdoor unit power feature of the parent unit.
                return target.featureService.writeFeatureValue(target.parentUnit.id, powerIndex, FeatureRegistry.outdoorUnit.power)
            }
            15 -> {
                val target = target as FirmwareUpdateManager
                val updateStatus = p1 as GatewayUpdateStatus
                val status = updateStatus.updateDetails
                // Status updates without details are ignored, so the failed-count subject only
                // hears about updates that carry details.
                if(status != null) {
                    target.failedCountSubject.onNext(status.failedCounter)
                }
                return Unit
            }
            16 -> {
                val target = target as NetworkUpdatePresenter
                val throwable = p1 as Throwable
                // Kind 16 only logs a warning; the check failure is not propagated.
                target.log.warn("Gateway status check has failed", throwable)
                return Unit
            }
            17 -> {
                val target = target as GeofencingManageDevicesPresenter
                val data = p1 as GeofencingDevice
                // The device and its active flag are stored on the presenter before the view is
                // updated.
                target.currentDevice = data
                target.geoActive = data.isActive
                val model = target.installationModel
                // The nullable cast accepts a null model but throws if the model is some other
                // type.
                val feature = (model as InstallationGatewayModel?)?.gatewayInfo
                // hasGateway is false when there is no model, no gatewayInfo, or
                // gatewayInfo.hasGateway is not true.
                val hasGateway = model != null && feature?.hasGateway == true
                val view = target.manageDevicesView as GeofencingManageDevicesView
                view.showDevice(data.friendlyName, data.userName, data.isActive, data.isAway, hasGateway)
                return Unit
            }
            18 -> {
                val target = target as GeofencingStatusViewModel
                val throwable = p1 as Throwable
                target.log.error("Failed to fetch devices at home count, navigating up", throwable)
                // Kind 18 ends the screen on a failed fetch: after logging, it navigates back.
                target.navigator.navigateBack()
                return Unit
            }
            19 -> {
                val target = target as HeatingDeviceSettingsPresenter
                val model = p1 as GatewayModel
                // Kind 19 returns the heating circuit that the model finds for this presenter's
                // deviceId.
                return model.findHeatingCircuit(target.deviceId)
            }
            20 -> {
                val target = target as Function1<Int, Unit>
                val updInt = p1 as Int
                // Kind 20 scales the received step by 25 before forwarding it, so step 3 is passed
                // on as 75.
                target.invoke(updInt.times(25))
                return Unit
            }
            21 -> {
                val target = target as IncludedGatewayDevicesConfigurationViewModel
                val throwable = p1 as Throwable
                target.log.error("Error updating geofencing settings", throwable)
                synchronized(target) {
                    val currentState = target.viewState as IncludedGatewayDevicesConfiguration.ScreenState
                    // On a failed update only navDirections changes, to Error, and the rest of the
                    // state is copied as is.
                    val newState = currentState.copy(navDirections = IncludedGatewayDevicesConfiguration.NavDirections.Error)
                    target.stateProcessor.onNext(newState)
                }
                return Unit
            }
            22 -> {
                val target = target as InstallationSettingsTabViewModel
                val result = p1 as Optional<PotentialSettings>
                val settings = result.orElse(null)
                synchronized(target) {
                    val currentViewState = target.viewState as InstallationSettingsTab.ViewState
                    val newState =
                        currentViewState.copy(showWarning = settings != null && (!settings.bannerVisible || settings.progress >= 100))
                    target.stateProcessor.onNext(newState)
                }
                return Unit
            }
            23 -> {
                val target = target as LegalNotesViewModel
                val result = p1 as Disposable2
                synchronized(target) {
                    val currentState = target.viewState as LegalNotes.ViewState
                    // Kind 23 does not inspect the Disposable; receiving it sets loading to true
                    // in a copied state.
                    val newState = currentState.copyWithLoading(true)
                    target.stateProcessor.onNext(newState)
                }
                return Unit
            }
            24 -> {
                val target = target as MinimumOperatingSystemVersionSmartNoteAdapter
                // Kind 24 ignores its argument and returns the OS version source's observation for
                // the minimum-version flag key.
                return target.operatingSystemVersionSource.observe(FeatureFlag.MinimumOsVersionAndroidFlag.key)
            }
            25 -> {
                val target = target as OnboardingPageSerialized
                // Kind 25 returns whether the onboarding page is available for the given
                // installation.
                return target.isAvailableFor(p1 as Installation)
            }
            26 -> {
                val target = target as PlanViewModel
                // Kind 26 pairs the stored plan with the received package state, with the plan
                // first.
                return Pair(target, p1 as PlanPackageState)
            }
            27 -> {
                val target = target as ArrayList<MeasuredLazyItem>
                val receiver = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val lastIndex = target.size
                for(i in 0 until lastIndex) {
                    val placeableInfo = target[i]
                    val placeables = placeableInfo.placeables
                    val isLeftToRight = placeableInfo.isLeftToRight
                    val sortedPosition = placeableInfo.sortedPosition
                    val crossAxisPositionRequested = sortedPosition != Integer.MIN_VALUE
                    // An item whose sortedPosition is still Integer.MIN_VALUE has not been
                    // positioned yet, so placement stops through throwIllegalArgument.
                    if (crossAxisPositionRequested.not()) throwIllegalArgument("position() should be called first")
                    val size = placeables.size
                    for (j in 0 until size) {
                        val placeable = placeables[j]
                        val positions = placeableInfo.positions
                        // positions holds two ints per placeable, main axis then cross axis, so
                        // placeable j reads indices 2j and 2j+1. For j = 1 that is positions[2]
                        // and positions[3].
                        val mainAxisPosition = positions[2 * j]
                        val crossASxisPosition = positions[2 * j + 1]
                        // packs both positions into one offset value (x in the high, y in the low 32 bits)
                        val ph = IntOffset.plus(
                            (crossASxisPosition.toLong() and 0xffffffffL) or (mainAxisPosition.toLong() shl 32),
                            placeableInfo.offset
                        )
                        // isLeftToRight selects between the scope's E and u calls, both of which
                        // get the same placeable and the same packed offset.
                        if (isLeftToRight) {
                            androidx.compose.ui.layout.Placeable.PlacementScope.E(receiver, placeable, ph)
                        } else {
                            androidx.compose.ui.layout.Placeable.PlacementScope.u(receiver, placeable, ph)
                        }
                    }
                }

                return Unit
            }
            28 -> {
                val target = target as AnalysisDataRepository
                val it = p1 as AnalysisSelection.Selected
                // Kind 28 returns the analysis stream for the selected key.
                return target.observeAnalysis(it.key)
            }
            else -> {
                val target = target as ProPlanDataSource
                val it = p1 as Pair<Nothing, Nothing>
                // Any other kind pushes the received pair into the data source's planStates.
                target.planStates.onNext(it)
                return Unit
            }
        }
    }
}
