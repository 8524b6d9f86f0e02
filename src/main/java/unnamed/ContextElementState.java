package unnamed;

/**
 * The state a thread's ToggleHolder keeps beside its enabled flag (ThreadStateLocal starts it as
 * null). Nothing in this tree shows more: no caller uses a member of it.
 */
public interface ContextElementState {
}
