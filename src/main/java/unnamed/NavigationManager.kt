/*
 * Routes screen changes, dialogs, messages and outside intents to whichever activity
 * CurrentActivityProvider reports as current at the moment of the call. Most methods read
 * currentActivity, check that it is a MainActivity, build a fragment with its arguments under
 * fixed string keys, and hand it to replaceFragment, showFragment, showFragmentWithOptionalTag or
 * openExpandedTile under a fixed tag. A few generic methods instead require an AppActivity,
 * ConnectionStatus, ErrorHandler3 or ScreenCallbacks10. When the activity is missing or of another
 * type, the call has no effect and most methods log a warning through logNavigationFailure. Some
 * tags given here are later matched by the pop methods in this class, so the tag strings and
 * argument keys have to stay in step with those pops and with the fragments that read the keys.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport
import com.zenbetor.mvi.IntArg
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.commissioning.base.di.StageCommissioningArgs
import com.zenbetor.vicare.mobile.commissioning.device.di.DeviceSettingsCommissioningDataManager
import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantActivity
import com.zenbetor.vicare.mobile.heatingassistant.context.CircuitAssistantContext
import com.zenbetor.vicare.mobile.main.DialogMode
import com.zenbetor.vicare.mobile.main.FragmentConfiguration
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.navigation.route.MainRoute
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonFragment
import com.zenbetor.vicare.screen.analysis.datanotready.DataNotReadyScreen
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsFragment
import com.zenbetor.vicare.screen.analysis.energy.details.HemsEnergyDataDetailedAnalysisScreen
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsFragment
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.root.SavingsOverviewRootFragment
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsFragment
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.consumption.ConsumptionPercentageFragment
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeFragment
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastFragment
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen
import com.zenbetor.vicare.screen.heatingcurvediy.base.HeatingCurveDiyActivity
import com.zenbetor.vicare.screen.helpcenter.HelpCenterFragment
import com.zenbetor.vicare.screen.info.genericpush.GenericPushData
import com.zenbetor.vicare.screen.info.genericpush.GenericPushInfoFragment
import com.zenbetor.vicare.screen.info.maintenancetimebasedv2.MaintenanceTimebasedV2Data
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.vicare.screen.info.note.InfoNoteType
import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData
import com.zenbetor.vicare.screen.info.softwareupdate.notedetails.SoftwareUpdateNoteData
import com.zenbetor.vicare.screen.info.softwareupdate.notedetails.SoftwareUpdateNoteFragment
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.notedetails.VitotrolSoftwareUpdateNoteData
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.notedetails.VitotrolSoftwareUpdateNoteDetailsFragment
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepFragment
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepFragment
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepFragment
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetails
import com.zenbetor.vicare.screen.monetization.bundles.MonetizationPackageBundleDetailsFragment
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsFragment
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsScreen
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationFragment
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen
import com.zenbetor.vicare.screen.picker.DurationPicker
import com.zenbetor.vicare.screen.picker.DurationPickerFragment
import com.zenbetor.vicare.screen.roomsettings.applyschedule.CopyScheduleActivity
import com.zenbetor.vicare.screen.roomsettings.circuit.HeatingCircuitSettingsFragment
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleFragment
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleParams
import com.zenbetor.vicare.screen.roomsettings.copydays.CopyDayScheduleActivity
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment
import com.zenbetor.vicare.screen.roomsettings.dhwcirculation.DhwCirculationSettingsFragment
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisFragment
import com.zenbetor.vicare.screen.roomsettings.importschedule.ImportScheduleSourceParams
import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ImportScheduleSourceFragment
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEditFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.TariffFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooserFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteControllerFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteControllerFragment
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementFragment
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback.FeedbackType
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingActivity
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootFragment
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses.SourceLicensesFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluenceFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfoFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent.SoftwareUpdateConsentFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningActivity
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveFragment
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.secondaryheatgenerator.primaryenergyfactors.picker.PrimaryEnergyFactorSelectionScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsActivity
import com.zenbetor.vicare.screen.settings.subscreen.unregister.success.UnregisterSuccessfulState
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersFragment
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizardFragment
import com.zenbetor.vicare.screen.tip.energysaving.EnergySavingSmartTipData
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummaryFragment
import com.zenbetor.vicare.screen.warning.infoscreen.TipType
import com.zenbetor.vicare.screen.warning.note.WarningNoteFragment
import com.zenbetor.vicare.screen.warning.note.WarningNoteType
import com.zenbetor.vicare.screen.weatherforecast.WeatherForecastTab
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.erorrdevice.value.DeviceErrorDescriptionKey
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDynamicEnergySmartTip
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent
import com.zenbetor.viconnect.logic.user.value.User
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeFragment
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceScreen
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDevice
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDeviceFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceFragment
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.mvi.StringArg
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationFragment
import com.zenbetor.vicare.screen.settings.subscreen.noisereduction.NoiseReductionFragment
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.secondaryheatgenerator.SecondaryHeatGeneratorModeChooserFragment
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeListFragment
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.HeatingDeviceScreen
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.VentilationDeviceScreen
import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import androidx.annotation.StringRes

/**
 * Keeps no record of which screen is shown: each navigation method looks up the activity again
 * when it runs, so the result depends on what is in front at that moment, not when the manager was
 * created.
 */
@ExcludeFromCoverageGeneratedReport
class NavigationManager(
    context: Context,
    @JvmField val activityProvider: CurrentActivityProvider,
) {

    /**
     * Holds the shared logger and failure logger, so other classes can report a dropped navigation
     * without needing an instance.
     */
    companion object {

        /**
         * Logs under the tag "NavigationManager", so every dropped navigation from this class can
         * be found under one tag.
         */
        internal val logger = TaggedLogger("NavigationManager")

        @JvmStatic
        fun logNavigationFailure() {
            logger.warning("tried to navigate to a new destination, however the activity wasn't attached")
        }
    }

    /**
     * Keeps the application context rather than the context it was given, so this long-lived
     * object holds no Activity. Toasts, resource lookups and intent resolution go through it.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Passes the message first and the title second to the activity's showErrorRes. Either may be
     * null, and a null is passed through unchanged. Only an activity implementing ConnectionStatus
     * shows anything.
     */
    fun navigateWithIds(statusChangedMessage: Int? = null, statusChangedTitle: Int? = null) {
        val activity = activityProvider.currentActivity
        if (activity is ConnectionStatus) {
            activity.showErrorRes(statusChangedMessage, statusChangedTitle)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Calls restart(null) on any AppActivity, not only MainActivity, so it works inside the
     * commissioning and other AppActivity screens too.
     */
    fun restartActivity() {
        val activity = activityProvider.currentActivity
        if (activity is AppActivity) {
            activity.restart(null)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The wizard always starts at index 0. The arguments go through the fragment's argsFactory,
     * not a hand-built Bundle.
     */
    fun openSmartHeatingCurveWizard() {
        val args = SmartHeatingCurveWizard.Args(currentIndex = 0)
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                SmartHeatingCurveWizardFragment.argsFactory.newFragmentWithArgument(args),
                "SmartHeatingCurveFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Clears part of the back stack first and then shows the contractor root. The
     * isOnInvitationDetails flag wins over popToChooseContractor. With neither flag set, the
     * activity's own popBackStack to "ContractorStart" runs. The new fragment is tagged
     * "HeatingContractorRootFragment", which is the same tag this method tries to pop on a later
     * call.
     */
    fun openHeatingContractorRoot(
        contractorId: String? = null,
        popToChooseContractor: Boolean,
        addToBackstack: Boolean = true,
        data: EmailIntentBuilder.EmailIntentData? = null,
        isOnInvitationDetails: Boolean = false,
    ) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            if (isOnInvitationDetails) {
                // POP_BACK_STACK_INCLUSIVE removes the invitation entry itself as well as
                // everything above it. This is the tag that openInvitationDetails uses when it
                // replaces the fragment.
                activity.supportFragmentManager.popBackStackImmediate(
                    "InvitationDetailsFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } else if (popToChooseContractor) {
                activity.supportFragmentManager.popBackStackImmediate(
                    "ChooseContractorFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // popBackStackImmediate returns false when no entry has this tag. Only then is the
                // stack unwound down to the "ContractorStart" entry that openContractorStart
                // pushes. For example, when the first visit still has no root fragment, the stack
                // goes back to the start screen instead.
                if (!activity.supportFragmentManager.popBackStackImmediate(
                        "HeatingContractorRootFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                ) {
                    activity.supportFragmentManager.popBackStackImmediate(
                        "ContractorStart",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            } else {
                activity.popBackStack("ContractorStart")
            }

            val fragment = HeatingContractorRootFragment()
            // contractorId may be null. The emailData Parcelable may also be null; it is put in
            // the arguments as is.
            fragment.orCreateArguments.putString("contractorId", contractorId)
            fragment.orCreateArguments.putParcelable("emailData", data)

            // With addToBackstack false, the fragment goes through showFragmentWithOptionalTag
            // with its final flag set to true instead of replaceFragment.
            if (addToBackstack) {
                activity.replaceFragment(fragment, "HeatingContractorRootFragment")
            } else {
                activity.showFragmentWithOptionalTag(fragment, "HeatingContractorRootFragment", true)
            }
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the screen that assigns a ventilation remote controller. It takes no arguments, so it
     * builds the fragment through its newFragment factory.
     */
    fun openVentilationAssignRemoteController() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                VentilationAssignRemoteControllerFragment.newFragment(),
                "VentilationAssignRemoteControllerFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Sets only the device id and leaves the circuit slot null. openHeatingCurveWithValue does the
     * reverse, and both use the same tag.
     */
    fun openHeatingCurve(heatingCircuitDeviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val args = HeatingCurveScreen.Params(null, heatingCircuitDeviceId)
            activity.replaceFragment(
                HeatingCurveFragment.newFragmentWithArgument(args),
                "HeatingCurveFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the firmware update notice with no arguments. It is a plain replace under the
     * "SrcFirmwareUpdateInfoFragment" tag.
     */
    fun openSrcFirmwareUpdateInfo() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(SrcFirmwareUpdateInfoFragment.newFragment(), "SrcFirmwareUpdateInfoFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The counterpart of openVentilationAssignRemoteController, for a controller that has already
     * been assigned.
     */
    fun openVentilationAssignedRemoteController() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                VentilationAssignedRemoteControllerFragment.newFragment(),
                "VentilationAssignedRemoteControllerFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The "HEATING_CONTEXT" string and the device id go into a fresh Bundle.
     * openVentilationGeneralInformation reuses the same fragment and tag with
     * "VENTILATION_CONTEXT" and no device id.
     */
    fun openHeatingGeneralInformation(heatingDeviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = GeneralInformationFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_INFORMATION_CONTEXT", "HEATING_CONTEXT")
                    putString("ARG_HEATING_DEVICE_ID", heatingDeviceId)
                }
            }
            activity.replaceFragment(fragment, "GeneralInformationFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The two activity branches differ only in installationReachable: it is true from MainActivity
     * and false from InstallationCommissioningActivity. Any other activity type logs the failure.
     */
    fun openTechnicalSupportFeedback() {
        val activity = activityProvider.currentActivity
        when (activity) {
            is MainActivity -> {
                val fragment = FeedbackFragment()
                fragment.orCreateArguments.apply {
                    putSerializable("feedbackType", FeedbackType.TechnicalSupport)
                    putBoolean("installationReachable", true)
                }
                activity.replaceFragment(fragment, "FeedbackFragment")
            }

            is InstallationCommissioningActivity -> {
                val fragment = FeedbackFragment()
                fragment.orCreateArguments.apply {
                    putSerializable("feedbackType", FeedbackType.TechnicalSupport)
                    putBoolean("installationReachable", false)
                }
                activity.replaceFragment(fragment, "FeedbackFragment")
            }

            else -> logNavigationFailure()
        }
    }

    /**
     * The circuit index is stored as an Int under "heatingCircuitIndex", and the fragment is
     * tagged for the heating chooser. OperatingModeChooserFragment7 and
     * OperatingModeChooserFragment8 are opened from other methods.
     */
    fun openHeatingOperatingModeChooser(heatingCircuitIndex: Int) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val heatingOperatingModeFragment = OperatingModeChooserFragment4().apply {
                orCreateArguments.putInt("heatingCircuitIndex", heatingCircuitIndex)
            }
            activity.replaceFragment(heatingOperatingModeFragment, "HeatingOperatingModeChooserFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Shown through showFragment with DialogMode.Constant. It carries no arguments.
     */
    fun openSystemLockedError() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.showFragment(
                SystemLockedSmartNoteFragment(),
                FragmentConfiguration("SystemLockedErrorFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The battery device type goes straight to the cascade fragment's argument factory. The tag is
     * "BatteryFragment", not the class name.
     */
    fun openBatteryScreen(deviceType: BatteryCascade.DeviceType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                BatteryCascadeFragment.newFragmentWithArgument(deviceType),
                "BatteryFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The backend note is stored under "argSmartNote". It is shown as a DialogMode.Constant
     * fragment, not as a replace.
     */
    fun openHeatingRodWarning(smartNote: BackendSmartNote) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = SmartNoteDetailsFragment2().apply {
                orCreateArguments.putParcelable("argSmartNote", smartNote)
            }
            activity.showFragment(
                fragment,
                FragmentConfiguration("HeatingRodWarningFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the system settings screen with no arguments, as a plain replace under its class-name
     * tag.
     */
    fun openSystemSettings() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(SystemSettingsFragment(), "SystemSettingsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The content may be null and is stored as is. openSensorRestartSmartNote uses the same
     * "arg_smart_note_content" key for a different fragment.
     */
    fun openBatteryLevelLowSmartNote(data: SmartNoteGenericPushContent?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = SmartNoteDetailsFragment().apply {
                orCreateArguments.putParcelable("arg_smart_note_content", data)
            }
            activity.replaceFragment(fragment, "BatteryLevelLowF732SmartNoteDetailsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Uses the zone chooser variant with the zone id under "heatingZoneId". That is the same key
     * openEditHeatingZoneName uses. The fragment goes through showFragmentWithOptionalTag, not
     * replaceFragment.
     */
    fun openHeatingZoneOperatingMode(heatingZoneId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val screenFragment = OperatingModeChooserFragment8().apply {
                orCreateArguments.putString("heatingZoneId", heatingZoneId)
            }
            activity.showFragmentWithOptionalTag(screenFragment, "HeatingZoneOperatingModeFragment", true)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the tariff screen with no arguments, as a plain replace.
     */
    fun openTariff() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(TariffFragment(), "TariffFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Picks the fragment from the error's description key. ZIGBEE_DEVICE errors get
     * SmartNoteErrorFragment with the error under "argSmartNote". Every other key gets
     * BoilerErrorFragment with the error under "argDeviceError". Both are shown as
     * DialogMode.Constant.
     */
    fun openDeviceErrorDialog(deviceError: DeviceError) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            if (deviceError.descriptionKey == DeviceErrorDescriptionKey.ZIGBEE_DEVICE) {
                val fragment = SmartNoteErrorFragment().apply {
                    orCreateArguments.putParcelable("argSmartNote", deviceError)
                }
                // The tag "ZigbeeDeviceFragment" is also the tag openZigbeeDeviceSettings uses, so
                // a lookup by this tag can match either fragment.
                activity.showFragment(
                    fragment,
                    FragmentConfiguration("ZigbeeDeviceFragment", DialogMode.Constant)
                )
                // Returning here keeps the boiler dialog from being shown on top of the Zigbee
                // one.
                return
            }
            val fragment = BoilerErrorFragment().apply {
                orCreateArguments.putParcelable("argDeviceError", deviceError)
            }
            activity.showFragment(
                fragment,
                FragmentConfiguration("BoilerErrorFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the help center with no arguments, through its newFragment factory.
     */
    fun openHelpCenter() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(HelpCenterFragment.newFragment(), "HelpCenterFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Goes through MainActivity's tariffsLauncher, so any result comes back to that launcher, not
     * to this class. Args(false) is the only difference from openTariffsAlternate.
     */
    fun openTariffsStandard() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.tariffsLauncher.launch(TariffsActivity.Args(false), null)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Calls collapseTabletPanel before the replace. On large screens the panel is reloaded first
     * and the chooser goes in afterwards. This fragment's tag is the one openHeatingContractorRoot
     * pops inclusively.
     */
    fun openChooseContractor() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            collapseTabletPanel()
            activity.replaceFragment(ChooseContractorFragment(), "ChooseContractorFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the analysis tabs as an expanded tile. backNavigationButtonSupported is set to true;
     * openConsumptionScreen, openConsumptionForecast and openAdvancedReports set it too.
     */
    fun openBackNavigableTile(tile: TileView?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.openExpandedTile(
                AnalysisTabsFragment().apply {
                    orCreateArguments.putBoolean("backNavigationButtonSupported", true)
                },
                tile
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The same as openTariffsStandard, but passes Args(true).
     */
    fun openTariffsAlternate() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.tariffsLauncher.launch(TariffsActivity.Args(true), null)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The args may be null and go to the fragment factory unchanged. Note that the tag is spelled
     * "CircuitsRoomInfluenceSettingsFragment".
     */
    fun openCircuitRoomInfluence(args: CircuitRoomInfluence.Args?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                CircuitRoomInfluenceFragment.newFragmentWithArgument(args),
                "CircuitsRoomInfluenceSettingsFragment",
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The consumption mode is stored as a Serializable under "ARG_CONSUMPTION_MODE" in a fresh
     * Bundle. The fragment is shown through showFragmentWithOptionalTag.
     */
    fun openHemsEnergyDetailedAnalysis(mode: HemsEnergyDataDetailedAnalysisScreen.ConsumptionMode) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = HemsEnergyDataDetailedAnalysisFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("ARG_CONSUMPTION_MODE", mode)
            }
            activity.showFragmentWithOptionalTag(fragment, "HemsEnergyDataDetailedAnalysisFragment", true)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Sends the fixed schedule-change warning title and message, in that order, to a
     * ScreenCallbacks10 activity, tagged "TimeProgramChangedWarningDialog". Any other activity
     * only logs.
     */
    @Deprecated("This method is deprecated")
    fun showScheduleChangeWarning() {
        val warningTitle: Int? = R.string.alerts_ScheduleChangeWarning_title
        val warningMessage: Int? = R.string.alerts_ScheduleChangeWarning_message

        val activity = activityProvider.currentActivity
        if (activity is ScreenCallbacks10) {
            activity.onStatusChanged(warningTitle, warningMessage, "TimeProgramChangedWarningDialog")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The circuit index is stored as an Int under "arg_circuit_index". This differs from the
     * "circuitIndex" key used by openHeatingCircuitDetails.
     */
    fun openHeatingCircuitSettings(circuitIndex: Int) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = HeatingCircuitSettingsFragment()
            fragment.orCreateArguments.putInt("arg_circuit_index", circuitIndex)
            activity.replaceFragment(fragment, "HeatingCircuitSettingsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens CockpitFragment as an expanded tile. Unlike openBackNavigableTile, it sets no
     * back-navigation flag.
     */
    fun openTileScreen(tile: TileView?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.openExpandedTile(CockpitFragment(), tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Uses runOnUiThread, so it can be called from any thread. The toast itself uses appContext.
     * With no current activity nothing is shown, and nothing is logged either.
     */
    fun showToast(message: CharSequence, duration: Int) {
        val activity = activityProvider.currentActivity
        activity?.runOnUiThread {
            Toast.makeText(appContext, message, duration).show()
        }
    }

    /**
     * The same as the CharSequence overload, but for a string resource id.
     */
    fun showToast(messageRes: Int, duration: Int) {
        val activity = activityProvider.currentActivity
        activity?.runOnUiThread {
            Toast.makeText(appContext, messageRes, duration).show()
        }
    }

    /**
     * Like showToast, but as a Snackbar on the current activity's content view; duration is a
     * Snackbar length. With no activity attached, nothing is shown.
     */
    fun showSnackbar(messageRes: Int, duration: Int) {
        val activity = activityProvider.currentActivity
        activity?.runOnUiThread {
            // android.R.id.content is the activity's content root, so the snackbar attaches there
            // whichever fragment is in front. The activity captured before the lambda is the one
            // used, even if another becomes current before the lambda runs.
            Snackbar.make(activity.findViewById(android.R.id.content), messageRes, duration).show()
        }
    }

    /**
     * Passes the circuit index wrapped in CircuitAssistantContext under "assistant_context". The
     * activity is started through scheduleAssistantLauncher, so the assistant's result goes back
     * to MainActivity.
     */
    fun openScheduleAssistant(heatingCircuitIndex: Int) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val intent = Intent(activity, ScheduleAssistantActivity::class.java)
            intent.putExtra("assistant_context", CircuitAssistantContext(heatingCircuitIndex))
            activity.launchForResult(activity.scheduleAssistantLauncher, intent)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Declared with the HolidayProgramFragment type so scheduleResultAction can be set. The value
     * is set as a property, not put in the arguments Bundle, so it lives only on this instance.
     * openHolidayAway is identical except for the fragment class and tag.
     */
    fun openHolidayAtHome(resultAction: String?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment: HolidayProgramFragment = HolidaySettingsFragment()
            fragment.scheduleResultAction = resultAction
            activity.replaceFragment(fragment, "HolidayAtHome")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * A fixed short-length toast for text, posted on the UI thread. When no activity is current it
     * is silently dropped.
     */
    fun postStringToUi(textForToast: String?) {
        val activity = activityProvider.currentActivity
        activity?.runOnUiThread {
            Toast.makeText(appContext, textForToast, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The circuit id is stored as an Int under "circuitId", for the supply channel screen tagged
     * "CircuitPumpControlFragment".
     */
    fun openCircuitPumpControl(circuitId: Int) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ActivateSupplyChannelFeatureScreen()
            fragment.orCreateArguments.putInt("circuitId", circuitId)
            activity.replaceFragment(fragment, "CircuitPumpControlFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Uses HolidayProgramSettingsFragment and the "HolidayAway" tag. The result action is handled
     * the same way as in openHolidayAtHome.
     */
    fun openHolidayAway(resultAction: String?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment: HolidayProgramFragment = HolidayProgramSettingsFragment()
            fragment.scheduleResultAction = resultAction
            activity.replaceFragment(fragment, "HolidayAway")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The unregister state is stored as a Serializable under "state".
     */
    fun openUnregisterSuccessful(args: UnregisterSuccessfulState) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                UnregisterSuccessfulFragment().apply {
                    orCreateArguments.putSerializable("state", args)
                },
                "UnregisterSuccessfulFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The params may be null and are stored under "PARAMS". That is the same key the software
     * update consent and heating device settings screens use for their own params.
     */
    fun openConfirmCopySchedule(params: ConfirmCopyScheduleParams?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ConfirmCopyScheduleFragment()
            fragment.orCreateArguments.putParcelable("PARAMS", params)
            activity.replaceFragment(fragment, "ConfirmCopySchedule")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Stores a fixed resource note type under "arg_type" in the shared warning note fragment. The
     * note is shown as a DialogMode.Constant fragment.
     */
    fun showHygieneFunctionFailedTip() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val type = WarningNoteType.WarningResourceNoteType.HygieneFunctionFailed
            val warningNoteFragment = WarningNoteFragment().apply {
                orCreateArguments.putParcelable("arg_type", type)
            }
            activity.showFragment(
                warningNoteFragment,
                FragmentConfiguration("HygieneFunctionFailedTipViewFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Collapses the tablet panel first. Then it stores the user and the contractor as
     * Serializables under "key_user" and "key_contractor".
     */
    fun openUserPhoneForContractor(user: User, contractor: Contractor) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            collapseTabletPanel()
            val fragment = PhoneNumberForContractorFragment()
            val fragmentArguments = fragment.orCreateArguments
            fragmentArguments.putSerializable("key_user", user)
            fragmentArguments.putSerializable("key_contractor", contractor)
            activity.replaceFragment(fragment, "UserPhoneForContractorFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Both the screen arguments and the back-navigation flag go into the consumption fragment. The
     * fragment opens as an expanded tile, and the tile may be null.
     */
    fun openConsumptionScreen(
        tile: TileView?,
        arguments: ConsumptionScreen.Arguments,
    ) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val screenFragment = ConsumptionPercentageFragment().apply {
                orCreateArguments.putParcelable("screen_arguments", arguments)
                orCreateArguments.putBoolean("backNavigationButtonSupported", true)
            }
            activity.openExpandedTile(screenFragment, tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The config may be null and is stored under "ImportScheduleConfiguration".
     */
    fun openImportScheduleSource(config: ImportScheduleSourceParams?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ImportScheduleSourceFragment()
            fragment.orCreateArguments.putParcelable("ImportScheduleConfiguration", config)
            activity.replaceFragment(fragment, "ImportScheduleSourceFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the users list through its newFragment factory.
     */
    fun openUsers() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(UsersFragment.newFragment(), "UsersFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The forecast type goes in as a Parcelable under "forecastType", next to the back-navigation
     * flag. The fragment opens as an expanded tile.
     */
    fun openConsumptionForecast(
        forecastType: ConsumptionForecastScreen.ForecastType,
        tile: TileView?
    ) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ConsumptionForecastFragment()
            fragment.orCreateArguments.putBoolean("backNavigationButtonSupported", true)
            fragment.orCreateArguments.putParcelable("forecastType", forecastType)
            activity.openExpandedTile(fragment, tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The configuration may be null and is stored under "InfoNoteActionFragment_arg".
     */
    fun openInfoNoteAction(configuration: InfoNoteActionConfiguration?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = InfoNoteActionFragment().apply {
                orCreateArguments.putParcelable("InfoNoteActionFragment_arg", configuration)
            }
            activity.replaceFragment(fragment, "InfoNoteActionFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the user test registration screen with no arguments.
     */
    fun openUserTestRegistration() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(UserTestRegistrationFragment(), "UserTestRegistrationFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Collapses the tablet panel before replacing, as the other contractor entry points do.
     */
    fun openContractorActivationConfirmation() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            collapseTabletPanel()
            activity.replaceFragment(
                ContractorActivatedConfirmationFragment(),
                "ContractorActivationConfirmationFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Passes the raw index to the ConnectionStatus activity's showMessageRes. Nothing here checks
     * the value.
     */
    @Deprecated("This method is deprecated")
    fun notifyConnectionIndex(index: Int) {
        val activity = activityProvider.currentActivity
        if (activity is ConnectionStatus) {
            activity.showMessageRes(index)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The title is stored as a resource id under "arg_title_id". The description is stored as a
     * StringLocator Parcelable, which may be null, under "arg_description_id".
     */
    fun openUserTestRegistrationSuccess(message: Int, description: StringLocator?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = UserTestRegistrationSuccessFragment()
            fragment.orCreateArguments.putInt("arg_title_id", message)
            fragment.orCreateArguments.putParcelable("arg_description_id", description)
            activity.replaceFragment(fragment, "UserTestRegistrationSuccessFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The contractor may be null and is stored as a Serializable under "arg_contractor".
     */
    fun openContractorConfirmation(contractor: Contractor?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ContractorConfirmationFragment()
            fragment.orCreateArguments.putSerializable("arg_contractor", contractor)
            activity.replaceFragment(fragment, "ContractorConfirmationFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the installation chooser bottom sheet. Unlike most methods, it shows the fragment
     * directly on the supportFragmentManager with its own show call, not through MainActivity's
     * fragment helpers.
     */
    fun showSystemSwitchBottomSheet() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            InstallationChooserFragment().show(activity.supportFragmentManager, "SystemSwitchBottomSheet")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Puts the device id in a fresh Bundle under "extra_device_id". openVcsCurrentLimit and
     * openVehicleChargingStation use the same key.
     */
    fun openVcsChargingMode(deviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = VcsChargingModeFragment()
            fragment.arguments = Bundle().apply {
                putString("extra_device_id", deviceId)
            }
            activity.replaceFragment(fragment, "VCSChargingModeFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Starts CopyDayScheduleActivity with the payload under "payloadBundleKey". The start goes
     * through startActivityWithAnimation, not a result launcher.
     */
    fun openCopyDaySchedule(payload: SchedulePayload) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val intent = Intent(activity, CopyDayScheduleActivity::class.java).putExtra("payloadBundleKey", payload)
            activity.startActivityWithAnimation(intent)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Hands the item, which may be null, straight to MainActivity.navigateTo. This class does not
     * decide which screen it maps to.
     */
    fun navigateInstallationItem(item: InstallationMainScreen.NavigationItem?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.navigateTo(item)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Passes the device id under "extra_device_id" to the fragment tagged
     * "VCSCurrentLimitFragment".
     */
    fun openVcsCurrentLimit(deviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ConsentlessWriter()
            fragment.arguments = Bundle().apply {
                putString("extra_device_id", deviceId)
            }
            activity.replaceFragment(fragment, "VCSCurrentLimitFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The same pattern as openCopyDaySchedule, for CopyScheduleActivity. Here the payload may be
     * null.
     */
    fun openCopySchedule(payload: SchedulePayload?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val intent = Intent(activity, CopyScheduleActivity::class.java).putExtra("payloadBundleKey", payload)
            activity.startActivityWithAnimation(intent)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * openFromSlider picks how the details are shown. From the slider they replace the current
     * screen; otherwise they open as a DialogMode.Constant dialog. The flag is also stored as
     * "is_slide_entry" for the fragment. Both paths use the tag that openHeatingContractorRoot
     * pops.
     */
    fun openInvitationDetails(emailId: String?, openFromSlider: Boolean) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = InvitationDetailsFragment()
            fragment.orCreateArguments.putString("extra_invitation_id", emailId)
            fragment.orCreateArguments.putBoolean("is_slide_entry", openFromSlider)

            if (openFromSlider) {
                activity.replaceFragment(fragment, "InvitationDetailsFragment")
            } else {
                activity.showFragment(
                    fragment,
                    FragmentConfiguration("InvitationDetailsFragment", DialogMode.Constant)
                )
            }
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Uses the showFragment overload that takes a plain tag string, not a FragmentConfiguration.
     */
    fun openVentilationBypassTemperature(type: VentilationBypassTemperatureChooser.VentilationBypassTemperatureType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.showFragment(
                VentilationBypassTemperatureChooserFragment.newFragmentWithArgument(type),
                "VentilationBypassTemperatureChooserFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The custom type goes under "arg_custom_type" and the fragment is replaced into the screen.
     * openFilterExchangeInfoNote uses the same fragment and tag, but with "arg_type" and as a
     * dialog.
     */
    fun openCustomInfoNote(type: CustomInfoNote?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val customInfoNoteFragment = InfoNoteFragment().apply {
                orCreateArguments.putSerializable("arg_custom_type", type)
            }
            activity.replaceFragment(customInfoNoteFragment, "InfoNoteFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Bundles the four values into one MaintenanceTimebasedV2Data. The long description, URL and
     * browser type may each be null.
     */
    fun openMaintenanceTimebasedV2Note(
        title: String,
        longDescription: String?,
        url: String?,
        browserType: SmartNoteGenericPushContent.BrowserType?,
    ) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = MaintenanceTimebasedV2Fragment()
            fragment.orCreateArguments.putParcelable(
                "arg_maintenance_timebased_v2_data",
                MaintenanceTimebasedV2Data(title, longDescription, url, browserType)
            )
            activity.replaceFragment(fragment, "MaintenanceTimebasedV2NoteFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The ventilation filter variant of showHygieneFunctionFailedTip. The note fragment and key
     * are the same; only the resource note type and the tag differ.
     */
    fun showVentilationFilterExchangeTip() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val type = WarningNoteType.WarningResourceNoteType.VentilationFilterExchange
            val warningNoteFragment = WarningNoteFragment().apply {
                orCreateArguments.putParcelable("arg_type", type)
            }
            activity.showFragment(
                warningNoteFragment,
                FragmentConfiguration("VentilationFilterExchangeViewFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Asks a ScreenCallbacks10 activity to refresh. Any other activity only logs.
     */
    @Deprecated("This method is deprecated")
    fun triggerRefresh() {
        val activity = activityProvider.currentActivity
        if (activity is ScreenCallbacks10) {
            activity.onRefresh()
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Enum values are stored by ordinal. For example, a feature that is the fourth constant is
     * stored as 3, so the reader must map it back by ordinal. Reordering an enum changes what
     * stored arguments mean.
     */
    fun openMonetizationFeatureDetails(params: MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = MonetizationFeatureDetailsScreen()
            val arguments = fragment.orCreateArguments
            arguments.putInt("KEY_MONETIZATION_PLAN", params.relatedMonetizationPlan.ordinal)
            arguments.putInt("KEY_MONETIZATION_FEATURE_ORDINAL", params.monetizationFeature.ordinal)
            arguments.putBoolean("KEY_IS_FEATURE_SUPPORTED", params.isFeatureSupported)
            arguments.putBoolean("KEY_PREMIUM_PLAN_BOUGHT", params.isRelatedPackageBought)
            val configurationState = params.configurationState
            // When there is no configuration state, the key is left out entirely rather than given
            // a placeholder, so the fragment has to treat a missing key as null.
            if (configurationState != null) {
                arguments.putInt("KEY_CONFIGURATION_STATE_ORDINAL", configurationState.ordinal)
            }
            activity.replaceFragment(fragment, "MonetizationFeatureDetailsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Sets only the context string. There is no device id, unlike the heating variant.
     */
    fun openVentilationGeneralInformation() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = GeneralInformationFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_INFORMATION_CONTEXT", "VENTILATION_CONTEXT")
                }
            }
            activity.replaceFragment(fragment, "GeneralInformationFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Builds the commissioning data manager from the arguments' gateway serial, country code and
     * user name. The gateway group is fixed to Unknown. The stage title and the manager go into
     * the intent as "stage" and "data_provider".
     */
    fun startDeviceCommissioning(args: DeviceConfigurationArguments) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val serialNumber = args.gatewaySerial
            val countryCode = args.countryCode
            val userId = args.userName
            val dataProvider = DeviceSettingsCommissioningDataManager(
                GatewayGroup.Unknown,
                serialNumber,
                countryCode,
                userId
            )

            val commissioningIntent = Intent(activity, DeviceCommissioningActivity::class.java)
            commissioningIntent.putExtra(
                "stage",
                StageCommissioningArgs(R.string.screen_networkConfiguration_title)
            )
            commissioningIntent.putExtra("data_provider", dataProvider)
            activity.startActivityWithAnimation(commissioningIntent)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The bundle args go through the fragment's argument factory. The tag is
     * "BundlesFreePeriodFragment".
     */
    fun openBundlesFreePeriod(args: MonetizationPackageBundleDetails.Args) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                MonetizationPackageBundleDetailsFragment.newFragmentWithArgument(args),
                "BundlesFreePeriodFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the ventilation chooser with no arguments.
     */
    fun openVentilationOperatingModeChooser() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(VentilationOperatingModeChooserFragment(), "VentilationOperatingModeChooserFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The device id is stored under "DeviceDateTimeFragment_deviceIdKey".
     */
    fun openDeviceDateTime(deviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                DeviceDateTimeFragment().apply {
                    orCreateArguments.putString("DeviceDateTimeFragment_deviceIdKey", deviceId)
                },
                "DeviceDateTimeFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Stores the plan ordinal plus two fixed true flags, one for back navigation and one for the
     * bottom inset.
     */
    fun openPackageDetails(monetizationPlan: MonetizationPlan) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                PackageDetailsFragment().apply {
                    orCreateArguments.apply {
                        putInt("KEY_MONETIZATION_PLAN", monetizationPlan.ordinal)
                        putBoolean("KEY_BACK_NAVIGATION", true)
                        putBoolean("KEY_HANDLE_BOTTOM_INSET", true)
                    }
                },
                "PackageDetailsFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Checks for an activity, then reads the provider a second time to build a market-scheme
     * details URI from that activity's package name. If no app resolves the intent, it only writes
     * a debug log and does not log a failure.
     */
    fun openMarketApp() {
        if (activityProvider.currentActivity != null) {
            val context: Context? = activityProvider.currentActivity
            val marketUri = Uri.parse("market://details?id=${context?.packageName}")
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)

            if (canResolveIntent(marketIntent)) {
                startIntentActivity(marketIntent)
            } else {
                logger.debug("Unable to find market app")
            }
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Stores the Zigbee id under "arg_device_id" and the move flag under
     * "arg_close_on_device_moved".
     */
    fun openZigbeeDeviceInfo(zigbeeId: String, closeOnDeviceMoved: Boolean) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ZigbeeDeviceInfoFragment()
            fragment.orCreateArguments.putString("arg_device_id", zigbeeId)
            fragment.orCreateArguments.putBoolean("arg_close_on_device_moved", closeOnDeviceMoved)
            activity.replaceFragment(fragment, "ZigbeeDeviceInfoFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the monthly PDF reports as an expanded tile, with no arguments.
     */
    fun openMonthlyPdfReports(tile: TileView?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.openExpandedTile(MonthlyPdfReportsFragment(), tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the thermostat screen with no arguments.
     */
    fun openViCareThermostat() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(ViCareThermostatFragment(), "ViCareThermostatFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the DHW circulation settings with no arguments.
     */
    fun openDhwCirculationSettings() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                DhwCirculationSettingsFragment(),
                "DhwCirculationSettingsFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Both branches store type.ordinal under "PARAMS_MODE_KEY" and use the same tag. Only the
     * General type goes through showFragmentWithOptionalTag; every other type is a plain replace.
     */
    fun openOnboarding(type: OnboardingScreen.Type) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            if (type == OnboardingScreen.Type.General) {
                val fragment = OnboardingFragment().apply {
                    orCreateArguments.putInt("PARAMS_MODE_KEY", type.ordinal)
                }
                activity.showFragmentWithOptionalTag(fragment, "OnboardingFragment", true)
                // Returning here keeps the General case from also being replaced in by the code
                // below.
                return
            }
            val fragment = OnboardingFragment().apply {
                orCreateArguments.putInt("PARAMS_MODE_KEY", type.ordinal)
            }
            activity.replaceFragment(fragment, "OnboardingFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The trial params may be null. They are stored as a Serializable under "arg_type" and shown
     * as a DialogMode.Constant dialog.
     */
    fun showVicarePlusTrialNote(vicarePlusTrialNoteParams: VicarePlusTrialNoteParams?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = TrialNoteFragment()
            fragment.orCreateArguments.putSerializable("arg_type", vicarePlusTrialNoteParams)
            activity.showFragment(
                fragment,
                FragmentConfiguration("VicarePlusTrialNoteFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens DhwDetailsFragment as an expanded tile.
     */
    fun openDashboardScreen(tile: TileView?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.openExpandedTile(DhwDetailsFragment(), tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Reads both strings from the activity's resources. Only the message is formatted, with the
     * given title as its argument. The resulting TipType is passed as a Serializable.
     */
    fun showOpenWindowDetectionTip(title: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val resources = activity.resources
            val type = TipType.OpenWindowDetection(
                resources.getStringSafe(R.string.tip_smartnote_windowOpenDetected_title),
                resources.getStringSafe(R.string.tip_smartnote_windowOpenDetected_message, title),
            )
            val tipInfoScreen = TipInfoScreen().apply {
                orCreateArguments.putSerializable("arg_type", type)
            }
            activity.showFragment(
                tipInfoScreen,
                FragmentConfiguration("OpenWindowDetectionTipViewFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The note data may be null and goes to the fragment factory. Its tag is the one
     * popToVitotrolSoftwareUpdateNoteDetails returns to.
     */
    fun openVitotrolSoftwareUpdateNote(data: VitotrolSoftwareUpdateNoteData?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                VitotrolSoftwareUpdateNoteDetailsFragment.newFragmentWithArgument(data),
                "VitotrolSoftwareUpdateNoteDetailsFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the DHW hysteresis screen through its factory.
     */
    fun openDhwHysteresis() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(DhwHysteresisFragment.newFragment(), "DhwHysteresisFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Rebuilds PeaceOfMindData from the title, long description and URL, and stores the copy under
     * "arg_peace_of_mind_data".
     */
    fun openPeaceOfMindFull(data: PeaceOfMindData) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = PeaceOfMindFragment().apply {
                orCreateArguments.putParcelable(
                    "arg_peace_of_mind_data",
                    PeaceOfMindData(data.title, data.longDescription, data.url)
                )
            }
            activity.replaceFragment(fragment, "PeaceOfMindFullFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the remote controller summary through its factory.
     */
    fun openRemoteControllerSummary() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(RemoteControllerSummaryFragment.newFragment(), "RemoteControllerSummaryFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens nothing new: it asks MainActivity to pop back to the "SoftwareUpdateNoteFragment" tag
     * that openSoftwareUpdateNoteDetails uses.
     */
    fun openSoftwareUpdateNote() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.popBackStack("SoftwareUpdateNoteFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Shows the DHW operating mode chooser without arguments, through showFragmentWithOptionalTag.
     */
    fun openDhwOperatingModeSelector() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.showFragmentWithOptionalTag(OperatingModeChooserFragment(), "dhwOperatingModeSelector", true)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The same copy of the data under the same key as openPeaceOfMindFull, but into
     * PeaceOfMindFragment2 with its own tag.
     */
    fun openPeaceOfMindFullWithoutFavoriteContractor(data: PeaceOfMindData) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = PeaceOfMindFragment2().apply {
                orCreateArguments.putParcelable(
                    "arg_peace_of_mind_data",
                    PeaceOfMindData(data.title, data.longDescription, data.url)
                )
            }
            activity.replaceFragment(fragment, "PeaceOfMindFullWithoutFavoriteContractorFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The parameter's value is stored under "SHOW_DEACTIVATED_ARG".
     */
    fun openWaterDevice(activateSwitchingFeature: Boolean) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                WaterSoftenerFragment2().apply {
                    orCreateArguments.putBoolean("SHOW_DEACTIVATED_ARG", activateSwitchingFeature)
                },
                "WaterDeviceFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Returns to the Vitotrol note details by the tag that openVitotrolSoftwareUpdateNote uses.
     */
    fun popToVitotrolSoftwareUpdateNoteDetails() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.popBackStack("VitotrolSoftwareUpdateNoteDetailsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the DHW settings with no arguments.
     */
    fun openDhwSettings() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(DhwSettingsFragment(), "DhwSettingsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Copies the data in the same way as the full variants, but under
     * "arg_peace_of_mind_lite_data". The bottom sheet goes through replaceFragment.
     */
    fun openPeaceOfMindLite(data: PeaceOfMindData) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = PeaceOfMindBottomSheet().apply {
                orCreateArguments.putParcelable(
                    "arg_peace_of_mind_lite_data",
                    PeaceOfMindData(data.title, data.longDescription, data.url)
                )
            }
            activity.replaceFragment(fragment, "PeaceOfMindLiteFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens on the TODAY tab, with the sensor flag taken from the caller. There is no tile, so
     * null is passed to openExpandedTile.
     */
    fun openWeatherForecast(hasOutsideTemperatureSensor: Boolean) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = WeatherForecastFragment()
            val args = Bundle().apply {
                putBoolean("OUTSIDE_TEMPERATURE_SENSOR_INCLUDED", hasOutsideTemperatureSensor)
                putSerializable("SELECTED_TAB", WeatherForecastTab.TODAY)
            }
            fragment.arguments = args
            activity.openExpandedTile(fragment, null)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Clears the back stack of any AppActivity.
     */
    @Deprecated("This method is deprecated")
    fun clearAppActivityStack() {
        val activity = activityProvider.currentActivity
        if (activity is AppActivity) {
            activity.clearBackStack()
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The request data may be null and goes to the picker's argument factory.
     */
    fun openDurationPicker(requestData: DurationPicker.DurationPickerRequestData?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                DurationPickerFragment.newFragmentWithArgument(requestData),
                "DurationPickerFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the primary energy factors screen with no arguments.
     */
    fun openPrimaryEnergyFactors() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(PrimaryEnergyFactorsFragment(), "PrimaryEnergyFactorsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The sensor variant always sets the sensor flag to true and opens on the SENSOR tab.
     */
    fun openWeatherForecastSensor() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = WeatherForecastFragment()
            val args = Bundle().apply {
                putBoolean("OUTSIDE_TEMPERATURE_SENSOR_INCLUDED", true)
                putSerializable("SELECTED_TAB", WeatherForecastTab.SENSOR)
            }
            fragment.arguments = args
            activity.openExpandedTile(fragment, null)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Hands the throwable to an ErrorHandler3 activity and ignores the Boolean it returns.
     */
    @Deprecated("This method is deprecated")
    fun reportThrowable(throwable: Throwable?) {
        val activity = activityProvider.currentActivity
        if (activity is ErrorHandler3) {
            activity.handleError(throwable)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Hands a failed request's error to the current activity; true when the activity handled it.
     */
    fun consumeConnectionError(throwable: Throwable): Boolean {
        val activity = activityProvider.currentActivity
        if (activity is ErrorHandler3) {
            return activity.handleError(throwable)
        }
        // With no error-handling activity, the call is logged and the caller gets false, the same
        // as an error the activity did not handle.
        logNavigationFailure()
        return false
    }

    /**
     * Opens the insights screen through its factory.
     */
    fun openDynamicAssistantInsights() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                DynamicAssistantInsightsFragment.newFragment(),
                "DynamicAssistantInsightsFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The factor type is stored as a Serializable under "type".
     */
    fun openPrimaryEnergyFactorSelection(type: PrimaryEnergyFactorSelectionScreen.PrimaryEnergyFactorType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = PrimaryEnergyFactorFragment().apply {
                orCreateArguments.putSerializable("type", type)
            }
            activity.replaceFragment(fragment, "PrimaryEnergyFactorSelectionFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Puts the web view data, which may be null, under "extra_web_view_data". The activity starts
     * with startActivityWithAnimation.
     */
    fun openWebView(webViewData: WebViewData?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("extra_web_view_data", webViewData)
            activity.startActivityWithAnimation(intent)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Acts only when the app resource bool isLargeScreen is true. Then it reloads a current
     * MainActivity. Otherwise, including when the activity is missing or of another type, it does
     * nothing and logs nothing.
     */
    fun collapseTabletPanel() {
        if (appContext.resources.getBoolean(R.bool.isLargeScreen)) {
            (activityProvider.currentActivity as? MainActivity)?.reloadScreen()
        }
    }

    /**
     * Opens the savings activation screen through its factory.
     */
    fun openSavingsActivation() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(SavingsActivationFragment.factory.newFragment(), "SavingsActivationFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Stores only the plan ordinal, under the same "KEY_MONETIZATION_PLAN" key that
     * openPackageDetails uses.
     */
    fun openPurchasePackage(monetizationPlan: MonetizationPlan) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                PurchasePackageScreen().apply {
                    orCreateArguments.putInt("KEY_MONETIZATION_PLAN", monetizationPlan.ordinal)
                },
                "PurchaseFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Starts the intent from the current activity. With none it does nothing, and it neither logs
     * nor checks whether the intent resolves.
     */
    fun startIntentActivity(intent: Intent?) {
        activityProvider.currentActivity?.startActivity(intent)
    }

    /**
     * An application-details settings intent for this package's URI. setFlags replaces all flags
     * with FLAG_ACTIVITY_NEW_TASK. It relies on startIntentActivity, so it does nothing when no
     * activity is current.
     */
    fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${appContext.packageName}")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startIntentActivity(intent)
    }

    /**
     * The address item may be null and is stored as a Serializable under "address" in a fresh
     * Bundle.
     */
    fun openEditAddress(item: AddressItem?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = EditAddressFragment()
            val args = Bundle().apply {
                putSerializable("address", item)
            }
            fragment.arguments = args
            activity.replaceFragment(fragment, "EditAddressFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The args may be null and go to the congratulations fragment's factory.
     */
    fun openPurchaseSuccessfulCongratulations(args: PurchaseSuccessfulCongratulationsScreen.Args?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                PurchaseSuccessfulCongratulationsFragment.newFragmentWithArgument(args),
                "PurchaseSuccessfulCongratulationsFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Starts the view intent only when some app resolves it. Otherwise it returns without logging
     * or reporting back.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (canResolveIntent(intent)) {
            startIntentActivity(intent)
        }
    }

    /**
     * Calls onBack on any AppActivity. goBack, navigateBack, back and close all come here.
     */
    @Deprecated("This method is deprecated")
    fun dismissScreen() {
        val activity = activityProvider.currentActivity
        if (activity is AppActivity) {
            activity.onBack()
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The device id is stored under "DEVICE_ID_ARG" for the serial number entry screen.
     */
    fun openEditSerialNumber(deviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = EnterSerialNumberFragment()
            fragment.orCreateArguments.putString("DEVICE_ID_ARG", deviceId)
            activity.replaceFragment(fragment, "EditSerialNumberFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Starts a view intent on a fixed redeem address directly from MainActivity, without the
     * canResolveIntent check that openUrl makes.
     */
    fun openPlayStoreRedeem() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/redeem?code=")
                )
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Uses the same "heatingZoneId" key as openHeatingZoneOperatingMode, and also goes through
     * showFragmentWithOptionalTag.
     */
    fun openEditHeatingZoneName(heatingZoneId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = EditZoneNameFragment()
            fragment.orCreateArguments.putString("heatingZoneId", heatingZoneId)
            activity.showFragmentWithOptionalTag(fragment, "EditHeatingZoneNameFragment", true)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Wraps the room id in IntArg for the reference rooms factory.
     */
    fun openReferenceRooms(roomId: Int) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ReferenceRoomsFragment.newFragmentWithArgument(IntArg(roomId))
            activity.replaceFragment(fragment, "ReferenceRoomsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * False for a null intent. Otherwise it asks the package manager whether any activity can
     * handle the intent.
     */
    fun canResolveIntent(intent: Intent?): Boolean {
        return intent != null && intent.resolveActivity(appContext.packageManager) != null
    }

    /**
     * Both activity branches build the same fragment with the user under "user". Only the receiver
     * of replaceFragment differs.
     */
    fun openAccountEdit(user: User) {
        val activity = activityProvider.currentActivity
        when (activity) {
            is MainActivity -> {
                val fragment = AccountEditFragment()
                val args = Bundle().apply {
                    putSerializable("user", user)
                }
                fragment.arguments = args
                activity.replaceFragment(fragment, "AccountEditFragment")
            }
            is InstallationCommissioningActivity -> {
                val fragment = AccountEditFragment()
                val args = Bundle().apply {
                    putSerializable("user", user)
                }
                fragment.arguments = args
                activity.replaceFragment(fragment, "AccountEditFragment")
            }
            else -> logNavigationFailure()
        }
    }

    /**
     * Opens room control under the short tag "RoomControl".
     */
    fun openRoomControl() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(RoomControlFragment(), "RoomControl")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * bundleOf picks the Bundle put method from the runtime type of roomId and replaces any
     * existing arguments.
     */
    fun openEditRoomName(roomId: RoomId) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = EditNameFragment()
            fragment.arguments = bundleOf("roomId" to roomId)
            activity.replaceFragment(fragment, "EditRoomNameFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the room's details screen; the fragment reads the id back under "roomId".
     */
    fun openRoomDetails(roomId: RoomId) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(RoomDetailsFragment.newInstance(roomId), "RoomDetailsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Stores the room id under "arg_room_id". openSelectControlMode uses "room_id" for the same
     * type.
     */
    fun openRoomManagement(roomId: RoomId) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = RoomSettingsFragment2()
            fragment.orCreateArguments.putSerializable("arg_room_id", roomId)
            activity.replaceFragment(fragment, "RoomManagementFragment")
        } else {
            logNavigationFailure()
        }
    }

    @Deprecated("This method is deprecated")
    /**
     * Leaves the current screen, as the back button does; same behaviour as dismissScreen.
     */
    fun goBack() = dismissScreen()

    /**
     * An undeprecated alias of dismissScreen.
     */
    fun navigateBack() = dismissScreen()

    /**
     * Another alias of dismissScreen.
     */
    fun back() = dismissScreen()

    /**
     * Another alias of dismissScreen.
     */
    fun close() = dismissScreen()

    /**
     * The same body as dismissScreen, written out in full instead of delegating.
     */
    fun dismissScreenAndReturn() {
        val activity = activityProvider.currentActivity
        if (activity is AppActivity) {
            activity.onBack()
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens energy management through showFragmentWithOptionalTag with the flag set to true.
     */
    fun openEnergyManagement() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val energyManagementFragment = EnergyManagementFragment()
            activity.showFragmentWithOptionalTag(energyManagementFragment, "EnergyManagementFragment", true)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the DHW saving calculator as an expanded tile, with no arguments.
     */
    fun openDhwSavingCalculator(tile: TileView?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = DhwSavingCalculatorFragment()
            activity.openExpandedTile(fragment, tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Calls onBackWithResult instead of onBack on any AppActivity.
     */
    @Deprecated("This method is deprecated")
    fun dismissScreenWithFlag() {
        val activity = activityProvider.currentActivity
        if (activity is AppActivity) {
            activity.onBackWithResult()
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The energy saving tip shown as a dialog under the "GenericPushInfoFragment" tag, which
     * showGenericPushInfo also uses.
     */
    fun openGenericPushInfo(tip: SmartNoteDynamicEnergySmartTip) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val energySavingTipFragment = EnergySavingTipFragment().apply {
                // The second field falls back to the energy price unit when the tariff name is
                // null. For example, a tip with no tariff name carries its price unit there
                // instead.
                val data = EnergySavingSmartTipData(
                    tip.energyPrice,
                    tip.tariffName ?: tip.energyPriceUnit,
                    tip.tariffUnit
                )
                orCreateArguments.putParcelable("ARG_ENERGY_SAVING_SMART_TIP_DATA", data)
            }
            activity.showFragment(
                energySavingTipFragment,
                FragmentConfiguration("GenericPushInfoFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The preset time range may be null. The root fragment opens as an expanded tile with no tile.
     */
    fun openSavingsOverviewRedesigned(
        param: SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange?,
    ) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.openExpandedTile(SavingsOverviewRootFragment.newFragmentWithArgument(param), null)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Returns false and changes nothing when no app can handle the URI. The current activity is
     * finished only after that check has passed.
     */
    fun openUriIntent(closeCurrentActivity: Boolean, uri: Uri): Boolean {
        val urlIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Assigning flags replaces them, so FLAG_GRANT_READ_URI_PERMISSION is the only flag
            // set.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        val canResolve = canResolveIntent(urlIntent)
        if (canResolve.not()) {
            return false
        }
        if (closeCurrentActivity) {
            val activity = activityProvider.currentActivity
            // If the current activity is not an AppActivity, the close is skipped and logged, but
            // the URI is still opened.
            if (activity is AppActivity) {
                activity.finish()
            } else {
                logNavigationFailure()
            }
        }
        startIntentActivity(urlIntent)
        return true
    }

    /**
     * Calls showAppFeedback on MainActivity.
     */
    fun resetMainActivityState() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.showAppFeedback()
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the savings recommendations through its factory.
     */
    fun openSavingsRecommendations() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                SavingsRecommendationsFragment.newFragment(),
                "SavingsRecommendationsFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Builds a Custom Tabs intent themed from the activity's surface color. It uses the dark
     * scheme when the activity requests dark mode and the light scheme otherwise. The tab is
     * pinned to the package the activity reports.
     */
    fun openCustomTab(url: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val value = TypedValue()
            val theme = activity.theme
            var colorScheme = CustomTabsIntent.COLOR_SCHEME_LIGHT
            // resolveRefs is true, so value.data holds the final color when the attribute resolves
            // to a color.
            theme.resolveAttribute(R.attr.colorSurface, value, true)
            // Color.BLACK is 0xFF000000, so the OR forces the alpha byte to FF. For example, a
            // resolved 0x00FFFFFF becomes opaque 0xFFFFFFFF.
            val toolbarColor = Color.BLACK or value.data
            if (activity.isDarkModeRequested()) {
                colorScheme = CustomTabsIntent.COLOR_SCHEME_DARK
            }
            // The toolbar color is registered only for the chosen scheme, the light or dark one.
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .build()
            val customTabsIntent = CustomTabsIntent.Builder()
                .setColorSchemeParams(colorScheme, colorSchemeParams)
                .build()
            val uri = Uri.parse(url)
            val intent = customTabsIntent.intent
            val packageName = activity.getCustomTabsPackageName()
            if (packageName == null) {
                // no custom tabs browser available, fall back to a plain view intent
                activity.navigationManager.openUrl(uri.toString())
                return
            }
            // Setting the package makes the intent go to that browser instead of showing a
            // chooser. The URI is set on the built intent afterwards.
            intent.setPackage(packageName)
            intent.data = uri
            // startAnimationBundle is passed as the activity options, so the tab opens with the
            // builder's start animations.
            activity.startActivity(intent, customTabsIntent.startAnimationBundle)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The second step of filter change. Its tag is one of the two that popFilterChangeSteps
     * removes.
     */
    fun openFilterChangeSecondStep(deviceType: VentilationDeviceType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                FilterChangeSecondStepFragment.newFragmentWithArgument(deviceType),
                "FilterChangeSecondStepFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The filter change procedure's third step, for the device type the first two steps were
     * opened with.
     */
    fun openFilterChangeThirdStep(deviceType: VentilationDeviceType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                FilterChangeThirdStepFragment.newFragmentWithArgument(deviceType),
                "FilterChangeThirdStepFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The scene type is stored as a Serializable under "sceneType", with the tag "ShortcutSetup".
     */
    fun openShortcutSetup(sceneType: SceneType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = SceneSetupViewFragment()
            fragment.orCreateArguments.putSerializable("sceneType", sceneType)
            activity.replaceFragment(fragment, "ShortcutSetup")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * When a fragment with the tag exists, pops by that fragment's own tag, inclusively, and
     * returns. Otherwise it reloads the activity's screen.
     */
    @Deprecated("This method is deprecated")
    fun popBackStackToFragment(fragmentTag: String?) {
        val activity = activityProvider.currentActivity
        if (activity is AppActivity) {
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(fragmentTag)
            if (fragment != null) {
                fragmentManager.popBackStack(fragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                return
            }
            (activityProvider.currentActivity as AppActivity).reloadScreen()
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Stores the fixed 14-day filter exchange type under "arg_type" and shows it as a dialog.
     */
    fun openFilterExchangeInfoNote() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val infoNoteFragment = InfoNoteFragment().apply {
                orCreateArguments.putSerializable("arg_type", InfoNoteType.FilterExchangeNeededIn14Days)
            }
            activity.showFragment(
                infoNoteFragment,
                FragmentConfiguration("InfoNoteFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The room id is stored as a Serializable under "room_id".
     */
    fun openSelectControlMode(roomId: RoomId) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = SelectControlModeFragment()
            fragment.orCreateArguments.putSerializable("room_id", roomId)
            activity.replaceFragment(fragment, "SelectControlModeFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Pops only when MainActivity reports tablet containers. popBackStack() with no tag removes
     * the top entry asynchronously. In every other case nothing happens and nothing is logged.
     */
    fun popBackStackIfNeeded() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            if (activity.hasTabletContainers()) {
                activity.supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Opens the filter info screen with no arguments.
     */
    fun openFilterInfo() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(FilterInfoFragment(), "FilterInfoFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the room type selection with no arguments.
     */
    fun openSelectRoomType() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(SelectRoomTypeFragment(), "SelectRoomTypeFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * A public wrapper around MainActivity.popBackStack for any tag.
     */
    fun popBackstack(tag: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.popBackStack(tag)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The device error is stored under "argDeviceError", the same key the boiler error dialog
     * uses, and shown as a DialogMode.Constant dialog.
     */
    fun openFlappingErrorSmartNote(deviceError: DeviceError) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = FlappingErrorFragment().apply {
                orCreateArguments.putParcelable("argDeviceError", deviceError)
            }
            activity.showFragment(
                fragment,
                FragmentConfiguration("FlappingErrorSmartNoteDetailsFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Uses the same content key as openBatteryLevelLowSmartNote, but a different fragment and tag.
     */
    fun openSensorRestartSmartNote(data: SmartNoteGenericPushContent?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = SensorRestartSmartNoteFragment().apply {
                orCreateArguments.putParcelable("arg_smart_note_content", data)
            }
            activity.replaceFragment(fragment, "SensorRestartNecessarySmartNoteFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Pops the second step, then the first. The two tags come from openFilterChangeSecondStep and
     * showVentilationFilterExchange.
     */
    fun popFilterChangeSteps() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.popBackStack("FilterChangeSecondStepFragment")
            activity.popBackStack("FilterChangeFirstStepFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The backend note is stored under "arg_smart_note" and shown as a DialogMode.Constant dialog.
     */
    fun openMaintenanceFragment(smartNote: BackendSmartNote) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = MaintenanceFragment().apply {
                orCreateArguments.putParcelable("arg_smart_note", smartNote)
            }
            activity.showFragment(
                fragment,
                FragmentConfiguration("MaintenanceFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The service id, which may be null, is stored with putSerializable. The URL is stored with
     * putString.
     */
    fun openSetUpAgreementWebView(installationServiceId: String?, url: String?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = WebAgreementFragment().apply {
                orCreateArguments.putSerializable("installationIdKey", installationServiceId)
                orCreateArguments.putString("urlKey", url)
            }
            activity.replaceFragment(fragment, "SetUpAgreementServiceWebView")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the account detail screen with no arguments.
     */
    fun openAccountDetail() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(AccountDetailFragment(), "AccountDetailFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The push data may be null and goes to the fragment's argument factory. It is shown as a
     * dialog under the same tag as openGenericPushInfo.
     */
    fun showGenericPushInfo(data: GenericPushData?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.showFragment(
                GenericPushInfoFragment.newFragmentWithArgument(data),
                FragmentConfiguration("GenericPushInfoFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the full potential overview through its FACTORY.
     */
    fun openFullPotentialOverview() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                ActivateFullPotentialOverviewFragment.FACTORY.newFragment(),
                "ActivateFullPotentialOverviewFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Launches geofencing through MainActivity's geofencingLauncher with Args(null). The result is
     * delivered to that launcher.
     */
    fun openGeofencing() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.launchForResult(activity.geofencingLauncher, GeofencingActivity.Args(null))
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The custom note type may be null. It is stored under the same "arg_type" key that the
     * resource-typed warning notes use.
     */
    fun showWarningNote(type: WarningNoteType.WarningCustomNoteType?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val warningNoteFragment = WarningNoteFragment().apply {
                orCreateArguments.putParcelable("arg_type", type)
            }
            activity.showFragment(
                warningNoteFragment,
                FragmentConfiguration("WarningNoteFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Navigates through the activity's router. overridePendingTransition(0, 0) then turns off the
     * transition animation for this change.
     */
    fun navigateToDashboard() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            Navigator.navigate(activity.router, MainRoute.Dashboard)
            activity.overridePendingTransition(0, 0)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The circuit index is stored as "circuitIndex" and the fragment opens as an expanded tile.
     */
    fun openHeatingCircuitDetails(heatingCircuitIndex: Int, tile: TileView?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = HeatingCircuitFragment().apply {
                orCreateArguments.putInt("circuitIndex", heatingCircuitIndex)
            }
            activity.openExpandedTile(fragment, tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Wraps the legal document and the allowsBack flag in Params under "PARAMS".
     */
    fun openSoftwareUpdateConsent(document: LegalDocument, allowsBack: Boolean) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val args = SoftwareUpdateConsentFragment.Params(document, allowsBack)
            val fragment = SoftwareUpdateConsentFragment()
            fragment.orCreateArguments.putParcelable("PARAMS", args)
            activity.replaceFragment(fragment, "SoftwareUpdateConsentFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the advanced reports as an expanded tile, with the back-navigation flag set.
     */
    fun openAdvancedReports(tile: TileView?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = AdvancedReportsFragment()
            fragment.orCreateArguments.putBoolean("backNavigationButtonSupported", true)
            activity.openExpandedTile(fragment, tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Its tag is the one that openSoftwareUpdateNote pops back to.
     */
    fun openSoftwareUpdateNoteDetails(data: SoftwareUpdateNoteData?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                SoftwareUpdateNoteFragment.newFragmentWithArgument(data),
                "SoftwareUpdateNoteFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the comparison report as an expanded tile, with no arguments.
     */
    fun openAdvancedReportsComparison(tile: TileView?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.openExpandedTile(AdvancedReportsComparisonFragment(), tile)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Clears the back stack first only when the user is logged in. The "ContractorStart" tag is
     * the one openHeatingContractorRoot unwinds to.
     */
    fun openContractorStart(userIsLoggedIn: Boolean) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            if (userIsLoggedIn) {
                activity.clearBackStack()
            }
            activity.replaceFragment(ContractorStartFragment(), "ContractorStart")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the software updates list through its factory.
     */
    fun openSoftwareUpdates() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(SoftwareUpdatesFragment.newFragment(), "SoftwareUpdatesFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the advanced settings screen under the tag "AdvancedSettingsFragment".
     */
    fun openAdvancedSettings() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(AdvancedSettingsScreen(), "AdvancedSettingsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The title and message are formatted with the circuit title, which may be null. The button
     * label is a plain getString.
     */
    fun showHeatingCurveAssistantTip(circuitTitle: String?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val resources = activity.resources

            val title = resources.getStringSafe(R.string.screen_heatingcurve_tip_title, circuitTitle)
            val message = resources.getStringSafe(R.string.screen_heatingcurve_tip_message, circuitTitle)
            val buttonLabel = resources.getString(R.string.screen_heatingcurve_tip_button)
            val type = TipType.HeatingCurveAssistant(title, message, buttonLabel)
            val tipInfoScreen = TipInfoScreen().apply {
                orCreateArguments.putSerializable("arg_type", type)
            }
            activity.showFragment(
                tipInfoScreen,
                FragmentConfiguration("HeatingTimeAssistantTipViewFragment", DialogMode.Constant)
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the source licenses list through its factory.
     */
    fun openSourceLicenses() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(SourceLicensesFragment.newFragment(), "SourceLicensesFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Passes the title as a resource id under "KEY_TITLE_RES".
     */
    fun openAllDevices() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = AllDevicesSettingsFragment()
            fragment.orCreateArguments.putInt(
                "KEY_TITLE_RES",
                R.string.screen_settings_rooms_otherDevices
            )
            activity.replaceFragment(fragment, "AllDevicesFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The "circuitIndex" extra is added only when an index is given, so the activity sees a
     * missing extra rather than a default. The result goes to heatingCurveDiyLauncher.
     */
    fun openHeatingCurveDiy(circuitIndex: Int?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val intent = Intent(activity, HeatingCurveDiyActivity::class.java)
            if (circuitIndex != null) {
                intent.putExtra("circuitIndex", circuitIndex)
            }
            activity.launchForResult(activity.heatingCurveDiyLauncher, intent)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Starts SRC commissioning with no extras.
     */
    fun startSrcCommissioning() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val commissioningIntent = Intent(activity, SrcCommissioningActivity::class.java)
            activity.startActivityWithAnimation(commissioningIntent)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The screen type is stored as a Serializable under "KEY_SCREEN_TYPE".
     */
    fun openDataNotReady(type: DataNotReadyScreen.ScreenType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = DataNotReadyFragment()
            fragment.orCreateArguments.putSerializable("KEY_SCREEN_TYPE", type)
            activity.replaceFragment(fragment, "DataNotReadyFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Fills only the circuit slot of the params, the reverse of openHeatingCurve. It uses the same
     * tag.
     */
    fun openHeatingCurveWithValue(circuitId: Int) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val args = HeatingCurveScreen.Params(circuitId, null)
            activity.replaceFragment(
                HeatingCurveFragment.newFragmentWithArgument(args),
                "HeatingCurveFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The flag is stored under "arg_show_view_devices_button" for the offline note, tagged
     * "SrcDeviceOfflineSmartNoteDetailsFragment".
     */
    fun openSrcDeviceOffline(showViewDevicesButton: Boolean) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ContractorErrorFragment().apply {
                orCreateArguments.putBoolean("arg_show_view_devices_button", showViewDevicesButton)
            }
            activity.replaceFragment(fragment, "SrcDeviceOfflineSmartNoteDetailsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the DHW operation screen with no arguments.
     */
    fun openDhwOperation() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(DhwOperationFragment(), "DhwOperationFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the noise reduction screen with no arguments.
     */
    fun openNoiseReduction() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(NoiseReductionFragment(), "NoiseReductionFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Built through the chooser's newInstance factory.
     */
    fun openSecondaryHeatGeneratorModeChooser() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                SecondaryHeatGeneratorModeChooserFragment.newInstance(),
                "SecondaryHeatGeneratorModeChooserFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the buffer mode chooser with no arguments.
     */
    fun openBufferModeChooser() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(BufferModeChooserFragment(), "BufferModeChooserFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The screen reads the device id from its StringArg fragment argument and hands it to its
     * presenter as the unit whose modes it lists.
     */
    fun openComfortEnsuringModeListScreen(deviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                ComfortEnsuringModeListFragment.newFragmentWithArgument(StringArg(deviceId)),
                "ComfortEnsuringModeListFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Wraps the device id in the screen's Params for the fragment factory.
     */
    fun openAirConditioningDevice(deviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                AirConditioningDeviceFragment.newFragmentWithArgument(AirConditioningDeviceScreen.Params(deviceId)),
                "AirConditioningDeviceFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Hands the list of device groups to the fragment inside ZigbeeDevice.Params. The fragment's
     * tag is also the one openDeviceErrorDialog uses for its Zigbee dialog.
     */
    fun openZigbeeDeviceSettings(deviceGroups: List<DeviceGroup>) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                ZigbeeDeviceFragment.newFragmentWithArgument(ZigbeeDevice.Params(deviceGroups)),
                "ZigbeeDeviceFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the settings of a third-party device (the device settings list's third-party row: PV
     * inverter or PV heater); the fragment reads the "deviceId" and "deviceGroup" arguments.
     */
    fun openThirdPartyDeviceSettings(deviceGroup: DeviceGroup, deviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ThirdPartyPvInverterSettingsFragment()
            fragment.arguments = Bundle().apply {
                putString("deviceId", deviceId)
                putParcelable("deviceGroup", deviceGroup)
            }
            activity.replaceFragment(fragment, "ThirdPartyPvInverterSettingsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens a vehicle charging station's settings (the device settings list's row); the fragment
     * reads the "extra_device_id" argument.
     */
    fun openVehicleChargingStation(deviceId: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = ChargingStationDeviceFragment()
            fragment.arguments = Bundle().apply {
                putString("extra_device_id", deviceId)
            }
            activity.replaceFragment(fragment, "ChargingStationDeviceFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the communication module (gateway) settings, from the device settings list's row.
     */
    fun openCommunicationModule() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(CommunicationModuleSettingsFragment(), "CommunicationModuleSettingsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The fragment reads its params from the "DryContactDeviceFragment_params" argument.
     */
    fun openDryContactDeviceSettings(deviceId: String, deviceType: DryContactDevice.DryContactDeviceType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            val fragment = DryContactDeviceFragment().apply {
                orCreateArguments.putParcelable("DryContactDeviceFragment_params", DryContactDevice.Params(deviceId, deviceType))
            }
            activity.replaceFragment(fragment, "DryContactDeviceFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the installation general settings with no arguments.
     */
    fun openInstallationGeneral() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(InstallationGeneralFragment(), "InstallationGeneralFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The screen edits the description of the gateway given as its StringArg argument.
     */
    fun openGatewayDescriptionChange(gatewaySerial: String) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                GatewayDescriptionChangeFragment.FACTORY.newFragmentWithArgument(StringArg(gatewaySerial)),
                "GatewayDescriptionChangeFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Starts the filter change instructions at their first step for the given ventilation device
     * type, as the filter change note does outside replace mode.
     */
    fun showVentilationFilterExchange(deviceType: VentilationDeviceType) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(
                FilterChangeFirstStepFragment.create(deviceType),
                "FilterChangeFirstStepFragment"
            )
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Shows the message in the current activity's error snackbar, under the error snackbar title
     * the connection alerts use. As in navigateWithIds, an activity that is not a ConnectionStatus
     * shows nothing and the navigation failure is logged.
     */
    fun showErrorMessage(@StringRes messageRes: Int) {
        val activity = activityProvider.currentActivity
        if (activity is ConnectionStatus) {
            activity.showErrorRes(R.string.errorSnackbar_title, messageRes)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The same for a message that is already text.
     */
    fun showErrorMessage(message: CharSequence) {
        val activity = activityProvider.currentActivity
        if (activity is ConnectionStatus) {
            activity.showErrorSnackbar(activity.getString(R.string.errorSnackbar_title), message, null)
        } else {
            logNavigationFailure()
        }
    }

    /**
     * The generic error, for failures whose cause the user cannot act on.
     */
    fun showError() = showErrorMessage(R.string.common_generic_error)

    /**
     * Same behaviour as reportThrowable: the current activity's error handler gets the throwable.
     */
    fun handleError(throwable: Throwable?) = reportThrowable(throwable)

    /**
     * Opens the fuel cell variant of the operating mode chooser, with no arguments.
     */
    fun openFuelCellOperatingMode() {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            activity.replaceFragment(OperatingModeChooserFragment7(), "FuelCellOperatingModeChooserFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens a heating device's settings (the device settings list's row); the fragment reads its
     * params from the "PARAMS" argument.
     */
    fun openHeatingDeviceSettings(
        deviceId: String,
        deviceGroup: DeviceGroup,
        deviceBrand: DeviceBrandRole?,
        productRole: DeviceRole?,
    ) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            // The brand and product role may be null and are passed into the Params as is.
            val fragment = HeatingDeviceSettingsFragment().apply {
                orCreateArguments.putParcelable(
                    "PARAMS",
                    HeatingDeviceScreen.Params(deviceId, deviceGroup, deviceBrand, productRole)
                )
            }
            activity.replaceFragment(fragment, "HeatingDeviceSettingsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens a ventilation device's settings (the device settings list's row); the fragment reads
     * its params from the "PARAMS" argument.
     */
    fun openVentilationDevice(deviceId: String, deviceGroup: DeviceGroup, productRole: DeviceRole?) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            // The product role may be null and is carried into the Params unchanged.
            val fragment = VentilationDeviceSettingsFragment().apply {
                orCreateArguments.putParcelable(
                    "PARAMS",
                    VentilationDeviceScreen.Params(deviceId, deviceGroup, productRole)
                )
            }
            activity.replaceFragment(fragment, "VentilationDeviceSettingsFragment")
        } else {
            logNavigationFailure()
        }
    }

    /**
     * Opens the checklist of a connection alert; the fragment reads the alert from the
     * "connectionAlert" argument.
     */
    fun showChecklistFragment(alert: ConnectionAlert) {
        val activity = activityProvider.currentActivity
        if (activity is MainActivity) {
            // The alert goes in as a Parcelable, and the checklist is replaced in as a full
            // screen.
            val fragment = ConnectionAlertChecklistFragment().apply {
                orCreateArguments.putParcelable("connectionAlert", alert)
            }
            activity.replaceFragment(fragment, "ConnectionAlertChecklistFragment")
        } else {
            logNavigationFailure()
        }
    }
}
