/*
 * Holds three sample numbers, 6.3, 2.4 and 1.3, each formatted once at class load with the
 * one-fraction-digit rounder, and keeps a non-null Context for each instance.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;

/**
 * Sample values formatted to one decimal place.
 */
public final class RoundedValueFormats {

    public static final String sampleFormatted;
    public static final String lowFormatted;
    public static final String highFormatted;

    static {
        Float sample = 6.3f;
        NumberRounder rounder = NumberRounder.OneFractionDigit;
        // All three values use the same rounder and the same false flag, so they differ only in
        // the number passed.
        sampleFormatted = NumberFormatter.format(sample, rounder, false);
        lowFormatted = NumberFormatter.format(2.4f, rounder, false);
        highFormatted = NumberFormatter.format(1.3f, rounder, false);
    }


    public final Context context;

    
    /**
     * @param context Android context.
     */
    public RoundedValueFormats(final Context context) {
        // getClass makes a null context throw NullPointerException before it is stored.
        context.getClass();
        this.context = context;
    }
}
