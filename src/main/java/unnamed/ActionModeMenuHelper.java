/*
 * Keeps an Android action-mode menu in step with a set of optional callbacks, so that the item for
 * an option is present only while its callback is non-null. addMenuItem builds an item from the
 * option's id, order and platform string label. updateMenuItem compares the callback with the
 * menu's current contents and adds or removes that one item.
 */
package unnamed;

import android.view.Menu;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionModeMenuHelper {
    public Function0<Unit> onAutofill;
    public Function0<Unit> onCopy;
    public Function0<Unit> onCut;
    public Function0<Unit> onPaste;
    public Function0<Unit> onSelectAll;
    public final Function0<Unit> onUpdate;
    public Rect2 state;

    public ActionModeMenuHelper(Function0 function0) {
        this.onUpdate = function0;
        this.state = Rect2.ZERO;
    }

    /**
     * The item goes in group 0 with the option's own id, so updateMenuItem can later find or
     * remove it by that same id.
     */
    public static void addMenuItem(Menu menu, MenuItemOption menuItemOption) {
        int itemId = menuItemOption.a();
        int order = menuItemOption.b();
        int i;
        switch (menuItemOption) {
            case Copy:
                i = android.R.string.copy;
                break;
            case Paste:
                i = android.R.string.paste;
                break;
            case Cut:
                i = android.R.string.cut;
                break;
            case SelectAll:
                i = android.R.string.selectAll;
                break;
            case Autofill:
                i = android.R.string.autofill;
                break;
            default:
                ErrorReporter.unreachable();
                return;
        }
        // 1 is SHOW_AS_ACTION_IF_ROOM, so the item shows in the bar when there is space and
        // otherwise in the overflow menu.
        menu.add(0, itemId, order, i).setShowAsAction(1);
    }

    public static void updateMenuItem(Menu menu, MenuItemOption menuItemOption, Function0 callback) {
        if (callback != null && menu.findItem(menuItemOption.a()) == null) {
            addMenuItem(menu, menuItemOption);
        } else {
            // This is reached when the callback is null or the item already exists. Only a null
            // callback with an existing item leads to removal; a non-null callback with an
            // existing item leaves the menu untouched.
            if (callback != null || menu.findItem(menuItemOption.a()) == null) {
                return;
            }
            menu.removeItem(menuItemOption.a());
        }
    }
}
