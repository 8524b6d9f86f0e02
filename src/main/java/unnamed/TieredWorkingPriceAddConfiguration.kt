/*
 * Supplies the texts and tag for the screen that adds a tiered working price. The title,
 * description, placeholders, second info note and save label are resolved from resources once,
 * when the object is built with a context.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

class TieredWorkingPriceAddConfiguration(context: Context) : TariffScreenBase() {

    override val toolbarConfiguration = CommonTariffToolbarConfiguration(R.string.tariffs_add_working_price_screen_title)
    override val descriptionRes = R.string.tariffs_tiered_working_price_add_other_description_decolored
    override val pricePlaceholder = context.getString(R.string.tariffs_working_price_enter_price_placeholder)
    override val volumePlaceholder = context.getString(R.string.tariffs_base_price_add_volume_start_placeholder)
    override val secondInfoNote = context.getString(R.string.tariffs_tiered_working_price_add_second_info_note)
    override val analyticsTag = ANALYTICS_TAG
    override val saveLabel = context.getString(R.string.common_save)

    /**
     * Appends a slash and the kilowatt-hour unit's text; for example, "0.30" becomes "0.30/"
     * followed by that text.
     */
    override fun String.formatWithUnit(): String = String.format(
        Locale.getDefault(),
        "%s/%s",
        this,
        Unit.KilowattHour.toString()
    )

    companion object {
        private const val ANALYTICS_TAG = "tariff_tiered_price_add"
    }
}
