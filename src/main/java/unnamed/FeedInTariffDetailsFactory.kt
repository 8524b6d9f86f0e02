/*
 * Turns a feed-in tariff and a selected inverter into display models and defines the table rows
 * that read them. createTariffDetails finds the inverter, formats its dates in the user's time
 * zone and its amounts through TariffSummaryFormatter, and builds an old or a young installation
 * depending on isOldInverter. Only the old one carries annual market value and trading fee. The
 * caller picks the rows through rowsConfigurations, which may return one of the companion's sets;
 * each row pairs a label resource with mappers that read the view models.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType

import java.time.Instant
import java.util.Locale
import java.util.TimeZone

class FeedInTariffDetailsFactory(
    private val valueFormatter: TariffSummaryFormatter,
    private val labelFormatter: ConnectionLabelFormatter,
    private val userSettings: TimeZoneProvider,
) {

    /**
     * Create the view model representing an inverter with id, label from the inverter type,
     * connection name and power, and whether it is connected through a logger.
     */
    fun createInverterItem(inverter: Inverter): InverterViewModel {
        // thirdParty is null when the inverter has no connection type, true for SolarLog or
        // CanMeter and false for any other type.
        return InverterViewModel(
            id = inverter.deviceId,
            model = labelFormatter.inverterLabel(inverter.inverterType, null),
            connection = inverter.connectionType?.let { labelFormatter.connectionTypeLabel(it) },
            installedPeakPower = FormattedValueHelper.formatValue(Unit.KilowattPeak, inverter.peakPower.toFloat()),
            thirdParty = inverter.connectionType
                ?.let { it == ConnectionType.SolarLog || it == ConnectionType.CanMeter }
        )
    }

    /**
     * Create the model of the selected inverter of the feed-in tariff with the corresponding tariff details.
     * Old installations also get the annual market value and the trading fee.
     */
    fun createTariffDetails(
        tariff: FeedInTariff,
        selectedInverterId: String?,
        rowsConfigurations: (oldInstallation: Boolean) -> Set<RowConfiguration>
    ): FeedInInstallation {
        val inverter: Inverter = tariff.findInverter(selectedInverterId)
        // Read once so that every date in one model is formatted in the same zone.
        val zone: TimeZone = userSettings.timeZone

        // Both branches fill the shared fields the same way; they differ only in the subtype, the
        // flag passed to rowsConfigurations and the two extra amounts of OldInstallation.
        return when (inverter.isOldInverter) {
            true -> {
                // feedInStartDate gets " -" appended to the formatted date. unit joins the
                // currency and the unit's string with a slash. isFuture compares the start date
                // with Instant.now() at this call and is not recomputed later.
                FeedInInstallation.OldInstallation(
                    inverter = createInverterItem(inverter),
                    installationDate = ConnectionLabelFormatter.formatInstant(inverter.installationDate, zone),
                    feedInStartDate = ConnectionLabelFormatter.formatInstant(inverter.startDate, zone) + " -",
                    remuneration = TariffSummaryFormatter.formatValue(inverter.price),
                    unit = String.format(
                        Locale.getDefault(),
                        "%s/%s",
                        tariff.currency,
                        Unit.KilowattHour.toString()
                    ),
                    rows = rowsConfigurations(true),
                    deactivationDate = inverter.deactivationDate?.let { ConnectionLabelFormatter.formatInstant(it, zone) },
                    isFuture = inverter.startDate.isAfter(Instant.now()),
                    annualMarketValue = TariffSummaryFormatter.formatValue(inverter.annualMarketValue),
                    tradingFee = TariffSummaryFormatter.formatValue(inverter.tradingFee)
                )
            }
            false -> {
                FeedInInstallation.YoungInstallation(
                    inverter = createInverterItem(inverter),
                    installationDate = ConnectionLabelFormatter.formatInstant(inverter.installationDate, zone),
                    feedInStartDate = ConnectionLabelFormatter.formatInstant(inverter.startDate, zone) + " -",
                    remuneration = TariffSummaryFormatter.formatValue(inverter.price),
                    unit = String.format(
                        Locale.getDefault(),
                        "%s/%s",
                        tariff.currency,
                        Unit.KilowattHour.toString()
                    ),
                    rows = rowsConfigurations(false),
                    deactivationDate = inverter.deactivationDate?.let { ConnectionLabelFormatter.formatInstant(it, zone) },
                    isFuture = inverter.startDate.isAfter(Instant.now())
                )
            }
        }
    }

    /**
     * Rows read an InverterViewModel or an OldInstallation through dataMapper, or any
     * FeedInInstallation through installationMapper. summaryMapper gives a separate value for the
     * summary.
     */
    companion object {
        // 1st Group
        private val pvInverterRow = RowConfiguration(
            labelResId = R.string.common_pv_inverter,
            dataMapper = { it: InverterViewModel -> it.model }
        )

        /**
         * Same label as pvInverterRow, but reads the model through the installation's inverter, so
         * it works with only a FeedInInstallation at hand.
         */
        val pvInverterInstallationRow = RowConfiguration(
            labelResId = R.string.common_pv_inverter,
            installationMapper = { it: FeedInInstallation -> it.inverter.model }
        )

        // 2nd Group
        private val connectionRow = RowConfiguration(
            labelResId = R.string.common_connection,
            dataMapper = { it: InverterViewModel -> it.connection }
        )

        private val powerRow = RowConfiguration(
            labelResId = R.string.tariffs_details_feedin_installed_power,
            dataMapper = { it: InverterViewModel -> it.installedPeakPower }
        )

        private val installationDateRow = RowConfiguration(
            labelResId = R.string.tariffs_details_feedin_installation_date,
            installationMapper = { it: FeedInInstallation -> it.installationDate }
        )

        // 3rd Group
        private val operatedFromRow = RowConfiguration(
            labelResId = R.string.tariffs_feedin_tariff_feedin_period,
            installationMapper = { it: FeedInInstallation -> it.feedInStartDate }
        )

        /**
         * dataMapper always yields the unit, a space and the remuneration: unit U and remuneration
         * R give "U R". summaryMapper yields the same text once the installation has started, and
         * null while isFuture is true.
         */
        private val compensationRow = RowConfiguration(
            labelResId = R.string.tariffs_feedin_remuneration,
            dataMapper = { it: FeedInInstallation.OldInstallation ->
                "${it.unit} ${it.remuneration}"
            },
            summaryMapper = { it: FeedInInstallation.OldInstallation ->
                when {
                    it.isFuture -> null
                    else -> "${it.unit} ${it.remuneration}"
                }
            }
        )

        // summary
        private val annualMarketValueRow = RowConfiguration(
            labelResId = R.string.tariffs_feedin_summary_annual_market_value,
            dataMapper = { it: FeedInInstallation.OldInstallation ->
                it.annualMarketValue!!
            },
            summaryMapper = { it: FeedInInstallation.OldInstallation ->
                when {
                    // The inverse of compensationRow's summaryMapper. For a future installation
                    // this returns the market value and compensationRow returns null; once the
                    // installation has started it is the other way round.
                    it.isFuture -> it.annualMarketValue
                    else -> null
                }
            }
        )

        /**
         * Follows the pattern of annualMarketValueRow. dataMapper requires tradingFee to be
         * non-null, since the !! throws otherwise. summaryMapper returns the fee only for future
         * installations.
         */
        private val tradingFeeRow = RowConfiguration(
            labelResId = R.string.tariffs_feedin_summary_trading_fee,
            dataMapper = { it: FeedInInstallation.OldInstallation ->
                it.tradingFee!!
            },
            summaryMapper = { it: FeedInInstallation.OldInstallation ->
                when {
                    it.isFuture -> it.tradingFee
                    else -> null
                }
            }
        )

        // Used row sets for different configurations
        val allRows: Set<RowConfiguration> =
            setOf(
                pvInverterRow,
                connectionRow,
                powerRow,
                installationDateRow,
                operatedFromRow,
                compensationRow
            )

        /**
         * allRows without the inverter, feed-in period and remuneration rows.
         */
        val compactRows: Set<RowConfiguration> =
            setOf(
                connectionRow,
                powerRow,
                installationDateRow
            )

        /**
         * Both rows' mappers take an OldInstallation, the only subtype with market value and
         * trading fee.
         */
        val summaryRows: Set<RowConfiguration> =
            setOf(
                annualMarketValueRow,
                tradingFeeRow
            )
    }
}
