/*
 * Converts a source object into a protobuf-lite message through parse.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface ProtoMessageFactory {
    GeneratedMessageLite parse(Object source);
}
