package unnamed;

import android.net.Uri;

/**
 * Writes bytes to a file the user picked, addressed by its content Uri.
 */
public interface UriFileWriter {
    void writeFile(Uri fileUri, byte[] content);
}
