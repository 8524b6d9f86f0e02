/*
 * Flag holder that passes 17 to BinaryCodec and reports a fixed Firebase Performance key from
 * getStringOrNull.
 */
package unnamed;

public final class TimeLimitSecFlag extends BinaryCodec {
    public static TimeLimitSecFlag instance;

    public TimeLimitSecFlag() {
        super(17);
    }

    @Override
    public final String getStringOrNull() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
