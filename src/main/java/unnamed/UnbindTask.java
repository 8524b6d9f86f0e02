/*
 * Runs under the owner's lock to release one use of a bound service: it decrements the owner's
 * pending call count, and only when no calls remain does it unbind, clear the connection state and
 * call onUnbound.
 */
package unnamed;

public final class UnbindTask extends ServiceTask
{
    public final ServiceHost owner;

    public UnbindTask(final ServiceHost owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            final ServiceHost owner = this.owner;
            // A count already at 0 or below is not decremented. Otherwise 2 becomes 1 and the
            // connection stays open, while 1 becomes 0 and leads to unbinding.
            if (owner.pendingCalls.get() <= 0 || owner.pendingCalls.decrementAndGet() <= 0) {
                final ServiceHost owner2 = this.owner;
                if (owner2.service != null) {
                    owner2.logger.info("Unbind from service.");
                    final ServiceHost owner3 = this.owner;
                    owner3.context.unbindService(owner3.connection);
                    final ServiceHost owner4 = this.owner;
                    owner4.bound = false;
                    owner4.service = null;
                    owner4.connection = null;
                }
                // onUnbound runs even when no service was bound.
                this.owner.onUnbound();
            }
            else {
                this.owner.logger.info("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
