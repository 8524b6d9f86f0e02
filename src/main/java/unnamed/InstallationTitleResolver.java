/*
 * Picks a display title for an installation. A non-blank name wins; otherwise a non-blank fallback
 * name is formatted into a localized resource string; if neither applies, a dash is returned.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

public final class InstallationTitleResolver {
    public final Context context;

    public String resolveTitle(String name, String fallbackName) {
        String fallbackTitle;
        // A null name and a blank name are folded into null, so one null check decides whether the
        // first choice is used.
        if (name == null || StringUtils.isBlank(name)) {
            name = null;
        }
        if (name != null) {
            return name;
        }
        if (fallbackName == null || StringUtils.isBlank(fallbackName)) {
            fallbackName = null;
        }
        if (fallbackName != null) {
            Object[] formatArgs = {fallbackName};
            fallbackTitle = ResourceUtils.getStringSafely(this.context, R.string.screen_dashboard_fallback_installation_title, formatArgs);
        } else {
            fallbackTitle = null;
        }
        // Example: resolveTitle(null, null) leaves both inputs null and returns "-". The dash also
        // covers getStringSafely returning null.
        return fallbackTitle == null ? "-" : fallbackTitle;
    }

    public InstallationTitleResolver(Context context, int variant) {
        switch (variant) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }
}
