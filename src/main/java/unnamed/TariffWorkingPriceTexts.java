/*
 * Resolves once, at construction, the localized texts for choosing a working-price type. These are
 * a screen title, household and heating descriptions, and a title and description for each of the
 * static, time-based, volume-based and dynamic options.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

public final class TariffWorkingPriceTexts {
    public final String title;
    public final String staticTitle;
    public final String staticDescription;
    public final String timeBasedTitle;
    public final String timeBasedDescription;
    public final String volumeBasedTitle;
    public final String volumeBasedDescription;
    public final String dynamicTitle;
    public final String dynamicDescription15min;
    public final String householdDescription;
    public final String heatingDescription;

    /**
     * The Context is read only here and not kept. A missing string resource throws
     * Resources.NotFoundException from getString and aborts construction.
     */
    public TariffWorkingPriceTexts(Context context) {
        this.title = context.getString(R.string.tariffs_working_price_selection_screen_title_v2);
        this.householdDescription = context.getString(R.string.tariffs_working_price_selection_description_household_v2_decolored);
        this.heatingDescription = context.getString(R.string.tariffs_working_price_selection_description_heating_v2_decolored);
        this.staticTitle = context.getString(R.string.tariffs_working_price_selection_static_title);
        this.timeBasedTitle = context.getString(R.string.tariffs_working_price_selection_time_based_title);
        this.volumeBasedTitle = context.getString(R.string.tariffs_working_price_selection_volume_based_title);
        this.dynamicTitle = context.getString(R.string.tariffs_working_price_selection_dynamic_title);
        this.staticDescription = context.getString(R.string.tariffs_working_price_selection_static_description_v2);
        this.timeBasedDescription = context.getString(R.string.tariffs_working_price_selection_time_based_description_v2);
        this.volumeBasedDescription = context.getString(R.string.tariffs_working_price_selection_volume_based_description);
        this.dynamicDescription15min = context.getString(R.string.tariffs_working_price_selection_dynamic_description_15min);
        // Builds the parameters for the incomplete-configuration alert from the title, the message
        // and an OK label.
        new AlertDialogFragmentParams(context.getString(R.string.dialog_incomplete_time_based_configuration_title),
                context.getString(R.string.dialog_incomplete_working_price_configuration_message),
                context.getString(R.string.common_ok), null, null, java.util.Collections.emptyList(), false, null, false);
    }
}
