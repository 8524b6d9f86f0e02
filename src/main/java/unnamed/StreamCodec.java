/*
 * Names a stream codec and, by default, refuses to wrap streams.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzsk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec {
    String codecName();

    /**
     * The given stream is closed before throwing, so it is not left open; codecs that can wrap
     * must override both methods.
     */
    default InputStream wrapInput(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            inputStream.close();
        }
        throw new zzsk("wrapForRead not supported by ".concat(String.valueOf(codecName())));
    }

    default OutputStream wrapOutput(OutputStream outputStream) throws IOException {
        if (outputStream != null) {
            outputStream.close();
        }
        throw new zzsk("wrapForWrite not supported by ".concat(String.valueOf(codecName())));
    }
}
