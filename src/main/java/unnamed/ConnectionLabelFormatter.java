/*
 * Turns feed-in connection types and inverter types into user-facing text from Android string
 * resources, and formats instants in a given time zone. inverterLabel reuses connectionTypeLabel
 * and joins both labels with ", ", so a connection that has no label leaves only the inverter
 * text. Unknown enum values are reported through ErrorReporter and yield null.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class ConnectionLabelFormatter {

    public final Context context;

    public ConnectionLabelFormatter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Goes through Date because DateFormats takes a Date; the time zone decides which local
     * time is shown.
     */
    public static String formatInstant(Instant instant, TimeZone timeZone) {
        Date date = Date.from(instant);
        return DateFormats.formatDate(timeZone, date, 3);
    }

    /**
     * SolarLog and CanMeter map to string resources, Internal has no label and gives null, and a
     * null argument throws NullPointerException at the switch.
     */
    public final String connectionTypeLabel(ConnectionType connectionType) {
        Number labelRes;
        switch(connectionType) {
        case SolarLog:
            labelRes = R.string.photovoltaic_solarlog;
            break;
        case CanMeter:
            labelRes = R.string.photovoltaic_canmeter;
            break;
        case Internal:
            labelRes = null;
            break;
        default:
            ErrorReporter.reportUnexpectedBranch();
            return null;
        }

        return labelRes != null ? context.getString(labelRes.intValue()) : null;
    }

    public final String inverterLabel(InverterType inverterType, ConnectionType connectionType) {
        Number labelRes;
        if (inverterType == null) {
            labelRes = null;
        } else {
            switch(inverterType) {
            case Vitocharge:
                labelRes = R.string.screen_energyStorageSystem_vitocharge_brand_zenbetor;
                break;
            case ThirdParty:
                labelRes = R.string.common_third_party;
                break;
            default:
                ErrorReporter.reportUnexpectedBranch();
                return null;
            }

        }

        if (labelRes != null) {
            int labelResId = labelRes.intValue();
            // filterNotNull drops the connection label when the type is null or Internal. For
            // example, Vitocharge with Internal gives just the brand text, while ThirdParty with
            // SolarLog gives "<third party>, <solarlog>".
            List labels = kotlin.collections.ArraysKt.filterNotNull(new String[]{context.getString(labelResId), connectionType != null ? connectionTypeLabel(connectionType) : null});
            // Limit -1 means no truncation, so the "..." marker never appears.
            return kotlin.collections.CollectionsKt.joinToString(labels, ", ", "", "", -1, "...", null);
        } else {
            // placeholder shown when no inverter type is known
            return "\u2010\u2010";
        }
    }
}
