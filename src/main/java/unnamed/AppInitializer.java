/*
 * Runs startup initializers named in a metadata Bundle and builds each one once, with its
 * dependencies first. discoverInitializers picks out the Bundle keys whose value equals the
 * androidx_startup string and that name a StartupInitializer subclass, then passes each discovered
 * class to initializeComponent. initializeComponent builds the class through its no-argument
 * constructor, initializes any dependencies not yet created, calls create with the application
 * context and caches the result in created. Later requests for the same class get the cached
 * object. A set of classes in progress is shared across one pass to detect dependency cycles.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.zenbetor.vicare.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap created;

    /**
     * Double-checked locking: the volatile field is read without the lock, and only a null read
     * takes the lock and checks again, so at most one instance is built even when threads race on
     * first use. The context given on later calls is ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Bundle keys are class names and their values are markers; only entries whose string value
     * equals the androidx_startup resource qualify. A null bundle does nothing, and a key naming a
     * class that does not exist throws StartupException wrapping ClassNotFoundException.
     */
    public final void discoverInitializers(Bundle bundle) {
        try {
            String string = this.appContext.getString(R.string.androidx_startup);
            if (bundle != null) {
                HashSet hashSet = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        // A class that carries the marker but does not implement
                        // StartupInitializer is skipped without error.
                        if (StartupInitializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Walks the whole discovered set, including classes added by earlier calls; those
                // already created come straight from the cache.
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    /**
     * Keeps the application context, which every initializer's create receives.
     */
    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.created = new HashMap();
    }

    /**
     * Returns the object created for cls and creates it at most once per AppInitializer. hashSet
     * holds the classes still being built on the current recursion path. Example: A depends on B
     * and B depends on A. A is added, then B is added, then B's dependency A is found in the set,
     * so IllegalStateException is thrown, and B's catch wraps it in StartupException.
     */
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        HashMap map = this.created;
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                String simpleName = cls.getSimpleName();
                // Section names are cut to 127 characters, so a 130-character simple name keeps
                // its first 127; Android's Trace.beginSection does not accept longer names.
                Trace.beginSection(simpleName.length() > 127 ? simpleName.substring(0, 127) : simpleName);
            }
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize ".concat(String.valueOf(cls.getName())).concat(". Cycle detected."));
            }
            if (!map.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor; a failure here, in a dependency, or in
                    // create is rethrown as StartupException.
                    StartupInitializer startupInitializer = (StartupInitializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class<? extends StartupInitializer>> dependencies = startupInitializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends StartupInitializer> dependency : dependencies) {
                            // Dependencies already cached are not revisited, and each missing one
                            // is created before create runs below.
                            if (!map.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    Object create = startupInitializer.create(this.appContext);
                    // Leaving the in-progress set before caching lets the class be requested again
                    // later without a false cycle. If create throws, cls stays in the set and
                    // nothing is cached.
                    hashSet.remove(cls);
                    map.put(cls, create);
                    return create;
                } catch (Throwable error) {
                    throw new StartupException(error);
                }
            }
            // Cache hit: containsKey is checked rather than get, so a cached null result is
            // returned as well.
            return map.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
