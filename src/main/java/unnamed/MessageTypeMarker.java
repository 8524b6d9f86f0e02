/*
 * Empty generic marker interface carrying only a MessageType type parameter.
 */
package unnamed;

public interface MessageTypeMarker<MessageType> {
}
