package unnamed;

/**
 * What SessionClient.openSession hands back for the session it opened. Nothing in this tree shows
 * more: no caller uses a member of it.
 */
public interface SessionHandle {
}
