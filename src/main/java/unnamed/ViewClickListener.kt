/*
 * Serves clicks for many unrelated screens through one listener class. The type chosen at
 * construction selects a branch that casts target to the screen it expects and forwards the click
 * to that screen's presenter, controller, listener or navigator. A target that does not match its
 * type only shows up at click time, as a ClassCastException from the branch's cast. Only the
 * condensate-avoidance branch does more than forward: it toggles a gateway feature through an Rx
 * Completable whose outcome is reported back to the presenter.
 */
package unnamed

import android.view.View
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.screen.commissioning.device.impl.DeviceSetupSummaryFragment
import com.zenbetor.vicare.screen.commissioning.network.lan.settings.IpAssignmentType
import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData
import com.zenbetor.vicare.screen.settings.subscreen.heatingtype.HeatingTypeFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.DevicePreparationFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.pairingsuccess.PairingSuccessFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryFragment
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomFragment
import io.reactivex.Completable
import unnamed.InstallationGatewayModel as GatewayModelImpl

/**
 * Holds a strong reference to target, so the screen stays reachable for as long as the clicked
 * view keeps this listener.
 */
class ViewClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Types 0 to 23 each have a branch; every other value, negative ones included, reaches the
        // final user-profile branch.
        when (type) {
            0 -> {
                // This branch forwards to the fragment's controller, not its presenter.
                val screen = target as ActionFragment
                (screen.getController() as LifecycleController).onActionClicked()
            }
            1 -> {
                val screen = target as AdvancedSettingsFragment
                val presenter = screen.getPresenter() as AdvancedSettingsPresenter
                val model = presenter.getGateway()

                // A missing gateway, a missing condensate-avoidance feature or an unknown
                // primaryOn state make the click do nothing.
                model?.let {
                    val feature = (it as GatewayModelImpl).condensateAvoidance
                    if (feature != null) {
                        val currentStatus = feature.primaryOn
                        if (currentStatus != null) {
                            // Toggle: primaryOn true sends false, and false sends true.
                            val newValue = !currentStatus
                            // Only an executable command is sent; otherwise the value from
                            // CommonHelpers.failedTask, carrying a not-executable message, takes
                            // the same path to the observer below.
                            val completable = if (feature.canExecute(CommandStatus.IsExecutable)) {
                                val commandFeature = feature.commandFeature
                                val safeFeature = commandFeature.feature
                                (if (safeFeature != null) {
                                    FunctionAdapter12.observeFeature(
                                        commandFeature,
                                        safeFeature,
                                        (safeFeature as BooleanCommandFeature).createSetCommand(newValue)
                                    )
                                } else Completable.error(FeatureException("Feature was null, name: ${commandFeature.address.name}")))
                                    .j(PresenterValueAction(presenter, newValue, 0))
                            } else {
                                CommonHelpers.failedTask("Command for updating condensate avoidance is not executable")
                            }

                            // The observer's hooks are set before subscribing; the complete and
                            // error hooks receive the presenter, the requested value and the
                            // feature.
                            completable.b(
                                SafeCompletableObserver().apply {
                                    addDisposableConsumer(PresenterConsumer3(presenter, 0))
                                    addSubscribeAction(PresenterFlagAction(0, presenter, newValue))
                                    addCompleteAction(FeatureUpdateAction(presenter, newValue, feature, 0))
                                    addErrorConsumer(FeatureErrorConsumer(presenter, newValue, feature, 0))
                                }
                            )
                        }
                    }
                }
            }
            2 -> {
                val screen = target as ChildLockNoteItem
                // The note hands its own data to its handler, tagged as ChildLockActive.
                screen.noteActionHandler.onNoteAction(SmartNoteType.ChildLockActive, screen.noteData)
            }
            3 -> {
                val screen = target as LoadingFragment
                // Here the presenter is cast to a view interface and told to hide loading; types
                // 13, 14 and 21 likewise cast their presenters to view-named interfaces.
                val presenter = screen.getPresenter() as ScreenView
                presenter.hideLoading()
            }
            4 -> {
                val screen = target as OptionFragment
                val presenter = screen.getPresenter() as OptionPresenter
                presenter.onOptionSelected()
            }
            5 -> {
                val screen = target as ContinueFragment
                val presenter = screen.getPresenter() as ContinuePresenter
                presenter.onContinue()
            }
            6 -> {
                val screen = target as DevicePreparationFragment
                val presenter = screen.getPresenter() as SrcCommissioningContract
                presenter.onDevicePrepared()
            }
            7 -> {
                val screen = target as DeviceSetupSummaryFragment
                val presenter = screen.getPresenter() as LifecycleCallbacks
                presenter.showContent()
            }
            8 -> {
                val screen = target as DialogActionHolder
                screen.listener.onItemClicked()
            }
            9 -> {
                val screen = target as ConnectionAlertFragment
                screen.presenter.onRetryClicked()
            }
            10 -> {
                val screen = target as com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
                val presenter = screen.getPresenter() as HeatingDetailsPresenter
                presenter.onHeatingDetailsClicked()
            }
            11 -> {
                val screen = target as HeatingTypeFragment
                val presenter = screen.getPresenter() as HeatingTypePresenter
                presenter.onHeatingTypeConfirmed()
            }
            12 -> {
                val screen = target as LanSettingsFragment
                val presenter = screen.getPresenter() as LanSettingsPresenter
                // Always selects static IP assignment, whatever view was clicked.
                presenter.onIpAssignmentChanged(IpAssignmentType.Static)
            }
            13 -> {
                val screen = target as PlaybackFragment
                val presenter = screen.getPresenter() as PlaybackView
                presenter.hideProgress()
            }
            14 -> {
                val screen = target as SelectRoomFragment
                val presenter = screen.getPresenter() as SelectRoomView
                presenter.showEmptyState()
            }
            15 -> {
                val screen = target as ActionSheetFragment
                val presenter = screen.getPresenter() as ActionSheetPresenter
                presenter.onActionSheetConfirmed()
            }
            16 -> {
                val screen = target as PairingSuccessFragment
                // Goes back through the host activity's back-press dispatcher; with no activity
                // attached, the safe calls make the click do nothing.
                screen.activity?.onBackPressedDispatcher?.b()?.a()
            }
            17 -> {
                val screen = target as PeaceOfMindBanner
                // The banner here and the tile in type 18 build the same PeaceOfMindData from the
                // offer's id, title and link but call different navigator methods: openPeaceOfMind
                // here and showPeaceOfMind there.
                screen.navigator.openPeaceOfMind(
                    PeaceOfMindData(screen.getOffer().offerId, screen.getOffer().offerTitle, screen.getOffer().offerLink)
                )
            }
            18 -> {
                val screen = target as PeaceOfMindTile
                screen.navigator.showPeaceOfMind(
                    PeaceOfMindData(screen.getOffer().offerId, screen.getOffer().offerTitle, screen.getOffer().offerLink)
                )
            }
            19 -> {
                val screen = target as com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
                val presenter = screen.getPresenter() as RoomControlPresenter
                presenter.onRoomControlClicked()
            }
            20 -> {
                val screen = target as SettingsItemFragment
                val presenter = screen.getPresenter() as SettingsItemPresenter
                presenter.onSettingsItemClicked()
            }
            21 -> {
                val screen = target as TariffVolumePriceSummaryFragment
                val presenter = screen.getPresenter() as TariffSummaryView
                presenter.onSaveClicked()
            }
            22 -> {
                val screen = target as com.usercentrics.sdk.ui.components.sdk.b
                screen.z()
            }
            23 -> {
                val screen = target as ReleasableFragment
                val presenter = screen.getPresenter() as ReleasablePresenter
                presenter.release()
            }
            else -> {
                val screen = target as UserProfileFragment
                val presenter = screen.getPresenter() as UserProfilePresenter
                presenter.onNextClicked()
            }
        }
    }
}
