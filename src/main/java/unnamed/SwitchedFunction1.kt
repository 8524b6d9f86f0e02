/*
 * Implements a one-argument function whose behavior is fixed at construction by actorId, with
 * target as the captured receiver and msg as the per-call argument. Each call casts both to the
 * types its branch expects and runs one small handler. Most handlers log an error or push a copied
 * view state. Others map msg to a value, such as an energy storage, a filtered installation list,
 * a Rx single or a list of package-detail sections. The instance holds no state of its own beyond
 * target and actorId, so the same object can be invoked repeatedly with different messages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.node.TraversableNode
import androidx.navigation.NavBackStackEntry
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettings
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettingsViewModel
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryViewModel
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantBasicPlanDataSource
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDevicePresenter
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.view.address.impl.AddressViewWidget
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.user.value.UserRole
import java.util.Date
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import io.reactivex.internal.operators.completable.CompletableToSingle as CompletableToValue
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import unnamed.HemsStatusProvider as DemoHems

// Several small callbacks collapsed to one class; actorId selects the branch
class SwitchedFunction1(val target: Any?, val actorId: Int) : (Any?) -> Any? {
    /**
     * Every branch casts with as, so a target or msg of the wrong type for the given actorId
     * throws ClassCastException. Side-effect branches return Unit; mapping branches return their
     * computed value. Any actorId outside 0 through 28, negatives included, reaches the final else
     * branch.
     */
    override fun invoke(msg: Any?): Any? = when (actorId) {
        // Forwards the typed text to the widget's presenter.
        0 -> { val presenter = target as AddressViewWidget
      val text = msg as String
      presenter.presenter.onInputChanged(text)
      Unit
        }
        1 -> { val m = target as AirConditioningDetailsSettingsViewModel
      val throwable = msg as Throwable
      m.log.error("Failed to set silent outdoor unit mode", throwable)
      // The current state is read, copied with showError set, and emitted while holding the view
      // model's monitor, so the read and the emit are one step for other code synchronized on the
      // same object.
      synchronized(m) {
        m.stateProcessor.onNext((m.viewState as AirConditioningDetailsSettings.ViewState).copy(showError = true))
      }
      Unit
        }
        2 -> { val m = target as AppSettingsViewModel
      val throwable = msg as Throwable
      m.log.warn("Fetching App settings items failed: ${throwable.message}", throwable)
      // On failure the list is rebuilt from an empty item list with false, so the screen still
      // gets a list instead of stale content.
      m.buildSettingsList(emptyList(), false)
      Unit
        }
        3 -> { val m = target as RemoteControlAssignmentPresenter
      // msg is ignored here; any message flags the error through the same locked read-copy-emit
      // pattern.
      synchronized(m) {
        m.stateProcessor.onNext((m.viewState as AssignVentilationUnit.ViewState).copy(showError = true))
      }
      Unit
        }
        4 -> { val vm = target as AutopilotEventHistoryViewModel
      "Could not fetch autopilot event history".logWarning(vm.log)
      // msg is ignored; the warning is logged and a fetch-error event is sent to the screen.
      vm.screenEvents.showFetchError()
      Unit
        }
        5 -> { val repo = target as HemsTariffRepository
      val tariff = msg as FeedInTariff
      // Refetches feed-in tariffs and refreshes the repository's subject once the fetch finishes.
      val completable = repo.fetchFeedInTariffs().refreshAfterFetch(repo.feedInTariffsSubject)
      // RxJava's CompletableToSingle emits the value from the supplier when the completable
      // completes. The resulting single therefore yields the incoming tariff unchanged after the
      // refresh, and it fails if the refresh fails.
      CompletableToValue(completable, { tariff }, null)
        }
        // msg is ignored; only the presenter's loading-failed path runs.
        6 -> { val presenter = target as InstallationGeneralPresenter
      presenter.onLoadingFailed()
      Unit
        }
        // Returns a new disposer bound to the provider; msg is not used.
        7 -> { val provider = target as androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
      ContextMenuProviderDisposer(provider)
        }
        8 -> { val manager = target as BatteryDevicePresenter
      val gateway = msg as GatewayModel
      // With a device id, the matching energy storage is looked up first. If there is no id, or
      // the lookup returns null, the elvis falls back to getEnergyStorage, which may itself return
      // null.
      val deviceId = manager.args.deviceId
      (if (deviceId != null) gateway.findEnergyStorage(deviceId) else null)
        ?: gateway.getEnergyStorage()
        }
        9 -> { val sheet = target as androidx.compose.material3.SheetState
      val scope = msg as LayerScope
      val draggableState = sheet.d
      val offset = (draggableState.j as OffsetFloatState).currentValue()
      // For example, offset 760 and maxAnchor 800 give an overscroll of 40; any offset at or
      // beyond maxAnchor gives 0 and scale 1.
      val maxAnchor = draggableState.e().d()
      // Stretch the layer vertically by the distance dragged past the largest anchor
      val overscroll = if (offset < maxAnchor) maxAnchor - offset else 0f
      // The lower 32 bits of the packed size hold the height
      scope.updateScaleY(
        if (overscroll > 0f)
          (Float.fromBits((scope.sizeBits() and 0xffffffffL).toInt()) + overscroll) /
            Float.fromBits((0xffffffffL and scope.sizeBits()).toInt())
        else 1f
      )
      // For a height of 800 and overscroll of 40, the scale is (800 + 40) / 800 = 1.05. The origin
      // is then packed from the fractions 0.5 and 0.
      scope.updateTransformOrigin(OriginPacking.pack(0.5f, 0f))
      Unit
        }
        // Calls z on the selection manager and discards any result.
        10 -> { val anchor = target as TextFieldSelectionManager
      anchor.z()
      Unit
        }
        // Runs the captured zero-argument function and returns Unit whatever it produced.
        11 -> { val dispatch = target as Function0<*>
      dispatch()
      Unit
        }
        12 -> { val client = target as DemoBackendClient
      // Copies the list to an immutable one, then calls requestPurchase once per installation.
      // Only installations for which it returns true are kept, in their original order.
      @Suppress("UNCHECKED_CAST") val installations = msg as List<Installation>
      installations.toImmutableList().filter { installation -> client.analysisApi.requestPurchase(installation.getId()) }
        }
        // Applies the config carried in the demo simulation state and returns whatever applyConfig
        // returns.
        13 -> { val business = target as DemoHems
      val demoState = msg as DemoSimulationController.DemoSimulationState
      business.applyConfig(demoState.config)
        }
        14 -> { val analysisData = target as AnalysisData?
      val property = msg as AnalysisProperty
      // A null target makes the safe call return null instead of throwing.
      analysisData?.getValue(property)
        }
        // Assembles the full section list for the basic plan screen from the creation params and
        // the source's formatter, resources and handlers.
        15 -> { val source = target as DynamicAssistantBasicPlanDataSource
      val dependencies = msg as DynamicAssistantBasicPlanDataSource.ContentCreationParams
      val planViewModel = dependencies.planViewModel
      val packageInfo = dependencies.packageInfo
      val hasMoreThanOnePackageAvailable = dependencies.hasMoreThanOnePackageAvailable
      val hasAnyActiveDynamicOrTimeBasedTariff = dependencies.hasAnyActiveDynamicOrTimeBasedTariff
      val hasFinancialOptimizationEnabled = dependencies.hasFinancialOptimizationEnabled
      val isStandalone = dependencies.isStandalone
      val canShowSavingsActivationCard = dependencies.canShowSavingsActivationCard
      val recommendedPlan = dependencies.recommendedPlan
      val priceFormatter = source.priceFormatter
      val resources = source.resources
      val headerSections = PackageDetailsSections.headerSections(packageInfo, resources)
      val subscription = planViewModel.activeSubscription
      val isActive = planViewModel.isActive
      // At most one note card is shown, and only for an active subscription. The checks run in
      // priority order, so a missing dynamic tariff wins over optimization being off, which wins
      // over a Pro recommendation.
      val noteCards: List<PackageDetails.DataSection> = if (subscription != null && isActive) {
        if (!hasAnyActiveDynamicOrTimeBasedTariff) {
          val title = resources.getString(R.string.hems_tariffs_configuration_note_dynamic_tariff_missing_title)
          listOf(PackageDetails.DataSection.MessageCard(title,
            resolveString(R.string.hems_tariffs_configuration_note_dynamic_tariff_missing_description, resources, title),
            resources.getString(R.string.tariffs_add),
            PackageDetails.DataSection.MessageCard.ActionType.SETUP_TARIFF))
        } else if (!hasFinancialOptimizationEnabled) {
          // Reached only when a dynamic or time-based tariff is active but financial optimization
          // is disabled.
          val title = resources.getString(R.string.hems_tariffs_configuration_note_optimization_off_title)
          listOf(PackageDetails.DataSection.MessageCard(title,
            resolveString(R.string.hems_tariffs_configuration_note_optimization_off_description, resources, title),
            resources.getString(R.string.common_go_to_settings),
            PackageDetails.DataSection.MessageCard.ActionType.SETTINGS))
        } else if (recommendedPlan == MonetizationPlan.DynamicAssistantPro) {
          // With tariff and optimization both in place, recommending DynamicAssistantPro adds an
          // upgrade card; any other recommendation adds nothing.
          listOf(PackageDetails.DataSection.MessageCard(
            resources.getFormattedString(R.string.monetization_plan_switch_note_title,
              resources.getString(R.string.monetization_package_dynamicAssistantPro_title)),
            resources.getFormattedString(R.string.monetization_plan_switch_note_description_pro),
            resources.getFormattedString(R.string.common_learn_more),
            PackageDetails.DataSection.MessageCard.ActionType.UPGRADE_PLAN))
        } else {
          emptyList()
        }
      } else {
        emptyList()
      }
      // An active subscription gets a details block with a reactivate button. Otherwise a
      // marketing top section is used, whose title appears only when the screen is standalone.
      val topSections: List<PackageDetails.DataSection> = if (subscription != null && isActive) {
        val title = resources.getString(R.string.monetization_package_dynamicAssistantBasic_title)
        val priceText = subscription.priceText
        val detailedSource = subscription.detailedSource
        val isBundle = detailedSource == ActiveSubscriptionViewModel.DetailedSource.Bundle
        val renewalText = subscription.renewalText
        val storeName = subscription.storeName
        val isOther = detailedSource == ActiveSubscriptionViewModel.DetailedSource.Other
        // The third argument is passed as null.
        val button = PackageDetailsSections.reactivateButton(planViewModel, packageInfo, null, source.reactivationSource)
        listOf(PackageDetails.DataSection.SubscriptionDetails(title, priceText, renewalText, storeName, isOther, button, isBundle))
      } else {
        // A bundle counts as valid only while bundleEndDate is after the current time. A null end
        // date yields false through the elvis.
        val hasValidBundle = subscription != null &&
          subscription.detailedSource == ActiveSubscriptionViewModel.DetailedSource.Bundle &&
          (subscription.bundleEndDate?.after(Date()) ?: false)
        // The trial or default subtitle appears only when there is no current trial and no valid
        // bundle; otherwise the subtitle reads cancel anytime.
        val subtitle = if (planViewModel.currentTrial == null && !hasValidBundle) {
          // takeIf drops the trial period when the user is not trial eligible. In that case the
          // generic header subtitle is used even if a period is set.
          val trialPeriod = planViewModel.trialPeriod?.takeIf { planViewModel.isTrialEligible }
          if (trialPeriod != null) {
            resources.getFormattedString(R.string.discovery_channel_try_for_free, trialPeriod)
          } else {
            resources.getString(R.string.vicareplus_header_subtitle)
          }
        } else {
          resources.getString(R.string.common_cancel_anytime)
        }
        // titleLocator is null unless isStandalone is true, so non-standalone screens show no
        // top-section title.
        val titleLocator = R.string.monetization_package_dynamicAssistantBasic_title
          .takeIf { isStandalone }
          ?.let { StringResourceLocator(it) }
        val descriptionLocator = StringResourceLocator(R.string.dynamic_assistant_basic_plan_description)
        listOf(PackageDetails.DataSection.TopSection(titleLocator,
          R.drawable.ic_discover_dynamic_tariff_hero, descriptionLocator, subtitle = subtitle))
      }
      // listOfNotNull yields either one activation card or an empty list.
      val savingsActivationCards = listOfNotNull(
        if (canShowSavingsActivationCard) PackageDetails.DataSection.DynamicAssistantSavingsActivationCard else null)
      val benefitSections = PackageDetailsSections.benefitSections(planViewModel)
      // The who-is-it-for, how-it-works and learn-more sections share one rule. They are empty for
      // an active subscription and present otherwise.
      val whoIsItForSections: List<PackageDetails.DataSection> = if (subscription != null && isActive) emptyList()
        else listOf(
          PackageDetails.DataSection.Headline(R.string.dynamic_assistant_who_is_it_for_title,
            R.drawable.ic_customer_inquiry, false),
          PackageDetails.DataSection.TextSection(resources.getFormattedString(
            R.string.dynamic_assistant_basic_who_is_it_for_description_brand_any,
            resources.getString(R.string.company_name),
            resources.getString(R.string.app_name))))
      val howItWorksSections: List<PackageDetails.DataSection> = if (subscription != null && isActive) {
        emptyList()
      } else {
        listOf(
          PackageDetails.DataSection.Headline(R.string.dynamic_assistant_how_it_works_title,
            R.drawable.ic_help, false),
          PackageDetails.DataSection.TextSection(resources.getFormattedString(
            R.string.dynamic_assistant_how_it_works_description)))
      }
      val learnMoreSections: List<PackageDetails.DataSection> = if (subscription != null && isActive) emptyList()
        else listOf(PackageDetails.DataSection.LearnMore)
      val priceSections = PackageDetailsSections.priceSections(priceFormatter, planViewModel)
      val featureSections = PackageDetailsSections.featureSections(priceFormatter, planViewModel)
      val faqLink = resources.getString(R.string.faq_link_dynamic_assistant)
      // The order of the lists fixes the on-screen order. flatten concatenates them, so empty
      // lists simply drop out.
      val sections = listOf(headerSections, noteCards, topSections, savingsActivationCards, benefitSections,
        whoIsItForSections, howItWorksSections, learnMoreSections, priceSections, featureSections,
        PackageDetailsSections.faqSections(planViewModel, faqLink, source.faqLinkHandler),
        PackageDetailsSections.footerSections(planViewModel, hasMoreThanOnePackageAvailable)).flatten()
      // The plan view model is returned with the sections so the caller receives both together.
      Pair(planViewModel, sections)
        }
        16 -> { val m = target as EmbargoListViewModel
      val throwable = msg as Throwable
      m.log.error("Cannot get embargo list", throwable)
      // Logs the failure and also reports a fixed analytics event name.
      AnalyticsTracker.trackEvent("error_embargo_list_loading")
      Unit
        }
        // Builds and returns an observer for the given back stack entry.
        17 -> { val a = target as androidx.navigation.fragment.a
      val entry = msg as NavBackStackEntry
      EntryLifecycleObserver(a, entry)
        }
        // Publishes the whole device set to the manager's subject, replacing the previous emission
        // for subscribers.
        18 -> { val m = target as GeofencingManagerImpl
      @Suppress("UNCHECKED_CAST") val devices = msg as Set<GeofencingDevice>
      m.devicesSubject.onNext(devices)
      Unit
        }
        19 -> { val button = target as GeofencingSettingsPhoneAdvancedViewModel
      val device = msg as GeofencingDevice
      // Replaces the device in the screen state under the view model's monitor, using the same
      // read-copy-emit pattern as the other state updates.
      synchronized(button) {
        button.stateProcessor.onNext((button.viewState as GeofencingSettingsPhoneAdvanced.ScreenState).copy(device = device))
      }
      Unit
        }
        20 -> { val m = target as IamAuthManager
      val throwable = msg as Throwable
      // The error is handled before it is logged.
      m.handleAuthorizationError(throwable)
      IamAuthManager.logger.error("Could not create intent error: %s", throwable)
      Unit
        }
        21 -> { val consumer = target as ConsumedInsetsNode
      val node = msg as ConsumedInsetsNode
      val newInsets = consumer.currentInsets
      // The node is updated, and updateInsets is called, only when the consumer's current insets
      // differ. Equal insets cause no work.
      if (node.consumedInsets != newInsets) {
        node.consumedInsets = newInsets
        node.updateInsets()
      }
      // Compose traversal then skips this node's descendants and continues with the remaining
      // nodes.
      TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        // Clears the loading flag and hides the loading indicator; msg is ignored.
        22 -> { val presenter = target as InstallationSettingsPresenter
      presenter.isLoading = false
      presenter.view.showLoading(false)
      Unit
        }
        23 -> { val view = target as ValueStateViewModel
      val monetizationAddOn = msg as String
      // Returns true when the add-on name is not among the purchased add-ons, and false when it is
      // already bought.
      view.purchasedAddOns().contains(monetizationAddOn).not()
        }
        // Passes the selected mode to the fragment's presenter. The cast throws if the presenter
        // is not an OperatingModeChooserPresenter.
        24 -> { val consumer = target as OperatingModeChooserFragment2<*>
      val operatingModeEvent = msg as OperatingModeEvent
      val mode = operatingModeEvent.mode
      (consumer.getMvpPresenter() as OperatingModeChooserPresenter).onOperatingModeSelected(mode)
      Unit
        }
        // Logs the exception and hides the loading indicator so the screen does not stay in a
        // loading state.
        25 -> { val panelManager = target as PackageDetailsViewModel
      val throwable = msg as Throwable
      panelManager.log.logException(throwable)
      panelManager.loadingIndicator.hide()
      Unit
        }
        // Forwards the room type of the selected item to the fragment's presenter, cast to
        // RoomTypeSelectionListener.
        26 -> { val m = target as RoomTypeSelectionFragment<*>
      val item = msg as RoomTypeItem
      val roomType = item.roomType
      (m.getMvpPresenter() as RoomTypeSelectionListener).onRoomTypeSelected(roomType)
      Unit
        }
        // Here target is the text itself, and it becomes the content description of the semantics
        // receiver.
        27 -> { val selected = target as String
      val node = msg as SemanticsPropertyReceiver
      node.contentDescription = selected
      Unit
        }
        28 -> { val presenter = target as SettingsViewModel
      val userRole = msg as UserRole
      presenter.userRole = userRole
      // Stores the role, then marks the view state restricted whenever the role is not read-write.
      presenter.updateViewState { it.copy(isRestricted = !userRole.isReadWrite) }
      Unit
        }
        else -> { val m = target as SmartSearchViewModel
      // Only logs the failure; the view state is left unchanged.
      val throwable = msg as Throwable
      m.log.error("Error fetching available devices for smart search", throwable)
      Unit
        }
    }
}
