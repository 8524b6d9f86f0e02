package unnamed;

/**
 * Marker interface whose LinkedNode links point to other Mergeable instances.
 */
public interface Mergeable extends LinkedNode<Mergeable> {}
