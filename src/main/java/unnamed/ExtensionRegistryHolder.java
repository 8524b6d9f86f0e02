/*
 * Resolves the protobuf ExtensionRegistry class by name at class initialization; the field stays
 * null when that class is absent.
 */
package unnamed;

public final class ExtensionRegistryHolder {
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class<?> clsG = null;
        try {
            clsG = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
        }
        EXTENSION_REGISTRY_CLASS = clsG;
    }
}
