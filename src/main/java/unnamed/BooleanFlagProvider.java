/*
 * Reports availability from a boolean flag with key "45759152" and default false, created by the
 * registry factory.
 */
package unnamed;

public final class BooleanFlagProvider implements Availability {

    @Deprecated
    public static final BooleanFlag flag = FlagRegistry2.factory.createFlag("45759152", false);

    @Override
    public final boolean isAvailable() {
        return (Boolean) flag.get();
    }
}
