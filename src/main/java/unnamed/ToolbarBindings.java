package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public final class ToolbarBindings {
    /**
     * getClass makes null arguments fail at once; navigation clicks are throttled before dispatch.
     */
    public static final void bindNavigationClick(Toolbar toolbar, Fragment presenter) {
        toolbar.getClass();
        presenter.getClass();
        toolbar.setNavigationOnClickListener(new ThrottledClickListener(new ActionDispatcher4(presenter, 25)));
    }
}
