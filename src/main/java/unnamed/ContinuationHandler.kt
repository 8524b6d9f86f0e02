/*
 * Runs one of many unrelated callbacks behind a single Function1 shape: each instance pairs a
 * receiver with an integer kind, and invoke casts both the receiver and its one argument to the
 * types that kind expects before doing that kind's work. A receiver or argument of the wrong type
 * for its kind fails with ClassCastException. Several kinds emit a copied view state into a
 * presenter's or view model's state processor while holding that owner's lock. Most kinds return
 * Unit, but some return a value the caller uses: a Boolean for kinds 9, 12 and 18, a Float for
 * kind 6, a loaded feed or null for kind 2, a rebuilt view state for kind 15, and a deferred
 * update for kinds 13 and 24. Any kind without its own branch, including negative values and
 * values above 24, sets Vt300UpdateState.Error on the receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.HandleState
import androidx.compose.material3.SliderState
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.TileAdapter
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses.SourceLicenses
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses.SourceLicensesViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettings
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalPresenter
import com.zenbetor.vicare.screen.settings.value.SettingItem
import com.zenbetor.vicare.screen.settings.value.SourceLicenseSetting
import com.zenbetor.vicare.util.LicensesInformationUtils
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentOperation as RemoteControlItem
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.viconnect.logic.user.value.User
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import io.reactivex.internal.operators.completable.CompletableFromAction
// The license report's entries under the names used here (SourceLicensesRepository reads them; D6).
import unnamed.OpenSourceComponent as LicenseEntry
import unnamed.OpenSourceLicense as LicenseInfo
// Kind 5's target: the one class that constructs it with kind 5 (OptimizeHeatCurveTaskHandler.loadTaskData).
import unnamed.OptimizeHeatCurveTaskHandler as ComponentIndexTracker

/**
 * target is cast afresh on every call, so it must match the branch that type selects; both are
 * fixed at construction, so an instance always runs the same branch.
 */
class ContinuationHandler(
    val target: Any,
    val type: Int,
) : Function1<Any?, Any?> {

   /**
    * Used by kind 17: it logs the error, then stops loading and disables start date selection,
    * leaving the other state fields as copy keeps them.
    */
   private fun onContractDataError(input: Any?): Any {
      val presenter = target as TariffsContractDataPresenter
      val error = input as Throwable
      presenter.log.logException(error)
      // Holding the presenter's lock makes reading viewState and emitting its copy one step, so
      // another emission under the same lock cannot land between them and be overwritten.
      synchronized(presenter) {
         presenter.stateProcessor.onNext(
            (presenter.viewState as TariffsContractData.ViewState).copy(
               isLoading = false,
               startDateAvailability = TariffsContractData.StartDateAvailability.DisabledBillingMetersChanged
            )
         )
      }
      return Unit
   }

   /**
    * Used by kind 22: it switches the loading flag on when the assignment starts, under the same
    * lock as other state emissions.
    */
   private fun onAssignRemoteControllerSubscribed(input: Any?): Any {
      val presenter = target as AssignRemoteControllerPresenter
      synchronized(presenter) {
         presenter.stateProcessor.onNext(
            (presenter.viewState as VentilationAssignRemoteController.ViewState).copy(isLoading = true)
         )
      }
      return Unit
   }

   override fun invoke(input: Any?): Any? {
      return when (type) {
         0 -> {
            // Kind 0 takes a new text value. When its text differs from the current text, any drag
            // is cancelled and either the toolbar or, if the toolbar was already hidden, the
            // handles are hidden.
            val controller = target as TextSelectionController
            val toolbarShown = controller.toolbarShown
            val newValue = input as TextValue
            val newText = newValue.text.d
            val currentText = controller.currentText
            if (newText != currentText?.d) {
               controller.draggingHandle.value = HandleState.None
               // Only one flag is cleared per change: a shown toolbar is hidden first and the
               // handles keep their state.
               if (toolbarShown.value as Boolean) {
                  toolbarShown.value = false
               } else {
                  controller.handlesShown.value = false
               }
            }
            // Both ranges are reset even when the text is unchanged, so a selection-only change
            // also clears them.
            val emptyRange = TextRanges.EMPTY
            controller.setStartRange(emptyRange)
            controller.setEndRange(emptyRange)
            // The value is handed on only after the controller's own state is reset, and
            // invalidate then redraws the host with it.
            controller.onValueChange.invoke(newValue)
            controller.host.invalidate()
            Unit
         }
         1 -> {
            // Kind 1 logs the error and puts the generic error string from resources into the
            // state; copy keeps the other fields.
            val viewModel = target as ManageReferenceRoomsViewModel
            val error = input as Throwable
            viewModel.logger.logException(error)
            synchronized(viewModel) {
               val processor = viewModel.stateProcessor
               val state = viewModel.currentState()
               val message = viewModel.resourceProvider.context.getString(R.string.common_generic_error)
               processor.onNext(state.copy(errorMessage = message))
            }
            Unit
         }
         2 -> {
            // Kind 2 loads the feed only while the emitted installation is still the manager's;
            // otherwise it logs and returns null, so a late emission for a previous installation
            // loads nothing.
            val manager = target as NewsFeedManagerImpl
            val installation = input as Installation
            var result: Any? = null
            if (installation.id == manager.installationId) {
               var gateways = installation.gateways
               val gatewaySerial = manager.gatewaySelection.selectedGatewaySerial()
               // With no selected serial, every gateway is passed on; with one, only the gateways
               // whose serial matches, which can leave an empty list.
               if (gatewaySerial != null) {
                  gateways = gateways.filter { it.serial == gatewaySerial }
               }
               val unit = manager.unitProvider.temperatureUnit()
               result = manager.feedLoader.load(gateways, unit)
            } else {
               AppLog.log("Active installation did change, aborting.")
            }
            result
         }
         // Kind 3 stores the emitted error on the presenter.
         3 -> {
            (target as DeviceErrorPresenter).deviceError = input as DeviceError
            Unit
         }
         4 -> {
            // Kind 4 ends loading and then navigates back; goBack runs after the lock is released.
            val viewModel = target as NotificationDelayTimeSettingsViewModel
            synchronized(viewModel) {
               viewModel.stateProcessor.onNext(viewModel.currentState().copy(isLoading = false))
            }
            viewModel.router.goBack()
            Unit
         }
         5 -> {
            // Kind 5 records the index of the first component with a linked device; with no setup,
            // no components or none linked, selectedIndex keeps its previous value.
            val tracker = target as ComponentIndexTracker
            val components = (input as GatewayModel).gatewaySetup()?.components
            if (components != null) {
               val component = components.firstOrNull { it.linkedDevice() != null }
               if (component != null) {
                  tracker.selectedIndex = component.index
               }
            }
            Unit
         }
         6 -> {
            // Kind 6 scrolls the pager by a pixel delta and returns how much of that delta was
            // consumed.
            val pagerState = target as PagerState
            val delta = input as Float
            var consumed = delta
            val currentOffset = ComposeUtils.currentScrollOffset(pagerState)
            // Only whole pixels are scrolled; the fractional rest is carried over to the next call.
            val accumulated = pagerState.i + consumed
            // For example, a carried rest of 0.3 plus a delta of 2.4 gives 2.7, which rounds to 3
            // and stores -0.3 as the new rest.
            val rounded = MathUtils.roundToLong(accumulated)
            pagerState.i = accumulated - rounded
            // Deltas within 0.0001 of zero skip all layout work and are returned as they came,
            // though the rest above is still updated.
            if (!(Math.abs(consumed) < 0.0001f)) {
               val targetOffset = currentOffset + rounded
               // A target outside the two bounds counts as clamped: with a current offset of 100,
               // rounded 30 and an upper bound of 120, the target 130 becomes 120 and applied is
               // 20.
               val clamped = targetOffset.coerceIn(pagerState.h, pagerState.g)
               val wasClamped = targetOffset != clamped
               val applied = clamped - currentOffset
               val appliedFloat = applied.toFloat()
               pagerState.j = appliedFloat
               // The direction flags change only when some distance was applied, so a fully
               // clamped scroll keeps the previous direction.
               if (Math.abs(applied) != 0L) {
                  pagerState.D.value = appliedFloat > 0f
                  pagerState.E.value = appliedFloat < 0f
               }
               val layout = pagerState.m.value as PageLayout
               val appliedInt = applied.toInt()
               val shift = -appliedInt
               // The layout is shifted opposite to the applied distance; if an approach layout
               // exists, it must shift as well, or neither shifted layout is used.
               val shiftedLayout = layout.shiftedBy(shift)
               var result: PageLayout? = null
               if (shiftedLayout != null) {
                  val approachLayout = pagerState.b
                  if (approachLayout != null) {
                     val shiftedApproach = approachLayout.shiftedBy(shift)
                     if (shiftedApproach != null) {
                        pagerState.b = shiftedApproach
                        result = shiftedLayout
                     }
                  } else {
                     result = shiftedLayout
                  }
               }
               // Without a usable shifted layout, the page offset is raised by applied divided by
               // q() and a remeasure is requested; applied 20 with a q() of 400 adds 0.05, and a
               // q() of zero adds nothing instead of dividing by zero.
               if (result != null) {
                  pagerState.h(result, pagerState.a, true)
                  ComposeUtils.invalidate(pagerState.z)
               } else {
                  val position = pagerState.d
                  val positionState = position.state
                  val pageOffset = position.pageOffset
                  val pageDelta = if (positionState.q() != 0) appliedInt.toFloat() / positionState.q() else 0f
                  pageOffset.floatValue = pageOffset.floatValue + pageDelta
                  (pagerState.w.value as LayoutRemeasurer?)?.remeasure()
               }
               // A clamped scroll reports only the applied distance, so delta 30.4 clamped to 20
               // returns 20; otherwise the original delta, not its rounded value, is returned.
               consumed = if (wasClamped) applied.toFloat() else delta
            }
            consumed
         }
         7 -> {
            // Kind 7 finds the package for the view model's plan, throwing LoggingException when
            // none matches, takes its smallest base plan in natural order (null if it has none)
            // and hands everything to PlanStateReducer.
            val viewModel = target as MonetizationPlanViewModel
            val plan = viewModel.plan
            val pair = input as Pair<*, *>
            val packages = pair.first as List<PlanPackage>
            val purchases = pair.second as List<*>
            val planPackage = packages.firstOrNull { it.product.plan == plan }
               ?: throw LoggingException("No package information found for plan $plan")
            val cheapestBasePlan = planPackage.basePlans.minOrNull()
            viewModel.updateState(PlanStateReducer(cheapestBasePlan, viewModel, planPackage, purchases, packages))
            Unit
         }
         // Kind 8 forwards the event to the handler unchanged.
         8 -> {
            (target as ItemEventHandler).onEvent(input as ItemEvent)
            Unit
         }
         9 -> {
            // Kind 9 is a predicate: true when the operation's target equals the owner given at
            // construction.
            val owner = target as RemoteControlItem.Target
            val item = input as RemoteControlItem
            item.target == owner
         }
         10 -> {
            // Kind 10 passes the animatable's d() result, as a Float, to applyAnimatedValue on the
            // emitted layer properties.
            val animatable = target as Animatable<*, *>
            (input as LayerProperties).applyAnimatedValue((animatable.d() as Number).toFloat())
            Unit
         }
         11 -> {
            // Kind 11 marks the device selection as loading under the view model's lock.
            val viewModel = target as SelectDeviceViewModel
            synchronized(viewModel) {
               viewModel.stateProcessor.onNext(
                  (viewModel.viewState as SelectDevice.ViewState).copy(isLoading = true)
               )
            }
            Unit
         }
         12 -> {
            // Kind 12 clamps the new value into range, snaps it to a tick when steps is positive,
            // and returns true only when the result differs from d().
            val sliderState = target as SliderState
            val newValue = input as Float
            val range = sliderState.b as ClosedRange<Float>
            var snapped = newValue.coerceIn(range.start, range.endInclusive)
            val steps = sliderState.a
            if (steps > 0) {
               // Snap to the nearest tick between the range bounds.
               val segments = steps + 1
               if (segments >= 0) {
                  var minDistance = snapped
                  var closest = minDistance
                  // Starts above any distance, so the nearest tick always wins, even for a value <= 0.
                  minDistance = Float.MAX_VALUE
                  var index = 0
                  while (true) {
                     // With range 0..10 and 4 steps, segments is 5 and the ticks are 0, 2, 4, 6,
                     // 8, 10; 4.9 snaps to 4, while 5.0 snaps to 6 because <= lets the later tick
                     // win a tie.
                     val tick = ComposeUtils.lerp(range.start, range.endInclusive, index.toFloat() / segments)
                     val distance = tick - snapped
                     if (Math.abs(distance) <= minDistance) {
                        minDistance = Math.abs(distance)
                        closest = tick
                     }
                     if (index == segments) {
                        snapped = closest
                        break
                     }
                     index++
                  }
               }
            }
            var changed = false
            // A changed value goes to the callback when one is set and is otherwise written
            // through e(); an unchanged one is neither delivered nor counted.
            if (snapped != sliderState.d()) {
               if (snapped != sliderState.d()) {
                  val onValueChange = sliderState.d
                  if (onValueChange != null) {
                     onValueChange.invoke(snapped)
                  } else {
                     sliderState.e(snapped)
                  }
               }
               changed = true
            }
            changed
         }
         13 -> {
            // Kind 13 tracks the dismissal and then writes the note back as Dismissed. A note type
            // with no SmartNoteType constant makes valueOf throw, which is only logged, so a
            // tracking failure never blocks the update.
            val manager = target as SmartNoteManager
            val note = input as BackendSmartNote
            try {
               val noteType = SmartNoteType.valueOf(note.noteType.name)
               manager.tracker.trackDismissed(noteType, note.id)
            } catch (e: Exception) {
               SmartNoteManager.logger.logException(e)
            }
            val update = manager.repository.updateNote(note.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
            // The repository update is returned wrapped for the caller to subscribe to.
            CompletableWrapper(update)
         }
         14 -> {
            val viewModel = target as SoftwareUpdatesAgreementViewModel
            synchronized(viewModel) {
               viewModel.stateProcessor.onNext(
                  (viewModel.viewState as SoftwareUpdatesAgreement.ViewState).copy(showProgress = true)
               )
            }
            Unit
         }
         15 -> {
            // Kind 15 rebuilds the license items and keeps the loading flag of the emitted state.
            val viewModel = target as SourceLicensesViewModel
            val state = input as SourceLicenses.ViewState
            val reader = viewModel.licenseRepository
            // A failed read is logged and treated like an empty report, so both cases fall back to
            // the built-in list below.
            var entries: Collection<LicenseEntry> = runCatching { reader.loadLicenses() }.getOrElse { error ->
               SourceLicensesRepository.LOG.error(
                  "Failed to read generated open source licenses report, using legacy list",
                  error
               )
               emptyList()
            }
            if (entries.isEmpty()) {
               // Each fallback entry takes the enum's title as its name and gets one license built
               // from an empty first argument and the enum's url.
               entries = LicensesInformationUtils.SourceCodeLicense.entries.map { license ->
                  val libraryName = license.title
                  val licenseName = license.url
                  LicenseEntry(libraryName, listOf(LicenseInfo("", licenseName)))
               }
            }
            // Entries are ordered by LicenseEntryComparator before mapping, and each entry's name
            // serves both as the license name and as the item title.
            val items = entries.sortedWith(LicenseEntryComparator()).map { entry ->
               val name = entry.name
               // Takes the url of the first license with a non-blank url, or an empty string if there is
               // none.
               val licenseName = entry.licenses.firstOrNull { it.url.isNotBlank() }?.url ?: ""
               val license = SourceLicenseSetting.License(name, licenseName)
               SettingItem(license, entry.name, null)
            }
            SourceLicenses.ViewState(state.isLoading, items)
         }
         // Kind 16 ignores its input and refreshes the intervals.
         16 -> {
            (target as TariffDynamicPriceIntervalPresenter).refreshIntervals()
            Unit
         }
         17 -> onContractDataError(input)
         18 -> {
            // Kind 18 sets the substitution flag and returns true; without a substitution state it
            // changes nothing and returns false.
            val node = target as TextLayoutNode
            val enabled = input as Boolean
            val substitutionState = node.substitutionState
            var handled = false
            if (substitutionState != null) {
               substitutionState.enabled = enabled
               // Semantics, measurements and drawing are all invalidated so that the new flag
               // reaches each of them.
               NodeTree.requireLayoutNode(node).invalidateSemantics()
               NodeTree.requireLayoutNode(node).invalidateMeasurements()
               DrawInvalidation.invalidateDraw(node)
               handled = true
            }
            handled
         }
         19 -> {
            // Kind 19 returns the match's value, or null when Match.create yields no match for the
            // model.
            val filter = target as GatewayTileFilter
            val model = input as GatewayModel
            GatewayTileFilter.Match.create(filter.source, model, filter.config)?.value
         }
         20 -> {
            // Kind 20 hands a tile's presenter to the listener; nothing happens when the listener
            // or the presenter is null, and a view that is not a TileView throws
            // ClassCastException.
            val adapter = target as TileAdapter
            val view = input as View
            val listener = adapter.listener
            if (listener != null) {
               val presenter = (view as TileView).presenter
               if (presenter != null) {
                  listener.onPresenterAvailable(presenter)
               }
            }
            Unit
         }
         21 -> {
            // Kind 21 shows first and last name joined by one space, along with the email and user
            // name.
            val presenter = target as AccountPresenter
            val user = input as User
            (presenter.view as AccountView).showAccount("${user.firstname} ${user.lastname}", user.email, user.userName)
            Unit
         }
         22 -> onAssignRemoteControllerSubscribed(input)
         23 -> {
            // Kind 23 logs the failed change and refreshes the screen.
            val presenter = target as VentilationBypassOptionsPresenter
            val error = input as Throwable
            presenter.logger.logError("Changing Bypass Working Type failed", error)
            presenter.screen.refresh()
            Unit
         }
         24 -> {
            // Kind 24 returns a Completable that runs ScheduledTaskAction for the task only when
            // subscribed; building it runs nothing.
            val scheduler = target as TaskScheduler
            val task = input as ScheduledTask
            CompletableFromAction(ScheduledTaskAction(task, scheduler))
         }
         else -> {
            (target as Vt300UpdateController).updateState(Vt300UpdateState.Error)
            Unit
         }
      }
   }
}
