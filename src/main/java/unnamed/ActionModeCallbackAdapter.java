/*
 * Bridges the platform floating action mode callbacks to an ActionModeDelegate: creation,
 * preparation and teardown pass straight through with the menu, and the content rectangle is taken
 * from the delegate's float rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {
    public final ActionModeDelegate delegate;

    public ActionModeCallbackAdapter(ActionModeDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Item clicks never reach the delegate; it is only null-checked, and false is returned, so the
     * click is reported as not handled.
     */
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.delegate.getClass();
        return false;
    }

    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.onCreateActionMode(menu);
    }

    public final void onDestroyActionMode(ActionMode actionMode) {
        this.delegate.onDestroyActionMode();
    }

    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Rect2 contentRect = this.delegate.getContentRect();
        // Each float edge is rounded to the nearest int, e.g. a left edge of 10.5 becomes 11 and
        // 10.4 becomes 10.
        rect.set(Math.round(contentRect.left), Math.round(contentRect.top), Math.round(contentRect.right), Math.round(contentRect.bottom));
    }

    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.onPrepareActionMode(menu);
    }
}
