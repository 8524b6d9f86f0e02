/*
 * Describes a protobuf message: its enabled flag, its default MessageLite and its syntax.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public interface ProtoMessageInfo3 {
    boolean isEnabled();

    androidx.datastore.preferences.protobuf.MessageLite getDescriptor();

    ProtoSyntax getSyntax();
}
