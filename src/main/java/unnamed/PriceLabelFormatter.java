/*
 * Turns a tariff Resolution into a localized price label taken from the held Resources. Hour and
 * Unknown share the hourly label, QuarterHour gets the 15-minute label, and any other value is
 * reported as unreachable.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PriceLabelFormatter {
    public final Resources resources;

    public PriceLabelFormatter(@NotNull final Resources resources) {
        this.resources = resources;
    }

    @Nullable
    public final String getPriceLabel(@NotNull final Resolution resolution) {
        // getClass serves only as a null check, so a null resolution throws NullPointerException
        // here.
        resolution.getClass();
        int resId;
        if (resolution == Resolution.Hour || resolution == Resolution.Unknown) {
            resId = R.string.common_hourly_price;
        } else if (resolution == Resolution.QuarterHour) {
            resId = R.string.common_15_minute_price;
        } else {
            // If ErrorReporter.unreachable returns, the caller gets null instead of a label.
            ErrorReporter.unreachable();
            return null;
        }

        var label = this.resources.getString(resId);
        label.getClass();
        return label;
    }
}
