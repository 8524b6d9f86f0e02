/*
 * A connect plan that has already failed. The constructor wraps the given error into one
 * ConnectResult whose plan is this object, and both getConnection and getFallback return that same
 * result. isReady is always false, and nextPlan, getDevice and cancel each throw
 * IllegalStateException, so the stored result is the only thing callers can get from it.
 */
package unnamed;

public final class FailedRetryableCall implements ConnectionController.ConnectPlan {
    public final ConnectionController.ConnectResult fallback;

    public FailedRetryableCall(Throwable error) {
        this.fallback = new ConnectionController.ConnectResult(this, null, error, 2);
    }

    @Override
    public final ConnectionController.ConnectPlan nextPlan() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ResultRecord getDevice() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final ConnectionController.ConnectResult getConnection() {
        return this.fallback;
    }

    @Override
    public final ConnectionController.ConnectResult getFallback() {
        return this.fallback;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
