/*
 * Tears down an Android text context menu toolbar. It disposes the current handle if one exists,
 * resets the ToolbarState, finishes any live ActionMode and then clears the provider's reference
 * to that mode.
 */
package unnamed;

import android.view.ActionMode;

public final class TextContextMenuDisposable implements Disposable5 {
    public final androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider textContextMenu;

    public TextContextMenuDisposable(androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider textContextMenu) {
        this.textContextMenu = textContextMenu;
    }

    @Override
    public final void dispose() {
        androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider menu = this.textContextMenu;
        ToolbarState toolbarState = menu.e;
        ToolbarHandle handle = toolbarState.handle;
        if (handle != null) {
            handle.dispose();
        }
        toolbarState.reset();
        ActionMode actionMode = menu.h;
        if (actionMode != null) {
            actionMode.finish();
        }
        // Clearing the reference means a second dispose finds null and does not finish the mode
        // again.
        menu.h = null;
    }
}
