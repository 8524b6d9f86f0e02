/*
 * Reports whether the country of the device's first configured locale appears in a fixed list of
 * nine country codes.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;

public final class EuCountryChecker {
    /**
     * The match is exact and case-sensitive, so only upper-case two-letter codes match.
     */
    public static final ArrayList<String> euCountryCodes = new ArrayList<>(
            Arrays.asList("DE", "AT", "FR", "IT", "BE", "NL", "TR", "PL", "ES")
    );
    public final AppBuildConfiguration localeSource;
    public final Resources resources;

    public EuCountryChecker(Resources resources, AppBuildConfiguration localeSource) {
        this.resources = resources;
        this.localeSource = localeSource;
    }

    public final boolean isEuCountry() {
        // Throws NullPointerException when localeSource is null.
        this.localeSource.getClass();
        // Only the first locale in the configuration's list is considered.
        String userCountry = this.resources.getConfiguration().getLocales().get(0).getCountry();

        return euCountryCodes.contains(userCountry);
    }
}
