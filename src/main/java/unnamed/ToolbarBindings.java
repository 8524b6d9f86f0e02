/*
 * Binds a toolbar's navigation click to a presenter action, wrapped in a ThrottledClickListener.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBindings {
    public static final void bindNavigationClick(Toolbar toolbar, PresenterFragment2<?> presenter) {
        // Both arguments are dereferenced first, so a null fails before any listener is set.
        toolbar.getClass();
        presenter.getClass();
        toolbar.setNavigationOnClickListener(new ThrottledClickListener((kotlin.jvm.functions.Function1) new ActionDispatcher4(presenter, 25)));
    }
}
