/*
 * Tells protobuf which enum numbers are known: mode 0 accepts 0, 1 and 2, and any other mode
 * accepts only 1 and 2. One shared instance exists for each case.
 */
package unnamed;

public final class LevelFilter implements com.google.protobuf.Internal.EnumVerifier {
    public final int mode;
    public static final LevelFilter ALL_LEVELS;
    public static final LevelFilter NON_ZERO_LEVELS;

    @Override
    public boolean isInRange(int bone) {
        switch (mode) {
            case 0:
                if (bone == 0 || bone == 1 || bone == 2) {
                    return true;
                }
                return false;
            default:
                // Example: with mode 1, isInRange(0) is false, so 0 is treated as an unknown
                // value.
                if (bone == 1 || bone == 2) {
                    return true;
                }
                return false;
        }
    }

    public LevelFilter(int mode) {
        this.mode = mode;
    }

    static {
        ALL_LEVELS = new LevelFilter(0);
        NON_ZERO_LEVELS = new LevelFilter(1);
    }
}
