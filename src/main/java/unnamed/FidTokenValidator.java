/*
 * Decides whether a locally stored installation entry needs refreshing, comparing it against the
 * system clock in seconds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class FidTokenValidator {
    /**
     * Matches exactly 39 characters: a leading 'A' then 38 word characters or hyphens, with
     * nothing before or after.
     */
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static FidTokenValidator sharedInstance;
    public final AppUtils clock;

    public FidTokenValidator(AppUtils appUtils) {
        this.clock = appUtils;
    }

    public final boolean isTokenStale(com.google.firebase.installations.local.a entry) {
        if (!TextUtils.isEmpty(entry.d)) {
            this.clock.getClass();
            // Fresh only if g + f reaches an hour past now; e.g. now 1000: 4600 is fresh, 4599
            // stale.
            if (entry.g + entry.f >= (System.currentTimeMillis() / 1000) + 3600) {
                return false;
            }
        }
        return true;
    }
}
