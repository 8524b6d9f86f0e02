/*
 * Singleton TimePointProvider that wraps System.currentTimeMillis() in a new TimePoint on every
 * get() call.
 */
package unnamed;

public final class SystemTimeSource implements TimePointProvider {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final TimePoint get() {
        return new TimePoint(System.currentTimeMillis());
    }
}
