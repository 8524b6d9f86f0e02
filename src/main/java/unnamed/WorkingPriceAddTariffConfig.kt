/*
 * Supplies the texts and settings for the screen that adds a working price tariff. The labels and
 * placeholder are resolved from context once, at construction. The subtitle is always null, and
 * the toolbar gets a fixed title resource.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

internal class WorkingPriceAddTariffConfig(context: Context) : TariffScreenConfiguration() {

    override val key: String = "tariff_time_based_price_add"

    override val subtitle: String?
        get() = null

    override val saveLabel: String = context.getString(R.string.common_save)

    override val descriptionRes: Int? = R.string.tariffs_time_based_working_price_add_additional_description_decolored

    override val placeholder: String = context.getString(R.string.tariffs_working_price_enter_price_placeholder)

    /**
     * The price is inserted as given and followed by a slash and Unit.KilowattHour's toString
     * text, formatted with the default locale.
     */
    override fun formatPrice(price: String?): String =
        String.format(Locale.getDefault(), "%s/%s", price, Unit.KilowattHour.toString())

    override val toolbarConfiguration: CommonTariffToolbarConfiguration =
        CommonTariffToolbarConfiguration(titleRes = R.string.tariffs_add_working_price_screen_title)
}
