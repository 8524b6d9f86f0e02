/*
 * Builds a short localized "more" label for a count of hidden items from the common_more string
 * resource.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;

import java.util.Locale;

public final class MoreCountFormatter {

    public final Resources resources;

    public MoreCountFormatter(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    /**
     * For a count of 0 the result is null, and for 1 it is the lower-cased "more" text alone. For
     * a larger count it shows one less than the count, so a count of 4 gives "+ 3 " followed by
     * the lower-cased text.
     */
    public final String formatMoreCount(int count) {
        if (count == 0) {
            return null;
        }

        if (count == 1) {
            String string = this.resources.getString(R.string.common_more);
            string.getClass();
            // Locale.ROOT keeps the lower-casing independent of the device locale's special case
            // rules.
            String lowerCase = string.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return lowerCase;
        }

        String string2 = this.resources.getString(R.string.common_more);
        string2.getClass();
        String lowerCase2 = string2.toLowerCase(Locale.ROOT);
        lowerCase2.getClass();
        return "+ " + (count - 1) + " " + lowerCase2;
    }


}
