/*
 * Shared base for a tariff price edit screen. Placeholder and save label are resolved from the
 * context once, at construction. The tag and toolbar title are fixed, and the title resource and
 * subtitle are null.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

internal abstract class TariffPriceEditBase(context: Context) : TariffScreenBase() {

    override val tag: String = "tariff_time_based_price_edit"

    override val pricePlaceholder: String = context.getString(R.string.tariffs_working_price_edit_price_placeholder)

    override val saveLabel: String = context.getString(R.string.common_save)

    /**
     * Appends a per-unit suffix using the default locale: 0.30 becomes 0.30, a slash, then the
     * kilowatt-hour unit's toString.
     */
    override fun formatPrice(formattedPrice: String): String =
        String.format(Locale.getDefault(), "%s/%s", formattedPrice, Unit.KilowattHour.toString())

    override val titleResId: Int? = null

    override val subtitle: String? = null

    override val toolbarConfiguration: CommonTariffToolbarConfiguration = CommonTariffToolbarConfiguration(
        titleRes = R.string.tariffs_edit_working_price_screen_title,
    )
}
