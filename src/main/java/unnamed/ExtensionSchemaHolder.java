/*
 * Holds one i0 instance made at class load, plus a full extension schema made by reflection from
 * the protobuf runtime, which stays null when that class cannot be loaded or constructed.
 */
package unnamed;

public final class ExtensionSchemaHolder {
    public static final com.google.android.gms.internal.vision.i0 DEFAULT_SCHEMA = new com.google.android.gms.internal.vision.i0();
    public static final ExtensionSchema<?> FULL_SCHEMA;

    static {
        ExtensionSchema schema = null;
        try {
            schema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(null)
                    .newInstance(null);
        } catch (Exception e) {
            // the full protobuf runtime is not available
        }
        FULL_SCHEMA = schema;
    }
}
