/*
 * Looks up the components URL string resource by country code and resolves it through Resources.
 * DE, AT and PL have their own entries; any other code uses the default from ResultMapper variant
 * 20.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;

import java.util.Map;

import kotlin.Pair;

public final class ComponentUrlResolver {

    public static final Map<String, Integer> COUNTRY_URLS = (Map<String, Integer>) kotlin.collections.MapsKt.withDefault(kotlin.collections.MapsKt.mapOf(
            new Pair<>("DE", Integer.valueOf(R.string.components_url_de)),
            new Pair<>("AT", Integer.valueOf(R.string.components_url_at)),
            new Pair<>("PL", Integer.valueOf(R.string.components_url_pl))
    ), new ResultMapper(20));

    public final Resources resources;

    public ComponentUrlResolver(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    public final String getComponentsUrl(String str) {
        str.getClass();
        // On a withDefault map, getValue uses the fallback instead of throwing for an unknown key.
        // Keys are case-sensitive, so "de" and "FR" both get the default resource.
        String string = this.resources.getString(((Number) kotlin.collections.MapsKt.getValue(COUNTRY_URLS, str)).intValue());
        string.getClass();
        return string;
    }
}
