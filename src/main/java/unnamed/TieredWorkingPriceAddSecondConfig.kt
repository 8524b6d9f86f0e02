/*
 * Supplies the content of a tariff settings screen: a toolbar with the working-price title and
 * draft close mode, a description resource, placeholder and note texts, a tracking name and the
 * next-button label. The texts are read from the Context once, at construction.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

class TieredWorkingPriceAddSecondConfig(context: Context) : TariffScreenBase() {

    override val toolbarConfiguration = CommonTariffToolbarConfiguration(
        R.string.tariffs_working_price_screen_title,
        null,
        CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT,
        null,
        26,
    )

    @StringRes
    override val descriptionRes = R.string.tariffs_tiered_working_price_add_second_description_decolored
    override val pricePlaceholder = context.getString(R.string.tariffs_working_price_enter_price_placeholder)
    override val volumeStartPlaceholder = context.getString(R.string.tariffs_base_price_add_volume_start_placeholder)
    override val infoNote = context.getString(R.string.tariffs_tiered_working_price_add_second_info_note)

    /**
     * Joins price and unit with a slash in the default locale. For example, "0.25" gives "0.25/"
     * followed by Unit.KilowattHour's toString.
     */
    override fun formatWithUnit(price: String): String = String.format(
        Locale.getDefault(), "%s/%s",
        price,
        Unit.KilowattHour.toString()
    )

    override val trackingName = "tariff_tiered_price_add_second"
    override val nextButtonText = context.getString(R.string.common_next)

}
