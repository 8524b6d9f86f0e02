/*
 * Routes one installation-model callback to one of several tiles or presenters, chosen by the type
 * integer. Each branch casts both target and model to the pair it expects, so a wrong pairing
 * fails with ClassCastException. The branches handle, in order, the HEMS autarky tile, the
 * dry-contact tile, heating-circuit subscriptions, the power-balance tile, analysis alerts, a
 * dashboard refresh and the burner tile; the final else triggers a sensor-details refresh. Several
 * branches update both the visible content and a copied content state, then rebuild the
 * accessibility description from that state.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.dashboard.tile.view.TrayView
import com.zenbetor.vicare.screen.energy.base.items.Position
import unnamed.NumberFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.alert.AlertView
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus
import com.zenbetor.viconnect.logic.installation.value.Unit as ValueUnit
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import unnamed.Addressable as NetworkDevice

// Forwards a model update to the tile or presenter selected by type.
class TileStateUpdater(private val target: Any, private val type: Int) :
    InstallationModelCallback<Any> {
    /**
     * The else branch catches every type not listed, including negative values.
     */
    override fun onResult(model: TreeNode3<*>) {
        when (type) {
            5 -> {
                val self = target as HemsAutarkyTile
                val source = model as HemsAutarkyInput
                val view = self.view

                // Details are shown only when the calculation status is Correct or Adjusted and an
                // autarky value exists; in every other case the view shows unavailable.
                if (
                    (source.calculationStatus() == HemsCalculationStatus.Correct
                            || source.calculationStatus() == HemsCalculationStatus.Adjusted)
                    && source.autarky() != null
                ) {
                    view as HemsAutarkyView
                    val hemsDetailsArgs = self.detailsArgsFactory.create(source)
                    view.showDetails(hemsDetailsArgs)
                    // If the formatter returns null, the fallback truncates, so 87.6 becomes "87";
                    // a null autarky at that point gives "0".
                    val roundedAutarky = NumberFormatter.format(source.autarky(), NumberRounder.Integer)
                        ?: (source.autarky()?.toInt() ?: 0).toString()
                    // The content text is the rounded value and the unit text joined by one space.
                    view.showHeroValue(HeroValueItem(
                        value = roundedAutarky,
                        unit = source.unit().toString(),
                        content = "$roundedAutarky ${source.unit()}"
                    ))

                    val selfConsumptionValue = source.selfConsumption()
                    // A missing self-consumption value is shown as a fixed two-character
                    // placeholder instead of a number.
                    val selfConsumption = if (selfConsumptionValue != null) {
                        NumberFormatter.format(selfConsumptionValue.toFloat(), NumberRounder.Integer)
                    } else {
                        "\u2010\u2010"
                    }
                    val consumptionItem = TileSelectedItem(
                        index = R.string.hems_autarky_details_item_self_consumption,
                        name = selfConsumption,
                        position = Position.Detached,
                        color = R.drawable.ic_self_consumption
                    )
                    // The self-consumption item always comes first, followed by the footnote
                    // disclaimer.
                    val autarkyItems = listOf(
                        consumptionItem,
                        DisclaimerItem(R.string.hems_autarky_details_footnote, null)
                    )
                    view.showItems(autarkyItems)
                } else {
                    (view as HemsAutarkyView).showUnavailable()
                }
            }

            3 -> {
                val self = target as DryContactTile
                val device = model as NetworkDevice
                val tileView = self.view
                // Without an attached view, this branch does nothing, and the stored content state
                // is not updated either.
                if (tileView != null) {
                    val content = tileView.content
                    val title = self.title(device)
                    // The title is replaced only when one is available; otherwise the previous
                    // title stays in the content state.
                    if (title != null) {
                        self.setTitle(title)
                        self.contentState = self.contentState.copy(title = title)
                    }
                    val valueState = self.valueState(device)
                    content.setValue(valueState.value, valueState.unit)
                    // Status and details are overwritten on every update, including with null.
                    self.contentState = self.contentState.copy(
                        status = self.statusText(device),
                        details = valueState.details
                    )
                    val trayIcon = self.trayIcon(device)
                    if (trayIcon != null) {
                        tileView.showTrayIcon(trayIcon.toInt(), 0, 0, TrayView.IconType.Notification)
                    } else {
                        tileView.hideTrayIcon()
                    }

                    tileView.setSubtitle(self.subtitle(device))

                    // The description is title, then a newline and the formatted status if there
                    // is one, then a newline and the details if they are non-empty. Example: title
                    // "Pump", no status and details "On" give "Pump\nOn".
                    val tileView2 = self.view
                    if (tileView2 != null) {
                        val tileContent = self.contentState
                        val description = StringBuilders.of(tileContent.title)
                        val state = tileContent.status
                        if (state != null) {
                            description.append("\n")
                            val otherDescription = ResourceUtils.formatString(
                                self.resources.context,
                                R.string.tile_currentStatus_description,
                                state
                            )
                            description.append(otherDescription)
                        }
                        val header = tileContent.details
                        if (!header.isNullOrEmpty()) {
                            description.append("\n")
                            description.append(header)
                        }
                        tileView2.setContentDescription(description.toString())
                    }
                }
            }

            4 -> {
                val self = target as HeatingCircuitTile
                val source = model as InstallationDevice
                val disposables = self.disposables
                val refreshDisposables = self.refreshDisposables
                // The device counts as online whenever a connection state is present, whatever its
                // value.
                val onlineExpected = source.connectionState() != null

                // Work happens only when this differs from loaded, so repeated updates in the same
                // state do not add duplicate subscriptions.
                if (onlineExpected != self.loaded) {
                    self.loaded = onlineExpected
                    val stateModel = self.stateSource
                    if (onlineExpected) {
                        // Each subscription goes into both disposables and refreshDisposables, so
                        // going offline cancels it through refreshDisposables while disposables
                        // still tracks it.
                        val disposable = stateModel.updates()
                            .addListener(TileUpdateListener(self, 1))
                        disposables.add(disposable)
                        refreshDisposables.add(disposable)
                        val refreshDisposable = self.featureChecker.changes()
                            .subscribe(TileRefreshAction(self, 2))
                        disposables.add(refreshDisposable)
                        refreshDisposables.add(refreshDisposable)
                    } else {
                        // Going offline removes the state listener and disposes the refresh set.
                        stateModel.updates()
                            .removeListener(TileCleanupAction(self, 2))
                        refreshDisposables.dispose()
                    }
                }
            }

            6 -> {
                val self = target as PowerBalanceTile2
                val source = model as SensorValueSource
                val statusFormatter = self.statusFormatter
                val res = self.resources
                val tileView = self.view
                if (tileView != null) {
                    // The same dimension is used for width and height, so the content area is
                    // square.
                    val tileSize = res.getDimension(R.dimen.fractal_live_production_tile_size)
                    tileView.setContentSize(tileSize, tileSize)
                    val sensor = source.sensor()
                    if (sensor != null) {
                        // For a sensor error, the content is cleared, the subtitle shows the
                        // formatted status and an alert tray icon is shown without a drawable; the
                        // stored power label is left unchanged.
                        if (sensor.status == Sensor.Status.Error) {
                            val tile = tileView.content
                            tile.clear()
                            tile.setVariant(0)
                            tileView.setSubtitle(statusFormatter.format(source))
                            tileView.showTrayIcon(0, 0, 0, TrayView.IconType.Alert)
                        } else {
                            val power = source.sensor()?.value
                            // A power value that cannot be converted falls back to zero with no
                            // multiplier, so the tile shows zero instead of staying empty.
                            val powerValue = PowerConverter.convert(ValueUnit.Watt, power)
                                ?: PowerDecimal(0f, Multiplier.None)
                            val content = tileView.content
                            content.setValue(
                                DecimalValueFormatter.formatValue(powerValue),
                                DecimalUnitFormatter.unitSymbol(powerValue)
                            )
                            content.setVariant(0)

                            // This label is stored in contentLabel so the accessibility text built
                            // below can include it.
                            val sensorLabelCandidate =
                                "${DecimalValueFormatter.formatValue(powerValue)} ${DecimalUnitFormatter.unitDescription(powerValue, res)}"
                            self.contentLabel = self.contentLabel.copy(power = sensorLabelCandidate)

                            tileView.setSubtitle(statusFormatter.format(source))
                            tileView.showTrayIcon(
                                R.drawable.ic_electricity,
                                R.attr.colorPrimary,
                                0,
                                TrayView.IconType.Alert
                            )
                        }
                    }
                }

                // The description is rebuilt even when there is no view or sensor, using the last
                // stored power label, so an earlier value can still appear in it.
                val sensorLabel = self.contentLabel
                val description = res.getString(R.string.tile_liveProduction_description)
                val contentBuilder = StringBuilder(description)
                val sensorValue = sensorLabel.power
                if (!sensorValue.isNullOrEmpty()) {
                    contentBuilder.append("\n")
                    val powerLabel = ResourceUtils.formatString(
                        res.context,
                        R.string.tile_powerProduction_description,
                        sensorLabel.power
                    )
                    contentBuilder.append(powerLabel)
                }
                self.view?.setContentDescription(contentBuilder.toString())
            }

            1 -> {
                val self = target as AnalysisFeaturePresenter
                val stateSource = model as ExceptionStateSource
                // Null limitations give an empty list, so showAlerts is still called and receives
                // no alerts.
                val hems = stateSource.limitations()
                val statusModel = self.statusModel
                val view = self.view
                val list = buildList<AlertListWidget.AlertItem> {
                    var alertItem: AlertListWidget.AlertItem
                    // Only the first limitation of each type is used, so there are at most two
                    // alerts, with consumption before production.
                    val selfConsumption = hems?.firstOrNull {
                        it.type == LimitationType.Consumption
                    }
                    if (selfConsumption != null) {
                        alertItem = AlertListWidget.AlertItem(
                            AlertView.Type.Info,
                            statusModel.context.getString(R.string.paragraph14_hems_consumption_limitation_title),
                            statusModel.description(
                                R.string.paragraph14_hems_consumption_limitation_description,
                                selfConsumption
                            )
                        )
                        add(alertItem)
                    }
                    val selfProduction = hems?.firstOrNull {
                        it.type == LimitationType.Production
                    }
                    if (selfProduction != null) {
                        alertItem = AlertListWidget.AlertItem(
                            AlertView.Type.Info,
                            statusModel.context.getString(R.string.paragraph14_hems_production_limitation_title),
                            statusModel.description(
                                R.string.paragraph14_hems_production_limitation_description,
                                selfProduction
                            )
                        )
                        add(alertItem)
                    }
                }
                view.showAlerts(list)
            }

            2 -> {
                val self = target as DashboardPresenter
                model as HemsDetailsState
                // The model is only cast; a refresh is requested whatever the state contains.
                self.requestRefresh()
            }

            0 -> {
                val self = target as BurnerDiagnosticTile
                val backBurnerTile = model as ValueHolderState
                // A null isActive counts as inactive and gives icon 0.
                val statusResId = if (backBurnerTile.isActive() == true) R.drawable.ic_burner else 0
                self.setTrayIcon(statusResId, 0, 0, TrayView.IconType.Notification)

                val tileView = self.view
                if (tileView != null) {
                    tileView.setContentSize(0, 0)
                    tileView.setSubtitle(self.burnerStatusFlow.format(backBurnerTile))
                }
                // The station label is derived from isActive, which may be null;
                // updateContentDescription then rebuilds the description from the copied state.
                self.contentDescription = self.contentDescription.copy(
                    station = self.tileScope.label(backBurnerTile.isActive())
                )
                self.updateContentDescription()
            }

            else -> {
                val self = target as SensorDetailsPresenter
                model as GatewayDevice2
                // The model's contents are not read; one Unit is emitted to trigger a refresh.
                self.refreshSubject.onNext(Unit)
            }
        }
    }
}
