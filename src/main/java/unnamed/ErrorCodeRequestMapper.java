/*
 * Recovery mapper for an error. If the error's code equals the one constant checked, it returns a
 * new message stamped with the current time. Any other error is rethrown unchanged.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;

public final class ErrorCodeRequestMapper implements Mapper3 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final ErrorCodeRequestMapper instance = new ErrorCodeRequestMapper();

    @Override
    public final Object apply(Object obj) {
        zzmk error = (zzmk) obj;
        if (error.a() != 29514) {
            throw error;
        }
        MessageBuilder outerBuilder = com.google.android.gms.internal.measurement.r1.z();
        MessageBuilder innerBuilder = com.google.android.gms.internal.measurement.o1.J();
        long currentTimeMillis = System.currentTimeMillis();
        // copyOnWrite runs before each change to a builder's instance. The inner message is fully
        // built before it is set on the outer one.
        innerBuilder.copyOnWrite();
        ((com.google.android.gms.internal.measurement.o1) innerBuilder.instance).L(currentTimeMillis);
        outerBuilder.copyOnWrite();
        ((com.google.android.gms.internal.measurement.r1) outerBuilder.instance)
                .A((com.google.android.gms.internal.measurement.o1) innerBuilder.build());
        return (com.google.android.gms.internal.measurement.r1) outerBuilder.build();
    }
}
