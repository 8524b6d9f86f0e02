/*
 * Turns a Resolution value into its localized label by mapping each constant to a string resource
 * and reading it through the stored context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

public final class ResolutionLabelFormatter {
    public final Context context;

    public ResolutionLabelFormatter(Context context) {
        this.context = context;
    }

    public final String formatResolution(Resolution resolution) {
        int i;
        // Each of the eight constants has its own resource; for example, Hourly maps to
        // common_resolution_hour. A null resolution throws NullPointerException at the switch.
        switch (resolution) {
            case Minutely:
                i = R.string.common_resolution_minutely;
                break;
            case FiveMinutes:
                i = R.string.common_resolution_fiveMinutes;
                break;
            case QuarterHour:
                i = R.string.common_resolution_quarterHour;
                break;
            case Hourly:
                i = R.string.common_resolution_hour;
                break;
            case Daily:
                i = R.string.common_resolution_day;
                break;
            case Weekly:
                i = R.string.common_resolution_week;
                break;
            case Monthly:
                i = R.string.common_resolution_month;
                break;
            case Yearly:
                i = R.string.common_resolution_year;
                break;
            // An unlisted constant throws NoWhenBranchMatchedException.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // getString resolves the text for the context's current configuration, so the label
        // follows its locale.
        String string = this.context.getString(i);
        return string;
    }
}
