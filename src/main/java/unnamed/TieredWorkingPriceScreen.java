/*
 * Supplies the tiered working price screen's texts, reading every string except the type name from
 * resources once at construction and returning them through the label provider's getters. getTitle
 * returns the add screen text, getSubtitle the fixed tracking name, getActionLabel the screen
 * title and getHint the summary note, while getDescription has none.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

public final class TieredWorkingPriceScreen extends TariffLabelProvider {
    public final String title;
    public final String summaryNote;
    public final String addScreenTitle;
    public final String trackingName;
    public final AlertDialogFragmentParams incompleteConfigParams;

    public TieredWorkingPriceScreen(Context context) {
        super(context);
        String titleText = context.getString(R.string.tariffs_working_price_screen_title);
        title = titleText;
        String summaryText = context.getString(R.string.tariffs_tiered_working_price_summary_info_note);
        summaryNote = summaryText;
        String addTitleText = context.getString(R.string.tariffs_add_working_price_screen_title);
        addScreenTitle = addTitleText;
        trackingName = "tariff_tiered_price_summary";
        // Built with the strings already resolved, so the dialog text stays in the language the
        // Context had at construction; the other arguments are passed as they stand.
        incompleteConfigParams = new AlertDialogFragmentParams(
                context.getString(R.string.dialog_incomplete_time_based_configuration_title),
                context.getString(R.string.dialog_incomplete_tier_based_configuration_message),
                context.getString(R.string.common_ok), null, null, null, 504
        );
    }

    @Override
    public final String getTitle() {
        return addScreenTitle;
    }

    @Override
    public final String getSubtitle() {
        return trackingName;
    }

    @Override
    public final String getTariffTypeName(TariffType type) {
        // Ignores type and reads the section title on every call, using the context kept by the
        // superclass.
        String typeName = context.getString(R.string.tariffs_tiered_working_price_summary_section_title);
        return typeName;
    }

    @Override
    public final String getDescription() {
        // No description is given, so callers must handle null.
        return null;
    }

    @Override
    public final String getActionLabel() {
        return this.title;
    }

    @Override
    public final String getHint() {
        return this.summaryNote;
    }
}
