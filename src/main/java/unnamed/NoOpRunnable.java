package unnamed;

public final class NoOpRunnable implements ThrowingRunnable {
    @Override
    public final void run() {
    }
}
