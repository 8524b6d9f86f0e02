/*
 * Handles the tiered volume price summary by reacting to load and click events and driving
 * TariffPriceView. It logs each click to AnalyticsTracker under
 * tariff_tiered_price_summary_action. Each editor is opened with the billing period of the
 * TariffEditor it shares with the view, and each view state is rebuilt from that same editor.
 */
package unnamed

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen
import java.util.ArrayList
import java.util.Locale

abstract class TariffVolumePriceSummaryPresenter(
    val view: TariffPriceView,
    val tariffData: TariffEditor
) : TariffVolumePriceSummaryView {
    /**
     * The save button is shown before the tiers are handed to the view.
     */
    override fun onPricesLoaded(volumePrices: ArrayList<TieredPrice>) {
        view.showSaveButton3()
        view.showVolumeTiers(volumePrices)
    }

    override fun onAddPriceClicked() {
        AnalyticsTracker.trackNamed("tariff_tiered_price_summary_action", "add_price_clicked")
        // Adding passes position 0 together with the add mode, so the mode tells the editor how to
        // treat that position.
        view.showVolumePriceEditor(
            0,
            EditVolumePriceScreenType.ADD_NEXT_TIERED_VOLUME_PRICE,
            tariffData.tariff.billingPeriod
        )
    }

    override fun onEditPriceClicked(position: Int) {
        // The position is zero-based but the logged label is one-based; for example, position 2 is
        // logged as price_3_clicked.
        AnalyticsTracker.trackNamed(
            "tariff_tiered_price_summary_action", String.format(
                Locale.getDefault(),
                "price_%s_clicked",
                position + 1
            )
        )
        view.showVolumePriceEditor(
            position,
            EditVolumePriceScreenType.EDIT_NEXT_TIERED_PRICE,
            tariffData.tariff.billingPeriod
        )
    }

    /**
     * Logs the same label as onEditPriceClicked(0), but opens the editor in the first-price edit
     * mode instead of the next-price one.
     */
    override fun onEditFirstPriceClicked() {
        AnalyticsTracker.trackNamed(
            "tariff_tiered_price_summary_action", String.format(
                Locale.getDefault(),
                "price_%s_clicked",
                1
            )
        )
        view.showVolumePriceEditor(
            0,
            EditVolumePriceScreenType.EDIT_FIRST_TIERED_PRICE,
            tariffData.tariff.billingPeriod
        )
    }

    /**
     * A missing label becomes an empty string, and the prices are read from the editor each time
     * this is called.
     */
    override fun createViewState(): TariffVolumePriceSummaryScreen.ViewState {
        return TariffVolumePriceSummaryScreen.ViewState(
            label = tariffData.label ?: "",
            volumePrices = tariffData.volumePrices2
        )
    }

}
