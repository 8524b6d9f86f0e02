/*
 * Exposes what a protobuf lite message needs for serialization: its encoded size, a builder for
 * its type, and writing its bytes to a CodedOutputStream.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.io.IOException;

public interface LiteMessage extends ProtoConvertible {
    int getSerializedSize();

    GeneratedMessageLite.Builder newBuilderForType();

    void writeTo(CodedOutputStream codedOutputStream) throws IOException;
}
