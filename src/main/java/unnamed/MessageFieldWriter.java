/*
 * Writes embedded messages as length-delimited fields on a CodedOutput. The constructor registers
 * this writer on the output, so the two refer to each other. Each write emits the tag, then the
 * body's size, then hands the body to the schema, which writes back through this writer.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class MessageFieldWriter {

    public final CodedOutput output;

    public MessageFieldWriter(CodedOutput output) {
        Charset charset = ProtoInternal.UTF_8;
        this.output = output;
        output.writer = this;
    }

    public final void writeMessage(int fieldNumber, Object value, MessageSchema2 schema) throws IOException {
        com.google.android.gms.internal.play_billing.s message = (com.google.android.gms.internal.play_billing.s) value;
        CodedOutput out = this.output;
        // Wire type 2 is the protobuf length-delimited type, so the size must come before the
        // body.
        out.writeTag(fieldNumber, 2);
        // The size is taken from message.c(schema) before any body byte is written.
        out.writeLength(message.c(schema));
        schema.writeTo(message, this);
    }
}
