/*
 * Configures one tariff entry screen with a fixed screen id, a toolbar using the working-price
 * title and DRAFT close mode, and texts from resources. The strings are resolved once from the
 * Context at construction, so they keep the locale active at that time.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

open class TimeBasedPriceAddSecondConfig(context: Context) : TariffScreenBase() {

    final override val screenId: String
        get() = "tariff_time_based_price_add_second"
    final override val toolbarConfiguration: CommonTariffToolbarConfiguration =
        CommonTariffToolbarConfiguration(
            title = R.string.tariffs_working_price_screen_title,
            closeButtonMode = CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT
        )
    final override val titleResId: Int? = R.string.tariffs_time_based_working_price_add_second_description_decolored
    final override val placeholderText: String = context.getString(R.string.tariffs_working_price_enter_price_placeholder)
    final override val subtitle: String? = null
    /**
     * Unlike the other members, nextLabel is not final, so subclasses may override it.
     */
    override val nextLabel: String = context.getString(R.string.common_next)

    /**
     * Appends the kilowatt-hour unit after a slash: "0.30" becomes "0.30/" followed by
     * Unit.KilowattHour.toString(). The value is inserted as given, without parsing or validation.
     */
    final override fun formatValue(
        value: String
    ): String =
        String.format(
            Locale.getDefault(),
            "%s/%s",
            value,
            Unit.KilowattHour.toString()
        )

}
