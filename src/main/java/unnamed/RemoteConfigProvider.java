package unnamed;

/**
 * The app's remote configuration source as screens receive it from the app component
 * (ZenbetorRemoteConfigProvider is the one the app creates). Screens only hand it on.
 */
public interface RemoteConfigProvider {
}
