/*
 * Marks a load as failed, empty or in progress, each kind having a shared INSTANCE.
 */
package unnamed;

public abstract class LoadState {

    public static final class Failed extends LoadState {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Empty extends LoadState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Loading extends LoadState {
        public static final Loading INSTANCE = new Loading();
    }
}
