package unnamed;

/**
 * The paywall view model factory ServiceProviderFactory4 kind 0 hands to MonetizationFeatureFactory;
 * the rest of its work is not in this tree.
 */
public final class EverestPaywallViewModelFactoryImpl {
}
