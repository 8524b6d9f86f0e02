/*
 * Implements ToolbarDelegate on top of a Toolbar, routing menu building and panel events to a
 * Window.Callback. Menu contents come from menuInvalidator, which clears the menu and asks the
 * callback to create and prepare it. Rebuild requests are coalesced by removing any pending run
 * before posting a new one for the next animation frame. ensureMenu installs the presenter and
 * menu builder callbacks the first time the menu is needed, and those callbacks report opening and
 * closing back to the window callback.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarBackedActionBar extends ToolbarDelegate {

    public final androidx.appcompat.widget.h toolbarWrapper;
    public final Window.Callback windowCallback;
    public boolean titleSet;
    public final MenuCallback menuCallback;
    public boolean menuInitialized;
    public final ArrayList<Listener> listeners = new ArrayList<>();
    /**
     * Posted by isOverflowOpen and cancelled by onStart.
     */
    public final Runnable menuInvalidator = new Runnable() {
        @Override
        public final void run() {
            final ToolbarBackedActionBar actionBar = ToolbarBackedActionBar.this;
            Window.Callback callback = actionBar.windowCallback;
            Menu menu = actionBar.ensureMenu();
            androidx.appcompat.view.menu.f menuBuilder = menu instanceof androidx.appcompat.view.menu.f ?
                    (androidx.appcompat.view.menu.f) menu : null;
            // menuBuilder.w() and v() bracket the rebuild, with v() in finally so it runs even if
            // a callback throws.
            if (menuBuilder != null) {
                menuBuilder.w();
            }
            try {
                menu.clear();
                // The menu is kept only if the callback both creates and prepares panel 0;
                // otherwise it is cleared again so no half-built items remain.
                if (callback.onCreatePanelMenu(0, menu) &&
                        callback.onPreparePanel(0, null, menu)
                ) return;
                menu.clear();
            } finally {
                if (menuBuilder != null) {
                    menuBuilder.v();
                }
            }
        }
    };
    public boolean showing;

    /**
     * The window callback is stored in the wrapper's k field, and the Toolbar forwards item clicks
     * to a MenuItemListener; the title is set through the wrapper before menuCallback is created.
     */
    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        final MenuItemListener toolbarMenuItemListener = new MenuItemListener();
        toolbarWrapper = new androidx.appcompat.widget.h(toolbar, false);
        this.windowCallback = windowCallback;
        toolbarWrapper.k = windowCallback;
        toolbar.setOnMenuItemClickListener(toolbarMenuItemListener);

        toolbarWrapper.setWindowTitle(title);
        menuCallback = new MenuCallback();
    }

    @Override
    public final boolean isExpanded() {
        return toolbarWrapper.b();
    }

    @Override
    public final boolean canScroll() {
        androidx.appcompat.widget.h wrapper = toolbarWrapper;
        // When the toolbar's l0 is set and its d is non-null, the action view is collapsed and
        // true is returned.
        Toolbar.f expandedPresenter = wrapper.a.l0;
        if (expandedPresenter != null && expandedPresenter.d != null) {
            wrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void dismiss() {
        toolbarWrapper.p(8);
    }

    @Override
    public final boolean isOverflowOpen() {
        androidx.appcompat.widget.h hVar = toolbarWrapper;
        // Removing before posting keeps at most one rebuild pending, so several calls within one
        // frame cause a single rebuild; the method returns true in every case.
        hVar.a.removeCallbacks(menuInvalidator);
        WeakHashMap<View, ViewAnimatorCompat> animatorMap = ViewCompatSupport.animatorMap;
        hVar.a.postOnAnimation(menuInvalidator);
        return true;
    }

    @Override
    public final void setExpanded(boolean showing) {
        // Listeners are notified only when the value actually changes; setting the same value
        // twice notifies once.
        if (showing != this.showing) {
            this.showing = showing;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                Listener nav = listeners.get(i);
                nav.onEvent();
            }
        }
    }

    @Override
    public final void show() {
    }

    @Override
    public final void setEnabledState(boolean z) {
    }

    @Override
    public final Context getContext() {
        return toolbarWrapper.a.getContext();
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        toolbarWrapper.setWindowTitle(charSequence);
    }

    @Override
    public final void onStart() {
        // Cancels a rebuild still queued by isOverflowOpen.
        toolbarWrapper.a.removeCallbacks(menuInvalidator);
    }

    @Override
    public final int getItemCount() {
        return toolbarWrapper.b;
    }

    @Override
    public final boolean onKeyAction(int keyCode, KeyEvent keyEvent) {
        Menu menu = ensureMenu();
        if (menu != null) {
            android.view.KeyCharacterMap keyCharacterMap = KeyCharacterMap.load(keyEvent.getDeviceId());
            // KeyCharacterMap type 1 is NUMERIC, so qwerty mode is on for every other keyboard
            // type; the shortcut then goes to the menu with flags 0.
            menu.setQwertyMode(keyCharacterMap.getKeyboardType() != 1);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Action 1 is ACTION_UP; the result of hasSearch is discarded, and the event is always
        // reported as consumed.
        if (keyEvent.getAction() == 1) {
            hasSearch();
        }
        return true;
    }

    @Override
    public final boolean hasSearch() {
        return toolbarWrapper.a.u();
    }

    public final Menu ensureMenu() {
        // Callbacks are installed only on the first call, and later calls just return the
        // toolbar's menu; the action menu view gets the presenter callback only if it already
        // exists at that moment.
        if (!menuInitialized) {
            PresenterCallback presenterCallback = new PresenterCallback();
            MenuBuilderCallback menuBuilderCallback = new MenuBuilderCallback();
            androidx.appcompat.widget.h toolbarWrapper = this.toolbarWrapper;
            toolbarWrapper.a.m0 = presenterCallback;
            toolbarWrapper.a.n0 = menuBuilderCallback;
            ActionMenuView actionMenuView = toolbarWrapper.a.c;
            if (actionMenuView != null) {
                actionMenuView.Q = presenterCallback;
                com.zenbetor.vicare.R = menuBuilderCallback;
            }
            menuInitialized = true;
        }
        return toolbarWrapper.a.getMenu();
    }

    @Override
    public final void setVisible(boolean z) {
    }

    public final class MenuCallback implements ActionBarCallbacks.Callback {
    }

    final class MenuItemListener implements Toolbar.h {
    }

    public final class MenuBuilderCallback implements androidx.appcompat.view.menu.f.a {

        /**
         * Returning false leaves menu item selections unconsumed by this callback.
         */
        @Override
        public final boolean a(androidx.appcompat.view.menu.f menu, MenuItem menuItem) {
            return false;
        }

        @Override
        public final void b(androidx.appcompat.view.menu.f fVar) {
            ToolbarBackedActionBar actionBar = ToolbarBackedActionBar.this;
            boolean shown;
            Window.Callback callback = actionBar.windowCallback;
            ActionMenuView actionMenuView = actionBar.toolbarWrapper.a.c;
            // If the action menu's presenter reports k() as true, panel 108 is reported closed;
            // otherwise panel 0 is prepared and, if that succeeds, panel 108 is reported open.
            if (actionMenuView != null) {
                androidx.appcompat.widget.a presenter = actionMenuView.P;
                shown = presenter != null && presenter.k();
            } else shown = false;
            if (shown) {
                callback.onPanelClosed(108, fVar);
                return;
            }

            if (callback.onPreparePanel(0, null, fVar)) {
                callback.onMenuOpened(108, fVar);
            }
        }
    }

    public final class PresenterCallback implements androidx.appcompat.view.menu.j.a {
        public boolean closing;

        @Override
        public final void c(androidx.appcompat.view.menu.f menu, boolean z) {
            // closing blocks re-entry: if m() or onPanelClosed triggers another close on this
            // callback, the nested call returns at once.
            if (closing) {
                return;
            }
            closing = true;
            ToolbarBackedActionBar actionBar = ToolbarBackedActionBar.this;
            actionBar.toolbarWrapper.m();
            actionBar.windowCallback.onPanelClosed(108, menu);
            closing = false;
        }

        @Override
        public final boolean d(androidx.appcompat.view.menu.f menu) {
            // Every open is reported to the window callback as panel 108 and accepted by returning
            // true.
            ToolbarBackedActionBar.this.windowCallback.onMenuOpened(108, menu);
            return true;
        }
    }
}
