/*
 * Acts as one callback object whose behaviour is picked by an integer mode. invoke casts the
 * stored target and the incoming argument to the types that mode expects, then runs one action.
 * Most modes emit a copied screen state into a view model's state processor while holding the view
 * model's lock, log an error, or forward the argument to a presenter, navigator or launcher. Other
 * modes build RxJava Single, Completable or Maybe sources for the caller to subscribe to. Target
 * and mode are fixed at construction, so a mismatched pair fails with a cast error on the first
 * invoke.
 */
package unnamed

import android.content.IntentSender

import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsScreen
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepViewState
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationViewModel
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.PlanDataSource
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberViewModel
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel
import com.zenbetor.vicare.view.address.impl.AddressViewWidget
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.logger.FileLogWriter
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider
import com.zenbetor.viconnect.logic.user.value.UserRole

import io.reactivex.internal.operators.completable.CompletableCreate

import kotlin.jvm.internal.Ref
import unnamed.ActivateFullPotentialViewModel as ActivateFullPotentialSettingsViewModel
import unnamed.FilterChangeViewModel as FilterChangeThirdStepViewModel
import io.reactivex.internal.operators.maybe.MaybeFromCallable as FromCallableSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Dispatches to one of several callbacks, selected by [mode], each bound to [target].
 */
class MultiActionFunction2(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    /**
     * Used by mode 14. It builds the next state from the current viewState via copyOf, with the
     * download-in-progress instruction and the progress text formatted for zero. The lock on the
     * view model keeps the viewState read and the onNext emission together with respect to any
     * other code that locks the same view model.
     */
    private fun showDownloadInProgress(): Any {
        val viewModel = target as FirmwareUpdateViewModel
        synchronized(viewModel) {
            viewModel.stateProcessor.onNext(
                FirmwareUpdate.ScreenState.copyOf(
                    viewModel.viewState, null, false, true,
                    R.string.software_update_vt300e_download_in_progress_instruction, null, 0,
                    viewModel.progressFormatter.format(0), 11
                )
            )
        }
        return Unit
    }

    /**
     * Used by mode 17, which passes the Boolean argument as the first copied field. Like
     * showDownloadInProgress, it reads the current geofencing screen state and emits the copy
     * while holding the view model's lock.
     */
    private fun updateGeofencingState(enabled: Boolean): Any {
        val viewModel = target as GeofencingSettingsPhoneAdvancedViewModel
        synchronized(viewModel) {
            viewModel.stateProcessor.onNext(
                GeofencingSettingsPhoneAdvanced.ScreenState.copyWith(
                    viewModel.viewState as GeofencingSettingsPhoneAdvanced.ScreenState,
                    enabled, null, false, false, false, null, false, null, 254
                )
            )
        }
        return Unit
    }

    /**
     * The result type depends on the branch. Side-effect branches return Unit. Modes 9 and 10
     * return Booleans, and mode 26 returns a traversal action. Modes 7, 11, 21 and 22 return
     * reactive sources. Modes 4, 5, 19, 25 and 28 return whatever the called method or constructor
     * yields.
     */
    override fun invoke(argument: Any?): Any? {
        return when (mode) {
            0 -> {
                val presenter = target as ConnectionAwarePresenter<*>
                val status = argument as ConnectionManager.Status
                // Status changes that arrive while no view is attached are dropped, so
                // statusReceived keeps its previous value until the next event seen while
                // attached.
                if (presenter.isViewAttached()) {
                    // Example of an attached sequence: an error status sets statusReceived and
                    // calls onDebouncedStatus. A following Online dismisses the snackbar, clears
                    // the flag and calls onReconnected once. A second Online after that only
                    // dismisses the snackbar.
                    if (!ConnectionAlertFactory.isErrorStatus(status)) {
                        presenter.view.dismissErrorSnackbar()
                        // Any available status hides the error, but the restore callback fires
                        // only on Online after a recorded loss. A non-Online available status
                        // leaves statusReceived set, so a later Online still triggers the restore
                        // once.
                        if (presenter.statusReceived && status == ConnectionManager.Status.Online) {
                            presenter.statusReceived = false
                            presenter.onReconnected()
                        }
                    } else {
                        // The flag is set before onDebouncedStatus runs, so it already reads true
                        // inside that callback.
                        presenter.statusReceived = true
                        presenter.onDebouncedStatus(status)
                    }
                }
                Unit
            }
            1 -> {
                // Mode 1 ignores the argument and emits a copy of the full-potential settings
                // state while holding the view model's lock.
                val viewModel = target as ActivateFullPotentialSettingsViewModel
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        ActivateFullPotentialSettings.ScreenState.copy(
                            viewModel.viewState as ActivateFullPotentialSettings.ScreenState,
                            true, false, false, false, 6
                        )
                    )
                }
                Unit
            }
            2 -> {
                // Mode 2 forwards the typed address text to the presenter unchanged, including an
                // empty string.
                val handler = target as AddressViewWidget.InputHandler
                val text = argument as String
                handler.presenter.onAddressChanged(text)
                Unit
            }
            3 -> {
                val presenter = target as AdvancedReportsPresenter
                val pair = argument as Pair<*, *>
                // The new state is built from the presenter's current state. Only the incoming
                // pair is given as a value, and the other slots are passed as null. Unlike the
                // view-model branches, this branch takes no lock before publishing on
                // viewStateSubject.
                val state = AdvancedReportsScreen.ViewState.copyOf(
                    presenter.currentState(), null, null,
                    null, null, pair, null, null, 111
                )
                presenter.viewStateSubject.onNext(state)
                Unit
            }
            // Modes 4 and 5 ignore the argument. Mode 4 returns whatever load returns, and mode 5
            // returns a new HostActionAdapter wrapping the target with the constant 1.
            4 -> (target as ItemLoader).load()
            5 -> HostActionAdapter(target as ActionHost, 1)
            6 -> {
                // Mode 6 opens feature details with the given params, and no result is passed back
                // to the caller.
                val navigator = target as MonetizationFeatureNavigator
                val params = argument as MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
                navigator.openFeatureDetails(params)
                Unit
            }
            7 -> {
                // Mode 7 ignores the target and maps an error to a Single. A UDS negative response
                // becomes a successful Single of false, so downstream sees false instead of a
                // failure. Any other error is re-emitted unchanged through Single.error.
                val error = argument as Throwable
                if (DoIpCommunication.isUdsNegativeResponse(error)) Single.just(false) else Single.error(error)
            }
            8 -> {
                // Mode 8 emits a copy of the edit-phone-number state while holding the view
                // model's lock, and the argument is ignored.
                val viewModel = target as EditPhoneNumberViewModel
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        EditPhoneNumber.ScreenState.copyOf(
                            viewModel.viewState as EditPhoneNumber.ScreenState, null, null,
                            null, null, null, null, null, false, false, true, null, 1535
                        )
                    )
                }
                Unit
            }
            9 -> {
                val operatingMode = target as AirConditioningDeviceOperatingMode
                val error = argument as Throwable
                // Mode 9 puts the operating mode into the log text and then returns true instead
                // of rethrowing, so the error stops here.
                Loggers.device.error("Error while setting fan settings for mode $operatingMode", error)
                true
            }
            10 -> {
                val keys = target as Array<ItemKey>
                val key = argument as ItemKey
                // Membership uses equals, so a distinct but equal key counts as a match. An empty
                // target array always yields false.
                listOf(*keys).contains(key)
            }
            11 -> {
                val logger = target as ReactiveLogger
                val message = argument as String
                // CompletableCreate calls its source on each subscription. The returned
                // Completable therefore does nothing until it is subscribed, and it runs the
                // writer again for every subscriber.
                CompletableCreate(FileLogWriter(logger.config, message))
            }
            12 -> {
                val viewModel = target as FilterChangeFirstStepViewModel
                val error = argument as Throwable
                // The exception is logged outside the lock, so only the state read and emission
                // are serialized.
                viewModel.log.logException(error)
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        FilterChangeFirstStepViewState.copyOf(
                            viewModel.viewState as FilterChangeFirstStepViewState, false,
                            false, true, 11
                        )
                    )
                }
                Unit
            }
            13 -> {
                val viewModel = target as FilterChangeThirdStepViewModel
                val error = argument as Throwable
                // Mode 13 follows the same pattern as mode 12: log first, then emit a copied error
                // state under the view model's lock.
                viewModel.log.error("Cannot deactivate filter change mode", error)
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        FilterChangeThirdStepViewState.copyOf(
                            viewModel.viewState as FilterChangeThirdStepViewState, false,
                            false, false, true, false, 55
                        )
                    )
                }
                Unit
            }
            // Mode 14 ignores the argument entirely.
            14 -> showDownloadInProgress()
            15 -> {
                val settingId = target as FullPotentialSettingId
                val error = argument as Throwable
                // Mode 15 includes the setting's apiValue in the message, so the log shows which
                // task failed, and the error is not rethrown.
                FullPotentialManager.LOG.error("Unable to update full potential task ${settingId.apiValue}", error)
                Unit
            }
            16 -> {
                val fragment = target as GeofencingSettingsPhoneAdvancedFragment
                val sender = argument as IntentSender
                // Mode 16 launches the intent sender with null options. Any result is delivered to
                // the fragment's launcher callback, not returned from here.
                fragment.intentSenderLauncher.launch(IntentSenderRequest.Builder(sender).build(), null)
                Unit
            }
            17 -> updateGeofencingState(argument as Boolean)
            18 -> {
                val presenter = target as InstallationSettingsPresenter
                // Mode 18 ignores the argument. The flag is set before the loading indicator is
                // shown.
                presenter.isRefreshing = true
                presenter.settingsView.showLoading(true)
                Unit
            }
            19 -> {
                val items = target as List<*>
                val listTarget = argument as ListTarget
                // The roles are reversed here: the argument is the receiver, and it is handed the
                // target list.
                listTarget.accept(items)
            }
            20 -> {
                (target as SelectionUpdater).updateSelection(
                    (argument as PointerPosition).position,
                    androidx.compose.foundation.text.selection.d.a.a
                )
                Unit
            }
            21 -> {
                // Mode 21 refreshes installations according to the role. Owners load all
                // installations for the account, and other roles load only the active shared
                // installation. Both paths zip the API result with the repository's installations
                // mapped through InstallationMapper, then flatMapCompletable into a sync action.
                val source = target as InstallationSource
                val accountProvider = source.accountProvider
                val apiFactory = source.apiFactory
                val repository = source.repository
                val role = argument as UserRole
                val completable: Completable
                if (role.isOwner()) {
                    // accountId, forAccount, loadAll and getInstallations are called while invoke
                    // builds the chain. zip and flatMapCompletable only attach steps that run on
                    // subscription.
                    val installationsSingle: Single<List<InstallationDto>> =
                        apiFactory.forAccount(accountProvider.accountId()).loadAll()
                    val installations = repository.getInstallations()
                    val mapper = InstallationMapper(source)
                    val adapter = InstallationsFunctionAdapter(mapper, 3)
                    val mapped = io.reactivex.internal.operators.single.SingleMap(installations, adapter)
                    val merge = MergeFunction(0.toByte(), 6)
                    // zip needs both Singles to succeed. If either fails, the zipped Single fails
                    // and the sync action is never reached.
                    val zipped = Single.zip(installationsSingle, mapped, ZipperAdapter(merge, 4))
                    val syncAction = InstallationSyncAction(source, 14)
                    completable = zipped.flatMapCompletable(CompletableMapperAdapter(syncAction, 27))
                } else {
                    val installationId = repository.activeInstallationId()
                    if (installationId != null) {
                        // The friend branch differs only in loading the one shared installation by
                        // id and in the merge, zip and sync adapters it uses.
                        val installationsSingle: Single<List<InstallationDto>> =
                            apiFactory.forAccount(accountProvider.accountId()).loadShared(installationId)
                        val installations = repository.getInstallations()
                        val mapper = InstallationMapper(source)
                        val adapter = InstallationsFunctionAdapter(mapper, 3)
                        val mapped = io.reactivex.internal.operators.single.SingleMap(installations, adapter)
                        val merge = FriendMergeFunction(4)
                        val zipped = Single.zip(installationsSingle, mapped, FriendZipperAdapter(merge, 5))
                        val syncAction = FriendSyncAction(source, 20)
                        completable = zipped.flatMapCompletable(FriendCompletableMapperAdapter(syncAction, 8))
                    } else {
                        // With no active installation there is nothing to load, so the branch
                        // returns a Completable that completes immediately and never calls the
                        // API.
                        LogUtil.warn("calling refresh as a friend without activeInstallationId!", InstallationSource.LOG_TAG)
                        completable = EmptyCompletable.INSTANCE
                    }
                }
                completable
            }
            22 -> {
                val holder = target as NewsfeedEventHolder
                val events = argument as List<*>
                // MaybeFromCallable runs the task on each subscription. A null result completes
                // the Maybe empty instead of emitting.
                FromCallableSource(NewsfeedEventTask(holder, events))
            }
            23 -> {
                val viewModel = target as PackageDetailsViewModel
                val error = argument as Throwable
                // On failure, mode 23 logs the error, shows the generic error popup and then
                // navigates back, so the user leaves this screen.
                viewModel.log.logException(error)
                viewModel.popupNotifier.show(PopupNotification.GenericError)
                viewModel.router.navigateBack()
                Unit
            }
            24 -> {
                val provider = target as InstallationModelProvider
                val manager = argument as InstallationModelManager
                // The roles are reversed here as well: the argument manager selects the
                // installation id held by the target provider.
                manager.selectInstallation(provider.installationId)
                Unit
            }
            25 -> {
                val dataSource = target as PlanDataSource
                val pair = argument as Pair<*, *>
                val model = pair.first as PlanViewModel
                val sections = pair.second as List<PackageDetails.DataSection>
                val hasMessageCard = sections.any { it is PackageDetails.DataSection.MessageCard }
                val hasTopColoredLabel = sections.any { it is PackageDetails.DataSection.TopColoredLabel }
                // The section offset starts at 1. It adds 1 if any MessageCard section exists and
                // 1 more if any TopColoredLabel exists. With both present it is 3, with only a
                // TopColoredLabel it is 2, and with neither it is 1. Duplicates never add more,
                // because any only checks presence.
                val base = if (hasMessageCard) 2 else 1
                val sectionOffset = if (hasTopColoredLabel) base + 1 else base
                PackageDetailsSectionBuilder.build(
                    dataSource.resources,
                    dataSource.installationModelManager,
                    model,
                    sections,
                    sectionOffset
                )
            }
            26 -> {
                val ref = target as Ref.ObjectRef<MutableList<NodePayload>?>
                val node = argument as KeyedNode
                // The node is cast a second time to read its payload, so a node that is not a
                // KeyedModifierNode fails here.
                val payload = (node as KeyedModifierNode).payload
                var element = ref.element
                if (element != null) {
                    element.add(payload)
                } else {
                    element = mutableListOf(payload)
                }
                // This write matters on the first visit, when the list was just created locally.
                // Later visits store the same list back.
                ref.element = element
                // Skipping the subtree means nodes below a collected node are not visited, while
                // traversal continues with the remaining nodes.
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            27 -> {
                val viewModel = target as AttachedInstallationViewModel<*>
                val error = argument as Throwable
                // Mode 27 only logs the error. No state is changed and nothing is rethrown.
                viewModel.log.logException(error)
                Unit
            }
            28 -> {
                val provider = target as RxPushAndDismissTriggeredSmartNoteProvider
                // Mode 28 ignores the argument and returns the repository's fetch result for the
                // provider's installation id, with the second argument fixed to true.
                provider.repository.fetchSmartNotes(provider.installationId, true)
            }
            else -> {
                // Any mode outside 0 to 28, including negative values, lands here and only logs
                // the error against the target's logger.
                val viewModel = target as SavingsActivationViewModel
                val error = argument as Throwable
                viewModel.log.error("Error occurred while loading firmware update state", error)
                Unit
            }
        }
    }
}
