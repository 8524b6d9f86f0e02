/*
 * Supplies the fixed texts and settings for the tariff base-price edit screen. The constructor
 * resolves every string from the given Context once and stores it, and each getter then returns
 * that stored value. Because the strings are stored, a later locale change needs a new instance.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;

public final class BasePriceEditConfig extends TariffScreenBase {
    public final AlertDialogFragmentParams dialogParams;
    public final CommonTariffToolbarConfiguration toolbarConfig;
    /**
     * A constant tag that getAnalyticsTag returns unchanged.
     */
    public final String analyticsTag = "tariff_base_price_edit";
    public final String placeholderText;
    public final String noVolumeNote;
    public final String saveLabel;

    public BasePriceEditConfig(Context context) {
        super();
        // Only the screen title resource is given here, and the three null slots stay empty.
        this.toolbarConfig = new CommonTariffToolbarConfiguration(R.string.tariffs_edit_base_price_screen_title, null, null, null, 30);
        this.placeholderText = context.getString(R.string.tariffs_base_price_edit_price_placeholder);
        this.noVolumeNote = context.getString(R.string.tariffs_base_price_edit_price_with_no_volume_info_note);
        // These texts are for the confirmation dialog shown before the first volume price is
        // removed.
        String title = context.getString(R.string.dialog_remove_first_volume_price_title);
        String message = context.getString(R.string.dialog_remove_first_volume_base_price_message);
        String cancel = context.getString(R.string.common_CancelButtonTitle);
        String delete = context.getString(R.string.common_delete);
        // The delete label is passed before the cancel label, which is the reverse of the order in
        // which they were read above.
        this.dialogParams = new AlertDialogFragmentParams(title, message, delete, cancel, null, null, 496);
        this.saveLabel = context.getString(R.string.common_save);
    }

    @Override
    public final CommonTariffToolbarConfiguration getToolbarConfig() {
        return this.toolbarConfig;
    }

    @Override
    public final String getAnalyticsTag() {
        return this.analyticsTag;
    }

    @Override
    public final AlertDialogFragmentParams getDialogParams() {
        return this.dialogParams;
    }

    @Override
    public final String getSaveLabel() {
        return this.saveLabel;
    }

    /**
     * This screen has no icon, subtitle or footer, so these three getters always return null.
     */
    @Override
    public final Integer getIconRes() {
        return null;
    }

    @Override
    public final String getPlaceholderText() {
        return this.placeholderText;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final String getNoVolumeNote() {
        return this.noVolumeNote;
    }

    @Override
    public final String getFooterText() {
        return null;
    }
}
