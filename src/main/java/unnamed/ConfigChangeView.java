/*
 * View that is used only to catch configuration changes and run a stored status-bar task each
 * time. It receives the changes only while it is attached to a window.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final StatusBarAppearanceTask configChangeCallback;

    public ConfigChangeView(StatusBarAppearanceTask statusBarAppearanceTask, Context context) {
        super(context);
        this.configChangeCallback = statusBarAppearanceTask;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // This throws NullPointerException for a null configuration before the callback runs.
        configuration.getClass();
        this.configChangeCallback.run();
    }
}
