/*
 * Immutable holder that pairs a client key and an integer slot with a Google API client; the
 * constructor only assigns the three fields.
 */
package unnamed;

public final class ApiClientEntry {

  public final RemoteCallbackTask clientKey;

  public final com.google.android.gms.common.api.GoogleApi apiClient;
  public final int slot;

  public ApiClientEntry(RemoteCallbackTask clientKey, int slot, com.google.android.gms.common.api.GoogleApi apiClient) {
    this.clientKey = clientKey;
    this.slot = slot;
    this.apiClient = apiClient;
  }
}
