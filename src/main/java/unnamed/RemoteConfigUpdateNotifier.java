/*
 * Keeps a set of remote config update listeners and a fetcher, c, that receives that same set
 * instance at construction, so both see the same membership. refreshIfListened calls e(0L) on the
 * fetcher only while at least one listener is present. It holds the notifier's lock, so concurrent
 * calls run one at a time.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$a;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class RemoteConfigUpdateNotifier {
    /**
     * Insertion-ordered set created before the fetcher, so the fetcher receives this exact
     * instance.
     */
    public final LinkedHashSet listeners;
    public final com.google.firebase.remoteconfig.internal.c configFetcher;

    public final ScheduledExecutorService executor;

    public final ConfigStore configSettings;

    public RemoteConfigUpdateNotifier(AppContextHolder2 appContextHolder, ConfigStore configStore, ConfigFetchHandler configFetchHandler, ConfigExecutor configExecutor, Context context, String string, com.google.firebase.remoteconfig.internal.d configMetadata, ScheduledExecutorService scheduledExecutorService) {
        this.listeners = new LinkedHashSet<>();
        this.configFetcher = new com.google.firebase.remoteconfig.internal.c(appContextHolder, configStore, configFetchHandler, configExecutor, context, string, listeners, configMetadata, scheduledExecutorService);
        this.configSettings = configStore;
        this.executor = scheduledExecutorService;
    }

    public final synchronized void refreshIfListened() {
        if (!this.listeners.isEmpty()) {
            this.configFetcher.e(0L);
            return;
        }
    }

    /**
     * Inner, non-static holder, so each instance also keeps a reference to its enclosing notifier.
     */
    public final class ConfigUpdateListenerHolder {
        public final RemoteConfigKt$configUpdates$1$a listener;

        public ConfigUpdateListenerHolder(RemoteConfigKt$configUpdates$1$a configUpdatesListener) {
            this.listener = configUpdatesListener;
        }
    }

}
