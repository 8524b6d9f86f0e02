package unnamed;

/**
 * Helper class to have an easy access to the protobuf {@code ExtensionRegistry} class.
 *
 * If the class is present in the runtime, [PROTOBUF_REGISTRY_CLASS] will contain access to it,
 * but [PROTOBUF_REGISTRY_CLASS] will hold a null reference in some other case.
 *
 * The [PROTOBUF_REGISTRY_CLASS] is initialised on the first access to the holder class (the Java's
 * built-in memoization for static fields happens).
 */
public final class ExtensionRegistryLoader {

  public static final Class<?> PROTOBUF_REGISTRY_CLASS;

  static {
    Class<?> registryClass =
        null;
    // Looked up by name so this class loads without protobuf present; the field stays null when
    // the lookup fails.
    try {
      registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // That's fine, protobuf is not a part of the runtime
    }
    PROTOBUF_REGISTRY_CLASS = registryClass;
  }
}
