/*
 * Writes protobuf fields through a wrapped vision output. The constructor rejects a null output
 * and stores this writer in the output's c field, which writeGroup later hands to the schema.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;
import com.google.android.gms.internal.vision.zzii;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoWriter implements FieldWriter {

    public ProtoWriter(zzii output) {
        Charset charset = ProtoEncoding.charset;
        if (output == null) {
            CommonHelpers2.throwNullPointer("output");
            throw null;
        }
        this.output = output;
        this.output.c = this;
    }

    public final zzii output;


    public final void writeBytes(int fieldNumber, zzht value) throws IOException {
        output.Q(fieldNumber, value);
    }

    public final void writeGroup(int fieldNumber, Object message, ProtoSchema schema) throws IOException {
        VisionMessageWriter receiver = (VisionMessageWriter) message;
        zzii output = this.output;
        // The schema writes the nested message between two N calls for the same field number, with
        // 3 before and 4 after; it writes through whatever writer the output's c holds.
        output.N(fieldNumber, 3);
        schema.writeTo(receiver, output.c);
        output.N(fieldNumber, 4);
    }
}
