/*
 * Holds two protobuf map-field schema singletons that are set up once when the class loads: a full
 * one found by reflection, which may be null, and a lite one.
 */
package unnamed;

import com.google.protobuf.u;
import com.google.protobuf.v;

public final class ProtoSchemaPolicy {
    public static final u fullSchema;
    public static final v liteSchema;

    static {
        // Created by reflection; stays null when the class cannot be loaded.
        u schema = null;
        try {
            Class forName = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            // Uses the public no-argument constructor.
            Object newInstance = forName.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            schema = (u) newInstance;
        } catch (Exception e) {
        }
        fullSchema = schema;
        liteSchema = new v();
    }
}
