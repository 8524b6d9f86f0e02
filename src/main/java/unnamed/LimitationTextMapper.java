/*
 * Turns a PowerLimitation into display pieces: a formatted label string, a drawable id and a
 * string resource id. The icon and label depend on the pair of limitation method and limitation
 * type, and an Unknown method or Unknown type yields the cross icon and the generic other label.
 * Enum constants no switch case handles are passed to ErrorReporter.reportUnexpected and map to 0,
 * which is not a valid resource id. Only formatLimitationLabel uses the Resources held by an
 * instance; the two lookups are static.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationMethod;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType;

public final class LimitationTextMapper {
    
    public final Resources resources;

    public LimitationTextMapper(final Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    /**
     * Formats the limitation's value with its unit through ValueFormatKt.formatValue. The result
     * goes in as the single format argument of resId through ScheduleHelper.getStringSafe, so
     * resId should name a string with one placeholder.
     */
    public final String formatLimitationLabel(int resId, final PowerLimitation powerLimitation) {
        final int n = 20;
        final String formattedPowerValues = ValueFormatKt.formatValue(powerLimitation.value, powerLimitation.unit, null, null, n);
        final Object[] formatArgs = new Object[] { formattedPowerValues };
        return ScheduleHelper.getStringSafe(this.resources, resId, formatArgs);
    }

    public static int getIconRes(final PowerLimitation powerLimitation){
        powerLimitation.getClass();
        final LimitationType limitationType = powerLimitation.limitationType;
        final LimitationMethod method = powerLimitation.method;
        // Hems limitations share one icon for consumption and production, while Direct ones tell
        // the two apart. Example: method Direct with type Production gives ic_feed_in.
        switch (method) {
            case Hems:
                switch (limitationType) {
                    case Consumption:
                    case Production:
                        return R.drawable.ic_power_limitation;
                    case Unknown:
                        return R.drawable.ic_cross;
                    default:
                        ErrorReporter.reportUnexpected();
                        return 0;
                }
            case Direct:
                switch (limitationType) {
                    case Consumption:
                        return R.drawable.ic_consumption;
                    case Production:
                        return R.drawable.ic_feed_in;
                    case Unknown:
                        return R.drawable.ic_cross;
                    default:
                        ErrorReporter.reportUnexpected();
                        return 0;
                }
            // An Unknown method leaves the switch and returns the cross icon whatever the type is.
            case Unknown:
                break;
            default:
                ErrorReporter.reportUnexpected();
                return 0;
        }
        return R.drawable.ic_cross;
    }

    /**
     * Uses the same method and type table as getIconRes, but for string resources. Hems and Direct
     * each get their own consumption and production titles, and Unknown on either side falls back
     * to common_other.
     */
    public static int getLabelRes(final PowerLimitation powerLimitation) {
        final LimitationType limitationType = powerLimitation.limitationType;
        final LimitationMethod method = powerLimitation.method;
        switch (method) {
            case Hems:
                switch (limitationType) {
                    case Consumption:
                        return R.string.paragraph14_hems_consumption_limitation_title;
                    case Production:
                        return R.string.paragraph14_hems_production_limitation_title;
                    case Unknown:
                        return R.string.common_other;
                    default:
                        ErrorReporter.reportUnexpected();
                        return 0;
                }
            case Direct:
                switch (limitationType) {
                    case Consumption:
                        return R.string.paragraph14_direct_consumption_limitation_title;
                    case Production:
                        return R.string.paragraph14_direct_production_limitation_title;
                    case Unknown:
                        return R.string.common_other;
                    default:
                        ErrorReporter.reportUnexpected();
                        return 0;
                }
            case Unknown:
                break;
            default:
                ErrorReporter.reportUnexpected();
                return 0;
        }
        return R.string.common_other;
    }
}
