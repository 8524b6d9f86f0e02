package unnamed;

/**
 * Feature parent whose children are themselves ChildNodes.
 */
public interface ChildNode extends FeatureParent<ChildNode> {
}
