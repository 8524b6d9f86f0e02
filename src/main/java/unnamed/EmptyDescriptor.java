package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

/**
 * Acts as a replacement for a descriptor with no content
 */
public final class EmptyDescriptor implements ProtoMessageInfo3 {

    /**
     * Always false. The getters below always return null.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public androidx.datastore.preferences.protobuf.MessageLite getDescriptor() {
        return null;
    }

    @Override
    public ProtoSyntax getSyntax() {
        return null;
    }
}
