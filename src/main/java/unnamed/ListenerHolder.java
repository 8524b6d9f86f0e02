/*
 * Pairs a Crashlytics file store with a replaceable ValueStore3 listener that starts as a shared
 * do-nothing instance, so calls on it need no null check.
 */
package unnamed;

public final class ListenerHolder {
    public static final NoOpListener NO_OP_LISTENER = new NoOpListener();

    public final com.google.firebase.crashlytics.internal.persistence.FileStore context;
    public ValueStore3 listener;

    public ListenerHolder(com.google.firebase.crashlytics.internal.persistence.FileStore fileStore) {
        this.context = fileStore;
        this.listener = NO_OP_LISTENER;
    }

    /**
     * Returns a null label and ignores every value and reset.
     */
    public static final class NoOpListener implements ValueStore3 {
        public NoOpListener() {
        }

        @Override
        public final String getLabel() {
            return null;
        }

        @Override
        public final void putValue(String key, long value) {
        }

        @Override
        public final void reset() {
        }
    }
}
