/*
 * Finds a ServiceRegistry by first loading a named loader class reflectively and asking it for an
 * instance, then by falling back to loaders from a list. Subclasses supply createInstance. Several
 * fallback results would be merged through a static combine(Collection) method looked up on
 * ServiceRegistry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class RegistryLoader {
    public abstract ServiceRegistry createInstance();

    public static ServiceRegistry load() {
        ClassLoader classLoader = RegistryLoader.class.getClassLoader();
        if (ServiceRegistry.class.equals(ServiceRegistry.class)) {
            try {
                // Loading with initialize set to true runs the class's static initializers. A
                // missing class drops to the fallback, while a class that exists but cannot be
                // constructed throws IllegalStateException.
                Class<?> cls = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                try {
                    return (ServiceRegistry) ServiceRegistry.class.cast(((RegistryLoader) cls.getConstructor(new Class[0]).newInstance(new Object[0])).createInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            } catch (ClassNotFoundException notFound) {
            }
        }
        Iterator iterator;
        try {
            // The fallback reads from an empty array, so the loop below adds nothing and load
            // returns null on this path.
            iterator = Arrays.asList(new RegistryLoader[0]).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            try {
                // A loader that fails with ServiceConfigurationError is logged and skipped, and
                // the loop moves on to the next one.
                arrayList.add((ServiceRegistry) ServiceRegistry.class.cast(((RegistryLoader) iterator.next()).createInstance()));
            } catch (ServiceConfigurationError error) {
                // Logged under the loader's own class, as protobuf's GeneratedExtensionRegistryLoader does.
                Logger.getLogger(RegistryLoader.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load ".concat(ServiceRegistry.class.getSimpleName()), (Throwable) error);
            }
        }
        // One result is returned directly and none gives null. Two or more are merged by calling
        // ServiceRegistry.combine through reflection, and a reflection failure is rethrown as
        // IllegalStateException.
        if (arrayList.size() == 1) {
            return (ServiceRegistry) arrayList.get(0);
        }
        if (arrayList.size() == 0) {
            return null;
        }
        try {
            return (ServiceRegistry) ServiceRegistry.class.getMethod("combine", Collection.class).invoke(null, arrayList);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
