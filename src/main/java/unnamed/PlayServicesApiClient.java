/*
 * Abstract subclass of GoogleApiClient that declares no members of its own.
 */
package unnamed;

public abstract class PlayServicesApiClient extends com.google.android.gms.common.api.GoogleApiClient {
}
