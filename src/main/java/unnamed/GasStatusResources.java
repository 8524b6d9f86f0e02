/*
 * Maps a gas consumption status to display resources: a drawable ID, plus a signal name and
 * description read from the Resources given at construction. iconFor matches enum constants by
 * name. signalName and description branch on ordinal, so they depend on the order in which the
 * status enum declares its constants.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus;

public final class GasStatusResources {
    public final Resources resources;

    public GasStatusResources(Resources resources) {
        this.resources = resources;
    }

    /**
     * A null status throws NullPointerException at the switch. Any constant beyond the five listed
     * goes to ErrorReporter.unreachable, and 0 is returned only if that call returns.
     */
    public static int iconFor(GasConsumptionStatus status) {
        switch (status) {
            case Green:
                return R.drawable.ic_ecowatt_ecogaz_green_color;
            case Red:
                return R.drawable.ic_cross_red;
            case Orange:
                return R.drawable.ic_ecowatt_ecogaz_signal_orange;
            case Yellow:
                return R.drawable.ic_ecogaz_signal_yellow;
            case Unknown:
                return R.drawable.ic_warning;
            default:
                ErrorReporter.unreachable();
                return 0;
        }
    }

    public final String signalName(GasConsumptionStatus status) {
        // Ordinal 0 does no lookup and gives an empty string. Ordinals 1 to 4 give the green,
        // yellow, orange and red names; for example, ordinal 3 reads ecogaz_signal_name_orange.
        int i = status.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        String name = this.resources.getString(R.string.ecogaz_signal_name_red);
                        return name;
                    }
                    String name = this.resources.getString(R.string.ecogaz_signal_name_orange);
                    return name;
                }
                String name = this.resources.getString(R.string.ecogaz_signal_name_yellow);
                return name;
            }
            String name = this.resources.getString(R.string.ecogaz_signal_name_green);
            return name;
        }
        return "";
    }

    public final String description(GasConsumptionStatus status) {
        String string;
        // Unlike signalName, ordinal 0 here reads the unknown description. Ordinals 1 to 4 follow
        // the same green, yellow, orange, red order, and any higher ordinal yields null after
        // ErrorReporter.unreachable.
        int i = status.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        string = this.resources.getString(R.string.ecogaz_consumption_status_description_red);
                    } else {
                        string = this.resources.getString(R.string.ecogaz_consumption_status_description_orange);
                    }
                } else {
                    string = this.resources.getString(R.string.ecogaz_consumption_status_description_yellow);
                }
            } else {
                string = this.resources.getString(R.string.ecogaz_consumption_status_description_green);
            }
        } else {
            string = this.resources.getString(R.string.ecogaz_consumption_status_description_unknown);
        }
        return string;
    }
}
