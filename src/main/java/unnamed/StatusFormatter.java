/*
 * Maps an electricity consumption status to the parts used to display it: a background colour
 * attribute, an icon drawable, a localized name and a description. It also formats times as
 * "HH:mm". The colour and icon lookups and formatTime are static, while the name and description
 * read strings from the Resources given to the constructor. The four mapping methods each handle
 * the five statuses Red, Orange, Green, GreenEco and Unknown. Any other value goes to
 * ErrorReporter.unreachable, after which the method returns 0 or null.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.date.SynchronizedSimpleDateFormat;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus;

import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.TimeZone;

public final class StatusFormatter {
    public final Resources resources;

    public StatusFormatter(Resources resources) {
        this.resources = resources;
    }

    /**
     * Returns a theme attribute id, not a colour value, so the caller must resolve it against a
     * theme.
     */
    public static int getBackgroundColorAttr(ElectricityConsumptionStatus electricityConsumptionStatus) {
        switch (electricityConsumptionStatus) {
            case Red:
                return R.attr.colorEcoWattSignalsStatusBackgroundRed;
            case Orange:
                return R.attr.colorEcoWattSignalsStatusBackgroundOrange;
            case Green:
                return R.attr.colorEcoWattSignalsStatusBackgroundGreen;
            case GreenEco:
                return R.attr.colorEcoWattSignalsStatusBackgroundGreenEco;
            case Unknown:
                return R.attr.colorEcoWattSignalsStatusBackgroundUnknown;
            default:
                // If unreachable returns, 0 is handed back, which is not a valid attribute id.
                ErrorReporter.unreachable();
                return 0;
        }
    }

    /**
     * Red uses a dedicated electricity icon, and Unknown falls back to a generic help icon.
     */
    public static int getStatusIconRes(ElectricityConsumptionStatus electricityConsumptionStatus) {
        switch (electricityConsumptionStatus) {
            case Red:
                return R.drawable.ic_electricity_red;
            case Orange:
                return R.drawable.ic_ecowatt_ecogaz_signal_orange;
            case Green:
                return R.drawable.ic_ecowatt_ecogaz_green_color;
            case GreenEco:
                return R.drawable.ic_ecowatt_ecogreen_color;
            case Unknown:
                return R.drawable.ic_help;
            default:
                ErrorReporter.unreachable();
                return 0;
        }
    }

    /**
     * Prints hour and minute in the timestamp's own zone rather than the device zone, so 09:30 in
     * a zone two hours ahead of the device still prints 09:30.
     */
    public static String formatTime(ZonedDateTime zonedDateTime) {
        zonedDateTime.getClass();
        // A new formatter is built on each call. The pattern uses HH, the 24-hour field, so 21:15
        // prints as 21:15 and not 09:15.
        SynchronizedSimpleDateFormat synchronizedSimpleDateFormat = new SynchronizedSimpleDateFormat("HH:mm", Locale.getDefault());
        // Converting the java.time zone to a TimeZone is what makes the formatter use the
        // timestamp's zone instead of the default one.
        synchronizedSimpleDateFormat.setTimeZone(TimeZone.getTimeZone(zonedDateTime.getZone()));
        String format = synchronizedSimpleDateFormat.format(CommonUtils3.zonedDateTimeToDate(zonedDateTime));
        return format;
    }

    /**
     * Each of the five statuses has its own description string, including GreenEco.
     */
    public final String getDescription(ElectricityConsumptionStatus electricityConsumptionStatus) {
        switch (electricityConsumptionStatus) {
            case Red:
                String string = this.resources.getString(R.string.ecowatt_consumption_status_description_red);
                return string;
            case Orange:
                String string2 = this.resources.getString(R.string.ecowatt_consumption_status_description_orange);
                return string2;
            case Green:
                String string3 = this.resources.getString(R.string.ecowatt_consumption_status_description_green);
                return string3;
            case GreenEco:
                String string4 = this.resources.getString(R.string.ecowatt_consumption_status_description_greeneco);
                return string4;
            case Unknown:
                String string5 = this.resources.getString(R.string.ecowatt_consumption_status_description_unknown);
                return string5;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    public final String getName(ElectricityConsumptionStatus electricityConsumptionStatus) {
        switch (electricityConsumptionStatus) {
            case Red:
                String string = this.resources.getString(R.string.ecowatt_consumption_status_name_red);
                return string;
            case Orange:
                String string2 = this.resources.getString(R.string.ecowatt_consumption_status_name_orange);
                return string2;
            case Green:
            // Green and GreenEco share one name string, although their descriptions, icons and
            // background attributes differ.
            case GreenEco:
                String string3 = this.resources.getString(R.string.ecowatt_consumption_status_name_green);
                return string3;
            case Unknown:
                String string4 = this.resources.getString(R.string.ecowatt_consumption_status_name_unknown);
                return string4;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
