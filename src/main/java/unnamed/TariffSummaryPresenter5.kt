/*
 * Drives the tariff summary screen for the tariff whose id is basePresenter.subtitle. When the
 * screen becomes visible, it loads the tariff list and the tariff's editor data from
 * tariffRepository. From these it builds a ViewState of contract info, base prices, working
 * prices, discounts and fallback alerts, and renderState draws that state through the view and
 * basePresenter. The viewState field is the shared state: renderState replaces it before drawing,
 * saveState returns it, and the first render keeps a snapshot in unmodifiedViewState so onUpdate
 * can compare the original with the current state. View callbacks read the same repository data to
 * choose an edit screen, a dialog, delete or save. onSave runs a chain of validations before
 * saveTariff submits basePresenter's save request, and onSaveError turns known save exceptions
 * into view messages.
 */
package unnamed

import com.zenbetor.platform.api.everest.tarrifs.TariffNameDuplicatedException
import com.zenbetor.platform.api.everest.tarrifs.TariffOverlappedException
import com.zenbetor.platform.api.everest.tarrifs.TariffStartDateInvalidException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataStrings
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.Alert
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.BasePrices
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.ContractInfo
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.Discounts
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.WorkingPrices
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.alert.AlertView
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices
import com.zenbetor.viconnect.logic.tariffs.model.tierPrices
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.PriceMatchType

import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale

/**
 * viewState is a mutable constructor property, so the state passed in is the starting point that
 * setVisible builds on. basePresenter.subtitle is handed to the superclass and serves as the
 * tariff key for every repository lookup below.
 */
class TariffSummaryPresenter5(
    private val basePresenter: TariffSummaryPresenterBase,
    private val locator: TariffSummaryLocator,
    private val tariffsLocator: TariffsLocator,
    private val contractDataStrings: TariffsContractDataStrings,
    private val volumePriceItemFactory: VolumePriceItemFactory,
    private val alertDialogFactory: TariffAlertDialogFactory,
    private val rowFactory: TariffRowFactory,
    private val summaryOptions: TariffSummaryOptions,
    private val timeZoneProvider: TimeZoneProvider,
    private val dialogFactory: DeleteDialogFactory,
    private val tariffLoader: TariffLoader,
    repository: TariffRepository,
    offerFetcher: OfferFetcher,
    manager: ConnectionManager,
    view: TariffsSummaryView,
    private var viewState: ViewState
) : TariffBasePresenter<TariffsSummaryView>(
    view, manager, repository, offerFetcher, basePresenter.subtitle
), TariffSummaryActions {

    /**
     * The screen title is taken from locator.screenTag.
     */
    override fun getTitle(): String = locator.screenTag

    /**
     * Starts empty and is replaced by the first list emitted in setVisible. The existence check in
     * setVisible and the start-date checks in onSave read it.
     */
    internal var tariffs: List<Tariff> = listOf()

    /**
     * Stays null until the callback passed to loadTimeConstraints stores a value. While it is
     * null, onSave skips both the minimum and the maximum start-date checks.
     */
    private var timeConstraints: TimeConstraints? = null

    /**
     * Runs only after deleteTariff and basePresenter.afterDelete have both completed, and reloads
     * the view.
     */
    private val deleteCompletion: () -> Unit = {
        view.refresh()
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // firstOrError takes only the first emitted list and then ends the subscription. If the
        // stream completes without emitting, the error goes to the logging handler. Adding the
        // subscription to disposables ties it to the presenter's other subscriptions.
        disposables.add(
            offerFetcher
                .observeTariffList().firstOrError()
                .subscribeBy({ errorHandler("Error during loading tariffs")(it) }, { tariffs = it })
        )
        // The existence check needs a non-null id whose value is not the literal "empty". It
        // compares the id against whatever tariffs holds at this moment. If tariffs is still
        // empty, none returns true, so any other id refreshes the view and returns before any
        // state is built.
        val tariffId = viewState.tariffId
        if (tariffId != null && tariffId.value != "empty") {
            // The shown tariff is no longer in the loaded list
            if (tariffs.none { it.id == viewState.tariffId?.value }) {
                view.refresh()
                return
            }
        }
        // Editor data for the current tariff. setVisible uses it to build the new state.
        val data = tariffRepository.getTariffData(basePresenter.subtitle)
        basePresenter.hideContent()
        val state = viewState
        // With no subtitle, the whole state is reset to ViewState(null) and no sections are built.
        val newState = if (basePresenter.subtitle != null) {
            // A section that was already null for the same tariff stays null; otherwise it is
            // rebuilt from data. For example, with the same id and contractInfo null, contractInfo
            // stays null; with a different id it is built fresh.
            val isSameTariff = state.tariffId?.value == basePresenter.subtitle
            // Working prices are computed before the copy so that shouldShowBanner can test the
            // same object.
            val workingPrices = if (isSameTariff && state.workingPrices == null) null else buildWorkingPrices(data)
            state.copy(
                tariffId = TariffId(data.tariff.id),
                tariffType = state.tariffType ?: data.type,
                contractInfo = if (isSameTariff && state.contractInfo == null) null else buildContractInfo(data),
                basePrices = if (isSameTariff && state.basePrices == null) null else {
                    BasePrices(data.volumePrices, data.billingPeriod)
                },
                workingPrices = workingPrices,
                discounts = if (!isSameTariff || state.discounts != null) Discounts(data.discounts) else null,
                currency = data.currency ?: "",
                alerts = buildList {
                    // Alerts are added only for dynamic prices whose match type is FallbackYear or
                    // FallbackZip. Every other case yields an empty list, so the view gets no
                    // alerts.
                    if (data.isDynamicPrice) {
                        when (data.dynamicPriceData.priceMatchType) {
                            PriceMatchType.FallbackYear -> add(Alert.FallbackYearPrice)
                            PriceMatchType.FallbackZip -> add(Alert.FallbackZipPrice)
                            else -> Unit
                        }
                    }
                },
                shouldShowBanner = workingPrices?.price is TimeBasedPrice || workingPrices?.price is DynamicPrice
            )
        } else {
            ViewState(null)
        }
        // renderState stores newState in viewState, so the lines below read the freshly built
        // state.
        renderState(newState)
        // Uses the tariff type of the state just rendered. The callback only stores the result and
        // does not redraw.
        loadTimeConstraints(tariffLoader, viewState.tariffType) { timeConstraints = it }
        // The snapshot is taken only once, so later calls to setVisible keep the first rendered
        // state as the baseline. The copy is made from currentState before its unmodifiedViewState
        // is set, so the snapshot itself carries a null unmodifiedViewState. This second render
        // redraws the same content.
        val currentState = viewState
        if (currentState.unmodifiedViewState == null) {
            renderState(currentState.copy(unmodifiedViewState = currentState))
        }
        // Errors from basePresenter.initialize are logged with a fixed message; success does
        // nothing.
        basePresenter.showLoading()
        basePresenter.loadData()
        subscribeCompletable(basePresenter.initialize(), {}, { errorHandler("Error during loading tariff")(it) })
    }

    override fun onSaveError(tariffId: String, exception: Throwable) {
        // Saving is reset before any message is shown. Exceptions that are not listed fall through
        // to the superclass handler.
        resetSaving(tariffId)
        when (exception) {
            is TariffStartDateInvalidException -> view.showStartDateError(locator.startDateValidationMessage)
            is TariffNameDuplicatedException -> view.showTariffNameDuplicatedDialog()
            is TariffOverlappedException -> view.showTariffOverlappedDialog()
            else -> super.onSaveError(tariffId, exception)
        }
    }

    private fun saveTariff() {
        // The request bundles the completable to run with the message used when it fails. Success
        // needs no action here.
        val request = basePresenter.buildSaveRequest()
        subscribeCompletable(request.completable, {}, errorHandler(request.errorMessage))
    }

    override fun onDetach() {
        // The base presenter is released before the superclass detaches.
        basePresenter.release()
        super.onDetach()
    }

    /**
     * Returns the state last passed to renderState.
     */
    override fun saveState() = viewState

    //region view callbacks

    override fun onTariffTypeClicked() {
        // Does nothing while the repository has no tariff type.
        val type = tariffRepository.tariffType
        if (type != null) {
            view.showTariffTypeChange(type)
        }
    }

    override fun onConfirm() {
        // onConfirm saves directly and skips the validation in onSave.
        saveTariff()
    }

    /**
     * Passes the first-render snapshot and the current state so basePresenter can compare them.
     */
    override fun onUpdate() = basePresenter.onViewStateChanged(viewState.unmodifiedViewState, viewState)

    /**
     * Redraws every section from the given state. The field is assigned first, so saveState and
     * later callbacks see exactly what was drawn. The working price object and the dynamic flag
     * come from repository data, not from the state.
     */
    private fun renderState(viewState: ViewState) {
        this.viewState = viewState
        val data = tariffRepository.getTariffData(basePresenter.subtitle)
        val workingPrice = data.tariff.workingPrice
        val isDynamic = data.isDynamicPrice
        basePresenter.showLoading()
        val currency = viewState.currency
        val tariffType = viewState.tariffType
        basePresenter.showContractInfo(viewState.contractInfo, tariffType)
        basePresenter.showHeader()
        basePresenter.loadData()
        basePresenter.showAddButton()
        basePresenter.showSubmitButton()
        basePresenter.showTariffType(tariffType)
        basePresenter.showWorkingPrice(workingPrice)
        view.setPromotionalBannerVisible(viewState.shouldShowBanner)

        val basePrices = viewState.basePrices
        if (basePrices != null) {
            val volumePrices = basePrices.prices
            val billingPeriod = basePrices.billingPeriod
            val type = tariffRepository.tariffType
            val featureFlags = tariffsLocator.featureFlags
            // The generic base-price title is used when the working price is dynamic or when
            // neither feature case applies. For example, a Household tariff with the household
            // flag on gives (false || false) = false, so the section header is used. A Heating
            // tariff with the second-meter flag off makes both clauses true, so the generic title
            // is used.
            val titleRes = if (workingPrice is DynamicPrice ||
                (type != TariffType.Household || !featureFlags.getBooleanValue(FeatureFlag.HemsTariffsHouseholdBasePriceSummaryFlag.INSTANCE)) &&
                (type != TariffType.Heating || !featureFlags.getBooleanValue(FeatureFlag.HemsTariffsSecondBillingMeterBasePriceSummaryFlag.INSTANCE))
            ) {
                R.string.tariffs_base_price_screen_title
            } else {
                R.string.tariffs_base_price_configuration_base_prices_section_header
            }
            view.showBasePriceSection(tariffsLocator.context.getString(titleRes).uppercase())
            // Zero prices show the empty placeholder. One price shows its formatted value with a
            // currency/period label. More than one price shows a list priced per kilowatt hour.
            // The one-price and many-price cases require billingPeriod to be non-null, and the
            // one-price case also requires currency; either being null throws there.
            when (volumePrices.size) {
                0 -> basePresenter.showEmpty()
                1 -> {
                    val price = TariffSummaryLocator.formatPrice(volumePrices.first().price)
                    view.showBasePrice(
                        price,
                        String.format(
                            Locale.getDefault(),
                            "%s/%s",
                            currency!!,
                            locator.tariffsLocator.billingPeriodLabel(BillingPeriod.fromTariffPeriod(billingPeriod!!))
                        ),
                        tariffsLocator.statusLabel
                    )
                }
                else -> {
                    val unit = locator.kilowattHourUnit
                    val period = tariffsLocator.billingPeriodLabel(BillingPeriod.fromTariffPeriod(billingPeriod!!))
                    view.showList(VolumePriceItemFactory.buildItems(unit, currency, period, null, volumePrices))
                }
            }
        } else {
            // With no base prices in the state, the fields are cleared.
            view.clearFields()
        }

        val workingPrices = viewState.workingPrices
        if (workingPrices != null) {
            val price = workingPrices.price
            val type = workingPrices.workingPriceType
            val prices = workingPrices.prices
            view.hideContent()
            if (type != null) {
                // Static and dynamic prices share one section title; time-based and tier-based
                // prices share the other. No title is shown when the type is null.
                val titleRes = when (type) {
                    TariffWorkingPriceType.STATIC,
                    TariffWorkingPriceType.DYNAMIC -> R.string.tariffs_working_price_enter_price_section_title
                    TariffWorkingPriceType.TIME_BASED,
                    TariffWorkingPriceType.TIER_BASED -> R.string.tariffs_tiered_working_price_summary_section_title
                }
                view.showWorkingPricesTitle(tariffsLocator.context.getString(titleRes))
            }
            when (type) {
                null -> {
                    // A null type shows an empty placeholder while the base presenter is expanded,
                    // and the no-working-price message otherwise.
                    if (basePresenter.isExpanded) view.showEmptyWorkingPrice()
                    else view.showNoWorkingPrice()
                }
                TariffWorkingPriceType.STATIC -> {
                    // Only the first entry is shown. The state built in buildWorkingPrices holds
                    // at most one entry for a static price.
                    val first = prices?.firstOrNull()
                    if (first != null) {
                        view.showStaticPrice(
                            TariffSummaryLocator.formatPrice(first.price),
                            TariffSummaryLocator.withKilowattHourUnit(currency ?: "")
                        )
                    } else view.showEmptyWorkingPrice()
                }
                TariffWorkingPriceType.TIME_BASED -> {
                    (price as? TimeBasedPrice ?: TimeBasedPrice()).let {
                        if (prices != null && prices.isNotEmpty()) {
                            // Rows are ordered by level index. The row index passed on is the
                            // position after sorting, not level.priority.
                            val rows = it.levelPrices.keys.sortedWith(compareBy { level -> level.priority }).mapIndexed { index, level ->
                                rowFactory.buildTariffRow(index, it.levelPrices[level], level, false)
                            }
                            view.showSchedule(rows.toList(), it.entries)
                        } else view.showEmptyWorkingPrice()
                    }
                }
                TariffWorkingPriceType.TIER_BASED -> {
                    if (prices != null && prices.isNotEmpty()) {
                        val unit = locator.kilowattHourUnit
                        // The kilowatt-hour unit is passed both as the unit and in the period
                        // position.
                        view.showVolumePriceRanges(VolumePriceItemFactory.buildItems(unit, currency ?: "", unit, null, prices))
                    } else view.showEmptyWorkingPrice()
                }
                TariffWorkingPriceType.DYNAMIC -> {
                    val first = prices?.firstOrNull()
                    if (first != null) {
                        val resolution = (price as? DynamicPrice)?.resolution
                        val resolutionText = if (resolution != null) tariffsLocator.resolutionLabel(resolution) else ""
                        // Requires a non-null price on the first entry; a null price throws.
                        val decimal = first.price!!
                        // Keeps between two and four decimal places
                        var rounded = if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()
                        if (rounded.scale() > 4) {
                            rounded = rounded.setScale(4, RoundingMode.HALF_EVEN)
                        } else if (rounded.scale() < 2) {
                            rounded = rounded.setScale(2, RoundingMode.HALF_EVEN)
                        }
                        view.showSummary(
                            rounded.toPlainString(),
                            TariffSummaryLocator.withKilowattHourUnit(currency ?: ""),
                            resolutionText
                        )
                    } else view.showEmptyWorkingPrice()
                }
            }
        } else {
            view.showNoWorkingPrice()
        }

        val discounts = viewState.discounts
        // Discounts are hidden for dynamic prices even when the state holds some.
        if (isDynamic) {
            view.hideDiscounts()
        } else if (discounts != null) {
            basePresenter.showDiscounts(discounts)
        } else {
            view.hideDiscounts()
        }

        val advancedPayment = viewState.advancedPayment
        // A present section with a missing value shows the missing-payment placeholder instead of
        // hiding the section.
        if (advancedPayment != null) {
            view.showAdvancedPaymentSection()
            val value = advancedPayment.value
            if (value != null) {
                view.showAdvancedPayment(value, TariffSummaryLocator.withKilowattHourUnit(currency))
            } else {
                view.showAdvancedPaymentMissing()
            }
        } else {
            view.hideAdvancedPaymentSection()
        }

        // Alerts are drawn in the order they were added in setVisible.
        view.showAlerts(viewState.alerts.map {
            alertFor(it, locator)
        })
    }

    /**
     * Both fallback alerts map to the same warning item with the same title and description.
     */
    private fun alertFor(alert: Alert, locator: TariffSummaryLocator) = when (alert) {
        Alert.FallbackYearPrice,
        Alert.FallbackZipPrice ->
            AlertListWidget.AlertItem(AlertView.Type.Warning, locator.fallbackAlertTitle, locator.fallbackAlertDescription)
    }

    /**
     * The dynamic case opens base-price details with the first volume price, rounded by the same
     * two-to-four-decimal rule as renderState, or null when there are no prices. Otherwise a
     * non-empty price list in the state opens the volume-price summary, and an empty or absent
     * list opens the details with only the billing period.
     */
    override fun onBasePriceClicked() {
        AnalyticsTracker.trackNamed("tariff_summary_action", "edit_base_price_clicked")
        val data = tariffRepository.getTariffData(basePresenter.subtitle)
        if (data.isDynamicPrice) {
            val basePrice = data.volumePrices.firstOrNull()?.price?.let { price ->
                // Keeps between two and four decimal places
                var rounded = if (price.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else price.stripTrailingZeros()
                if (rounded.scale() > 4) {
                    rounded = rounded.setScale(4, RoundingMode.HALF_EVEN)
                } else if (rounded.scale() < 2) {
                    rounded = rounded.setScale(2, RoundingMode.HALF_EVEN)
                }
                rounded.toPlainString()
            }
            val parameters = TariffsBasePriceDetails.ViewState(basePrice = basePrice)
            view.showBasePriceDetails(parameters, basePresenter.subtitle)
            return
        }
        val billingPeriod = BillingPeriod.fromTariffPeriod(data.billingPeriod)
        val currency = data.currency ?: ""

        // The branch decision reads the state, while the billing period and currency come from
        // repository data.
        val prices = viewState.basePrices?.prices
        if (prices != null && prices.isNotEmpty()) {
            val volumePriceState = viewState.basePrices?.prices?.let {
                TariffVolumePriceSummaryScreen.ViewState(billingPeriod, currency, it)
            } ?: TariffVolumePriceSummaryScreen.ViewState()
            view.showVolumePriceSummary(volumePriceState, basePresenter.subtitle)
            return
        }
        val parameters = TariffsBasePriceDetails.ViewState(billingPeriod = billingPeriod, basePrice = null)
        view.showBasePriceDetails(parameters, basePresenter.subtitle)
    }

    override fun onSave() {

        // The banner check gates all validation. When it returns false, the tariff is saved with
        // no checks.
        AnalyticsTracker.trackNamed("tariff_summary_action", "confirm_clicked")
        when {

            basePresenter.shouldShowBanner() -> {
                val tariff = tariffRepository.getTariffData(basePresenter.subtitle).tariff
                // A missing start date or type throws IllegalStateException instead of showing a
                // message.
                val startDate = tariff.startDate?.toDate() ?: error("Tariff start date shouldn't be null")
                val type = tariff.type ?: error("Tariff type shouldn't be null")
                val prices = tariff.workingPrice
                // This local list leaves out drafts and the active tariff and is used only by the
                // same-date and similar-date checks. calculateTariffs receives the full property
                // list through this.tariffs.
                val tariffs = tariffs.filter { !it.isDraft && it.id != tariffRepository.activeTariff?.id }
                val overlappedTariffs = tariffRepository.calculateTariffs(this.tariffs, startDate, tariff.id, type)

                // The first matching branch wins. For example, a tiered price with zero tiers hits
                // the incomplete-working-price branch, while one tier hits the incomplete-tier
                // branch. A time-based price with a single level hits the incomplete-time branch.
                when {
                    prices == null ||
                    prices is TimeBasedPrice && prices.levelPrices.isEmpty() ||
                    prices is TieredPrices && prices.tierPrices.isEmpty() ||
                    prices is StaticPrice && prices.staticPrice == null                      -> {
                        view.showError(tariffsLocator.incompleteWorkingPriceMessage)
                    }
                    prices is TieredPrices && prices.tierPrices.size < 2                     -> {
                        view.showError(tariffsLocator.incompleteTierConfigMessage)
                    }
                    prices is TimeBasedPrice && prices.levelPrices.size < 2                  -> {
                        view.showError(tariffsLocator.incompleteTimeConfigMessage)
                    }
                    hasTariffWithSameStartDate(tariffs, startDate, type)                      -> {
                        view.showStartDateError(tariffsLocator.existingStartDateMessage)
                    }
                    hasTariffWithSimilarStartDate(tariffs, startDate, type)                   -> {
                        view.showStartDateError(tariffsLocator.similarStartDateMessage)
                    }
                    // The comparison is strict, so a start date equal to the constraint's start
                    // passes. The message includes the constraint date.
                    timeConstraints?.start != null && startDate.before(timeConstraints?.start) -> {
                        timeConstraints?.start?.let {
                            view.showStartDateError(
                                contractDataStrings.formatWithDate(
                                    R.string.tariff_summary_startDate_validation_min,
                                    it
                                ))
                        }
                    }
                    // A start date equal to the constraint's end passes, because after is strict.
                    timeConstraints?.end != null && startDate.after(timeConstraints?.end)     -> {
                        timeConstraints?.end?.let {
                            view.showStartDateError(
                                contractDataStrings.formatWithDate(
                                    R.string.tariff_summary_startDate_validation_max,
                                    it
                                ))
                        }
                    }
                    // Overlaps only open a confirmation dialog; no save happens in this branch.
                    overlappedTariffs.isNotEmpty()                                            -> {
                        view.showConfirmDialog(
                            alertDialogFactory.buildExistingTariffAlert(
                                overlappedTariffs, timeZoneProvider.timeZone
                            ))
                    }
                    else                                                                      -> {
                        saveTariff()
                    }
                }
            }

            else -> {
                saveTariff()
            }
        }
    }

    override fun onEdit() {
        // Does nothing while the repository has no tariff type. A null tariff id in the state is
        // passed on as null.
        val type = tariffRepository.tariffType
        if (type != null) {
            view.openTariffType(viewState.tariffId?.id, type)
        }
    }

    override fun onOptions() {
        // The title, options and tracking all come from summaryOptions.
        view.showBottomSheet(summaryOptions.title, summaryOptions.createOptions(), summaryOptions.tracking)
    }

    override fun onOptionSelected(option: TariffSummaryBottomSheetOption) {
        when (option) {
            is TariffSummaryBottomSheetOption.Delete -> {
                AnalyticsTracker.trackNamed("tariff_summary_options_action", "delete")
                // The delete dialog falls back to the Household type when the state has no tariff
                // type.
                dialogFactory.create(viewState.tariffType ?: TariffType.Household).let {
                    view.showDeleteConfirmation(it)
                }
            }
            is TariffSummaryBottomSheetOption.Edit -> {
                AnalyticsTracker.trackNamed("tariff_summary_options_action", "edit")
                // A tariff that is not a draft only shows the edit dialog. A draft goes straight
                // to onEdit, which still needs a tariff type.
                if (tariffRepository.getTariffData(basePresenter.subtitle).tariff.status != TariffStatus.Draft) {
                    view.showEditDialog()
                    return
                }
                onEdit()
            }
            is TariffSummaryBottomSheetOption.Details -> Unit
        }
    }

    override fun onDeleteConfirmed() {
        // With no tariff id, nothing is deleted. andThen runs afterDelete only after deleteTariff
        // completes, and the refresh waits for both.
        val tariffId = viewState.tariffId
        if (tariffId != null) {
            subscribeCompletable(
                offerFetcher.deleteTariff(tariffId).andThen(basePresenter.afterDelete()),
                deleteCompletion,
                errorHandler("Error during delete tariff")
            )
        }
    }

    override fun onContractDataClicked() {
        val data = viewState.contractInfo
        // Null text fields become empty strings, and a null green-energy flag becomes false. The
        // carbon emission is null when greenEnergyDefault is null, the mix when it is true, and
        // the specific value when it is false.
        val parameters = if (data != null) {
            TariffsContractDataFragment.Parameters(
                data.providerName ?: "",
                data.tariffName ?: "",
                data.contractStartDate,
                data.greenEnergyEnabled ?: false,
                data.greenEnergyDefault?.let { default ->
                    if (!default) TariffsContractData.CarbonEmission.SpecificCarbonEmission(data.greenEnergyValue)
                    else TariffsContractData.CarbonEmission.MixCarbonEmission
                })
        } else TariffsContractDataFragment.Parameters()
        // The click is tracked even when the missing tariff type stops the screen from opening.
        AnalyticsTracker.trackNamed("tariff_summary_action", "edit_contract_details_clicked")
        val type = tariffRepository.tariffType
        if (type != null) {
            view.openContractDataScreen(
                TariffsContractData.ScreenMode.EDIT,
                parameters,
                type,
                basePresenter.subtitle
            )
        }
    }

    /**
     * Turns each working-price kind into a VolumePrice list, which renderState tests for
     * emptiness. Static and dynamic prices give at most one entry at index 0. Time-based prices
     * give one entry per level, keyed by its priority. Tier-based prices use the tier list as it
     * is. A null type gives an empty list.
     */
    private fun buildWorkingPrices(data: TariffEditor): WorkingPrices {
        val prices: List<VolumePrice> = when (data.workingPriceType) {
            null -> listOf()
            TariffWorkingPriceType.STATIC -> data.rate?.let { listOf(VolumePrice(0, it)) } ?: listOf()
            TariffWorkingPriceType.TIME_BASED -> if (data.price.levelPrices.isNotEmpty()) {
                data.price.levelPrices.map { (level, value) -> VolumePrice(level.priority, value) }
            } else listOf()
            TariffWorkingPriceType.TIER_BASED -> data.tierPrices
            TariffWorkingPriceType.DYNAMIC -> data.dynamicPrice?.fixedPrice?.let { listOf(VolumePrice(0, it)) } ?: listOf()
        }
        return WorkingPrices(
            workingPriceType = data.workingPriceType,
            prices = prices,
            price = data.tariff.workingPrice
        )
    }

    /**
     * Copies the contract fields from the tariff. The validity text is formatted with the
     * provider's time zone, and the start date is converted to a date.
     */
    private fun buildContractInfo(data: TariffEditor) =
        with(data.tariff) {
            ContractInfo(
                providerName = providerName,
                tariffName = tariffName,
                contractValidityText = tariffsLocator.getValidityPeriodText(this, timeZoneProvider.timeZone),
                contractStartDate = startDate?.toDate(),
                greenEnergyEnabled = greenEnergy.enabled,
                greenEnergyDefault = greenEnergy.default,
                greenEnergyValue = greenEnergy.value,
                status = data.tariff.status)
        }

    /**
     * The tariff id is the base presenter's subtitle.
     */
    override fun getTariffId() = basePresenter.subtitle

    override fun onStartModified() {
        // Any change to the start date only asks the view to update its content.
        view.updateContent()
    }

    override fun onDiscountClicked() {
        AnalyticsTracker.trackNamed("tariff_summary_action", "edit_discount_clicked")
        with(basePresenter.subtitle) {
            // Opens the discount summary when the tariff already has discounts, and the
            // add-first-discount flow otherwise.
            if (tariffRepository.getTariffData(this).hasDiscounts) view.openDiscountSummary(this)
            else view.openAddFirstDiscount(this)
        }
    }

    override fun onWorkingPriceClicked() {
        AnalyticsTracker.trackNamed("tariff_summary_action", "edit_working_price_clicked")
        // The type comes from fresh repository data, and each branch reads the data again. A
        // static price opens Edit when a rate exists and AddFromTariffSummary when it does not.
        // Time-based and tier-based prices pick between two screens depending on whether any
        // prices exist. A null type does nothing.
        when (tariffRepository.getTariffData(basePresenter.subtitle).workingPriceType) {
            TariffWorkingPriceType.STATIC -> {
                if (tariffRepository.getTariffData(basePresenter.subtitle).rate != null) {
                    view.openWorkingPriceEdit(
                        TariffWorkingPriceType.STATIC,
                        TariffWorkingPriceEditScreen.Mode.Edit,
                        basePresenter.subtitle)
                } else {
                    view.openWorkingPriceEdit(
                        TariffWorkingPriceType.STATIC,
                        TariffWorkingPriceEditScreen.Mode.AddFromTariffSummary,
                        basePresenter.subtitle)
                }
            }
            TariffWorkingPriceType.TIME_BASED -> {
                if (tariffRepository.getTariffData(basePresenter.subtitle).price.levelPrices.isNotEmpty()) {
                    view.showLabel(basePresenter.subtitle)
                } else view.openAddFirstTimeBasedPrice(basePresenter.subtitle)
            }
            TariffWorkingPriceType.TIER_BASED -> {
                if (tariffRepository.getTariffData(basePresenter.subtitle).tierPrices.isNotEmpty()) {
                    view.showWorkingPrice(basePresenter.subtitle)
                } else view.showSummaryLine(basePresenter.subtitle)
            }
            TariffWorkingPriceType.DYNAMIC -> view.openDynamicPrice(basePresenter.subtitle)
            null -> Unit
        }
    }

    //endregion
}
