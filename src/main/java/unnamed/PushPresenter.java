package unnamed;

/**
 * The app-wide push notification presenter. Building it (ProviderFactory22, id 4) first builds the
 * error, warning, info and tip push handlers, which subscribe to incoming notifications in their
 * constructors; the presenter itself holds nothing.
 */
public final class PushPresenter {
}
