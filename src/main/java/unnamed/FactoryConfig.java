package unnamed;

/**
 * The configuration ProviderFactory29's default kind hands to ConfiguredFactory; the rest of its
 * work is not in this tree.
 */
public interface FactoryConfig {
}
