/*
 * Hands every payload scheduling request to an executor, so schedule returns without doing the
 * work itself. The work runs in a ScheduleEventTask that receives this object together with the
 * transport context, the failure callback and the payload. The task is given this object itself,
 * so it can reach the collaborators kept in the final fields set by the constructor.
 */
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.TransportFactory;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class CallStarter implements PayloadScheduler {
    /**
     * The logger takes its name from TransportFactory, not from this class.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportFactory.class.getName());
    public final Executor executor;
    public final ItemActionListener actionListener;
    public final RecordStore recordStore;
    public final BlockRunner blockRunner;
    public final ValueLookup transportRuntime;

    public CallStarter(Executor executor, ValueLookup valueLookup, ItemActionListener itemActionListener, RecordStore recordStore, BlockRunner blockRunner) {
        this.executor = executor;
        this.transportRuntime = valueLookup;
        this.actionListener = itemActionListener;
        this.recordStore = recordStore;
        this.blockRunner = blockRunner;
    }

    @Override
    public final void schedule(TransportContextData transportContextData, EncodedPayload encodedPayload, FailureCallback failureCallback) {
        // The executor decides which thread runs the task and when, so the caller can't rely on
        // anything having happened when this returns.
        this.executor.execute(new ScheduleEventTask(this, transportContextData, failureCallback, encodedPayload));
    }
}
