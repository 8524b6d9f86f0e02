/*
 * Describes an operating mode with code 0 and an optional custom label; the short label is always
 * the schedule-pause text.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;

public final class SelectionModeValue extends VentilationOperatingModeLocator {
    public final String label;

    public SelectionModeValue(String label) {
        this.label = label;
    }

    @Override
    public final int getCode() {
        return 0;
    }

    @Override
    public final String getLabel(Resources resources) {
        String str = this.label;
        // A null label falls back to the unknown operating-mode text, so getLabel never returns
        // null as long as resources resolve.
        if (str != null) {
            return str;
        }
        String string = resources.getString(R.string.value_operatingMode_unknown);
        return string;
    }

    @Override
    public final String getShortLabel(Resources resources) {
        // Ignores the custom label entirely.
        return ResourceStrings.getString(resources, R.string.value_temperatureSelectionMode_schedule_pause);
    }
}
