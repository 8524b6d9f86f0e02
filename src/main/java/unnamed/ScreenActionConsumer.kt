/*
 * Provides one RxJava Consumer that serves many screens, dispatching each received value on the
 * integer type fixed at construction. Each case casts target to one specific presenter, view model
 * or manager. It also casts data to the value that case expects, then updates the target's view,
 * subjects, disposables or logs. A target or data that does not match its case fails with a
 * ClassCastException when accept runs. Any type without its own case falls to the else branch,
 * which hides WeatherTodayPresenter's content and ignores the data.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.platform.http.exception.BadRequestException
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter.Action.CONTINUE_SKIP_ADDRESS_SELECTION
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter.Action.CONTINUE_WITH_ADDRESS_SELECTION
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesignedDetailsPagePresenter
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen.SelectedFilter
import com.zenbetor.vicare.screen.commissioning.address.impl.UserFormPresenter as AddressFormPresenter
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.summary.SummaryPresenter
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewModel
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory.Automation
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory.Dhw
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory.Heating
import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory.SmartenUpYourHome
import com.zenbetor.viconnect.logic.recommendations.Recommendations
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Holds target and type unchanged for its whole life, so one instance always runs the same case.
 */
class ScreenActionConsumer<T : Any>(private val target: Any, private val type: Int) : Consumer<T> {
    override fun accept(data: T) {
        when (type) {
            // Case 7 hands the subscription to NetworkUpdatePresenter so it is disposed on stop.
            7 -> (target as NetworkUpdatePresenter).disposeOnStop(data as Disposable)
            8 -> {
                val disposable = data as Disposable
                (target as GeofencingMapPresenter).disposeOnStop(disposable)
            }
            // Case 9 only logs the throwable; nothing is shown to the user.
            9 -> (target as LoginScreenPresenter2).logger.error("Cannot save onboarding at first commissioning", data as Throwable)
            10 -> {
                // The List cast is unchecked, so only the fact that data is a List is verified
                // here. Materials are assigned before connectedState emits true, so anything
                // reacting to that emission already sees the new list.
                val request = data as List<DeviceMaterialName>
                val manager = target as ConnectedGatewayManager
                manager.apply {
                    materials = request
                    connectedState.accept(true)
                }
            }
            11 -> {
                val user = data as User
                // If the view is null, nothing is reported. A non-null view that is not a
                // PurchaseListener2 makes the cast throw. The title is an empty string when the
                // plan has no resources.
                with(target as PurchaseAcknowledgementTilePresenter) {
                    val locator = this.locator
                    (view as PurchaseListener2?)?.let { listener ->
                        val resources = MonetizationLocator.getPlanResources(plan)
                        listener.onPurchase(user.email, plan, if (resources != null) locator.getString(resources.titleRes) else "")
                    }
                }
            }
            // Logs the error, then clears the page details with null.
            12 -> (target as SavingsOverviewRedesignedDetailsPagePresenter).also { presenter ->
                presenter.logger.logException(data as Throwable)
                presenter.view.clearDetails(null)
            }
            13 -> {
                // The Pair and its type arguments are not checked at runtime beyond data being a
                // Pair.
                val (recommendations, filter) = data as Pair<Recommendations, SelectedFilter>
                val presenter = target as SavingsRecommendationsPresenter
                val view = presenter.view
                view.setSelectedFilter(filter)
                // Drops SmartenUpYourHome groups. For example, keys Heating and SmartenUpYourHome
                // leave one key, so the empty state is shown. Keys Dhw and Heating instead pass
                // the Dhw name, the Heating name and null for Automation. An empty map also takes
                // the details branch, with three nulls.
                val notPowerFlow = recommendations.filterKeys { it.category != SmartenUpYourHome }
                if (notPowerFlow.size == 1) {
                    view.showEmptyState()
                } else {
                    view.showRecommendationDetails(
                        notPowerFlow.filterKeys { it.category == Dhw }.keys.firstOrNull()?.name,
                        notPowerFlow.filterKeys { it.category == Heating }.keys.firstOrNull()?.name,
                        notPowerFlow.filterKeys { it.category == Automation }.keys.firstOrNull()?.name
                    )
                }
                // Every filter keeps SmartenUpYourHome groups. For example, filter Heating over
                // keys Dhw, Heating and SmartenUpYourHome keeps the Heating and SmartenUpYourHome
                // groups.
                val filteredItems = when (filter) {
                    SelectedFilter.All -> recommendations
                    SelectedFilter.Dhw -> recommendations.filterKeys { it.category == Dhw || it.category == SmartenUpYourHome }
                    SelectedFilter.Heating -> recommendations.filterKeys { it.category == Heating || it.category == SmartenUpYourHome }
                    SelectedFilter.Automation -> recommendations.filterKeys { it.category == Automation || it.category == SmartenUpYourHome }
                }.mapTo(ArrayList(), {
                    buildList<BindableItem<*>> {
                        add(SavingsRecommendationItem(it.key.name))
                        addAll(
                            if (it.key.category == SmartenUpYourHome) {
                                it.value.map { recommendation ->
                                    CrossSellingItemBinder(
                                        recommendation,
                                        ActionLambda2(7, presenter, recommendation)
                                    ) as BindableItem<*>
                                }
                            } else {
                                it.value.map { recommendation ->
                                    RecommendationItemBinder(
                                        recommendation,
                                        SelectAction(10, presenter, recommendation)
                                    )
                                }
                            }
                        )
                    }
                }).flatten()
                view.showRecommendations(ArrayList(filteredItems))
            }
            2 -> {
                // Nothing happens when the flag is false. When it is true, update info is shown
                // only if the data is non-null and reports an update; otherwise the empty state is
                // shown.
                val (showMultiPlatformVersion, appUpdateAvailabilityData) = data as Pair<Boolean, AppUpdateAvailabilityData?>
                if (showMultiPlatformVersion) {
                    if (appUpdateAvailabilityData?.updateAvailable == true) (target as AppActivity)
                        .showDetails(appUpdateAvailabilityData.appUpdateInfo)
                    else
                        (target as AppActivity)
                            .showEmptyState()
                }
            }
            15 -> {
                val addresses = data as List<Address>
                (target as AddressFormPresenter).addressPresenter.run {
                    // Selection is offered only when addresses exist and the current address is
                    // not among them. For example, [A, B] with current C continues with selection,
                    // while [] or [A] with current A skips it.
                    performAction(if (addresses.isNotEmpty() && address !in addresses) CONTINUE_WITH_ADDRESS_SELECTION else CONTINUE_SKIP_ADDRESS_SELECTION)
                }
            }
            // Case 0 ignores data and only hides progress and enables both address actions.
            0 -> (target as AccountDetailPresenter).view.run { hideProgress(); setAddressActions(true, true) }
            // Case 1 wraps the picked selection in a ReportEvent.Picked and publishes it to the
            // report state subject.
            1 -> AnalysisReportsPresenter.publish((target as AnalysisReportsPresenter).reportStateSubject, ReportEvent.Picked(data as ReportSelection))
            3 -> with(target as AddRoomPresenter<*>) {
                val throwable = data as Throwable
                // Only a BadRequestException whose message equals "VALIDATION_ERROR" shows the
                // not-unique validation text. Every other error, including other bad requests,
                // goes to the error handler.
                if (throwable is BadRequestException && throwable.message == "VALIDATION_ERROR") view.showIconRes(R.string.screen_EditHeatingCircuitName_textFieldValidation_notUnique)
                else errorHandler.handle(throwable)
            }
            4 -> {
                val priceTrend = data as DynamicPriceTrendManager.PriceTrend
                (target as DynamicPriceTrendManagerImpl).run {
                    // Logs the new trend before pushing it, so the log entry precedes whatever
                    // subscribers do with it.
                    DynamicPriceTrendManagerImpl.logger.info("Dynamic price trend update $priceTrend")
                    priceTrendSubject.accept(priceTrend)
                }
            }
            5 -> {
                val model = target as EnergyManagementViewModel
                val disposable = data as Disposable
                // If the container rejects the subscription with IllegalStateException, the
                // subscription is disposed at once so it does not keep running unowned. Other
                // exceptions are not caught.
                try {
                    model.stopDisposables.add(disposable)
                } catch (e: IllegalStateException) {
                    disposable.dispose()
                    model.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                }
            }
            6 -> {
                val throwable = data as Throwable
                with(target as FirmwareUpdateViewModel) {
                    log.logException(LoggingException("Error while fetching update details $throwable"))
                    // Locking the view model keeps the read of viewState and the emission of its
                    // copy together against other code that locks the same object. The copy clears
                    // the firmware image and sets a generic error message.
                    synchronized(this) {
                        stateProcessor.onNext(
                            viewState.copy(
                                firmwareImage = null,
                                updateFirmwareMessage = getStringSafely(preferences.context, R.string.common_generic_error)
                            )
                        )
                    }
                }
            }
            // Case 14 logs the error and also forwards it to the scheduler's reportThrowable.
            14 -> (target as SummaryPresenter).run {
                (data as Throwable).let { throwable -> logger.error("onRepeatClicked unexpected error", throwable); scheduler.reportThrowable(throwable) }
            }
            else -> (target as WeatherTodayPresenter).view.hideContent()
        }
    }
}
