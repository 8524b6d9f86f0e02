package unnamed;

/**
 * Passes 17 to BinaryCodec and returns a fixed Firebase Performance SdkDisabledVersions key from
 * getStringOrNull.
 */
public final class FirebasePerfDisabledVersions extends BinaryCodec {

    public FirebasePerfDisabledVersions() {
        super(17);
    }

    @Override
    public final String getStringOrNull() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }

    public static FirebasePerfDisabledVersions instance;
}
