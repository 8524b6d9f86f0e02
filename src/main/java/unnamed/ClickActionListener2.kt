/*
 * Routes a click to one of many screen actions, chosen by the kind fixed at construction, with
 * target as the object that action works on. Each branch casts target to the type its kind
 * expects, so a listener built with a mismatched pair fails with a ClassCastException only when
 * the view is clicked, not when it is created. Most branches reach a presenter through the cast
 * screen and call one method on it. A few branches open a dialog or fragment, fire a stored
 * callback or record an analytics event before acting. Kinds 0 to 24 each have their own branch,
 * and any other value, negatives included, falls to the date-and-time note branch.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentManager
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationFragment
import com.zenbetor.vicare.screen.heatingcurvediy.welcomeback.HeatingCurveDiyWelcomeBackFragment
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsFragment
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen
import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ImportScheduleSourceFragment
import com.zenbetor.vicare.screen.roomsettings.ventilation.VentilationSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingAssistantMapFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.qrcoderesult.QrCodeResultFragment
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import unnamed.DispatchThunk as FragmentCallback

class ClickActionListener2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind is only read here, and each value is tied to exactly one target type below, so
        // adding a kind means adding both a branch and the matching cast.
        when (kind) {
            0 -> {
                // Kind 0 needs the notification settings already loaded on the presenter; without
                // them it only logs and does not navigate.
                val screen = target as AdvancedSettingsScreen
                val presenter = screen.presenter as AdvancedSettingsPresenter
                val notificationSettings = presenter.notificationSettings
                if (notificationSettings != null) {
                    // The event is tracked before the activity check, so it is recorded even when
                    // navigation then fails in the inner else branch.
                    AnalyticsTracker.trackNamed(
                        "src_advanced_settings_action",
                        "show_delay_time_settings"
                    )
                    val router = presenter.router
                    val activityContext = router.activityProvider
                    // Navigation happens only when the current activity is MainActivity; any other
                    // activity, or none, takes the failure path.
                    if (activityContext.currentActivity is MainActivity) {
                        val activityContextCurrentActivity: AppActivity = activityContext.currentActivity as MainActivity
                        val delayTimeSettingsFragment = NotificationDelayTimeSettingsFragment()
                        // The settings go into the fragment's arguments before replaceFragment
                        // runs, so the new fragment can read them under the notification_settings
                        // key once it is attached.
                        delayTimeSettingsFragment.getOrCreateArguments()
                            .putParcelable(
                                "notification_settings",
                                notificationSettings
                            )
                        activityContextCurrentActivity.replaceFragment(
                            delayTimeSettingsFragment,
                            "NotificationDelayTimeSettingsFragment"
                        )
                    } else {
                        Navigator.logNavigationFailure()
                    }
                } else {
                    // The message goes through the presenter's own logger rather than a shared
                    // one.
                    Logger4.log(
                        "Notification settings not loaded, cannot navigate to delay time settings",
                        presenter.logger
                    )
                }
            }

            1 -> {
                val screen = target as BurnerDiagnosticFragment
                val presenter = screen.presenter as BurnerDiagnosticPresenter
                presenter.retry()
            }

            2 -> {
                val screen = target as CommunicationModuleSettingsFragment
                val presenter = screen.presenter as CommunicationModuleSettingsPresenter
                presenter.dismissDialog()
            }

            3 -> {
                val screen = target as ComparisonReferencePickerFragment
                // The string is the dialog's fragment tag, and SwitchedAction with kind 5 on this
                // screen is the action handed to the dialog.
                screen.showDialogIfAbsentWithDefaults(
                    "ComparisonWizardReferencePickerFragment_helpDialog",
                    action = SwitchedAction(screen, 5)
                )
            }

            4 -> {
                val screen = target as ContractorCancellationFragment
                val presenter = screen.presenter as ContractorCancellationPresenter
                // The reason is read from the input field at click time, so whatever the field
                // holds then, including an empty string, is submitted.
                presenter.submitReason((screen.binding.input.text.toString()))
            }

            5 -> {
                val screen = target as DataSeriesConfigurationFragment
                val presenter = screen.presenter as ReportScreen
                presenter.showEmptyState()
            }

            6 -> {
                val screen = target as GeofencingAssistantMapFragment
                // FragmentCallback is the local alias of DispatchThunk; kind 9 on this screen is
                // the action given to the radius dialog tagged here.
                screen.showDialogIfAbsentWithDefaults(
                    "GeofencingAssistantMapRadiusBottomSheetFragment",
                    action = FragmentCallback(screen, 9)
                )
            }

            7 -> {
                val screen = target as GeofencingSettingsOwnerFragment
                val presenter = screen.presenter as SettingsView4
                presenter.onButtonClick()
            }

            8 -> {
                // Kind 8 works on a note item rather than a fragment: it reaches the actions
                // object through the item and passes it this constant string.
                val adapter = target as BackendSmartNoteItem
                val actions = adapter.actions
                actions.openHolidayAway("CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE")
            }

            9 -> {
                val screen = target as ContractorSettingsFragment
                val presenter = screen.presenter as ContractorSettingsPresenter
                presenter.onSaveClick()
            }

            10 -> {
                val holder = target as HeatingCurveCircuitViewHolder
                // Kind 10 flips the holder's toggle view directly, with no presenter involved.
                holder.toggleView.toggle()
            }

            11 -> {
                val screen = target as HeatingCurveDiyWelcomeBackFragment
                val presenter = screen.presenter as ActionListener3
                presenter.onConfirm()
            }

            12 -> {
                val screen = target as HeatingDeviceSettingsFragment
                val presenter = screen.presenter as ScreenView2
                presenter.refreshContent()
            }

            13 -> {
                val screen = target as ImportScheduleSourceFragment
                val presenter = screen.presenter as ScheduleEditor
                presenter.reset()
            }

            14 -> {
                val adapter = target as PickedReportFilterListItem<*>
                val viewModel = adapter.viewModel
                val onItemChecked = adapter.onItemChecked
                // The callback is called with the report of the item's current view model, read at
                // click time, so a rebound item passes its new report.
                onItemChecked(viewModel.report)
            }

            15 -> {
                val screen = target as PurchaseSuccessfulCongratulationsFragment
                val presenter = screen.presenter as NavigationBaseFragment2<*, *>
                presenter.onContinue()
            }

            16 -> {
                val screen = target as QrCodeResultFragment
                val presenter = screen.presenter as TextScreenView
                presenter.onCloseClick()
            }

            17 -> {
                val screen = target as RoomControlFragment
                val presenter = screen.presenter as ScreenView7
                presenter.retry()
            }

            18 -> {
                val screen = target as RoomDetailsFragment
                val presenter = screen.presenter as DurationPresenter
                presenter.onDoneClick()
            }

            19 -> {
                val screen = target as RoomSettingsFragment2
                val presenter = screen.presenter as RoomSettingsPresenter
                presenter.onSave()
            }

            20 -> {
                val screen = target as StartFragment
                val presenter = screen.presenter as StartPresenter
                presenter.startLogin()
            }

            21 -> {
                val screen = target as AssistantTemperatureSettingFragment
                val presenter = screen.presenter as AssistantTemperaturePresenter
                presenter.onNext()
            }

            22 -> {
                val screen = target as VentilationSettingsFragment
                // A new instance is created on every click and shown through the screen's parent
                // fragment manager under a fixed tag, so it is hosted beside the screen rather
                // than in its child manager.
                val fragment = ViewModelHostFragment()
                val parentFragmentManager: FragmentManager = screen.parentFragmentManager
                fragment.show(parentFragmentManager, "ventilation_settings_options_fragment")
            }

            23 -> {
                val holder = target as CtaHolder
                // Nothing happens when the holder has no CTA; otherwise the CTA's text is tracked
                // first and its action runs after.
                holder.cta?.let {
                    AnalyticsTracker.trackNamed(
                        "cta_element",
                        it.text()
                    )
                    it.action()
                }
            }

            24 -> {
                val binding = target as SmartNoteVicarePlusTip
                // The onboarding flow is opened on its savings-overview type.
                binding.listener.openOnboarding(OnboardingScreen.Type.SavingsOverview)
            }

            else -> {
                // Any kind outside 0 to 24 lands here, so target must then be a
                // WrongDateTimeSmartNote; the dateTime from its note is handed to the navigator's
                // device date-and-time call.
                val note = target as WrongDateTimeSmartNote
                note.navigator.openDeviceDateTime(note.wrongDateAndTimeSmartNote.dateTime)
            }
        }
    }
}
