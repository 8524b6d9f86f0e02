/*
 * Builds one shared schema value at class load, pairing the STRING and MESSAGE field types with
 * the instance returned by x().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagm;

public final class FieldSchemas {
    public static final DefaultValue SCHEMA;

    static {
        zzagm stringType = zzagm.STRING;
        zzagm messageType = zzagm.MESSAGE;
        com.google.android.gms.internal.measurement.t1 instance = com.google.android.gms.internal.measurement.t1.x();
        SCHEMA = new DefaultValue(stringType, messageType, instance);
    }
}
