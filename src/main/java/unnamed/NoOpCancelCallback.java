/*
 * Stateless shared PrefetchHandle: cancel and markAsUrgent both have empty bodies, so calls on
 * INSTANCE have no effect.
 */
package unnamed;

public final class NoOpCancelCallback implements androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle {
    public static final NoOpCancelCallback INSTANCE = new NoOpCancelCallback();

    @Override
    public final void cancel() {
    }

    @Override
    public final void markAsUrgent() {
    }
}
