/*
 * Logger that discards every message; withCause and reset return this, so chained calls stay
 * no-ops.
 */
package unnamed;

public final class NoOpLogger implements LogHandlerInterface, LogBuilder {
    @Override
    public final LogBuilder withCause(Throwable cause) {
        return this;
    }

    @Override
    public final void logFormatted(String message, Object[] args) {
    }

    @Override
    public final LogBuilder reset() {
        return this;
    }
}
