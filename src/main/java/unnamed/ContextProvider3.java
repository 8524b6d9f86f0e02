/*
 * Dagger factory whose id, fixed at construction, selects which component accessor get calls. Each
 * branch passes the result through checkNotNullFromComponent before returning it, so a null from
 * the component throws instead of being injected. Several ids share one accessor, and any id
 * outside 0 to 17 falls through to the clipboard manager.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContextProvider3 implements Factory {
    public final AppComponent component;
    public final int id;

    public ContextProvider3(AppComponent appComponent, int i) {
        this.id = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The id is read on every call and no result is cached, so each get asks the component
        // again.
        int i = this.id;
        // The field is used through the BaseComponent type, so every accessor called below is one
        // BaseComponent declares.
        BaseComponent component = this.component;

        switch (i) {
            // Ids 0, 6 and 16 all return resources; whether the same object comes back each time
            // is up to the component.
            case 0: {
                Resources resources = component.resources();
                // checkNotNullFromComponent throws NullPointerException when the component
                // returned null and otherwise lets the value through.
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
            case 1: {
                AppRepository repository = component.appRepository();
                Preconditions.checkNotNullFromComponent(repository);
                return repository;
            }
            case 2: {
                MessageBroker broker = component.messageBroker();
                Preconditions.checkNotNullFromComponent(broker);
                return broker;
            }
            // Ids 3, 5 and 13 all return localStorage.
            case 3: {
                LocalStorage storage = component.localStorage();
                Preconditions.checkNotNullFromComponent(storage);
                return storage;
            }
            case 4: {
                TextFormatter formatter = component.textFormatter();
                Preconditions.checkNotNullFromComponent(formatter);
                return formatter;
            }
            case 5: {
                LocalStorage storage = component.localStorage();
                Preconditions.checkNotNullFromComponent(storage);
                return storage;
            }
            case 6: {
                Resources resources = component.resources();
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
            // Ids 7, 8, 9 and 12 all return the context.
            case 7: {
                Context context = component.context();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
            case 8: {
                Context context = component.context();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
            case 9: {
                Context context = component.context();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
            // Ids 10, 11 and 14 all return hostConfig.
            case 10: {
                HostConfig hostConfig = component.hostConfig();
                Preconditions.checkNotNullFromComponent(hostConfig);
                return hostConfig;
            }
            case 11: {
                HostConfig hostConfig = component.hostConfig();
                Preconditions.checkNotNullFromComponent(hostConfig);
                return hostConfig;
            }
            case 12: {
                Context context = component.context();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
            case 13: {
                LocalStorage storage = component.localStorage();
                Preconditions.checkNotNullFromComponent(storage);
                return storage;
            }
            case 14: {
                HostConfig hostConfig = component.hostConfig();
                Preconditions.checkNotNullFromComponent(hostConfig);
                return hostConfig;
            }
            // Only id 15 returns the work scheduler, and only 17 the metrics publisher.
            case 15: {
                WorkScheduler scheduler = component.workScheduler();
                Preconditions.checkNotNullFromComponent(scheduler);
                return scheduler;
            }
            case 16: {
                Resources resources = component.resources();
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
            case 17: {
                MetricsPublisher publisher = component.metricsPublisher();
                Preconditions.checkNotNullFromComponent(publisher);
                return publisher;
            }
            // Every other id, including negatives and anything above 17, returns the clipboard
            // manager.
            default: {
                ClipboardManager manager = component.clipboardManager();
                Preconditions.checkNotNullFromComponent(manager);
                return manager;
            }
        }
    }
}
