/*
 * Routes clicks from many screens through one View.OnClickListener, where switchIndex picks the
 * branch and target is cast to whatever type that branch expects. Most branches forward the click
 * to one presenter, listener or view method. Branch 1 flips the defrost support setting of a
 * secondary feature through a Completable and subscribes an observer that holds the presenter and
 * the new state. Branch 4 clears an edit text, and branch 14 opens an options dialog for a heating
 * circuit.
 */
package unnamed

import android.view.View
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsFragment
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.heatingcurvediy.waitinfo.HeatingCurveDiyWaitInfoFragment
import com.zenbetor.vicare.screen.roomsettings.circuit.HeatingCircuitSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.heatingtype.HeatingTypeFragment
import com.zenbetor.vicare.screen.settings.subscreen.noisereduction.NoiseReductionFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.DevicePreparationFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.pairingsuccess.PairingSuccessFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.qrcodeinfo.QrCodeInfoFragment
import com.zenbetor.vicare.view.FloatValuePicker
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import io.reactivex.Completable
import unnamed.MethodReferenceConsumer as CallbackAdapter6

/**
 * The target must be an instance of the type that the switchIndex branch casts to, or the click
 * throws ClassCastException. Indices 0 to 28 have their own branches, and any other value,
 * negatives included, runs the else branch.
 */
class ClickDispatcher2(
    val target: Any?,
    val switchIndex: Int,
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the result depends only on the two constructor values.
     */
    override fun onClick(view: View?) {
        when (switchIndex) {
            0 -> {
                (target as SettingsScreenFragment).presenter.onStop()
            }

            1 -> {
                val fragment = (target as AdvancedSettingsScreen)
                // This cast fails unless the advanced settings screen's presenter is an
                // AdvancedSettingsPresenter.
                val presenter = fragment.presenter as AdvancedSettingsPresenter
                // If there is no installation model or it has no monovalent feature, the click
                // returns without doing anything.
                val monovalentFeature =
                    presenter.installationModel?.monovalentFeature
                        ?: return

                // A null secondaryOn means the current state is unknown, so no toggle command is
                // built.
                val secondaryOn = monovalentFeature.secondaryOn
                    ?: return

                // The new state is the inverse of the current one: secondaryOn true gives newState
                // false, and that value goes to setDefrostSupport.
                val newState = !secondaryOn
                val secondaryFeature = monovalentFeature.secondaryFeature
                // The command is built only when the monovalent feature reports
                // CommandStatus.IsExecutable. If the secondary feature has no feature object, the
                // completable errors with a FeatureException that names the feature's address.
                val commandCompletable = if (monovalentFeature.isUpdatable(CommandStatus.IsExecutable)) {
                    (
                        secondaryFeature
                            .feature
                            ?.let { feature ->
                                secondaryFeature.observeFeature(feature, feature.setDefrostSupport(newState))
                            }
                            ?: Completable.error(FeatureException("Feature was null, name: ${secondaryFeature.address.name}"))
                        )
                        .j(
                            DefrostSupportUpdateAction(
                                presenter,
                                newState,
                            ),
                        )
                } else {
                    // Both branches produce commandCompletable, so the not-executable case is
                    // handed to the same observer below.
                    CommonHelpers2.failedTask("Command for updating defrost operation support is not executable")
                }

                // The observer gets four handlers. The disposable consumer and the subscribe
                // action carry the presenter, and the subscribe action also carries newState. The
                // complete and error actions carry the presenter, newState and the monovalent
                // feature.
                commandCompletable.b(
                    SafeCompletableObserver().also { observer ->
                        observer.addDisposableConsumer(
                            CallbackAdapter6(
                                presenter,
                                1,
                            ),
                        )
                        observer.addSubscribeAction(
                            SettingToggleTask(0, presenter, newState),
                        )
                        observer.addCompleteAction(
                            MenuToggleRunnable(presenter, newState, monovalentFeature),
                        )
                        observer.addErrorConsumer(
                            MenuToggleErrorAction(presenter, newState, monovalentFeature),
                        )
                    },
                )
            }

            2 -> {
                (target as AirQualitySensorStatisticsFragment).presenter.hideLoading()
            }

            3 -> {
                (target as AlertDialogFragment).presenter.navigateBack()
            }

            4 -> {
                // Without an edit text the branch returns early, so onClear is not called either.
                val delegate = target as ClearTextEndIconDelegate
                val editText = delegate.editText ?: return
                // The text is cleared before onClear runs, so the delegate sees an empty field.
                editText.text?.clear()
                delegate.onClear()
            }

            5 -> {
                (target as CommunicationModuleSettingsFragment).presenter.navigateBack()
            }

            6 -> {
                (target as ComparisonReferencePickerFragment).presenter.confirm()
            }

            7 -> {
                (target as ContractorActivatedConfirmationFragment).presenter.onContinue()
            }

            8 -> {
                (target as DevicePreparationFragment).presenter.proceed()
            }

            9 -> {
                (target as EcoGazSignalsFragment).presenter.dismiss()
            }

            10 -> {
                (target as FloatValuePicker).decrease()
            }

            11 -> {
                (target as ConnectionAlertFragment2).presenter.onSecondary()
            }

            12 -> {
                (target as GeofencingSmartNoteView).listener.onSettings()
            }

            13 -> {
                (target as HeatingCircuitFragment).presenter.reload()
            }

            14 -> {
                val fragment = target as HeatingCircuitSettingsFragment
                // The value read from titleResId is passed to the options dialog as its
                // "arg_hc_index" argument.
                val index = fragment.titleResId.value
                val optionsFragment = HeatingCircuitSettingsOptionsFragment()
                optionsFragment.argumentsOrCreate.putInt(
                    "arg_hc_index",
                    index,
                )
                // The dialog is shown on the parent fragment manager under a fixed tag.
                optionsFragment.show(
                    fragment.parentFragmentManager,
                    "hc_settings_options_fragment",
                )
            }

            15 -> {
                (target as ContractorSettingsFragment).presenter.onResetClicked()
            }

            16 -> {
                (target as HeatingCurveDiyWaitInfoFragment).presenter.refresh()
            }

            17 -> {
                (target as HeatingTypeFragment).presenter.onDismiss()
            }

            18 -> {
                (target as HolidayProgramFragment).presenter.showRetry()
            }

            19 -> {
                (target as SessionHolder).noteCallback.onNoteAction(SmartNoteType.LowBatteryWarning)
            }

            20 -> {
                (target as MeasurementSystemFragment).presenter.onRefresh()
            }

            21 -> {
                (target as NewRoomConfirmationFragment).presenter.onConfirm()
            }

            22 -> {
                (target as NoiseReductionFragment).presenter.onConfirm()
            }

            23 -> {
                (target as PairingSuccessFragment).presenter.onDone()
            }

            24 -> {
                (target as QrCodeInfoFragment).presenter.onRefresh()
            }

            25 -> {
                (target as RoomControlFragment).presenter.dismiss()
            }

            26 -> {
                // The click cancels through the details view that the host's holder keeps.
                val detailsView = (target as RoomDetailsHost).holder.detailsView
                detailsView.onCancel()
            }

            27 -> {
                (target as RoomSettingsFragment2).presenter.showLoading()
            }

            28 -> {
                (target as SavingsOverviewHistoryFragment).presenter.hideChart()
            }

            else -> {
                (target as SavingsOverviewRedesignedFragment).presenter.onClose()
            }
        }
    }
}
