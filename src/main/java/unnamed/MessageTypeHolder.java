package unnamed;

/**
 * Marker interface with no members. MessageType is only a type parameter carried by implementers.
 */
public interface MessageTypeHolder<MessageType> {
}
