/*
 * Resolves several localized pv-inverter and feed-in tariff strings from Android resources once,
 * in the constructor, and keeps the Context so withPresent can load one more string on each call.
 * The context must already be able to resolve resources when the object is built, since every
 * field is read there.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

public final class PvInverterStrings {
    public final Context context;
    public final String pvInverterName;
    public final String feedinRemuneration;
    public final String feedinPeriod;
    public final String feedinTariffTitle;
    public final String feedinDetailsTitle;

    public PvInverterStrings(Context context) {
        this.context = context;
        String pvInverter = context.getString(R.string.common_pv_inverter);
        this.pvInverterName = pvInverter;
        String remuneration = context.getString(R.string.tariffs_feedin_remuneration);
        this.feedinRemuneration = remuneration;
        String period = context.getString(R.string.tariffs_feedin_tariff_feedin_period);
        this.feedinPeriod = period;
        String tariffTitle = context.getString(R.string.tariffs_feedin_tariff_remuneration_title);
        this.feedinTariffTitle = tariffTitle;
        String detailsTitle = context.getString(R.string.tariffs_details_feedin_title);
        this.feedinDetailsTitle = detailsTitle;
    }

    /**
     * Appends a space and the localized present string on each call, e.g. "Tariff" becomes "Tariff
     * " followed by that string; a null str yields "null " and the suffix.
     */
    public final String withPresent(String str) {
        return str + " " + context.getString(R.string.common_present);
    }
}
