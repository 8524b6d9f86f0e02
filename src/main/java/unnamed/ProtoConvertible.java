/*
 * Converts an implementing object into a protobuf lite message through toLiteMessage.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface ProtoConvertible {
    GeneratedMessageLite<?, ?> toLiteMessage();
}
