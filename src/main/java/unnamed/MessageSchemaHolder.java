/*
 * Builds the single static SCHEMA once, when the class loads, from the zzagm STRING and MESSAGE
 * constants and the object k1.D() returns.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagm;

public final class MessageSchemaHolder {
    public static final DefaultValue SCHEMA;

    static {
        zzagm zzagmVar = zzagm.STRING;
        zzagm zzagmVar2 = zzagm.MESSAGE;
        com.google.android.gms.internal.measurement.k1 k1Var = com.google.android.gms.internal.measurement.k1.D();
        SCHEMA = new DefaultValue(zzagmVar, zzagmVar2, k1Var);
    }
}
