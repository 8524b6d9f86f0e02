/*
 * Pairs a settings request with a listener key, which is passed up to ApiListenerHolder.
 */
package unnamed;

public final class SettingsRequestHolder extends ApiListenerHolder {
    public final SettingsApi.Request request;

    public SettingsRequestHolder(SettingsApi.Request request, ListenerRegistration.ListenerKey listenerKey) {
        super(listenerKey);
        this.request = request;
    }
}
