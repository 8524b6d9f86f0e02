/*
 * Holds one instance, created when the class loads and published under the class lock, owning one
 * pool.
 */
package unnamed;

public final class PoolHolder3 {
    public static final PoolHolder instance;
    public final PlatformCallbackAdapter pool = new PlatformCallbackAdapter(5);

    static {
        PoolHolder holder = new PoolHolder3();

        synchronized(PoolHolder3.class) {
            instance = holder;
        }

    }
}
