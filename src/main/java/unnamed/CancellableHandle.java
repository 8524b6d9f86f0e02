/*
 * Declares a cancel operation, plus a holder for one shared ViewStateAdapter instance.
 */
package unnamed;

public interface CancellableHandle {
    void cancel();

    public static final class Holder {
        public static final ViewStateAdapter INSTANCE = new ViewStateAdapter(4);
    }
}
