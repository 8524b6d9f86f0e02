// Stand-in for the measurement library's file-storage "operation not supported" IOException, under the shrunk name that the app's copies of that library code import; not in the served play-services jars.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

/**
 * Thrown when a file storage operation is not supported by the backend or transform in use.
 */
public class zzsk extends IOException {

    public zzsk(String message) {
        super(message);
    }
}
