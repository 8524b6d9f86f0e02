package unnamed;

/**
 * Marker interface whose TreeNode3 links point to other Mergeable instances.
 */
public interface Mergeable extends TreeNode3<Mergeable> {}
