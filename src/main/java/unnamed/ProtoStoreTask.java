/*
 * A Runnable whose mode picks one of two jobs. Mode 0 force-releases a WakeLockHolder on timeout
 * under its lock. Any other mode gets a proto data store for the phenotype all_accounts.pb file
 * from a process-wide ClientRegistry, registering the store on first use. It then submits an
 * update built from the session name and notifies a ConfigUpdateListener when the update finishes.
 * The registry lives in SharedState2 and is created lazily. Stores are cached per uri; a later
 * request for the same uri with a different configuration is checked field by field and reported
 * instead of updated.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzti;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class ProtoStoreTask implements Runnable {
    /**
     * 0 for the wake-lock timeout; any other value treats payload as a LazyConfigSource.
     */
    public final int mode;
    public final Object payload;

    public ProtoStoreTask(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean matches = true;
        Object obj = this.payload;
        switch (i) {
            case 0:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) obj;
                // Holding the holder's lock keeps the held check and the release together against
                // other code synchronizing on the same lock.
                synchronized (wakeLockHolder.lock) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.forceRelease();
                        // If the lock is still held after the forced release, state is set to 1
                        // and onReleased runs.
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.state = 1;
                            wakeLockHolder.onReleased();
                        }
                    }
                }
                return;
            default:
                LazyConfigSource lazyConfigSource = (LazyConfigSource) obj;
                com.google.android.gms.internal.measurement.f1 component = lazyConfigSource.settings;
                String str = lazyConfigSource.sessionName;
                SharedHandler sharedHandler = SharedState2.sharedHandler;
                Optional.a();
                Context context = component.b;
                Pattern pattern = PatternHolder.PATTERN;
                UriBuilder uriBuilder = new UriBuilder(context);
                uriBuilder.appendPath("phenotype");
                uriBuilder.appendSegment("all_accounts.pb");
                Uri configUri = uriBuilder.build();
                // A null uri is rejected through CommonHelpers2.throwNullPointer with a message
                // before the config is built; the schema is checked the same way below.
                if (configUri == null) {
                    CommonHelpers2.throwNullPointer("Null uri");
                }
                com.google.android.gms.internal.measurement.u1 schema = com.google.android.gms.internal.measurement.u1.x();
                if (schema == null) {
                    CommonHelpers2.throwNullPointer("Null schema");
                }
                // The config bundles the uri, schema, shared handler and a migration list. It is
                // also the value compared against any store already cached for this uri.
                ProtoDataStoreConfig protoDataStoreConfig = new ProtoDataStoreConfig(configUri, schema, Optional.d(sharedHandler), ImmutableList.p());
                // Lazily create the shared registry once, guarded by double-checked locking
                ClientRegistry registry = SharedState2.registry;
                if (registry == null) {
                    synchronized (SharedState2.lock) {
                        registry = SharedState2.registry;
                        // Re-reading inside the lock means a thread that lost the race uses the
                        // registry the winner created.
                        if (registry == null) {
                            UriResolver uriResolver = UriResolver.INSTANCE;
                            HashMap map = new HashMap<>();
                            BackgroundExecutor backgroundExecutor = component.a();
                            StorageBackend storageBackend = (StorageBackend) component.f.get();
                            DefaultClientFactory defaultClientFactory = DefaultClientFactory.INSTANCE;
                            // The map was just created and is empty, so this duplicate-id check
                            // passes; singleproc is the only factory id ever registered here.
                            ComposeSpacer.check(!map.containsKey("singleproc"), "There is already a factory registered for the ID %s", "singleproc");
                            map.put("singleproc", defaultClientFactory);
                            registry = SharedState2.registry = new ClientRegistry(backgroundExecutor, storageBackend, uriResolver, map);
                        }
                    }
                }
                ConcurrentHashMap storeMap = registry.stores;
                Uri uri = protoDataStoreConfig.uri;
                // Stores are cached by uri in a concurrent map, so one store serves every call for
                // the same file.
                Pair pair = (Pair) storeMap.get(uri);
                if (pair == null) {
                    Uri uri2 = protoDataStoreConfig.uri;
                    // Before a store is created the uri must be hierarchical and its last segment
                    // must carry a pb extension; a segment with no extension yields an empty
                    // string and fails.
                    ComposeSpacer.check(uri2.isHierarchical(), "Uri must be hierarchical: %s", uri2);
                    String lastPathSegment = uri2.getLastPathSegment();
                    if (lastPathSegment == null) {
                        lastPathSegment = "";
                    }
                    int extensionIndex = lastPathSegment.lastIndexOf(46);
                    ComposeSpacer.check((extensionIndex == -1 ? "" : lastPathSegment.substring(extensionIndex + 1)).equals("pb"), "Uri extension must be .pb: %s", uri2);
                    ComposeSpacer.require("Handler cannot be null", protoDataStoreConfig.handler != null);
                    AbstractClientFactory abstractClientFactory = (AbstractClientFactory) registry.factories.get("singleproc");
                    ComposeSpacer.check(abstractClientFactory != null, "No XDataStoreVariantFactory registered for ID %s", "singleproc");
                    String lastPathSegment2 = protoDataStoreConfig.uri.getLastPathSegment();
                    if (lastPathSegment2 == null) {
                        lastPathSegment2 = "";
                    }
                    // The store name is the last segment with its extension removed, so
                    // all_accounts.pb becomes all_accounts; a segment without an extension is used
                    // whole.
                    int nameEnd = lastPathSegment2.lastIndexOf(46);
                    if (nameEnd != -1) {
                        lastPathSegment2 = lastPathSegment2.substring(0, nameEnd);
                    }
                    com.google.common.util.concurrent.b.a uriFuture = com.google.common.util.concurrent.g.i1(com.google.common.util.concurrent.g.e1(protoDataStoreConfig.uri), registry.uriTransform, com.google.common.util.concurrent.i.a());
                    Executor executor = registry.executor;
                    // The client is built with the registry's executor and storage and then
                    // wrapped, together with uriFuture, in the DelegatingFuture that performs
                    // updates.
                    FutureRunner client = abstractClientFactory.newClient(protoDataStoreConfig, lastPathSegment2, executor, registry.storage, zzti.ALLOWED);
                    abstractClientFactory.configure(zzti.ALLOWED);
                    UpdateCoordinator coordinator = new DelegatingFuture(client, uriFuture);
                    ImmutableList migrations = protoDataStoreConfig.migrations;
                    // Migrations, if any, are attached as a listener while holding the
                    // coordinator's lock.
                    if (!migrations.isEmpty()) {
                        FuturesCombiner futuresCombiner = new FuturesCombiner(migrations, executor);
                        synchronized (coordinator.lock) {
                            coordinator.listeners.add(futuresCombiner);
                        }
                    }
                    pair = Pair.create(coordinator, protoDataStoreConfig);
                    // putIfAbsent settles races: if another thread stored a pair for this uri
                    // first, that pair is used and the one just built is dropped.
                    Pair pair2 = (Pair) storeMap.putIfAbsent(uri, pair);
                    if (pair2 != null) {
                        pair = pair2;
                    }
                }
                UpdateCoordinator store = (DelegatingFuture) pair.first;
                MediaItem mediaItem = (MediaItem) pair.second;
                // Only a store whose cached config equals this one receives the update. The update
                // is built from the session name and runs on the component's executor, and the
                // listener is told when it finishes.
                if (protoDataStoreConfig.equals(mediaItem)) {
                    com.google.common.util.concurrent.b.b_2 updateFuture = store.update(new FutureTransformer(str), component.a());
                    updateFuture.addListener(new ConfigUpdateListener(lazyConfigSource, updateFuture), component.a());
                } else {
                    // A store for this uri already exists with a different configuration
                    String mismatchMessage = CommonUtils2.formatLenient("ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]", protoDataStoreConfig.schema.getClass().getSimpleName(), protoDataStoreConfig.uri);
                    // Each check passes its field name with the shared message, so a failure
                    // identifies which of uri, schema, handler, migrations, variantConfig or
                    // useGeneratedExtensionRegistry differs.
                    ComposeSpacer.check(protoDataStoreConfig.uri.equals(mediaItem.getImageUri()), mismatchMessage, "uri");
                    ComposeSpacer.check(protoDataStoreConfig.schema.equals(mediaItem.getSource()), mismatchMessage, "schema");
                    ComposeSpacer.check(protoDataStoreConfig.handler.equals(mediaItem.getLabel()), mismatchMessage, "handler");
                    ComposeSpacer.check(protoDataStoreConfig.migrations.equals(mediaItem.getItems()), mismatchMessage, "migrations");
                    ComposeSpacer.check(protoDataStoreConfig.variantConfig.equals(mediaItem.getConfig()), mismatchMessage, "variantConfig");
                    if (protoDataStoreConfig.useGeneratedExtensionRegistry != mediaItem.isEnabled()) {
                        matches = false;
                    }
                    ComposeSpacer.check(matches, mismatchMessage, "useGeneratedExtensionRegistry");
                    // If every field check passes despite the configs being unequal, the mismatch
                    // is still reported, with unknown in place of the field name.
                    ErrorReporter.report(CommonUtils2.formatLenient(mismatchMessage, "unknown"));
                }
                return;
        }
    }
}
