/*
 * Supplies the texts and settings of the tariff screen for editing a tiered working price. All
 * strings are read from the Context once, at construction, so they keep the locale that was in
 * effect then.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale

class TieredWorkingPriceEditScreen(c: Context) : TariffScreenBase() {

    override val screenKey: String get() = "tariff_tiered_price_edit"
    /**
     * This screen shows no icon.
     */
    override val iconRes: Int? get() = null
    override val toolbarConfiguration = CommonTariffToolbarConfiguration(R.string.tariffs_edit_working_price_screen_title)

    override val pricePlaceholder: String = c.getString(R.string.tariffs_working_price_edit_price_placeholder)
    override val volumeStartPlaceholder: String = c.getString(R.string.tariffs_base_price_add_volume_start_placeholder)
    override val secondInfoNote: String = c.getString(R.string.tariffs_tiered_working_price_add_second_info_note)
    override val deletedToastTitle: String = c.getString(R.string.tariffs_tiered_working_price_summary_price_deleted_toast_title)
    /**
     * Title, subtitle, confirm and cancel texts for the dialog that confirms removing a volume
     * price.
     */
    override val removeDialogParams = AlertDialogFragmentParams(
        c.getString(R.string.dialog_remove_volume_price_title),
        c.getString(R.string.dialog_remove_volume_price_subtitle),
        c.getString(R.string.common_delete),
        c.getString(R.string.common_CancelButtonTitle),
    )
    override val saveButtonTitle = c.getString(R.string.common_save)

    /**
     * Joins the price and the unit with a slash; for example, "0.30" becomes "0.30/" followed by
     * Unit.KilowattHour's toString.
     */
    override fun formatPricePerUnit(price: String): String = "%s/%s".format(Locale.getDefault(), price, Unit.KilowattHour.toString())
}
