/*
 * Supplies the texts and settings for a tariff base-price edit screen. The constructor reads every
 * string from the Context resources once, and the overriding getters return those fixed values to
 * code that uses the TariffScreenBase contract. Nothing changes after construction, so an instance
 * can be read many times without going back to the Context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;

public final class BasePriceEditScreenParams extends TariffScreenBase {
    public final AlertDialogFragmentParams deleteDialogParams;
    public final String editPricePlaceholder;
    public final String infoNote;
    public final String priceDeletedToastTitle;
    public final String saveButtonTitle;
    /**
     * Only the screen title resource is set; the three middle arguments are null.
     */
    public final CommonTariffToolbarConfiguration toolbarConfiguration = new CommonTariffToolbarConfiguration(Integer.valueOf(R.string.tariffs_edit_base_price_screen_title), null, null, null, 30);
    /**
     * Fixed identifier that getScreenName returns, the same for every instance.
     */
    public final String screenName = "tariff_base_price_edit";
    public final String volumeStartPlaceholder;

    public BasePriceEditScreenParams(Context context) {
        // Throws a NullPointerException as soon as the Context is null, before any resource is
        // read.
        context.getClass();
        String string = context.getString(R.string.tariffs_base_price_edit_price_placeholder);
        // Each getString result is dereferenced the same way, so a null string stops construction
        // instead of being stored.
        string.getClass();
        this.editPricePlaceholder = string;
        String string2 = context.getString(R.string.tariffs_base_price_add_volume_start_placeholder);
        string2.getClass();
        this.volumeStartPlaceholder = string2;
        String string3 = context.getString(R.string.tariffs_base_price_add_info_note);
        string3.getClass();
        this.infoNote = string3;
        String string4 = context.getString(R.string.tariffs_base_price_summary_price_deleted_toast_title);
        string4.getClass();
        this.priceDeletedToastTitle = string4;
        // The four dialog texts (title, subtitle, delete label and cancel label) go straight in,
        // without the null checks used for the other strings.
        this.deleteDialogParams = new AlertDialogFragmentParams(context.getString(R.string.dialog_remove_volume_price_title), context.getString(R.string.dialog_remove_volume_price_subtitle), context.getString(R.string.common_delete), context.getString(R.string.common_CancelButtonTitle), null, null, 496);
        String string5 = context.getString(R.string.common_save);
        string5.getClass();
        this.saveButtonTitle = string5;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final AlertDialogFragmentParams getDeleteDialogParams() {
        return this.deleteDialogParams;
    }

    @Override
    public final String getSaveButtonTitle() {
        return this.saveButtonTitle;
    }

    @Override
    public final Integer getInfoIconRes() {
        // This screen has no info icon, so callers get null instead of a resource id.
        return null;
    }

    @Override
    public final String getPricePlaceholder() {
        return this.editPricePlaceholder;
    }

    @Override
    public final String getDeletedToastTitle() {
        return this.priceDeletedToastTitle;
    }

    @Override
    public final CommonTariffToolbarConfiguration getToolbarConfiguration() {
        return this.toolbarConfiguration;
    }

    @Override
    public final String getInfoNote() {
        return this.infoNote;
    }

    @Override
    public final String getVolumeStartPlaceholder() {
        return this.volumeStartPlaceholder;
    }
}
