package unnamed;

import android.app.Application;

/**
 * The activity callbacks the application registers at the end of onCreate. Only the registration
 * and the application they are built on are in the tree; no callback body is,
 * so every callback keeps ActivityLifecycleAdapter's empty default.
 */
public final class AppLifecycleCallbacks extends ActivityLifecycleAdapter {
    public final Application application;

    public AppLifecycleCallbacks(Application application) {
        application.getClass();
        this.application = application;
    }
}
