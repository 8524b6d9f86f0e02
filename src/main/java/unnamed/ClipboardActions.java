/*
 * Contract for reaching the clipboard manager and for reading or replacing the current clip data.
 */
package unnamed;

import android.content.ClipboardManager;

import kotlin.Unit;

public interface ClipboardActions {
    ClipboardManager getClipboardManager();

    ClipDataHolder getClipData();

    Unit setClipData(ClipDataHolder clipData);
}
