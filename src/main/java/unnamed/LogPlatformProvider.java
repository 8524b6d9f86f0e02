/*
 * Resolves a single LogPlatform once, at class initialization. It first tries
 * SharedInstances2.INSTANCE. If that fails, it tries the first three names in
 * LogPlatform.PLATFORM_CLASS_NAMES through their public no-argument constructors and takes the
 * first that succeeds. If none succeeds, initialization fails with IllegalStateException listing
 * each failure.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class LogPlatformProvider {
    public static final LogPlatform platform;

    static {
        LogPlatform log;

        // NoClassDefFoundError is caught so that a missing SharedInstances2 class falls through to
        // the reflective lookup below.
        try {
            log = SharedInstances2.INSTANCE;
        } catch (NoClassDefFoundError e) {
            log = null;
        }

        if (log == null) {
            StringBuilder builder = new StringBuilder("No logging platforms found:");
            // Only the first three entries of PLATFORM_CLASS_NAMES are tried, in array order.
            for (int i = 0; i < 3; i++) {
                String name = LogPlatform.PLATFORM_CLASS_NAMES[i];
                try {
                    Constructor<?> ctor = Class.forName(name).getConstructor(new Class[0]);
                    log = (LogPlatform) ctor.newInstance();
                    break;
                } catch (Throwable e) {
                    builder
                            .append('\n')
                            .append(name)
                            .append(": ")
                            .append(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
            if (log == null) {
                throw new IllegalStateException(builder.toString());
            }
        }

        platform = log;
    }
}
