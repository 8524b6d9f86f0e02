package unnamed;

/**
 * Marker interface that adds no members to ValueControl; implementers need only satisfy
 * ValueControl.
 */
public interface ListenerTarget extends ValueControl {
}
