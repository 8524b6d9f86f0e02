package unnamed;

/**
 * Adds no members of its own.
 */
public class PlayServicesApiClient extends com.google.android.gms.common.api.GoogleApiClient {
}
