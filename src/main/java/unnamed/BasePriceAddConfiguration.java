/*
 * Supplies the texts, placeholders, description resource, tracking name and toolbar setup for the
 * screen that adds a base price to a tariff. The constructor resolves every string once from the
 * given Context, so the values reflect the locale in effect when the object was built. Each
 * overridden getter returns a stored value and does no further lookup, so callers of
 * TariffScreenBase get the same object on every call.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;

public final class BasePriceAddConfiguration extends TariffScreenBase {
    /**
     * Built once per instance with the add-button title resource. The remaining arguments are
     * passed through exactly as written.
     */
    public final CommonTariffToolbarConfiguration toolbarConfiguration = new CommonTariffToolbarConfiguration(R.string.tariffs_base_price_configuration_add_button, null, null, null, 22);
    public final int descriptionResId;
    public final String pricePlaceholder;
    public final String volumeStartPlaceholder;
    public final String infoNote;
    public final String trackingName;
    public final String saveButtonText;

    public BasePriceAddConfiguration(Context context) {
        super();
        // Throws NullPointerException on a null context before any resource lookup runs.
        context.getClass();
        // Kept as a resource id, unlike the other texts, so the caller resolves it. The getter
        // boxes it and never returns null.
        this.descriptionResId = R.string.tariffs_base_price_add_description_decolored;
        String pricePlaceholder = context.getString(R.string.tariffs_base_price_enter_price_placeholder);
        pricePlaceholder.getClass();
        this.pricePlaceholder = pricePlaceholder;
        String volumeStartPlaceholder = context.getString(R.string.tariffs_base_price_add_volume_start_placeholder);
        volumeStartPlaceholder.getClass();
        this.volumeStartPlaceholder = volumeStartPlaceholder;
        String infoNote = context.getString(R.string.tariffs_base_price_add_info_note);
        infoNote.getClass();
        this.infoNote = infoNote;
        // Fixed key that this screen reports as its tracking name.
        this.trackingName = "tariff_base_price_add";
        String saveButtonText = context.getString(R.string.common_save);
        saveButtonText.getClass();
        this.saveButtonText = saveButtonText;
    }

    @Override
    public final String getTrackingName() {
        return this.trackingName;
    }

    @Override
    public final String getConfirmText() {
        return this.saveButtonText;
    }

    @Override
    public final Integer getDescriptionRes() {
        return this.descriptionResId;
    }

    @Override
    public final String getValuePlaceholder() {
        return this.pricePlaceholder;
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
    public final String getStartPlaceholder() {
        return this.volumeStartPlaceholder;
    }
}
