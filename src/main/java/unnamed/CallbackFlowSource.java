/*
 * Contract with per work item support and blocking checks, plus a flow that observes network
 * constraints.
 */
package unnamed;

import kotlinx.coroutines.flow.CallbackFlowBuilder;

public interface CallbackFlowSource {
    boolean supports(WorkItem workItem);

    CallbackFlowBuilder observe(NetworkConstraints networkConstraints);

    boolean isBlocked(WorkItem workItem);
}
