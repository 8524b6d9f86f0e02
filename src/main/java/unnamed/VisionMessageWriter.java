/*
 * Message that reports its size and writes itself to an output, possibly throwing IOException; it
 * also exposes two k0.b values.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzii;

import java.io.IOException;

public interface VisionMessageWriter extends ClientHolder {
    com.google.android.gms.internal.vision.k0.b getDetectorOptions();
    com.google.android.gms.internal.vision.k0.b getDetectorStatus();
    int getSize();

    void writeTo(zzii output) throws IOException;
}
