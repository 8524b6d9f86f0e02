/*
 * Sets two shared schema instances once at class load: schema by reflection, left null when that
 * class cannot be loaded or built, and liteSchema directly.
 */
package unnamed;

public final class SchemaHolder {
    public static final Transformer3 schema;
    public static final com.google.android.gms.internal.clearcut.g liteSchema;

    static {
        Transformer3 instance = null;
        try {
            instance = (Transformer3)Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        }
        catch(Exception unused_ex) {
        }

        schema = instance;
        liteSchema = new com.google.android.gms.internal.clearcut.g();
    }
}
