/*
 * Writes length-delimited message fields into a MessageOutput. It links itself back to that output
 * so that nested encoding reaches this writer again.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter {
    public final MessageOutput output;

    public MessageWriter(MessageOutput messageOutput) {
        this.output = messageOutput;
        // Stores this writer on the output, so code holding only the MessageOutput can find the
        // writer.
        messageOutput.writer = this;
    }

    public final void writeMessageField(int i, Object obj, MessageCodec messageCodec) throws IOException {
        com.google.android.gms.internal.measurement.b message = (com.google.android.gms.internal.measurement.b) obj;
        MessageOutput messageOutput = this.output;
        // Wire type 2 is length-delimited. The tag goes first, then the size that message.h
        // reports for this codec, then the codec writes the body through this writer, which lets
        // nested messages recurse here.
        messageOutput.writeTag(i, 2);
        messageOutput.writeUInt32NoTag(message.h(messageCodec));
        messageCodec.writeTo(message, this);
    }
}
