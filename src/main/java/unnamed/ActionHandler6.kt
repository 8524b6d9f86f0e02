/*
 * Implements one Function1 whose behaviour is picked by kind. Each branch casts target and the
 * argument p1 to the types it expects, then either updates shared state and returns Unit, or
 * computes a value from p1 and returns it. Several branches read a view model's or presenter's
 * current view state, copy it with one field changed and push the copy into its stateProcessor
 * while holding that object's monitor. Two branches build Rx values: a Completable of agreement
 * updates and a list of mapped gateways. A target or argument of the wrong type fails at the cast
 * with ClassCastException.
 */
package unnamed

import androidx.room.i
import com.zenbetor.vicare.screen.monetization.banners.datasources.VicarePlusPromotionalBannerDataSource
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationViewModel
import com.zenbetor.vicare.screen.settings.Settings
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacity
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateInfo
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntry
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinPresenter
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.XotaMode
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.user.value.UserRole
import kotlinx.serialization.json.JsonElement
import java.util.ArrayList
import java.util.Optional
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref
import io.reactivex.Observable
import com.google.android.gms.tasks.OnCanceledListener
import io.reactivex.Completable as AsyncCompletion

/**
 * target is the object a branch acts on, and kind selects the branch. Kinds 0 to 13 have their own
 * cases, while 14 and every other value fall into the promotional-banner branch. Adding a
 * behaviour means adding a when case whose casts match the target passed at construction.
 */
class ActionHandler6(val target: Any?, val `kind`: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    when(kind){
      0 -> {
        val connectionHolder: i = target as i
        val connection: SqliteConnection = p1 as SqliteConnection
        // Stores the incoming SqliteConnection in the target's g field; only Unit is returned.
        connectionHolder.g = connection
        return Unit
      }
      1 -> {
        val viewModel: SavingsActivationViewModel = target as SavingsActivationViewModel
        val isActivated: Boolean = p1 as Boolean
        // Locking the view model makes the read of viewState, the copy and the onNext one step
        // relative to other blocks synchronized on the same view model, so an update made between
        // the read and the emit cannot be lost.
        synchronized(viewModel){
          val stateProcessor = viewModel.stateProcessor
          val state: SavingsActivation.ScreenState = viewModel.viewState as SavingsActivation.ScreenState
          stateProcessor.onNext(state.copy(isActivated = isActivated))
        }
        return Unit
      }
      2 -> {
        val fragment: SelectRoomFragment = target as SelectRoomFragment
        // The presenter is cast to SelectRoomView before the selected room is forwarded; a
        // presenter of another type fails with ClassCastException.
        val item: SelectRoomModel = p1 as SelectRoomModel
        (fragment.getPresenter() as SelectRoomView).onRoomSelected(item)
        return Unit
      }
      3 -> {
        val listener: OnCanceledListener = target as OnCanceledListener
        val event: GesturePoint = p1 as GesturePoint
        listener.onDown(resolveOffset(event, false))
        // The event is recycled straight after onDown returns, so neither the listener nor this
        // handler may use it afterwards.
        event.recycle()
        return Unit
      }
      4 -> {
        val ref: Ref.BooleanRef = target as Ref.BooleanRef
        // Only the first null value is rejected
        if (!ref.element && p1 == null) {
          // The flag lives in a Ref shared with whoever created this handler, so it persists
          // across calls. For inputs a, null, null the results are true, false, true, and non-null
          // values always pass.
          ref.element = true
          return false
        }
        return true
      }
      5 -> {
        val viewModel: SettingsViewModel = target as SettingsViewModel
        val preferences: ViFeatureTogglePreferenceProvider = viewModel.featureToggles
        val state: Settings.ViewState = p1 as Settings.ViewState
        // Starts true and is cleared by the checks below. No role, or a role without device
        // rights, gives false. Device rights plus installation rights with MultiInstallation on
        // keeps it true. Otherwise, a selected gateway with an attached device keeps it true.
        // Without an attached device, it stays true only if the role can manage gateways and
        // MultiGateways is on. Example: a device manager lacking installation rights, with no
        // attached device and MultiGateways off, gets false.
        var showAddDevice: Boolean = true
        val role: UserRole? = viewModel.userRole
        if (role != null && role.canManageDevices()) {
          val installationRole: UserRole? = viewModel.userRole
          if ((installationRole == null || !installationRole.canManageInstallations())
              || !preferences.getBooleanValue(FeatureToggle.MultiInstallation.key)) {
            // A null selected gateway, or one with no gatewayInfo or attachedDevice, counts as
            // having no attached device and falls through to the gateway check.
            val gateway: GatewayModel? = viewModel.installationModelManager.getSelectedGateway()
            val attachedDevice = (gateway as InstallationGatewayModel?)?.gatewayInfo?.attachedDevice
            if (attachedDevice == null) {
              val gatewayRole: UserRole? = viewModel.userRole
              if ((gatewayRole == null || !gatewayRole.canManageGateways())
                  || !preferences.getBooleanValue(FeatureToggle.MultiGateways.key)) {
                showAddDevice = false
              }
            }
          }
        } else {
          showAddDevice = false
        }
        return state.copy(showAddDevice = showAddDevice)
      }
      6 -> {
        val viewModel: SoftwareUpdatesAgreementViewModel = target as SoftwareUpdatesAgreementViewModel
        val documents: List<Optional<LegalDocument>> = p1 as List<Optional<LegalDocument>>
        // Empty optionals and documents without an id are skipped, so actualIds holds only present
        // ids.
        val actualIds: ArrayList<String> = ArrayList()
        for (optional in documents) {
          val document: LegalDocument? = optional.orElse(null)
          val documentId: String? = document?.id
          if (documentId != null) {
            actualIds.add(documentId)
          }
        }
        val result: AsyncCompletion
        // The expected count is the two XotaMode entries. Example: with one of two optionals
        // empty, only 1 id is found and the error branch is taken. With two ids, two
        // updateAgreement calls with false are combined in ConcatSource.
        if (actualIds.size == listOf(XotaMode.XOTA, XotaMode.XOTASecurity).size) {
          val requests = actualIds.map { documentId ->
            viewModel.agreementRepository.api.updateAgreement(documentId, false)
          }
          result = ConcatSource(requests)
        } else {
          // The error is returned as a Completable rather than thrown, so it reaches the caller
          // through the subscriber's error path.
          result = AsyncCompletion.error(IllegalArgumentException("Not all documents are present"))
        }
        return result
      }
      7 -> {
        val presenter: FirmwareUpdateNoticePresenter = target as FirmwareUpdateNoticePresenter
        val document: LegalDocument = p1 as LegalDocument
        synchronized(presenter){
          // The document notice goes in as the first positional field of the state copy.
          presenter.stateProcessor.onNext((presenter.viewState as SrcFirmwareUpdateInfo.ScreenState).copy(document.notice))
        }
        return Unit
      }
      8 -> {
        val viewModel: TariffsEntryViewModel = target as TariffsEntryViewModel
        // The Disposable is only type-checked. Under the view model's lock, the state is copied
        // with true and false as its first two positional fields.
        p1 as io.reactivex.disposables.Disposable
        synchronized(viewModel){
          val stateProcessor = viewModel.stateProcessor
          stateProcessor.onNext((viewModel.viewState as TariffsEntry.ViewState).copy(true, false))
        }
        return Unit
      }
      9 -> {
        val presenter: TariffsFeedinPresenter = target as TariffsFeedinPresenter
        // The error itself is ignored; the only effect is making the save button visible through
        // the view, which is cast to TariffsView2.
        p1 as Throwable
        (presenter.view as TariffsView2).showSaveButton()
        return Unit
      }
      10 -> {
        val ref: Ref.ObjectRef<JsonElement?> = target as Ref.ObjectRef<JsonElement?>
        val element: JsonElement = p1 as JsonElement
        // Overwrites whatever the shared ObjectRef held, so after several calls its holder sees
        // only the last element.
        ref.element = element
        return Unit
      }
      11 -> {
        val loader: InstallationGatewayLoader = target as InstallationGatewayLoader
        val installation: Installation = p1 as Installation
        val gateways = Observable.fromIterable(installation.gateways as Iterable<*>)
        // Each gateway is mapped through a DispatchFunction1 of kind 14 that holds the loader and
        // the installation. toList then gathers one mapped item per gateway, in iteration order,
        // into a single list.
        val mapper = DispatchFunction1(14, loader, installation)
        return gateways.map(RxFunctionAdapter(mapper, 3)).toList()
      }
      12 -> {
        val presenter: BatteryCapacityPresenter = target as BatteryCapacityPresenter
        p1 as Throwable
        // Any error opens the error dialog by setting errorDialogVisible in a copied state, under
        // the presenter's lock like the other state updates.
        synchronized(presenter){
          presenter.stateProcessor.onNext((presenter.viewState as VCSBatteryCapacity.ViewState).copy(errorDialogVisible = true))
        }
        return Unit
      }
      13 -> {
        val function: Function1<Any?, Any?> = target as Function1<Any?, Any?>
        val pair: Pair<*, *> = p1 as Pair<*, *>
        // The pair is passed on as one argument; the wrapped function's result is discarded and
        // Unit is returned instead.
        function.invoke(pair)
        return Unit
      }
      else -> {
        val dataSource: VicarePlusPromotionalBannerDataSource = target as VicarePlusPromotionalBannerDataSource
        val optional: Optional<SubscriptionInfo> = p1 as Optional<SubscriptionInfo>
        val monetizationManager: MonetizationManager = dataSource.monetizationManager
        // The plan stays null when the optional is empty or its subscription is null, and that
        // null is still passed to observePlan.
        var plan: MonetizationPlan? = null
        val info: SubscriptionInfo? = optional.orElse(null)
        if (info != null) {
          val subscription = info.subscription
          if (subscription != null) {
            plan = subscription.plan
          }
        }
        return monetizationManager.observePlan(plan)
      }
    }
  }
}
