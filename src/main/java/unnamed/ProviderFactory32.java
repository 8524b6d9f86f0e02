/*
 * A Dagger Factory that serves several bindings from one source factory. By kind, get either wraps
 * the source value in a new object, wires it up, or returns it after a null check. Kinds 0 to 11
 * have their own case, and any other kind falls to the default.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;
import dagger.internal.Factory;

public final class ProviderFactory32 implements Factory {
    public final int kind;
    public final Factory source;

    /**
     * The module argument is not stored; both constructors keep only source and kind.
     */
    public ProviderFactory32(Object module, Factory source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public ProviderFactory32(Factory source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.source.get();
                context.getClass();
                CurrentActivityProvider currentActivityProvider = new CurrentActivityProvider();
                // The provider starts with an empty weak reference. Lifecycle callbacks are
                // registered only when the context is an Application; for any other context, this
                // code does not register the tracker.
                Application application = null;
                currentActivityProvider.activityRef = new WeakReference<>(null);
                CurrentActivityTracker callbacks = new CurrentActivityTracker(currentActivityProvider);
                if (context instanceof Application) {
                    application = (Application) context;
                }
                if (application != null) {
                    application.registerActivityLifecycleCallbacks(callbacks);
                }
                return currentActivityProvider;
            case 1:
                return new ActivityServiceBridge((CurrentActivityProvider) this.source.get());
            case 2:
                return new SessionProviderFactory((SessionComponentCache) this.source.get());
            case 3:
                return new RoomTypeLabels((Context) this.source.get(), 0);
            case 4:
                InstallationGatewayWatcher installationGatewayWatcher = (InstallationGatewayWatcher) this.source.get();
                // requireNonNull throws NullPointerException for a null watcher.
                return new ComfortScene(Objects.requireNonNull(installationGatewayWatcher));
            case 5:
                return new AndroidDownloadManager((Context) this.source.get());
            case 6:
                return new SettingsService((SettingsSource) this.source.get());
            case 7:
                InstallationGatewayWatcher watcher = (InstallationGatewayWatcher) this.source.get();
                watcher.getClass();
                AbstractRxSmartNoteAdapter emptyBottomSheet = new EmptyBottomSheet();
                // Subscribes inside get, so the returned sheet receives mapped gateway updates
                // from the moment it is created.
                watcher.observeGateways().map(new FunctionAdapter3(new ValueMapper3(21), 0)).subscribe(emptyBottomSheet.observer);
                return emptyBottomSheet;
            case 8:
                return new CompletableProvider((NavigationManager) this.source.get());
            case 9:
                return new RoomTypeLabels((Context) this.source.get(), 2);
            case 10:
                SmartNoteDetailsItem smartNoteDetailsItem = (SmartNoteDetailsItem) this.source.get();
                // Kinds 10 to 12 and the default are pass-through cases: the source value is
                // null-checked and returned as is.
                smartNoteDetailsItem.getClass();
                return smartNoteDetailsItem;
            case 11:
                BackendStatusCardItem backendStatusCardItem = (BackendStatusCardItem) this.source.get();
                backendStatusCardItem.getClass();
                return backendStatusCardItem;
            // Kind 12 and any unlisted kind land here.
            default:
                SmartNoteDetailsItem6 smartNoteDetailsItem6 = (SmartNoteDetailsItem6) this.source.get();
                smartNoteDetailsItem6.getClass();
                return smartNoteDetailsItem6;
        }
    }
}
