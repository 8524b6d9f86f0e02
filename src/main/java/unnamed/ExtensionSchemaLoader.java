/*
 * Holds the protobuf extension schemas. The lite schema is always created, and the full schema is
 * loaded by reflection only when that class can be found and constructed.
 */
package unnamed;

import com.google.protobuf.ExtensionSchema;
import com.google.protobuf.ExtensionSchemaLite;

public final class ExtensionSchemaLoader {
    public static final ExtensionSchemaLite EXTENSION_REGISTRY = new ExtensionSchemaLite();
    public static final ExtensionSchema<?> EXTENSION_SCHEMA;

    static {
        ExtensionSchema<?> schema;
        try {
            schema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // the full runtime is not available
            schema = null;
        }
        // Any exception during lookup or construction leaves EXTENSION_SCHEMA null, so readers
        // must handle null.
        EXTENSION_SCHEMA = schema;
    }
}
