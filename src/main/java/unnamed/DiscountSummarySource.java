package unnamed;

/**
 * The source of the discount summary that DependencyProvider3 kind 13 hands to
 * TariffsDiscountSummaryRenderer; the rest of its work is not in this tree.
 */
public interface DiscountSummarySource {
}
