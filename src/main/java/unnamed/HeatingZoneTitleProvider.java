/*
 * Builds display titles for heating zones from string resources of the stored context: an indexed
 * title when a zone index is known, a generic one otherwise, and a non-empty custom name takes
 * precedence.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

public final class HeatingZoneTitleProvider {

    public final Context context;

    public HeatingZoneTitleProvider(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context;
                break;
            default:
                this.context = context;
                break;
        }
    }

    public String getZoneTitle(Integer num) {
        Context context = this.context;
        if (num != null) {
            // The index is shown one-based: num 0 formats the indexed string with 1.
            return ResourceUtils.getStringSafely(context, R.string.screen_dashboard_tile_title_heating_zone_indexed, num.intValue() + 1);
        }
        String string = context.getString(R.string.screen_dashboard_tile_title_heating_zone);
        return string;
    }

    public String resolveZoneName(Integer num, String str) {
        // Only null or zero-length names fall back; a name of spaces is returned as given.
        if (str == null || str.length() == 0) {
            return getZoneTitle(num);
        }
        return str;
    }
}
