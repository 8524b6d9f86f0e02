/*
 * Routes one RxJava Consumer callback to one of many screen or manager handlers, chosen by the
 * integer kind fixed at construction, with target cast to the class that kind expects. Kinds 0 to
 * 20 each end in their own branch and return. Any other kind falls out of the when and runs the
 * network-commissioning error handler at the bottom. Some kinds store a Disposable on the target,
 * others turn an error into a view state, and a few push results to a view or into fields. A
 * target or value of the wrong type fails with a ClassCastException at the first cast.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import unnamed.NavigationManager as AppNavigator
import com.zenbetor.platform.http.exception.NetworkException
import com.zenbetor.service.exception.ResolvableException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.WifiSetupScreen
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.screen.onboarding.OnboardingPresenter
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit.SelectCircuitPresenter
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.view.savings.tip.SavingsTipsPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager
import com.zenbetor.viconnect.logic.installation.exception.GatewayCredentialsException
import com.zenbetor.viconnect.logic.installation.exception.GatewayOfflineException
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation
import com.zenbetor.viconnect.logic.user.value.UserRole
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Optional
import java.util.concurrent.TimeoutException
import io.reactivex.functions.Consumer

/** Consumer whose handling is selected by [kind], applied to [target]. */
class ActionDispatcher6(val target: Any, val kind: Int) : Consumer<Any> {
    /**
     * Every branch returns explicitly, so control reaches the code after the when only for a kind
     * outside 0 to 20.
     */
    override fun accept(t: Any) {
        when (kind) {
            // Kinds 0, 8 and 9 register the incoming Disposable with the target presenter: 0 and 8
            // add it to its disposables collection, and 9 goes through addSubscription.
            0 -> {
                (target as AddOtherRoomPresenter).disposables.add(t as io.reactivex.disposables.Disposable)
                return
            }
            1 -> {
                val presenter = target as AutomaticAddressDetectionPresenter
                val e1 = t as Throwable
                val displayView = presenter.view as AddressDetectionDisplayView
                // Timeouts are tested first. A SecurityException is treated as missing location
                // permission rather than shown as an error.
                if (e1 is TimeoutException) {
                    displayView.showTimeout()
                } else if (e1 is SecurityException) {
                    val permissions = presenter.navigator
                    // The waitingForPermission flag is set before the request, so further
                    // SecurityExceptions while it is pending raise no second prompt. If the
                    // permission is already held, nothing is shown at all.
                    if (!permissions.hasPermissions("android.permission.ACCESS_FINE_LOCATION") && !presenter.waitingForPermission) {
                        presenter.waitingForPermission = true
                        permissions.requestPermissions("android.permission.ACCESS_FINE_LOCATION")
                    }
                } else if (e1 is ResolvableException) {
                    // A ResolvableException goes to the view together with the exception itself.
                    // Every other throwable gets the generic error.
                    displayView.showResolvable(e1)
                } else {
                    displayView.showGenericError()
                }
                return
            }
            // Kind 2 ignores its value and only stops the module controller's updates.
            2 -> {
                (target as CommunicationModulePresenter).moduleController.stopUpdates()
                return
            }
            3 -> {
                val presenter = target as CongratulationsPresenter
                val created = t as Boolean
                val view = presenter.view as CongratulationsView
                // The Boolean picks the follow-up step: true runs the third screen action, false
                // the second.
                if (created) {
                    view.onThirdScreenAction()
                } else {
                    view.onSecondScreenAction()
                }
                return
            }
            4 -> {
                val presenter = target as ContractorInformationPresenter
                val contractors = t as List<*>
                val view = presenter.view as ContractorInformationScreenContract.View
                // An empty contractor list shows the empty state instead of an empty list.
                if (contractors.isEmpty()) {
                    view.showEmpty()
                } else {
                    view.showContractors(contractors)
                }
                return
            }
            5 -> {
                val presenter = target as DoIpWifiSetupPresenter
                val e1 = t as Throwable
                // Every wifi failure is logged before the error is classified.
                presenter.logger.error("Failed to set a wifi network", e1)
                val view = presenter.view as WifiSetupScreen.View
                // Socket errors show the connection-failed message in the view and return early.
                // This skips the toast and retry prompt that every other error gets.
                if (e1 is SocketException || e1 is SocketTimeoutException) {
                    view.showError(R.string.screen_wifiConfiguration_doip_connection_is_failed)
                    return
                }
                presenter.navigator.showToast(R.string.screen_wifiCommissioning_wifiSelection_connectToWifiFailed, 0)
                view.showRetry()
                return
            }
            6 -> {
                val viewModel = target as EnergyManagementViewModel
                val disposable = t as io.reactivex.disposables.Disposable
                // If adding to stopDisposables throws IllegalStateException, the catch disposes
                // the subscription at once and logs it, so it is not left running without an
                // owner.
                try {
                    viewModel.stopDisposables.add(disposable)
                    return
                } catch (e: IllegalStateException) {
                    disposable.dispose()
                    viewModel.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                    return
                }
            }
            // Kind 7 stores the Disposable as the firmware update manager's
            // statusPollingDisposable.
            7 -> {
                (target as FirmwareUpdateManager).statusPollingDisposable = t as io.reactivex.disposables.Disposable
                return
            }
            8 -> {
                (target as GeofencingManageDevicesPresenter).disposables.add(t as io.reactivex.disposables.Disposable)
                return
            }
            9 -> {
                (target as GeofencingSettingsOwnerPresenter).addSubscription(t as io.reactivex.disposables.Disposable)
                return
            }
            10 -> {
                val presenter = target as ImportScheduleSourcePresenter
                val e1 = t as Throwable
                val wv = presenter.view as ImportScheduleSourceScreenContract.View
                // A failed schedule update disables the import view and logs the error message
                // wrapped in a LoggingException.
                wv.setEnabled(false)
                presenter.logger.logException(LoggingException("Update of the schedule failed! ${e1.message}"))
                return
            }
            11 -> {
                val presenter = (target as InstallationGeneralPresenter).view as InstallationGeneralScreenContractor.View
                t as Throwable
                // The throwable is only cast, not inspected, so any error makes the installation
                // view refresh.
                presenter.refreshInstallation()
                return
            }
            12 -> {
                val presenter = target as InstallationMainPresenter
                // The value is a pair of an accepted flag and an Optional translation. An empty
                // Optional becomes null.
                val pair = t as Pair<*, *>
                val accepted = pair.first as Boolean
                val itemTranslationOptional = pair.second as Optional<*>
                val itemTranslation = itemTranslationOptional.orElse(null) as ItemTranslation?

                if (accepted) {
                    // Accepting opens general onboarding. This does not depend on the translation
                    // check below, so both can happen for one event.
                    presenter.navigator.openOnboarding(OnboardingScreen.Type.General)
                }

                // A translation is shown only when the found locale equals the sent locale and the
                // current activity can display it. Otherwise the navigation failure is logged
                // through AppNavigator.
                if (itemTranslation != null && itemTranslation.foundLocale == itemTranslation.sentLocale) {
                    val activityProvider = presenter.navigator.activityProvider
                    if (activityProvider.getCurrentActivity() is ItemTranslationView) {
                        (activityProvider.getCurrentActivity() as ItemTranslationView).showItemTranslation(itemTranslation)
                    } else {
                        AppNavigator.logNavigationFailure()
                    }
                }
                return
            }
            13 -> {
                val presenter = target as OnboardingPresenter
                val e1 = t as Throwable
                // Onboarding errors are logged, and then the pages are loaded anyway.
                presenter.logger.logException(e1)
                presenter.loadPages()
                return
            }
            14 -> {
                // Banner errors are handed to the static handler on PromotionalBannerView.
                PromotionalBannerView.handleBannersError(target as PromotionalBannerView, t as Throwable)
                return
            }
            15 -> {
                val presenter = target as SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter
                val e1 = t as Throwable
                // Kind 15 only logs the error and leaves the bottom sheet's view unchanged.
                presenter.logger.logException(e1)
                return
            }
            16 -> {
                val presenter = target as SavingsTipsPresenter
                t as Throwable
                // On any error the tips view shows its empty state and is given an empty list, so
                // earlier tips are cleared.
                presenter.view.showEmpty()
                presenter.view.setTips(emptyList())
                return
            }
            // Kind 17 ignores its value and emits Unit on the presenter's subject.
            17 -> {
                (target as SelectCircuitPresenter).unitSubject.onNext(Unit)
                return
            }
            18 -> {
                val viewModel = target as CircuitOperatingModeViewModel
                val notice = t as InstallationNotice
                // Only TenMinuteRuleApplied tracks an analytics event and shows the
                // schedule-change warning. Every other notice is ignored.
                if (notice == InstallationNotice.TenMinuteRuleApplied) {
                    AnalyticsTracker.trackNamed("time_program_warnings", "10_min_rule_applied")
                    viewModel.view.showScheduleChangeWarning()
                    return
                }
                return
            }
            19 -> {
                val manager = target as TariffManager
                val installation = t as Installation
                // Region comes from the installation's address country code and the user role from
                // its access level. All three fields are overwritten on each emitted installation.
                manager.region = manager.getCurrencyCode(installation.address.countryCode)
                manager.timeZone = installation.timeZone
                manager.userRole = UserRole.Companion.fromAccessLevel(installation.accessLevel)
                return
            }
            // Kind 20 reports an error whatever value it receives.
            20 -> {
                (target as CurrentLimitPresenter).errorHandler.reportError()
                return
            }
            else -> {
            }
        }
        // This is the default path for every kind not matched above. The value must be a Throwable
        // and the target a NetworkCommissioningViewPresenter.
        val presenter = target as NetworkCommissioningViewPresenter
        val e1 = t as Throwable
        val companyNameRes = R.string.company_name
        val view = presenter.view as BrandingView
        val innerPresenter = presenter.presenter
        // The AirConditioning platform check comes first. So on that platform every error, an
        // offline gateway included, shows the brand-parameterised could-not-reach-server text.
        if (innerPresenter.gatewayGroup.platform == GatewayGroup.Platform.AirConditioning) {
            view.applyBranding(ParameterisedIntStringResourceLocator(R.string.common_could_not_reach_server_brand_any, listOf(companyNameRes)))
            return
        } else if (e1 is GatewayOfflineException) {
            // An offline gateway is not shown as text. It is fed back to the inner presenter as
            // the NotConnect action.
            innerPresenter.handleAction(NetworkCommissioningPresenter.Action.NotConnect)
            return
        } else if (e1 is NetworkException) {
            view.applyBranding(ParameterisedIntStringResourceLocator(R.string.common_could_not_reach_server_brand_any, listOf(companyNameRes)))
            return
        } else if (e1 is GatewayCredentialsException) {
            val status = e1.gatewayStatus
            // Each credential status maps to its own message. Wrong password and wrong serial use
            // plain strings, already-registered is parameterised with the service company name,
            // and any other status falls back to the generic error.
            val locator: StringLocator = when (status) {
                GatewayVerification.GatewayCredentialsStatus.InvalidPassword -> StringResourceLocator(R.string.screen_commissioning_component_wrong_id_description)
                GatewayVerification.GatewayCredentialsStatus.InvalidSerial -> StringResourceLocator(R.string.screen_commissioning_component_wrong_serial_number_description)
                GatewayVerification.GatewayCredentialsStatus.WasRegistered -> ParameterisedIntStringResourceLocator(
                    R.string.screen_commissioning_component_already_registered_description_brand_any,
                    listOf(R.string.company_name_service)
                )
                else -> StringResourceLocator(R.string.common_generic_error)
            }
            view.applyBranding(locator)
            return
        } else {
            // Remaining errors are classified by InstallationRegistrationError and shown with the
            // string resource it picks for that error.
            val error = InstallationRegistrationError.fromThrowable(e1)
            val stringRes = InstallationRegistrationError.getErrorMessageRes(error)
            view.applyBranding(StringResourceLocator(stringRes))
            return
        }
    }
}
