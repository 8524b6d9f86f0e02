/*
 * Boolean flag reader whose readiness is the current value of a flag created with default false.
 */
package unnamed;

public final class UploadBackgroundFlag implements BooleanFlagReader {

    @Deprecated
    public static final FlagValue uploadOnBackgrounded = FlagFactory.instance.createBoolean("measurement.sgtm.client.upload_on_backgrounded.dev", false);

    @Override // unnamed.BooleanFlagReader
    public final boolean isReady() {
        // Unboxes the flag's value, so a null value would throw.
        return ((Boolean) uploadOnBackgrounded.get()).booleanValue();
    }
}
