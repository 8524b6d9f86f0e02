/*
 * Supplies the toolbar, texts and tracking name for the first screen where a time-based working
 * price is entered. String resources are resolved from the given Context at construction, and
 * prices are formatted per kilowatt hour.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

class TimeBasedWorkingPriceFirstScreenConfig(context: Context) : TariffScreenBase() {
    override val toolbarConfiguration: CommonTariffToolbarConfiguration =
        CommonTariffToolbarConfiguration(
            titleRes = R.string.tariffs_working_price_screen_title,
            closeButtonMode = CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT
        )
    override val descriptionRes: Int = R.string.tariffs_time_based_working_price_add_first_description_decolored
    /**
     * Resolved once at construction, so a later locale change is only reflected in a new instance.
     */
    override val placeholder: String =
        context.getString(R.string.tariffs_working_price_enter_price_placeholder)
    override val infoNote: String = context.getString(R.string.tariffs_time_based_working_price_add_first_info_note)
    override val trackingName: String = "tariff_time_based_price_add_first"
    override val nextButtonText: String = context.getString(R.string.common_next)

    /**
     * Joins the price and the kilowatt-hour unit's toString with a slash, using the default
     * locale; for example, "0.30" becomes "0.30/" followed by that unit text.
     */
    override fun formatPrice(price: String): String {
        return String.formatStringWithLocale(
            Locale.getDefault(),
            "%s/%s",
            price,
            Unit.KilowattHour.toString()
        )
    }
}
