/*
 * SubMenu built on WrappedMenu whose header, icon and item methods all throw, so only the
 * behaviour inherited from WrappedMenu can be used.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class UnsupportedSubMenu extends WrappedMenu implements SubMenu {
    @Override // android.view.SubMenu
    public final void clearHeader() {
        // throw null raises a NullPointerException, so a call to any of these methods fails at
        // once.
        throw null;
    }

    @Override // android.view.SubMenu
    public final MenuItem getItem() {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(Drawable drawable) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderView(View view) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(Drawable drawable) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(int i) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(int i) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(int i) {
        throw null;
    }

    public UnsupportedSubMenu(Context context, SubMenuSource subMenuSource) {
        // The context and source go to WrappedMenu; this class keeps no state of its own.
        super(context, subMenuSource);
    }
}
