/*
 * Disposable that keeps a kind value, but whose dispose does nothing for any kind.
 */
package unnamed;

public final class SubscriptionDisposer2 implements Disposable5 {
    public final int kind;

    public SubscriptionDisposer2(int i) {
        this.kind = i;
    }

    // Both dispose actions are empty
    private final void disposeFirst() {}

    private final void disposeSecond() {}

    @Override
    public final void dispose() {
        int kind = this.kind;
    }
}
