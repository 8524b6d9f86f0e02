package unnamed;

/**
 * Navigator handed to EcoGesturesPresenter when ProviderFactory13 builds it; a fresh one per
 * presenter. The presenter keeps no reference to it, so it carries no state and no members.
 */
public final class EcoGesturesNavigator {
}
