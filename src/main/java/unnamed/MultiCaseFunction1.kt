/*
 * Bundles unrelated one-argument callbacks into a single function type. The branch number fixed at
 * construction picks which piece of logic runs, and target supplies the object it works on, such
 * as a view model, presenter, fragment, serializer or list. Every call casts target and the
 * argument to the types its branch expects, so a mismatched pairing fails with a
 * ClassCastException at call time. Most branches return Unit; a few return a value, such as a
 * filter result, a float, the result of applying provider data, or a completable built over a
 * retried flowable.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen.NavigationItem
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulationsViewModel
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteControllerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnershipViewModel
import com.zenbetor.vicare.screen.splash.SplashPresenter
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode
import com.zenbetor.viconnect.logic.installation.value.vehiclechargingstation.SmartModeAvailability
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.ProviderPriceData
import com.zenbetor.viconnect.logic.vitotrol.ZigbeeUpdateState
import io.reactivex.internal.operators.flowable.FlowableRetryWhen
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.BooleanFeature
import androidx.compose.runtime.internal.composableLambdaInstance

/** Holds several small callbacks; [branch] selects the one that runs against [target]. */
class MultiCaseFunction1(val target: Any?, val branch: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Branches 0 to 16 each handle one case; any other branch number falls to the final case,
        // which expects a NetworkCommissioningViewPresenter.
        when (branch) {
            0 -> {
                val viewModel = target as PurchasePackageViewModel
                // Reading the view state, copying it and emitting the copy all happen under the
                // view model's lock, so another update synchronized on the same object cannot slip
                // in between the read and the emit and be lost.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.getViewState().copy(isLoading = true))
                }
                return Unit
            }

            1 -> {
                (target as ValueConsumer).accept(value)
                return Unit
            }

            2 -> {
                // With no filter set, every value passes; otherwise the filter's test result is
                // returned as a Boolean.
                return (target as ComposableContainer).itemFilter?.test(value) ?: true
            }

            3 -> {
                val viewModel = target as SavingsActivationViewModel
                // Only the first element of the incoming pair is used, as the legal document to
                // open, and the second argument to the navigator is fixed to false.
                val document = (value as Pair<*, *>).first as LegalDocument
                viewModel.navigator.openSoftwareUpdateConsent(document, false)
                return Unit
            }

            4 -> {
                val fragment = target as SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment
                val binding = value as SavingsInfoBottomSheetBinding
                val infoText = binding.infoText
                val tipLayout: LayoutPageTipBinding = binding.tipLayout
                val icon = tipLayout.icon
                // Clearing the tint list makes the check drawable appear in its own colours.
                icon.imageTintList = null
                icon.setImageResource(R.drawable.ic_check)
                tipLayout.title.text = fragment.getString(R.string.common_great_job)
                // 8 and 0 are View.GONE and View.VISIBLE, so the note is hidden for a negative
                // result and shown for a positive one; the check icon and title are set the same
                // way in both cases.
                tipLayout.note.visibility = if (!fragment.pageArgs().isPositive) 8 else 0
                binding.summaryText.text = fragment.pageArgs().summary
                when (fragment.pageArgs().isPositive) {
                    true -> infoText.text = fragment.getString(R.string.savings_overview_details_info_positive)
                    false -> infoText.text = fragment.getString(R.string.savings_overview_details_info_negative)
                }
                return Unit
            }

            5 -> {
                // The wrapped zero-argument function is called on every invocation, and its
                // numeric result, of whatever Number subtype, is converted to Float.
                return ((target as Function0<*>).invoke() as Number).toFloat()
            }

            6 -> {
                val viewModel = target as SoftwareUpdatesOwnershipViewModel
                // After logging, the router is closed, so a failed installation lookup leaves this
                // screen instead of staying on it.
                viewModel.log.error("Error fetching installations", value as Throwable)
                viewModel.navigator.router.close()
                return Unit
            }

            7 -> {
                val presenter = target as SplashPresenter
                presenter.log.error("Checking for Google Play App update failed", value as Throwable)
                return Unit
            }

            8 -> {
                return TariffPrefillViewModel.applyProviderData(target as TariffPrefillViewModel, value as ProviderPriceData)
            }

            9 -> {
                val viewModel = target as TariffsNotReadyCongratulationsViewModel
                viewModel.navigator.navigateInstallationItem(NavigationItem.DiscoveryChannel)
                return Unit
            }

            10 -> {
                // place is called inside the placement scope received as the argument, because
                // Placeable.place is a member of PlacementScope; the target is put at offset 0,0.
                with(value as androidx.compose.ui.layout.Placeable.PlacementScope) { (target as androidx.compose.ui.layout.Placeable).place(0, 0) }
                return Unit
            }

            11 -> {
                throw NullPointerException()
            }

            12 -> {
                val serializer = target as TripleElementsSerializer
                val builder = value as ClassDescriptorBuilder
                // Elements are registered in the fixed order first, second, third, each with the
                // descriptor of its own serializer; that order gives them indices 0, 1 and 2 in
                // the built descriptor.
                builder.addElement("first", serializer.firstSerializer.descriptor)
                builder.addElement("second", serializer.secondSerializer.descriptor)
                builder.addElement("third", serializer.thirdSerializer.descriptor)
                return Unit
            }

            13 -> {
                val items = target as List<*>
                val scope = value as ItemListScope
                val keySelector = ItemKeySelector(0.toByte(), 6)
                // The count is the list size, and the key, content-type and renderer objects are
                // each built over the same list, so all of them work on the items the count refers
                // to.
                val count = items.size
                val key = IndexedItemKey(keySelector, items)
                val contentType = IndexedItemContentType(items)
                val renderer = UserGuideItemRenderer(items, items)
                scope.items(count, key, contentType, composableLambdaInstance(2039820996, true, renderer))
                return Unit
            }

            14 -> {
                val presenter = target as SmartChargingModePresenter
                val featureResolver = presenter.featureResolver
                val navigator = presenter.navigator
                val textProvider = presenter.textProvider
                val view = presenter.view as ChargingModeView
                // Whether the smart settings or the feature row ended up visible
                var settingsVisible = false
                val gateway = presenter.currentGateway()
                // A missing gateway, no station under stationKey, or a station without a charging
                // setup each close the screen through the navigator; only the last of these still
                // goes on to evaluate the feature row below.
                if (gateway != null) {
                    val station = (gateway as InstallationGatewayModel).vehicleChargingStations[presenter.stationKey] as VehicleChargingStationModel?
                    if (station != null) {
                        val setup = station.chargingSetup()
                        if (setup != null) {
                            // An operating mode that is not a VehicleChargingStationChargingMode
                            // falls back to DEFAULT before its key is stored as the selected tag.
                            val currentMode = setup.operatingMode() as? VehicleChargingStationChargingMode
                                ?: VehicleChargingStationChargingMode.DEFAULT
                            presenter.viewState = presenter.viewState.copy(selectedChargingModeTag = currentMode?.key())
                            val smartSetup = setup as? SmartChargingSetup
                            val availability = smartSetup?.smartModeAvailability()
                            // The list holds this setup's supported modes, sorted, with any entry
                            // that is not a VehicleChargingStationChargingMode dropped. Each item
                            // also gets the smart-mode availability, which is null when the setup
                            // is not a SmartChargingSetup.
                            val modeItems = SmartChargingModePresenter.sortedModes(SmartChargingModePresenter.supportedModes(setup))
                                .mapNotNull { mode ->
                                    (mode as? VehicleChargingStationChargingMode)?.let { presenter.toChargingModeItem(it, availability) }
                                }
                            view.showChargingModes(modeItems)
                            // The highlighted item comes from viewState.selectedMode, a different
                            // field from the tag stored above; nothing is shown when it is null or
                            // does not resolve to a mode.
                            val selectedMode = presenter.viewState.selectedMode
                                ?.let { VehicleChargingStationChargingMode.fromName(it) } as? VehicleChargingStationChargingMode
                            if (selectedMode != null) {
                                view.showSelectedChargingMode(presenter.toChargingModeItem(selectedMode, availability))
                            }
                            // The hint is left untouched when the setup is not a
                            // SmartChargingSetup; otherwise it is shown only for the two locked
                            // states and NoSubscription, and hidden for any other availability or
                            // none.
                            if (smartSetup != null) {
                                val smartAvailability = smartSetup.smartModeAvailability()
                                if (smartAvailability != null) {
                                    val hintRes = when (smartAvailability) {
                                        SmartModeAvailability.LockedWithPV -> R.string.car_charger_select_charging_mode_smart_availability_lockedWithPV_description
                                        SmartModeAvailability.LockedWithoutPV -> R.string.car_charger_select_charging_mode_smart_availability_lockedWithoutPV_description
                                        SmartModeAvailability.NoSubscription -> R.string.monetization_package_dynamicAssistantPro_infoNote
                                        else -> null
                                    }
                                    val hint = hintRes?.let { textProvider.resources.getString(it) }
                                    if (hint != null) {
                                        view.showSmartModeHint(hint)
                                    } else {
                                        view.hideSmartModeHint()
                                    }
                                } else {
                                    view.hideSmartModeHint()
                                }
                            }
                            val smartMode = SmartChargingModePresenter.supportedModes(setup)
                                .firstOrNull { it == VehicleChargingStationChargingMode.smart }
                            // Smart settings appear only when smart is among the supported modes.
                            // They show as one text: the plugged-in window line, a newline, then
                            // the charging plan line. A missing window is shown as a fixed
                            // placeholder instead of a formatted time.
                            if (smartMode != null) {
                                val targetCharge = station.chargingPlan()?.targetCharge?.value
                                val chargeText = NumberTexts.format(targetCharge)
                                val maximumCharge = station.smartSettings().maximumCharge
                                val planText = ResourceTexts.format(
                                    textProvider.resources,
                                    R.string.car_charger_select_charging_mode_smart_settings_charging_plan,
                                    chargeText,
                                    NumberTexts.format(maximumCharge?.value)
                                )
                                val pluggedInWindow = station.smartSettings().pluggedInWindow?.value
                                val windowText = ResourceTexts.format(
                                    textProvider.resources,
                                    R.string.car_charger_select_charging_mode_smart_settings_plugged_in_window,
                                    if (pluggedInWindow != null) textProvider.formatTime(pluggedInWindow) else "\u2010\u2010"
                                )
                                // The smart settings are highlighted when the station has a
                                // scheduled charging or a charging plan, or when its smart
                                // settings are customized; with none of these they are shown
                                // plain.
                                val highlighted = listOfNotNull(station.scheduledCharging(), station.chargingPlan()).isNotEmpty()
                                    || station.smartSettings().isCustomized()
                                view.showSmartSettings(windowText + "\n" + planText, highlighted)
                                settingsVisible = true
                            } else {
                                view.hideSmartSettings()
                                settingsVisible = false
                            }
                        } else {
                            navigator.close()
                            settingsVisible = false
                        }
                        // The feature row depends on the gateway config's features; when there are
                        // none, or no feature is found for this station's address, the row is
                        // hidden.
                        val features = (presenter.currentGateway() as InstallationGatewayModel?)?.gatewayConfig?.features
                        if (features != null) {
                            val feature = featureResolver.findFeature(station.address, features)
                            val enabled = if (feature != null) (feature as BooleanFeature).enabled else null
                            if (enabled != null) {
                                view.setFeatureVisible(true)
                                // A toggleable feature shows as a switch reflecting its enabled
                                // value; otherwise its state is shown as formatted label text.
                                // Showing the row also marks the settings section visible, even
                                // when the smart settings were hidden.
                                view.showFeature(
                                    if (featureResolver.isToggleable(station.address, features)) {
                                        MenuItemView.MenuItemToggleData(enabled, true)
                                    } else {
                                        MenuItemView.MenuItemLabelData(presenter.textFormatter.formatState(enabled))
                                    }
                                )
                                settingsVisible = true
                            } else {
                                view.setFeatureVisible(false)
                            }
                        } else {
                            view.setFeatureVisible(false)
                        }
                    } else {
                        navigator.close()
                    }
                } else {
                    navigator.close()
                }
                // The settings section holds both parts. It is shown when either the smart
                // settings or the feature row ended up visible, and hidden when neither did,
                // including after the screen was closed for missing data.
                if (settingsVisible) {
                    view.showSettingsSection()
                } else {
                    view.hideSettingsSection()
                }
                return Unit
            }

            15 -> {
                val presenter = target as VentilationAssignedRemoteControllerPresenter
                synchronized(presenter) {
                    // isError is cleared together with setting isLoading, so an earlier failure is
                    // not shown while loading; the same locking as branch 0 applies.
                    presenter.stateProcessor.onNext(presenter.getViewState().copy(isLoading = true, isError = false))
                }
                return Unit
            }

            16 -> {
                val presenter = target as FirmwareUpdatePresenter
                // Only Error and Installed change the firmware update state, to Error and Success
                // respectively; any other Zigbee state, including null, leaves it as it is.
                val state = value as ZigbeeUpdateState?
                if (state == ZigbeeUpdateState.Error) {
                    presenter.setUpdateState(Vt300UpdateState.Error)
                } else if (state == ZigbeeUpdateState.Installed) {
                    presenter.setUpdateState(Vt300UpdateState.Success)
                }
                return Unit
            }

            else -> {
                val presenter = target as NetworkCommissioningViewPresenter
                // Builds, without subscribing, a flowable over the commissioning connection state
                // whose errors go to a retry handler built around this presenter. It returns this
                // flowable wrapped as a completable, so the caller decides when it runs.
                val connection = presenter.commissioningService.connectionState()
                val retryHandler = RetryHandlerAdapter(CommissioningRetryLambda(presenter, 9), 17)
                val source = connection.toFlowable()
                return FlowableCompletable(FlowableRetryWhen(source, retryHandler))
            }
        }
    }
}
