/*
 * Describes the sessions maximum-duration setting by two keys, one namespaced under
 * com.google.firebase.perf and one short; the base class is given 17.
 */
package unnamed;

public final class FirebaseSessionsMaxDurationConfig extends BinaryCodec {
    public static FirebaseSessionsMaxDurationConfig instance;

    public FirebaseSessionsMaxDurationConfig() {
        super(17);
    }

    @Override
    public final String getStringOrNull() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String getOptionalString() {
        return "sessions_max_length_minutes";
    }
}
