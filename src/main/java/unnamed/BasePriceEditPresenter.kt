/*
 * Presenter base for the base price summary screen of a tariff. It shows either every price tier
 * or only the first price, and routes add, edit and first-price clicks to the volume price editor
 * with the matching screen type and the tariff's summary total. Which display mode applies is
 * fixed at construction from one of two feature flags, chosen by tariff type. buildViewState
 * assembles the screen state from the tariff editor's billing period, title and volume prices.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale

abstract class BasePriceEditPresenter(
    private val startedFrom: EditVolumePriceScreenStartedFrom,
    private val view: TariffPriceView,
    private val tariffs: TariffEditor,
    private val context: Context,
    featureFlags: FeatureFlagManager
) : TariffVolumePriceSummaryView {

    /**
     * Computed once: a Household tariff reads the household flag, and every other tariff type
     * reads the second-billing-meter flag.
     */
    private val isHousehold = if (tariffs.getTariffType() == TariffType.Household) {
        featureFlags.isEnabled(FeatureToggle.HemsTariffsHouseholdBasePriceSummaryFlag.key)
    } else {
        featureFlags.isEnabled(FeatureToggle.HemsTariffsSecondBillingMeterBasePriceSummaryFlag.key)
    }

    final override fun showBasePrices(basePrices: ArrayList<PriceRangeValue>) {
        when {
            isHousehold -> {
                view.showSaveButton3()
                view.showVolumeTiers(basePrices)
            }

            else -> {
                view.showDiscardDialog()
                // Only the first price is shown; with an empty list nothing follows the dialog
                // call.
                val basePrice = basePrices.firstOrNull()

                if (basePrice != null) {
                    val priceDetailsTitle =
                        context.getString(R.string.tariffs_base_price_screen_title)

                    // Zero is replaced by an unscaled zero so that it always ends up as 0.00.
                    // Other values lose their trailing zeros first, so 12.5000 becomes 12.5.
                    val normalizedPrice = if (basePrice.price.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        basePrice.price.stripTrailingZeros()
                    }

                    // The shown scale is clamped to between 2 and 4 digits: 12.5 becomes 12.50,
                    // 0.123456 rounds half-even to 0.1235, and 0.1234 stays as it is.
                    val priceRounded = when {
                        normalizedPrice.scale() > 4 -> normalizedPrice.setScale(
                            4,
                            RoundingMode.HALF_EVEN
                        )

                        normalizedPrice.scale() < 2 -> normalizedPrice.setScale(
                            2,
                            RoundingMode.HALF_EVEN
                        )

                        else -> normalizedPrice
                    }

                    // toPlainString avoids exponent notation: 100.00 stripped of trailing zeros is
                    // 1E+2 with scale -2, and padding brings it back to 100.00.
                    val price = priceRounded.toPlainString()
                    view.showPriceDetails(priceDetailsTitle, price, basePrice.priceUnit)
                }
            }
        }
    }

    override fun onClose() { /* nothing to do */ }

    /**
     * Adding always opens the editor at index 0 with the ADD_NEXT_BASE_PRICE type.
     */
    final override fun onAddBasePriceClicked() {
        val type = EditVolumePriceScreenType.ADD_NEXT_BASE_PRICE
        val summaryTotalValue = tariffs.tariff.summaryTotalValue()

        view.showVolumePriceEditor(0, type, summaryTotalValue)
    }

    final override fun onEditBasePriceClicked(position: Int) {
        // The tracked label is 1-based, so position 2 logs base_price_3_clicked.
        AnalyticsTracker.trackNamed(
            "tariff_base_price_summary_action",
            String.format(Locale.getDefault(), "base_price_%s_clicked", position + 1)
        )
        val type = EditVolumePriceScreenType.EDIT_NEXT_BASE_PRICE
        val summaryTotalValue = tariffs.tariff.summaryTotalValue()

        view.showVolumePriceEditor(position, type, summaryTotalValue)
    }

    final override fun onFirstBasePriceClicked() {
        AnalyticsTracker.trackNamed(
            "tariff_base_price_summary_action",
            String.format(Locale.getDefault(), "base_price_%s_clicked", 1)
        )

        // Both branches open index 0; only the editor type differs, marking whether the flow began
        // at the tariff summary.
        when (startedFrom) {
            EditVolumePriceScreenStartedFrom.DEFAULT -> {
                val type = EditVolumePriceScreenType.EDIT_FIRST_BASE_PRICE
                val summaryTotalValue = tariffs.tariff.summaryTotalValue()
                view.showVolumePriceEditor(0, type, summaryTotalValue)
            }

            EditVolumePriceScreenStartedFrom.TARIFF_SUMMARY -> {
                val type = EditVolumePriceScreenType.EDIT_FIRST_BASE_PRICE_FROM_TARIFF_SUMMARY
                val summaryTotalValue = tariffs.tariff.summaryTotalValue()
                view.showVolumePriceEditor(0, type, summaryTotalValue)
            }
        }
    }

    /**
     * A null title becomes an empty string.
     */
    final override fun buildViewState() = with(tariffs) {
        val formattedPrice = BillingPeriod.from(billingPeriod())
        TariffVolumePriceSummaryScreen.ViewState(
            formattedPrice,
            title().orEmpty(),
            volumePrices()
        )
    }
}
