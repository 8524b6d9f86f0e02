/*
 * Resolves two feed-in tariff titles from the given Context's string resources once, at
 * construction, and keeps them as final fields. The getClass() calls throw NullPointerException on
 * a null context or string.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

public final class FeedInTariffTexts {

    public final String feedInTariffTitle;

    public final String feedInSummaryTitle;

    public FeedInTariffTexts(Context context) {
        context.getClass();
        String string = context.getString(R.string.tariffs_feedin_tariff_remuneration_title);
        string.getClass();
        this.feedInTariffTitle = string;
        String string2 = context.getString(R.string.tariffs_feedin_summary_title);
        string2.getClass();
        this.feedInSummaryTitle = string2;
    }
}
