/*
 * Gives the current Unix time in whole seconds, so 1999 milliseconds past a second truncate to 1.
 */
package unnamed;

public final class TimeProvider {
    public final long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
