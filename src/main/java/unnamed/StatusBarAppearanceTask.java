/*
 * Runnable that applies two syc styles to the activity's window. It evaluates each style's c
 * function against the view's resources to get a boolean, then hands both styles, the window, the
 * view and both booleans to m54.b.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class StatusBarAppearanceTask implements Runnable {
    public final m54 styler;
    public final syc primaryStyle;
    public final syc secondaryStyle;
    public final od0 activity;
    public final View view;

    public StatusBarAppearanceTask(m54 styler, syc primaryStyle, syc secondaryStyle, od0 activity, View view) {
        this.styler = styler;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        syc primary = this.primaryStyle;
        View view = this.view;
        // Each flag is computed from the view's resources when the task runs, not when it is
        // created, so it reflects the configuration at that moment.
        boolean booleanValue = ((Boolean) primary.c.invoke(view.getResources())).booleanValue();
        syc secondary = this.secondaryStyle;
        this.styler.b(primary, secondary, window, view, booleanValue, ((Boolean) secondary.c.invoke(view.getResources())).booleanValue());
    }
}
