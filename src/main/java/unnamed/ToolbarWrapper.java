/*
 * Abstracts toolbar operations behind an interface, so callers can drive the overflow menu,
 * collapsible action views, menu setup, icon and window title without a concrete toolbar type.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarWrapper {
    boolean canShowOverflowMenu();

    boolean hasExpandedActionView();

    boolean hideOverflowMenu();

    void initMenu(Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback callback);

    boolean isOverflowMenuShowing();

    void collapseActionView();

    boolean showOverflowMenu();

    void setIcon(int i);

    void dismissPopupMenus();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
