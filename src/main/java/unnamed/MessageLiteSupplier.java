/*
 * Contract for objects that can turn themselves into a protobuf lite message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface MessageLiteSupplier {
    GeneratedMessageLite toMessageLite();
}
