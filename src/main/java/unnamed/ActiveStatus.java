/*
 * Shared singleton for a not-completed coroutine state, printing as Active.
 */
package unnamed;

public final class ActiveStatus implements kotlinx.coroutines.NotCompleted {
    public static final ActiveStatus ACTIVE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
