/*
 * Singly linked node pairing a Runnable with the Executor that runs it; EMPTY_NODE holds null for
 * both.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ActionNode {
    public static final ActionNode EMPTY_NODE = new ActionNode(null, null);

    public final Runnable task;
    public final Executor executor;

    public ActionNode next;

    public ActionNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
