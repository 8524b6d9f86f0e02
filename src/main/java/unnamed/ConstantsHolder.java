/*
 * Holds one shared LogDelegate that wraps the object the current platform creates.
 */
package unnamed;

public final class ConstantsHolder {
    public static final LogDelegate defaults = new LogDelegate(LogPlatformProvider.platform.create());
}
