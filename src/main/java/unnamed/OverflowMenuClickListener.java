/*
 * Click listener that builds one menu item from the owner's context and title at construction. On
 * each click it passes that item to the owner's window callback as a selection on feature 0, but
 * only when the callback exists and owner.l is true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.h owner;
    public final ToolbarMenuItem overflowItem;

    public OverflowMenuClickListener(androidx.appcompat.widget.h owner) {
        this.owner = owner;
        Context context = owner.a.getContext();
        CharSequence title = owner.h;
        ToolbarMenuItem item = new ToolbarMenuItem();
        item.shortcutModifiers = 4096;
        item.alphaShortcutModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        // The title is read once here, so a later change on the owner does not reach the item.
        item.title = title;
        this.overflowItem = item;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.h owner = this.owner;
        Window.Callback callback = owner.k;
        if (callback != null && owner.l) {
            callback.onMenuItemSelected(0, this.overflowItem);
        }
    }
}
