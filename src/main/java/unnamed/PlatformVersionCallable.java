/*
 * Shared Callable that, on each call, builds a new NoOpFunction named "internal.platform", stores
 * a VersionEntry under "getVersion" in its properties map, and returns it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformVersionCallable implements Callable {
    public static final PlatformVersionCallable INSTANCE = new PlatformVersionCallable();

    public final Object call() {
        AbstractJsObject jsObject = new NoOpFunction("internal.platform");
        VersionEntry versionEntry = new VersionEntry("getVersion");
        jsObject.properties.put("getVersion", versionEntry);
        return jsObject;
    }
}
