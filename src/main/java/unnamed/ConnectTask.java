/*
 * Background task for one connection attempt: it runs the plan's connect step, turns any throwable
 * into a failed result, and hands the result to the owning loop's queue.
 */
package unnamed;

import unnamed.ConnectionController.ConnectPlan;
import unnamed.ConnectionController.ConnectResult;

public final class ConnectTask extends ListItem4 {

    public final ConnectPlan plan;
    public final ConnectionLoop loop;

    public ConnectTask(final String s, final ConnectPlan connectPlan, final ConnectionLoop connectionLoop) {
        super(s, true);
        this.plan = connectPlan;
        this.loop = connectionLoop;
    }

    @Override
    public long computeValue() {
        try {
            final ConnectPlan plan = this.plan;
            ConnectResult connectResult;
            try {
                connectResult = plan.getFallback();
            }
            catch (Throwable t) {
                // A throwing step becomes a result that carries the throwable, so the loop sees
                // the failure as an ordinary result.
                connectResult = new ConnectResult(plan, (ConnectPlan)null, t, 2);
            }
            final ConnectionLoop loop = this.loop;
            // Only report back while the attempt has not been cancelled.
            if (loop.pending.contains(plan)) {
                // A plan is missing from pending once cancelAll has cleared it, so results that
                // arrive after cancellation are dropped here.
                loop.results.put(connectResult);
            }
            return -1L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
