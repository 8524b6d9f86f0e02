package unnamed;

/**
 * The URL provider ServiceProviderFactory4 kind 2 hands to AnalysisTableBuilder; the rest of its
 * work is not in this tree.
 */
public interface AlsUrlProvider {
}
