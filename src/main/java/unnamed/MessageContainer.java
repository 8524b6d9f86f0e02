/*
 * Marker interface typed by a message type; it declares no members.
 */
package unnamed;

public interface MessageContainer<MessageType> {

}
