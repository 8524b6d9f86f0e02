package unnamed;

/**
 * Marker base of the backend's Retrofit API interfaces that are called with a signed-in session.
 * ZenbetorApiFactory.createSessionApi only builds APIs of this kind (with the session's auth
 * interceptor and authenticator); sessionless APIs are built through createApi.
 */
public interface ApiHolder {
}
