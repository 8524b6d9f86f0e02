/*
 * Builds a protobuf lite message from the given field data.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface MessageFactory {
    GeneratedMessageLite createMessage(Object fieldData);
}
