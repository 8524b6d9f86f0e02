/*
 * Returns the numeric id of the thread calling currentThreadId.
 */
package unnamed;

public final class ThreadIds {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
