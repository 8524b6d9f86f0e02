package unnamed;

import android.content.Context;

/**
 * Holds the application context. Built by ModuleProvider3 kind 1 (ModuleDependencies'
 * settingsSourceProvider); DependencyProvider10 reads its context.
 */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
