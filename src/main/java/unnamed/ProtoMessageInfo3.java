package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

/**
 * Describes a message through an enabled flag, a LiteMessage and its protobuf syntax.
 */
public interface ProtoMessageInfo3 {
    boolean isEnabled();

    LiteMessage getDescriptor();

    ProtoSyntax getSyntax();
}
