package unnamed;

/**
 * Discards every error it receives. A non-Throwable argument fails the cast with
 * ClassCastException.
 */
public final class NoOpErrorConsumer implements Consumer4 {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
