/*
 * Looks up the system clipboard service from the context on the first request and keeps it in a
 * field. Later calls return that same manager without another lookup.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardManagerProvider implements LegacyMarker {
    public ClipboardManager clipboardManager;
    public final Context context;

    public ClipboardManagerProvider(Context context) {
        this.context = context;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager == null) {
            Object systemService = this.context.getSystemService("clipboard");
            // getClass() throws a NullPointerException when the lookup returns null, so a missing
            // service fails here and not at a later use.
            systemService.getClass();
            clipboardManager = (ClipboardManager) systemService;
            this.clipboardManager = clipboardManager;
        }
        return clipboardManager;
    }
}
