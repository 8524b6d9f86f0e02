package unnamed;

public final class ExtensionRegistryLoader2 {
    // null when the extension registry class is not on the classpath
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class<?> cls;
        // Class.forName also initializes the found class. The lookup runs only once, during this
        // holder's static initialization.
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        EXTENSION_REGISTRY_CLASS = cls;
    }
}
