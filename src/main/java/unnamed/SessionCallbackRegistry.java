package unnamed;

/**
 * Registry of session listeners that also dispatches events, returning a boolean, and exposes a
 * state holder.
 */
public interface SessionCallbackRegistry {
    void addListener(SessionListener listener);

    boolean dispatchEvent(NotificationActionIntents intents, SessionEvent event, FlexibleUpdateOptions updateOptions);

    StateHolder getStateHolder();

    void removeListener(SessionListener listener);
}
