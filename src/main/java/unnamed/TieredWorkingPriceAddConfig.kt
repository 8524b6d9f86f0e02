/*
 * Supplies the tariff screen base with its texts, tracking name and remove-dialog settings for
 * adding a tiered working price. All strings are resolved from the given Context once, at
 * construction. colorLocator, subtitle and footer stay null.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

class TieredWorkingPriceAddConfig(context: Context) : TariffScreenBase() {
    override val toolbarConfiguration = CommonTariffToolbarConfiguration(R.string.tariffs_edit_working_price_screen_title)

    override val colorLocator: Int? = null
    override val title = context.getString(R.string.tariffs_working_price_screen_title)
    override val subtitle: String? = null

    override val infoNote = context.getString(R.string.tariffs_tiered_working_price_add_first_info_note)
    override val footer: String? = null

    /**
     * Builds the removal confirmation once at construction. Delete is the positive button, cancel
     * is the negative one, and the message text is passed as HTML.
     */
    override val removeDialogParams = run {
        val dialogTitle = context.getString(R.string.dialog_remove_first_volume_price_title)
        val dialogMessageId = R.string.dialog_remove_first_volume_price_message
        val cancelTitle = context.getString(R.string.common_CancelButtonTitle)
        val confirmTitle = context.getString(R.string.common_delete)

        AlertDialogFragmentParams(title = dialogTitle, htmlMessage = context.getString(dialogMessageId), positiveButtonName = confirmTitle, negativeButtonName = cancelTitle)
    }

    override val trackingName = "tariff_tiered_price_add"

    override val saveTitle = context.getString(R.string.common_save)

    /**
     * For example, currency "EUR" gives "EUR/" followed by KilowattHour's toString, and a null
     * currency prints as "null". Unit here is the imported installation Unit, not kotlin.Unit.
     */
    override fun formatPriceUnit(currency: String?) = String.format(Locale.getDefault(), "%s/%s", currency, Unit.KilowattHour.toString())
}
